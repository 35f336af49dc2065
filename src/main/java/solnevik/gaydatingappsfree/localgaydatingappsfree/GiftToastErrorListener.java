package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

class GiftToastErrorListener implements M.s_2.a_2 {
    final NotificationSettingsFragment fragment;

    GiftToastErrorListener(NotificationSettingsFragment notificationSettingsFragment) {
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public void a(M.x_2 errorResponse) {
        // The loading flag and progress are cleared first so the settings screen is usable again.
        // Then a long toast is shown.
        this.fragment.loading = false;
        this.fragment.hideProgress();
        Toast.makeText(this.fragment.getActivity().getApplicationContext(), this.fragment.getText(2131689625), 1).show();
    }
}
