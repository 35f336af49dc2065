/*
 * Sends a failed photos.new request to onUploadFailed, the same retry path as a failed photo
 * upload.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PostErrorListener implements Response.ErrorListener {
    final PhotoEditFragment fragment;

    PostErrorListener(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.onUploadFailed();
    }
}
