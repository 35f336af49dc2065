/*
 * Handles a successful matches response for CrossFragment. Unless more items are being appended,
 * the list is emptied first; then each JSON item becomes a UserItem and is added, and the server's
 * itemId is stored as lastItemId. onDataLoaded runs after every attempt that gets past the
 * attachment check, including error responses and malformed JSON.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import Models.UserItem;
import com.android.volley.Response;

class MatchesSuccessListener implements Response.Listener<JSONObject> {

    final CrossFragment fragment;

    MatchesSuccessListener(CrossFragment fragmentParam){
        fragment = fragmentParam;
    }

    // Called with the server's response
    @Override
    public void onResponse(JSONObject response) {

        if(!fragment.isAdded() || fragment.getActivity() == null){
            Log.e("ERROR", "Matches Fragment Not Added to Activity");
            return;
        }

        // When loadingMore is false the response replaces the list; when it is true the new items
        // are appended.
        if(!fragment.loadingMore){
            fragment.userItems.clear();
        }

        try{
            // Reset before parsing, so an error response or a missing items array leaves itemCount
            // at 0.
            fragment.itemCount = 0;
            if(!response.getBoolean("error")){

                // A lastItemId of 0 marks the first page, so the Kernel feed offset is reset to 0
                // before the new id overwrites it.
                if(fragment.lastItemId == 0){
                    Kernel.getInstance().setFeedOffset(0);
                }
                fragment.lastItemId = response.getInt("itemId");

                if(response.has("items")){
                    JSONArray items = response.getJSONArray("items");
                    fragment.itemCount = items.length();
                    if(fragment.itemCount > 0){

                        for(int i = 0; i < items.length(); i++){
                            JSONObject object = (JSONObject) items.get(i);
                            UserItem item = new UserItem(object);
                            fragment.userItems.add(item);
                        }
                    }
                }
            }

        }catch(JSONException e){
            e.printStackTrace();
        }finally {
            // It runs in finally, so the fragment is told loading has ended even after a
            // JSONException. An exception in the middle of the loop leaves the items parsed so far
            // in the list.
            fragment.onDataLoaded();
        }
    }
}
