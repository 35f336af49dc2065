/*
 * Shows five switches that set which kinds of push notification the account allows, and sends each
 * change to the server. onCreate reads the stored values from Kernel, sets each switch and its int
 * mirror through the apply methods, and attaches one listener per switch. Each update method
 * raises the saving flag, shows the shared progress dialog and queues a POST to its own endpoint
 * under baseUrl. The result goes to a matching response listener or error listener.
 * initProgressDialog must run before any update or hide call, because both use the dialog it
 * creates.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Switch;

public class AppSettingActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Prefix for every endpoint URL, read once in onCreate. Each update appends a path such as
     * api/v2/method/account.setAllowGiftsGCM.inc.php.
     */
    String baseUrl;
    Boolean saving = false;
    Switch giftsSwitch, followersSwitch, messagesSwitch, matchesSwitch, likesSwitch;
    /**
     * Each field holds 1 when its switch is on and 0 otherwise, as set by the matching apply
     * method.
     */
    int giftsSetting, followersSetting, messagesSetting, matchesSetting, likesSetting;
    private ProgressDialog progressDialog;

    private void bindListeners() {
        giftsSwitch.setOnCheckedChangeListener(new GiftsSwitchListener(this));
        followersSwitch.setOnCheckedChangeListener(new FollowersSwitchListener(this));
        messagesSwitch.setOnCheckedChangeListener(new MessagesSettingListener(this));
        matchesSwitch.setOnCheckedChangeListener(new MatchesSwitchListener(this));
        likesSwitch.setOnCheckedChangeListener(new LikesSwitchListener(this));
    }

    public void updateGiftsSetting() {
        saving = true;
        showProgress();
        // The request is given null params, so AllowGiftsRequest decides what is sent. The reply
        // goes to AllowGiftsResponseListener or AllowGiftsErrorListener.
        AllowGiftsRequest req = new AllowGiftsRequest(
                this,
                Request.Method.POST,
                baseUrl + "api/v2/method/account.setAllowGiftsGCM.inc.php",
                null,
                new AllowGiftsResponseListener(this),
                new AllowGiftsErrorListener(this)
        );
        Kernel.getInstance().addToRequestQueue(req);
    }

    public void updateLikesSetting() {
        saving = true;
        showProgress();
        AllowLikesRequest req = new AllowLikesRequest(
                this,
                Request.Method.POST,
                baseUrl + "api/v2/method/account.setAllowLikesGCM.inc.php",
                null,
                new AllowLikesResponseHandler(this),
                new AllowLikesErrorListener(this)
        );
        Kernel.getInstance().addToRequestQueue(req);
    }

    public void updateMatchesSetting() {
        saving = true;
        showProgress();
        AllowMatchesRequest req = new AllowMatchesRequest(
                this,
                Request.Method.POST,
                baseUrl + "api/v2/method/account.setAllowMatchesGCM.inc.php",
                null,
                new AllowMatchesResponseListener(this),
                new AllowMatchesErrorListener(this)
        );
        Kernel.getInstance().addToRequestQueue(req);
    }

    public void updateMessagesSetting() {
        saving = true;
        showProgress();
        AllowMessagesRequest req = new AllowMessagesRequest(
                this,
                Request.Method.POST,
                baseUrl + "api/v2/method/account.setAllowMessagesGCM.inc.php",
                null,
                new AllowMessagesResponseListener(this),
                new AllowMessagesErrorListener(this)
        );
        Kernel.getInstance().addToRequestQueue(req);
    }

    protected void showProgress() {
        // The isShowing check stops a second update, started while one is still running, from
        // calling show again.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_settings);
        giftsSwitch = (Switch) findViewById(R.id.giftsSwitch);
        followersSwitch = (Switch) findViewById(R.id.followersSwitch);
        messagesSwitch = (Switch) findViewById(R.id.messagesSwitch);
        matchesSwitch = (Switch) findViewById(R.id.matchesSwitch);
        likesSwitch = (Switch) findViewById(R.id.likesSwitch);
        // baseUrl must be set before any update method builds its URL; if it were unset, Java
        // string concatenation would produce a URL starting with the text null.
        baseUrl = app.dialog.SecretKeyProvider.getPackageKey(this);
        // The dialog is created before the listeners are bound, so it already exists when a switch
        // callback first runs.
        initProgressDialog();
        bindListeners();
        applyGiftsSetting(Kernel.getInstance().getAllowGiftsGCM());
        applyFollowersSetting(Kernel.getInstance().getAllowFollowersGCM());
        applyMessagesSetting(Kernel.getInstance().getAllowMessagesGCM());
        applyMatchesSetting(Kernel.getInstance().getAllowMatchesGCM());
        applyLikesSetting(Kernel.getInstance().getAllowLikesGCM());
    }

    public void applyMessagesSetting(int value) {
        // Only exactly 1 counts as on. Any other value, such as 0, 2 or -1, turns the switch off
        // and stores 0. The other apply methods follow the same rule.
        if (value == 1) {
            messagesSwitch.setChecked(true);
            messagesSetting = 1;
        } else {
            messagesSwitch.setChecked(false);
            messagesSetting = 0;
        }
    }

    public void applyLikesSetting(int value) {
        if (value == 1) {
            likesSwitch.setChecked(true);
            likesSetting = 1;
        } else {
            likesSwitch.setChecked(false);
            likesSetting = 0;
        }
    }

    public void applyFollowersSetting(int value) {
        if (value == 1) {
            followersSwitch.setChecked(true);
            followersSetting = 1;
        } else {
            followersSwitch.setChecked(false);
            followersSetting = 0;
        }
    }

    public void applyGiftsSetting(int value) {
        if (value == 1) {
            giftsSwitch.setChecked(true);
            giftsSetting = 1;
        } else {
            giftsSwitch.setChecked(false);
            giftsSetting = 0;
        }
    }

    public void applyMatchesSetting(int value) {
        if (value == 1) {
            matchesSwitch.setChecked(true);
            matchesSetting = 1;
        } else {
            matchesSwitch.setChecked(false);
            matchesSetting = 0;
        }
    }

    protected void hideProgress() {
        // Dismisses only when the dialog is showing, so calling this twice, or before any update,
        // does nothing.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    protected void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.app_settings_load));
        // The dialog is not cancelable, so the back key cannot hide it while a save is in flight;
        // in this class only hideProgress dismisses it.
        progressDialog.setCancelable(false);
    }

    public void updateFollowersSetting() {
        saving = true;
        showProgress();
        // Follows the same pattern as the other updates, with its own endpoint; its success
        // listener is FollowersGcmResponseListener.
        AllowFollowersRequest req = new AllowFollowersRequest(
                this,
                Request.Method.POST,
                baseUrl + "api/v2/method/account.setAllowFollowersGCM.inc.php",
                null,
                new FollowersGcmResponseListener(this),
                new AllowFollowersErrorListener(this)
        );
        Kernel.getInstance().addToRequestQueue(req);
    }
}
