/*
 * Forwards a click to ShareActivity.share(); all of the sharing work is done in the activity.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ShareClickListener implements View.OnClickListener{

    final ShareActivity activity;

    ShareClickListener(ShareActivity activityParam){
        activity = activityParam;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
