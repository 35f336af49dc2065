/*
 * Handles a click made while no avatar is chosen: it first calls the owning NewUserActivity's
 * onAvatarNotSelected, then shows the err_empty_avatar message as a short toast.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class AvatarMissingClickListener implements View.OnClickListener {

	final NewUserActivity activity;

	AvatarMissingClickListener(NewUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onAvatarNotSelected();
		Toast.makeText(activity, activity.getString(R.string.err_empty_avatar), Toast.LENGTH_SHORT).show();
	}
}
