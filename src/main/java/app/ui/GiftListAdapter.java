/*
 * Binds a list of Gift entries to recycled item_couple rows; each row shows the sender's name,
 * verification tick and photo, the gift image, an optional message and its time. Every child view
 * is tagged with the row position at bind time. The photo, name and delete listeners read that tag
 * back, either to find the Gift in items or to pass the position to the RefreshListener. The
 * delete button appears only on gifts addressed to the signed-in account.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;

import com.pkmmte.view.CircularImageView;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

import Models.Gift;

import app.social.requests.ActionCallbacks;
import app.social.requests.RefreshListener;

public class GiftListAdapter extends BaseAdapter implements ActionCallbacks {
    /**
     * Used to obtain the layout inflater, and by the click listeners to start the profile screen.
     */
    Activity activity;
    /**
     * Taken from Kernel at construction; getView fetches it again if it is still null then.
     */
    ImageLoader imageLoader = Kernel.getInstance().getImageLoader();
    List<Gift> items;
    private LayoutInflater inflater;
    /**
     * Receives remove(position) from DeleteClickListener.
     */
    RefreshListener listener;

    public GiftListAdapter(Activity activity, List<Gift> items, RefreshListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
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
        // The position doubles as the id, so an item's id changes whenever earlier items are
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView call and reused after that.
        if (inflater == null)
            inflater = (LayoutInflater) this.activity.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ItemViewHolder holder;
        // A new row inflates the layout and caches its child views in a holder kept as the row's
        // tag; a recycled row reuses that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_couple, null);
            holder = new ItemViewHolder();
            holder.avatarView = (ImageView)convertView.findViewById(R.id.giftImage);
            holder.nameText = (TextView) convertView.findViewById(R.id.giftFromName);
            holder.bioText = (EmojiconTextView)convertView.findViewById(R.id.bioText);
            holder.statusText = (TextView)convertView.findViewById(R.id.giftTime);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.deleteButton);
            holder.photoView = (CircularImageView)convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        if (imageLoader == null)
            imageLoader = Kernel.getInstance().getImageLoader();

        // Tags are refreshed on every bind because a recycled row may now show a different
        // position, and the shared listeners rely on them.
        holder.avatarView.setTag(position);
        holder.nameText.setTag(position);
        holder.bioText.setTag(position);
        holder.statusText.setTag(position);
        holder.deleteButton.setTag(position);
        holder.photoView.setTag(position);

        Gift item = items.get(position);
        holder.nameText.setText(item.getFromUserFullname());

        // Both branches set the drawables, so a recycled row never keeps a tick from its previous
        // gift.
        if (item.getFromUserVerified() == 1)
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.users_tick, 0);
        else
            holder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);

        // An empty photo URL skips the network load and shows the placeholder directly; with a
        // URL, the same placeholder shows while loading and on error.
        if (item.getFromUserPhotoUrl().length() != 0) {
            holder.photoView.setVisibility(View.VISIBLE);
            imageLoader.get(item.getFromUserPhotoUrl(), ImageLoader.getImageListener(holder.photoView,
                    R.drawable.ic_user_square,
                    R.drawable.ic_user_square
            ));
        }
        else {
            holder.photoView.setVisibility(View.VISIBLE);
            holder.photoView.setImageResource(R.drawable.ic_user_square);
        }
        holder.photoView.setOnClickListener(new UserClickListener(this));
        holder.nameText.setOnClickListener(new UserNameClickListener(this));
        // Only the receiving account may delete the item
        if (item.getToUserId() == Kernel.getInstance().getId()) {
            holder.deleteButton.setImageResource(R.drawable.ic_action_discard);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new DeleteClickListener(this));
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        holder.statusText.setText(item.getTimeAgo());
        holder.statusText.setVisibility(View.VISIBLE);

        if (item.getMessage().length() > 0) {
            // Server text marks line breaks with <br>; for example "Hi<br>there" shows as two
            // lines.
            holder.bioText.setText(item.getMessage().replaceAll("<br>", "\n"));
            holder.bioText.setVisibility(View.VISIBLE);
        }
        else
            holder.bioText.setVisibility(View.GONE);

        // The gift image is always requested, with the couple placeholder shown while loading or
        // if the load fails.
        imageLoader.get(item.getImageUrl(), ImageLoader.getImageListener(
                    holder.avatarView,
                    R.drawable.ic_couple_square, R.drawable.ic_couple_square));
        holder.avatarView.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Holds one row's looked-up child views so that getView avoids repeated findViewById calls.
     */
    static class ItemViewHolder {
        public ImageView avatarView;
        public TextView nameText;
        public EmojiconTextView bioText;
        public TextView statusText;
        public ImageView deleteButton;
        public CircularImageView photoView;
    }
}
