/*
 * Whatever the support reply holds, even malformed JSON, the finally block clears
 * fragment.sending, dismisses the progress, shows the developer_contact toast and finishes the
 * host activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class SupportTicketResponseListener implements Response.Listener<JSONObject> {
	final SupportFragment fragment;

	SupportTicketResponseListener(SupportFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject response) {
		// A JSONException from reading error is only printed; it does not stop the cleanup below.
		try {
			if (response.has("error")) {
				response.getBoolean("error");
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		} finally {
			fragment.sending = false;

			fragment.dismissProgress();

			// The toast is shown before finish(); fragment.getActivity() must be non-null at this point.
			Toast.makeText(fragment.getActivity(), fragment.getText(R.string.developer_contact), Toast.LENGTH_SHORT).show();

			fragment.getActivity().finish();
		}
	}
}
