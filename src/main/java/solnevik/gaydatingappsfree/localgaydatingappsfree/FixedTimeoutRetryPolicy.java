package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.VolleyError;
import com.android.volley.RetryPolicy;

/**
 * The timeout is fixed at 50000 ms (50 s). retry gives up at once, so a request that times out
 * reaches its error listener.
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
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
