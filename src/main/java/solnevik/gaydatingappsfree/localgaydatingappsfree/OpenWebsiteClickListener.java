/*
 * Opens the profile's site URL in a browser through an ACTION_VIEW intent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenWebsiteClickListener
        implements View.OnClickListener {
    final ProfileFragment owner;

    OpenWebsiteClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        if ((!this.owner.profile.getSiteUrl().startsWith("https://")) && (!this.owner.profile.getSiteUrl().startsWith("http://"))) {
            this.owner.profile.setSiteUrl("http://" + this.owner.profile.getSiteUrl());
        }
        Intent browse = new Intent(Intent.ACTION_VIEW);
        browse.setData(Uri.parse(this.owner.profile.getSiteUrl()));
        this.owner.startActivity(browse);
    }
}
