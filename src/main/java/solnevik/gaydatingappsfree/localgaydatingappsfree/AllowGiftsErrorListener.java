package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed save: the dialog goes and a toast says the setting was not saved.
 */
class AllowGiftsErrorListener implements Response.ErrorListener {
    final AppSettingActivity activity;

    AllowGiftsErrorListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.saving = false;
        activity.hideProgress();
        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.setting_save_error_msg), Toast.LENGTH_LONG).show();
    }
}
