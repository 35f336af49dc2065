package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FollowersSettingErrorListener implements Response.ErrorListener {
    final NotificationSettingsFragment owner;

    FollowersSettingErrorListener(NotificationSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The flag and dialog are reset before the toast, so the screen is usable again after a
        // failure.
        this.owner.loading = false;
        this.owner.hideProgress();
        if (this.owner.isAdded())
            Toast.makeText(this.owner.getActivity().getApplicationContext(), this.owner.getText(R.string.text_error_loading), Toast.LENGTH_LONG).show();
    }
}
