/*
 * Handles the photo button on the edit screen, which either picks or removes the photo depending
 * on photoPath. With no photo chosen it needs WRITE_EXTERNAL_STORAGE: if that permission is
 * granted it calls choosePhoto, and otherwise it asks for it with request code 1 and no photo is
 * picked on this click. With a photo already chosen, it shows a confirmation dialog whose delete
 * button clears the photo through ClearPhotoConfirmListener.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

class SavePhotoClickListener
        implements View.OnClickListener {
    final PhotoEditFragment owner;

    SavePhotoClickListener(PhotoEditFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // An empty photoPath means no photo is chosen; ClearPhotoConfirmListener sets it back to
        // empty after a delete.
        if (this.owner.photoPath.length() == 0) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this.owner.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this.owner.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this.owner.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    android.support.v4.app.ActivityCompat.requestPermissions(this.owner.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            } else {
                this.owner.choosePhoto();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.getActivity());
            builder.setTitle(this.owner.getText(R.string.delete));
            builder.setMessage(this.owner.getText(R.string.delete_wall_photo));
            // Cancelable, so Back closes the dialog without deleting anything.
            builder.setCancelable(true);
            builder.setNeutralButton(this.owner.getText(R.string.cancel), new ClearPhotoCancelListener(this));
            builder.setPositiveButton(this.owner.getText(R.string.delete), new ClearPhotoConfirmListener(this));

            builder.show();
        }
    }
}
