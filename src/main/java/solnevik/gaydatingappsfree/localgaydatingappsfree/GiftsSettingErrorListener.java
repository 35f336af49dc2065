package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GiftsSettingErrorListener implements Response.ErrorListener {
    final NotificationSettingsFragment fragment;

    GiftsSettingErrorListener(NotificationSettingsFragment notificationSettingsFragment) {
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError errorResponse) {
        // The loading flag and progress are cleared first so the settings screen is usable again.
        // Then a long toast is shown while the fragment is still on its screen.
        this.fragment.loading = false;
        this.fragment.hideProgress();
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity().getApplicationContext(), this.fragment.getText(2131689625), Toast.LENGTH_LONG).show();
    }
}
