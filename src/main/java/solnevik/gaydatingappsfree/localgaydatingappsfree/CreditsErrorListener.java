package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Network failure only clears the loading state. Balance and text are left untouched.
 */
class CreditsErrorListener implements M.s_2.a_2 {

	final CreditsActivity activity;

	CreditsErrorListener(CreditsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(M.x_2 errorResponse) {
		activity.loading = false;
		activity.hideProgress();
	}
}
