package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Posted by ChatFragment.onUploadFailed, which may run on the upload thread: ends the upload on
 * the main thread.
 */
class UploadDoneRunnable implements Runnable {
    final ChatFragment fragment;

    UploadDoneRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onUploadComplete();
    }
}
