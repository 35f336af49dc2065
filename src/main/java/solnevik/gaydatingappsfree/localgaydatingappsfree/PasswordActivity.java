/*
 * Shows ChangePasswordFragment inside the activity_discontinue layout and wires that layout's
 * close button to PasswordCloseClickListener. The fragment is saved under "currentFragment" and
 * looked up again on recreation, so a rotated screen keeps the same form instance.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * Hosts ChangePasswordFragment with a close button, as DiscontinueActivity hosts its form.
 */
public class PasswordActivity extends BaseActivity {

    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discontinue);
        if (savedInstanceState != null) {
            // getFragment returns the instance the fragment manager restored, so no second form is
            // created on top of it.
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment");
        } else {
            fragment = new ChangePasswordFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, leaves a single fragment in activity_content.
        transaction.replace(R.id.activity_content, fragment);
        transaction.commit();
        findViewById(R.id.button_close).setOnClickListener(new PasswordCloseClickListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to the fragment under the key that onCreate reads back.
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }
}
