package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.dialog.BlockConfirmDialogFragment;
import app.dialog.ReportDialog;

/**
 * Shows a profile (ProfileFragment; extra profileId, 0 or none = the own one). The report and block
 * dialogs answer here and are passed on to the fragment.
 */
public class UserProfileActivity extends BaseActivity implements ReportDialog.ReportListener,
        BlockConfirmDialogFragment.BlockConfirmListener {

    Toolbar toolbar;
    ProfileFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.profile_title);
        if (savedInstanceState != null) {
            fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            fragment = new ProfileFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
