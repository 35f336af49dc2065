package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

import Http.Api;
import Http.ErrorResponse;

class ToastErrorListener implements Api.ErrorListener {
	final NotificationSettingsFragment fragment;

	ToastErrorListener(NotificationSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(ErrorResponse error) {
		// Clearing loading lets another load start. The fragment must still have an activity, or
		// getActivity() returns null and the toast line throws.
		fragment.loading = false;
		fragment.hideProgress();
		Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.err_loading), Toast.LENGTH_LONG).show();
	}
}
