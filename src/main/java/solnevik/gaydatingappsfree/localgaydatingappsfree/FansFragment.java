/*
 * Shows the users who are fans of a profile in a grid, fetched from the server in pages. onCreate
 * builds or restores the item list and its adapter, and picks the profile id: the intent's
 * "profileId", or else the signed-in account. onCreateView wires the grid, pull-to-refresh and
 * scroll paging, and starts the first load unless state was restored. loadFans queues a
 * FansRequest whose parameters are read from this fragment's profileId and itemId. refreshList
 * settles hasMore, the empty message and the spinner after the data changes.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Intent;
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

import solnevik.gaydatingappsfree.localgaydatingappsfree.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

public class FansFragment extends Fragment implements app.social.requests.ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {

   TextView messageView;
   LinearLayout emptyLayout;
   RecyclerView recyclerView;
   NestedScrollView scrollView;
   SwipeRefreshLayout swipeRefresh;

   private app.ui.UserCardAdapter adapter;
   /**
    * The adapter is built over this list in onCreate, and the same list is saved to and restored
    * from the instance state.
    */
   ArrayList<Models.UserItem> items;
   long profileId = 0;
   /**
    * Paging cursor sent as the "itemId" parameter. 0 asks for the first page, and onRefresh resets
    * it to 0.
    */
   int itemId = 0;
   /**
    * Compared with 20 in refreshList: exactly 20 sets hasMore, and any other value clears it.
    */
   int offset = 0;
   String baseUrl;
   Boolean loadingMore = false;
   Boolean hasMore = false;

   /**
    * True only when onCreate restored saved state. It stops onCreateView from starting a fresh
    * load.
    */
   private Boolean restoring = false;

   @Override
   public void onDetach() {
      super.onDetach();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

      View rootView = inflater.inflate(R.layout.fragment_likes, container, false);

      swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      swipeRefresh.setOnRefreshListener(this);
      messageView = (TextView) rootView.findViewById(R.id.blank);
      emptyLayout = (LinearLayout) rootView.findViewById(R.id.emptyLayout);

      scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      // The helper decides the column count only when the isAdded() check passes, otherwise 2. The
      // decoration below must use the same spanCount.
      int spanCount = isAdded() ? app.social.requests.InputValidator.getColumnCount(getActivity()) : 2;
      RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
      recyclerView.setLayoutManager(layoutManager);
      RecyclerView.ItemDecoration decoration = new GridSpacingItemDecoration(spanCount, app.social.requests.InputValidator.dpToPx(getActivity(), 4), true);
      recyclerView.addItemDecoration(decoration);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      // The adapter from onCreate is reused, so a recreated view shows the restored items at once.
      recyclerView.setAdapter(adapter);

      adapter.setItemClickCallback(new FansItemClickListener(this));

      // The nested scroll view does the scrolling
      recyclerView.setNestedScrollingEnabled(false);

      // Load items as you scroll
      scrollView.setOnScrollChangeListener(new LoadMoreScrollListener(this));

      // Initial message state: an empty adapter shows the no-profile text, otherwise both the
      // message and the empty layout are hidden.
      if(adapter.getItemCount() == 0){
         showMessage(getText(R.string.msgNoProfileFound).toString());
         emptyLayout.setVisibility(View.GONE);
      } else {
         hideMessage();
      }

      // On a fresh start the loading text replaces that message and the first page is requested.
      // When restoring, the saved items are shown and no request is made.
      if(!restoring){
         showMessage(getText(R.string.loading).toString());
         emptyLayout.setVisibility(View.VISIBLE);
         loadFans();
      }

      return rootView;
   }

   @Override
   public void onAttach(Activity activity){
      super.onAttach(activity);
   }

   @Override
   public void onRefresh() {
      // Offline, the spinner is simply stopped. Online, itemId goes back to 0 so the request asks
      // for the first page again.
      if (Kernel.getInstance().isConnected()) {
         itemId = 0;
         loadFans();
      } else {
         swipeRefresh.setRefreshing(false);
      }
   }

   public void showMessage(String msg){
      messageView.setText(msg);
      messageView.setVisibility(View.VISIBLE);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The API base URL comes from this helper, and loadFans appends the endpoint path to it.
      baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());

      if(savedInstanceState != null){

         // Restore last state
         // of array list
         items = savedInstanceState.getParcelableArrayList("State Adapter Data");
         adapter = new app.ui.UserCardAdapter(getActivity(), items);
         restoring = savedInstanceState.getBoolean("restore");
         // itemId is restored so that paging continues from where it stopped.
         itemId = savedInstanceState.getInt("itemId");
      } else {

         items = new ArrayList<>();

         // Create an array adapter
         adapter = new app.ui.UserCardAdapter(getActivity(), items);

         itemId = 0;
         restoring = false;
      }

      // Profile Id
      Intent intent = getActivity().getIntent();
      // 0 means no profile was passed, so the signed-in account's own id is used instead.
      profileId = intent.getLongExtra("profileId", 0);
      if (profileId == 0) {
         profileId = Kernel.getInstance().getId();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // Always true here, so the next onCreate restores state and onCreateView skips the initial
      // load.
      savedInstanceState.putBoolean("restore", true);
      savedInstanceState.putInt("itemId", itemId);
      savedInstanceState.putParcelableArrayList("State Adapter Data", items);
   }

   public void loadFans(){
      // The spinner is turned on before the request is queued, and refreshList turns it off.
      swipeRefresh.setRefreshing(true);
      String url = baseUrl+"api/v2/method/profile.getFans.inc.php";
      // params is null because FansRequest builds its own parameters in getParams.
      FansRequest request = new FansRequest(this, Request.Method.POST, url, null,
          new LikesResponseListener(this),
          new LikesErrorListener(this));
      Kernel.getInstance().addToRequestQueue(request);
   }

   public void hideMessage(){
      messageView.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.GONE);
   }

   public void refreshList(){
      // A page of exactly 20 means more may follow. For example, offset 20 sets hasMore to true,
      // and offset 13 sets it to false.
      if(offset == 20) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      adapter.notifyDataSetChanged();

      // Checked after notifyDataSetChanged, so the message reflects the new data.
      if(adapter.getItemCount() == 0){
         showMessage(getText(R.string.msgNoProfileFound).toString());
         emptyLayout.setVisibility(View.GONE);
      } else {
         hideMessage();
      }
      loadingMore = false;
      swipeRefresh.setRefreshing(false);
   }

}
