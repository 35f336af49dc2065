package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import Models.Post;

class PostClickListener implements PostItemListener {
    final ProfileFragment owner;

    PostClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every entry in items at a clickable position must be a Post, or this cast throws.
        // Long clicks are ignored.
        Post counter = (Post) owner.items.get(position);
        Intent intent = new Intent(owner.getActivity(), PostImageActivity.class);
        intent.putExtra("itemId", counter.getId());
        owner.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
