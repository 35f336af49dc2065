/*
 * Click handler in StoryFragment that starts PostPhotoActivity and then hides the HomeActivity
 * menu. The cast requires the fragment's activity to be a HomeActivity; otherwise a
 * ClassCastException is thrown.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class PostPhotoClickListener implements View.OnClickListener {
    final StoryFragment storyFragment;

    PostPhotoClickListener(StoryFragment storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(storyFragment.getActivity(), PostPhotoActivity.class);
        storyFragment.startActivity(intent);
        ((HomeActivity) storyFragment.getActivity()).hideMenu();
    }
}
