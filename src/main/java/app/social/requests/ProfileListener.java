package app.social.requests;

/**
 * Removes a profile row from its list.
 */
public interface ProfileListener {

    void remove(int position);
}
