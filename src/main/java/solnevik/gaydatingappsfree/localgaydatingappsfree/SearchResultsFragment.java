/*
 * Runs the Search tab's grid of user cards. Two request paths share one list and
 * SearchResponseListener. loadResults posts to app.searchPreload while newSearch is true, and
 * performSearch turns newSearch off and posts name searches through sendSearch. loadingComplete
 * settles the view after a page and decides from the page size whether SearchScrollListener may
 * call loadMore, which follows whichever path is active. Filter choices stay in the dialog fields
 * until updateFilters copies them into the request fields.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

import Models.UserItem;
import app.dialog.SecretKeyProvider;
import app.social.requests.ActionCallbacks;
import app.social.requests.InputValidator;
import app.ui.UserCardAdapter;
import solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1.CouSeekBar;

/**
 * The Search tab. Without a query it lists people through the filters (app.searchPreload); a
 * query searches names (app.search). The filter dialog sets the filters of both.
 */
public class SearchResultsFragment extends Fragment implements ActionCallbacks {

    // sent with the requests (gender and sexOrientation -1 = any, the others 1 = only those)
    String query = "";
    /**
     * Cursor for name searches: performSearch sets it to 0, and loadMore sets it to itemId for
     * each later page.
     */
    int userId = 0;
    int gender = -1;
    int online = 0;
    int photo = 0;
    int pro = 0;
    int ageFrom = 0;
    int ageTo = 0;
    int sexOrientation = -1;
    int moderation = 0;
    /**
     * clearResults sets it back to 0 before a reload.
     */
    int itemId = 0;

    // the filter dialog's choices
    Integer minAge = 18;
    /**
     * Boxed values; updateFilters unboxes them, so a null here would throw there.
     */
    Integer maxAge = 80;
    /**
     * Index into the dialog's four distance buttons; the default 3 checks the fourth.
     */
    int distance = 3;
    /**
     * Index into the dialog's five sort buttons.
     */
    int sortType = 0;
    int onlineOnly = 0;
    int withPhoto = 0;
    int verifiedOnly = 0;
    int nearbyOnly = 0;

    // true while the list shows people without a query
    boolean newSearch = true;
    int page = 0;

    // filled by the replies
    ArrayList<UserItem> items = new ArrayList<>();
    int itemCount = 0;
    /**
     * Size of the last page; loadingComplete compares it with 20.
     */
    int arrayLength = 0;
    String queryText = "";
    /**
     * SearchScrollListener sets it before loadMore and loadingComplete clears it, so scrolling
     * starts no second page while one is pending.
     */
    boolean loadingMore = false;
    /**
     * True only after a full page of 20; it gates further paging.
     */
    boolean viewMore = false;

