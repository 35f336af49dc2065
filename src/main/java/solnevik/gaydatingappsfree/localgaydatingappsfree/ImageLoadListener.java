/*
 * When the image arrives, puts the bitmap into the activity's view, attaches a PhotoViewAttacher
 * for zoom and pan, and reveals the image. A failed load changes nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadListener implements ImageLoader.ImageListener {

    final ImageViewActivity activity;

    ImageLoadListener(ImageViewActivity a) {
        activity = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(ImageLoader.ImageContainer result, boolean bln) {
        activity.imageView.setImageBitmap(result.getBitmap());
        activity.attacher = new uk.co.senab.photoview.PhotoViewAttacher(activity.imageView);
        activity.showImage();
    }
}
