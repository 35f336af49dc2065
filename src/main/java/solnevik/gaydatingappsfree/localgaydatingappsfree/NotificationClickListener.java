/*
 * Opens a screen for a tapped notification in NotificationsFragment, chosen by the notification's
 * numeric type. Type 0 opens UserLikesActivity and type 6 opens UserBoxActivity, both without
 * extras. Types 7 to 11 open PostImageActivity with the notification's itemId. The built intent is
 * handed to fragment.openScreen; this listener never starts an activity itself.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Intent;
import android.view.View;

import Models.Notification;
import app.ui.NotifyAdapter;

class NotificationClickListener implements NotifyAdapter.OnItemClickListener {

    final NotificationsFragment fragment;

    NotificationClickListener(NotificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Notification notification, int i) {
        // The intent stays null only on the default path, which returns before openScreen is
        // reached, so openScreen always receives a built intent.
        Intent intent = null;

        // For example, type 9 with itemId 42 opens PostImageActivity with the extra itemId set to
        // 42, while type 3 falls to default and nothing opens.
        switch (notification.getType()) {
            default:
                // other types open nothing
                return;

            // default is written first, but Java still matches each numbered case before falling
            // back to it.
            case 0:
                intent = new Intent(fragment.getActivity(), UserLikesActivity.class);
                break;

            case 6:
                intent = new Intent(fragment.getActivity(), UserBoxActivity.class);
                break;

            // Types 7 through 11 are handled the same way: PostImageActivity with the
            // notification's item id under the key itemId.
            case 7:
                intent = new Intent(fragment.getActivity(), PostImageActivity.class);
                intent.putExtra("itemId", notification.getItemId());
                break;

            case 8:
                intent = new Intent(fragment.getActivity(), PostImageActivity.class);
                intent.putExtra("itemId", notification.getItemId());
                break;

            case 9:
                intent = new Intent(fragment.getActivity(), PostImageActivity.class);
                intent.putExtra("itemId", notification.getItemId());
                break;

            case 10:
                intent = new Intent(fragment.getActivity(), PostImageActivity.class);
                intent.putExtra("itemId", notification.getItemId());
                break;

            case 11:
                intent = new Intent(fragment.getActivity(), PostImageActivity.class);
                intent.putExtra("itemId", notification.getItemId());
                break;

            // Types 12 to 17 all open the profile screen of the notification's sender.
            case 12:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                // The extra key is profileId, and its value is the sender's id from getFromUserId.
                intent.putExtra("profileId", notification.getFromUserId());
                break;

            case 13:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                intent.putExtra("profileId", notification.getFromUserId());
                break;

            case 14:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                intent.putExtra("profileId", notification.getFromUserId());
                break;

            case 15:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                intent.putExtra("profileId", notification.getFromUserId());
                break;

            case 16:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                intent.putExtra("profileId", notification.getFromUserId());
                break;

            case 17:
                intent = new Intent(fragment.getActivity(), UserProfileActivity.class);
                intent.putExtra("profileId", notification.getFromUserId());
                break;
        }

        fragment.openScreen(intent);
    }
}
