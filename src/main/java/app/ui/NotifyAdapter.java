/*
 * Binds Notification entries to item_notify rows in a RecyclerView. Each bind takes the avatar and
 * title from the sender, or the app icon and title when the sender id is 0. It then picks the
 * message text and a coloured icon from the notification type. Four click listeners are created
 * per bind, for the content area, the like button, the block button and the avatar, and each is
 * given this adapter and the bound position. The OnItemClickListener set through
 * setOnItemClickListener is kept in listener, alongside the NotifyCallback given at construction.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.social.requests.ActionCallbacks;
import app.social.requests.NotifyCallback;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

import Models.Notification;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyViewHolder> implements ActionCallbacks { 
    /**
     * The list is held by reference rather than copied, so changes to it show only after a notify
     * call on the adapter.
     */
    List<Notification> items;
    Context context;
    OnItemClickListener listener;
    NotifyCallback callback;

    /**
     * Callback contract taking the tapped view, its Notification and the adapter position.
     */
    public interface OnItemClickListener { 
        void onItemClick(View v, Notification item, int position); 
    } 
  
    public NotifyAdapter(Context context, List<Notification> items, NotifyCallback callback) { 
        this.context = context;
        this.items = items;
        this.callback = callback;
    } 
  
    @Override
    public NotifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get layout params but not attached, because RecyclerView
        // adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notify, parent, false);
        return new NotifyViewHolder(itemView);
    }
  
    @Override
    public void onBindViewHolder(NotifyViewHolder holder, int position) {
        Notification item = items.get(position);

        // Both icons are hidden on every bind and nothing here shows them again, so recycled rows
        // cannot keep them.
        holder.statusIcon.setVisibility(View.GONE);
        holder.typeIcon.setVisibility(View.GONE);

        // A network avatar is loaded only when there is both a photo URL and a sender id other
        // than 0; otherwise the user placeholder is shown.
        if (item.getFromUserPhotoUrl().length() > 0 && item.getFromUserId() != 0) {
            try {
                DrawableTypeRequest<String> request = Glide.with(context).load(item.getFromUserPhotoUrl());
                request.centerCrop();
                // Disk caching is turned off for this load, so Glide does not store the avatar on
                // disk.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(holder.avatar);
            }
            catch (Exception ex) {
                Log.e("NotifyListAdapter", ex.toString());
            }
        } else {
            holder.avatar.setImageResource(R.drawable.ic_user_square);
        }

        // With sender id 0, the row shows the ic_stat_dating icon and the dating_app_title string
        // instead of a sender, replacing the placeholder set above.
        if (item.getFromUserId() != 0) {
            holder.titleText.setText(item.getFromUserFullname());
        } else {
            holder.avatar.setImageResource(R.mipmap.ic_stat_dating);
            holder.titleText.setText(context.getString(R.string.dating_app_title));
        }

        // Text, icon and icon background depend on the notification type
        if (item.getType() == 0) {
            // Types 0, 3, 4, 6, 7, 8 and 9, and any unlisted type, put the sender's full name and
            // a space before the text; types 10 to 17 use a fixed string alone.
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_store_item_cart));
            holder.backgroundIcon.setImageResource(R.drawable.ic_sale_tag);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.blue_circle));
        } else if (item.getType() == 3) {
            // Types 3 and 7 produce identical rows: the sender's name plus the notify_sent_gift
            // text, with the gift icon on an orange circle.
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_sent_gift));
            holder.backgroundIcon.setImageResource(R.drawable.ic_gift);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.orange_circle));
        } else if (item.getType() == 4) {
            // Types 4 and 8 share the notify_couple_invite text but differ in icon: a ring on pink
            // here, a gift on orange for type 8.
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_couple_invite));
            holder.backgroundIcon.setImageResource(R.drawable.ic_ring);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.pink_circle));
        } else if (item.getType() == 6) {
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_couple_success));
            holder.backgroundIcon.setImageResource(R.drawable.ic_couple);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.badge_green_bg));
        } else if (item.getType() == 7) {
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_sent_gift));
            holder.backgroundIcon.setImageResource(R.drawable.ic_gift);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.orange_circle));
        } else if (item.getType() == 8) {
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_couple_invite));
            holder.backgroundIcon.setImageResource(R.drawable.ic_gift);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.orange_circle));
        } else if (item.getType() == 9) {
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_diamonds_given));
            holder.backgroundIcon.setImageResource(R.drawable.ic_sale_tag);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.blue_circle));
        } else if (item.getType() == 10) {
            holder.messageText.setText(context.getString(R.string.notify_matches_couple));
            holder.backgroundIcon.setImageResource(R.drawable.ic_action_heart);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
        } else if (item.getType() == 11) {
            holder.messageText.setText(context.getString(R.string.notify_new_gallery));
            holder.backgroundIcon.setImageResource(R.drawable.ic_ppc_actions_camera);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.badge_orange_bg));
        } else if (item.getType() == 12 || item.getType() == 14) {
            // Types 12 and 14 share one rendering, and so do 13 and 15 below.
            holder.messageText.setText(context.getString(R.string.new_request_info));
            holder.backgroundIcon.setImageResource(R.drawable.ic_action_heart);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
        } else if (item.getType() == 13 || item.getType() == 15) {
            holder.messageText.setText(context.getString(R.string.new_ecard_info));
            holder.backgroundIcon.setImageResource(R.drawable.ic_ppc_actions_camera);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.badge_orange_bg));
        } else if (item.getType() == 16) {
            holder.messageText.setText(context.getString(R.string.new_intent_request_info));
            holder.backgroundIcon.setImageResource(R.drawable.ic_action_heart);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.circle_blue));
        } else if (item.getType() == 17) {
            holder.messageText.setText(context.getString(R.string.new_ecard_sent_info));
            holder.backgroundIcon.setImageResource(R.drawable.ic_ppc_actions_camera);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.badge_orange_bg));
        } else {
            // Any type not listed above, such as 1, 2 or 5, lands here: the name plus
            // notify_unknown on a grey circle, with the badge layout made visible.
            holder.messageText.setText(item.getFromUserFullname() + " " + context.getText(R.string.notify_unknown));
            holder.backgroundIcon.setImageResource(R.drawable.ic_profile_photos_fill);
            holder.backgroundIcon.setBackground(context.getResources().getDrawable(R.drawable.circle_grey));
            holder.badgeLayout.setVisibility(View.VISIBLE);
        }
        // The time text is set for every type from the item's own age string.
        holder.timeText.setText(item.getTimeAgo());
        
        // Each listener receives the position as bound, so the row must be rebound after the list
        // changes for these positions to keep matching items.
        holder.contentLayout.setOnClickListener(new IndexedItemClickListener(this, position));
        holder.likeButton.setOnClickListener(new RemoveClickListener(this, position));
        holder.blockButton.setOnClickListener(new ActionClickListener(this, position));
        holder.avatar.setOnClickListener(new NotifySenderClickListener(this, position));
    }

    /**
     * Stores the listener for later taps; passing null clears it.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    } 
  
    /**
     * Looks up each row's views once, at creation, so binds only set data.
     */
    public class NotifyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public EmojiconTextView messageText;
        public TextView timeText;
        public ImageView avatar;
        public LinearLayout contentLayout;
        public TextView likeButton;
        public TextView blockButton;
        /**
         * Only the unknown-type branch of onBindViewHolder changes its visibility.
         */
        LinearLayout badgeLayout;
        public ImageView backgroundIcon;
        public ImageView statusIcon;
        public ImageView typeIcon;

        public NotifyViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            messageText = (EmojiconTextView) itemView.findViewById(R.id.txtSubtitle1);
            timeText = (TextView) itemView.findViewById(R.id.txtSubtitle2);
            avatar = (ImageView) itemView.findViewById(R.id.avatar);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            likeButton = (TextView) itemView.findViewById(R.id.likeButton);
            blockButton = (TextView) itemView.findViewById(R.id.blockButton);
            badgeLayout = (LinearLayout) itemView.findViewById(R.id.badgeLayout);
            statusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);
            typeIcon = (ImageView) itemView.findViewById(R.id.typeIcon);
            backgroundIcon = (ImageView) itemView.findViewById(R.id.backgroundIcon);
        } 
    }
}
