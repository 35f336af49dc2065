/*
 * Handles a click on the media editor's gallery control. While photoPath is empty, it opens the
 * gallery if storage write permission is held, and otherwise requests that permission with request
 * code 1. Once a photo path is set, it shows the photo menu instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.pm.PackageManager;
import android.view.View;

class GalleryPermissionClickListener implements View.OnClickListener {
   final MediaEditFragment host;

   GalleryPermissionClickListener(MediaEditFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      // Same flow as the storage listener, except that a granted permission opens the gallery.
      if(this.host.photoPath.length() == 0) {
         if(android.support.v4.content.ContextCompat.checkSelfPermission(this.host.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request, so whether a rationale is due does not change
            // the outcome. The result comes back to the activity's permission callback under code
            // 1.
            if(android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this.host.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
               android.support.v4.app.ActivityCompat.requestPermissions(this.host.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else {
               android.support.v4.app.ActivityCompat.requestPermissions(this.host.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
         } else {
            this.host.launchGallery();
         }
      } else {
         this.host.showPhotoMenu();
      }

   }
}
