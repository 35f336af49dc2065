/*
 * Supplies the form fields for a search-results request. getParams sends the account id and access
 * token from Kernel, together with the owner fragment's paging cursor itemId and its filter
 * values, each written as a decimal string. Because the fields are read when the body is built, a
 * change to the fragment's filters shows up in the next request body.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import app.social.requests.ApiRequest;

class SearchFilterRequest
        extends ApiRequest {
    final SearchResultsFragment owner;

    SearchFilterRequest(SearchResultsFragment fragment, int method, String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
        this.owner = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        map.put("accessToken", Kernel.getInstance().getAccessToken());
        map.put("itemId", Integer.toString(this.owner.itemId));
        map.put("gender", Integer.toString(this.owner.gender));
        map.put("online", Integer.toString(this.owner.online));
        map.put("photo", Integer.toString(this.owner.photo));
        map.put("pro", Integer.toString(this.owner.pro));
        map.put("ageFrom", Integer.toString(this.owner.ageFrom));
        map.put("ageTo", Integer.toString(this.owner.ageTo));
        map.put("sex_orientation", Integer.toString(this.owner.sexOrientation));
        map.put("moderation", Integer.toString(this.owner.moderation));
        return map;
    }
}
