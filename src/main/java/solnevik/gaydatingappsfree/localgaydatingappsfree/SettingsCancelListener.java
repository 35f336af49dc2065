package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

/**
 * Cancel of the log-out dialog: closes it and logs nothing out.
 */
class SettingsCancelListener implements DialogInterface.OnClickListener {

    final SettingsActivity settingsActivity;

    SettingsCancelListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
