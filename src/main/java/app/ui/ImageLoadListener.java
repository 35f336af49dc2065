/*
 * Glide request listener for one grid cell. It hides the cell's progress bar once the image load
 * finishes, whether it succeeds or fails. On failure it also puts the couple placeholder into the
 * image view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    final ImageGridAdapter owner;
    final ProgressBar progressBar;
    final ImageView imageView;

    ImageLoadListener(ImageGridAdapter owner, ProgressBar progressBar, ImageView imageView) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);

        // Returning false lets Glide go on to set the loaded drawable on its target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.ic_couple_square);

        // Returning false here too leaves Glide's own failure handling in place after the
        // placeholder is set.
        return false;
    }
}
