/*
 * Handles a failed followers-setting save. It clears the activity's saving flag, hides its
 * progress and shows a long toast through the application context.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

class AllowFollowersErrorListener implements com.android.volley.Response.ErrorListener {
    final AppSettingActivity activity;

    AllowFollowersErrorListener(AppSettingActivity act) {
        activity = act;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.saving = false;
        activity.hideProgress();
        Toast.makeText(activity.getApplicationContext(),
                activity.getText(R.string.setting_save_error_msg),
                Toast.LENGTH_LONG).show();
    }
}
