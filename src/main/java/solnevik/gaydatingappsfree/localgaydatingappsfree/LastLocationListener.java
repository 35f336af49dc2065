package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.location.Location;
import android.util.Log;

/**
 * Saves the last known location into BaseAppActivity and Kernel.
 */
class LastLocationListener implements Wa.c_2<Location> {
	final BaseAppActivity hostingActivity;

	LastLocationListener(BaseAppActivity activity) {
		hostingActivity = activity;
	}

	@Override
	public void a(Wa.h_2<Location> task) {
		// Both checks must pass. Otherwise the earlier location and Kernel coordinates stay and a
		// debug line is logged.
		if (task.e() && task.b() != null) {
			hostingActivity.location = task.b();
			// Save Latitude
			Kernel.getInstance().setLat(hostingActivity.location.getLatitude());
			// Save Longitude
			Kernel.getInstance().setLng(hostingActivity.location.getLongitude());
		} else {
			Log.d("GPS", "AppActivity getLastLocation:exception", task.a());
		}
	}
}
