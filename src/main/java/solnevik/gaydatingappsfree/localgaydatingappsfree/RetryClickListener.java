/*
 * On tap, asks PhotoEditFragment to retry its load and then shows a short toast with the
 * request_failed string.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class RetryClickListener implements View.OnClickListener {

    final PhotoEditFragment fragment;

    RetryClickListener(PhotoEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.retryLoad();

        String text = fragment.getString(R.string.request_failed);
        Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
