/*
 * Hosts one ChatInputFragment under a toolbar that has a back arrow. The fragment is created on
 * first launch and, on later launches, restored from the saved bundle under the key
 * "currentFragment", the same key onSaveInstanceState writes. Activity results are forwarded to
 * the fragment, a draft is saved each time the activity pauses, and Up navigation finishes the
 * activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class SendBoxActivity extends InAppUpdateActivity{

    Toolbar toolbar;
    /**
     * Expected to be a ChatInputFragment: it is the only type created here, and onPause casts to
     * it.
     */
    Fragment fragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment must already be set, which onCreate ensures before any result can arrive.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_message);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        // getFragment returns the instance the FragmentManager stored in onSaveInstanceState under
        // the same "currentFragment" key.
        if(savedInstanceState!=null){
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
        }else{
            fragment = new ChatInputFragment();
        }


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace puts the fragment in the container whether it was just created or restored.
        fragmentTransaction.replace(R.id.container, fragment);

        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_send_box, menu);
        // Returning true makes the inflated send-box menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // saveDraft runs before super.onPause(), which pauses the hosted fragments. A fragment of
        // any other type would make this cast throw ClassCastException.
        ChatInputFragment chatInputFragment = (ChatInputFragment) fragment;
        chatInputFragment.saveDraft();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs the fragment to be added to this manager; the transaction in onCreate
        // does that.
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
