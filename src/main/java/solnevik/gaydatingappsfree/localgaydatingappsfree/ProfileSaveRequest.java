/*
 * Builds the POST body for saving a profile. It combines the Kernel session credentials with each
 * edited field, read from ProfileListFragment when getParams runs. Numeric fields are sent as
 * decimal strings; text fields are sent as they stand.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.social.requests.ApiRequest;

import com.android.volley.Response;

class ProfileSaveRequest extends ApiRequest{

    final ProfileListFragment fragment;

    ProfileSaveRequest(ProfileListFragment fragmentParam, int method, String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(method, url, params, listener, errorListener);

        fragment = fragmentParam;
    }

    // Parameters posted with the request
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        // The five text fields (fullname, location, facebookPage, instagramPage, bio) go in
        // unchanged; Integer.toString is applied only to the int fields that follow.
        params.put("fullname", fragment.fullname);
        params.put("location", fragment.location);
        params.put("facebookPage", fragment.facebookPage);
        params.put("instagramPage", fragment.instagramPage);
        params.put("bio", fragment.bio);
        params.put("sex", Integer.toString(fragment.sex));
        // year, month and day are the same fragment fields that BirthdayClickListener gives the
        // date picker as its starting date.
        params.put("year", Integer.toString(fragment.year));
        params.put("month", Integer.toString(fragment.month));
        params.put("day", Integer.toString(fragment.day));
        // The key spellings mix styles (sex_orientation next to camel-case keys), so each key must
        // be kept exactly as written.
        params.put("sex_orientation", Integer.toString(fragment.sexOrientation));
        // age is sent as stored, next to year, month and day; this method does not work one out
        // from the others.
        params.put("age", Integer.toString(fragment.age));
        params.put("height", Integer.toString(fragment.height));
        params.put("weight", Integer.toString(fragment.weight));
        params.put("iStatus", Integer.toString(fragment.iStatus));
        params.put("politicalViews", Integer.toString(fragment.politicalViews));
        params.put("worldViews", Integer.toString(fragment.worldViews));
        params.put("personalPriority", Integer.toString(fragment.personalPriority));
        params.put("importantInOthers", Integer.toString(fragment.importantInOthers));
        params.put("smokingViews", Integer.toString(fragment.smokingViews));
        params.put("alcoholViews", Integer.toString(fragment.alcoholViews));
        params.put("lookingViews", Integer.toString(fragment.lookingViews));
        params.put("interestedViews", Integer.toString(fragment.interestedViews));
        // Like the other options, this flag is sent as an int rendered as text.
        params.put("allowShowMyBirthday", Integer.toString(fragment.allowShowMyBirthday));

        return params;
    }
}
