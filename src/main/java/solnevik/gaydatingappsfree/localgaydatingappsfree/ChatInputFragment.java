package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;

import app.dialog.SecretKeyProvider;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconEditText;
import bdatingapp.cdatingapp.imessagedatingapp.EmojiconsPopup;

/**
 * The send box of SendBoxActivity: the chosen gift (extras giftId, giftTo, giftCost, imgUrl) with
 * a message that may hold emoji. A sent gift ends the screen with RESULT_OK, so the catalogue
 * closes too.
 */
public class ChatInputFragment extends Fragment {

    String baseUrl;
    int giftId;
    long giftTo;
    int cost;
    String imgUrl;
    /** The message sent, read by GiftSendRequest. */
    String message;
    /** The balance before the send, to tell a sent gift (its cost taken off) from a failed one. */
    int balance;

    /** The message field. */
    EmojiconEditText messageInput;
    EmojiconsPopup popupWindow;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = SecretKeyProvider.getPackageKey(getActivity());
        Intent intent = getActivity().getIntent();
        giftId = intent.getIntExtra("giftId", 0);
        giftTo = intent.getLongExtra("giftTo", 0);
        cost = intent.getIntExtra("giftCost", 0);
        imgUrl = intent.getStringExtra("imgUrl");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_text));
        progressDialog.setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_box, container, false);
        ImageView giftImage = (ImageView) view.findViewById(R.id.giftImage);
        Kernel.getInstance().getImageLoader().get(imgUrl, ImageLoader.getImageListener(giftImage,
                R.drawable.ic_couple_square, R.drawable.ic_couple_square));
        messageInput = (EmojiconEditText) view.findViewById(R.id.messageInput);
        messageInput.setText(getActivity().getSharedPreferences("drafts", Activity.MODE_PRIVATE).getString("gift" + giftTo, ""));

        popupWindow = new EmojiconsPopup(view, getActivity());
        popupWindow.setSizeForSoftKeyboard();
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupWindow.setOnSoftKeyboardOpenCloseListener(new ChatInputKeyboardCloseListener(this));
        popupWindow.setOnEmojiconClickedListener(new TextAppendListener(this));
        popupWindow.setOnEmojiconBackspaceClickedListener(new BackspaceKeyListener(this));
        view.findViewById(R.id.emojiButton).setOnClickListener(new SendBoxEmojiClickListener(this));
        view.findViewById(R.id.sendButton).setOnClickListener(new GiftSendClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        popupWindow.dismiss();
        progressDialog.dismiss();
    }

    /** Keeps the unsent message for the next send box to the same profile. */
    public void saveDraft() {
        if (messageInput != null) {
            getActivity().getSharedPreferences("drafts", Activity.MODE_PRIVATE).edit()
                    .putString("gift" + giftTo, messageInput.getText().toString()).apply();
        }
    }

    /** The emoji popup closed; the field keeps what was picked. */
    public void onPopupDismissed() {
    }

    public void sendGift() {
        message = messageInput.getText().toString();
        balance = Kernel.getInstance().getBalance();
        progressDialog.show();
        GiftSendRequest request = new GiftSendRequest(this, 1, baseUrl + "api/v2/method/gifts.send.inc.php", null,
                new BalanceUpdateListener(this), new RefreshErrorListener(this));
        Kernel.getInstance().addToRequestQueue(request);
    }

    /** After the send reply or a failed request. */
    public void onRequestFinished() {
        progressDialog.dismiss();
        if (Kernel.getInstance().getBalance() < balance) {
            messageInput.setText("");
            Toast.makeText(getActivity(), getText(R.string.gift_sent), Toast.LENGTH_SHORT).show();
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("giftId", giftId));
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), getText(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
