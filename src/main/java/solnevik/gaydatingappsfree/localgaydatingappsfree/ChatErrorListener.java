package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

class ChatErrorListener implements M.s_2.a_2 {

    final ChatFragment fragment;

    ChatErrorListener(ChatFragment fragmentParam){
        fragment = fragmentParam;
    }

    // Called when the request fails
    @Override
    public void a(M.x_2 error) {

        // A failure that arrives after the fragment is detached is ignored.
        if(!fragment.isAdded() || fragment.getActivity() == null){
            Log.e("ERROR", "ChatFragment Not Added to Activity");
            return;
        }

        // Only the loading flag is reset on failure. Loaded chat data is left as it is.
        fragment.isLoading = false;
    }
}
