/*
 * ApiRequest subclass that builds the search parameters from SearchResultsFragment's filter
 * fields, plus the account id and access token held by the Kernel singleton. Each parameter is
 * sent as a string, with the numeric filters converted on every call to getParams.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

class SearchRequest extends app.social.requests.ApiRequest {

	final SearchResultsFragment fragment;

	SearchRequest(SearchResultsFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, params, listener, errorListener);
		this.fragment = fragment;
	}

	@Override
	protected Map<String, String> getParams() {
		// Values are read from the fragment each time getParams() runs, so filter changes made after
		// construction are still sent.
		Map<String, String> params = new HashMap<String, String>();
		// The account id is a long and is converted with Long.toString; the fragment's filters are
		// ints and use Integer.toString.
		params.put("accountId", Long.toString(Kernel.getInstance().getId()));
		params.put("accessToken", Kernel.getInstance().getAccessToken());
		// query is passed through as the fragment holds it, with no conversion.
		params.put("query", fragment.query);
		params.put("userId", Integer.toString(fragment.userId));
		params.put("gender", Integer.toString(fragment.gender));
		params.put("online", Integer.toString(fragment.online));
		params.put("photo", Integer.toString(fragment.photo));
		params.put("pro", Integer.toString(fragment.pro));
		// Numbers are sent as decimal strings: ageFrom 18 and ageTo 30 become "18" and "30".
		params.put("ageFrom", Integer.toString(fragment.ageFrom));
		params.put("ageTo", Integer.toString(fragment.ageTo));
		// The field sexOrientation goes out under the key sex_orientation, while the other keys
		// use the same spelling as their fields.
		params.put("sex_orientation", Integer.toString(fragment.sexOrientation));
		params.put("moderation", Integer.toString(fragment.moderation));
		return params;
	}
}
