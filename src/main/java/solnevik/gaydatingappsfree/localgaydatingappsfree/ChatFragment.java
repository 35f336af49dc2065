package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.Request.Method;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import app.social.requests.ActionCallbacks;
import app.social.requests.ApiRequest;
import app.ui.MessageAdapter;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

/**
 * One chat: its messages (oldest first; older pages go on top, new ones at the end), the input
 * bar with emoji, stickers and an image, and the chat pushes that MessageListener re-broadcasts
 * while this chat is open. Sending goes through ConversationStartListener's quota check.
 */
public class ChatFragment extends Fragment implements ActionCallbacks {

    // The conversation (extras of ConversationClickListener / StartChatClickListener). chatId is 0
    // until the first message opens the chat.
    int chatId = 0;
    long profileId = 0;
    long chatFromUserId = 0;
    long chatToUserId = 0;
    String withUserUsername, withUserFullname, withUserPhotoUrl;
    int withUserState, withUserVerify;
    String baseUrl;

    // The messages.
    ArrayList<Models.ChatMessage> messages;
    MessageAdapter adapter;
    ListAdapter listAdapter;
    ListView listView;
    View loadingView;
    Button olderButton;
    TextView statusText;
    TextView emojiButton;
    ImageView previewImage;
    EmojiconEditText messageText;
    View rootView;
    // History paging: msgId is the cursor of the next older page, messageCount the size of the
    // last page; itemsCount counts the messages pushed in while the chat is open.
    int msgId = 0;
    int messageCount = 0;
    int itemsCount = 0;
    int scrollPosition = 0;
    boolean loading = false;
    boolean sending = false;
    boolean autoScroll = true;
    boolean muted = false;

    // Stickers: the catalogue and the panel showing it.
    ArrayList<Models.Sticker> items;
    StickersAdapter stickersAdapter;
    int itemCount = 0;
    boolean restored = false;
    GridView panelLayout;
    boolean panelShown = false;

    // What the next message carries besides its text: an uploaded image or a chosen sticker.
    String imgUrl = "";
    String messageImage = "";
    long stickerId = 0;
    String stickerImgUrl = "";

    EmojiconsPopup emojiPopup;

    IncomingMessageReceiver messageReceiver;
    TaskStatusReceiver statusReceiver;
    TypingStartReceiver typingReceiver;
    ChatUpdateRunnable updateTask;

    // Suggestions (ListItemClickListener, ClearSelectionClickListener): none are shown here.
    View suggestionsView;
    Object selectedUser;
    String searchText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = app.dialog.SecretKeyProvider.getPackageKey(getActivity());
        restored = savedInstanceState != null;

        Intent intent = getActivity().getIntent();
        chatId = intent.getIntExtra("chatId", 0);
        profileId = intent.getLongExtra("profileId", 0);
        chatFromUserId = intent.getLongExtra("fromUserId", 0);
        chatToUserId = intent.getLongExtra("toUserId", 0);
        withUserUsername = intent.getStringExtra("with_user_username");
        withUserFullname = intent.getStringExtra("with_user_fullname");
        withUserPhotoUrl = intent.getStringExtra("with_user_photo_url");
        withUserState = intent.getIntExtra("with_user_state", 0);
        withUserVerify = intent.getIntExtra("with_user_verified", 0);

        messages = new ArrayList<>();
        adapter = new MessageAdapter(getActivity(), messages);
        items = new ArrayList<>();
        stickersAdapter = new StickersAdapter(getActivity(), items);
        updateTask = new ChatUpdateRunnable(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);

        statusText = (TextView) rootView.findViewById(R.id.statusText);
        rootView.findViewById(R.id.clearButton).setOnClickListener(new ClearChatClickListener(this));

        listView = (ListView) rootView.findViewById(R.id.listView);
        // The button for older messages heads the list; a header keeps the list's last row
        // readable even when no message is loaded.
        LinearLayout header = new LinearLayout(getActivity());
        olderButton = new Button(getActivity());
        olderButton.setText(R.string.chat_older);
        olderButton.setVisibility(View.GONE);
        olderButton.setOnClickListener(new OlderMessagesClickListener(this));
        header.addView(olderButton);
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        listAdapter = listView.getAdapter();
        listView.setOnItemLongClickListener(new MessageLongClickListener(this));
        loadingView = rootView.findViewById(R.id.loadingView);

        panelLayout = (GridView) rootView.findViewById(R.id.stickersPanel);
        panelLayout.setAdapter(stickersAdapter);
        panelLayout.setOnItemClickListener(new StickerClickListener(this));
        previewImage = (ImageView) rootView.findViewById(R.id.previewImage);

        emojiButton = (TextView) rootView.findViewById(R.id.emojiButton);
        emojiButton.setOnClickListener(new EmojiToggleClickListener(this));
        rootView.findViewById(R.id.stickersButton).setOnClickListener(new StickersToggleClickListener(this));
        rootView.findViewById(R.id.imageButton).setOnClickListener(new StoragePermissionClickListener(this));
        messageText = (EmojiconEditText) rootView.findViewById(R.id.messageText);
        messageText.setOnTextEnteredListener(new TextSubmitListener(this));
        rootView.findViewById(R.id.sendButton).setOnClickListener(new ConversationStartListener(this));

