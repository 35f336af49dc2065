package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Toggles the like on the post. The like state, the icon tint and the likes count change
 * together, then the server is told.
 */
class LikeToggleClickListener implements View.OnClickListener{

    final ViewImageFragment fragment;

    LikeToggleClickListener(ViewImageFragment fragmentParam){
        fragment = fragmentParam;
    }

    @Override
    public void onClick(View v) {
        int n;
        // A liked post means this click takes the like back, so the count drops by one to stay in
        // step with the like.
        if(fragment.item.isMyLike()){
            fragment.icon.setColorFilter(ContextCompat.getColor(fragment.getActivity(), R.color.Gray), PorterDuff.Mode.SRC_IN);
            fragment.item.setMyLike(false);
            n = fragment.item.getLikes();
            fragment.item.setLikesCount(n - 1);
        }else{
            fragment.icon.setColorFilter(ContextCompat.getColor(fragment.getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            fragment.item.setMyLike(true);
            n = fragment.item.getLikes();
            fragment.item.setLikesCount(n + 1);
        }
        // Runs after either branch has updated the count.
        fragment.refresh();
    }
}
