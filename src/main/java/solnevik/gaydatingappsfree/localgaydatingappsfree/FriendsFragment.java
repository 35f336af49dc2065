/*
 * Shows a grid of one profile's friends with pull-to-refresh. onCreate builds the adapter from the
 * saved list or an empty one and picks the profile id from the launching intent, using the
 * signed-in account when the id is 0. onCreateView wires the views and starts the first load
 * unless state is being restored. loadFriends queues a POST whose response and error listeners are
 * handed this fragment, and updateList then recomputes viewMore and the empty state and stops the
 * spinner. viewMore, restore, lastItemId and the friends list go through the saved-instance
 * bundle.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.PhotoListAdapter;
import app.dialog.SecretKeyProvider;
import Models.UserItem;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;

public class FriendsFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {
    private PhotoListAdapter adapter;
    String baseUrl;
    TextView emptyView;
    LinearLayout emptyLayout;
    ArrayList<UserItem> friends;
    /**
     * Only true when onCreate read a bundle written by onSaveInstanceState, and then onCreateView
     * skips the initial load.
     */
    private Boolean restore = Boolean.valueOf(false);
    RecyclerView recyclerView;
    private String fullName = "Friends";
    int itemCount = 0;
    Boolean loading = Boolean.valueOf(false);
    int pageNumber = 0;
    int pageOffset = 0;
    int pageTotal = 0;
    /**
     * Whose friends are listed. A 0 from the intent is replaced by Kernel's account id in
     * onCreate.
     */
    long profileId = 0;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Saved and restored under the key "itemId", and put back to 0 by onRefresh before a new load,
     * the same value a fresh onCreate uses.
     */
    int lastItemId = 0;
    /**
     * Recomputed in updateList from itemCount and saved across recreation.
     */
    Boolean viewMore = Boolean.valueOf(false);

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // this.adapter must already exist here because onCreate(Bundle) creates it.
        View inflate = layoutInflater.inflate(2131492955, viewGroup, false);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefresh);
        this.swipeRefresh.setOnRefreshListener(this);
        this.emptyView = (TextView) inflate.findViewById(R.id.emptyView);
        this.emptyLayout = (LinearLayout) inflate.findViewById(R.id.emptyLayout);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // The grid's column count comes from InputValidator.getColumnCount for the current
        // activity, and the same layout manager is handed to the scroll listener.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), InputValidator.getColumnCount(getActivity()));
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addOnScrollListener(new LastItemScrollListener(this, gridLayoutManager));
        this.adapter.setOnItemClickListener(new ProfileItemClickListener(this));
        // A restored but empty list shows the text from the first message resource with
        // emptyLayout hidden. A non-empty list hides both empty-state views.
        if (this.adapter.getItemCount() == 0) {
            showMessage(getText(2131689671).toString());
            this.emptyLayout.setVisibility(View.GONE);
        } else {
            hideEmptyState();
        }
        // On a first creation this replaces the message with a loading text, shows emptyLayout and
        // requests data. A restored fragment keeps the bundled list and sends no request.
        if (!this.restore.booleanValue()) {
            showMessage(getText(2131689825).toString());
            this.emptyLayout.setVisibility(View.VISIBLE);
            loadFriends();
        }
        return inflate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onRefresh() {
        // When offline only the spinner is stopped and the current list stays as it is.
        if (Kernel.getInstance().isConnected()) {
            this.lastItemId = 0;
            loadFriends();
            return;
        }
        this.swipeRefresh.setRefreshing(false);
    }

    public void showMessage(String str) {
        this.emptyView.setText(str);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(false);
        // The prefix that loadFriends joins with the endpoint path.
        this.baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        if (bundle != null) {
            // Keys mirror those written in onSaveInstanceState.
            this.friends = bundle.getParcelableArrayList("State Adapter Data");
            this.adapter = new PhotoListAdapter(getActivity(), this.friends);
            this.viewMore = Boolean.valueOf(bundle.getBoolean("viewMore"));
            this.restore = Boolean.valueOf(bundle.getBoolean("restore"));
            this.lastItemId = bundle.getInt("itemId");
        } else {
            this.friends = new ArrayList();
            this.adapter = new PhotoListAdapter(getActivity(), this.friends);
            this.restore = Boolean.valueOf(false);
            this.lastItemId = 0;
        }
        Intent intent = getActivity().getIntent();
        // Missing "profileId" yields 0, which the fallback below turns into the signed-in account.
        this.profileId = intent.getLongExtra("profileId", 0);
        // getExtras() is dereferenced directly, so the launching intent must carry extras. The
        // title defaults to "Friends".
        this.fullName = intent.getExtras().getString("Fullname", "Friends");
        // The cast requires the host to be FollowersActivity. The title is only set when that
        // activity's toolbar exists.
        if (((FollowersActivity) getActivity()).toolbar != null) {
            ((FollowersActivity) getActivity()).toolbar.setTitle("" + this.fullName);
        }
        if (this.profileId == 0) {
            this.profileId = Kernel.getInstance().getId();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("viewMore", this.viewMore.booleanValue());
        // Always true, so any recreation from this bundle skips the initial network load.
        bundle.putBoolean("restore", true);
        bundle.putInt("itemId", this.lastItemId);
        bundle.putParcelableArrayList("State Adapter Data", this.friends);
    }

    public void loadFriends() {
        // The spinner stays on until updateList clears it.
        this.swipeRefresh.setRefreshing(true);
        // The URL is baseUrl plus the friends endpoint, with a null params map. The request also
        // receives this fragment.
        ProfileItemRequest profileItemRequest = new ProfileItemRequest(this, Request.Method.POST, this.baseUrl + "api/v2/method/friends.get.inc.php", null, new FriendsResponseListener(this), new FriendsErrorListener(this));
        Kernel.getInstance().addToRequestQueue(profileItemRequest);
    }

    public void hideEmptyState() {
        this.emptyView.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
    }

    public void updateList() {
        // A full page of 20 items means more may be available
        if (this.itemCount == 20) {
            this.viewMore = Boolean.valueOf(true);
        } else {
            this.viewMore = Boolean.valueOf(false);
        }
        this.adapter.notifyDataSetChanged();
        // This check runs after the notify, so the empty state matches the list just shown.
        if (this.adapter.getItemCount() == 0) {
            showMessage(getText(2131689671).toString());
            this.emptyLayout.setVisibility(View.GONE);
        } else {
            hideEmptyState();
        }
        // loading is cleared and the spinner stopped last, after the adapter and empty state are
        // updated.
        this.loading = Boolean.valueOf(false);
        this.swipeRefresh.setRefreshing(false);
    }
}
