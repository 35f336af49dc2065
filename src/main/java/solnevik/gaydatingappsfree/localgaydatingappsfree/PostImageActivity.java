/*
 * Shows one post in ViewImageFragment below a toolbar with an up arrow. It hosts the viewer's
 * dialogs: a confirmed delete passes its position to the fragment, and a chosen report reason is
 * sent for the fragment's current item. The fragment is saved under "currentFragment" and restored
 * on recreation.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.dialog.ConfirmDialog;
import app.dialog.ReportDialog;
import app.social.requests.SocialApiClient;

/**
 * One post (extra itemId) in the post viewer. Hosts the viewer's dialogs: the comment delete
 * confirmation and the report reasons.
 */
public class PostImageActivity extends BaseActivity implements ConfirmDialog.ConfirmListener, ReportDialog.ReportListener {
    Toolbar toolbar;
    ViewImageFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_message layout supplies the toolbar and the container the fragment is
        // placed in.
        setContentView(R.layout.activity_message);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.story_title);
        if (savedInstanceState != null) {
            // The restored instance is reused, so state is not lost on rotation.
            fragment = (ViewImageFragment) getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
        } else {
            fragment = new ViewImageFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }

    @Override
    public void onConfirmed(int position) {
        // The position comes back from ConfirmDialog unchanged, so it must still match the
        // fragment's list.
        fragment.remove(position);
    }

    @Override
    public void onReportSelected(int position, int reason) {
        // The reported id is read from the fragment's item at the time the reason is chosen.
        new SocialApiClient(this).reportPhoto(fragment.item.getId(), reason);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen rather than starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
