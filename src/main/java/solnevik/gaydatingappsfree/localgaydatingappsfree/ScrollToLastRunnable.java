/*
 * Scrolls the chat list to its last row by selecting index count minus 1. For example, 12 messages
 * select index 11.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ScrollToLastRunnable implements Runnable {

    final ChatFragment chatFragment;

    ScrollToLastRunnable(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        chatFragment.listView.setSelection(chatFragment.listAdapter.getCount() - 1);
    }
}
