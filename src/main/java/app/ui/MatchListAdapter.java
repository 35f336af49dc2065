/*
 * Shows chat entries as recycler rows with photo, name, age, last message and an unread count. The
 * list given to the constructor is kept and read here and by the two listeners that each bind
 * attaches. A row tap goes to the callback from setItemClickCallback, and an avatar tap opens a
 * profile screen directly. Photos load through Glide with disk caching turned off.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import Models.ChatItem;

import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchHolder> {
    MatchCallback itemClickCallback;
    List<ChatItem> matches;
    Context context;

    public interface MatchCallback {
        void onItemClick(View view, ChatItem chatItem, int i);
    }

    public class MatchHolder extends RecyclerView.ViewHolder {
        public TextView ageText;
        public CircularImageView avatar;
        public TextView countText;
        public LinearLayout container;
        public TextView nameText;
        public EmojiconTextView messageEmoji;
        public CircularImageView firstBadge;
        public CircularImageView secondBadge;

        public MatchHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(2131296975);
            this.messageEmoji = (EmojiconTextView) view.findViewById(R.id.tvEmojiMessage);
            this.countText = (TextView) view.findViewById(R.id.tvCount);
            this.ageText = (TextView) view.findViewById(2131296974);
            this.avatar = (CircularImageView) view.findViewById(R.id.ivMessagePicture);
            this.container = (LinearLayout) view.findViewById(R.id.ripple);
            this.firstBadge = (CircularImageView) view.findViewById(R.id.ivSuperlike);
            this.secondBadge = (CircularImageView) view.findViewById(R.id.ivSecondSuperlike);
        }
    }

    public MatchListAdapter(Context context, List<ChatItem> list) {
        this.context = context;
        this.matches = list;
    }

    public int getItemCount() {
        return this.matches.size();
    }

    public MatchHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MatchHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_xmember, viewGroup, false));
    }

    public void onBindViewHolder(MatchHolder matchHolder, int i) {
        ChatItem chatItem = this.matches.get(i);
        // The first badge is hidden on every bind; only the second badge follows the item, where
        // non-zero means shown.
        matchHolder.firstBadge.setVisibility(View.GONE);
        if (chatItem.getSecondBadge() != 0) {
            matchHolder.secondBadge.setVisibility(View.VISIBLE);
        } else {
            matchHolder.secondBadge.setVisibility(View.GONE);
        }
        // getPhotoUrl must not be null. Any exception thrown while building or starting the Glide
        // request is caught and ignored, so the rest of the row still binds.
        if (chatItem.getPhotoUrl().length() > 0) {
            try {
                DrawableTypeRequest<String> request = Glide.with(this.context).load(chatItem.getPhotoUrl());
                request.centerCrop();
                // NONE stops Glide from writing this image to disk; its memory cache can still
                // serve a repeat load.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(matchHolder.avatar);
            } catch (Exception ignored) {
            }
        } else {
            matchHolder.avatar.setImageResource(R.drawable.ic_49);
        }
        matchHolder.nameText.setText(chatItem.getName());
        // An empty last message shows the sent_a_picture string. Otherwise each literal <br>
        // becomes a space, so "hi<br>there" shows as "hi there".
        if (chatItem.getLastMessage().length() != 0) {
            matchHolder.messageEmoji.setText(chatItem.getLastMessage().replaceAll("<br>", " "));
        } else {
            matchHolder.messageEmoji.setText(this.context.getString(R.string.sent_a_picture));
        }
        // An empty age text yields "", so a recycled row's old age is cleared.
        matchHolder.ageText.setText(chatItem.getAgeText().length() != 0 ? chatItem.getAgeText() : "");
        // A count of 0 hides the badge. The number is written either way, so a count of 3 shows
        // "3" in a visible badge.
        if (chatItem.getNewMessagesCount() == 0) {
            matchHolder.countText.setVisibility(View.GONE);
        } else {
            matchHolder.countText.setVisibility(View.VISIBLE);
        }
        matchHolder.countText.setText(Integer.toString(chatItem.getNewMessagesCount()));
        // Both listeners keep only the index and read the matches list when tapped.
        matchHolder.container.setOnClickListener(new MatchItemClickListener(this, i));
        matchHolder.avatar.setOnClickListener(new MatchProfileOpenListener(this, i));
    }

    public void setItemClickCallback(MatchCallback matchCallback) {
        this.itemClickCallback = matchCallback;
    }
}
