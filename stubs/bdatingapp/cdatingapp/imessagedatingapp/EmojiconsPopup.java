package bdatingapp.cdatingapp.imessagedatingapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Replacement for the emoji library's EmojiconsPopup (the library is served nowhere): a popup in
 * the place of the soft keyboard with an emoji grid and a backspace key. setSizeForSoftKeyboard()
 * watches the root view's visible frame to tell when the keyboard opens or closes, and sizes the
 * popup to it.
 */
public class EmojiconsPopup extends PopupWindow {
    private final View rootView;
    private final Context context;
    private final EmojiconGridView gridView;
    private int keyBoardHeight;
    private boolean keyBoardOpen;
    private boolean pendingOpen;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        gridView = new EmojiconGridView(context);
        layout.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        backspace.setPadding(dp(16), dp(4), dp(16), dp(4));
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiconBackspaceClickedListener != null)
                    onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
            }
        });
        LinearLayout.LayoutParams backspaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backspaceParams.gravity = Gravity.END;
        layout.addView(backspace, backspaceParams);
        setContentView(layout);
        // It lies over the keyboard, so it must not push the keyboard away.
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        keyBoardHeight = dp(250);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(keyBoardHeight);
    }

    /** Starts watching the root view's layout for the soft keyboard opening and closing. */
    public void setSizeForSoftKeyboard() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                // What the visible frame lacks at the bottom is the keyboard (or only the
                // navigation bar, when it is small).
                int height = rootView.getRootView().getHeight() - visible.bottom;
                if (height > dp(100)) {
                    boolean changed = !keyBoardOpen || height != keyBoardHeight;
                    keyBoardOpen = true;
                    keyBoardHeight = height;
                    setHeight(height);
                    if (changed && onSoftKeyboardOpenCloseListener != null)
                        onSoftKeyboardOpenCloseListener.onKeyboardOpen(height);
                    if (pendingOpen) {
                        pendingOpen = false;
                        showAtBottom();
                    }
                } else if (keyBoardOpen) {
                    keyBoardOpen = false;
                    if (onSoftKeyboardOpenCloseListener != null)
                        onSoftKeyboardOpenCloseListener.onKeyboardClose();
                }
            }
        });
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        gridView.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }

    public boolean isKeyBoardOpen() {
        return keyBoardOpen;
    }

    /** Shows the popup at the bottom of the root view's window, over the keyboard. */
    public void showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** Shows the popup now if the keyboard is open, else as soon as it opens. */
    public void showAtBottomPending() {
        if (isKeyBoardOpen())
            showAtBottom();
        else
            pendingOpen = true;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }
}
