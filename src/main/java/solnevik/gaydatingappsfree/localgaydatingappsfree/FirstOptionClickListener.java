/*
 * Records choice 1 on the new-user screen and highlights the first option. resetOptions runs
 * first, so the pink background set afterwards is the last change made to that view.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final NewUserActivity.OptionHolder optionHolder;

    FirstOptionClickListener(NewUserActivity.OptionHolder oh) {
        optionHolder = oh;
    }

    @Override
    public void onClick(View v) {
        optionHolder.activity.sexOrientation = 1;
        optionHolder.activity.resetOptions();
        optionHolder.activity.firstOption.setBackground(optionHolder.activity.getResources().getDrawable(R.drawable.bg_pink));
    }
}
