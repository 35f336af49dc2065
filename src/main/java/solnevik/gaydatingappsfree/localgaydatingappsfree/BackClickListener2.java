package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final NewUserActivity activity;

    BackClickListener2(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public void onClick(View view) {
        // Routes the click through onBackPressed so the activity's own back handling applies.
        this.activity.onBackPressed();
    }
}
