/*
 * Reports a failed network load to the fragment, but only while the fragment is still added to an
 * activity. A detached fragment only produces a log line.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class CommunicationErrorListener implements com.android.volley.Response.ErrorListener {
    final CommunicationFragment fragment;

    CommunicationErrorListener(CommunicationFragment f) {
        fragment = f;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if(!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "CommunicationFragment Not Added to Activity");
            return;
        }

        fragment.onLoadError();
    }
}
