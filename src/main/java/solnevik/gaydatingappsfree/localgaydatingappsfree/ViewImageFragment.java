/*
 * Loads one post, named by the intent's itemId, and fills the views from item once it is set,
 * switching among the content, loading and error screens with showPage. The requests and listeners
 * built here are handed this fragment; ViewImageActionErrorListener, for instance, clears loading
 * and calls showImage. A like repaints the icon from item and then posts to images.like; a comment
 * sets loading, shows a non-cancelable progress dialog and posts to images.comment. The options
 * menu offers report on others' posts and remove on one's own, and neither before item exists.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.Request;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

import app.dialog.ReportDialog;
import app.dialog.SecretKeyProvider;
import app.model.Comment;
import app.social.requests.ActionCallbacks;
import app.social.requests.SocialApiClient;
import app.ui.ConversationAdapter;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconTextView;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

/**
 * The post viewer of PostImageActivity: the post (images.get) with its author, photo or video,
 * likes, views and comments, the like button, the comment box with its emoji popup, and the menu
 * to report the post or remove one's own.
 */
public class ViewImageFragment extends Fragment implements ActionCallbacks {
    /**
     * Prefix for every endpoint path used here, read from SecretKeyProvider.getPackageKey in
     * onCreate.
     */
    String apiUrl;
    /**
     * Read from the intent extra itemId, 0 when absent, and sent by ViewImageRequest as the post
     * to fetch.
     */
    long itemId;
    int itemsCount;
    long replyToUserId;
    /**
     * True while a comment post is in flight; ViewImageActionErrorListener sets it back to false.
     */
    boolean loading;
    // The shown post.
    Models.Post item;
    /**
     * The adapter holds this same list, so changes here appear only after notifyDataSetChanged.
     */
    ArrayList<Comment> comments;
    ConversationAdapter commentsAdapter;
    ImageLoader imageLoader;
    /**
     * Non-cancelable; shown by send and closed by hideProgress, which also runs when the view is
     * destroyed.
     */
    private ProgressDialog progressDialog;

    LinearLayout loadingScreen, errorScreen, contentScreen, commentForm;
    NestedScrollView scrollView;
    CircularImageView authorPhoto;
    TextView authorName, playButton, likesCount, commentsCount, viewsCount, emojiButton;
    EmojiconTextView postText;
    ImageView postImage, icon;
    RecyclerView commentsList;
    EmojiconEditText commentText;
    EmojiconsPopup popup;

