/*
 * Dialog button handler that resets the media editor's photo to a fixed drawable and sets
 * selectedIndex to 0. The empty photoPath makes the storage and gallery listeners open a picker
 * again instead of the photo menu.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

class ClearPhotoDialogListener implements DialogInterface.OnClickListener {
   final MediaEditFragment host;

   ClearPhotoDialogListener(MediaEditFragment fragment) {
      this.host = fragment;
   }

   public void onClick(DialogInterface dialog, int which) {
      this.host.photoView.setImageResource(2131165297);
      this.host.photoPath = "";
      dialog.cancel();
      this.host.selectedIndex = 0;
   }
}
