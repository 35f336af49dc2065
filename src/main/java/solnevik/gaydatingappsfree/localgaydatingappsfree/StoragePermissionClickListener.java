/*
 * Opens the chat's picture chooser once write access to external storage is granted. Other input
 * panels are closed first; the chooser opens at once if the permission is held, and otherwise the
 * permission is requested.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {
    final ChatFragment owner;

    StoragePermissionClickListener(ChatFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.closeInputPanels();
        if (ContextCompat.checkSelfPermission(owner.getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request goes through the host activity with request code 1, so the answer
            // arrives in that activity's onRequestPermissionsResult rather than here; the chooser
            // does not open during this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(owner.getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(owner.getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);

            } else {
                ActivityCompat.requestPermissions(owner.getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                // No explanation needed, we can request the permission.

            }
        } else {
            owner.choosePicture();
        }
    }
}
