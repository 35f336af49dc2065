package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.widget.Toast;

class FragmentErrorListener implements Http.Api.ErrorListener {
    final NotificationSettingsFragment fragment;

    FragmentErrorListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(Http.ErrorResponse error) {
        fragment.loading = false;
        fragment.hideProgress();
        // Unlike the attached checks in other listeners, none precedes this, so getActivity() must
        // be non-null when it runs.
        Toast.makeText(fragment.getActivity().getApplicationContext(), fragment.getText(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
    }
}
