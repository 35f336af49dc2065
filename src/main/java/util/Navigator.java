package util;

/**
 * A screen that can lead back to the home screen.
 */
public interface Navigator {

    void navigateHome();
}
