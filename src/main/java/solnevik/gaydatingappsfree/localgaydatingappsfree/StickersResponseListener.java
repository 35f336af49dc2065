/*
 * Success callback that fills ChatFragment.items with Models.Sticker objects built from the JSON
 * items array and sets itemCount to their number. The list is cleared first unless the fragment
 * was restored. Every path, including the early returns and parse errors, reaches the finally
 * block, which logs and calls notifyDataSetChanged on stickersAdapter.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class StickersResponseListener implements com.android.volley.Response.Listener<JSONObject>{
    final ChatFragment chatFragment;

    StickersResponseListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onResponse(JSONObject object) {
        try {
            if (this.chatFragment.isAdded() && this.chatFragment.getActivity() != null) {
                // When restored is true, new stickers are appended to the restored ones. For
                // example, 5 restored plus 8 received leaves 13 entries while itemCount is 8.
                if (!this.chatFragment.restored) this.chatFragment.items.clear();
                this.chatFragment.itemCount = 0;
                boolean error = object.getBoolean("error");
                if (!error && object.has("items")) {
                    JSONArray items = object.getJSONArray("items");
                    this.chatFragment.itemCount = items.length();
                    if (this.chatFragment.itemCount > 0) {
                        for (int i = 0; i < items.length(); i++) {
                            JSONObject stickerObj = (JSONObject) items.get(i);
                            Models.Sticker item = new Models.Sticker(stickerObj);
                            this.chatFragment.items.add(item);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only when the fragment is detached; the finally block still notifies
            // stickersAdapter.
            Log.e("ERROR", "ChatFragment Not Added to Activity");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            Log.d("SUCCESS", "ChatFragment Success Load Stickers");
            this.chatFragment.stickersAdapter.notifyDataSetChanged();
        }
    }
}
