/*
 * Hosts the premium fragment in the list container and shows the account balance. The same
 * fragment instance is kept across recreation. Activity results are passed on to that fragment,
 * and the balance label is refreshed from the Kernel on each resume.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PremiumActivity extends InAppUpdateActivity {

    Fragment fragment;
    LinearLayout buyButton;
    TextView balanceText;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment field is set in onCreate, which runs before any result is delivered, so it
        // is non-null here.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back just finishes the activity instead of running the superclass's back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        buyButton = findViewById(R.id.button_buy);
        balanceText = findViewById(R.id.text_balance);
        // On recreation, the fragment saved under "currentFragment" is fetched back instead of
        // creating a new PremiumFragment, so its state survives a rotation.
        fragment = savedInstanceState != null ? getSupportFragmentManager().getFragment(savedInstanceState, "currentFragment") : new PremiumFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_view, fragment);
        transaction.commit();
        buyButton.setOnClickListener(new PremiumEmptyClickListener(this));
        findViewById(R.id.close_view).setOnClickListener(new PremiumCloseClickListener(this));
    }

    @Override
    protected void onResume() {
        // The balance is refreshed on every resume, not only at creation. Coming back to this
        // screen therefore shows the Kernel's current balance; for example, 250 shows "250".
        if (balanceText != null) {
            balanceText.setText("" + Integer.toString(Kernel.getInstance().getBalance()));
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "currentFragment", fragment);
    }
}
