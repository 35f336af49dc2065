package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

class PrivacyErrorListener implements M.s_2.a_2 {

    final SettingsFragment settingsFragment;

    PrivacyErrorListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void a(M.x_2 error) {
        // The loading flag is cleared before the toast so another request can start.
        settingsFragment.loading = false;
        settingsFragment.hideProgress();
        Toast.makeText(settingsFragment.getActivity().getApplicationContext(), settingsFragment.getText(R.string.error_try_again), Toast.LENGTH_LONG).show();
    }
}
