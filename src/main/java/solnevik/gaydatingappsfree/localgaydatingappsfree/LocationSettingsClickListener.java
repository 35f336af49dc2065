/*
 * Opens the system location-source settings screen on tap, started for a result with request code
 * 1 so that the fragment's onActivityResult receives the return.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class LocationSettingsClickListener implements View.OnClickListener {

    final LocationPermissionFragment fragment;

    LocationSettingsClickListener(LocationPermissionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, 1);
    }
}
