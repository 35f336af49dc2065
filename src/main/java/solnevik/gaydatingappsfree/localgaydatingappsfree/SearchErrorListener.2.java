package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * On request failure, clears the running flag and restores the views.
 */
class SearchErrorListener implements M.s_2.a_2 {

	final PremiumFragment fragment;

	SearchErrorListener(PremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(M.x_2 errorResponse) {
		// Balance and pro status are left unchanged.
		fragment.requestRunning = false;
		fragment.refreshViews();
		fragment.dismissProgressDialog();
	}
}
