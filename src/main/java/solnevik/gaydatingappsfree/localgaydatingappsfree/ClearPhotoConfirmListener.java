/*
 * Runs when the user confirms deleting the chosen photo. The preview goes back to the default
 * drawable, photoPath is emptied and photoState is reset to 0, so the next tap takes the
 * choose-photo path again.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;

class ClearPhotoConfirmListener
        implements DialogInterface.OnClickListener {
    final SavePhotoClickListener owner;

    ClearPhotoConfirmListener(SavePhotoClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.owner.owner.photoImage.setImageResource(R.drawable.sqcoin);
        this.owner.owner.photoPath = "";
        dialog.cancel();
        this.owner.owner.photoState = 0;
    }
}
