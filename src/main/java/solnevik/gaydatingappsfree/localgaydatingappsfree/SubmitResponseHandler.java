/*
 * Handles the server's reply to a form submission: error false calls onSubmitSuccess, error true
 * shows a short failure toast, and a reply without an error key does neither. The finally block
 * always clears submitting and calls finishSubmit.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class SubmitResponseHandler implements Response.Listener<JSONObject> {
   final FormFragment host;

   SubmitResponseHandler(FormFragment fragment) {
      this.host = fragment;
   }

   public void onResponse(JSONObject response) {
      try {
         if(response.has("error")) {
            if(!response.getBoolean("error")) {
               this.host.onSubmitSuccess();
            } else {
               Toast.makeText(this.host.getActivity(), this.host.getText(2131689631), Toast.LENGTH_SHORT).show();
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      } finally {
         this.host.submitting = false;
         this.host.finishSubmit();
      }

   }
}
