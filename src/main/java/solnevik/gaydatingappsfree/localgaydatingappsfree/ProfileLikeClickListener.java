package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Likes the profile, or takes the like back; nothing while a like request runs.
 */
class ProfileLikeClickListener implements View.OnClickListener {

    final ProfileFragment fragment;

    ProfileLikeClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.loading || fragment.likeRequestPending) return;
        if (fragment.profile.isMyLike()) {
            fragment.unlike();
        } else {
            fragment.like();
        }
    }
}
