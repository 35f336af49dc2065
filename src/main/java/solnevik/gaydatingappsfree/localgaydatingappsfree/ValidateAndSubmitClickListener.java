/*
 * Copies the form's input text into value and, only if validate accepts it, submits the form, or
 * shows a short toast when Kernel reports no connection. A rejected value stops here with no
 * message shown.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class ValidateAndSubmitClickListener implements View.OnClickListener {
   final FormFragment host;

   ValidateAndSubmitClickListener(FormFragment fragment) {
      this.host = fragment;
   }

   public void onClick(View view) {
      this.host.value = this.host.inputField.getText().toString();
      if(this.host.validate(this.host.value)) {
         if(Kernel.getInstance().isConnected()) {
            this.host.submitForm();
         } else {
            Toast.makeText(this.host.getActivity(), this.host.getText(2131689826), Toast.LENGTH_SHORT).show();
         }
      }

   }
}
