/*
 * Loads notifications with NotificationsRequest through Kernel's request queue and shows them with
 * NotifyAdapter in a RecyclerView inside a NestedScrollView. loadItems and clearItems build the
 * requests, and the listeners passed to them report back to this fragment; the error listener
 * shown, for example, calls onLoadComplete. items, itemId, itemCount, loading and hasMore are
 * package-visible, so those listener classes and ScrollLoadListener can read and update them.
 * onCreate builds the adapter and progress dialog that onCreateView and clearItems then use.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import Models.Notification;
import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.NotifyCallback;
import app.social.requests.SocialApiClient;
import app.ui.NotifyAdapter;

/**
 * The notifications list (AlertActivity), paged by itemId as it scrolls. A row opens what it is
 * about; its two buttons answer the sender's friend request.
 */
public class NotificationsFragment extends Fragment implements ActionCallbacks, NotifyCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The adapter's backing list. onAction and onRemove remove from it by position, so adapter
     * positions and list indices must match.
     */
    ArrayList<Notification> items = new ArrayList<>();
    private NotifyAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    TextView statusText;
    LinearLayout emptyLayout;
    String baseUrl;
    /**
     * Paging cursor; onRefresh resets it to 0 before reloading.
     */
    int itemId = 0;
    /**
     * Size of the last page received; onLoadComplete compares it with 20 to set hasMore.
     */
    int itemCount = 0;
    boolean loading = false;
    boolean hasMore = false;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Base prefix for the API paths used in loadItems and clearItems.
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        adapter = new NotifyAdapter(getActivity(), items, this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_text));
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.liked_me_history_layout, container, false);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        statusText = (TextView) view.findViewById(R.id.statusText);
        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The outer NestedScrollView does the scrolling, and its ScrollLoadListener is the scroll
        // hook.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NotificationClickListener(this));
        ((NestedScrollView) view.findViewById(R.id.scrollView)).setOnScrollChangeListener(new ScrollLoadListener(this));
        // Until the first load ends, the loading text and empty layout show; onLoadComplete hides
        // the empty layout.
        statusText.setText(getText(R.string.loading));
        statusText.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        loadItems();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_notifications, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu_1_clear) {
            clearItems();
            return true;
        }
        if (item.getItemId() == R.id.action_push_settings) {
            openScreen(new Intent(getActivity(), AppSettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner started by the swipe is stopped and nothing is reloaded.
        if (Kernel.getInstance().isConnected()) {
            itemId = 0;
            loadItems();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    public void loadItems() {
        // The spinner turned on here is turned off by onLoadComplete.
        refreshLayout.setRefreshing(true);
        NotificationsRequest request = new NotificationsRequest(this, Request.Method.POST, baseUrl + "api/v2/method/notifications.get.inc.php", null,
                new NotificationsResponseListener(this), new NotificationsErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void clearItems() {
        // Clearing uses the blocking progress dialog rather than the swipe spinner; hideProgress
        // is the matching call.
        showProgress();
        NotificationsRequest request = new NotificationsRequest(this, Request.Method.POST, baseUrl + "api/v2/method/notifications.clear.inc.php", null,
                new ClearResponseListener(this), new ClearErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    /**
     * A full page of 20 means more may follow.
     */
    public void onLoadComplete() {
        // itemCount 20 gives hasMore true and 7 gives false. The empty message depends on the
        // adapter's count, not on itemCount.
        hasMore = itemCount == 20;
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            statusText.setText(getText(R.string.notifications_empty));
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void openScreen(Intent intent) {
        startActivity(intent);
    }

    /**
     * Accepts the friend request of the row's sender; the row goes.
     */
    @Override
    public void onAction(int position) {
        // items.remove returns the removed row, so the row leaves the list and its sender id is
        // sent in one step. onLoadComplete then refreshes the adapter and the empty message, and
        // also resets loading and hasMore.
        new SocialApiClient(getActivity()).acceptFriendRequest(items.remove(position).getFromUserId());
        onLoadComplete();
    }

    /**
     * Rejects the friend request of the row's sender; the row goes.
     */
    @Override
    public void onRemove(int position) {
        new SocialApiClient(getActivity()).rejectFriendRequest(items.remove(position).getFromUserId());
        onLoadComplete();
    }

    protected void showProgress() {
        // The check keeps a second call from showing the dialog again; hideProgress guards dismiss
        // the same way.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
