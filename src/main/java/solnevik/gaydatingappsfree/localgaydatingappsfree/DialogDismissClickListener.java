/*
 * Click handler that dismisses the dialog it was given at construction; it does nothing else with
 * the click or the view.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
	final SearchResultsFragment owner;
	final Dialog dialog;

	DialogDismissClickListener(SearchResultsFragment owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
