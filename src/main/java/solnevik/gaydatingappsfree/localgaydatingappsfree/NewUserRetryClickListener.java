package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class NewUserRetryClickListener
        implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder newUserHost;

    NewUserRetryClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.newUserHost = holder;
    }

    @Override
    public void onClick(View view) {
        // Every tap shows the gender picker again and then calls saveGender, in that order.
        this.newUserHost.activity.showGenderPicker();
        this.newUserHost.activity.saveGender();
    }
}
