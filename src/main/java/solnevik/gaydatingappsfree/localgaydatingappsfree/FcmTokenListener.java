/*
 * Success callback for a Firebase instance ID lookup that stores the returned token in Kernel
 * through setGcmToken and writes it to the debug log; a failed lookup never reaches it.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class FcmTokenListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.iid.InstanceIdResult> {

	final BaseAppActivity hostingActivity;

	FcmTokenListener(BaseAppActivity activity) {
		hostingActivity = activity;
	}


	@Override
	public void onSuccess(com.google.firebase.iid.InstanceIdResult instanceIdResult) {
		// Get new Instance ID token
		String newToken = instanceIdResult.getToken();
		// Store token
		Kernel.getInstance().setGcmToken(newToken);
		// Log
		Log.d("FCM Token", newToken);
	}
}
