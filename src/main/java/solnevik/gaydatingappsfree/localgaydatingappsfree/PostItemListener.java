package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

/**
 * Taps on a post in a list.
 */
interface PostItemListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