        // Chat pushes for this chat, re-broadcast by MessageListener.
        messageReceiver = new IncomingMessageReceiver(this);
        statusReceiver = new TaskStatusReceiver(this);
        typingReceiver = new TypingStartReceiver(this);
        getActivity().registerReceiver(messageReceiver, new IntentFilter("ru.ifsoft.chat.chat"));
        IntentFilter statusFilter = new IntentFilter("ru.ifsoft.chat.seen");
        statusFilter.addAction("ru.ifsoft.chat.typing_end");
        getActivity().registerReceiver(statusReceiver, statusFilter);
        getActivity().registerReceiver(typingReceiver, new IntentFilter("ru.ifsoft.chat.typing_start"));

        loadMessages();
        loadStickers();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes for this chat now come here instead of the notification bar.
        Kernel.getInstance().setCurrentChatId(chatId);
    }

    @Override
    public void onPause() {
        Kernel.getInstance().setCurrentChatId(0);
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        listView.removeCallbacks(updateTask);
        getActivity().unregisterReceiver(messageReceiver);
        getActivity().unregisterReceiver(statusReceiver);
        getActivity().unregisterReceiver(typingReceiver);
        super.onDestroyView();
    }

    // ---- history ----

    /** Loads the page before msgId (the newest page when msgId is 0). */
    public void loadMessages() {
        if (loading) return;
        loading = true;
        updateLoadState();
        ChatParamsRequest request = new ChatParamsRequest(this, Method.POST, baseUrl + "api/v2/method/chat.get.inc.php", null,
                new ChatMessagesLoadCallback(this), new ChatErrorCallback(this));
        request.setRetryPolicy(new TimeoutRetryPolicy(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    public void updateLoadState() {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Only a full page (20) means older messages may remain.
        olderButton.setVisibility(!loading && messageCount == 20 ? View.VISIBLE : View.GONE);
        // A chat opened from a profile learns its id from the first load.
        if (isResumed()) {
            Kernel.getInstance().setCurrentChatId(chatId);
        }
    }

    public void onLoadComplete() {
        sending = false;
        updateLoadState();
    }

    /** Loads the chat again from its newest page. */
    void reloadMessages() {
        if (loading) return;
        messages.clear();
        msgId = 0;
        messageCount = 0;
        adapter.notifyDataSetChanged();
        loadMessages();
    }

    /** After a message was sent: the attachments are dropped and the chat is loaded again. */
    public void refreshChat() {
        stickerId = 0;
        stickerImgUrl = "";
        previewImage.setVisibility(View.GONE);
        reloadMessages();
    }

    // ---- sending ----

    public void sendMessage() {
        if (sending) return;
        // the send button's rule, for the keyboard's send too
        if (!Kernel.getInstance().isPremium() && Kernel.getInstance().getMessagesLeft() <= 0) {
            Toast.makeText(getActivity(), getText(R.string.error_messages_monthly_limit_exhausted), Toast.LENGTH_LONG).show();
            return;
        }
        String text = messageText.getText().toString().trim();
        if (text.length() == 0 && messageImage.length() == 0 && stickerId == 0) {
            Toast.makeText(getActivity(), getText(R.string.message_field_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Kernel.getInstance().isConnected()) {
            Toast.makeText(getActivity(), getText(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        sending = true;
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("chatId", Integer.toString(chatId));
        params.put("profileId", Long.toString(profileId));
        params.put("chatFromUserId", Long.toString(chatFromUserId));
        params.put("chatToUserId", Long.toString(chatToUserId));
        params.put("messageText", text);
        params.put("messageImg", messageImage);
        params.put("stickerId", Long.toString(stickerId));
        params.put("stickerImgUrl", stickerImgUrl);
        params.put("listId", Integer.toString(messages.size()));
        Kernel.getInstance().addToRequestQueue(new ApiRequest(Method.POST, baseUrl + "api/v2/method/msg.new.inc.php", params,
                new MessageSendResponseListener(this), new ChatMessagesErrorListener(this)));
    }

    /** Shows what the next message carries besides its text. */
    void showPreview(String url) {
        previewImage.setVisibility(View.VISIBLE);
        Kernel.getInstance().getImageLoader().get(url,
                ImageLoader.getImageListener(previewImage, R.drawable.user_dummy_150, R.drawable.user_dummy_150));
    }

    // ---- image ----

    public void choosePicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uploadPicture(data.getData());
        }
    }

    /** Uploads the chosen picture; ChatImageUploadCallback sets imgUrl and ends in onUploadComplete(). */
    void uploadPicture(Uri uri) {
        loading = true;
        imgUrl = "";
        updateLoadState();
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            byte[] data = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
            in.close();
            MultipartBuilder multibody = new MultipartBuilder();
            multibody.type(MultipartBuilder.FORM);
            multibody.addFormDataPart("uploaded_file", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), data));
            multibody.addFormDataPart("accountId", Long.toString(Kernel.getInstance().getId()));
            multibody.addFormDataPart("accessToken", Kernel.getInstance().getAccessToken());
            Request.Builder builder = new Request.Builder();
            builder.url(baseUrl + "api/v2/method/msg.uploadImg.inc.php");
            builder.post(multibody.build());
            OkHttpClient client = new OkHttpClient();
            client.setProtocols(Arrays.asList(Protocol.HTTP_1_1));
            client.newCall(builder.build()).enqueue(new ChatImageUploadCallback(this));
        } catch (Exception e) {
            loading = false;
            onUploadFailed();
        }
    }

    /** May run on the upload thread: the result is shown on the main thread. */
    public void onUploadFailed() {
        imgUrl = "";
        listView.post(new UploadDoneRunnable(this));
    }

    public void onUploadComplete() {
        loading = false;
        updateLoadState();
        if (imgUrl.length() == 0) {
            Toast.makeText(getActivity(), getText(R.string.posting_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        messageImage = imgUrl;
        showPreview(imgUrl);
    }

    // ---- stickers ----

    void loadStickers() {
        Kernel.getInstance().addToRequestQueue(new StickersRequest(this, Method.POST, baseUrl + "api/v2/method/stickers.get.inc.php", null,
                new StickersResponseListener(this), new StickersErrorListener(this)));
    }

    void toggleStickers() {
        if (panelShown) {
            closeInputPanels();
            return;
        }
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
        panelLayout.setVisibility(View.VISIBLE);
        panelShown = true;
    }

    void onStickerSelected(int position) {
        stickerId = items.get(position).getId();
        stickerImgUrl = items.get(position).getImgUrl();
        closeInputPanels();
        showPreview(stickerImgUrl);
    }

    public void closeInputPanels() {
        panelLayout.setVisibility(View.GONE);
        panelShown = false;
    }

    // ---- emoji ----

    public void prepareEmojiPopup() {
        if (emojiPopup != null) return;
        emojiPopup = new EmojiconsPopup(rootView, getActivity());
        emojiPopup.setSizeForSoftKeyboard();
        emojiPopup.setOnEmojiconClickedListener(new ChatEmojiClickListener(this));
        emojiPopup.setOnEmojiconBackspaceClickedListener(new ChatBackspaceClickListener(this));
        emojiPopup.setOnSoftKeyboardOpenCloseListener(new ChatKeyboardCloseListener(this));
        emojiPopup.setOnDismissListener(new ChatPopupDismissListener(this));
    }

    /** The emoji popup is open: its button now stands for the keyboard. */
    public void refreshEmojiIcon() {
        emojiButton.setText(R.string.chat_keyboard);
    }

    public void closePopup() {
        emojiButton.setText(R.string.chat_emoji);
    }

    // ---- clear, delete ----

    public void clearChat() {
        Kernel.getInstance().addToRequestQueue(new ChatByProfileRequest(this, Method.POST, baseUrl + "api/v2/method/chat.remove.inc.php", null,
                new ChatResponseListener(this), new ChatErrorListener(this)));
        messages.clear();
        messageCount = 0;
        adapter.notifyDataSetChanged();
        updateLoadState();
    }

    /** MessageDialog confirmed (through ConversationActivity): one's own message is deleted. */
    void deleteMessage(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", Long.toString(Kernel.getInstance().getId()));
        params.put("accessToken", Kernel.getInstance().getAccessToken());
        params.put("chatId", Integer.toString(chatId));
        params.put("msgId", Integer.toString(messages.get(position).getId()));
        Kernel.getInstance().addToRequestQueue(new ApiRequest(Method.POST, baseUrl + "api/v2/method/msg.remove.inc.php", params,
                new ChatResponseListener(this), new ChatErrorListener(this)));
        messages.remove(position);
        adapter.notifyDataSetChanged();
    }

    // ---- pushes ----

    /** A pushed message is on the list. */
    public void refreshView() {
        updateLoadState();
    }

    public void scrollToBottom() {
        listView.post(new ScrollToLastRunnable(this));
    }

    /** A message came, so the other side stopped typing. */
    public void updateChatState() {
        statusText.setVisibility(View.INVISIBLE);
    }

    /** The server hears that the pushed messages were seen, once they stop coming for a while. */
    public void scheduleUpdate(int seconds) {
        listView.removeCallbacks(updateTask);
        listView.postDelayed(updateTask, seconds * 1000L);
    }

    void markSeen() {
        Kernel.getInstance().addToRequestQueue(new ChatRequest(this, Method.POST, baseUrl + "api/v2/method/chat.update.inc.php", null,
                new ChatResponseListener(this), new ChatErrorListener(this)));
    }

    /** Typing started. */
    public void onTaskStatusReceived() {
        statusText.setVisibility(View.VISIBLE);
    }

    /** Typing ended or the messages were seen: the chat is loaded again to show it. */
    public void refreshTasks() {
        statusText.setVisibility(View.INVISIBLE);
        reloadMessages();
    }

    // ---- suggestions ----

    public void applyFilter() {
    }

    public void onSuggestionSelected() {
    }
}
