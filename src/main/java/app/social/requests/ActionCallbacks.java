package app.social.requests;

/**
 * Marks a screen or dialog that sends requests and handles their callbacks.
 */
public interface ActionCallbacks {
}
