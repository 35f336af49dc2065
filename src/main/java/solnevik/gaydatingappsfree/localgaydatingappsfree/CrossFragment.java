/*
 * Shows a grid of user cards fetched from the profile.getMatches endpoint, with pull-to-refresh
 * and a text for loading or no results. onCreateView wires the grid, its scroll listener and card
 * clicks, then calls getItems. getItems turns the spinner on and queues a MatchesRequest whose
 * listeners report back to this fragment. lastItemId is the paging cursor, reset to 0 to start
 * over. onDataLoaded redraws the grid and decides from the last page size whether more can be
 * asked for.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import Models.UserItem;
import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;
import app.ui.UserCardAdapter;

/**
 * Grid of the cross list (mutual likes), paged by lastItemId as the list scrolls.
 */
public class CrossFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Handed to the adapter in onCreate, so the adapter draws this very list; changes show only
     * after notifyDataSetChanged.
     */
    ArrayList<UserItem> userItems = new ArrayList<>();
    private UserCardAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    TextView emptyView;
    LinearLayout emptyLayout;
    String baseUrl;
    int lastItemId = 0;
    int itemCount = 0;
    int visibleItemCount, totalItemCount, pastVisibleItems;
    boolean loadingMore = false;
    boolean viewMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        adapter = new UserCardAdapter(getActivity(), userItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this);
        emptyView = (TextView) view.findViewById(R.id.emptyView);
        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), InputValidator.getColumnCount(getActivity()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MatchesScrollListener(this, layoutManager));
        adapter.setItemClickCallback(new UserCardItemClickListener(this));
        // Until the first page arrives, both the text and its layout are shown with the loading
        // message.
        emptyView.setText(getText(R.string.loading));
        emptyView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        getItems();
        return view;
    }

    @Override
    public void onRefresh() {
        // Offline no request is queued, so the spinner is turned off here or it would keep
        // spinning.
        if (Kernel.getInstance().isConnected()) {
            // Resetting the cursor makes the next request start again from the first page.
            lastItemId = 0;
            getItems();
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void getItems() {
        swipeRefresh.setRefreshing(true);
        MatchesRequest request = new MatchesRequest(this, Request.Method.POST, baseUrl + "api/v2/method/profile.getMatches.inc.php", null,
                new MatchesSuccessListener(this), new MatchesErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    /**
     * A full page of 20 means more may follow.
     */
    public void onDataLoaded() {
        // For example, an itemCount of 20 sets viewMore to true; 13 or 0 sets it to false.
        viewMore = itemCount == 20;
        adapter.notifyDataSetChanged();
        // The wrapper layout is hidden after any load; only the text is shown again when the list
        // is empty.
        emptyLayout.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            emptyView.setText(getText(R.string.msgNoProfileFound));
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        loadingMore = false;
        swipeRefresh.setRefreshing(false);
    }
}
