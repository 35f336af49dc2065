/*
 * Shows the user's guests as a grid of user cards, with pull-to-refresh, a clear action and state
 * kept across recreation. onCreate builds the list and adapter, restoring them from the saved
 * Bundle when there is one. onCreateView wires up the grid, the scroll listener and the card click
 * handler, and starts loadGuests unless state was restored. Requests go through the Kernel
 * singleton's queue with listener objects that are given this fragment. onLoadComplete then
 * refreshes the adapter, the empty message and the options menu.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.ui.UserCardAdapter;
import app.dialog.SecretKeyProvider;
import Models.UserItem;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;

public class GuestsFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This list is handed to the adapter and is also the list written to the saved state in
     * onSaveInstanceState.
     */
    ArrayList<UserItem> guests;
    RecyclerView guestsList;
    private UserCardAdapter guestsAdapter;
    /**
     * Paging cursor, set to 0 by onRefresh and on a fresh start, and saved and restored under the
     * key itemId.
     */
    int lastItemId = 0;
    Boolean loadingMore;
    Boolean hasMore;
    TextView emptyText;
    LinearLayout emptyContainer;
    /**
     * True when onCreate restored saved state, which stops onCreateView from starting a new load.
     */
    private Boolean restoring;
    /**
     * Becomes true in onLoadComplete; until then onPrepareOptionsMenu hides every menu item.
     */
    private Boolean loadingComplete;
    private ProgressDialog progressDialog;
    /**
     * Number of items in the last reply; onLoadComplete compares it with 20 to decide hasMore.
     */
    int resultCount;
    SwipeRefreshLayout refreshLayout;
    String serverUrl;
    int firstVisible;
    int visibleCount;
    int totalCount;

    /**
     * The boxed Boolean fields start as false here; if they were left null, unboxing them in
     * checks such as !restoring would throw.
     */
    public GuestsFragment() {
        Boolean initial = false;
        this.resultCount = 0;
        this.loadingMore = initial;
        this.hasMore = initial;
        this.restoring = initial;
        this.loadingComplete = initial;
        this.firstVisible = 0;
        this.visibleCount = 0;
        this.totalCount = 0;
    }

    /**
     * Gives every item currently in the menu the same visibility.
     */
    private void setMenuItemsVisible(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guests, container, false);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        this.refreshLayout.setOnRefreshListener(this);
        this.emptyText = (TextView) view.findViewById(R.id.text_empty_text);
        this.emptyContainer = (LinearLayout) view.findViewById(R.id.layout_empty_container);
        this.guestsList = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The number of grid columns comes from InputValidator.getColumnCount for the current
        // activity.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), InputValidator.getColumnCount(getActivity()));
        this.guestsList.setLayoutManager(layoutManager);
        this.guestsList.setHasFixedSize(true);
        this.guestsList.setItemAnimator(new DefaultItemAnimator());
        // guestsAdapter is built in onCreate, so it has to exist before this line runs.
        this.guestsList.setAdapter(this.guestsAdapter);
        this.guestsList.addOnScrollListener(new GuestsScrollListener(this, layoutManager));
        this.guestsAdapter.setItemClickCallback(new UserProfileClickListener(this));
        // An empty list shows its text with the container hidden.
        if (this.guestsAdapter.getItemCount() == 0) {
            showMessage(getText(R.string.text_empty_list).toString());
            this.emptyContainer.setVisibility(View.GONE);
        } else {
            hideMessage();
        }
        // On a fresh start the loading text replaces the empty text, the container is shown and
        // the first page is requested. After a restore, the saved items are shown as they are.
        if (!this.restoring) {
            showMessage(getText(R.string.text_loading).toString());
            this.emptyContainer.setVisibility(View.VISIBLE);
            loadGuests();
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.activity_guests_action, menu);
    }

    @Override
    public void onRefresh() {
        // When offline, the refresh spinner is stopped at once. When online, the cursor goes back
        // to 0 so the reload starts from the first page.
        if (Kernel.getInstance().isConnected()) {
            this.lastItemId = 0;
            loadGuests();
            return;
        }
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Menu items, including the clear action, appear only after a load has completed and the
        // list holds at least one card.
        if (!this.loadingComplete || this.guestsAdapter.getItemCount() == 0) {
            setMenuItemsVisible(menu, false);
        } else {
            setMenuItemsVisible(menu, true);
        }
    }

    public void showMessage(String text) {
        this.emptyText.setText(text);
        this.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the clear action is handled here; any other item goes to the default handling.
        if (item.getItemId() != R.id.action_menu_1_clear) {
            return super.onOptionsItemSelected(item);
        }
        clearGuests();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Base address for every API call this fragment makes; each request path is appended to
        // it.
        this.serverUrl = SecretKeyProvider.getPackageKey(getActivity());
        // The dialog needs the activity, so it is created here and then reused by showProgress and
        // hideProgress.
        createProgressDialog();
        boolean complete = false;
        // These keys must match those written in onSaveInstanceState. Without saved state, loadingComplete
        // stays false.
        if (savedInstanceState != null) {
            this.guests = savedInstanceState.getParcelableArrayList("State Adapter Data");
            this.guestsAdapter = new UserCardAdapter(getActivity(), this.guests);
            this.hasMore = savedInstanceState.getBoolean("viewMore");
            this.restoring = savedInstanceState.getBoolean("restore");
            this.lastItemId = savedInstanceState.getInt("itemId");
            complete = savedInstanceState.getBoolean("loadingComplete");
        } else {
            this.guests = new ArrayList<>();
            this.guestsAdapter = new UserCardAdapter(getActivity(), this.guests);
            this.restoring = false;
            this.lastItemId = 0;
        }
        this.loadingComplete = complete;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("loadingComplete", this.loadingComplete);
        outState.putBoolean("viewMore", this.hasMore);
        // restore is always written as true, so the next onCreate that reads this Bundle skips the
        // automatic load in onCreateView.
        outState.putBoolean("restore", true);
        outState.putInt("itemId", this.lastItemId);
        outState.putParcelableArrayList("State Adapter Data", this.guests);
    }

    public void clearGuests() {
        showProgress();
        // Shows the blocking dialog and then queues the clear request; its own listeners handle
        // the reply.
        GuestsClearRequest clearRequest = new GuestsClearRequest(this, Request.Method.POST, this.serverUrl + "api/v2/method/guests.clear.inc.php", null, new GuestsClearResponseListener(this), new GuestsClearErrorListener(this));
        Kernel.getInstance().addToRequestQueue(clearRequest);
    }

    public void loadGuests() {
        // The spinner is shown before the request is queued so the user sees the load begin.
        this.refreshLayout.setRefreshing(true);
        Request<JSONObject> getRequest = new GuestsRequest(this, Request.Method.POST, this.serverUrl + "api/v2/method/guests.get.inc.php", null, new GuestsResponseListener(this), new GuestsErrorListener(this));
        // The request gets a 15-second timeout, zero retries and a backoff of 1.0, so a slow reply
        // goes to GuestsErrorListener after a single attempt.
        getRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0, 1.0f));
        Kernel.getInstance().addToRequestQueue(getRequest);
    }

    public void hideMessage() {
        this.emptyText.setVisibility(View.GONE);
        this.emptyContainer.setVisibility(View.GONE);
    }

    protected void hideProgress() {
        // Dismisses the dialog only if it is showing, so calling this twice does no harm.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    protected void createProgressDialog() {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.progress_text));
        this.progressDialog.setCancelable(false);
    }

    public void onLoadComplete() {
        Boolean more;
        Boolean done = true;
        // A full page of 20 results means more may follow
        if (this.resultCount == 20) {
            more = done;
        } else {
            more = false;
        }
        this.hasMore = more;
        this.guestsAdapter.notifyDataSetChanged();
        if (this.guestsAdapter.getItemCount() == 0) {
            showMessage(getText(R.string.text_empty_list).toString());
            this.emptyContainer.setVisibility(View.GONE);
        } else {
            hideMessage();
        }
        // Clears loadingMore and the spinner, marks the load complete, and rebuilds the options
        // menu so onPrepareOptionsMenu can now show its items.
        this.loadingMore = false;
        this.loadingComplete = done;
        this.refreshLayout.setRefreshing(false);
        getActivity().invalidateOptionsMenu();
    }

    protected void showProgress() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }
}
