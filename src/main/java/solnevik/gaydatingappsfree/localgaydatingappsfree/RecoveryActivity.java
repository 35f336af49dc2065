/*
 * Sets up the password recovery screen: the toolbar becomes the action bar with the
 * forgot-password title and a back arrow, and PasswordRecoveryFragment fills the container.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/**
 * Password recovery: a toolbar whose close arrow ends the screen, and PasswordRecoveryFragment.
 */
public class RecoveryActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.sign_in_forgot);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new RecoveryCloseListener(this));
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // already there, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new PasswordRecoveryFragment()).commit();
        }
    }
}
