/*
 * Opens the profile photo full screen in ImageViewActivity and passes its address in the imgUrl
 * extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class ImageOpenClickListener
        implements View.OnClickListener {
    final ProfileFragment imageHost;

    ImageOpenClickListener(ProfileFragment fragment) {
        this.imageHost = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        String imageUrl;
        // The own profile shows the large photo when one exists; otherwise the regular photo is used.
        if (Kernel.getInstance().getAccountId() == this.imageHost.user.getId() && this.imageHost.user.getLargePhotoUrl().length() > 0) {
            intent = new Intent(this.imageHost.getActivity(), ImageViewActivity.class);
            imageUrl = this.imageHost.user.getLargePhotoUrl();
        } else {
            // This branch covers another user's profile, or your own without a large photo, and
            // uses the regular photo. For example, someone else's profile with an empty photo
            // address returns here before any intent is built.
            if (this.imageHost.user.getPhotoUrl().length() <= 0) {
                return;
            }

            intent = new Intent(this.imageHost.getActivity(), ImageViewActivity.class);
            imageUrl = this.imageHost.user.getPhotoUrl();
        }

        intent.putExtra("imgUrl", imageUrl);
        this.imageHost.startActivity(intent);
    }
}
