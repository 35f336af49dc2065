/*
 * Click handler on a profile that opens a conversation with that user after a series of checks. A
 * signed-out user gets a sign-in dialog with only a cancel button. A signed-in user is stopped by
 * a toast if not premium with no messages left, if the profile refuses messages from non-friends,
 * or if the profile is blocked. Otherwise ConversationActivity starts with the partner's details
 * as extras.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class StartChatClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    StartChatClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any login state other than 0 counts as signed in.
        if (Kernel.getInstance().getLoginState() != 0) {
            int duration = Toast.LENGTH_LONG;
            if (!Kernel.getInstance().isPremium()) {
                // Premium accounts skip the quota. For others, a count of 0 or below, such as -1,
                // stops here with a long toast.
                if (Kernel.getInstance().getMessagesLeft() <= 0) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_messages_monthly_limit_exhausted), duration).show();
                    return;
                }
            }

            // The remaining toasts use the short duration.
            duration = Toast.LENGTH_SHORT;
            // allowMessages 0 blocks only non-friends; a friend passes even then.
            if (fragment.profile.getAllowMessages() == 0 && !fragment.profile.isFriend()) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_messages_limit_exhausted), duration).show();
                return;
            }

            if (!fragment.profile.isBlocked()) {
                Intent intent = new Intent(fragment.getActivity(), ConversationActivity.class);
                // chatId is 0 here; the partner is identified by profileId and the with_* extras.
                intent.putExtra("chatId", 0);
                intent.putExtra("profileId", fragment.profile.getId());
                intent.putExtra("withProfile", fragment.profile.getFullname());
                intent.putExtra("with_android_fcm_regId", fragment.profile.getAndroidFcmRegId());
                intent.putExtra("with_ios_fcm_regId", fragment.profile.getIosFcmRegId());
                intent.putExtra("with_user_username", fragment.profile.getUsername());
                intent.putExtra("with_user_fullname", fragment.profile.getFullname());
                intent.putExtra("with_user_photo_url", fragment.profile.getPhotoUrl());
                intent.putExtra("with_user_state", fragment.profile.getState());
                intent.putExtra("with_user_verified", fragment.profile.getVerify());
                // Request code 7 identifies this return in the fragment's onActivityResult.
                fragment.startActivityForResult(intent, 7);
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.error_account_blocked), duration).show();
            }
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(fragment.getActivity());
            alert.setTitle(fragment.getText(R.string.action_sign_in_short));
            alert.setMessage(fragment.getText(R.string.error_login_required));
            alert.setCancelable(true);
            alert.setNegativeButton(fragment.getText(R.string.button_cancel), new DialogCancelClickListener(this));
            alert.show();
        }
    }
}
