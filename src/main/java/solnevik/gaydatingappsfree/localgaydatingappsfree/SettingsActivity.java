/*
 * Settings menu screen with nine text rows. Eight rows start another screen from onClick; the
 * log-out row asks for confirmation first. The terms and thanks rows open TermCondActivity with a
 * page URL built by appending a path to baseUrl, which onCreate reads from SecretKeyProvider. In
 * the log-out dialog the positive button goes to LogOutDialogListener. showProgress and
 * onLoggedOut are package-visible; onLoggedOut clears the Kernel session and restarts at
 * BaseAppActivity in a new task.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.dialog.SecretKeyProvider;

public class SettingsActivity extends InAppUpdateActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView alertSettingsView, privacyView, passwordView, blockedUsersView,
            termsView, thanksView, logOutView, supportView;
    TextView discontinueView;
    /**
     * Paths are appended to it with plain string concatenation, so the joined URL is well formed
     * only if baseUrl ends with a separator.
     */
    String baseUrl;
    /**
     * Created once by showProgress and reused; onLoggedOut dismisses it if it exists.
     */
    ProgressDialog progressDialog;

    /**
     * A blocking progress dialog while the log-out request runs.
     */
    void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.progress_text));
            // Not cancelable, so the back key cannot close it; in this class only onLoggedOut
            // dismisses it.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Must run after setContentView, because every lookup reads the activity_account_settings
     * layout. All nine rows use this activity as their click listener.
     */
    private void initViews(){

        alertSettingsView = (TextView) findViewById(R.id.app_settings_alert_settings);
        privacyView = (TextView) findViewById(R.id.app_settings_privacy);
        passwordView = (TextView) findViewById(R.id.app_settings_password);
        blockedUsersView = (TextView) findViewById(R.id.app_settings_blocked);
        termsView = (TextView) findViewById(R.id.app_settings_terms_and_conditions);
        thanksView = (TextView) findViewById(R.id.app_settings_thanks);
        logOutView = (TextView) findViewById(R.id.app_settings_log_out);
        supportView = (TextView) findViewById(R.id.app_settings_support);
        discontinueView = (TextView) findViewById(R.id.app_settings_discontinue);

        alertSettingsView.setOnClickListener(this);
        privacyView.setOnClickListener(this);
        passwordView.setOnClickListener(this);
        blockedUsersView.setOnClickListener(this);
        termsView.setOnClickListener(this);
        thanksView.setOnClickListener(this);
        logOutView.setOnClickListener(this);
        supportView.setOnClickListener(this);
        discontinueView.setOnClickListener(this);
    }

    private void showLogOutDialog(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle(getText(R.string.dialog_logout_title));
        alertDialog.setMessage(getText(R.string.dialog_logout_message));
        // Cancelable, so the back key closes the dialog without logging out.
        alertDialog.setCancelable(true);

        alertDialog.setNegativeButton(getText(R.string.dialog_logout_cancel), new SettingsCancelListener(this));

        alertDialog.setPositiveButton(getText(R.string.dialog_logout_positive), new LogOutDialogListener(this));

        alertDialog.show();
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        // Each case sets intent and breaks to the shared startActivity call. Log out and unknown
        // ids return early, so intent is never used unassigned.
        switch (v.getId()) {
            case R.id.app_settings_alert_settings:
                intent = new Intent(this, AlertSettingActivity.class);
                break;

            case R.id.app_settings_privacy:
                intent = new Intent(this, PrivacyChangeActivity.class);
                break;

            case R.id.app_settings_password:
                intent = new Intent(this, PasswordActivity.class);
                break;

            case R.id.app_settings_blocked:
                intent = new Intent(this, UserBlockActivity.class);
                break;

            case R.id.app_settings_terms_and_conditions:
                intent = new Intent(SettingsActivity.this, TermCondActivity.class);
                // The terms page is baseUrl followed by "term.php"; TermCondActivity reads both
                // the "url" and the "title" extras.
                intent.putExtra("url", baseUrl+"term.php");
                intent.putExtra("title", getText(R.string.menu_terms_title));
                break;

            case R.id.app_settings_thanks:
                intent = new Intent(SettingsActivity.this, TermCondActivity.class);
                // The thanks page is built the same way, from an API path under the same base.
                intent.putExtra("url", baseUrl+"api/v2/method/app.thanks.inc.php");
                intent.putExtra("title", getText(R.string.menu_thanks_title));
                break;

            case R.id.app_settings_support:
                intent = new Intent(this, UserSupportActivity.class);
                break;

            case R.id.app_settings_log_out:
                showLogOutDialog();
                return;

            case R.id.app_settings_discontinue:
                intent = new Intent(this, DiscontinueActivity.class);
                break;

            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_settings);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        getSupportActionBar().setTitle("App Settings");

        // Read once here; the terms and thanks rows add their page paths to it.
        baseUrl = SecretKeyProvider.getPackageKey(this);

        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * After the log-out request: the session is forgotten and the start screen replaces every
     * screen of the task.
     */
    void onLoggedOut() {
        // Closed before the screen is left, so the dialog does not outlive this activity's window.
        if (progressDialog != null) progressDialog.dismiss();
        // The Kernel session is cleared before the start screen launches.
        Kernel.getInstance().logout();
        Intent intent = new Intent(this, BaseAppActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on BaseAppActivity cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
