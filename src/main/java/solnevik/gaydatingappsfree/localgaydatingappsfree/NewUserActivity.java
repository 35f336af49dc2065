/*
 * onCreate binds every view to a listener class, which gets either this activity or one of the two
 * holders. It then sets up the ViewPager over pages that already exist in the layout. Those
 * listeners write the user's input into the package-visible fields. submit validates the account
 * fields, copies name to fullName and posts NewUserRequest through Kernel's queue. A chosen photo
 * reaches a file on external storage through onActivityResult. A location arrives through
 * requestLocationAccess and NewUserLocationListener.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.dialog.SecretKeyProvider;
import app.social.requests.InputValidator;

/**
 * The sign-up wizard. Pages: 0 account (e-mail, username, password), 1 name, 2 age, 3 orientation,
 * 4 gender, photo, location and terms. The last page sends NewUserRequest; once the account exists
 * the photo is uploaded and Home opens.
 */
public class NewUserActivity extends BaseActivity {

    /**
     * The views and actions the wizard's listeners reach the activity through.
     */
    static class GenderPickerHolder {
        /**
         * Both holders only wrap the activity, and listeners built with a holder reach the
         * activity's fields through it.
         */
        final NewUserActivity activity;

        GenderPickerHolder(NewUserActivity activity) {
            this.activity = activity;
        }
    }

    static class OptionHolder {
        final NewUserActivity activity;

        OptionHolder(NewUserActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Page titles from R.array.signup_pages; their count sets how many pages the adapter shows and
     * is the denominator of the indicator.
     */
    String[] pages;
    ViewPager pager;
    Button nextButton, previousButton;
    TextView titleView, indicatorView, agreeView;
    EditText emailField, usernameField, passwordField, nameField, ageField;
    TextInputLayout usernameLayout;
    View firstOption, secondOption;
    ImageView maleImage, femaleImage, avatarView, avatarGrayView;
    private ProgressDialog progressDialog;

    String apiUrl;
    /**
     * Every field starts as empty text rather than null, so reading one before any input gives "".
     */
    String name = "", fullName = "", email = "", username = "", password = "", photo = "";
    /**
     * Holds the device locale's language code, read once when the activity is created.
     */
    String facebookId = "", referrer = "", language = Locale.getDefault().getLanguage();
    /**
     * gender is set by the picker (1 male, 2 female, 0 none) and copied into sex by saveGender.
     * selectedItem picks the highlighted row on the last page.
     */
    int gender, sex, age, sexOrientation, selectedAvatar, selectedItem;
    Uri photoUri;
    Location lastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user);
        // The returned string is used as the prefix of the sign-up URL in submit.
        apiUrl = SecretKeyProvider.getPackageKey(this);
        pages = getResources().getStringArray(R.array.signup_pages);
        // One holder of each kind is shared by every listener that takes it.
        GenderPickerHolder holder = new GenderPickerHolder(this);
        OptionHolder optionHolder = new OptionHolder(this);

        titleView = (TextView) findViewById(R.id.new_user_title);
        indicatorView = (TextView) findViewById(R.id.new_user_indicator);
        findViewById(R.id.new_user_back).setOnClickListener(new NewUserBackListener(holder));
        findViewById(R.id.new_user_close).setOnClickListener(new NewUserCloseClickListener(this));

        emailField = (EditText) findViewById(R.id.edit_text_email);
        emailField.addTextChangedListener(new EmailWatcher(holder));
        usernameLayout = (TextInputLayout) findViewById(R.id.username_layout);
        usernameField = (EditText) findViewById(R.id.edit_text_username);
        usernameField.addTextChangedListener(new UsernameWatcher(this));
        passwordField = (EditText) findViewById(R.id.edit_text_password);
        nameField = (EditText) findViewById(R.id.edit_text_name);
        nameField.addTextChangedListener(new NameWatcher(this));
        ageField = (EditText) findViewById(R.id.edit_text_age);

        firstOption = findViewById(R.id.first_option);
        firstOption.setOnClickListener(new FirstOptionClickListener(optionHolder));
        secondOption = findViewById(R.id.second_option);
        secondOption.setOnClickListener(new SecondOptionClickListener(optionHolder));

