package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * A row of the profile editor's more panel: opens its picker.
 */
class ChoiceRowClickListener implements View.OnClickListener {

    final ProfileListFragment fragment;
    final int which;

    ChoiceRowClickListener(ProfileListFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        fragment.showChoice(which);
    }
}
