package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Upload callback for ChatFragment. It sets imgUrl from the response.
 */
class PhotoUploadCallback2 implements yb.k_2 {

    final ChatFragment owner;

    PhotoUploadCallback2(ChatFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(yb.I_2 request, IOException e) {
        // Update State
        owner.loading = false;
        // Update UI
        owner.onUploadFailed();
        Log.e("failure", request.toString());
    }

    @Override
    public void a(yb.N_2 response) throws IOException {
        String jsonResponse = response.a().u();
        Log.e("response", jsonResponse);

        try {
            JSONObject json = new JSONObject(jsonResponse);

            // imgUrl changes only when error is false.
            if (!json.getBoolean("error")) {
                owner.imgUrl = json.getString("imgUrl");
            }

            Log.d("My App", response.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + t.getMessage() + "\"");
        } finally {
            // Update UI
            owner.d().runOnUiThread(new UiRefreshRunnable(this));
        }
    }
}
