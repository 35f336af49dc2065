package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.dialog.BlockConfirmDialogFragment;
import app.dialog.ReportDialog;

/**
 * Shows a profile (ProfileFragment; extra profileId, 0 or none = the own one). The report and block
 * dialogs answer here and are passed on to the fragment.
 */
public class UserProfileActivity extends FragmentHostActivity implements ReportDialog.ReportListener,
        BlockConfirmDialogFragment.BlockConfirmListener {

    ProfileFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    int titleId() {
        return R.string.profile_title;
    }

    @Override
    Fragment newFragment() {
        return fragment = new ProfileFragment();
    }

    @Override
    public void onReportSelected(int position, int reason) {
        fragment.report(reason);
    }

    @Override
    public void onBlockConfirmed() {
        fragment.block();
    }
}
