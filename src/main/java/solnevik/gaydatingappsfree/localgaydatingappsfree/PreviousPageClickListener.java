/*
 * Moves NewUserActivity's pager back one page, then calls updateNavigation so the controls match
 * the page now shown.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	final NewUserActivity activity;

	PreviousPageClickListener(NewUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1);
		activity.updateNavigation();
	}
}
