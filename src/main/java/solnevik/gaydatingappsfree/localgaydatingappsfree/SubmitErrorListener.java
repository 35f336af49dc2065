package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The password change did not reach the server: the form stays as it is.
 */
class SubmitErrorListener implements Response.ErrorListener {

    final ChangePasswordFragment fragment;

    SubmitErrorListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loading = false;
        fragment.dismissProgress();
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getText(R.string.error_try_again), Toast.LENGTH_SHORT).show();
    }
}
