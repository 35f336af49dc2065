package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Reply to a password change: on success the screen closes with a toast, on an error reply (a
 * wrong current password) it stays open.
 */
class SubmitResponseListener implements Response.Listener<JSONObject> {

    final ChangePasswordFragment fragment;

    SubmitResponseListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.loading = false;
        fragment.dismissProgress();
        if (!response.optBoolean("error", true)) {
            Toast.makeText(fragment.getActivity(), fragment.getText(R.string.password_changed), Toast.LENGTH_SHORT).show();
            fragment.getActivity().finish();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getText(R.string.error_wrong_password), Toast.LENGTH_SHORT).show();
        }
    }
}
