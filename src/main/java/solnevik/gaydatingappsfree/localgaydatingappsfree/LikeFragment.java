/*
 * Shows the users who liked an item in a paged grid. onCreate takes itemId from the activity
 * intent, or after recreation restores the list, itemId, likeId and the restore flag from the
 * bundle, and builds the adapter over items; onCreateView wires the grid, swipe refresh and scroll
 * paging and starts loadLikers unless restoring. loadLikers queues a LikersRequest that reads
 * itemId and likeId from this fragment, with LikersResponseListener and LikersErrorListener
 * handling the reply, and onDataLoaded refreshes the grid, the empty message and the spinner.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;
import app.ui.UserCardAdapter;
import solnevik.gaydatingappsfree.localgaydatingappsfree.decoration.GridSpacingItemDecoration;
import Models.UserItem;

public class LikeFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {
	NestedScrollView scrollView;
	/**
	 * The list the adapter shows, shared by reference, so edits appear after notifyDataSetChanged;
	 * it is also the list saved in onSaveInstanceState.
	 */
	ArrayList<UserItem> items;
	SwipeRefreshLayout refreshLayout;
	RecyclerView recyclerView;
	ImageView emptyIcon;
	TextView messageView;
	String apiUrl;
	/**
	 * True only after recreation from a saved bundle, and then onCreateView skips the initial
	 * loadLikers call.
	 */
	private Boolean restoring;
	Boolean loading, viewMore;
	int offset = 0;
	/**
	 * Id of the item whose likers are listed, sent as itemId in each request.
	 */
	long itemId = 0;
	/**
	 * Sent as likeId with each request; onRefresh sets it back to 0 before reloading, and it
	 * survives recreation through the bundle.
	 */
	long likeId = 0;
	private UserCardAdapter adapter;

	public LikeFragment() {
		restoring = loading = viewMore = false;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_likers, container, false);

		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.loader);
		refreshLayout.setOnRefreshListener(this);

		messageView = (TextView) view.findViewById(R.id.emptyText);
		emptyIcon = (ImageView) view.findViewById(R.id.emptyIcon);

		scrollView = (NestedScrollView) view.findViewById(R.id.scroller);
		recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
		// Falls back to 2 columns unless isAdded() is true.
		int count = 2;
		if (isAdded()) {
			count = InputValidator.getColumnCount(getActivity());
		}
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), count);
		recyclerView.setLayoutManager(layoutManager);
		int spacing = InputValidator.dpToPx(getActivity(), 4);
		recyclerView.addItemDecoration(new GridSpacingItemDecoration(count, spacing, true));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// adapter is created in onCreate(Bundle); this relies on that having run first.
		recyclerView.setAdapter(adapter);
		adapter.setItemClickCallback(new LikerClickListener(this));
		recyclerView.setNestedScrollingEnabled(false);

		scrollView.setOnScrollChangeListener(new PagedScrollListener(this));

		// The empty text set here is replaced by the loading text whenever a fresh load starts
		// below; on restore the saved items decide which message shows.
		if (adapter.getItemCount() == 0) {
			showMessage(getText(R.string.err_no_data).toString());
		} else {
			hideMessage();
		}
		if (!restoring) {
			showMessage(getText(R.string.loading).toString());
			loadLikers();
		}
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onRefresh() {
		// Offline, only the spinner stops; likeId and the current list stay as they were.
		if (Kernel.getInstance().isConnected()) {
			//Trigger the loading
			likeId = 0;
			loadLikers();
		} else {
			refreshLayout.setRefreshing(false);
		}
	}

	public void showMessage(String message) {
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
		emptyIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiUrl = SecretKeyProvider.getPackageKey(getActivity());
		Intent intent = getActivity().getIntent();
		// Read before the bundle check, so on recreation the saved itemId overrides the intent
		// value.
		itemId = intent.getLongExtra("itemId", 0);
		if (savedInstanceState != null) {
			// Restore last state
			items = savedInstanceState.getParcelableArrayList("State Adapter Data");
			adapter = new UserCardAdapter(getActivity(), items);
			restoring = savedInstanceState.getBoolean("restore");
			itemId = savedInstanceState.getLong("itemId");
			likeId = savedInstanceState.getLong("likeId");
		} else {
			items = new ArrayList<>();
			adapter = new UserCardAdapter(getActivity(), items);
			restoring = false;
			likeId = 0;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// restore is written as true every time, so any recreation from this bundle skips the
		// first load in onCreateView.
		outState.putBoolean("restore", true);
		outState.putLong("itemId", itemId);
		outState.putLong("likeId", likeId);
		outState.putParcelableArrayList("State Adapter Data", items);
	}

	public void loadLikers() {
		// The spinner turned on here is turned off in onDataLoaded.
		refreshLayout.setRefreshing(true);
		// params is passed as null; the parameters come from LikersRequest.getParams.
		LikersRequest request = new LikersRequest(LikeFragment.this, Request.Method.POST, apiUrl + "api/v2/method/images.likes.inc.php", null, new LikersResponseListener(this), new LikersErrorListener(this));
		Kernel.getInstance().addToRequestQueue(request);
	}

	public void hideMessage() {
		messageView.setVisibility(View.GONE);
		emptyIcon.setVisibility(View.GONE);
	}

	public void onDataLoaded() {

		// viewMore is true only when offset is exactly 20.
		if (offset == 20)
			viewMore = true;
		else viewMore = false;



		// The grid redraws from the shared items list, which must already hold the new page.
		adapter.notifyDataSetChanged();

		if (adapter.getItemCount() == 0) {
			showMessage(getText(R.string.err_no_data).toString());
		} else hideMessage();

		// loading is cleared after every load.
		loading = false;
		refreshLayout.setRefreshing(false);
	}
}
