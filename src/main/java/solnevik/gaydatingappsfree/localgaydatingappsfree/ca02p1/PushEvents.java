/*
 * Holds only an empty nested Listener interface with no methods.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1;

/**
 * Push message handling.
 */
public class PushEvents {

    public interface Listener {
    }
}
