package solnevik.gaydatingappsfree.localgaydatingappsfree;

class RefreshErrorListener implements M.s_2.a_2 {
    final ChatInputFragment activity;

    RefreshErrorListener(ChatInputFragment c) {
        activity = c;
    }

    @Override
    public void a(M.x_2 error) {
        // Any error ends the request the same way the finally block of BalanceUpdateListener does.
        activity.onRequestFinished();
    }
}
