/*
 * Only afterTextChanged acts: each edit overwrites NewUserActivity.name with the trimmed text, so
 * "  abc  " becomes "abc". The other two callbacks are empty.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the sign-up name in step with its field.
 */
class NameWatcher implements TextWatcher {
    final NewUserActivity activity;

    NameWatcher(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.name = editable.toString().trim();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
