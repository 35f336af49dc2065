/*
 * Shows the gifts received by a profile in a swipe-to-refresh list and lets items be removed.
 * onCreate settles the profile (the "profileId" intent extra, else the signed-in user) and either
 * restores the saved gift list or starts with an empty one. onCreateView loads from the server
 * unless the state was restored. loadGifts queues a request built with this fragment and its
 * listeners, and onGiftsLoaded then refreshes the adapter, the empty message and hasMore and stops
 * the spinner.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.ui.GiftListAdapter;
import app.dialog.SecretKeyProvider;
import Models.Gift;
import app.social.requests.ActionCallbacks;
import app.social.requests.RefreshListener;
import app.social.requests.SocialApiClient;

public class GiftsFragment extends Fragment implements ActionCallbacks,
		SwipeRefreshLayout.OnRefreshListener, RefreshListener {
	TextView emptyText;
	/**
	 * True only when the last load reported exactly 20 items, as set in onGiftsLoaded.
	 */
	Boolean hasMore = false;
	/**
	 * itemId is reset to 0 by onRefresh and kept across state saving; itemCount is compared with
	 * 20 in onGiftsLoaded.
	 */
	int itemId = 0,itemCount = 0;
	Boolean loading = false;

	private GiftListAdapter adapter;
	LinearLayout emptyLayout;
	String baseUrl;
	/**
	 * Passed to the adapter and saved under "State Adapter Data"; remove edits it directly and
	 * then notifies the adapter.
	 */
	ArrayList<Gift> gifts;

	ListView giftsList;

	long profileId = 0;

	/**
	 * Taken from the bundle's "restore" flag, which is true after any saved state, so that
	 * onCreateView does not reload.
	 */
	private Boolean restored = false;
	SwipeRefreshLayout refreshLayout;

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(2131492961, container, false);
		refreshLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.ptr_container);
		refreshLayout.setOnRefreshListener(this);

		emptyText = (TextView) view.findViewById(R.id.cardContentStatus);
		emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
		giftsList = (ListView) view.findViewById(R.id.lvwList);

		giftsList.setAdapter(adapter);
		giftsList.setOnScrollListener(new GiftsScrollListener(this));

		// adapter is assigned only in onCreate(Bundle), which must have run before this point.
		if (adapter.getCount() == 0) {
			showStatus(getText(2131689671).toString());
			emptyLayout.setVisibility(View.GONE);
		} else {
			hideStatus();

		}
		// Without restored state the status just chosen is overridden: emptyLayout is shown,
		// emptyText is hidden and a load starts.
		if (restored == false) {
			showStatus(getText(2131689825).toString());
			emptyLayout.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
			loadGifts();
		}
		return view;
	}

	@Override
	public void onRefresh() {
		// Offline, no request is made and the pull-to-refresh spinner is stopped at once.
		if (Kernel.getInstance().isConnected()) {
			itemId = 0;
			loadGifts();
		} else {
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseUrl = SecretKeyProvider.getPackageKey(getActivity());
		if (savedInstanceState != null) {
			gifts = savedInstanceState
					.getParcelableArrayList("State Adapter Data");
			adapter = new GiftListAdapter(getActivity(), gifts, this);
			restored = savedInstanceState.getBoolean("restore");
			itemId = savedInstanceState.getInt("itemId");
		} else {
			gifts = new ArrayList<Gift>();
			adapter = new GiftListAdapter(getActivity(), gifts, this);
			itemId = 0;
			restored = false;
		}
		// A missing extra yields 0, which is then replaced by the signed-in user's id.
		profileId = getActivity().getIntent().getLongExtra("profileId", 0);

		if (profileId == 0) {
			profileId = Kernel.getInstance().getId();
		}

	}

	@Override
	public void remove(int position) {
		// The item is read before removal so its id can be sent to the server afterwards; the
		// local list change stands whether or not the device is online.
		Gift gift = gifts.get(position);
		gifts.remove(position);
		adapter.notifyDataSetChanged();

		if (giftsList.getAdapter().getCount() == 0) {
			showStatus(getText(2131689671).toString());
			emptyLayout.setVisibility(View.GONE);
		} else {
			hideStatus();
		}

		if (Kernel.getInstance().isConnected()) {
			SocialApiClient socialClient = new SocialApiClient(getActivity());

			socialClient.removeGift(gift.getId());

		} else {
			Toast.makeText(getActivity(), getText(2131689826),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Makes onCreate treat the next creation as restored, so the saved list is reused instead
		// of being loaded again.
		outState.putBoolean("restore", true);
		outState.putInt("itemId", itemId);

		outState.putParcelableArrayList("State Adapter Data", gifts);
	}

	public void loadGifts() {
		
		refreshLayout.setRefreshing(true);
		GiftsRequest request = new GiftsRequest(this, Request.Method.POST, baseUrl
				+ "api/v2/method/gifts.get.inc.php", null,
				new ReceivedGiftsListener(this), new GiftsErrorListener(this));
		Kernel.getInstance().addToRequestQueue(request);
	}

	public void hideStatus() {
		emptyText.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
	}

	public void onGiftsLoaded() {
		// Exactly 20 items sets hasMore; for example 20 gives true, while 19 or 0 give false.
		if (itemCount == 20) {
			hasMore = true;
		} else {
			hasMore = false;
		}

		adapter.notifyDataSetChanged();
		if (adapter.getCount() == 0) {
			// With no items, the empty message is shown only when isVisible() holds.
			if (isVisible()) {
				showStatus(getText(2131689671).toString());
				emptyLayout.setVisibility(View.GONE);
			}
		} else {
			hideStatus();

		}
		loading = false;
		refreshLayout.setRefreshing(false);
	}

	public void showStatus(String text) {
		emptyText.setText(text);
		emptyText.setVisibility(View.VISIBLE);
	}


}
