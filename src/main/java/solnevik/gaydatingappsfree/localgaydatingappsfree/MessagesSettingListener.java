/*
 * Maps the messages switch to 1 (on) or 0 (off) in the settings activity's messagesSetting. It
 * then calls updateMessagesSetting when Kernel reports a connection; when offline it only shows a
 * no-internet toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.CompoundButton;
import android.widget.Toast;

class MessagesSettingListener implements CompoundButton.OnCheckedChangeListener {

    final AppSettingActivity activity;

    MessagesSettingListener(AppSettingActivity activityParam){
        activity = activityParam;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            activity.messagesSetting = 1;
        }else{
            activity.messagesSetting = 0;
        }

        // When offline, messagesSetting still holds the new value although no update is sent.
        if(Kernel.getInstance().isOnline()){
            activity.updateMessagesSetting();
        }else{
            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }
}
