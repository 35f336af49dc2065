/*
 * Binds a list of comments into recycler rows that show avatar, name, text, time and two action
 * buttons. Each bind creates small listener objects. Avatar and name taps open the author's
 * profile, while the like button (action 0) and the delete button (action 1) go through
 * dispatchItemClick to the callback set by setItemClickCallback. Avatars load through the
 * ImageLoader from Kernel.getInstance(), with a drawable placeholder when a comment has no photo
 * URL. For a reply, a suffix naming the replied-to user is appended to the relative time.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.android.volley.toolbox.ImageLoader;

import app.social.requests.ActionCallbacks;
import app.model.Comment;

import solnevik.gaydatingappsfree.localgaydatingappsfree.Kernel;
import solnevik.gaydatingappsfree.localgaydatingappsfree.R;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationHolder> implements ActionCallbacks {
    /**
     * The constructor replaces this with the caller's list and keeps that reference, so changes
     * the caller makes show up after a notify call.
     */
    private List<Comment> conversations = new ArrayList();
    Context context;
    /**
     * dispatchItemClick calls this without a null check, so it must be set before a like or delete
     * tap arrives.
     */
    private ConversationCallback itemClickCallback;
    ImageLoader imageLoader = Kernel.getInstance().getImageLoader();

    public interface ConversationCallback {
        void onItemClick(View view, Comment comment, int action, int position);
    }

    public class ConversationHolder extends RecyclerView.ViewHolder {
        public CircularImageView avatar;
        public CircularImageView smallAvatar;
        public ImageView verifiedIcon;
        public TextView deleteButton;
        public TextView likeButton;
        public EmojiconTextView messageText;
        public TextView nameText;
        public TextView timeText;

        public ConversationHolder(View view) {
            super(view);
            this.avatar = (CircularImageView) view.findViewById(R.id.ConversationPersonalAvatar);
            this.smallAvatar = (CircularImageView) view.findViewById(R.id.ConversationSmallAvatar);
            this.nameText = (TextView) view.findViewById(R.id.ConversationUserName);
            this.verifiedIcon = (ImageView) view.findViewById(R.id.ConversationUserVerifiedIcon);
            this.messageText = (EmojiconTextView) view.findViewById(R.id.ConversationMessage);
            this.timeText = (TextView) view.findViewById(R.id.ConversationTime);
            this.likeButton = (TextView) view.findViewById(R.id.ConversationLike);
            this.deleteButton = (TextView) view.findViewById(R.id.ConversationDelete);
        }
    }

    // The callback takes the action before the position.
    void dispatchItemClick(View view, Comment comment, int position, int action) {
        this.itemClickCallback.onItemClick(view, comment, action, position);
    }

    public ConversationAdapter(Context context, List<Comment> list) {
        this.context = context;
        this.conversations = list;
        // The field initializer has already run by this point; Kernel is asked again only when it
        // returned null then.
        if (this.imageLoader == null) {
            this.imageLoader = Kernel.getInstance().getImageLoader();
        }
    }

    public int getItemCount() {
        return this.conversations.size();
    }

    public long getItemId(int i) {
        return i;
    }

    public ConversationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        return new ConversationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_xworld, viewGroup, false));
    }

    public void onBindViewHolder(ConversationHolder conversationHolder, int i) {
        StringBuilder stringBuilder;
        String string;
        Comment comment = this.conversations.get(i);
        // These views are reset on every bind, because a recycled holder keeps the previous
        // comment's state.
        conversationHolder.smallAvatar.setVisibility(View.GONE);
        conversationHolder.verifiedIcon.setVisibility(View.GONE);
        conversationHolder.avatar.setVisibility(View.VISIBLE);
        // A new listener on each bind captures this comment, so a recycled holder opens the
        // profile of the comment it shows now.
        conversationHolder.avatar.setOnClickListener(new ProfileOpenListener(this, comment));
        // getAuthorPhotoUrl must not be null, and an empty URL skips the network load. Volley's
        // listener uses ic_49 both while loading and on error.
        if (comment.getAuthorPhotoUrl().length() != 0) {
            this.imageLoader.get(comment.getAuthorPhotoUrl(), ImageLoader.getImageListener(conversationHolder.avatar, R.drawable.ic_49, R.drawable.ic_49));
        } else {
            conversationHolder.avatar.setVisibility(View.VISIBLE);
            conversationHolder.avatar.setImageResource(R.drawable.ic_49);
        }
        conversationHolder.nameText.setVisibility(View.VISIBLE);
        conversationHolder.nameText.setText(comment.getAuthorName());
        // Only when the author id equals Kernel.getInstance().getId() is the delete button shown;
        // the like button is visible in both branches.
        if (comment.getAuthorId() == Kernel.getInstance().getId()) {
            conversationHolder.likeButton.setVisibility(View.VISIBLE);
            conversationHolder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            conversationHolder.likeButton.setVisibility(View.VISIBLE);
            conversationHolder.deleteButton.setVisibility(View.GONE);
        }
        conversationHolder.nameText.setOnClickListener(new ProfileOpenAltListener(this, comment));
        // Stored text marks line breaks with a literal <br>, and each one becomes a newline, so
        // "a<br>b" shows as two lines. replaceAll takes a regex, but <br> has no special
        // characters in it.
        if (comment.getText().length() != 0) {
            conversationHolder.messageText.setVisibility(View.VISIBLE);
            conversationHolder.messageText.setText(comment.getText().replaceAll("<br>", "\n"));
        } else {
            conversationHolder.messageText.setVisibility(View.GONE);
        }
        conversationHolder.timeText.setVisibility(View.VISIBLE);
        // Starts as the relative time text; only a reply adds to it.
        String j = comment.getTimeAgo();
        // A non-zero reply-to user id marks a reply. Example: time "5m" and name "X" give "5m
        // <mentioned_in_the_comment_on text> X"; an empty name with username "x1" gives "... @x1".
        if (comment.getReplyToUserId() != 0) {
            if (comment.getReplyToName().length() != 0) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(j);
                stringBuilder.append(" ");
                stringBuilder.append(this.context.getString(R.string.mentioned_in_the_comment_on));
                stringBuilder.append(" ");
                string = comment.getReplyToName();
            } else {
                stringBuilder = new StringBuilder();
                stringBuilder.append(j);
                stringBuilder.append(" ");
                stringBuilder.append(this.context.getString(R.string.mentioned_in_the_comment_on));
                stringBuilder.append(" @");
                string = comment.getReplyToUsername();
            }
            // Both branches leave the builder ending in " " or " @", so this just appends the
            // chosen name or username.
            stringBuilder.append(string);
            j = stringBuilder.toString();
        }
        conversationHolder.timeText.setText(j);
        // i is the position at bind time and goes to the callback with the comment; this button
        // sends action 0 and the delete button sends action 1.
        conversationHolder.likeButton.setOnClickListener(new FirstActionClickListener(this, comment, i));
        conversationHolder.deleteButton.setOnClickListener(new SecondActionClickListener(this, comment, i));
    }

    public void setItemClickCallback(ConversationCallback conversationCallback) {
        this.itemClickCallback = conversationCallback;
    }
}
