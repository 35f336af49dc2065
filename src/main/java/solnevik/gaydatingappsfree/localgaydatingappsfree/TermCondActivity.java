/*
 * Shows a web page whose URL and title come from the launching intent's "url" and "title" extras,
 * which SettingsActivity sets. Three layouts (no-internet, progress and content) are switched by
 * showNoInternet, showProgress and showContent so that exactly one is visible. These methods are
 * public for TermWebViewClient, which receives this activity. If the device is offline at start,
 * the page is never requested and the no-internet layout is shown.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TermCondActivity extends InAppUpdateActivity {

    ImageView backButton;
    TextView titleView;
    String url, title;
    RelativeLayout noInternetLayout, progressLayout, contentLayout;
    WebView webView;

    /**
     * Each show method hides the other two layouts before revealing its own, so exactly one stays
     * visible.
     */
    public void showContent() {

        noInternetLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void showNoInternet() {

        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
    }

    public void showProgress() {

        noInternetLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_term_cond);

        Intent intent = getIntent();
        // getStringExtra returns null when an extra is missing, so url or title can be null here.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        backButton = (ImageView) findViewById(R.id.term_cond_back_button);
        titleView = (TextView) findViewById(R.id.term_cond_title);
        titleView.setText(title);

        noInternetLayout = (RelativeLayout) findViewById(R.id.term_cond_no_internet_layout);
        progressLayout = (RelativeLayout) findViewById(R.id.term_cond_progress_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.term_cond_content_layout);

        webView = (WebView) findViewById(R.id.term_cond_web_view);
        // The client is set before loadUrl, so it also receives callbacks for the first load.
        webView.setWebViewClient(new TermWebViewClient(this));
        // Enabled before loading, so scripts on the page run from the start.
        webView.getSettings().setJavaScriptEnabled(true);

        // When online, this method does not call any show method itself; the layouts keep their
        // layout-file visibility until something else switches them.
        if (Kernel.getInstance().isOnline()) {
            webView.loadUrl(url);
        } else {
            showNoInternet();
        }

        backButton.setOnClickListener(new TermBackClickListener(this));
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
}
