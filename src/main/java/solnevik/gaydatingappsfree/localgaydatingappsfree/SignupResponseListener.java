/*
 * Handles the reply to a new-account request. If Kernel.authorize accepts it, the listener uploads
 * photo.jpg from the chat folder on external storage as a multipart form to the profile image
 * endpoint, and SignupPhotoUploadCallback handles the rest. If authorize fails, loading is hidden
 * and Kernel's error code decides the outcome. Codes 300 and 301 send the pager back to its first
 * page with a message, 500 shows a generic error, and any other code is only logged.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

import com.android.volley.Response;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Request;

class SignupResponseListener
        implements Response.Listener<JSONObject> {
    final NewUserActivity activity;

    SignupResponseListener(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.e("Profile", "Malformed JSON: \"" + response.toString() + "\"");
        if (Kernel.getInstance().authorize(response)) {
            Log.e("Profile", "Malformed JSON: \"" + response.toString() + "\"");
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "chat", "photo.jpg");
            OkHttpClient client = new OkHttpClient();

            // Only HTTP/1.1 is offered for this upload, so no HTTP/2 negotiation takes place.
            client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            try {
                MultipartBuilder multibody = new MultipartBuilder();

                multibody.type(MultipartBuilder.FORM);

                // The file part is named uploaded_file with type image/jpeg; it is followed by the
                // account id and token that authorize has just stored, and by imgType 0.
                multibody.addFormDataPart("uploaded_file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
                multibody.addFormDataPart("accountId", Long.toString(Kernel.getInstance().getAccountId()));
                multibody.addFormDataPart("accessToken", Kernel.getInstance().getAccessToken());
                multibody.addFormDataPart("imgType", Integer.toString(0));

                RequestBody requestBody = multibody.build();
                Request.Builder builder = new Request.Builder();

                builder.url(this.activity.apiUrl + "api/v2/method/profile.uploadImg.inc.php");
                builder.addHeader("Accept", "application/json;");
                builder.post(requestBody);
                // The upload is asynchronous, and SignupPhotoUploadCallback ends the upload state.
                client.newCall(builder.build()).enqueue(new SignupPhotoUploadCallback(this));

            } catch (Exception ex) {
                // Any exception while building or enqueuing ends the upload state at once, because
                // the callback will never be called.
                this.activity.onUploadFinished();
            }

        } else {
            this.activity.hideLoading();
            int errorCode = Kernel.getInstance().getErrorCode();

            // For example, error code 301 fails this test and passes the next one, so the pager
            // moves to item 0 and the nickname_exists message is shown.
            if (errorCode != 300) {
                if (errorCode != 301) {
                    if (errorCode != 500) {
                        Log.e("Profile", "Could not parse malformed JSON: \"" + response.toString() + "\"");

                        return;

                    } else {
                        Toast.makeText(this.activity, this.activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    this.activity.pager.setCurrentItem(0);

                    Toast.makeText(this.activity, this.activity.getString(R.string.nickname_exists), Toast.LENGTH_SHORT).show();
                }
            } else {
                this.activity.pager.setCurrentItem(0);

                Toast.makeText(this.activity, this.activity.getString(R.string.login_used), Toast.LENGTH_SHORT).show();

            }
        }
    }
}
