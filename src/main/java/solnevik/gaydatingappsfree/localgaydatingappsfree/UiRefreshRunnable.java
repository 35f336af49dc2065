package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Posted through runOnUiThread by ChatImageUploadCallback to call the chat fragment's
 * onUploadComplete.
 */
class UiRefreshRunnable implements Runnable {

	final ChatImageUploadCallback owner;

	UiRefreshRunnable(ChatImageUploadCallback hostingActivity) {
		owner = hostingActivity;
	}

	@Override
	public void run() {
		owner.owner.onUploadComplete();
	}
}
