/*
 * Shows a DeactivateAccountFragment in a screen with a close button. The fragment instance is
 * saved through the fragment manager and reused on re-creation, so the same fragment and its state
 * come back after a rotation. The close button is handled by CloseButtonClickListener.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class DiscontinueActivity extends BaseActivity {


    Fragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discontinue);
        // Read back under the same key that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            this.fragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
        } else {
            this.fragment = new DeactivateAccountFragment();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_content, this.fragment);
        fragmentTransaction.commit();

        findViewById(R.id.button_close).setOnClickListener(new CloseButtonClickListener(this));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "currentFragment", this.fragment);
    }
}
