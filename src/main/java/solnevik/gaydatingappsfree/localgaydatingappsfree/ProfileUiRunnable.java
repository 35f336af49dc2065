package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Runs on the main thread for ProfileFragment: ends the loading state, or loads the profile again.
 */
class ProfileUiRunnable implements Runnable {

    final ProfileFragment fragment;
    final boolean refresh;

    ProfileUiRunnable(ProfileFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        if (refresh) {
            fragment.loadProfile();
        } else {
            fragment.refreshLayout.setRefreshing(false);
            fragment.hideProgress();
        }
    }
}
