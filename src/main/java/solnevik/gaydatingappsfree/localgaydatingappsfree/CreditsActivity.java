package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.dialog.SecretKeyProvider;
import billing.IabHelper;

/**
 * Buys credits through in-app billing: a paid purchase is consumed (CreditsIap3PurchaseListener),
 * the credits are added to the balance on the server (addFunds) and the refill history below is
 * reloaded. PremiumFragment opens it for result 1945 to refresh its balance. An interstitial ad
 * can be shown from here.
 */
public class CreditsActivity extends BaseActivity {

    static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    String baseUrl;
    IabHelper billing;
    /** What a finished purchase flow calls (payload: the same listener, as the iap2/iap3 buttons name it). */
    IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener, payload;
    IabHelper.OnConsumeFinishedListener consumeListener;
    InterstitialAd adLoader;
    boolean loading = false;
    TextView balanceText;
    RefillHistoryFragment historyFragment;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        baseUrl = SecretKeyProvider.getPackageKey(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_text));
        progressDialog.setCancelable(false);

        purchaseFinishedListener = payload = new CreditsPurchaseListener(this);
        consumeListener = new CreditsIap3PurchaseListener(this);
        billing = new IabHelper(this, BASE64_PUBLIC_KEY);
        billing.startSetup(new BillingSetupListener(this));

        adLoader = new InterstitialAd(this);
        adLoader.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        adLoader.loadAd(new AdRequest.Builder().build());

        balanceText = (TextView) findViewById(R.id.text_balance);
        updateBalanceText();
        findViewById(R.id.button_iap1).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.button_iap2).setOnClickListener(new CreditsIap2ClickListener(this));
        findViewById(R.id.button_iap3).setOnClickListener(new CreditsIap3ClickListener(this));
        findViewById(R.id.button_ad).setOnClickListener(new InterstitialAdClickListener(this));
        findViewById(R.id.button_close).setOnClickListener(new CreditsCloseListener(this));

        if (savedInstanceState != null) {
            historyFragment = (RefillHistoryFragment) getSupportFragmentManager().getFragment(savedInstanceState, "historyFragment");
        } else {
            historyFragment = new RefillHistoryFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.history_container, historyFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase screen answers through the billing helper.
        if (!billing.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "historyFragment", historyFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressDialog.dismiss();
        billing.dispose();
    }

    /** Adds bought credits to the balance on the server; its reply holds the new balance. */
    void addFunds(int funds, boolean refresh) {
        loading = true;
        progressDialog.show();
        FundsRequest request = new FundsRequest(this, 1, baseUrl + "api/v2/method/account.addFunds.inc.php", null,
                new CreditsBalanceResponseListener(this, refresh), new CreditsErrorListener(this), funds);
        Kernel.getInstance().addToRequestQueue(request);
    }

    void hideProgress() {
        progressDialog.dismiss();
    }

    void updateBalanceText() {
        balanceText.setText(Integer.toString(Kernel.getInstance().getBalance()));
    }

    /** The server holds the new balance: the caller learns of it and the history shows the refill. */
    void onBalanceUpdated() {
        setResult(RESULT_OK);
        if (historyFragment.isAdded()) {
            historyFragment.position = 0;
            historyFragment.loadHistory();
        }
    }

    void onIap1Consumed() {
        Toast.makeText(this, getString(R.string.credits_added, 60), Toast.LENGTH_SHORT).show();
    }

    void onIap2Consumed() {
        Toast.makeText(this, getString(R.string.credits_added, 140), Toast.LENGTH_SHORT).show();
    }

    void onIap3Consumed() {
        Toast.makeText(this, getString(R.string.credits_added, 240), Toast.LENGTH_SHORT).show();
    }
}
