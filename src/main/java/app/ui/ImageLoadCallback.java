/*
 * Glide listener for one grid cell that hides its spinner once the image request ends, whether it
 * succeeds or fails. It keeps the spinner from showing after either outcome.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the spinner of a grid cell when its image has loaded or failed.
 */
class ImageLoadCallback implements RequestListener<String, GlideDrawable> {
    final ImageGridAdapter owner;
    final ProgressBar progressBar;
    final ImageView imageView;

    ImageLoadCallback(ImageGridAdapter owner, ProgressBar progressBar, ImageView imageView) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false tells Glide the failure was not handled here, so Glide still applies its
        // own error handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the loaded drawable into the target as usual.
        return false;
    }
}
