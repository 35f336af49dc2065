/*
 * Handles the action button on a profile screen by picking one of three outcomes. Viewing one's
 * own profile opens editing. Viewing a friend removes them. Viewing anyone else sends a friend
 * request, unless one is already pending, in which case the click does nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final ProfileFragment activity;

    ActionClickListener(ProfileFragment c) {
        activity = c;
    }

    @Override
    public void onClick(View v) {
        if (Kernel.getInstance().getAccountId() == activity.profile.getId()) {
            activity.editProfile();
        } else {
            if (activity.profile.isFriend()) {
                activity.removeFriend();
            } else if (!activity.profile.isRequestSent()) {
                activity.sendFriendRequest();
            }
        }
    }
}
