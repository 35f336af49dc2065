/*
 * On every broadcast it receives, whatever the intent holds, reloads HomeActivity's AdMob banner
 * and refreshes its navigation badges.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeReceiver extends BroadcastReceiver {

	final HomeActivity activity;

	HomeReceiver(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.loadAdmobBanner();
		activity.updateNavBadges();
	}
}
