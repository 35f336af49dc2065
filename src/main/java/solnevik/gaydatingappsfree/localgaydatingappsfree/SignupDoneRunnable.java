package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;

/**
 * The end of sign-up: the new session is kept and Home opens in a new task.
 */
class SignupDoneRunnable implements Runnable {
    final NewUserActivity activity;

    SignupDoneRunnable(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLoading();
        Kernel.getInstance().saveData();
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
