/*
 * Shows the account's refill history in a swipe-to-refresh list. onCreate builds the adapter on a
 * list that is either new or restored from saved state. onCreateView then queues a history
 * request, or, when restored, shows the saved items at once without a request. Requests go through
 * the Kernel queue, and the request, the listeners and the scroll listener all receive this
 * fragment. Saved state keeps the items, position and offset.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.ItemListAdapter;
import app.dialog.SecretKeyProvider;
import Models.Item;
import app.social.requests.ActionCallbacks;

public class RefillHistoryFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeRefresh;
    TextView emptyView;
    ListView listView;
    String baseUrl;
    /**
     * These fields are boxed Booleans, so reading one while it is null throws on unboxing. The
     * constructor sets isLoading, hasMore, restored and progressVisible to false for that reason.
     */
    Boolean isLoading;
    Boolean hasMore;
    ArrayList<Item> items;
    private ItemListAdapter adapter;
    private Boolean restored;
    /**
     * Saved under the key "itemId", and reset to 0 by a refresh.
     */
    int position;
    int offset;

    private ProgressDialog progressDialog;
    private Boolean progressVisible;

    public RefillHistoryFragment() {
        position = 0;
        offset = 0;
        isLoading = false;
        hasMore = false;
        restored = false;
        progressVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // progressDialog exists here because onCreateView created it. Dismissing it keeps the
        // dialog from outliving the fragment's view.
        dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.recycle_swipe_frame, container,
                false);

        // A new dialog is built for each view because a ProgressDialog is tied to the activity
        // that creates it.
        createProgressDialog();
        if (progressVisible) {
            showProgress();
        }

        swipeRefresh = v.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);

        emptyView = v.findViewById(R.id.emptyList);
        listView = v.findViewById(R.id.rv_items);
        // The adapter is built in onCreate on the same items list that onSaveInstanceState saves.
        listView.setAdapter(adapter);

        // When the state was not restored, the message set here is replaced just below by the
        // loading text.
        if (adapter.getCount() == 0) {
            showEmptyMessage(getText(R.string.empty_items_list).toString());
        } else {
            hideEmptyMessage();
        }
        listView.setOnScrollListener(new RefillHistoryScrollListener(this));

        // On a fresh start, the loading text is shown and a fetch begins. When restored, the items
        // are already in the adapter, so onHistoryLoaded only refreshes the list, hasMore and the
        // empty message.
        if (!restored) {
            showEmptyMessage(getText(R.string.loading_list).toString());
            loadHistory();
        } else {
            onHistoryLoaded();
        }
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
    public void onRefresh() {
        if (Kernel.getInstance().isConnected()) {
            // A refresh restarts from position 0. When offline, only the spinner is stopped, so it
            // does not keep spinning.
            position = 0;
            loadHistory();
        } else {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void showEmptyMessage(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int itemId = 0;

        // Base URL for requests; loadHistory appends the endpoint path to it.
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        restored = false;
        if (savedInstanceState != null) {

            items = savedInstanceState.getParcelableArrayList("State Adapter Data");
            adapter = new ItemListAdapter(getActivity(), items);
            // Only onSaveInstanceState(Bundle) writes "restore", and it always writes true. So restored is true
            // exactly when saved state exists.
            restored = savedInstanceState.getBoolean("restore");
            itemId = savedInstanceState.getInt("itemId");
            offset = savedInstanceState.getInt("offset");

        } else {
            items = new ArrayList<Item>();
            adapter = new ItemListAdapter(getActivity(), items);
        }
        // position takes the saved value, or 0 on a fresh start.
        position = itemId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved together: the restore flag, the position, the last page's size and the items
        // themselves. The next view can then skip the reload.
        outState.putBoolean("restore", true);
        outState.putInt("itemId", position);
        outState.putInt("offset", offset);
        outState.putParcelableArrayList("State Adapter Data", items);
    }


    public void loadHistory() {

        // The spinner starts here. onHistoryLoaded is the method in this class that stops it.
        swipeRefresh.setRefreshing(true);

        // The params are null because the body comes from RefillHistoryRequest, which is given
        // this fragment. Replies go to RefillHistoryResponseListener and errors go to
        // RefillListCallback.
        RefillHistoryRequest request = new RefillHistoryRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/refillHistory.get.inc.php", null,
                new RefillHistoryResponseListener(this),
                new RefillListCallback(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void hideEmptyMessage() {
        emptyView.setVisibility(View.GONE);
    }


    protected void dismissProgress() {
        // The isShowing guards in dismissProgress and showProgress make repeated calls harmless.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    protected void createProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // The dialog is not cancelable, so the back key does not close it while it shows.
        progressDialog.setCancelable(false);
    }

    public void onHistoryLoaded() {
        adapter.notifyDataSetChanged();
        // hasMore is true only when offset is exactly 20. For example, offset 20 means more pages
        // may follow, while 7 or 0 means none.
        hasMore = offset == 20;

        if (adapter.getCount() == 0) {
            showEmptyMessage(getText(R.string.empty_items_list).toString());
        } else {
            hideEmptyMessage();
        }
        isLoading = false;
        swipeRefresh.setRefreshing(false);
    }

    protected void showProgress() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }
}
