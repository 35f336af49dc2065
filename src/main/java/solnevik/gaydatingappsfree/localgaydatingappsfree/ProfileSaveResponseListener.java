/*
 * Handles the server's reply to a profile save. A reply with "error" false updates the fragment's
 * fields from it, sets the Kernel's full name, packs the whole profile into a result Intent and
 * finishes the activity. A reply with no "error" key or with error true changes no fields. In
 * every case the finally block ends the loading state.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ProfileSaveResponseListener implements Response.Listener<JSONObject> {

    final ProfileListFragment profileListFragment;

    ProfileSaveResponseListener(ProfileListFragment profileListFragment) {
        this.profileListFragment = profileListFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if(response.has("error")) {
                boolean error = response.getBoolean("error");
                if(error) {
                    // Returning here still runs the finally block, so loading is cleared and
                    // progress hidden on error replies too.
                    return;
                }
                // Only these eight fields come from the reply. If any key is missing,
                // JSONException is thrown before the toast and finish. The fields set before that
                // point keep their new values, and the activity stays open.
                profileListFragment.fullname = response.getString("fullname");
                profileListFragment.location = response.getString("location");
                profileListFragment.facebookPage = response.getString("fb_page");
                profileListFragment.instagramPage = response.getString("instagram_page");
                profileListFragment.bio = response.getString("status");
                profileListFragment.age = response.getInt("age");
                profileListFragment.height = response.getInt("height");
                profileListFragment.weight = response.getInt("weight");

                Toast.makeText(profileListFragment.getActivity(), profileListFragment.getText(R.string.profile_updated), Toast.LENGTH_SHORT).show();
                Kernel.getInstance().setFullname(profileListFragment.fullname);

                // The result holds the reply's values for the eight fields above and the
                // fragment's own values for the rest, such as sex, birth date and the views. When
                // the date was set through BirthDateListener, month is zero-based as the picker
                // gives it.
                Intent data = new Intent();
                data.putExtra("fullname", profileListFragment.fullname);
                data.putExtra("location", profileListFragment.location);
                data.putExtra("facebookPage", profileListFragment.facebookPage);
                data.putExtra("instagramPage", profileListFragment.instagramPage);
                data.putExtra("bio", profileListFragment.bio);
                data.putExtra("sex", profileListFragment.sex);
                data.putExtra("sexOrientation", profileListFragment.sexOrientation);
                data.putExtra("age", profileListFragment.age);
                data.putExtra("height", profileListFragment.height);
                data.putExtra("weight", profileListFragment.weight);
                data.putExtra("year", profileListFragment.year);
                data.putExtra("month", profileListFragment.month);
                data.putExtra("day", profileListFragment.day);
                // Some extra keys differ from the field names: iStatus goes as
                // "relationshipStatus", worldViews as "worldView", smokingViews as
                // "viewsOnSmoking", lookingViews as "youLooking" and interestedViews as "youLike".
                data.putExtra("relationshipStatus", profileListFragment.iStatus);
                data.putExtra("politicalViews", profileListFragment.politicalViews);
                data.putExtra("worldView", profileListFragment.worldViews);
                data.putExtra("personalPriority", profileListFragment.personalPriority);
                data.putExtra("importantInOthers", profileListFragment.importantInOthers);
                data.putExtra("viewsOnSmoking", profileListFragment.smokingViews);
                data.putExtra("viewsOnAlcohol", profileListFragment.alcoholViews);
                data.putExtra("youLooking", profileListFragment.lookingViews);
                data.putExtra("youLike", profileListFragment.interestedViews);
                data.putExtra("allowShowMyBirthday", profileListFragment.allowShowMyBirthday);

                // The result is set only when isAdded() holds. finish runs either way.
                if(profileListFragment.isAdded()) {
                    profileListFragment.getActivity().setResult(Activity.RESULT_OK, data);
                }
                profileListFragment.getActivity().finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            profileListFragment.loading = false;
            profileListFragment.hideProgress();
        }
    }
}
