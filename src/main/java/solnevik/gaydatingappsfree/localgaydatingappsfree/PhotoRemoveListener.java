package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

/**
 * Takes the reply of the profile photo's removal for ProfileFragment: once the server confirms it,
 * Kernel forgets the removed photo too, as the upload path updates it.
 */
class PhotoRemoveListener extends ProfileSuccessListener {

    PhotoRemoveListener(ProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void onResponse(JSONObject response) {
        if (!response.optBoolean("error", true)) {
            Kernel.getInstance().setPhotoUrl("");
        }
        super.onResponse(response);
    }
}
