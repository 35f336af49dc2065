/*
 * Draws one profile from two requests queued together, the profile and the first page of its
 * posts, and from the friends, fans and items lists that the adapters show. Reply and button
 * listeners are small classes given this fragment, and they call back into its public methods.
 * loadingComplete lays out the whole screen from the profile field once a reply has set it.
 * Relation changes and edits end in loadProfile, which rebuilds everything. Image changes run
 * through a picker, onActivityResult and a multipart OkHttp upload, whose reply is handed back
 * through refreshLayout.post.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.Request.Method;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import Models.Post;
import Models.ProfileItem;
import Models.UserItem;
import Models.UserJsonItem;
import app.dialog.BlockConfirmDialogFragment;
import app.dialog.ReportDialog;
import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;
import app.social.requests.SocialApiClient;
import app.ui.SimpleUserAdapter;
import app.ui.TextListAdapter;
import app.ui.ThumbnailListAdapter;

/**
 * A profile (UserProfileActivity, extra profileId; 0 or none is the own one): photo and cover,
 * info and links, like, friend, chat, share, report and block, a preview of friends and likers,
 * the posts. The own profile also changes its photo and cover and opens the editor.
 */
public class ProfileFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes for the picker and the editor; both results come back to onActivityResult here
     * because the fragment itself starts those activities.
     */
    static final int SELECT_IMAGE = 1, EDIT_PROFILE = 2;

    String baseUrl;
    /**
     * Set in onCreate to the profileId extra. When the extra is absent or 0, Kernel's own id is
     * used instead, so the own profile shows.
     */
    long profileId = 0;
    // the shown profile, under the names its listeners use
    ProfileItem profile, user, profileModel;
    /**
     * The raw profile reply, which editProfile sends to the editor as a string; it has to be set
     * before that is called.
     */
    JSONObject profileJson;
    /**
     * The adapters are built over these same list objects in onCreate. Listeners must fill them in
     * place and notify, because a replaced list would no longer be the one an adapter shows.
     */
    ArrayList<Post> items = new ArrayList<>();
    ArrayList<UserJsonItem> friends = new ArrayList<>();
    ArrayList<UserItem> fans = new ArrayList<>();
    /**
     * Paging position for loadMore; loadProfile puts it back to 0.
     */
    int itemId = 0;
    /**
     * isSaving keeps saveRelation to one request at a time, and likeRequestPending disables the
     * like button during an unlike.
     */
    boolean hasMore = false, loading = false, likeRequestPending = false, isSaving = false;
    // 0: the profile photo, 1: the cover
    int storageMode = 0, photoId = 0;

    ImageLoader imageLoader;
    ThumbnailListAdapter adapter;
    TextListAdapter friendsAdapter;
    SimpleUserAdapter fansAdapter;

    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar;
    View progressOverlay, contentLayout, ownLayout;
    TextView messageText, fullnameText, usernameText, locationText, bioText, websiteText, siteText;
    TextView likesText, friendsText, giftsText;
    Button actionButton, messageButton, likeButton, moreButton;
    ImageView coverImage;
    CircularImageView photoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        imageLoader = Kernel.getInstance().getImageLoader();
        profileId = getActivity().getIntent().getLongExtra("profileId", 0);
        if (profileId == 0) {
            profileId = Kernel.getInstance().getId();
        }
        // Adapters and lists are made once per fragment, not per view, so they outlast a rebuilt
        // view.
        adapter = new ThumbnailListAdapter(getActivity(), items);
        friendsAdapter = new TextListAdapter(getActivity(), friends);
        fansAdapter = new SimpleUserAdapter(getActivity(), fans);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        ((NestedScrollView) v.findViewById(R.id.scrollView)).setOnScrollChangeListener(new ProfileScrollLoadListener(this));
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        progressOverlay = v.findViewById(R.id.progressOverlay);
        messageText = (TextView) v.findViewById(R.id.messageText);
        contentLayout = v.findViewById(R.id.contentLayout);
        ownLayout = v.findViewById(R.id.ownLayout);
        coverImage = (ImageView) v.findViewById(R.id.coverImage);
        photoImage = (CircularImageView) v.findViewById(R.id.photoImage);
        fullnameText = (TextView) v.findViewById(R.id.fullnameText);
        usernameText = (TextView) v.findViewById(R.id.usernameText);
        locationText = (TextView) v.findViewById(R.id.locationText);
        bioText = (TextView) v.findViewById(R.id.bioText);
        websiteText = (TextView) v.findViewById(R.id.websiteText);
        siteText = (TextView) v.findViewById(R.id.siteText);
        likesText = (TextView) v.findViewById(R.id.likesText);
        friendsText = (TextView) v.findViewById(R.id.friendsText);
        giftsText = (TextView) v.findViewById(R.id.giftsText);
        actionButton = (Button) v.findViewById(R.id.actionButton);
        messageButton = (Button) v.findViewById(R.id.messageButton);
        likeButton = (Button) v.findViewById(R.id.likeButton);
        moreButton = (Button) v.findViewById(R.id.moreButton);

        photoImage.setOnClickListener(new ImageOpenClickListener(this));
        v.findViewById(R.id.photoButton).setOnClickListener(new StoragePermissionDisableClickListener(this));
        v.findViewById(R.id.coverButton).setOnClickListener(new StoragePermissionEnableClickListener(this));
        v.findViewById(R.id.resetButton).setOnClickListener(new ResetDoneClickListener(this));
        websiteText.setOnClickListener(new WebsiteOpenClickListener(this));
        siteText.setOnClickListener(new OpenWebsiteClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));
        messageButton.setOnClickListener(new StartChatClickListener(this));
        likeButton.setOnClickListener(new ProfileLikeClickListener(this));
        v.findViewById(R.id.shareButton).setOnClickListener(new ProfileShareClickListener(this));
        moreButton.setOnClickListener(new ProfileMoreClickListener(this));
        friendsText.setOnClickListener(new OpenFriendsClickListener(this));
        giftsText.setOnClickListener(new ItemOpenClickListener(this));

        RecyclerView friendsList = (RecyclerView) v.findViewById(R.id.friendsList);
        friendsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        friendsList.setAdapter(friendsAdapter);
        friendsAdapter.setOnItemClickListener(new ProfileOpenListener(this));

        RecyclerView fansList = (RecyclerView) v.findViewById(R.id.fansList);
        fansList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fansList.setAdapter(fansAdapter);
        fansAdapter.setItemClickCallback(new FanClickListener(this));

        RecyclerView postsList = (RecyclerView) v.findViewById(R.id.postsList);
        postsList.setLayoutManager(new GridLayoutManager(getActivity(), InputValidator.getColumnCount(getActivity())));
        // The grid sits inside the NestedScrollView, so its own nested scrolling is off and it
        // scrolls with the page.
        postsList.setNestedScrollingEnabled(false);
        postsList.setAdapter(adapter);
        // Taps and long presses are read by PostsTouchListener and passed to PostClickListener
        // with the item position.
        postsList.addOnItemTouchListener(new PostsTouchListener(getActivity(), postsList, new PostClickListener(this)));

        // Runs on every view creation, so a rebuilt view reloads the profile and the posts.
        loadProfile();
        return v;
    }

    @Override
    public void onRefresh() {
        // Offline, the pull-to-refresh spinner is stopped and nothing is sent.
        if (Kernel.getInstance().isConnected()) {
            loadProfile();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Loads the profile (profile.get; the server notes the visit) and the first page of its posts.
     */
    public void loadProfile() {
        loading = true;
        refreshLayout.setRefreshing(true);
        // The profile request and the posts request from loadMore are queued back to back, so this
        // method does not fix the order of their replies.
        Kernel.getInstance().addToRequestQueue(new ProfileParamsRequest(this, Method.POST, baseUrl + "api/v2/method/profile.get.inc.php", null,
                new ProfileLoadListener(this), new ProfileLoadErrorListener(this)));
        // The cursor is reset and the old posts cleared before loadMore, so the request starts
        // from the beginning and the grid shows no stale posts in the meantime.
        itemId = 0;
        items.clear();
        adapter.notifyDataSetChanged();
        loadMore();
    }

    /**
     * The next page of posts (profile.getPosts), after itemId.
     */
    public void loadMore() {
        Kernel.getInstance().addToRequestQueue(new ProfilePostsRequest(this, Method.POST, baseUrl + "api/v2/method/profile.getPosts.inc.php", null,
                new ProfilePostsListener(this), new ProfileErrorCallback(this)));
    }

    public void loadingComplete() {
        refreshLayout.setRefreshing(false);
        hideProgress();
        // A null profile means no reply has filled it: the error text is shown and the rest of the
        // screen is left as it was.
        if (profile == null) {
            messageText.setText(R.string.err_loading);
            return;
        }
        messageText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // The screen counts as own when the profile id equals the account id. The own tools then
        // show, message, like and more are hidden, and the action button edits.
        boolean own = Kernel.getInstance().getAccountId() == profile.getId();
        getActivity().setTitle(profile.getFullname());
        fullnameText.setText(profile.getFullname());
        usernameText.setText("@" + profile.getUsername());
        locationText.setText(profile.getLocation());
        bioText.setText(profile.getBio());
        websiteText.setText(profile.getWebsite());
        // Website and site links are hidden when empty; length is called on both, so neither
        // getter may return null.
        websiteText.setVisibility(profile.getWebsite().length() > 0 ? View.VISIBLE : View.GONE);
        siteText.setText(profile.getSiteUrl());
        siteText.setVisibility(profile.getSiteUrl().length() > 0 ? View.VISIBLE : View.GONE);
        friendsText.setText(getString(R.string.profile_friends) + ": " + profile.getFriendsCount());
        giftsText.setText(getString(R.string.profile_gifts) + ": " + profile.getGiftsCount());
        if (profile.getNormalCoverUrl().length() > 0) {
            // The same drawable serves as the placeholder while loading and on a failed load.
            imageLoader.get(profile.getNormalCoverUrl(), ImageLoader.getImageListener(coverImage, R.drawable.icon_person, R.drawable.icon_person));
        } else {
            coverImage.setImageResource(R.drawable.icon_person);
        }
        if (profile.getPhotoUrl().length() > 0) {
            imageLoader.get(profile.getPhotoUrl(), ImageLoader.getImageListener(photoImage, R.drawable.icon_circle_person, R.drawable.icon_circle_person));
        } else {
            photoImage.setImageResource(R.drawable.icon_circle_person);
        }
        ownLayout.setVisibility(own ? View.VISIBLE : View.GONE);
        messageButton.setVisibility(own ? View.GONE : View.VISIBLE);
        likeButton.setVisibility(own ? View.GONE : View.VISIBLE);
        moreButton.setVisibility(own ? View.GONE : View.VISIBLE);
        // The first matching case wins: own, then friend, then request sent. Example: another user
        // who is not a friend, with a request sent, gives the request-sent text.
        if (own) {
            actionButton.setText(R.string.account_edit);
        } else if (profile.isFriend()) {
            actionButton.setText(R.string.profile_remove_friend);
        } else if (profile.isRequestSent()) {
            actionButton.setText(R.string.profile_request_sent);
        } else {
            actionButton.setText(R.string.profile_add_friend);
        }
        friendsAdapter.notifyDataSetChanged();
        fansAdapter.notifyDataSetChanged();
        // These read profile, so they run only after the null check above.
        updateLikes();
        updateLikeState();
    }

    public void updateLikes() {
        // Example: 12 likes gives the likes title followed by ": 12". The button is selected and
        // shows unlike while isMyLike is true.
        likesText.setText(getString(R.string.likes_title) + ": " + profile.getLikesCount());
        likeButton.setSelected(profile.isMyLike());
        likeButton.setText(profile.isMyLike() ? R.string.profile_unlike : R.string.profile_like);
    }

    public void refreshLikeView() {
        updateLikes();
    }

    public void updateLikeState() {
        // The button stays disabled while an unlike is pending.
        likeButton.setEnabled(!likeRequestPending);
    }

    public void like() {
        // A like covers the screen with the progress overlay and sets loading, rather than
        // disabling the button as unlike does; ProfileLikesCallback takes the reply.
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        progressOverlay.setVisibility(View.VISIBLE);
        Kernel.getInstance().addToRequestQueue(new ProfileActionRequest(this, Method.POST, baseUrl + "api/v2/method/profile.like.inc.php", null,
                new ProfileLikesCallback(this), new ProfileLoadErrorListener(this), profile.getId()));
    }

    public void unlike() {
        // The flag is set and the button disabled before queuing, so a second tap cannot send
        // another unlike meanwhile.
        likeRequestPending = true;
        updateLikeState();
        Kernel.getInstance().addToRequestQueue(new ProfileActionRequest(this, Method.POST, baseUrl + "api/v2/method/profile.unlike.inc.php", null,
                new UnlikeResponseListener(this), new ProfileRequestErrorListener(this), profile.getId()));
    }

    public void sendFriendRequest() {
        saveRelation("friends.sendRequest");
    }

    public void removeFriend() {
        saveRelation("friends.remove");
    }

    /**
     * Blocks the profile (blacklist.add), after BlockConfirmDialogFragment.
     */
    public void block() {
        saveRelation("blacklist.add");
    }

    private void saveRelation(String method) {
        // While isSaving is set, a second call sends nothing; this class itself never resets the
        // flag.
        if (isSaving) return;
        isSaving = true;
        actionButton.setSelected(true);
        progressBar.setVisibility(View.VISIBLE);
        // The method name forms the URL, e.g. friends.remove becomes baseUrl +
        // api/v2/method/friends.remove.inc.php, with the shown profile's id sent as profileId.
        Kernel.getInstance().addToRequestQueue(new ProfileActionRequest(this, Method.POST, baseUrl + "api/v2/method/" + method + ".inc.php", null,
                new ProfileSuccessListener(this), new ProfileErrorListener(this), profile.getId()));
    }

    public void onSaveComplete() {
        hideProgress();
        // Reloads so the action button and the counts reflect the changed relation.
        loadProfile();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressOverlay.setVisibility(View.GONE);
    }

    /**
     * Ends a load or an upload; safe from any thread (the upload answers on OkHttp's).
     */
    public void hideLoading() {
        refreshLayout.post(new ProfileUiRunnable(this, false));
    }

    public void refreshProfile() {
        refreshLayout.post(new ProfileUiRunnable(this, true));
    }

    public void editProfile() {
        Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
        // The edit comes back under EDIT_PROFILE, and onActivityResult then reloads the profile.
        intent.putExtra("profile", profileJson.toString());
        startActivityForResult(intent, EDIT_PROFILE);
    }

    /**
     * The profile's friends.
     */
    public void openFriends(long id) {
        Intent intent = new Intent(getActivity(), FollowersActivity.class);
        intent.putExtra("profileId", id);
        intent.putExtra("Fullname", profile.getFullname());
        startActivity(intent);
    }

    /**
     * The gifts the profile received.
     */
    public void openGifts(long id) {
        Intent intent = new Intent(getActivity(), UserBoxActivity.class);
        intent.putExtra("profileId", id);
        startActivity(intent);
    }

    public void shareProfile(String username, String fullname) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Example: fullname A B and username ab give the text A B (@ab).
        intent.putExtra(Intent.EXTRA_TEXT, fullname + " (@" + username + ")");
        startActivity(Intent.createChooser(intent, getText(R.string.profile_share)));
    }

    public void showMoreMenu(long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Items keep this order: 0 report, 1 block, 2 gift shop; ProfileMenuClickListener gets the
        // tapped index.
        builder.setItems(new CharSequence[]{getText(R.string.profile_report), getText(R.string.action_block), getText(R.string.title_gift_shop)}, new ProfileMenuClickListener(this));
        builder.show();
    }

    public void showReportDialog() {
        ReportDialog dialog = new ReportDialog();
        Bundle args = new Bundle();
        // The report dialog opens with the first entry and reason 0 selected.
        args.putInt("position", 0);
        args.putInt("reason", 0);
        dialog.setArguments(args);
        dialog.show(getActivity().getFragmentManager(), "report");
    }

    public void report(int reason) {
        new SocialApiClient(getActivity()).reportProfile(profile.getId(), reason);
    }

    public void showBlockDialog() {
        BlockConfirmDialogFragment dialog = new BlockConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("blockUsername", profile.getUsername());
        dialog.setArguments(args);
        dialog.show(getActivity().getFragmentManager(), "block");
    }

    /**
     * Picks an image for the photo (mode 0) or the cover (mode 1).
     */
    public void applyStorageMode(int mode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image comes back as SELECT_IMAGE and is uploaded with the storageMode field
        // as imgType.
        startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Removes the profile photo (profile.deletePhoto, photoId 0).
     */
    public void reset() {
        // photoId is cleared before the request is queued.
        photoId = 0;
        progressBar.setVisibility(View.VISIBLE);
        Kernel.getInstance().addToRequestQueue(new PhotoDeleteRequest(this, Method.POST, baseUrl + "api/v2/method/profile.deletePhoto.inc.php", null,
                new PhotoRemoveListener(this), new PhotoDeleteErrorListener(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit does nothing.
        if (resultCode != Activity.RESULT_OK) return;
        // A result without a content URI is ignored. storageMode 1 uploads the image as the cover,
        // 0 as the photo.
        if (requestCode == SELECT_IMAGE && data != null && data.getData() != null) {
            uploadImage(data.getData(), storageMode);
        } else if (requestCode == EDIT_PROFILE) {
            loadProfile();
        }
    }

    /**
     * Sends the picked image to profile.uploadImg (imgType 0 photo, 1 cover); PhotoUploadCallback
     * takes the reply.
     */
    void uploadImage(Uri uri, int index) {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        progressOverlay.setVisibility(View.VISIBLE);
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            // The whole image is read into memory first; the form part is always named photo.jpg,
            // whatever the source is called.
            byte[] data = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
            in.close();

            OkHttpClient client = new OkHttpClient();
            client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            MultipartBuilder multibody = new MultipartBuilder();
            multibody.type(MultipartBuilder.FORM);
            multibody.addFormDataPart("uploaded_file", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), data));
            multibody.addFormDataPart("accountId", Long.toString(Kernel.getInstance().getAccountId()));
            multibody.addFormDataPart("accessToken", Kernel.getInstance().getAccessToken());
            multibody.addFormDataPart("imgType", Integer.toString(index));
            Request.Builder builder = new Request.Builder();
            builder.url(baseUrl + "api/v2/method/profile.uploadImg.inc.php");
            builder.addHeader("Accept", "application/json;");
            builder.post(multibody.build());
            // enqueue returns at once; PhotoUploadCallback later runs on OkHttp's thread with the
            // imgType given here.
            client.newCall(builder.build()).enqueue(new PhotoUploadCallback(this, index));
        } catch (Exception e) {
            // Any failure before the request is queued, such as an unreadable URI, ends the
            // loading state here.
            loading = false;
            hideLoading();
        }
    }

    /**
     * Taps and long presses on the posts grid, passed to a PostItemListener.
     */
    static class PostsTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Receives the tapped child view and its adapter position.
         */
        PostItemListener clickListener;
        private final GestureDetector detector;

        PostsTouchListener(Context context, RecyclerView view, PostItemListener listener) {
            clickListener = listener;
            // RecyclerLongPressDetector, built with this listener and the list, decides which
            // gestures onTouchEvent reports as true.
            detector = new GestureDetector(context, new RecyclerLongPressDetector(this, view));
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            // Null when the touch lands between items, and then nothing is reported.
            View child = view.findChildViewUnder(event.getX(), event.getY());
            if (child != null && clickListener != null && detector.onTouchEvent(event)) {
                // getChildAdapterPosition gives -1 for a child no longer bound to an adapter item.
                clickListener.onItemClick(child, view.getChildAdapterPosition(child));
            }
            // Returning false never takes over the touch stream, so the list still scrolls and its
            // children still get their own touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
