package solnevik.gaydatingappsfree.localgaydatingappsfree.ca02p1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A chat picture: its height follows the width the code gives it, at the picture's own
 * proportions.
 */
public class OrignelIV extends ImageView {

    public OrignelIV(Context context) {
        this(context, null);
    }

    public OrignelIV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
