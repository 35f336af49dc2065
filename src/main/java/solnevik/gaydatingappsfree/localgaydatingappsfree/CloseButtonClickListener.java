/*
 * Finishes the host DiscontinueActivity when the attached view is clicked, closing that screen.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
   final DiscontinueActivity host;

   CloseButtonClickListener(DiscontinueActivity activity) {
      this.host = activity;
   }

   public void onClick(View view) {
      this.host.finish();
   }
}
