/*
 * Glide request listener for a SimpleUserAdapter row. Either outcome hides the progress bar and
 * shows the name text, and a failed load also sets the ic_49 placeholder. Both methods return
 * false, which leaves Glide's own target handling in place.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

class SimpleUserImageLoadListener implements RequestListener<String, GlideDrawable> {
    final SimpleUserAdapter adapter;
    final TextView textView;
    final ProgressBar progressBar;
    final ImageView imageView;

    SimpleUserImageLoadListener(SimpleUserAdapter simpleUserAdapter, TextView textView, ProgressBar progressBar, ImageView imageView) {
        this.adapter = simpleUserAdapter;
        this.textView = textView;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        this.textView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        // The placeholder is set here because the request built in SimpleUserAdapter sets no error
        // drawable.
        this.imageView.setImageResource(R.drawable.ic_49);
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // The image view is not touched on success; Glide sets the drawable after this returns
        // false.
        this.textView.setVisibility(View.VISIBLE);
        return false;
    }
}
