/*
 * Handles a click on the media editor's storage control. While photoPath is empty, it launches the
 * storage picker when WRITE_EXTERNAL_STORAGE is granted, and otherwise asks for that permission
 * with request code 1. Once a photo is set, it opens the photo menu.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

class MediaStorageClickListener implements View.OnClickListener {
   final MediaEditFragment host;

   MediaStorageClickListener(MediaEditFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      if(this.host.photoPath.length() == 0) {
         if(android.support.v4.content.ContextCompat.checkSelfPermission(this.host.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Both branches issue the identical request, and this click does not open the picker
            // after a grant.
            if(android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this.host.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
               android.support.v4.app.ActivityCompat.requestPermissions(this.host.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
               android.support.v4.app.ActivityCompat.requestPermissions(this.host.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
         } else {
            this.host.launchStoragePicker();
         }
      } else {
         this.host.showPhotoMenu();
      }

   }
}
