/*
 * Opens TermCondActivity with the url extra set to the activity's baseUrl plus term.php, and the
 * title extra set to the localized terms title.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class TermsClickListener2 implements View.OnClickListener {
    final BaseAppActivity activity;

    TermsClickListener2(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, TermCondActivity.class);
        intent.putExtra("url", this.activity.baseUrl + "term.php");
        intent.putExtra("title", this.activity.getText(R.string.title_terms));
        this.activity.startActivity(intent);
    }
}
