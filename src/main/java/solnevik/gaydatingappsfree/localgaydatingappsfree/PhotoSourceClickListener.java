/*
 * Handles the photo source dialog on the new-user screen. Choice 0 opens the gallery picker with
 * request code 20. Any other choice opens the camera with request code 21 and points it at a fixed
 * photo.jpg file shared through a FileProvider. That Uri is stored in the activity's photoUri
 * field before the camera starts.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    final NewUserActivity activity;

    PhotoSourceClickListener(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            try {
                File externalDirectory = new File(Environment.getExternalStorageDirectory(), "chat");
                // Creates the chat folder on external storage when it is absent; the result of
                // mkdirs is not checked.
                if (!externalDirectory.exists()) {
                    externalDirectory.mkdirs();
                }
                File file = new File(externalDirectory, "photo.jpg");
                // The authority must match a provider declared for the app; otherwise
                // getUriForFile throws and the catch block shows the toast.
                this.activity.photoUri = FileProvider.getUriForFile(this.activity, "solnevik.gaydatingappsfree.localgaydatingappsfree.provider", file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.photoUri);
                // Grants the camera app read access to the content Uri it writes to.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.activity.startActivityForResult(intent, 21);
            } catch (Exception e) {
                Toast.makeText(this.activity, "Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent selectImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.activity.startActivityForResult(Intent.createChooser(selectImageIntent, this.activity.getText(R.string.text_select_photo)), 20);
        }
    }
}
