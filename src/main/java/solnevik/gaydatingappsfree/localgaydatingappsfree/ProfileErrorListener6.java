package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ProfileErrorListener6 implements M.s_2.a_2 {

    private final PremiumFragment fragment;

    ProfileErrorListener6(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On any request error, clears the running flag and closes the dialog. The cached balance and
     * pro state are left untouched.
     */
    @Override
    public void a(M.x_2 error) {
        fragment.requestRunning = false;
        fragment.refreshViews();
        fragment.dismissProgressDialog();
    }
}
