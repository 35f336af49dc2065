/*
 * Closes ShareActivity by finishing it when the view is clicked; nothing is saved or cleaned up
 * here.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class ShareCloseClickListener implements View.OnClickListener{

    final ShareActivity activity;

    ShareCloseClickListener(ShareActivity activityParam){
        activity = activityParam;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
