/*
 * Click handler that asks the activity to request location access and then shows a toast saying
 * access is on.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class LocationAccessClickListener implements View.OnClickListener {

    final NewUserActivity fragment;

    LocationAccessClickListener(NewUserActivity activity) {
        this.fragment = activity;
    }

    @Override
    public void onClick(View v) {
        fragment.requestLocationAccess();
        Toast.makeText(fragment, fragment.getString(R.string.msgLocationAccessTurnedOn), Toast.LENGTH_SHORT).show();
    }
}
