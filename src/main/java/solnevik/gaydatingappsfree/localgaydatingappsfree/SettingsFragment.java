/*
 * Privacy settings screen made of seven switches. onCreate loads the preference XML, binds each
 * switch to its own change listener and sets it from the values in Kernel. Each save method posts
 * one request through the Kernel queue behind a non-cancelable progress dialog. The loading flag
 * is saved in the bundle so onActivityCreated, which builds a dialog for each new activity, can
 * show it again.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;

public class SettingsFragment extends PreferenceFragment implements ActionCallbacks {

	/**
	 * Found by key in onCreate; each set*Checked method needs its switch to be found first.
	 */
	private SwitchPreference likesPreference, galleryPreference, friendsPreference, messagesPreference, photosCommentsPreference, giftsPreference, infoPreference;

	/**
	 * Set true when a save request starts, and written to the bundle so the dialog survives
	 * re-creation.
	 */
	Boolean loading = false;

	private ProgressDialog progressDialog;
	String baseUrl;

	/**
	 * Each holds 1 or 0, mirroring its switch as last set by the matching set*Checked method.
	 */
	int likesValue, galleryValue, friendsValue, messagesValue, giftsValue, infoValue, photosCommentsValue;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only a saved state with loading true shows the dialog again; a first creation starts
		// with false.
		loading = (savedInstanceState != null) && savedInstanceState.getBoolean("loading");
		// The retained instance outlives its activity, so each activity gets its own dialog, made
		// before showProgress is called here or from a save method.
		createProgress();
		if (loading) {
			showProgress();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained across configuration changes, so this method, along with the switch setup, runs
		// once per instance rather than once per rotation.
		setRetainInstance(true);
		baseUrl = SecretKeyProvider.getPackageKey(getActivity());
		addPreferencesFromResource(2131886081);
		// Each key must exist in the XML loaded above, or the following line fails on a null
		// reference.
		likesPreference = (SwitchPreference) getPreferenceManager().findPreference("allowLikes");
		likesPreference.setOnPreferenceChangeListener(new LikesToggleListener(this));
		friendsPreference = (SwitchPreference) getPreferenceManager().findPreference("allowFriends");
		friendsPreference.setOnPreferenceChangeListener(new FriendsToggleListener(this));
		galleryPreference = (SwitchPreference) getPreferenceManager().findPreference("allowGallery");
		galleryPreference.setOnPreferenceChangeListener(new GalleryToggleListener(this));
		giftsPreference = (SwitchPreference) getPreferenceManager().findPreference("allowGifts");
		giftsPreference.setOnPreferenceChangeListener(new GiftsToggleListener(this));
		infoPreference = (SwitchPreference) getPreferenceManager().findPreference("allowInfo");
		infoPreference.setOnPreferenceChangeListener(new InfoToggleListener(this));
		messagesPreference = (SwitchPreference) getPreferenceManager().findPreference("allowMessages");
		messagesPreference.setOnPreferenceChangeListener(new MessagesToggleListener(this));
		photosCommentsPreference = (SwitchPreference) getPreferenceManager().findPreference("allowPhotosComments");
		photosCommentsPreference.setOnPreferenceChangeListener(new PhotosCommentsToggleListener( this));
		
		// setChecked does not go through the change listeners, so syncing the switches here sends
		// no requests.
		setPhotosCommentsChecked(Kernel.getInstance().getAllowPhotosComments());
		setMessagesChecked(Kernel.getInstance().getAllowMessages());
		setLikesChecked(Kernel.getInstance().getAllowLikes());
		setFriendsChecked(Kernel.getInstance().getAllowFriends());
		setGalleryChecked(Kernel.getInstance().getAllowGallery());
		setGiftsChecked(Kernel.getInstance().getAllowGifts());
		setInfoChecked(Kernel.getInstance().getAllowInfo());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog is tied to the activity that made it, so it is closed along with the view.
		dismissProgress();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets onActivityCreated show the dialog again when the activity is re-created
		// mid-request.
		outState.putBoolean("loading", loading);
	}

	protected void createProgress() {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(2131689824));
		progressDialog.setCancelable(false);
	}

	/**
	 * 1 checks the switch and stores 1; any other number, for example 0 or 2, unchecks it and
	 * stores 0. The other set*Checked methods follow the same rule.
	 */
	public void setLikesChecked(int allow) {
		if (allow == 1) {
			likesPreference.setChecked(true);
			likesValue = 1;
		} else {
			likesPreference.setChecked(false);
			likesValue = 0;
		}
	}

	public void setFriendsChecked(int allow) {
		if (allow == 1) {
			friendsPreference.setChecked(true);
			friendsValue = 1;
		} else {
			friendsPreference.setChecked(false);
			friendsValue = 0;
		}
	}

	public void setGalleryChecked(int allow) {
		if (allow == 1) {
			galleryPreference.setChecked(true);
			galleryValue = 1;
		} else {
			galleryPreference.setChecked(false);
			galleryValue = 0;
		}
	}

	public void setGiftsChecked(int allow) {
		if (allow == 1) {
			giftsPreference.setChecked(true);
			giftsValue = 1;
		} else {
			giftsPreference.setChecked(false);
			giftsValue = 0;
		}
	}
	public void setInfoChecked(int allow) {
		if (allow == 1) {
			infoPreference.setChecked(true);
			infoValue = 1;
		} else {
			infoPreference.setChecked(false);
			infoValue = 0;
		}
	}
	public void savePrivacy() {
		loading = true;
		showProgress();
		// Unlike the other two save methods, this one posts to privacy.php directly under baseUrl.
		PrivacyRequest request = new PrivacyRequest(this, Request.Method.POST, baseUrl
				+ "privacy.php", null, new PrivacyResponseHandler(this),
				new PrivacyErrorHandler(this));
		Kernel.getInstance().addToRequestQueue(request);
	}

	public void setMessagesChecked(int allow) {
		if (allow == 1) {
			messagesPreference.setChecked(true);
			messagesValue = 1;
		} else {
			messagesPreference.setChecked(false);
			messagesValue = 0;
		}
	}
	public void setPhotosCommentsChecked(int allow) {
		if (allow == 1) {
			photosCommentsPreference.setChecked(true);
			photosCommentsValue = 1;
		} else {
			photosCommentsPreference.setChecked(false);
			photosCommentsValue = 0;
		}
	}


	public void saveAllowMessages() {
	    
		loading = true;
		showProgress();
		// 1 is Volley's Request.Method.POST, the same method that savePrivacy names.
		AllowMessagesPrivacyRequest request = new AllowMessagesPrivacyRequest(this,
				1, baseUrl
						+ "api/v2/method/account.setAllowMessages.inc.php",
				null,  new PrivacyMessagesResponseListener(
						this), new MessagesPrivacyErrorListener( this));
		Kernel.getInstance().addToRequestQueue(request);
	}
	
/**
 * Same sequence as saveAllowMessages: mark loading, show the dialog, then queue the POST.
 */
public void saveAllowPhotosComments() {
	    
		loading = true;
		showProgress();
		PhotoCommentsRequest request = new PhotoCommentsRequest(this,
				1, baseUrl
						+ "api/v2/method/account.setAllowPhotosComments.inc.php",
				null,  new PhotosCommentsResponseListener(
						this), new PhotosCommentsErrorListener( this));
		Kernel.getInstance().addToRequestQueue(request);
	}

	/**
	 * Guarded so repeated saves do not show the dialog twice; createProgress must have run first.
	 */
	protected void showProgress() {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	protected void dismissProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}


}
