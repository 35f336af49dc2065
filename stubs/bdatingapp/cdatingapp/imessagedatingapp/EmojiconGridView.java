package bdatingapp.cdatingapp.imessagedatingapp;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bdatingapp.cdatingapp.imessagedatingapp.emoji.Emojicon;

/**
 * Replacement for the emoji library's EmojiconGridView (the library is served nowhere): a grid of
 * the emoji of Unicode's Emoticons block (U+1F600 to U+1F64F) that hands a tapped one to its
 * OnEmojiconClickedListener.
 */
public class EmojiconGridView extends GridView {
    private static final int FIRST_CODE_POINT = 0x1F600;
    private static final int LAST_CODE_POINT = 0x1F64F;

    private OnEmojiconClickedListener onEmojiconClickedListener;

    public EmojiconGridView(Context context) {
        super(context);
        List<Emojicon> emojicons = new ArrayList<>();
        for (int codePoint = FIRST_CODE_POINT; codePoint <= LAST_CODE_POINT; codePoint++)
            emojicons.add(new Emojicon(new String(Character.toChars(codePoint))));
        setNumColumns(AUTO_FIT);
        setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setAdapter(new EmojiconAdapter(context, emojicons));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onEmojiconClickedListener != null)
                    onEmojiconClickedListener.onEmojiconClicked((Emojicon) parent.getItemAtPosition(position));
            }
        });
    }

    void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    /** One centred TextView per emoji. */
    private static class EmojiconAdapter extends ArrayAdapter<Emojicon> {
        EmojiconAdapter(Context context, List<Emojicon> emojicons) {
            super(context, 0, emojicons);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            }
            view.setText(getItem(position).getEmoji());
            return view;
        }
    }
}
