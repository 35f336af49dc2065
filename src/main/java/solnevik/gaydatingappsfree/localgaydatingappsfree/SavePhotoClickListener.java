package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.AlertDialog;
import android.view.View;

/**
 * One button with two states: an empty photoPath means pick a photo; otherwise the user is asked
 * to delete the current one.
 */
class SavePhotoClickListener
        implements View.OnClickListener {
    final PhotoEditFragment owner;

    SavePhotoClickListener(PhotoEditFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.photoPath.length() == 0) {
            // Without the write-storage permission, the permission is requested with request code
            // 1 and choosePhoto is not called on this tap.
            if (android.support.v4.content.a_2.a(this.owner.d(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                if (android.support.v4.app.b_2.a(this.owner.d(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    android.support.v4.app.b_2.a(this.owner.d(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                } else {
                    android.support.v4.app.b_2.a(this.owner.d(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
            } else {
                this.owner.choosePhoto();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.d());
            builder.setTitle(this.owner.e(R.string.delete));
            builder.setMessage(this.owner.e(R.string.delete_wall_photo));
            builder.setCancelable(true);
            // Cancel leaves the photo as it is. Delete clears it through
            // ClearPhotoConfirmListener.
            builder.setNeutralButton(this.owner.e(R.string.cancel), new DialogCancelListener2(this));
            builder.setPositiveButton(this.owner.e(R.string.delete), new ClearPhotoConfirmListener(this));

            builder.show();
        }
    }
}
