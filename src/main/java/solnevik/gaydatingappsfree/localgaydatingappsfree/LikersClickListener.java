/*
 * Opens UserLikersActivity on click for the fragment's current item, passing its item id as the
 * "itemId" extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class LikersClickListener implements View.OnClickListener {

    private final ViewImageFragment fragment;

    LikersClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), UserLikersActivity.class);
        // The item is read at click time, so the likers shown follow whatever item the fragment
        // holds then.
        intent.putExtra("itemId", fragment.item.getItemId());
        fragment.startActivity(intent);
    }
}
