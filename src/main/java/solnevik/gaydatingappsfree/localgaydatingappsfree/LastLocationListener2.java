package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.location.Location;
import android.util.Log;

/**
 * Copies the last known location to the activity and to Kernel only when the task succeeded and
 * returned a location. Otherwise it only logs.
 */
class LastLocationListener2 implements Wa.c_2<Location> {

    private final NewUserActivity activity;

    LastLocationListener2(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Wa.h_2<Location> task) {
        if (task.e() && task.b() != null) {
            activity.lastLocation = task.b();
            Kernel.getInstance().setLat(activity.lastLocation.getLatitude());
            Kernel.getInstance().setLng(activity.lastLocation.getLongitude());
        } else {
            Log.d("GPS", "getLastLocation:exception", task.a());
        }
    }
}
