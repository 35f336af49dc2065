/*
 * Finishes the activity that hosts the given ViewImageFragment when the view is clicked.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener{

    final ViewImageFragment fragment;

    SearchCloseClickListener(ViewImageFragment fragmentParam){
        fragment = fragmentParam;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
