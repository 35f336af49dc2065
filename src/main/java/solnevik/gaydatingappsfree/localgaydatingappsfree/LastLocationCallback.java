/*
 * Receives the result of a last-known-location task for LocationPermissionFragment. On success
 * with a location, it stores that location on the fragment and copies latitude and longitude into
 * Kernel. Otherwise it logs the task's exception under the GPS tag and leaves both unchanged.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LastLocationCallback implements OnCompleteListener<Location> {

    final LocationPermissionFragment fragment;

    LastLocationCallback(LocationPermissionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<Location> task) {
        // Success alone is not enough: a successful task with a null result is handled like a
        // failure.
        if (task.isSuccessful() && task.getResult() != null) {
            fragment.lastLocation = task.getResult();

            Kernel.getInstance().setLat(fragment.lastLocation.getLatitude());
            Kernel.getInstance().setLng(fragment.lastLocation.getLongitude());


        } else {
            Log.d("GPS", "getLastLocation:exception", task.getException());
        }
    }
}
