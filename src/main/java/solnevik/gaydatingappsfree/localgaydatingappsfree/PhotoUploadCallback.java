/*
 * OkHttp callback for a profile image upload that updates the viewed profile and Kernel from the
 * server's reply. index picks the target: non-zero means the cover and zero the profile photo. A
 * reply carrying moderateImgUrl only stores that URL in Kernel; otherwise the new URLs go to both
 * profileModel and Kernel. Both the failure and response paths clear loading and hide the spinner.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import java.io.IOException;

import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

class PhotoUploadCallback implements Callback {
   final int index;
   final ProfileFragment profile;

   PhotoUploadCallback(ProfileFragment fragment, int index) {
      this.profile = fragment;
      this.index = index;
   }

   public void onFailure(Request request, IOException e) {
      this.profile.loading = false;
      this.profile.hideLoading();
      Log.e("failure", request.toString());
   }

   public void onResponse(Response response) throws IOException {
      String body = response.body().string();
      Log.e("response", body);

      try {
         JSONObject json = new JSONObject(body);
         if(!json.getBoolean("error")) {
            // a non-zero index marks a cover upload, zero a profile photo upload
            if(this.index != 0) {
               if(json.has("moderateImgUrl")) {
                  Kernel.getInstance().setModerateCoverUrl(json.getString("moderateImgUrl"));
               } else {
                  // A cover reply without moderateImgUrl must carry normalCoverUrl, or getString
                  // throws and the catch logs it.
                  this.profile.profileModel.setNormalCoverUrl(json.getString("normalCoverUrl"));
                  Kernel.getInstance().setCoverUrl(json.getString("normalCoverUrl"));
               }
            } else if(json.has("moderateImgUrl")) {
               Kernel.getInstance().setModeratePhotoUrl(json.getString("moderateImgUrl"));
            } else {
               // profileModel receives the low, big and normal URLs, while Kernel keeps only the
               // low one.
               this.profile.profileModel.setLowPhotoUrl(json.getString("lowPhotoUrl"));
               this.profile.profileModel.setBigPhotoUrl(json.getString("bigPhotoUrl"));
               this.profile.profileModel.setNormalPhotoUrl(json.getString("normalPhotoUrl"));
               Kernel.getInstance().setPhotoUrl(json.getString("lowPhotoUrl"));
            }
         }

         Log.d("My App", response.toString());
      } catch (Throwable t) {
         Log.e("My App", "Could not parse malformed JSON: \"" + response.body().string() + "\"");
      } finally {
         this.profile.loading = false;
         this.profile.hideLoading();
         // In finally, so the profile is redrawn after both successful and failed parsing.
         this.profile.refreshProfile();
      }

   }
}
