/*
 * Runs the premium purchases: setProMode, setGhostMode, setVerifiedBadge and disableAds each queue
 * one request through buy. buy raises requestRunning and shows a progress dialog the user cannot
 * cancel. The reply listeners get this fragment and end that state, as ProPurchaseSuccessListener
 * does in its finally block. refreshViews then redraws the balance in PremiumActivity and the pro
 * and ads buttons from Kernel.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.SecretKeyProvider;

/**
 * The features bought with credits (PremiumActivity): pro mode (300), ghost mode (200), the
 * verified badge (240) and no ads (480). Each button checks the balance first; the server takes
 * the cost off again and sets the feature. More credits come from CreditsActivity.
 */
public class PremiumFragment extends Fragment {

    String baseUrl;
    /**
     * Kept on the fragment rather than the view, so a view rebuilt while a purchase is in flight
     * shows the progress dialog again in onCreateView.
     */
    boolean requestRunning = false;
    View proButton, adsButton;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_text));
        // Not cancelable, so the dialog stays until a reply listener or onDestroyView dismisses
        // it.
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium, container, false);
        proButton = view.findViewById(R.id.button_pro);
        adsButton = view.findViewById(R.id.button_ads);
        proButton.setOnClickListener(new CreditThreshold300ClickListener(this));
        view.findViewById(R.id.button_ghost).setOnClickListener(new CreditsCheck200ClickListener(this));
        view.findViewById(R.id.button_verified).setOnClickListener(new CreditsCheck240ClickListener(this));
        adsButton.setOnClickListener(new CreditThreshold480ClickListener(this));
        view.findViewById(R.id.button_credits).setOnClickListener(new OpenCreditsClickListener(this));
        view.findViewById(R.id.text_credits).setOnClickListener(new OpenCreditsClickListener2(this));
        if (requestRunning) {
            progressDialog.show();
        }
        // Runs after the buttons are found, because refreshViews returns early while proButton is
        // null.
        refreshViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so it does not stay showing; requestRunning is kept for the next
        // onCreateView.
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from CreditsActivity, whose purchases changed the balance.
        if (requestCode == 1945) {
            refreshViews();
        }
    }

    /** Shows the balance and which features are still to buy. */
    void refreshViews() {
        // a reply may come after the screen has closed
        if (!isAdded() || proButton == null) {
            return;
        }
        ((PremiumActivity) getActivity()).balanceText.setText(Integer.toString(Kernel.getInstance().getBalance()));
        // Pro can be bought only while not premium. The ads button stays enabled while
        // getAdsEnabled is non-zero: 1 enables it, 0 disables it.
        proButton.setEnabled(!Kernel.getInstance().isPremium());
        adsButton.setEnabled(Kernel.getInstance().getAdsEnabled() != 0);
    }

    void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    void setProMode() {
        buy(new PurchaseRequest(this, 1, baseUrl + "api/v2/method/account.setProMode.inc.php", null,
                new PurchaseResponseListener(this), new PurchaseErrorListener(this), 300));
    }

    void setGhostMode() {
        buy(new PurchaseRequest(this, 1, baseUrl + "api/v2/method/account.setGhostMode.inc.php", null,
                new GhostModeResponseListener(this), new PurchaseErrorListener(this), 200));
    }

    void setVerifiedBadge() {
        buy(new PurchaseRequest(this, 1, baseUrl + "api/v2/method/account.setVerifiedBadge.inc.php", null,
                new ProPurchaseSuccessListener(this), new ProfileErrorListener6(this), 240));
    }

    void disableAds() {
        buy(new CostedRequest(this, 1, baseUrl + "api/v2/method/account.disableAds.inc.php", null,
                new PaymentResponseListener(this), new ProfileErrorListener6(this)));
    }

    private void buy(app.social.requests.ApiRequest request) {
        // The flag and dialog are set before the request is queued, so they are in place before
        // any reply listener runs.
        requestRunning = true;
        progressDialog.show();
        Kernel.getInstance().addToRequestQueue(request);
    }
}
