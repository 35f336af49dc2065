/*
 * Supplies one image cell per sticker from the list passed in. That list is kept by reference, not
 * copied, and is read on every call, so changes made to it by its owner show after
 * notifyDataSetChanged. Item ids are the positions.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

/**
 * The sticker panel's cells: one image per sticker.
 */
class StickersAdapter extends BaseAdapter {
    final Context context;
    final List<Models.Sticker> items;

    StickersAdapter(Context context, List<Models.Sticker> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, with its size and scale type already set, so only a
        // new cell is configured.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            // 72 dp converted to pixels for this screen, for example 144 px at density 2.0, while
            // the width fills the column.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, context.getResources().getDisplayMetrics());
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Every bind starts a new image load into the view, with the placeholder shown while it
        // loads and on error.
        Kernel.getInstance().getImageLoader().get(items.get(position).getImgUrl(),
                ImageLoader.getImageListener(view, R.drawable.user_dummy_150, R.drawable.user_dummy_150));
        return view;
    }
}
