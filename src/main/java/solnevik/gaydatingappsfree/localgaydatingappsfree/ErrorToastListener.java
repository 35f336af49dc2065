package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

class ErrorToastListener implements M.s_2.a_2 {
    final NotificationSettingsFragment fragment;

    ErrorToastListener(NotificationSettingsFragment nsf) {
        fragment = nsf;
    }

    @Override
    public void a(M.x_2 error) {
        fragment.loading = false;
        fragment.hideProgress();
        Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.settings_connection_error), Toast.LENGTH_LONG).show();
    }
}
