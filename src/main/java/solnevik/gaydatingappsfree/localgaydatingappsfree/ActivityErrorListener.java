/*
 * Volley error callback that does not inspect the error and only calls showContent on the
 * BaseAppActivity passed to its constructor.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivityErrorListener implements Response.ErrorListener {
    final BaseAppActivity activity;

    ActivityErrorListener(BaseAppActivity baseAppActivity) {
        this.activity = baseAppActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showContent();
    }
}
