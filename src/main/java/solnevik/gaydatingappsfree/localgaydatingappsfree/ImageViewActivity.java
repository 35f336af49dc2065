/*
 * Shows a full-size image from the URL in the imgUrl intent extra. The action bar gets an up
 * button and an empty title, and Kernel's shared Volley ImageLoader fetches the image and passes
 * results to ImageLoadListener. showLoading and showImage switch between the loading layout and
 * the image layout, and the up button finishes the activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.android.volley.toolbox.ImageLoader;

/**
 * This activity is used for displaying A full image given URL in an ImageView
 *
 */
public class ImageViewActivity extends InAppUpdateActivity {
    LinearLayout loadingLayout;
    RelativeLayout imageLayout;
    ImageView imageView;
    String imgUrl;
    ImageLoader imageDisplayer;
    uk.co.senab.photoview.PhotoViewAttacher attacher;

    /**
     * Starts Loading , hides Image
     */
    public void showLoading() {
        imageLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * hide loading , shows the image
     */
    public void showImage() {
        loadingLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        /** Reads the image url from the intent **/
        imgUrl = getIntent().getStringExtra("imgUrl");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setElevation(0.0F);

        /** Assigns LayoutVariable **/
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        imageLayout = (RelativeLayout) findViewById(R.id.image_layout);
        imageView = (ImageView) findViewById(R.id.image_view);
        getSupportActionBar().setTitle("");
        // The image layout is shown before the request starts; onCreate itself does not call
        // showLoading.
        showImage();
        imageDisplayer = Kernel.getInstance().getImageDisplayer();
        // Volley's ImageLoader answers from its cache inside get when it can, so the listener may
        // run before onCreate returns.
        imageDisplayer.get(imgUrl, new ImageLoadListener(this));
    }

    /** ActionbarHome menu Finish Activity**/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this screen rather than navigating to a parent activity.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
