/*
 * Lists gifts in a two-column grid, loaded from the server with pull-to-refresh and scroll-driven
 * paging. onCreate must run first: it restores or creates the gift list, its adapter, hasMore and
 * itemId, and resolves the profile id. onCreateView then attaches that adapter, a
 * GiftShopScrollListener and a touch-based click listener, and loads gifts unless it is restoring.
 * loadGifts queues a GiftShopRequest with its response and error listeners. refreshList updates
 * the paging state, the empty message and the spinner. An OK result with data for request code 1
 * finishes the host activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import solnevik.gaydatingappsfree.localgaydatingappsfree.decoration.GridSpacingItemDecoration;

public class GiftShopFragment extends Fragment implements app.social.requests.ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {

   TextView messageView;
   LinearLayout emptyLayout;
   RecyclerView recyclerView;
   SwipeRefreshLayout swipeRefresh;

   private app.ui.PhotoCountAdapter adapter;
   /**
    * The adapter is built over this list in onCreate, and the same list is saved and restored
    * across instance state.
    */
   ArrayList<Models.Gift> items;
   long profileId = 0;
   int itemId = 0;
   /**
    * Compared with 20 in refreshList to decide whether another page may exist.
    */
   int offset = 0;
   String baseUrl;
   Boolean loadingMore = false;
   Boolean hasMore = false;

   /**
    * True only after a restore, and it suppresses the initial load in onCreateView.
    */
   private Boolean restoring = false;
   int lastPosition = 0;
   int lastCount = 0;
   int lastOffset = 0;

   /**
    * Converts density-independent pixels to whole pixels for the current display. For example, 10
    * dp at density 2.0 gives 20 px.
    */
   private int dpToPx(int dp) {
      Resources r = getResources();
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
   }

   @Override
   public void onDetach() {
      super.onDetach();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

      View rootView = inflater.inflate(R.layout.fragment_recycler_view, container, false);

      swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      swipeRefresh.setOnRefreshListener(this);
      messageView = (TextView) rootView.findViewById(R.id.blank);
      emptyLayout = (LinearLayout) rootView.findViewById(R.id.emptyLayout);

      recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      // Kept as a GridLayoutManager local so that the same instance can be passed to
      // GiftShopScrollListener below.
      GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
      recyclerView.setLayoutManager(layoutManager);
      // The span count of 2 must match the layout manager's column count. The spacing is 10 dp
      // converted to pixels.
      RecyclerView.ItemDecoration decoration = new GridSpacingItemDecoration(2, dpToPx(10), true);
      recyclerView.addItemDecoration(decoration);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setAdapter(adapter);
      recyclerView.addOnScrollListener(new GiftShopScrollListener(this, layoutManager));

      // Taps and long presses are detected by RecyclerItemClickListener's gesture handling and
      // passed to GiftClickListener with the adapter position.
      recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new GiftClickListener(this)));

      if(adapter.getItemCount() == 0){
         showMessage(getText(R.string.msgNoProfileFound).toString());
         emptyLayout.setVisibility(View.GONE);
      } else {
         hideMessage();
      }

      // On a fresh start, showMessage sets the loading text but the message is hidden again right
      // after. Only the empty layout is then visible while gifts load.
      if(!restoring){
         showMessage(getText(R.string.loading).toString());
         emptyLayout.setVisibility(View.VISIBLE);
         messageView.setVisibility(View.GONE);
         loadGifts();
      }

      return rootView;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 1 is handled. An OK result that carries data closes the host activity,
      // while a cancelled result or null data leaves it open.
      switch (requestCode) {
         case 1:
            if (resultCode == Activity.RESULT_OK) {
               if (data != null) {
                  getActivity().finish();
               }
            }
            break;
      }
   }

   @Override
   public void onAttach(Activity activity){
      super.onAttach(activity);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public void onRefresh() {
      // Offline, the spinner is just stopped. Online, itemId returns to 0 so the first page is
      // fetched again.
      if (Kernel.getInstance().isConnected()) {
         itemId = 0;
         loadGifts();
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

      // The API base URL comes from this helper, and loadGifts appends the endpoint path to it.
      baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());

      if(savedInstanceState != null){

         // Restore last state
         // of array list
         items = savedInstanceState.getParcelableArrayList("State Adapter Data");
         adapter = new app.ui.PhotoCountAdapter(getActivity(), items);
         // hasMore is restored too, so paging after recreation keeps the last page's verdict.
         hasMore = savedInstanceState.getBoolean("viewMore");
         restoring = savedInstanceState.getBoolean("restore");
         // itemId is restored so that paging resumes from the saved cursor.
         itemId = savedInstanceState.getInt("itemId");
      } else {

         items = new ArrayList<Models.Gift>();

         // Create an array adapter
         adapter = new app.ui.PhotoCountAdapter(getActivity(), items);

         itemId = 0;
         restoring = false;
      }

      // Profile Id
      Intent intent = getActivity().getIntent();
      // 0 means no profile was passed, so the signed-in account's id is used.
      profileId = intent.getLongExtra("profileId", 0);
      if (profileId == 0) {
         profileId = Kernel.getInstance().getId();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // hasMore, the restore flag, the cursor and the items are saved together so onCreate can
      // rebuild the same state.
      savedInstanceState.putBoolean("viewMore", hasMore);
      savedInstanceState.putBoolean("restore", true);
      savedInstanceState.putInt("itemId", itemId);
      savedInstanceState.putParcelableArrayList("State Adapter Data", items);
   }

   public void loadGifts(){
      // The spinner is turned on before the request is queued, and refreshList turns it off.
      swipeRefresh.setRefreshing(true);
      String url = baseUrl+"api/v2/method/gifts.select.inc.php";
      // params is null; GiftShopRequest supplies its own parameters.
      GiftShopRequest request = new GiftShopRequest(this, Request.Method.POST, url, null,
          new GiftShopResponseListener(this),
          new GiftShopErrorListener(this));
      Kernel.getInstance().addToRequestQueue(request);
   }

   public void hideMessage(){
      messageView.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.GONE);
   }

   public void refreshList(){
      // Exactly 20 marks that more pages may exist. For example, 20 sets hasMore to true, and 7
      // sets it to false.
      if(offset == 20) {
         hasMore = true;
      } else {
         hasMore = false;
      }
      adapter.notifyDataSetChanged();

      if(adapter.getItemCount() == 0){
         // On an empty list, the no-profile text appears only when the isVisible() check passes.
         if(isVisible()){
            showMessage(getText(R.string.msgNoProfileFound).toString());
            emptyLayout.setVisibility(View.GONE);
         }
      } else {
         hideMessage();
      }
      loadingMore = false;
      swipeRefresh.setRefreshing(false);
   }

   /**
    * RecyclerView item click handler
    */
   static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

      /**
       * Package-visible so ItemGestureListener can report long presses to it. When it is null,
       * taps and long presses are ignored.
       */
      OnItemClickListener listener;
      private GestureDetector gestureDetector;

      public static interface OnItemClickListener {
         public void onItemClick(View view, int position);
         public void onItemLongClick(View view, int position);
      }

      public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
         this.listener = listener;
         // The detector's listener receives this object and the RecyclerView, so long presses can
         // be matched to the child under the finger.
         gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView));
      }

      @Override public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
         // A tap is reported only when the detector's onTouchEvent returns true for this event and
         // a child lies under the touch point. The position can be RecyclerView.NO_POSITION for a
         // child that is being removed.
         View childView = view.findChildViewUnder(e.getX(), e.getY());
         if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
         }
         // Returns false so the event is never consumed and the list still scrolls normally.
         return false;
      }

      /**
       * Empty because onInterceptTouchEvent never returns true, so no events are routed here.
       */
      @Override public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) { }

      @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
   }

}
