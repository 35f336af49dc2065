/*
 * Shows users as recycler rows with an avatar image and a name. Each bind resets the row to a
 * loading state. With no avatar URL it puts in the placeholder at once; otherwise it starts a
 * Glide load whose listener ends the loading state. Row taps reach the callback from
 * setItemClickCallback through a listener that holds the user and the index.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import Models.UserItem;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import java.util.List;

public class SimpleUserAdapter extends RecyclerView.Adapter<SimpleUserAdapter.SimpleUserHolder> {
    SimpleUserCallback itemClickCallback;
    private Context context;
    private List<UserItem> users;

    public interface SimpleUserCallback {
        void onItemClick(View view, UserItem userItem, int i);
    }

    public class SimpleUserHolder extends RecyclerView.ViewHolder {
        public MaterialRippleLayout rippleLayout;
        public ProgressBar photoProgress;
        public ImageView photo;
        public TextView nameText;

        public SimpleUserHolder(View view) {
            super(view);
            this.rippleLayout = (MaterialRippleLayout) view.findViewById(R.id.ripple);
            this.photo = (ImageView) view.findViewById(R.id.ivSelected);
            this.nameText = (TextView) view.findViewById(R.id.tvHidden);
            this.photoProgress = (ProgressBar) view.findViewById(R.id.pbLoad);
        }
    }

    public SimpleUserAdapter(Context context, List<UserItem> list) {
        this.context = context;
        this.users = list;
    }

    public int getItemCount() {
        return this.users.size();
    }

    public SimpleUserHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleUserHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_xselected, viewGroup, false));
    }

    public void onBindViewHolder(SimpleUserHolder simpleUserHolder, int i) {
        UserItem userItem = this.users.get(i);
        // The name is hidden and the progress bar shown first because a recycled holder keeps the
        // last user's visibility; the name comes back once the photo settles.
        simpleUserHolder.nameText.setVisibility(View.GONE);
        simpleUserHolder.photo.setVisibility(View.VISIBLE);
        simpleUserHolder.photoProgress.setVisibility(View.VISIBLE);
        simpleUserHolder.nameText.setText(userItem.getName());
        // A null or empty URL skips Glide: the progress bar goes away, the ic_49 placeholder is
        // set and the name shows right away.
        if (userItem.getAvatarUrl() == null || userItem.getAvatarUrl().length() <= 0) {
            simpleUserHolder.photoProgress.setVisibility(View.GONE);
            simpleUserHolder.photo.setImageResource(R.drawable.ic_49);
            simpleUserHolder.nameText.setVisibility(View.VISIBLE);
        } else {
            DrawableTypeRequest<String> request = Glide.with(this.context).load(userItem.getAvatarUrl());
            // The listener gets this holder's own views, so on success or failure it hides the
            // progress bar and reveals the name.
            request.listener(new SimpleUserImageLoadListener(this, simpleUserHolder.nameText, simpleUserHolder.photoProgress, simpleUserHolder.photo));
            request.into(simpleUserHolder.photo);
        }
        // The user object is captured along with the index, so a tap reports the item bound at
        // that time.
        simpleUserHolder.rippleLayout.setOnClickListener(new SimpleUserClickListener(this, userItem, i));
    }

    public void setItemClickCallback(SimpleUserCallback simpleUserCallback) {
        this.itemClickCallback = simpleUserCallback;
    }
}
