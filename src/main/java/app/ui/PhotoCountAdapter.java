/*
 * Shows a list of Gift items as RecyclerView rows of item_photo, each with the gift's numeric id
 * as text and its image loaded by Glide.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import com.bumptech.glide.Glide;

import java.util.List;

import Models.Gift;

public class PhotoCountAdapter extends RecyclerView.Adapter<PhotoCountAdapter.PhotoViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    private List<Gift> items;

    public PhotoCountAdapter(Context context, List<Gift> items) {
        this.context = context;
        this.items = items;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public TextView idText;
        public ImageView photoView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            idText = (TextView) itemView.findViewById(R.id.txtTitle);
            photoView = (ImageView) itemView.findViewById(R.id.ico);
        }
    }


    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);

        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Gift item = items.get(position);

        // The empty-string concatenation leaves the text equal to Integer.toString, so id 42 shows
        // as "42".
        holder.idText.setText("" + Integer.toString(item.getId()));
        // Glide is tied to the adapter's context and loads the image URL straight into the row's
        // photo view, replacing whatever a recycled row showed before.
        Glide.with(this.context).load(item.getImageUrl()).into(holder.photoView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
