/*
 * Handles a failed request from the app settings activity: it clears the activity's saving flag,
 * hides its progress indicator and shows a long connection-error toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllowLikesErrorListener implements Response.ErrorListener {
    final AppSettingActivity activity;

    AllowLikesErrorListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.saving = false;
        activity.hideProgress();
        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.error_connection),
                Toast.LENGTH_LONG).show();
    }
}
