/*
 * Shows blocked profiles in a list with pull-to-refresh and removes rows on request. onCreate
 * either rebuilds the item list from the saved bundle or starts empty, and in both cases wraps the
 * list in a ProfileListAdapter. onCreateView then binds the views and either sends a request for
 * the list or, when restoring, only redraws. loadBlacklist queues a POST through Kernel with
 * BlacklistLoadCallback and BlacklistErrorCallback attached. refreshList updates the adapter,
 * hasMore, the empty message and the refresh spinner.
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

import Models.BlacklistEntry;
import app.ui.ProfileListAdapter;
import app.social.requests.ActionCallbacks;
import requests.ItemRemoveListener;
import app.dialog.SecretKeyProvider;

/**
 * Lists blocked profiles with swipe-to-refresh; the loaded entries, itemId and itemCount are
 * carried across recreation through the saved-state bundle.
 */
public class BlacklistFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener, ItemRemoveListener {

    /**
     * Handed to the adapter in onCreate and written whole to the bundle in onSaveInstanceState;
     * remove edits it by position.
     */
    ArrayList<BlacklistEntry> items;


    ListView listView;

    SwipeRefreshLayout refreshLayout;

    private ProgressDialog progressDialog;

    private ProfileListAdapter adapter;

    TextView emptyText;


    /**
     * Read in onCreate from SecretKeyProvider; loadBlacklist appends a relative path to it, so it
     * has to end with a path separator for the URL to form.
     */
    String baseUrl;

    /**
     * Set to 0 on a fresh start and on each pull-to-refresh; saved under the key itemId.
     */
    int itemId = 0;

    /**
     * Saved under the key lastItemId, not itemCount; refreshList compares it with 20 to set
     * hasMore.
     */
    int itemCount = 0;

    /**
     * Cleared by refreshList.
     */
    Boolean loading = false;

    Boolean hasMore = false;


    /**
     * True only when onCreate received a saved bundle, because onSaveInstanceState always writes
     * restore as true. onCreateView uses it to choose between a new request and a plain redraw.
     */
    private Boolean restoring = false;



    /**
     * When true, onCreateView shows the progress dialog again on the new view.
     */
    private Boolean showingProgress = false;


    public BlacklistFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to the old view's activity, so it is dismissed here.
        dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_blacklist_layout, container, false);

        // A new dialog is made for each view. showProgress and dismissProgress use progressDialog
        // without a null check, so this call has to come before them.
        createProgress();
        if (showingProgress) {
            showProgress();
        }


        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refresh_layout);

        refreshLayout.setOnRefreshListener(this);


        emptyText = (TextView) v.findViewById(R.id.empty_text);

        listView = (ListView) v.findViewById(R.id.list_view);

        // The adapter already exists here because onCreate always runs before onCreateView.
        listView.setAdapter(adapter);

        // On a fresh start this message is replaced just below by the loading text.
        if (adapter.getCount() == 0) {
            showEmptyMessage(getText(R.string.no_results).toString());
        } else {
            hideEmptyMessage();
        }

        // Each new view gets a new scroll listener holding this fragment.
        listView.setOnScrollListener(new BlacklistScrollListener(this));

        // A fresh start shows the loading text and sends the request; a restore only redraws the
        // entries already loaded from the bundle.
        if (!restoring) {
            showEmptyMessage(getText(R.string.loading_list).toString());
            loadBlacklist();
        } else {
            refreshList();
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
        // validate
        if (!Kernel.getInstance().isConnected()) {
            // Offline: the spinner started by the swipe is stopped and the current list is kept.
            refreshLayout.setRefreshing(false);
            return;
        }

        // update
        itemId = 0;
        // itemId has just been reset to 0, so this refresh starts from the beginning instead of
        // continuing after the last item.
        loadBlacklist();
    }

    public void showEmptyMessage(String msg) {
        emptyText.setText(msg);
        emptyText.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());

        if (savedInstanceState != null) {
            // These keys match the ones written in onSaveInstanceState; the key lastItemId holds
            // itemCount.
            items = savedInstanceState.getParcelableArrayList("State Adapter Data");
            adapter = new ProfileListAdapter(getActivity(), items, this);

            restoring = savedInstanceState.getBoolean("restore");
            itemId = savedInstanceState.getInt("itemId");
            itemCount = savedInstanceState.getInt("lastItemId");

        } else {
            items = new ArrayList<BlacklistEntry>();
            adapter = new ProfileListAdapter(getActivity(), items, this);

            restoring = false;
            itemId = 0;


        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        // Always true, so any recreation from this bundle takes the restore path in onCreateView.
        bundle.putBoolean("restore", true);

        bundle.putInt("itemId", itemId);
        bundle.putInt("lastItemId", itemCount);

        bundle.putParcelableArrayList("State Adapter Data", items);



    }


    public void loadBlacklist() {


        refreshLayout.setRefreshing(true);

        // For example, a baseUrl ending in a separator gives baseUrl followed by
        // api/v2/method/blacklist.get.inc.php.
        String requestUrl = baseUrl + "api/v2/method/blacklist.get.inc.php";

        BlacklistRequest req = new BlacklistRequest(this, Request.Method.POST, requestUrl, null, new BlacklistLoadCallback(this), new BlacklistErrorCallback(this));

        Kernel.getInstance().addToRequestQueue(req);


    }

    public void hideEmptyMessage() {
        emptyText.setVisibility(View.GONE);
    }


    protected void dismissProgress() {
        // The check lets this be called from onDestroyView even when the dialog was never shown.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void createProgress() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage( getString(R.string.loading) );
        progressDialog.setCancelable(false);
    }

    /**
     * hasMore is true only when itemCount is exactly 20; for example, 20 gives true, while 7 or 0
     * gives false. loading is cleared and the spinner stopped at the end whatever the count.
     */
    public void refreshList() {
        // update the adapter
        adapter.notifyDataSetChanged();

        // check if has more
        if (itemCount == 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }

        if (adapter.getCount() == 0) {
            showEmptyMessage(getText(R.string.no_results).toString());
        } else {
            hideEmptyMessage();
        }

        loading = false;

        refreshLayout.setRefreshing(false);
    }


    protected void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }


    /**
     * position indexes items directly, and later rows shift down by one. The empty message is
     * shown when the last row goes, and is not otherwise touched here.
     */
    @Override
    public void remove(int position) {
        items.remove(position);
        adapter.notifyDataSetChanged();

        if (items.size() == 0) {
            // display message
            showEmptyMessage(getText(R.string.no_results).toString());
        }
    }
}
