/*
 * Records choice 2 on the new-user screen and highlights the second option. resetOptions runs
 * before the pink background is set, so the highlight is the last change made to that view.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final NewUserActivity.OptionHolder optionHolder;

    SecondOptionClickListener(NewUserActivity.OptionHolder oh) {
        optionHolder = oh;
    }

    @Override
    public void onClick(View v) {
        optionHolder.activity.sexOrientation = 2;
        optionHolder.activity.resetOptions();
        optionHolder.activity.secondOption.setBackground(optionHolder.activity.getResources().getDrawable(R.drawable.bg_pink));
    }
}
