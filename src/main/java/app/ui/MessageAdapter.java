/*
 * Feeds a ListView of chat messages and picks a layout for each row. Messages whose sender id
 * equals the current user's id from Kernel use the right-hand layout; all others use the left-hand
 * one. Each chat_item view is inflated once and its child views are cached in a MessageViewHolder
 * for reuse. Avatars, stickers and pictures load through the Volley ImageLoader from Kernel, with
 * default drawables used while loading and on error. The row position is stored as the tag of
 * every child view, and SenderProfileClickListener reads that tag to find the tapped message.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;

import app.social.requests.ActionCallbacks;

import com.pkmmte.view.CircularImageView;
import com.android.volley.toolbox.ImageLoader;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;
import solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1.OrignelIV;

import java.util.List;

import Models.ChatMessage;

public class MessageAdapter extends BaseAdapter implements ActionCallbacks {

    /**
     * The list and activity are package-visible because the click listeners read them.
     * SenderProfileClickListener looks up items by position, and every listener uses the activity
     * to start screens or services.
     */
    List<ChatMessage> items;
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Fetched from Kernel in the constructor, and fetched again in getView if it was null then.
     */
    ImageLoader imageDisplayer;

    /**
     * Holds both halves of a chat_item row. The left fields serve received messages and the right
     * fields serve sent ones. Each bind shows only one of the two containers.
     */
    static class MessageViewHolder {
        public LinearLayout leftContainer;
        public OrignelIV imageLeft;
        public CircularImageView avatar;
        public TextView titleText;
        public EmojiconTextView bodyText;

        public LinearLayout rightContainer;
        public OrignelIV imageRight;
        public CircularImageView ownAvatar;
        public TextView nameText;
        public EmojiconTextView messageText;
        public ImageView badge;
    }

    public MessageAdapter(final Activity activity, final List<ChatMessage> chatMessages) {
        imageDisplayer = Kernel.getInstance().getImageDisplayer();
        this.activity = activity;
        this.items = chatMessages;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids shift when messages are inserted earlier in the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChatMessage messageModel = items.get(position);

        // The inflater is created on first use and then reused for every later row.
        if (inflater == null) {
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        MessageViewHolder holder;
        if (convertView == null) {

            // Inflating with a null parent means the root layout params from the layout file are
            // not applied.
            convertView = inflater.inflate(R.layout.chat_item, null);
            holder = new MessageViewHolder();
            holder.imageLeft = (OrignelIV) convertView.findViewById(R.id.image_left);
            holder.imageRight = (OrignelIV) convertView.findViewById(R.id.image_right);
            holder.leftContainer = (LinearLayout) convertView.findViewById(R.id.left_container);
            holder.rightContainer = (LinearLayout) convertView.findViewById(R.id.right_container);
            holder.avatar = (CircularImageView) convertView.findViewById(R.id.avatar);
            holder.bodyText = (EmojiconTextView) convertView.findViewById(R.id.body_text);
            holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
            holder.ownAvatar = (CircularImageView) convertView.findViewById(R.id.right_avatar);
            holder.messageText = (EmojiconTextView) convertView.findViewById(R.id.right_msg_text);
            holder.nameText = (TextView) convertView.findViewById(R.id.date_text);
            holder.badge = (ImageView) convertView.findViewById(R.id.badge);
            convertView.setTag(holder);
            // The avatar listener is attached once per inflated row. It reads the position tag set
            // on each bind, so a recycled row resolves to the message it currently shows.
            holder.avatar.setOnClickListener(new SenderProfileClickListener(this));
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }


        // Retries the Kernel lookup in case no image loader was available when the adapter was
        // built.
        if (imageDisplayer == null) {
            imageDisplayer = Kernel.getInstance().getImageDisplayer();
        }

        // Every child view is retagged with the current position on each bind, overwriting the tag
        // left by the row's previous message.
        holder.imageRight.setTag(position);
        holder.imageLeft.setTag(position);
        holder.titleText.setTag(position);
        holder.bodyText.setTag(position);
        holder.avatar.setTag(position);
        holder.nameText.setTag(position);
        holder.messageText.setTag(position);
        holder.ownAvatar.setTag(position);
        holder.leftContainer.setTag(position);
        holder.rightContainer.setTag(position);
        holder.badge.setTag(position);


        // For example, if Kernel's id is 42 and the message's sender id is 42, the right-hand
        // layout is used. Any other sender id takes the left-hand branch.
        if (Kernel.getInstance().getId() == messageModel.getSenderId()) {

            holder.leftContainer.setVisibility(View.GONE);
            holder.rightContainer.setVisibility(View.VISIBLE);

            if (messageModel.getAvatarUrl().length() > 0) {
                imageDisplayer.get(messageModel.getAvatarUrl(),
                        ImageLoader.getImageListener(holder.ownAvatar, R.drawable.profile_default_photo, R.drawable.profile_default_photo));
            } else {
                holder.ownAvatar.setImageResource(R.drawable.profile_default_photo);
            }


            // A non-zero sticker id takes precedence over any picture. The view is set to 256
            // pixels wide, its click listener is cleared, and the sticker URL is loaded.
            if (messageModel.getStickerId() != 0l) {
                holder.imageRight.getLayoutParams().width = 256;
                holder.imageRight.requestLayout();
                holder.imageRight.setOnClickListener(null);

                imageDisplayer.get(messageModel.getStickerUrl(),
                        ImageLoader.getImageListener(holder.imageRight, R.drawable.user_dummy_150, R.drawable.user_dummy_150));
                holder.imageRight.setVisibility(View.VISIBLE);
            } else {
                // An ordinary picture spans the parent's width, and a tap on it opens the full
                // image.
                if (messageModel.getImageUrl().length() == 0) {
                    holder.imageRight.setVisibility(View.GONE);
                } else {
                    holder.imageRight.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.imageRight.requestLayout();
                    holder.imageRight.setOnClickListener(new ImageClickListener(this, messageModel));


                    imageDisplayer.get(messageModel.getImageUrl(),
                            ImageLoader.getImageListener(holder.imageRight, R.drawable.user_dummy_150, R.drawable.user_dummy_150));
                    holder.imageRight.setVisibility(View.VISIBLE);
                }
            }
            // The own avatar is hidden after its image request starts, so sent messages show no
            // avatar.
            holder.ownAvatar.setVisibility(View.GONE);

            if (messageModel.getText().length() > 0) {
                holder.messageText.setVisibility(View.VISIBLE);
            } else {
                holder.messageText.setVisibility(View.GONE);
            }
            // Text is set even when the view is hidden. Each "<br>" becomes a line break, so
            // "a<br>b" shows as two lines.
            holder.messageText.setText(messageModel.getText().replaceAll("<br>", "\n"));

            // The badge is shown only when the seen value is above zero.
            if (messageModel.getSeen() > 0) {
                holder.badge.setVisibility(View.VISIBLE);
            } else {
                holder.badge.setVisibility(View.GONE);
            }

            // The view stored as nameText is the date_text view, and here it shows the message
            // time.
            holder.nameText.setText(messageModel.getTime());
            // A new copy listener is created on each bind, so a long press copies this message
            // rather than the one a recycled row showed before.
            holder.messageText.setOnLongClickListener(new CopyLongClickListener(this, messageModel));


        } else {

            holder.rightContainer.setVisibility(View.GONE);
            holder.leftContainer.setVisibility(View.VISIBLE);

            if (messageModel.getAvatarUrl().length() > 0) {
                imageDisplayer.get(messageModel.getAvatarUrl(),
                        ImageLoader.getImageListener(holder.avatar, R.drawable.profile_default_photo, R.drawable.profile_default_photo));
            } else {
                holder.avatar.setImageResource(R.drawable.profile_default_photo);
            }


            // On the left side the image URL alone decides visibility. The sticker id only changes
            // the width and whether a tap opens the image, and the image URL is loaded in both
            // cases.
            if (messageModel.getImageUrl().length() != 0) {
                if (messageModel.getStickerId() == 0l) {
                    holder.imageLeft.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    holder.imageLeft.requestLayout();

                    holder.imageLeft.setOnClickListener(new ImageClickListenerAlt(this, messageModel));

                } else {
                    holder.imageLeft.setOnClickListener(null);
                    holder.imageLeft.getLayoutParams().width = 256;
                    holder.imageLeft.requestLayout();
                }

                imageDisplayer.get(messageModel.getImageUrl(),
                        ImageLoader.getImageListener(holder.imageLeft, R.drawable.user_dummy_150, R.drawable.user_dummy_150));
                holder.imageLeft.setVisibility(View.VISIBLE);
            } else {
                holder.imageLeft.setVisibility(View.GONE);
            }

            if (messageModel.getText().length() > 0) {
                holder.bodyText.setVisibility(View.VISIBLE);
            } else {
                holder.bodyText.setVisibility(View.GONE);
            }
            holder.bodyText.setText(messageModel.getText().replaceAll("<br>", "\n"));

            holder.titleText.setText(messageModel.getTime());
            // Received text is copied through its own listener, with the same clipboard behaviour
            // as sent text.
            holder.bodyText.setOnLongClickListener(new CopyTextLongClickListener(this, messageModel));
        }

        return convertView;
    }


}
