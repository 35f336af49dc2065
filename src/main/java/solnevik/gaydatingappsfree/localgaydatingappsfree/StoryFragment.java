/*
 * Shows the story feed. onCreate builds or restores the item list and adapter. onCreateView wires
 * up the list, scroll paging and item taps, then starts the first fetch. loadStream posts a
 * request handled by StoryResponseListener and StoryErrorListener. onStreamLoaded sets viewMore
 * from the page size, refreshes the adapter, toggles the empty view and stops the refresh spinner.
 * onCreate must run before onCreateView, because the adapter attached to the list is created
 * there.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.social.requests.ActionCallbacks;
import app.ui.ThumbnailListAdapter;
import app.dialog.SecretKeyProvider;
import com.android.volley.toolbox.ImageLoader;
import Models.Post;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

/**
 * Story feed fragment: a list of items with the user's avatar above it. Pull-to-refresh reloads
 * from itemId 0. State saved in onSaveInstanceState() lets a recreated view reuse its items instead of fetching
 * again.
 */
public class StoryFragment extends android.support.v4.app.Fragment
        implements ActionCallbacks,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Base address put in front of the API path in loadStream; onCreate sets it from
     * SecretKeyProvider.
     */
    String serverUrl;
    /**
     * Paging position: 0 means starting from the first page. onRefresh and the fresh-start branch
     * of onCreate set it to 0, and it is saved across recreation.
     */
    int itemId;
    /**
     * Size of the last page; onStreamLoaded compares it with 20 to set viewMore.
     */
    int itemCount;
    Boolean loading;
    /**
     * True when the last page held exactly 20 items; saved and restored across recreation.
     */
    Boolean viewMore;
    /**
     * Backing list passed to the adapter in onCreate and written into the saved state.
     */
    ArrayList<Post> items;
    ImageLoader imageLoader;
    private ThumbnailListAdapter adapter;
    LinearLayout emptyLayout;
    TextView emptyText;
    LinearLayout profileLayout;
    CircularImageView avatarView;
    RecyclerView photoList;
    int pastVisibleItems;
    int visibleItemCount;
    int totalItemCount;
    private Boolean restoring;
    SwipeRefreshLayout refreshLayout;

    public StoryFragment() {
        this.itemId = 0;
        this.itemCount = 0;
        this.loading = false;
        this.viewMore = false;
        this.restoring = false;
        this.pastVisibleItems = 0;
        this.visibleItemCount = 0;
        this.totalItemCount = 0;
    }

    /**
     * Chooses the avatar source in this order: the primary photo URL, then the secondary one, then
     * the default drawable. A URL counts only when it is non-null and non-empty. The ImageLoader
     * listener shows the same default drawable while the image loads and if loading fails. Tapping
     * the avatar row is handled by PostPhotoClickListener.
     */
    private void loadAvatar(View root) {
        if ((Kernel.getInstance().getPhotoUrl() != null) && (Kernel.getInstance().getPhotoUrl().length() > 0)) {
            this.imageLoader.get(Kernel.getInstance().getPhotoUrl(), ImageLoader.getImageListener(this.avatarView, R.drawable.ulogo, R.drawable.ulogo));
        } else if ((Kernel.getInstance().getSecondaryPhotoUrl() != null) && (Kernel.getInstance().getSecondaryPhotoUrl().length() > 0)) {
            this.imageLoader.get(Kernel.getInstance().getSecondaryPhotoUrl(), ImageLoader.getImageListener(this.avatarView, R.drawable.ulogo, R.drawable.ulogo));
        } else {
            this.avatarView.setImageResource(R.drawable.ulogo);
        }
        this.profileLayout.setOnClickListener(new PostPhotoClickListener(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rfeeds, container, false);


        this.refreshLayout = ((SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout));
        this.refreshLayout.setOnRefreshListener(this);

        this.emptyText = ((TextView) v.findViewById(R.id.empty_text));
        this.emptyLayout = ((LinearLayout) v.findViewById(R.id.empty_layout));
        this.photoList = ((RecyclerView) v.findViewById(R.id.photo_list));
        this.profileLayout = ((LinearLayout) v.findViewById(R.id.profile_layout));
        this.avatarView = ((CircularImageView) v.findViewById(R.id.avatar_view));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.photoList.setLayoutManager(layoutManager);
        this.photoList.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        // The adapter is built in onCreate, so this line relies on onCreate having run first.
        this.photoList.setAdapter(this.adapter);

        this.photoList.addOnScrollListener(new FeedPagingScrollListener(this, layoutManager));
        this.photoList.addOnItemTouchListener(new ThumbnailListAdapter.RecyclerTouchListener(getActivity(), this.photoList, new StoryItemClickListener(this)));

        // Before any fetch, the empty view shows reviewmsg when the adapter is empty; if a fetch
        // starts just after, that text is replaced by the progress message.
        if (adapter.getItemCount() == 0) {
            showEmptyText(getText(R.string.reviewmsg).toString());
        } else {
            hideEmptyText();
        }

        // restoring is true only when the saved "restore" flag was read in onCreate(), so a recreated
        // view skips the initial fetch.
        if (!restoring) {
            showEmptyText(getText(R.string.progress).toString());
            loadStream();
        }

        // The avatar is loaded every time the view is created, whether it is restored or not.
        loadAvatar(v);

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner started by the pull gesture is stopped at once. Online, itemId goes
        // back to 0 so that loadStream fetches the first page.
        if (Kernel.getInstance().isConnected()) {
            this.itemId = 0;
            loadStream();
        } else {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public void showEmptyText(String msg) {
        this.emptyText.setText(msg);
        this.emptyText.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("Story");
        // imageLoader must be set here, because onCreateView calls loadAvatar, which uses it.
        this.imageLoader = Kernel.getInstance().getImageLoader();
        this.serverUrl = SecretKeyProvider.getPackageKey(getActivity());
        // Restores the items, viewMore, restoring and itemId from the keys written in onSaveInstanceState(). itemCount
        // is not restored.
        if (savedInstanceState != null) {
            this.items = savedInstanceState.getParcelableArrayList("State Adapter Data");
            this.adapter = new ThumbnailListAdapter(getActivity(), this.items);
            this.viewMore = savedInstanceState.getBoolean("viewMore");
            this.restoring = savedInstanceState.getBoolean("restore");
            this.itemId = savedInstanceState.getInt("itemId");

        } else {
            this.items = new ArrayList<>();
            this.adapter = new ThumbnailListAdapter(getActivity(), this.items);
            this.itemId = 0;
            this.restoring = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("viewMore", this.viewMore);
        // restore is always written as true, so any recreation from saved state counts as
        // restoring and skips the first fetch, even if the earlier fetch had not finished.
        outState.putBoolean("restore", true);
        outState.putInt("itemId", this.itemId);
        // Post must be Parcelable for this list to be stored; the list comes back under the same
        // key in onCreate.
        outState.putParcelableArrayList("State Adapter Data", this.items);
    }

    public void loadStream() {
        // The spinner is shown before the request is queued, and onStreamLoaded turns it off.
        this.refreshLayout.setRefreshing(true);
        String url = this.serverUrl + "api/v2/method/photos.stream.inc.php";
        Request<JSONObject> request = new StoryRequest(this, Request.Method.POST, url, null, new StoryResponseListener(this), new StoryErrorListener(this));
        // A single attempt with a 15000 ms timeout: TimeUnit turns 15 seconds into 15000 ms, the
        // retry count is 0, and so the 1.0 backoff multiplier never applies.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15L), 0, 1.0F));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void hideEmptyText() {
        this.emptyText.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
    }

    public void onStreamLoaded() {
        // viewMore is true only when itemCount is exactly 20; 19 or 21 both leave it false.
        if (this.itemCount == 20) {
            viewMore = true;
        } else {
            viewMore = false;
        }

        // The adapter is told about the new items before the empty view is chosen.
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            // With no items, the review message appears only when isVisible() holds; otherwise the empty
            // view is left unchanged.
            if (isVisible()) {
                showEmptyText(getText(R.string.reviewmsg).toString());
            }
        } else {
            hideEmptyText();
        }

        // loading goes false and the spinner stops after every load, whether or not the load
        // returned items.
        loading = false;
        refreshLayout.setRefreshing(false);
    }
}
