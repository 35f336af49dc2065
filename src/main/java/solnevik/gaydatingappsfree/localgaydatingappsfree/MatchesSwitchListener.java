/*
 * Maps the matches switch to 1 (on) or 0 (off) in the settings activity's matchesSetting. It then
 * asks the activity to send the value when Kernel reports a connection; when offline it only shows
 * a no-internet toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.CompoundButton;
import android.widget.Toast;

class MatchesSwitchListener implements CompoundButton.OnCheckedChangeListener{

    final AppSettingActivity activity;

    MatchesSwitchListener(AppSettingActivity activityParam){
        activity = activityParam;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            activity.matchesSetting = 1;
        }else{
            activity.matchesSetting = 0;
        }

        // When offline, matchesSetting still keeps the new value even though nothing is sent.
        if(Kernel.getInstance().isOnline()){
            activity.updateMatchesSetting();
        }else{
            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
