/*
 * Builds the registration POST form for NewUserActivity. It sends the text profile fields, sex,
 * age and orientation as decimal strings, a fixed clientId and the push token.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;
import com.android.volley.Response;

/**
 * Registration request whose parameters are read from the NewUserActivity fields each time getParams()
 * runs, so later changes on the activity are included.
 */
class NewUserRequest extends ApiRequest {
    final NewUserActivity activity;

    NewUserRequest(NewUserActivity newUserActivity, int method, String url, Map params, Response.Listener successListener, Response.ErrorListener errorListener) {
        super(method, url, params, successListener, errorListener);
        this.activity = newUserActivity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("username", this.activity.username);
        hashMap.put("fullname", this.activity.fullName);
        hashMap.put("password", this.activity.password);
        hashMap.put("photo", this.activity.photo);
        hashMap.put("email", this.activity.email);
        hashMap.put("referrer", this.activity.referrer);
        hashMap.put("language", this.activity.language);
        hashMap.put("facebookId", this.activity.facebookId);
        // sex, age and sexOrientation are ints converted with Integer.toString. For example, the
        // age 25 that NewUserNextClickListener accepted is sent as "25".
        hashMap.put("sex", Integer.toString(this.activity.sex));
        hashMap.put("age", Integer.toString(this.activity.age));
        hashMap.put("sex_orientation", Integer.toString(this.activity.sexOrientation));
        hashMap.put("clientId", "YOUR_CLIENT_ID");
        // The GCM token is taken from Kernel when the form is built.
        hashMap.put("gcm_regId", Kernel.getInstance().getGcmToken());
        return hashMap;
    }
}
