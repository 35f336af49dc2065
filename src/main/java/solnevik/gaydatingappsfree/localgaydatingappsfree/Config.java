package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Holder of the app's shared constants.
 */
public class Config {

    public interface Constants {
    }
}
