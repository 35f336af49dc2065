/*
 * Parses a reply holding one post and its comments into the view-image fragment. It then calls
 * loadingComplete, or showErrorScreen if the server flags an error or the JSON is malformed.
 * Replies that arrive after the fragment is detached are logged and dropped.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class ImageCommentsListener implements Response.Listener<JSONObject> {
    final ViewImageFragment fragment;

    ImageCommentsListener(ViewImageFragment parent) {
        fragment = parent;
    }

    @Override
    public void onResponse(JSONObject json) {
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            Log.e("ERROR", "ViewImageFragment Not Added to Activity");
            return;
        }

        try {
            // itemsCount is reset first, so a reply with no items and no comments leaves it at 0.
            fragment.itemsCount = 0;
            if (!json.getBoolean("error")) {
                // The old comments are cleared only on a successful reply; on an error the
                // fragment keeps its previous list.
                fragment.comments.clear();
                fragment.itemId = json.getInt("itemId");
                if (json.has("items")) {
                    JSONObject img_data;
                    JSONArray img_data_array = json.getJSONArray("items");
                    fragment.itemsCount = img_data_array.length();
                    if (fragment.itemsCount > 0) {
                        // Each entry overwrites fragment.item, so only the last one remains.
                        for (int i = 0; i < img_data_array.length(); i++) {
                            img_data = (JSONObject) img_data_array.get(i);
                            fragment.item = new Models.Post(img_data);
                        }
                    }
                }
                if (json.has("comments")) {
                    // Comments are read only when the post allows them, meaning getAllowComments
                    // returns 1.
                    if (fragment.item.getAllowComments() == 1) {
                        JSONObject comments_array = json.getJSONObject("comments");
                        if (comments_array.has("comments")) {
                            app.model.Comment comment;
                            JSONObject comment_data;
                            JSONArray comments_array_data = comments_array.getJSONArray("comments");
                            // This overwrites itemsCount with the comment count. After a reply
                            // with 1 post and 5 comments, it holds 5, not 1.
                            fragment.itemsCount = comments_array_data.length();
                            if (fragment.itemsCount > 0) {
                                // The loop runs from the last entry down to index 0, so the list
                                // ends up in reverse server order: entries A, B, C are added as C,
                                // B, A.
                                for (int j = (comments_array_data.length() - 1); j > -1; j--) {
                                    comment_data = (JSONObject) comments_array_data.get(j);
                                    comment = new app.model.Comment(comment_data);
                                    fragment.comments.add(comment);
                                }
                            }
                        }
                    }
                }

                fragment.loadingComplete();

            } else {
                fragment.showErrorScreen();
            }
        } catch (JSONException e) {
            fragment.showErrorScreen();
            e.printStackTrace();
        }

    }
}