        maleImage = (ImageView) findViewById(R.id.image_male);
        maleImage.setOnClickListener(new GenderClickListener(holder));
        femaleImage = (ImageView) findViewById(R.id.image_female);
        femaleImage.setOnClickListener(new GenderClickListener(holder));
        findViewById(R.id.text_gender_clear).setOnClickListener(new ClearTextClickListener(holder));
        avatarView = (ImageView) findViewById(R.id.image_avatar);
        avatarView.setOnClickListener(new AvatarMissingClickListener(this));
        avatarGrayView = (ImageView) findViewById(R.id.image_avatar_gray);
        avatarGrayView.setOnClickListener(new AvatarSelectListener(holder));
        findViewById(R.id.text_location).setOnClickListener(new LocationAccessClickListener(this));
        agreeView = (TextView) findViewById(R.id.text_agree);
        agreeView.setOnClickListener(new AgreeClickListener(holder));
        findViewById(R.id.text_terms).setOnClickListener(new OpenTermsClickListener(holder));
        findViewById(R.id.button_sign_up).setOnClickListener(new SubmitClickListener(holder));

        previousButton = (Button) findViewById(R.id.button_previous);
        previousButton.setOnClickListener(new PreviousPageClickListener(this));
        nextButton = (Button) findViewById(R.id.button_next);
        nextButton.setOnClickListener(new NewUserNextClickListener(this));

        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter reads the pager's children and the pages array when it is built, so pager
        // and pages must be assigned before this line.
        pager.setAdapter(new NewUserPagerAdapter(this));
        // A limit equal to the page count keeps every page attached, which fits an adapter whose
        // destroyItem removes nothing.
        pager.setOffscreenPageLimit(pages.length);
        pager.addOnPageChangeListener(new NewUserPageChangeListener(this));
        // addOnPageChangeListener does not fire for the page already showing, so page 0 is run
        // through a listener by hand to get the same setup.
        new NewUserPageChangeListener(this).onPageSelected(0);
        updateNavigation();

        // The dialog cannot be cancelled by the user, so it stays up until hideLoading dismisses
        // it. hideLoading checks for null, so it also works if called before this line.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_text));
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes avoids a leaked
        // window.
        hideLoading();
        super.onDestroy();
    }

    void updateIndicator(int position) {
        // The position is zero-based: with 5 titles, the third page shows "3/5".
        indicatorView.setText((position + 1) + "/" + pages.length);
    }

    /**
     * The position indexes pages, so it must be below pages.length.
     */
    void applyPageStyle(NewUserActivity activity, int position) {
        activity.titleView.setText(activity.pages[position]);
    }

    void updateNavigation() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on
        // page 0.
        previousButton.setVisibility(pager.getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    void focus(EditText field) {
        field.requestFocus();
    }

    /**
     * One page back; on the first page the wizard closes.
     */
    void goBack() {
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            // Runs after setCurrentItem so the Previous button matches the new page.
            updateNavigation();
        } else {
            finish();
        }
    }

