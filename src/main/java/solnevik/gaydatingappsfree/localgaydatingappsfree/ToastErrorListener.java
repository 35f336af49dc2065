package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ToastErrorListener implements Response.ErrorListener {
	final NotificationSettingsFragment fragment;

	ToastErrorListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Clearing loading lets another load start. The toast needs the fragment's activity, so a
		// fragment that has left its screen shows none.
		fragment.loading = false;
		fragment.hideProgress();
		if (fragment.isAdded())
			Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.err_loading), Toast.LENGTH_LONG).show();
	}
}
