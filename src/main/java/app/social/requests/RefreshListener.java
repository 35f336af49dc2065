package app.social.requests;

/**
 * Removes a row of a list that its screen reloads.
 */
public interface RefreshListener {

    void remove(int position);
}
