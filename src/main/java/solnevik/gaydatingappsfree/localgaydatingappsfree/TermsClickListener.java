/*
 * Click handler that opens TermCondActivity. The url extra is the activity's baseUrl followed by
 * term.php, and the title extra is the login_about_4 text.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class TermsClickListener implements View.OnClickListener {
    final BaseAppActivity activity;

    TermsClickListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TermCondActivity.class);
        intent.putExtra("url", activity.baseUrl + "term.php");
        intent.putExtra("title", activity.getText(R.string.login_about_4));
        activity.startActivity(intent);
    }
}
