package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.os.Bundle;

/**
 * The sign-in screen: hosts SignInFragment, which has its own close button.
 */
public class ExistingUserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area);
        // A recreated activity gets its (retained) fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SignInFragment()).commit();
        }
    }
}
