package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ErrorRetryListener implements M.s_2.a_2 {

    final ProfileListFragment profileListFragment;

    ErrorRetryListener(ProfileListFragment profileListFragment) {
        this.profileListFragment = profileListFragment;
    }

    @Override
    public void a(M.x_2 error) {
        // On any error, only the loading flag and the progress indicator are reset. No message is
        // shown.
        profileListFragment.loading = false;
        profileListFragment.hideProgress();
    }
}
