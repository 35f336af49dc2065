/*
 * Receives the result of the image upload that ChatFragment.uploadPicture enqueues on OkHttp,
 * which calls back off the main thread. A failed call clears loading and goes through
 * onUploadFailed, which posts to the list view. A response is parsed for imgUrl, and then a
 * UiRefreshRunnable is run on the UI thread whatever the outcome.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Upload callback for ChatFragment. It sets imgUrl from the response.
 */
class ChatImageUploadCallback implements Callback {

    final ChatFragment owner;

    ChatImageUploadCallback(ChatFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // Update State
        owner.loading = false;
        // Update UI
        owner.onUploadFailed();
        Log.e("failure", request.toString());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // string() reads the whole body and can be used only once, so the text is kept for both
        // logging and parsing.
        String jsonResponse = response.body().string();
        Log.e("response", jsonResponse);

        try {
            JSONObject json = new JSONObject(jsonResponse);

            // imgUrl changes only when error is false.
            if (!json.getBoolean("error")) {
                owner.imgUrl = json.getString("imgUrl");
            }

            Log.d("My App", response.toString());
        } catch (Throwable t) {
            // Any parse problem, such as a missing error or imgUrl key, is only logged. Since
            // uploadPicture cleared imgUrl beforehand, it stays empty.
            Log.e("My App", "Could not parse malformed JSON: \"" + t.getMessage() + "\"");
        } finally {
            // Update UI
            owner.getActivity().runOnUiThread(new UiRefreshRunnable(this));
        }
    }
}
