/*
 * Receives the result of the OkHttp photo upload started for MediaEditFragment. On failure it
 * clears the fragment's loading flag and hides progress. On a response it reads the body once and
 * parses it as JSON, stores the three photo URLs on the fragment when "error" is false, and then
 * always calls onPhotoUploaded. The fragment's URL fields and loading flag are the state it shares
 * with the fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

class MediaPhotoUploadCallback implements Callback {
    final MediaEditFragment fragment;

    MediaPhotoUploadCallback(MediaEditFragment mediaEditFragment) {
        this.fragment = mediaEditFragment;
    }

    @Override
    public void onFailure(Request httpRequest, IOException e) {
        // Only the failure path clears loading here; the response path never touches loading
        // itself.
        this.fragment.loading = false;
        this.fragment.hideProgress();
        Log.e("failure", httpRequest.toString() + "|" + e.toString());
    }

    @Override
    public void onResponse(Response httpResponse) throws IOException {
        // An OkHttp body can be read only once, so it is kept in responseBody and reused for
        // parsing and for both logs.
        String responseBody = httpResponse.body().string();
        Log.e("response", responseBody);
        try {
            JSONObject json = new JSONObject(responseBody);
            // The URLs are replaced only when "error" is false. Otherwise the previous values
            // stay.
            if (!json.getBoolean("error")) {
                this.fragment.originPhotoUrl = json.getString("originPhotoUrl");
                this.fragment.normalPhotoUrl = json.getString("normalPhotoUrl");
                this.fragment.previewPhotoUrl = json.getString("previewPhotoUrl");
            }
            Log.d("My App", httpResponse.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + t.getMessage() + "\"");
        } finally {
            Log.e("response", responseBody);
            // Runs after every response, whether successful or not, so it must cope with URLs that
            // have not changed.
            this.fragment.onPhotoUploaded();
        }
    }
}
