/*
 * Checks that ApiRequest.parseNetworkResponse turns a JSON reply body into a JSONObject result and
 * reports a non-JSON body as a Volley ParseError.
 */
package app.social.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Test
    public void theReplyReachesTheListenerAsJsonAndBadJsonIsAParseError() throws Exception {
        // Null listeners are enough here because the response is parsed directly and the request
        // is never queued.
        ApiRequest request = new ApiRequest(1, "http://127.0.0.1:18080/", null, null, null);
        JSONObject json = request.parseNetworkResponse(new NetworkResponse("{\"error\":false,\"itemId\":3}".getBytes("UTF-8"))).result;
        assertEquals(3, json.getInt("itemId"));
        assertTrue(request.parseNetworkResponse(new NetworkResponse("<html>".getBytes("UTF-8"))).error instanceof ParseError);
    }
}
