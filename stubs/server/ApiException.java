// Stands in for the app's remote HTTP JSON API (which can't be had here): a failed call, answered as
// {"error":true,"error_code":code,"error_description":message}.
package server;

public class ApiException extends RuntimeException {

    // Codes the app reads (sign-up: 300, 301, 500) and the ones this replacement adds.
    public static final int EMAIL_TAKEN = 300, USERNAME_TAKEN = 301, INVALID = 500;
    public static final int BAD_REQUEST = 400, BAD_TOKEN = 401, NO_BALANCE = 402, FORBIDDEN = 403, NOT_FOUND = 404;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
