/*
 * Sends a Volley request whose body parameters come from the map given at construction, and parses
 * the reply body as one JSONObject. Decoding uses the charset from the response headers, falling
 * back to UTF-8. A body that is not a JSON object becomes a ParseError, which goes to the error
 * listener. A parsed object goes to the success listener, if one was given.
 */
package app.social.requests;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Base of the app's requests: a form POST (the params from getParams(), which subclasses
 * override) whose JSON reply goes to the listener as a JSONObject.
 */
public class ApiRequest extends Request<JSONObject> {

    private final Map<String, String> params;
    private final Response.Listener<JSONObject> listener;

    public ApiRequest(int method, String url, Map<String, String> params,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the map as given; Volley builds a form-encoded body only from a non-null,
        // non-empty map.
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // The cache entry is derived from the response's HTTP cache headers.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // Bad encoding and invalid JSON are both reported as ParseError, so the error listener
            // receives them.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // A null listener is allowed; the parsed reply is then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
