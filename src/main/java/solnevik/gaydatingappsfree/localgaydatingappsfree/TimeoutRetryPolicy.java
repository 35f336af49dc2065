package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both overridden getters always return the same fixed 50000, and retry(...) gives up at once, so
 * a request that times out reaches its error listener.
 */
class TimeoutRetryPolicy implements RetryPolicy {
    final ChatFragment owner;

    TimeoutRetryPolicy(ChatFragment owner) {
        this.owner = owner;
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
