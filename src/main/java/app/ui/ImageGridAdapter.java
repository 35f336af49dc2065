/*
 * Shows a list of Gift objects as a RecyclerView grid of images and reports taps through a
 * caller-set OnItemClickListener. Each bind shows the row's spinner and, when the gift has an
 * image URL, loads it with Glide. ImageLoadCallback receives the load result together with that
 * row's spinner and image view. Gifts without a URL show a default placeholder and no spinner.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import java.util.List;

import Models.Gift;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    /**
     * The caller's list itself is kept, so the item count and positions read it directly.
     */
    private List<Gift> items;
    private Context context;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public MaterialRippleLayout rippleLayout;
        public ImageView imageView;
        public ProgressBar progressBar;

        public ImageViewHolder(View v) {
            super(v);
            rippleLayout = (MaterialRippleLayout) v.findViewById(R.id.button);
            imageView = (ImageView) v.findViewById(R.id.image_view);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        }
    }

    public ImageGridAdapter(Context context, List<Gift> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_grid_item, parent, false);
        return new ImageViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        final Gift item = items.get(position);

        // Both views are reset to visible because a recycled holder may still carry the state an
        // earlier bind left on them.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);

        // A null or empty URL skips Glide entirely and falls through to the placeholder branch.
        if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {
            final ProgressBar progressBar = holder.progressBar;
            final ImageView imageView = holder.imageView;

            DrawableTypeRequest<String> itemRequest = Glide.with(context).load(item.getImageUrl());
            // The callback is handed this holder's spinner and image view, which are captured in
            // local variables before the request starts.
            itemRequest.listener(new ImageLoadCallback(this, progressBar, imageView));
            itemRequest.into(holder.imageView);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.user_dummy_150);
        }

        // set click listeners
        holder.rippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks. With none set, taps do nothing. The gift and position are the
                // ones captured at bind time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item, position);
                }
            }
        });
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Gift obj, int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
