/*
 * Reacts to the likes switch on the app settings screen by recording its state in the activity and
 * asking the activity to send it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Stores the switch as 1 or 0 in likesSetting and sends it only when online.
 */
class LikesSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AppSettingActivity activity;

    LikesSwitchListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Offline, this value still changes and the switch keeps its new position, but nothing
        // here sends it again later.
        activity.likesSetting = isChecked ? 1 : 0;
        if (Kernel.getInstance().isOnline()) {
            activity.updateLikesSetting();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
