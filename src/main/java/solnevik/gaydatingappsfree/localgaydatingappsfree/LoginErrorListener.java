package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;
import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginErrorListener implements Response.ErrorListener {
    final SignInFragment loginFragment;

    LoginErrorListener(SignInFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toast needs the fragment's activity, so a fragment that has left its screen shows none.
        Log.e("", error.toString());
        if (loginFragment.isAdded())
            Toast.makeText(loginFragment.getActivity(), loginFragment.getText(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        // Cleared after the toast so another attempt can start. No session change happens on this
        // path.
        loginFragment.signingIn = false;
        loginFragment.hideProgress();
    }
}
