// Stands in for the app's remote HTTP JSON API (which can't be had here): one call to the server
// replacement, with its form fields (or multipart parts) and the access-token check.
package server;

import java.util.Map;

public class Call {

    /** A handler of one endpoint: returns the reply (usually {@code Json.ok().with(...)}) or throws ApiException. */
    public interface Handler {
        Json handle(Call c);
    }

    public final State state;
    public final Map<String, String> params;
    /** Multipart file parts by field name (e.g. "uploaded_file"). */
    public final Map<String, byte[]> files;

    public Call(State state, Map<String, String> params, Map<String, byte[]> files) {
        this.state = state;
        this.params = params;
        this.files = files;
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public long num(String name) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int integer(String name) {
        return (int) num(name);
    }

    public double real(String name) {
        try {
            return Double.parseDouble(str(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The caller's account from accountId + accessToken, whatever its state (error 401 on a bad pair). */
    public State.Account session() {
        State.Account a = state.session(num("accountId"), params.get("accessToken"));
        if (a == null) throw new ApiException(ApiException.BAD_TOKEN, "bad access token");
        return a;
    }

    /** The caller's account, which must be in the normal state (error 401 otherwise). */
    public State.Account me() {
        State.Account a = session();
        if (a.state != State.STATE_NORMAL) throw new ApiException(ApiException.BAD_TOKEN, "account not active");
        return a;
    }

    /** The profile named by a field, or error 404. */
    public State.Account profile(String field) {
        State.Account a = state.account(num(field));
        if (a == null) throw new ApiException(ApiException.NOT_FOUND, "no such profile");
        return a;
    }

    /** The profile named by profileId, or the caller's own when it is 0 (error 404 for an unknown one). */
    public State.Account profileOr(State.Account me) {
        return num("profileId") == 0 ? me : profile("profileId");
    }

    /** Stores the multipart uploaded_file and returns its URL; a missing or empty one is the given error. */
    public String storeUpload(int errorCode) {
        byte[] data = files.get("uploaded_file");
        if (data == null || data.length == 0) throw new ApiException(errorCode, "no file");
        return state.storeFile(data, "jpg");
    }
}
