/*
 * Completion callback for a last-known-location task. On success with a non-null location, it
 * stores the location on the hosting BaseAppActivity and copies latitude and longitude into
 * Kernel; otherwise it logs the task's exception, which is null when the result is simply absent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.location.Location;
import android.util.Log;

class LastLocationListener implements com.google.android.gms.tasks.OnCompleteListener<Location> {
	final BaseAppActivity hostingActivity;

	LastLocationListener(BaseAppActivity activity) {
		hostingActivity = activity;
	}

	@Override
	public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
		if (task.isSuccessful() && task.getResult() != null) {
			hostingActivity.location = task.getResult();
			// Save Latitude
			Kernel.getInstance().setLat(hostingActivity.location.getLatitude());
			// Save Longitude
			Kernel.getInstance().setLng(hostingActivity.location.getLongitude());
		} else {
			Log.d("GPS", "AppActivity getLastLocation:exception", task.getException());
		}
	}
}
