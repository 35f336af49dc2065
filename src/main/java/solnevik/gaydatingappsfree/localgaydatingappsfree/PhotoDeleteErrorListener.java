/*
 * When a photo delete fails, hides the profile fragment's progress and shows the Volley error text
 * in a long toast. This happens only while the fragment is attached to an activity; otherwise it
 * just logs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PhotoDeleteErrorListener implements Response.ErrorListener {

    final ProfileFragment profileFragment;

    PhotoDeleteErrorListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The check matters because the toast uses getActivity as its context.
        if(profileFragment.isAdded() && profileFragment.getActivity() != null) {
            profileFragment.hideProgress();
            Toast.makeText(profileFragment.getActivity(), error.toString(), Toast.LENGTH_LONG).show();
        } else {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
        }
    }
}
