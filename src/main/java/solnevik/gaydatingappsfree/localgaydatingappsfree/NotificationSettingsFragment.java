/*
 * Preference screen with five push-notification switches: matches, likes, followers, messages and
 * gifts. On creation it loads the switch layout, binds a change listener to each switch and sets
 * each switch from the Kernel account's stored flag. Each update method sets loading, shows a
 * non-cancelable progress dialog and queues a POST to the matching account endpoint. Reply
 * handlers such as LikesSettingListener then clear loading, hide the dialog and set the switch.
 * The loading flag goes into saved state so the dialog can be shown again after re-creation.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

public class NotificationSettingsFragment extends PreferenceFragment implements app.social.requests.ActionCallbacks {

    /**
     * True while a settings request is in flight. It is saved and restored so the progress dialog
     * returns after re-creation.
     */
    Boolean loading = false;
    /**
     * Each enabled field mirrors its switch as 1 for on and 0 for off. It is set only by the
     * matching setXChecked method.
     */
    int matchesEnabled;
    int giftsEnabled;
    int messagesEnabled;
    int followersEnabled;
    int likesEnabled;
    /**
     * Taken from SecretKeyProvider in onCreate and prefixed to every endpoint path.
     */
    String baseUrl;

    private SwitchPreference matchesPreference;
    private SwitchPreference likesPreference;
    private SwitchPreference followersPreference;
    private SwitchPreference messagesPreference;
    private SwitchPreference giftsPreference;

    private ProgressDialog progressDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoring loading brings the dialog back when a request was running across re-creation,
        // in a dialog of the current activity. It must exist before anything calls showProgress or
        // hideProgress.
        this.createProgressDialog();
        // Reset first, so a fresh start never shows the dialog; only a saved true value brings it
        // back.
        this.loading = false;
        if (savedInstanceState != null) {
            this.loading = savedInstanceState.getBoolean("loading");
        }

        if (this.loading) {
            this.showProgress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the listeners of a request still running reach this instance after a
        // rotation.
        setRetainInstance(true);
        // Computed once, because a retained fragment's onCreate does not run again on re-creation.
        this.baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());
        // The preferences must be loaded before the findPreference calls below, or each lookup
        // returns null.
        addPreferencesFromResource(R.xml.pref_notification);

        // Each key must match one in the preference XML. A mismatch leaves the field null, and
        // binding its listener then throws NullPointerException.
        this.matchesPreference = (SwitchPreference) getPreferenceManager().findPreference("allowMatchesGCM");
        this.likesPreference = (SwitchPreference) getPreferenceManager().findPreference("allowLikesGCM");
        this.followersPreference = (SwitchPreference) getPreferenceManager().findPreference("allowFollowersGCM");
        this.messagesPreference = (SwitchPreference) getPreferenceManager().findPreference("allowMessagesGCM");
        this.giftsPreference = (SwitchPreference) getPreferenceManager().findPreference("allowGiftsGCM");
        this.bindPreferenceListeners();

        // Switch states come from the Kernel account's values, so the screen shows what was last
        // stored there.
        setMatchesChecked(Kernel.getInstance().getAllowMatchesGCM());
        setLikesChecked(Kernel.getInstance().getAllowLikesGCM());
        setFollowersChecked(Kernel.getInstance().getAllowFollowersGCM());
        setMessagesChecked(Kernel.getInstance().getAllowMessagesGCM());
        setGiftsChecked(Kernel.getInstance().getAllowGiftsGCM());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the in-flight flag across re-creation for onActivityCreated to read back.
        outState.putBoolean("loading", this.loading);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a showing dialog as the view goes away, so it is not left on a departing
        // activity. The loading flag is kept so the dialog can be shown again.
        this.hideProgress();
    }

    public void setMatchesChecked(int value) {
        // Only exactly 1 counts as on. For example, 1 gives checked and stores 1, while 0, 2 or -1
        // give unchecked and store 0.
        boolean checkedValue = (value == 1);
        this.matchesPreference.setChecked(checkedValue);
        this.matchesEnabled = checkedValue ? 1 : 0;

    }

    public void setLikesChecked(int value) {
        // Same rule as setMatchesChecked; LikesSettingListener also calls this after a successful
        // reply.
        boolean checkedValue = (value == 1);
        this.likesPreference.setChecked(checkedValue);
        this.likesEnabled = checkedValue ? 1 : 0;

    }

    public void setFollowersChecked(int value) {
        boolean checkedValue = (value == 1);
        this.followersPreference.setChecked(checkedValue);
        this.followersEnabled = checkedValue ? 1 : 0;

    }


    public void setMessagesChecked(int value) {
        boolean checkedValue = (value == 1);
        this.messagesPreference.setChecked(checkedValue);
        this.messagesEnabled = checkedValue ? 1 : 0;
    }


    public void setGiftsChecked(int value) {
        boolean checkedValue = (value == 1);
        this.giftsPreference.setChecked(checkedValue);
        this.giftsEnabled = checkedValue ? 1 : 0;
    }


    private void bindPreferenceListeners() {
        // One listener object per switch, each holding this fragment.
        this.matchesPreference.setOnPreferenceChangeListener(new MatchesPreferenceListener(this));
        this.likesPreference.setOnPreferenceChangeListener(new LikesPushToggleListener(this));
        this.followersPreference.setOnPreferenceChangeListener(new FollowersPushToggleListener(this));
        this.messagesPreference.setOnPreferenceChangeListener(new MessagesPushToggleListener(this));
        this.giftsPreference.setOnPreferenceChangeListener(new GiftsPushToggleListener(this));
    }

    /**
     * loading is set before the dialog is shown and the request is queued, so any reply or state
     * save that follows sees the request as running.
     */
    public void updateMatchesGcm() {
        this.loading = true;
        this.showProgress();
        // POSTs to the setAllowMatchesGCM endpoint under baseUrl; the two listeners receive
        // success and failure.
        MatchesSettingRequest request = new MatchesSettingRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/account.setAllowMatchesGCM.inc.php", null, new MatchesSettingListener(this), new MatchesSettingErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void updateLikesGcm() {
        this.loading = true;
        this.showProgress();
        LikesSettingRequest request = new LikesSettingRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/account.setAllowLikesGCM.inc.php", null, new LikesSettingListener(this), new LikesSettingErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }


    public void updateFollowersGcm() {
        this.loading = true;
        this.showProgress();
        AllowFollowersGcmRequest request = new AllowFollowersGcmRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/account.setAllowFollowersGCM.inc.php", null, new FollowersSettingListener(this), new FollowersSettingErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }


    public void updateMessagesGcm() {
        this.loading = true;
        this.showProgress();
        // The messages toggle uses ToastErrorListener as its error handler.
        AllowMessagesGcmRequest request = new AllowMessagesGcmRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/account.setAllowMessagesGCM.inc.php", null, new MessagesGcmSettingListener(this), new ToastErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }


    public void updateGiftsGcm() {
        this.loading = true;
        this.showProgress();
        GiftSettingsRequest request = new GiftSettingsRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/account.setAllowGiftsGCM.inc.php", null, new GiftsSettingListener(this), new GiftsSettingErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }


    /**
     * Non-cancelable, so the back key cannot dismiss it while a request runs; only hideProgress
     * closes it.
     */
    protected void createProgressDialog() {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.text_loading));
        this.progressDialog.setCancelable(false);
    }


    /**
     * The isShowing check keeps repeated calls from showing the dialog again.
     */
    protected void showProgress() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }


    /**
     * Does nothing when the dialog is not showing, so both the listeners and onDestroyView can
     * call it.
     */
    protected void hideProgress() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