    /**
     * Prefix for the API paths below, read once from SecretKeyProvider in onCreate.
     */
    String baseUrl;
    SearchView searchView;
    TextView emptyText;
    private UserCardAdapter adapter;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        // Built over items; clearResults and loadingComplete call notifyDataSetChanged after the
        // list changes.
        adapter = new UserCardAdapter(getActivity(), items);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_text));
        // Back cannot close it, so it stays until hideProgress.
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        view.findViewById(R.id.searchButton).setOnClickListener(new SearchButtonClickListener(this));
        view.findViewById(R.id.homeButton).setOnClickListener(new HomeClickListener(this));
        view.findViewById(R.id.refreshButton).setOnClickListener(new OnlineRefreshClickListener(this));
        emptyText = (TextView) view.findViewById(R.id.emptyText);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), InputValidator.getColumnCount(getActivity()));
        recyclerView.setLayoutManager(layoutManager);
        // The listener needs this same layout manager to read the visible positions.
        recyclerView.addOnScrollListener(new SearchScrollListener(this, layoutManager));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickCallback(new SearchResultClickListener(this));
        // Runs each time the view is rebuilt, so the preload list loads again.
        loadResults();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other items go to default handling; returning true marks the filter item as handled.
        if (item.getItemId() != R.id.action_filter) {
            return super.onOptionsItemSelected(item);
        }
        showFilterDialog();
        return true;
    }

    /**
     * The dialog shows the choices made last time; Apply copies them back (SearchFilterClickListener).
     */
    void showFilterDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_search_filter);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CouSeekBar ageBar = (CouSeekBar) dialog.findViewById(R.id.ageBar);
        ageBar.setSelectedMinValue(minAge);
        ageBar.setSelectedMaxValue(maxAge);
        RadioButton[] distances = {(RadioButton) dialog.findViewById(R.id.distance0), (RadioButton) dialog.findViewById(R.id.distance1),
                (RadioButton) dialog.findViewById(R.id.distance2), (RadioButton) dialog.findViewById(R.id.distance3)};
        RadioButton[] sorts = {(RadioButton) dialog.findViewById(R.id.sort0), (RadioButton) dialog.findViewById(R.id.sort1),
                (RadioButton) dialog.findViewById(R.id.sort2), (RadioButton) dialog.findViewById(R.id.sort3),
                (RadioButton) dialog.findViewById(R.id.sort4)};
        CheckBox checkOnline = (CheckBox) dialog.findViewById(R.id.checkOnline);
        CheckBox checkPhoto = (CheckBox) dialog.findViewById(R.id.checkPhoto);
        CheckBox checkVerified = (CheckBox) dialog.findViewById(R.id.checkVerified);
        CheckBox checkNearby = (CheckBox) dialog.findViewById(R.id.checkNearby);
        // distance and sortType index the arrays directly, so values outside 0..3 and 0..4 throw
        // ArrayIndexOutOfBoundsException.
        distances[distance].setChecked(true);
        sorts[sortType].setChecked(true);
        checkOnline.setChecked(onlineOnly == 1);
        checkPhoto.setChecked(withPhoto == 1);
        checkVerified.setChecked(verifiedOnly == 1);
        checkNearby.setChecked(nearbyOnly == 1);
        // The distance buttons are passed with distances[3] first, then 0 to 2; keep this order in
        // step with SearchFilterClickListener's constructor.
        dialog.findViewById(R.id.applyButton).setOnClickListener(new SearchFilterClickListener(this,
                ageBar, distances[3], distances[0], distances[1], distances[2],
                sorts[0], sorts[1], sorts[2], sorts[3], sorts[4], checkOnline, checkPhoto, checkVerified, checkNearby, dialog));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    /**
     * The dialog's choices that the requests send.
     */
    public void updateFilters() {
        // distance, sortType and nearbyOnly are held only in the dialog fields; this method does
        // not copy them.
        ageFrom = minAge;
        ageTo = maxAge;
        online = onlineOnly;
        photo = withPhoto;
        moderation = verifiedOnly;
    }

    public String buildQuery() {
        // Null becomes empty and surrounding spaces are dropped, e.g. "  abc " gives "abc".
        return query == null ? "" : query.trim();
    }

    /**
     * People through the filters, from the next page on (itemId).
     */
    public void loadResults() {
        // The list shows the loading text while the request runs; this path opens no progress
        // dialog.
        showMessage(getString(R.string.loading));
        // If the fragment is still attached, SearchPreloadErrorListener calls loadingComplete and
        // shows an error toast.
        SearchFilterRequest request = new SearchFilterRequest(this, Request.Method.POST, baseUrl + "api/v2/method/app.searchPreload.inc.php", null,
                new SearchResponseListener(this), new SearchPreloadErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void clearResults() {
        // Together with itemId reset to 0, the next page request starts over; the notify drops the
        // old cards from the grid at once.
        items.clear();
        itemId = 0;
        adapter.notifyDataSetChanged();
    }

    public void reloadResults() {
        clearResults();
        loadResults();
    }

    /**
     * Searches names for the query, through the same filters.
     */
    public void performSearch() {
        // Switches loadMore to the name-search path.
        newSearch = false;
        // Starts the name search from its first page.
        userId = 0;
        showProgress();
        sendSearch();
    }

    /**
     * The next page of the list shown, after the cursor of the last reply (SearchScrollListener).
     */
    void loadMore() {
        // While no query is active, paging continues the preload list with itemId as its cursor.
        if (newSearch) {
            loadResults();
            return;
        }
        // The cursor of the last reply becomes the start of the next name-search page.
        userId = itemId;
        sendSearch();
    }

    private void sendSearch() {
        SearchRequest request = new SearchRequest(this, Request.Method.POST, baseUrl + "api/v2/method/app.search.inc.php", null,
                new SearchResponseListener(this), new SearchErrorListener(this));
        // Only name searches get this policy here; loadResults does not set one.
        request.setRetryPolicy(new FixedTimeoutRetryPolicy(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void applySearch() {
        performSearch();
    }

    /**
     * The search button: the query as typed, if any.
     */
    public void submitSearch() {
        // The typed text is stored even if it turns out blank.
        query = searchView.getQuery().toString();
        // Whitespace-only input trims to length 0, so e.g. "   " starts no search.
        if (buildQuery().length() > 0) {
            performSearch();
        }
    }

    /**
     * Back to everyone: the query is dropped and the list reloads from the first page.
     */
    public void onHomeClick() {
        query = "";
        // false keeps the SearchView from submitting the cleared text.
        searchView.setQuery("", false);
        newSearch = true;
        // With newSearch true again, the reload and later paging use the preload path.
        reloadResults();
    }

    public void loadingComplete() {
        // hideProgress checks isShowing, so this also works on the preload path, where no dialog
        // was opened.
        hideProgress();
        adapter.notifyDataSetChanged();
        // An empty adapter shows the no-profile message in place of the grid.
        if (adapter.getItemCount() == 0) {
            showMessage(getString(R.string.msgNoProfileFound));
        } else {
            emptyText.setVisibility(View.GONE);
        }
        // A full page of 20 means more may follow. A reply of 13, for example, ends paging until
        // the next loadingComplete sets it again.
        viewMore = arrayLength == 20;
        // Lets SearchScrollListener request the next page.
        loadingMore = false;
    }

    void showMessage(String text) {
        emptyText.setText(text);
        emptyText.setVisibility(View.VISIBLE);
    }

    protected void showProgress() {
        // The guard keeps a second show from running while the dialog is already up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void hideProgress() {
        // The guard makes a call when nothing is showing do nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
