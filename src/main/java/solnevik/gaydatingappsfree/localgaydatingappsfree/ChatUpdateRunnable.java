package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Posted by ChatFragment.scheduleUpdate: tells the server the chat's messages were seen.
 */
class ChatUpdateRunnable implements Runnable {
    final ChatFragment fragment;

    ChatUpdateRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.markSeen();
    }
}
