/*
 * Click handler that stores avatar choice 1 on the NewUserActivity reached through the
 * GenderPickerHolder, then sets both the normal and the gray avatar views to the m_avatar_2
 * drawables so that the two views stay matched.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class AvatarSelectListener implements View.OnClickListener {

	final NewUserActivity.GenderPickerHolder holder;

	AvatarSelectListener(NewUserActivity.GenderPickerHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		holder.activity.selectedAvatar = 1;
		holder.activity.avatarView.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.m_avatar_2));
		holder.activity.avatarGrayView.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.m_avatar_2_gray));
	}
}
