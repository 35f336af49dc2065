/*
 * Grid screen that loads a list of users from the profile.getILiked endpoint and shows them as
 * cards, with pull-to-refresh. onCreate builds the item list and its adapter, either fresh or from
 * the saved Bundle. onCreateView wires the grid, the scroll and click listeners, and the status
 * views, then starts a load unless state was restored. loadItems queues a FeedRequest, which reads
 * this fragment's itemId for its params. The error listener calls onItemsLoaded, which refreshes
 * the adapter, sets hasMore and switches between the status text and the list.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import solnevik.gaydatingappsfree.localgaydatingappsfree.decoration.GridSpacingItemDecoration;

public class FeedFragment extends Fragment implements app.social.requests.ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    private app.ui.UserCardAdapter adapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    /**
     * List the adapter is built over; it is saved to and restored from the Bundle under the key
     * State Adapter Data.
     */
    ArrayList<Models.UserItem> items;
    TextView statusText;
    LinearLayout emptyLayout;
    NestedScrollView scrollView;

    String baseUrl;
    /**
     * Sent to the server as the itemId param by FeedRequest; onRefresh resets it to 0, and it is
     * saved across recreation.
     */
    int itemId;
    /**
     * Size of the latest page; onItemsLoaded compares it with 20 to decide hasMore.
     */
    int itemCount;
    /**
     * True when onCreate read a saved Bundle; onCreateView then skips the initial load.
     */
    private Boolean restored;
    Boolean loading;
    Boolean hasMore;

    /**
     * Defaults until onCreate runs; onCreate sets restored and itemId again, either from the
     * Bundle or to fresh values.
     */
    public FeedFragment() {
        itemId = 0;
        itemCount = 0;
        loading = false;
        hasMore = false;
        restored = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.liked_me_history_layout, container, false);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

        statusText = view.findViewById(R.id.statusText);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        scrollView = view.findViewById(R.id.scrollView);
        recyclerView = view.findViewById(R.id.my_recycler_view);
        int numColumns = 2;
        // The column count falls back to 2 when the fragment is not added. The same count feeds
        // the spacing decoration below, so the 4 dp gaps match the columns.
        if (isAdded()) numColumns = app.social.requests.InputValidator.getColumnCount(getActivity());
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(numColumns, app.social.requests.InputValidator.dpToPx(getActivity(), 4), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter must already exist here; this holds because onCreate builds it before
        // onCreateView runs.
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new FeedItemClickListener(this));

        // Nested scrolling is off so the outer NestedScrollView does the scrolling, and
        // FeedScrollListener is attached to that view rather than to the RecyclerView.
        recyclerView.setNestedScrollingEnabled(false);
        scrollView.setOnScrollChangeListener(new FeedScrollListener(this));

        // An empty adapter shows the like_activity text with the empty layout hidden. The
        // not-restored branch below then overrides this with the loading text and a visible empty
        // layout.
        if (adapter.getItemCount() == 0) {
            showStatus(getText(R.string.like_activity).toString());
            emptyLayout.setVisibility(View.GONE);
        }
        else hideStatus();

        if (!restored) {
            showStatus(getText(R.string.loading).toString());
            emptyLayout.setVisibility(View.VISIBLE);
            loadItems();
        }

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onRefresh() {
        // Without a connection the spinner stops at once and no request is sent; otherwise loading
        // starts again from itemId 0.
        if (Kernel.getInstance().isConnected()) {
            itemId = 0;
            loadItems();
        }
        else refreshLayout.setRefreshing(false);
    }

    public void showStatus(String msg) {
        statusText.setText(msg);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every endpoint path in loadItems is appended to baseUrl, so it must be set here before
        // onCreateView can start a load.
        baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());
        if (savedInstanceState != null) {
            // Restoring reads the same three keys that onSaveInstanceState writes, and the adapter
            // is built over the restored list.
            items = savedInstanceState.getParcelableArrayList("State Adapter Data");
            adapter = new app.ui.UserCardAdapter(getActivity(), items);
            restored = savedInstanceState.getBoolean("restore");
            itemId = savedInstanceState.getInt("itemId");
        }
        else {
            restored = false;
            itemId = 0;
            items = new ArrayList<>();
            adapter = new app.ui.UserCardAdapter(getActivity(), items);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restore is always written as true, so any recreation from this Bundle skips the
        // automatic load in onCreateView.
        outState.putBoolean("restore", true);
        outState.putInt("itemId", itemId);
        outState.putParcelableArrayList("State Adapter Data", items);
    }

    public void loadItems() {
        // The spinner is switched on before queueing; onItemsLoaded switches it off again.
        refreshLayout.setRefreshing(true);
        // The map argument is null; the POST body comes from FeedRequest.getParams, which reads
        // this fragment's itemId.
        FeedRequest request = new FeedRequest(this, Request.Method.POST,
                baseUrl + "api/v2/method/profile.getILiked.inc.php", null,
                new FeedResponseListener(this), new FeedErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void hideStatus() {
        statusText.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    public void onItemsLoaded() {
        // a full page of 20 items means more may follow
        Boolean hasMore = false;
        if (itemCount == 20) {
            hasMore = true;
        }
        this.hasMore = hasMore;
        adapter.notifyDataSetChanged();
        // For example, itemCount 20 leaves hasMore true and itemCount 7 sets it false. An empty
        // list after the update shows the like_activity text with the empty layout hidden, and any
        // items hide both.
        if (adapter.getItemCount() == 0) {
            showStatus(getText(R.string.like_activity).toString());
            emptyLayout.setVisibility(View.GONE);
        }
        else hideStatus();
        // loading and the spinner are reset last, after the adapter and the views have been
        // updated.
        loading = false;
        refreshLayout.setRefreshing(false);
    }
}
