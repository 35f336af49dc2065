/*
 * Hosts one editor fragment in the container and keeps the post options that the editor sends with
 * a post. The menu opens a choice dialog for each option, preset to the current value. Each dialog
 * answers through one of the listener methods, which stores the chosen position; for the send mode
 * it may also swap the editor between the written-post kind and the media kind. Camera and pickers
 * are started on behalf of the shown fragment, so their results go to it. savePhoto turns such a
 * result into a file path under the chat folder, and upload posts that file with the account's
 * credentials.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

import app.dialog.ActionItemDialog;
import app.dialog.ActionMenuDialog;
import app.dialog.FourChoiceDialog;
import app.dialog.NineChoiceDialog;
import app.dialog.SecretKeyProvider;
import app.dialog.SevenChoiceDialog;
import app.dialog.SixChoiceDialog;
import app.dialog.TenChoiceDialog;
import app.dialog.ThreeChoiceDialog;

/**
 * The new-post editor: a post with text and a photo (PhotoEditFragment), or a photo from the
 * gallery or storage with text (MediaEditFragment), chosen in the "Send" dialog. The option
 * dialogs set the post's options, sent with it; the photo source dialogs start the camera or a
 * picker for the editor.
 */
public class PostPhotoActivity extends BaseActivity implements ActionItemDialog.ActionItemListener, ActionMenuDialog.ActionMenuListener,
        FourChoiceDialog.FourChoiceListener, SixChoiceDialog.SixChoiceListener, SevenChoiceDialog.SevenChoiceListener,
        NineChoiceDialog.NineChoiceListener, TenChoiceDialog.TenChoiceListener, ThreeChoiceDialog.ThreeChoiceListener {
    /**
     * Request codes the fragment gets back in its activity result; savePhoto uses them to tell the
     * camera case from both picker kinds.
     */
    static final int REQUEST_PICK = 20, REQUEST_CAMERA = 21;

    Toolbar toolbar;
    /**
     * Declared as PhotoEditFragment but may hold a MediaEditFragment, so the latter has to be a
     * subtype. Every camera or picker request and the publish action go to whichever editor is
     * held here.
     */
    PhotoEditFragment fragment;
    String apiUrl;
    /**
     * Option values are dialog positions. sendMode starts at 2, which is not below 2, so the first
     * editor is the written-post kind, the same kind onCreate creates; the other options start at
     * 0.
     */
    int sendMode = 2, category, uploadCode, compression, sound, rotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.post_photo);
        apiUrl = SecretKeyProvider.getPackageKey(this);
        // Only the fragment and sendMode come back from the saved state; category, uploadCode,
        // compression, sound and rotation start again at 0 after recreation.
        if (savedInstanceState != null) {
            fragment = (PhotoEditFragment) getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
            sendMode = savedInstanceState.getInt("sendMode");
        } else {
            fragment = new PhotoEditFragment();
        }
        // The container always gets the instance held in the field, so the field and the shown
        // editor are one object for later callbacks.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("sendMode", sendMode);
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post_photo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_post:
                fragment.publish();
                return true;
            case R.id.action_send_mode:
                // Each option opens its own dialog class, preselected at the stored value; the
                // answer comes back through the matching listener method below.
                showChoice(new FourChoiceDialog(), sendMode);
                return true;
            case R.id.action_category:
                showChoice(new TenChoiceDialog(), category);
                return true;
            case R.id.action_upload_code:
                showChoice(new SixChoiceDialog(), uploadCode);
                return true;
            case R.id.action_compression:
                showChoice(new SevenChoiceDialog(), compression);
                return true;
            case R.id.action_sound:
                showChoice(new NineChoiceDialog(), sound);
                return true;
            case R.id.action_rotate:
                showChoice(new ThreeChoiceDialog(), rotation);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The current value goes in as the position argument. These dialogs are framework
     * DialogFragments, so they use getFragmentManager rather than the support manager that holds
     * the editor.
     */
    void showChoice(DialogFragment dialog, int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), "alert_dialog_choice");
    }

    /** "Selected" and "saved" send a photo from the gallery or storage; "write" and "camera" a written post. */
    @Override
    public void onFourChoiceSelected(int position) {
        sendMode = position;
        // Swaps only when the editor kind must change: positions below 2 need a MediaEditFragment,
        // the others a PhotoEditFragment. Example: position 1 while a PhotoEditFragment is shown
        // gives true != false, so a new MediaEditFragment replaces it. Position 3 from a
        // PhotoEditFragment gives false != false, so the editor and its content stay.
        if ((position < 2) != (fragment instanceof MediaEditFragment)) {
            fragment = position < 2 ? new MediaEditFragment() : new PhotoEditFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onSixChoiceSelected(int position) {
        uploadCode = position;
    }

    @Override
    public void onSevenChoiceSelected(int position) {
        compression = position;
    }

    @Override
    public void onNineChoiceSelected(int position) {
        sound = position;
    }

    @Override
    public void onTenChoiceSelected(int position) {
        category = position;
    }

    @Override
    public void onThreeChoiceSelected(int position) {
        rotation = position;
    }

    /** The options chosen in the dialogs, as fields of the publish request. */
    void putOptions(Map<String, String> params) {
        // Every option goes as its decimal dialog position, e.g. category 7 becomes "7"; existing
        // keys of these names in params are overwritten.
        params.put("sendMode", Integer.toString(sendMode));
        params.put("category", Integer.toString(category));
        params.put("uploadCode", Integer.toString(uploadCode));
        params.put("compression", Integer.toString(compression));
        params.put("sound", Integer.toString(sound));
        params.put("rotation", Integer.toString(rotation));
    }

    // Photo source of the post editor (ActionItemDialog) and of the media editor (ActionMenuDialog).

    @Override
    public void onActionFirst() {
        startCamera(fragment);
    }

    @Override
    public void onActionSecond() {
        startGallery(fragment);
    }

    @Override
    public void onMenuFirst() {
        startCamera(fragment);
    }

    @Override
    public void onMenuSecond() {
        // Unlike startGallery, this uses ACTION_GET_CONTENT, so any app offering images can
        // answer, not only the media store. The result still comes back under REQUEST_PICK and
        // savePhoto copies it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, getText(R.string.text_select_photo)), REQUEST_PICK);
    }

    void startGallery(Fragment target) {
        // ACTION_PICK on the media store's external images; the chooser lets the user pick which
        // app answers.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        target.startActivityForResult(Intent.createChooser(intent, getText(R.string.text_select_photo)), REQUEST_PICK);
    }

    /** The camera writes its photo to chat/photo.jpg on external storage, as in sign-up. */
    void startCamera(Fragment target) {
        // The file goes to the camera as a FileProvider content URI under this authority, and the
        // write-permission flag lets the camera app write through it. Each shot reuses photo.jpg
        // and replaces the last one.
        Uri uri = FileProvider.getUriForFile(this, "solnevik.gaydatingappsfree.localgaydatingappsfree.provider", photoFile("photo.jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        target.startActivityForResult(intent, REQUEST_CAMERA);
    }

    File photoFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "chat");
        // mkdirs runs on every lookup, so the folder exists before the camera or the copy writes
        // into it; when the folder is already there it just returns false.
        dir.mkdirs();
        return new File(dir, name);
    }

    /** The path of the photo a picker or the camera returned ("" when it can't be read). */
    String savePhoto(int requestCode, Intent data) {
        // The camera wrote straight into photo.jpg, so data is not read here; a missing file gives
        // "".
        if (requestCode == REQUEST_CAMERA) {
            File file = photoFile("photo.jpg");
            return file.exists() ? file.getPath() : "";
        }
        // Picker results are copied into post.jpg, which replaces the previous pick. A null data,
        // an unreadable URI or a failed write all end in the catch and return "".
        File file = photoFile("post.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. A 20,000-byte image is copied in chunks of
            // 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return "";
        }
    }

    /** Sends the photo (multipart, photos.uploadImg); the callback gets the reply on OkHttp's thread. */
    void upload(String photoPath, Callback callback) {
        File file = new File(photoPath);
        OkHttpClient client = new OkHttpClient();
        // A new client is built for each call and limited to HTTP/1.1.
        client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
        MultipartBuilder body = new MultipartBuilder();
        body.type(MultipartBuilder.FORM);
        // The part keeps the local file name, so post.jpg or photo.jpg as savePhoto returned it.
        // The file's bytes are read when the request body is written, after this method has
        // returned.
        body.addFormDataPart("uploaded_file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        body.addFormDataPart("accountId", Long.toString(Kernel.getInstance().getAccountId()));
        body.addFormDataPart("accessToken", Kernel.getInstance().getAccessToken());
        Request.Builder builder = new Request.Builder();
        builder.url(apiUrl + "api/v2/method/photos.uploadImg.inc.php");
        builder.addHeader("Accept", "application/json;");
        builder.post(body.build());
        // enqueue returns at once; the reply or the failure reaches callback later, off the main
        // thread.
        client.newCall(builder.build()).enqueue(callback);
    }
}
