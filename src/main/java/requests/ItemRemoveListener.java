package requests;

import app.social.requests.ProfileListener;

/**
 * A list screen whose rows can be removed.
 */
public interface ItemRemoveListener extends ProfileListener {
}
