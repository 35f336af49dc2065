/*
 * Item callback for a ThumbnailListAdapter in StoryFragment. A tap opens PostImageActivity for
 * that post and passes the post's id as the itemId extra; long presses do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class StoryItemClickListener implements app.ui.ThumbnailListAdapter.OnItemTouchCallback{
    final StoryFragment storyFragment;

    StoryItemClickListener(StoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes storyFragment.items directly, and every entry there must be a
        // Models.Post.
        Models.Post obj = storyFragment.items.get(position);
        Intent intent = new Intent(storyFragment.getActivity(), PostImageActivity.class);
        intent.putExtra("itemId", obj.getId());
        storyFragment.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
