/*
 * Sets the profile fragment's storage mode to 1 and applies it, but only when
 * write-external-storage permission is already granted. Otherwise it requests that permission with
 * request code 1 and leaves the mode as it was.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;

class StoragePermissionEnableClickListener
        implements View.OnClickListener {
    final ProfileFragment imageHost;

    StoragePermissionEnableClickListener(ProfileFragment fragment) {
        this.imageHost = fragment;
    }

    @Override
    public void onClick(View view) {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this.imageHost.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.imageHost.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this.imageHost.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                ActivityCompat.requestPermissions(this.imageHost.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // The mode is stored on the fragment before applyStorageMode is handed it, so the
            // field and the applied mode match.
            this.imageHost.storageMode = 1;
            this.imageHost.applyStorageMode(this.imageHost.storageMode);
        }

    }
}
