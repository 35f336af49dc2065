/*
 * Opens TermCondActivity with a terms page address built from the new-user activity's apiUrl and a
 * title taken from a string resource.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class OpenTermsClickListener
        implements View.OnClickListener {
    final NewUserActivity.GenderPickerHolder newUserHost;

    OpenTermsClickListener(NewUserActivity.GenderPickerHolder holder) {
        this.newUserHost = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.newUserHost.activity, TermCondActivity.class);
        // term.php is appended directly, so apiUrl must already end with a slash.
        intent.putExtra("url", this.newUserHost.activity.apiUrl + "term.php");
        // getText keeps any styling of the resource, so the title extra is a CharSequence rather
        // than a plain String.
        intent.putExtra("title", this.newUserHost.activity.getText(2131689951));
        this.newUserHost.activity.startActivity(intent);
    }
}
