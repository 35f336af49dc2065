package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any request error, ends the GuestsFragment load, but only while isAdded() passes and getActivity() is
 * non-null.
 */
class GuestsErrorListener implements Response.ErrorListener {

	final GuestsFragment hostingFragment;

	GuestsErrorListener(GuestsFragment fragment) {
		hostingFragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (hostingFragment.isAdded() && hostingFragment.getActivity() != null) {
			hostingFragment.onLoadComplete();
		} else {
			Log.e("ERROR", "GuestsFragment Not Added to Activity");
		}
	}
}
