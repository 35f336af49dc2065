/*
 * Next button for the NewUserActivity pager. Each page before the last is checked, and the pager
 * only moves forward when that check passes. A click on the last page calls completeRegistration
 * instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.view.View;
import android.widget.Toast;

class NewUserNextClickListener implements View.OnClickListener {
    final NewUserActivity activity;

    NewUserNextClickListener(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public void onClick(View view) {
        // Validate the current page before moving on; the last page completes registration
        int currentItem = this.activity.pager.getCurrentItem();
        // For example, with 5 pages, indexes 0 to 3 take this branch and index 4 completes
        // registration.
        if (currentItem < this.activity.pages.length - 1) {
            String obj;
            if (currentItem != 1) {
                if (currentItem != 2) {
                    if (currentItem != 3 || this.activity.sexOrientation != 0) {
                        this.activity.pager.setCurrentItem(currentItem + 1);
                    } else {
                        Toast.makeText(this.activity, this.activity.getString(2131689887), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Page 2 is the age page. An empty field shows a toast, and a value of 17 or
                    // lower shows the under-age message. For example, "17" stays on the page and
                    // "18" advances.
                    obj = this.activity.ageField.getText().toString();
                    if (obj.equals("")) {
                        Toast.makeText(this.activity, "please enter age", Toast.LENGTH_SHORT).show();
                    } else {
                        // The parsed age is stored on the activity before the check, so
                        // NewUserRequest later sends it.
                        this.activity.age = Integer.parseInt(obj);
                        if (this.activity.age > 17) {
                            this.activity.pager.setCurrentItem(currentItem + 1);
                        } else {
                            Toast.makeText(this.activity, this.activity.getString(2131689885), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else if (this.activity.name.length() == 0) {
                // Page 1 needs a non-empty name. Otherwise the user is told so and the name field
                // gets focus.
                Toast.makeText(this.activity, this.activity.getString(2131689884), Toast.LENGTH_SHORT).show();
                this.activity.focus(this.activity.nameField);
            } else {
                this.activity.pager.setCurrentItem(currentItem + 1);
            }
            // This runs after every click on a page before the last, including those that failed
            // the check.
            this.activity.updateNavigation();
            return;
        }
        // Registration is only started from the last page, and updateNavigation is not called on
        // this path.
        this.activity.completeRegistration();
    }
}
