/*
 * Fills GiftShopFragment's gift list from one JSON response page. Each element of the items array
 * becomes a Gift appended to fragment.items. The response itemId is stored on the fragment, and
 * offset records how many gifts the page held. refreshList runs in the finally block whenever the
 * fragment is attached, including after a parse error.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.Gift;
import com.android.volley.Response;

class GiftShopResponseListener implements Response.Listener<JSONObject> {
    final GiftShopFragment fragment;

    GiftShopResponseListener(GiftShopFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // When detached, the response is dropped. When attached and loadingMore is false, as on a
        // refresh, the list is cleared first; when loadingMore is true, the page is appended.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "GiftsFragment Not Added to Activity");
        } else {
            // remove previous list
            if (!fragment.loadingMore)
                fragment.items.clear();

            // retrieve the count
            try {
                // offset is reset first, so an error reply or one without an items array leaves it
                // at 0; a page of 5 gifts sets it to 5.
                fragment.offset = 0;

                if (!response.getBoolean("error")) {
                    // itemId is updated only when the error field is false.
                    fragment.itemId = response.getInt("itemId");

                    if (response.has("items")) {
                        JSONArray array = response.getJSONArray("items");

                        fragment.offset = array.length();

                        if (fragment.offset > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                // Gifts are added in array order, each built from its own JSON
                                // object.
                                final JSONObject _object = (JSONObject) array.get(i);
                                final Gift gift = new Gift(_object);
                                fragment.items.add(gift);
                            }
                        }
                    }
                }

            } catch (JSONException e) {

                e.printStackTrace();

            } finally {

                // This runs after success, after an error flag and after a JSONException alike, so
                // the list view is always redrawn for an attached fragment.
                fragment.refreshList();


            }
        }
    }
}
