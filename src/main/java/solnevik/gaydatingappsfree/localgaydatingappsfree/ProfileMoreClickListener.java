/*
 * Click handler that opens ProfileFragment's more menu for the profile held in host.user, reading
 * its id at click time.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ProfileMoreClickListener implements View.OnClickListener {
    final ProfileFragment host;

    ProfileMoreClickListener(ProfileFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showMoreMenu(host.user.getId());
    }
}
