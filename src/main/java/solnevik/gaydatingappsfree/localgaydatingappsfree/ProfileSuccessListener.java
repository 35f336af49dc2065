/*
 * Handles the response to a ProfileFragment save. On success it deselects the action button and
 * shows a confirmation toast. In every case that gets past the attachment check, the finally block
 * clears isSaving and calls onSaveComplete.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ProfileSuccessListener implements Response.Listener<JSONObject> {

    final ProfileFragment fragment;

    ProfileSuccessListener(ProfileFragment fragmentParam){
        fragment = fragmentParam;
    }

    // Called with the server's response
    @Override
    public void onResponse(JSONObject response) {

        if(!fragment.isAdded() || fragment.getActivity() == null){
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
            return;
        }

        try{
            // A response with error set to true shows no toast, but the save still ends in
            // finally.
            if(!response.getBoolean("error")){
                fragment.actionButton.setSelected(false);
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.settings_save_success_text), Toast.LENGTH_SHORT).show();
            }
        }catch(JSONException e){
            e.printStackTrace();
        }finally {
            fragment.isSaving = false;
            fragment.onSaveComplete();
        }
    }
}
