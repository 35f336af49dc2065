/*
 * Entry screen that shows login and sign-up buttons, or shows a spinner while it re-authorizes a
 * stored, connected account with the server. onCreate sets the base URL, asks Firebase for the
 * instance id, starts a last-location lookup when allowed, and wires up the buttons. onStart then
 * chooses between the loading state and the content state. showLoading and showContent switch the
 * same five views in opposite directions. The listeners created here handle the results of the
 * authorize call and the dialog buttons.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class BaseAppActivity extends BaseActivity {
    String baseUrl;
    LinearLayout contentLayout;
    /**
     * Stays null unless GPS was enabled and fine location permission was granted when onCreate
     * ran.
     */
    private com.google.android.gms.location.FusedLocationProviderClient locationClient;
    ProgressBar progressBar;
    TextView textView;
    Button loginButton, signUpButton;

    protected Location location;

    public void showContent(){
        progressBar.setVisibility(View.GONE);
        loginButton.setVisibility(View.VISIBLE);
        signUpButton.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);

    }

    public void showLoading(){
        progressBar.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
        signUpButton.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);

    }

    /**
     * Not cancelable, so back does not dismiss it; the choice is handed to the confirm listener.
     */
    public void showDialog(final String choice){
        final Dialog dialog = new Dialog(this, R.style.WalkthroughTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog);

        TextView yesButton = (TextView) dialog.findViewById(R.id.buttonYes);
        TextView noButton = (TextView) dialog.findViewById(R.id.buttonNo);
        ImageView iconClose = (ImageView) dialog.findViewById(R.id.iconClose);

        yesButton.setOnClickListener(new AuthChoiceClickListener(this, dialog, choice));

        noButton.setOnClickListener(new DialogDeclineListener(this));

        iconClose.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app);
        baseUrl = app.dialog.SecretKeyProvider.getPackageKey(this);
        // The instance id arrives asynchronously in FcmTokenListener. Because the listener is
        // registered with this activity, the Tasks API removes it when the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new FcmTokenListener(this));
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Both conditions must hold: the GPS provider is enabled and the permission is granted.
        // Otherwise no location client is created and no lookup starts.
        if (
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        android.support.v4.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
            // getLastLocation can complete with no location; what happens then is up to
            // LastLocationListener.
            locationClient.getLastLocation().addOnCompleteListener(this, new LastLocationListener(this));
        }
        loginButton = (Button) findViewById(R.id.start_button);
        signUpButton = (Button) findViewById(R.id.signUp_button);
        contentLayout = (LinearLayout) findViewById(R.id.button);
        textView = (TextView) findViewById(R.id.register_link1_text);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        loginButton.setOnClickListener(new LoginClickListener(this));
        signUpButton.setOnClickListener(new SignupClickListener(this));
        textView.setOnClickListener(new TermsClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-authorization runs only when Kernel reports a connection and a nonzero account id; an
        // account id of 0 goes straight to showContent.
        if (
                Kernel.getInstance().isConnected() &&
                        Kernel.getInstance().getAccountId() != 0
        ) {

            showLoading();

            com.android.volley.Request<JSONObject> req = new AuthorizeRequest(
                    this,
                    Request.Method.POST,
                    baseUrl + "api/v2/method/account.authorize.inc.php",
                    null,
                    new AuthorizeResponseListener(this),
                    new ActivityErrorListener(this)
            );
            // The timeout is 15 s (15000 ms), with 0 retries and a backoff multiplier of 1.0, so a
            // slow server fails once after 15 s instead of being retried.
            req.setRetryPolicy(new com.android.volley.DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0, 1.0F));
            Kernel.getInstance().addToRequestQueue(req);
            // Returning here skips showContent, so the spinner stays up until something else
            // changes the views.
            return;
        }
        showContent();
    }

}
