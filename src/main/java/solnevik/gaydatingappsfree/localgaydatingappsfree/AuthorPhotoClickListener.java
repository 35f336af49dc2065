/*
 * Opens UserProfileActivity for the author shown in the fragment, passing that author's profile id
 * as the profileId extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class AuthorPhotoClickListener implements View.OnClickListener {
    final ViewImageFragment fragment;

    AuthorPhotoClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must still be attached, because its activity is the intent's context.
        Intent intent = new Intent(this.fragment.getActivity(), UserProfileActivity.class);
        // The fragment's item must be set before this click.
        intent.putExtra("profileId", this.fragment.item.getProfileId());
        this.fragment.startActivity(intent);
    }
}
