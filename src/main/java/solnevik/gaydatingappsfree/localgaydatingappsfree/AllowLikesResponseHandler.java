/*
 * Handles the server's reply to a change of the likes-notification setting: a non-error reply
 * stores allowLikesGCM in Kernel and applies it to the settings screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONException;
import org.json.JSONObject;

class AllowLikesResponseHandler implements com.android.volley.Response.Listener<JSONObject> {
   final AppSettingActivity activity;

   AllowLikesResponseHandler(AppSettingActivity activity) {
      this.activity = activity;
   }

   public void onResponse(JSONObject response) {
      try {
         if(!response.getBoolean("error")) {
            Kernel.getInstance().setAllowLikesGCM(response.getInt("allowLikesGCM"));
            this.activity.applyLikesSetting(Kernel.getInstance().getAllowLikesGCM());
         }
      } catch (JSONException e) {
         e.printStackTrace();
      } finally {
         // This runs in finally, so saving is reset, progress hidden and Kernel data saved even
         // when the reply is an error or a field is missing.
         this.activity.saving = false;
         this.activity.hideProgress();
         Kernel.getInstance().saveData();
      }

   }
}
