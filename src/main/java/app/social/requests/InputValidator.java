package app.social.requests;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;

/**
 * Checks of what the user types, and the sizes of the photo grids.
 */
public class InputValidator {

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Latin letters, digits and underscores.
     */
    public boolean isValidLogin(String login) {
        return login.matches("[a-zA-Z0-9_]+");
    }

    /**
     * Printable ASCII characters without spaces.
     */
    public boolean isValidPassword(String password) {
        return password.matches("[\\x21-\\x7E]+");
    }

    /**
     * Columns of a photo grid: one per 160 dp of screen width, at least 2.
     */
    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(2, (int) (metrics.widthPixels / metrics.density / 160));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
