/*
 * On a PhotoEditFragment response, hides the fragment's progress dialog and logs the whole JSON
 * reply at error level under the Result tag. Reading the error field only affects whether a stack
 * trace is printed, because the finally block runs the same steps either way.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ResponseLogListener implements Response.Listener<JSONObject> {

    final PhotoEditFragment fragment;

    ResponseLogListener(PhotoEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
       try {
           response.getBoolean("error");
       } catch (JSONException e) {
            e.printStackTrace();
        }  finally {
           fragment.hideProgressDialog();
           Log.e("Result", response.toString());
       }
    }
}
