package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StoryErrorListener implements Response.ErrorListener {
    final StoryFragment fragment;

    StoryErrorListener(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed request still calls onStreamLoaded, but only while isAdded() is true and getActivity() is
        // non-null; otherwise it only logs.
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            fragment.onStreamLoaded();
        } else {
            Log.e("ERROR", "StoryFragment Not Added to Activity");
        }
    }
}
