package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class CommunicationErrorListener implements M.s_2.a_2 {
    final CommunicationFragment fragment;

    CommunicationErrorListener(CommunicationFragment f) {
        fragment = f;
    }

    @Override
    public void a(M.x_2 error) {
        // If either check fails, the error is only logged and the fragment is left untouched.
        if(!fragment.E() || fragment.d() == null) {
            Log.e("ERROR", "CommunicationFragment Not Added to Activity");
            return;
        }

        fragment.onLoadError();
    }
}
