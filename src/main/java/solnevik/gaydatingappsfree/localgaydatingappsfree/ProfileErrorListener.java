/*
 * When a profile save fails, this resets the fragment's isSaving flag and calls onSaveComplete.
 * That is the same ending ProfileSuccessListener uses, so the save ends the same way whether it
 * succeeds or fails. A detached fragment is skipped.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProfileErrorListener implements Response.ErrorListener {

    final ProfileFragment fragment;

    ProfileErrorListener(ProfileFragment fragmentParam){
        fragment = fragmentParam;
    }

    // Called when the request fails
    @Override
    public void onErrorResponse(VolleyError error) {

        if(!fragment.isAdded() || fragment.getActivity() == null){
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
            return;
        }

        fragment.isSaving = false;
        fragment.onSaveComplete();
    }
}
