package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Posted through runOnUiThread by PhotoUploadCallback2 to call the chat fragment's
 * onUploadComplete.
 */
class UiRefreshRunnable implements Runnable {

	final PhotoUploadCallback2 owner;

	UiRefreshRunnable(PhotoUploadCallback2 hostingActivity) {
		owner = hostingActivity;
	}

	@Override
	public void run() {
		owner.owner.onUploadComplete();
	}
}
