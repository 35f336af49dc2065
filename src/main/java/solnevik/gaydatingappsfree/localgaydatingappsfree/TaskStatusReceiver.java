/*
 * Broadcast receiver for ChatFragment: every broadcast it receives makes owner.refreshTasks() run,
 * whatever task and status extras it carries.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TaskStatusReceiver extends BroadcastReceiver {
	final ChatFragment owner;

	TaskStatusReceiver(ChatFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int taskName = intent.getIntExtra("task", 0);
		int status = intent.getIntExtra("status", 0);

		owner.refreshTasks();
	}
}