    /**
     * Runs once per fragment instance, so comments, adapter and item survive a rebuilt view;
     * setHasOptionsMenu lets this fragment add the post menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        apiUrl = SecretKeyProvider.getPackageKey(getActivity());
        imageLoader = Kernel.getInstance().getImageLoader();
        // A missing extra gives 0, which is then sent as the item to load.
        itemId = getActivity().getIntent().getLongExtra("itemId", 0);
        comments = new ArrayList<>();
        commentsAdapter = new ConversationAdapter(getActivity(), comments);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.message_loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_post_view, container, false);

        loadingScreen = (LinearLayout) v.findViewById(R.id.loading_screen);
        errorScreen = (LinearLayout) v.findViewById(R.id.error_screen);
        contentScreen = (LinearLayout) v.findViewById(R.id.content_screen);
        commentForm = (LinearLayout) v.findViewById(R.id.comment_form);
        scrollView = (NestedScrollView) v.findViewById(R.id.post_scroll);
        authorPhoto = (CircularImageView) v.findViewById(R.id.author_photo);
        authorName = (TextView) v.findViewById(R.id.author_name);
        postText = (EmojiconTextView) v.findViewById(R.id.post_text);
        postImage = (ImageView) v.findViewById(R.id.post_image);
        playButton = (TextView) v.findViewById(R.id.play_button);
        icon = (ImageView) v.findViewById(R.id.like_icon);
        likesCount = (TextView) v.findViewById(R.id.likes_count);
        commentsCount = (TextView) v.findViewById(R.id.comments_count);
        viewsCount = (TextView) v.findViewById(R.id.views_count);
        commentsList = (RecyclerView) v.findViewById(R.id.comments_list);
        emojiButton = (TextView) v.findViewById(R.id.emoji_button);
        commentText = (EmojiconEditText) v.findViewById(R.id.comment_text);

        commentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list sits in a NestedScrollView, so the outer view scrolls the post and its comments
        // together.
        commentsList.setNestedScrollingEnabled(false);
        commentsList.setAdapter(commentsAdapter);
        commentsAdapter.setItemClickCallback(new CommentClickListener(this));

        v.findViewById(R.id.close_button).setOnClickListener(new FinishActivityClickListener(this));
        authorPhoto.setOnClickListener(new AuthorPhotoClickListener(this));
        authorName.setOnClickListener(new AuthorNameClickListener(this));
        postImage.setOnClickListener(new MediaOpenClickListener(this));
        playButton.setOnClickListener(new PostVideoClickListener(this));
        icon.setOnClickListener(new LikeToggleClickListener(this));
        likesCount.setOnClickListener(new LikersClickListener(this));
        v.findViewById(R.id.send_button).setOnClickListener(new CommentSendClickListener(this));

        popup = new EmojiconsPopup(v, getActivity());
        popup.setSizeForSoftKeyboard();
        popup.setOnEmojiconClickedListener(new CommentEmojiListener(this));
        popup.setOnEmojiconBackspaceClickedListener(new BackspaceClickListener(this));
        emojiButton.setOnClickListener(new CommentEmojiClickListener(this));
        commentText.setOnTouchListener(new EditorTouchListener(this));
        commentText.setOnTextEnteredListener(new EmojiconTextListener(this));

        // A view rebuilt after the post arrived is filled again from item with no new request;
        // otherwise the loading page shows while load runs.
        if (item != null) {
            loadingComplete();
        } else {
            showPage(1);
            load();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
        // Dismissing the dialog and the popup here keeps them from outliving the view they belong
        // to.
        popup.dismiss();
    }

    /**
     * ViewImageRequest adds account, token and itemId as params; the reply goes to
     * ImageCommentsListener and a failure to ViewImageErrorListener.
     */
    public void load() {
        ViewImageRequest request = new ViewImageRequest(this, Request.Method.POST, apiUrl + "api/v2/method/images.get.inc.php", null,
                new ImageCommentsListener(this), new ViewImageErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    /**
     * Requires item and the bound views; every view is set from item, then the content page is
     * shown.
     */
    public void loadingComplete() {
        authorName.setText(item.getFullname());
        // The title uses <br> for line breaks, turned into newlines here; an empty title hides the
        // text view.
        postText.setText(item.getTitle().replaceAll("<br>", "\n"));
        postText.setVisibility(item.getTitle().length() == 0 ? View.GONE : View.VISIBLE);
        // No avatar URL shows ic_49 at once; otherwise ic_49 stands in while loading and on
        // failure.
        if (item.getAvatarUrl().length() != 0) {
            imageLoader.get(item.getAvatarUrl(), ImageLoader.getImageListener(authorPhoto, R.drawable.ic_49, R.drawable.ic_49));
        } else {
            authorPhoto.setImageResource(R.drawable.ic_49);
        }
        if (item.getImgUrl().length() != 0) {
            postImage.setVisibility(View.VISIBLE);
            // sqcoin is the placeholder and error image for the post picture.
            imageLoader.get(item.getImgUrl(), ImageLoader.getImageListener(postImage, R.drawable.sqcoin, R.drawable.sqcoin));
        } else {
            postImage.setVisibility(View.GONE);
        }
        // Type 1 shows the play button; allowComments 1 shows the comment form, and any other
        // value hides it.
        playButton.setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
        commentForm.setVisibility(item.getAllowComments() == 1 ? View.VISIBLE : View.GONE);
        commentsAdapter.notifyDataSetChanged();
        updateLikes();
        updateCounters();
        // Makes onPrepareOptionsMenu run again now that item is set, so report or remove can
        // appear.
        getActivity().invalidateOptionsMenu();
        showImage();
    }

    /**
     * 0 is content, 1 loading, 2 error; any other value hides all three.
     */
    public void showPage(int page) {
        contentScreen.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        loadingScreen.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        errorScreen.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
    }

    /** Back to the post, also after a like or comment request failed. */
    public void showImage() {
        hideProgress();
        showPage(0);
    }

    public void showErrorScreen() {
        showPage(2);
    }

    public void updateLikes() {
        // label_likes is a format string filled with the like count; the same holds for the two
        // labels in updateCounters.
        likesCount.setText(getString(R.string.label_likes, item.getLikes()));
        // Primary colour when the user has liked the post, gray otherwise.
        icon.setColorFilter(ContextCompat.getColor(getActivity(), item.isMyLike() ? R.color.colorPrimary : R.color.Gray), PorterDuff.Mode.SRC_IN);
    }

    public void updateCounters() {
        commentsCount.setText(getString(R.string.label_comments_count, item.getCommentsCount()));
        viewsCount.setText(getString(R.string.label_views_count, item.getViews()));
    }

    /** The like button has toggled the like on the post: the server is told, its reply sets the counts. */
    public void refresh() {
        // Repaints from item's current like state before the request is queued, not from the
        // server's answer.
        updateLikes();
        LikeImageRequest request = new LikeImageRequest(this, Request.Method.POST, apiUrl + "api/v2/method/images.like.inc.php", null,
                new LikeStatusResponseListener(this), new ViewImageActionErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void send() {
        // Offline or blank input only shows a toast and sends nothing.
        if (!Kernel.getInstance().isConnected()) {
            Toast.makeText(getActivity(), getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Whitespace-only text counts as empty.
        if (commentText.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), getString(R.string.message_field_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before queueing; the shared error listener resets it and closes the dialog through
        // showImage.
        loading = true;
        // Skips show when a dialog is already up, as with a second send during a pending one.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        CommentPostRequest request = new CommentPostRequest(this, Request.Method.POST, apiUrl + "api/v2/method/images.comment.inc.php", null,
                new CommentPostResponseListener(this), new ViewImageActionErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    /** Text entered in the comment box is sent. */
    public void onEmojiconEntered() {
        send();
    }

    public void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Removes the comment at this position (its deletion confirmed) here and on the server. */
    public void remove(int position) {
        // The removed comment's id is needed for the server call; a position outside the list
        // throws IndexOutOfBoundsException.
        Comment comment = comments.remove(position);
        commentsAdapter.notifyDataSetChanged();
        // The shown count drops by one before the server has answered.
        item.setCommentsCount(item.getCommentsCount() - 1);
        updateCounters();
        new SocialApiClient(getActivity()).removeComment(comment.getId());
    }

    /** The comment box was touched: the keyboard replaces the emoji popup. */
    public void showKeyboard(View view) {
        // Closes the emoji popup first so it and the keyboard are not both shown.
        if (popup.isShowing()) {
            popup.dismiss();
        }
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The emoji popup opened: the end of the comments stays in sight above it. */
    public void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_post_view, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // A post counts as one's own when its profileId equals Kernel's id; with item still null
        // both menu items stay hidden.
        boolean own = item != null && item.getProfileId() == Kernel.getInstance().getId();
        menu.findItem(R.id.action_report).setVisible(item != null && !own);
        menu.findItem(R.id.action_remove).setVisible(own);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_report:
                ReportDialog dialog = new ReportDialog();
                Bundle args = new Bundle();
                args.putInt("position", 0);
                dialog.setArguments(args);
                // Shown on the activity's platform FragmentManager, not the support one this
                // fragment belongs to.
                dialog.show(getActivity().getFragmentManager(), "alert_dialog_report");
                return true;
            case R.id.action_remove:
                // Closes the screen right after queueing the removal, without waiting for a reply.
                new SocialApiClient(getActivity()).removePhoto(item.getId());
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
