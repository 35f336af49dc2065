package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Posted to the main thread when a new post failed: the editor offers a retry.
 */
class PostFailedRunnable implements Runnable {
    final PhotoEditFragment fragment;

    PostFailedRunnable(PhotoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showRetry();
    }
}
