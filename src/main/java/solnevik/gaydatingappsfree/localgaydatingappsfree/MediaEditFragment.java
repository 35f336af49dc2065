package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.dialog.ActionMenuDialog;

/**
 * The media editor of PostPhotoActivity: the post editor with a photo from the gallery (tap on
 * the photo) or from the camera or storage (the select button), uploaded as a gallery photo
 * (MediaPhotoUploadCallback: original, normal and preview sizes); the post shows the normal one.
 */
public class MediaEditFragment extends PhotoEditFragment {
    int selectedIndex;
    String originPhotoUrl = "", normalPhotoUrl = "", previewPhotoUrl = "";
    // The editor's views under the names its listeners use.
    ImageView photoView;
    Button storageButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        photoView = photoImage;
        storageButton = (Button) v.findViewById(R.id.storage_button);
        storageButton.setVisibility(View.VISIBLE);
        photoView.setOnClickListener(new GalleryPermissionClickListener(this));
        storageButton.setOnClickListener(new MediaStorageClickListener(this));
        emojiButton.setOnClickListener(new MediaEmojiClickListener(this));
        return v;
    }

    public void launchGallery() {
        ((PostPhotoActivity) getActivity()).startGallery(this);
    }

    /** Camera or storage (ActionMenuDialog, answered by PostPhotoActivity). */
    public void launchStoragePicker() {
        new ActionMenuDialog().show(getActivity().getFragmentManager(), "alert_dialog_photo_menu");
    }

    /** A photo is set: offers to delete it. */
    public void showPhotoMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getText(R.string.delete));
        builder.setMessage(getText(R.string.delete_wall_photo));
        builder.setCancelable(true);
        builder.setNeutralButton(getText(R.string.cancel), new DialogCancelListener(this));
        builder.setPositiveButton(getText(R.string.delete), new ClearPhotoDialogListener(this));
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectedIndex = photoState;
    }

    @Override
    void upload() {
        ((PostPhotoActivity) getActivity()).upload(photoPath, new MediaPhotoUploadCallback(this));
    }

    /** The upload replied (on OkHttp's thread): the post shows the normal size. */
    public void onPhotoUploaded() {
        imgFileUrl = normalPhotoUrl;
        onUploadComplete();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    /** The emoji button opened the emoji popup. */
    public void onPopupOpened() {
        emojiButton.setSelected(true);
    }
}
