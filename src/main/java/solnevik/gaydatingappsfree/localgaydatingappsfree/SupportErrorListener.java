package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The ticket did not reach the server: the form stays open with its texts, to be sent again.
 */
class SupportErrorListener implements Response.ErrorListener {

    final SupportFragment fragment;

    SupportErrorListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.sending = false;
        fragment.dismissProgress();
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getText(R.string.error_try_again), Toast.LENGTH_SHORT).show();
    }
}
