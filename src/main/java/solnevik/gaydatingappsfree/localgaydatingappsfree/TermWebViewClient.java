package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the loader while the page loads and the page once it has loaded.
 */
class TermWebViewClient extends WebViewClient {
    final TermCondActivity activity;

    TermWebViewClient(TermCondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showContent();
    }
}
