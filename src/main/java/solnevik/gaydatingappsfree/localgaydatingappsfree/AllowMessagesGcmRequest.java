/*
 * Builds the POST body for the request that saves whether GCM message notifications are allowed:
 * getParams makes a fresh map, not the constructor's params, with the session's account id and
 * access token from Kernel plus owner.messagesEnabled as read when getParams runs.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

class AllowMessagesGcmRequest extends ApiRequest {
	final NotificationSettingsFragment owner;

	AllowMessagesGcmRequest(NotificationSettingsFragment owner, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		this.owner = owner;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<>();
		map.put("clientId", "YOUR_GCM_SENDER_ID");
		map.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
		map.put("accessToken", Kernel.getInstance().getAccessToken());
		map.put("allowMessagesGCM", Integer.toString(owner.messagesEnabled));
		return map;
	}
}
