/*
 * Glide request listener for a user card photo. Whether the load fails or succeeds, it hides the
 * card's progress bar, shows the image view and, for statuses below 3, reveals the status icon
 * that UserCardAdapter hid at the start of the bind. A failed load also gets the ic_49
 * placeholder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import Models.UserItem;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

class ProfileImageLoadListener implements RequestListener<String, GlideDrawable> {
    final UserCardAdapter adapter;
    final ProgressBar progressBar;
    final ImageView imageView;
    final UserItem user;
    final UserCardAdapter.UserCardHolder holder;

    ProfileImageLoadListener(UserCardAdapter userCardAdapter, ProgressBar progressBar, ImageView imageView, UserItem userItem, UserCardAdapter.UserCardHolder userCardHolder) {
        this.adapter = userCardAdapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.user = userItem;
        this.holder = userCardHolder;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // On failure the placeholder replaces the photo.
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setImageResource(R.drawable.ic_49);
        this.imageView.setVisibility(View.VISIBLE);
        // Statuses 0 to 2, and any negative value, get a visible icon; the bind has already chosen
        // its drawable.
        if (this.user.getStatus() < 3) {
            this.holder.statusIcon.setVisibility(View.VISIBLE);
        }
        // Returning false leaves Glide's default failure handling in place for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        if (this.user.getStatus() < 3) {
            this.holder.statusIcon.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide put the loaded drawable into the target view itself.
        return false;
    }
}
