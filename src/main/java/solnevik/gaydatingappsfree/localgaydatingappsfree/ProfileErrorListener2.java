package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;

class ProfileErrorListener2 implements M.s_2.a_2 {

    final ProfileFragment profileFragment;

    ProfileErrorListener2(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void a(M.x_2 error) {
        // If the check fails, only a log line is written. The progress indicator is left
        // untouched, and no toast is shown.
        if(profileFragment.E() && profileFragment.d() != null) {
            profileFragment.hideProgress();
            Toast.makeText(profileFragment.d(), error.toString(), Toast.LENGTH_LONG).show();
        } else {
            Log.e("ERROR", "ProfileFragment Not Added to Activity");
        }
    }
}
