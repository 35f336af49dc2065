/*
 * Receives the last-known location task for NewUserActivity. On success it stores the location on
 * the activity and copies its latitude and longitude to Kernel; otherwise it logs the exception.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.location.Location;
import android.util.Log;

class NewUserLocationListener implements com.google.android.gms.tasks.OnCompleteListener<Location> {

    private final NewUserActivity activity;

    NewUserLocationListener(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
        // A successful task can still carry a null result, so both are checked. In that case the
        // earlier stored values are left unchanged.
        if (task.isSuccessful() && task.getResult() != null) {
            activity.lastLocation = task.getResult();
            Kernel.getInstance().setLat(activity.lastLocation.getLatitude());
            Kernel.getInstance().setLng(activity.lastLocation.getLongitude());
        } else {
            Log.d("GPS", "getLastLocation:exception", task.getException());
        }
    }
}
