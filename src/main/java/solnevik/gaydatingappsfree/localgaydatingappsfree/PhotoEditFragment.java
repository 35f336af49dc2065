/*
 * Publishing runs in steps that share the fields below: publish validates and shows the dialog,
 * upload runs only while the photo has no server URL, and onUploadComplete sends the post. Any
 * failure goes through onUploadFailed to showRetry, and retryLoad starts over at publish while
 * keeping an already uploaded URL.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import app.dialog.ActionItemDialog;
import app.social.requests.ActionCallbacks;
import app.social.requests.ApiRequest;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

/**
 * The post editor of PostPhotoActivity: text with an emoji popup and a photo from the camera or
 * the gallery. Publishing uploads the photo (MediaUploadCallback), then sends the post
 * (photos.new, ResponseLogListener), which closes the editor; a failure offers a retry.
 */
public class PhotoEditFragment extends Fragment implements ActionCallbacks {
    /**
     * An empty string means no photo is attached; only this field survives recreation.
     */
    String photoPath = "";
    int photoState;
    boolean loading;
    /**
     * imgFileUrl stays empty until the current photo has a server URL; a non-empty value lets
     * publish skip the upload. Nothing in this class sets videoFileUrl beyond its initial empty
     * value.
     */
    String imgFileUrl = "", videoFileUrl = "";
    String postText = "";
    ImageView photoImage;
    // The text box.
    EmojiconEditText textInput;
    TextView emojiButton;
    Button retryButton;
    EmojiconsPopup popupWindow;
    /**
     * Made non-cancelable in onCreate, so it closes only through showRetry or hideProgressDialog.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the path is restored; imgFileUrl and postText start empty again, so a publish
            // after recreation uploads the photo anew.
            photoPath = savedInstanceState.getString("photoPath", "");
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.message_loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_post_edit, container, false);
        photoImage = (ImageView) v.findViewById(R.id.post_photo);
        retryButton = (Button) v.findViewById(R.id.retry_button);
        emojiButton = (TextView) v.findViewById(R.id.emoji_button);
        textInput = (EmojiconEditText) v.findViewById(R.id.post_text);
        if (photoPath.length() != 0) {
            // Redisplays a restored photo by decoding the file from disk.
            photoImage.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        }

        photoImage.setOnClickListener(new SavePhotoClickListener(this));
        retryButton.setOnClickListener(new RetryClickListener(this));

        popupWindow = new EmojiconsPopup(v, getActivity());
        popupWindow.setSizeForSoftKeyboard();
        popupWindow.setOnEmojiconClickedListener(new EmojiAppendListener(this));
        popupWindow.setOnEmojiconBackspaceClickedListener(new PostBackspaceClickListener(this));
        popupWindow.setOnSoftKeyboardOpenCloseListener(new PostKeyboardCloseListener(this));
        popupWindow.setOnDismissListener(new PostPopupDismissListener(this));
        emojiButton.setOnClickListener(new PostEmojiClickListener(this));
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the popup from outliving the view it was anchored to.
        popupWindow.dismiss();
    }

    /** Asks for the photo's source (ActionItemDialog, answered by PostPhotoActivity). */
    public void choosePhoto() {
        new ActionItemDialog().show(getActivity().getFragmentManager(), "alert_dialog_photo_source");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String path = ((PostPhotoActivity) getActivity()).savePhoto(requestCode, data);
            // An empty path from savePhoto keeps the previously chosen photo untouched.
            if (path.length() != 0) {
                photoPath = path;
                // Clearing the old URL forces the replaced photo to be uploaded on the next
                // publish.
                imgFileUrl = "";
                photoState = 1;
                photoImage.setImageBitmap(BitmapFactory.decodeFile(photoPath));
            }
        }
    }

    public void publish() {
        if (!Kernel.getInstance().isConnected()) {
            Toast.makeText(getActivity(), getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        postText = textInput.getText().toString().trim();
        // Text is trimmed first, so "   " with no photo is rejected as empty.
        if (postText.length() == 0 && photoPath.length() == 0) {
            Toast.makeText(getActivity(), getString(R.string.message_field_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        loading = true;
        retryButton.setVisibility(View.GONE);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // A photo without a URL needs an upload; a text-only post or an already uploaded photo
        // goes straight to sending.
        if (photoPath.length() != 0 && imgFileUrl.length() == 0) {
            upload();
        } else {
            onUploadComplete();
        }
    }

    void upload() {
        ((PostPhotoActivity) getActivity()).upload(photoPath, new MediaUploadCallback(this));
    }

    /** The upload replied (on OkHttp's thread): the post is sent, unless the photo got no URL. */
    public void onUploadComplete() {
        // Catches an upload that finished without a URL and turns it into a failure instead of a
        // post missing its photo.
        if (photoPath.length() != 0 && imgFileUrl.length() == 0) {
            onUploadFailed();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("postText", postText);
        // URLs are sent only when a photo is attached; a text-only post sends empty strings.
        params.put("imgUrl", photoPath.length() != 0 ? imgFileUrl : "");
        params.put("videoUrl", photoPath.length() != 0 ? videoFileUrl : "");
        PostPhotoActivity activity = (PostPhotoActivity) getActivity();
        // The activity adds its own entries to the same map before the request is queued.
        activity.putOptions(params);
        Kernel.getInstance().addToRequestQueue(new ApiRequest(Request.Method.POST, activity.apiUrl + "api/v2/method/photos.new.inc.php", params,
                new ResponseLogListener(this), new PostErrorListener(this)));
    }

    /** The upload or the post failed (maybe on OkHttp's thread): the screen offers a retry. */
    public void onUploadFailed() {
        // Posting through the button's view runs showRetry on the UI thread, whatever thread
        // reported the failure.
        retryButton.post(new PostFailedRunnable(this));
    }

    void showRetry() {
        loading = false;
        progressDialog.dismiss();
        retryButton.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), getString(R.string.posting_failed), Toast.LENGTH_SHORT).show();
    }

    public void retryLoad() {
        // Rereads the text box; an uploaded photo keeps its imgFileUrl, so only the post request
        // is repeated.
        publish();
    }

    /** The post is answered: the editor closes. */
    public void hideProgressDialog() {
        loading = false;
        progressDialog.dismiss();
        // The editor closes once the post is answered.
        getActivity().finish();
    }

    /** The emoji popup closed. */
    public void closePopup() {
        // Clears the selected state that PostEmojiClickListener set when it opened the popup.
        emojiButton.setSelected(false);
    }
}
