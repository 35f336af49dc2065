package app.social.requests;

/**
 * Row buttons of the notifications list.
 */
public interface NotifyCallback {

    void onAction(int position);

    void onRemove(int position);
}
