/*
 * Support ticket POST form. The account id and access token come from Kernel. Email, subject and
 * detail are read from the SupportFragment fields, which onOptionsItemSelected fills from the edit
 * texts before sendTicket queues this request.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

class SupportTicketRequest extends ApiRequest {
    final SupportFragment fragment;

    SupportTicketRequest(SupportFragment supportFragment, int i, String str, Map map, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(i, str, map, successListener, errorListener);
        this.fragment = supportFragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("accountId", Long.toString(Kernel.getInstance().getId()));
        hashMap.put("accessToken", Kernel.getInstance().getAccessToken());
        hashMap.put("email", this.fragment.email);
        hashMap.put("subject", this.fragment.subject);
        hashMap.put("detail", this.fragment.detail);
        return hashMap;
    }
}
