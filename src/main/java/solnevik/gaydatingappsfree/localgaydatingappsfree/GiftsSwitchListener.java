/*
 * Checked-change callback for a switch on the app settings screen; the activity's
 * updateGiftsSetting does the sending.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * Stores the switch as 1 or 0 in giftsSetting and sends it only when online.
 */
class GiftsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AppSettingActivity activity;

    GiftsSwitchListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.giftsSetting = isChecked ? 1 : 0;
        // Offline, giftsSetting keeps the new value and the switch stays flipped; only a short
        // toast is shown.
        if (Kernel.getInstance().isOnline()) {
            activity.updateGiftsSetting();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
