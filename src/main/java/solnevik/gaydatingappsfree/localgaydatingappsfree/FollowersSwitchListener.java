/*
 * Maps the followers switch to followersSetting, with checked as 1 and unchecked as 0. The update
 * is sent only when the device is connected.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.CompoundButton;
import android.widget.Toast;

class FollowersSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final AppSettingActivity appSettingActivity;

    FollowersSwitchListener(AppSettingActivity appSettingActivity) {
        this.appSettingActivity = appSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            appSettingActivity.followersSetting = 1;
        } else {
            appSettingActivity.followersSetting = 0;
        }
        // When offline, followersSetting still changes locally but nothing is sent. Only a network
        // error toast is shown.
        if (Kernel.getInstance().isConnected()) {
            appSettingActivity.updateFollowersSetting();
        } else {
            Toast.makeText(appSettingActivity.getApplicationContext(), appSettingActivity.getText(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
