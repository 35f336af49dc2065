/*
 * Clears the gender choice on the new-user screen. It reaches the activity through the picker
 * holder, sets gender back to 0 and puts the default drawable back on both the male and the female
 * image.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class GenderResetClickListener implements View.OnClickListener{

    final NewUserActivity.GenderPickerHolder holder;

    GenderResetClickListener(NewUserActivity.GenderPickerHolder holderParam){

        holder = holderParam;
    }

    @Override
    public void onClick(View v) {
        holder.activity.gender = 0;
        holder.activity.maleImage.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.gender_male));
        holder.activity.femaleImage.setImageDrawable(holder.activity.getResources().getDrawable(R.drawable.gender_female));
    }
}
