/*
 * Holds one ChatFragment and calls its onTaskStatusReceived, with no arguments, on each onReceive.
 * It has no no-argument constructor, so it can only be registered from code with this fragment.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every received broadcast to ChatFragment.onTaskStatusReceived, whatever its task or
 * status values.
 */
class TypingStartReceiver extends BroadcastReceiver {
    final ChatFragment fragment;

    TypingStartReceiver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getIntExtra("task", 0);
        intent.getIntExtra("status", 0);
        this.fragment.onTaskStatusReceived();
    }
}
