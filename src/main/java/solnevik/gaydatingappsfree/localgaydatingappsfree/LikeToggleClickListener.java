package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Toggles one search filter. The selection state, the icon tint and the shared selected-filter
 * count change together, then the results reload.
 */
class LikeToggleClickListener implements View.OnClickListener{

    final SearchFragment fragment;

    LikeToggleClickListener(SearchFragment fragmentParam){
        fragment = fragmentParam;
    }

    @Override
    public void onClick(View v) {
        int n;
        // A selected filter means this click turns it off, so the count drops by one to stay in
        // step with the selection.
        if(fragment.counter.isMyLike()){
            fragment.icon.setColorFilter(ContextCompat.getColor(fragment.getActivity(), R.color.Gray), PorterDuff.Mode.SRC_IN);
            fragment.counter.setMyLike(false);
            n = fragment.counter.getLikes();
            fragment.counter.setLikesCount(n - 1);
        }else{
            fragment.icon.setColorFilter(ContextCompat.getColor(fragment.getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            fragment.counter.setMyLike(true);
            n = fragment.counter.getLikes();
            fragment.counter.setLikesCount(n + 1);
        }
        // Runs after either branch has updated the count.
        fragment.refresh();
    }
}
