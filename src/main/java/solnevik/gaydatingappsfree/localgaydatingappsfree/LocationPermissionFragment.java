/*
 * Shows one button that leads toward the location settings. Request code 1 serves both the
 * settings screen and the runtime permission request, and both results end in readLocation. That
 * method stops silently when GPS is off and asks for fine location when it is not yet granted.
 * Otherwise it fetches the last known position through the fused provider and hands it to
 * LastLocationCallback, scoped to the activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sends the user to the system location settings (request 1); back from there, the last known
 * position is read and kept in Kernel, which sends it to the server.
 */
public class LocationPermissionFragment extends Fragment {
    Location lastLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_permission, container, false);
        view.findViewById(R.id.button_location_settings).setOnClickListener(new LocationSettingsClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored: coming back from the settings screen is enough to
        // try again.
        if (requestCode == 1) {
            readLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults means the request was cancelled. Only the first entry is checked,
        // since a single permission is asked for.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readLocation();
        }
    }

    /**
     * Only with the GPS on; without the permission it is asked for first.
     */
    void readLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // A grant comes back through onRequestPermissionsResult, which calls readLocation
            // again, and this time it passes this check.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation()
                .addOnCompleteListener(getActivity(), new LastLocationCallback(this));
    }
}
