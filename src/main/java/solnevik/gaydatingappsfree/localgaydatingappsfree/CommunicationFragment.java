package solnevik.gaydatingappsfree.localgaydatingappsfree;

import com.android.volley.Request;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.social.requests.ActionCallbacks;

/**
 * The Communication tab: the signed-in user's conversations, newest first, paged as the list is
 * scrolled to its end. A tapped row opens the chat (request code 4); coming back reloads the list.
 */
public class CommunicationFragment extends Fragment implements ActionCallbacks, SwipeRefreshLayout.OnRefreshListener {

    TextView messageView;
    RecyclerView recyclerView;
    NestedScrollView scrollView;
    SwipeRefreshLayout refreshLayout;

    app.ui.MatchListAdapter adapter;
    ArrayList<Models.ChatItem> chatsList;
    String baseUrl;
    // Paging cursor of the next page (0 = first page) and the size of the last page.
    int messageCreateAt = 0;
    int itemCount = 0;
    boolean loadingMore = false;
    boolean viewMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());
        chatsList = new ArrayList<>();
        adapter = new app.ui.MatchListAdapter(getActivity(), chatsList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chats, container, false);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        refreshLayout.setOnRefreshListener(this);
        messageView = (TextView) rootView.findViewById(R.id.blank);
        scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The nested scroll view does the scrolling and asks for the next page at its end.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setItemClickCallback(new ConversationClickListener(this));
        scrollView.setOnScrollChangeListener(new ScrollLoadMoreListener(this));

        showMessage(getText(R.string.loading).toString());
        loadChats();
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner is stopped at once, since no request will run to stop it.
        if (Kernel.getInstance().isConnected()) {
            messageCreateAt = 0;
            loadChats();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a chat: its last message and unread count may have changed.
        if (requestCode == 4) {
            messageCreateAt = 0;
            loadChats();
        }
    }

    public void loadChats() {
        refreshLayout.setRefreshing(true);
        MessagesRequest request = new MessagesRequest(this, Request.Method.POST, baseUrl + "api/v2/method/dialogs.get.inc.php", null,
                new ChatListResponseListener(this), new CommunicationErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void loadingComplete() {
        // Only a full page (20) means more to load.
        viewMore = itemCount == 20;
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            showMessage(getText(R.string.empty_items_list).toString());
        } else {
            messageView.setVisibility(View.GONE);
        }
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    public void onLoadError() {
        loadingMore = false;
        refreshLayout.setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            showMessage(getText(R.string.err_loading).toString());
        }
    }

    public void showMessage(String msg) {
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }
}
