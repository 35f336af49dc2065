package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.VolleyError;
import com.android.volley.RetryPolicy;

/**
 * The timeout is fixed at 50000 ms (50 s). onRetry does nothing, so the timeout never grows
 * between attempts.
 */
class FixedTimeoutRetryPolicy
        implements RetryPolicy {
    final SearchResultsFragment owner;

    FixedTimeoutRetryPolicy(SearchResultsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
    }
}
