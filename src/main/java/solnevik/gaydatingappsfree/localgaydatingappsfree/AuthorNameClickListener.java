/*
 * Opens the author's profile in UserProfileActivity when clicked, passing the fragment's current
 * item's profile id as the "profileId" extra.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

class AuthorNameClickListener implements View.OnClickListener {

    private final ViewImageFragment fragment;

    AuthorNameClickListener(ViewImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
        // The item is read at click time, so the profile opened follows whatever item the fragment
        // holds then.
        intent.putExtra("profileId", fragment.item.getProfileId());
        fragment.startActivity(intent);
    }
}
