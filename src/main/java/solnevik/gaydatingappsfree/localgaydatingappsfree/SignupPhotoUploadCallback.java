/*
 * Receives the result of the signup photo upload started by SignupResponseListener. On a reply it
 * parses the body as JSON and, when error is false, stores in Kernel whichever of lowPhotoUrl and
 * moderateImgUrl are present. The failure path and the response path both end by calling
 * onUploadFinished on the activity, so the upload state ends in either case.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

class SignupPhotoUploadCallback
        implements Callback {
    final SignupResponseListener owner;

    SignupPhotoUploadCallback(SignupResponseListener responseListener) {
        this.owner = responseListener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        this.owner.activity.onUploadFinished();
        Log.e("failure", request.toString());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String responseData = response.body().string();
        Log.e("response", responseData);
        try {
            JSONObject photo = new JSONObject(responseData);
            if (!photo.getBoolean("error")) {
                if (photo.has("lowPhotoUrl")) {
                    Kernel.getInstance().setLowPhotoUrl(photo.getString("lowPhotoUrl"));
                }
                if (photo.has("moderateImgUrl")) {
                    Kernel.getInstance().setModeratePhotoUrl(photo.getString("moderateImgUrl"));
                }
            }
            Log.d("My App", response.toString());
        } catch (Throwable t) {
            // Catching Throwable covers a body that is not JSON and a missing error key; in both
            // cases the stored URLs stay unchanged.
            Log.e("My App", "Could not parse malformed JSON: \"" + t.getMessage() + "\"");
        } finally {
            this.owner.activity.onUploadFinished();
        }
    }
}
