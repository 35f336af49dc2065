/*
 * OkHttp callback for a PhotoEditFragment media upload, held in a field named hostingActivity. On
 * failure it clears loading and calls onUploadFailed. On a response, when the JSON error flag is
 * false, it copies imgFileUrl and videoFileUrl into the fragment; onUploadComplete runs from
 * finally even if parsing fails.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

class MediaUploadCallback implements com.squareup.okhttp.Callback {

    final PhotoEditFragment hostingActivity;

    MediaUploadCallback(PhotoEditFragment activity) {
        hostingActivity = activity;
    }

    @Override
    public void onFailure(com.squareup.okhttp.Request request, IOException e) {
        //Fail

        // Update State
        hostingActivity.loading = false;
        // Update UI
        hostingActivity.onUploadFailed();
        Log.e("failure", request.toString());
    }

    @Override
    public void onResponse(com.squareup.okhttp.Response response) throws IOException {
        // An OkHttp body can be read only once, so the string is kept for both parsing and
        // logging.
        String jsonResponse = response.body().string();
        Log.e("response", jsonResponse);

        try {
            JSONObject json = new JSONObject(jsonResponse);

            if (!json.getBoolean("error")) {
                hostingActivity.imgFileUrl = json.getString("imgFileUrl");
                hostingActivity.videoFileUrl = json.getString("videoFileUrl");
            }

            Log.d("My App", response.toString());
        } catch (Throwable t) {
            Log.e("My App", "Could not parse malformed JSON: \"" + t.getMessage() + "\"");
        } finally {
            Log.e("response", jsonResponse);
            // Update UI
            hostingActivity.onUploadComplete();
        }
    }
}