    void showGenderPicker() {
        // GenderChoiceListener receives the tapped index: 0 for the male item, 1 for the female
        // item.
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.signup_gender_male), getString(R.string.signup_gender_female)}, new GenderChoiceListener(this))
                .show();
    }

    /**
     * The chosen gender (1 male, 2 female, 0 none) is the sex the request sends.
     */
    void saveGender() {
        sex = gender;
    }

    void refreshGender() {
        // Only the image matching gender gets the pink background, and gender 0 clears both. sex
        // is then updated through saveGender.
        maleImage.setBackground(gender == 1 ? getResources().getDrawable(R.drawable.bg_pink) : null);
        femaleImage.setBackground(gender == 2 ? getResources().getDrawable(R.drawable.bg_pink) : null);
        saveGender();
    }

    void resetOptions() {
        firstOption.setBackground(null);
        secondOption.setBackground(null);
    }

    /**
     * Marks the selected row of the last page (4: the terms are agreed to).
     */
    void updateItems() {
        agreeView.setBackground(selectedItem == 4 ? getResources().getDrawable(R.drawable.bg_pink) : null);
    }

    void onAvatarNotSelected() {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.photography), getString(R.string.camera)}, new PhotoSourceClickListener(this))
                .show();
    }

    void requestLocationAccess() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, AreaActivity opens and no permission is asked. With GPS on, the permission
        // comes first, and the last location is read only once it is granted.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startActivity(new Intent(this, AreaActivity.class));
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is handled in onRequestPermissionsResult, which calls this method
            // again so the GPS check and the read happen then.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // Passing the activity scopes the completion listener to its lifecycle, so the
            // listener is removed when the activity stops.
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnCompleteListener(this, new NewUserLocationListener(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from an interrupted request, does nothing; the user has to
        // tap the location row again.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationAccess();
        }
    }

    /**
     * Both the gallery (20) and the camera (21) leave the photo in chat/photo.jpg, where the upload
     * after sign-up reads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes return here and leave the file as it was.
        if ((requestCode != 20 && requestCode != 21) || resultCode != RESULT_OK) {
            return;
        }
        // Both codes use this one path; for 21 nothing is copied and the file is only decoded, so
        // it must already hold the photo.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "chat", "photo.jpg");
        try {
            if (requestCode == 20) {
                // Creates the chat folder when it is missing, before the output stream opens the
                // file inside it.
                file.getParentFile().mkdirs();
                InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(file);
                // Copies in 8192-byte chunks; read returns -1 at the end of the stream, which ends
                // the loop.
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            }
            // decodeFile returns null for a file it cannot decode, and setting null just shows no
            // image.
            avatarView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        } catch (Exception e) {
            // Any failure in opening, copying or decoding shows the same generic error toast.
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    boolean isEmailValid() {
        // Stores the field text untrimmed in email as a side effect of the check.
        email = emailField.getText().toString();
        return new InputValidator().isValidEmail(email);
    }

    void completeRegistration() {
        submit();
    }

    /**
     * Checks the account page, then sends the sign-up; a wrong field brings the first page back.
     */
    void submit() {
        username = usernameField.getText().toString();
        password = passwordField.getText().toString();
        InputValidator validator = new InputValidator();
        // 0 means no error; otherwise it holds the string id of the first rule that failed. The
        // rules are checked in order: email, username length, username format, password length,
        // password format. A username "abc" fails the length rule, so its format is never checked.
        int error = 0;
        if (!isEmailValid()) {
            error = R.string.message_email_invalid;
        } else if (username.length() < 5) {
            error = R.string.error_too_short_username;
        } else if (!validator.isValidLogin(username)) {
            error = R.string.error_not_valid;
        } else if (password.length() < 6) {
            error = R.string.message_password_short;
        } else if (!validator.isValidPassword(password)) {
            error = R.string.error_not_valid;
        }
        if (error != 0) {
            // Every one of these fields is on page 0, so the wizard jumps back there before
            // showing the toast.
            pager.setCurrentItem(0);
            updateNavigation();
            Toast.makeText(this, getString(error), Toast.LENGTH_SHORT).show();
            return;
        }
        // fullName takes the trimmed value NameWatcher keeps in name.
        fullName = name;
        showLoading();
        // The request gets the activity itself; its results go to SignupResponseListener and
        // SignupErrorListener.
        Kernel.getInstance().addToRequestQueue(new NewUserRequest(this, Request.Method.POST, apiUrl + "api/v2/method/account.signUp.inc.php", null,
                new SignupResponseListener(this), new SignupErrorListener(this)));
    }

    void showLoading() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    void hideLoading() {
        // The null check covers calls made before onCreate created the dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void onSignupFailed() {
        hideLoading();
        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called on the upload's thread (or at once when it could not start): the new session is kept
     * and Home opens on the main thread.
     */
    void onUploadFinished() {
        // SignupDoneRunnable does the work; this method only moves it to the main thread.
        runOnUiThread(new SignupDoneRunnable(this));
    }
}
