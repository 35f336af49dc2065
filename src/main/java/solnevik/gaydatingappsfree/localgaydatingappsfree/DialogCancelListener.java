/*
 * Dialog button handler that only cancels the dialog, leaving the media editor's fields as they
 * were.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
   final MediaEditFragment host;

   DialogCancelListener(MediaEditFragment fragment) {
      this.host = fragment;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
