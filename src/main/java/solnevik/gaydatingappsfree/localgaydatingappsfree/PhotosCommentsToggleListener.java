/*
 * Reacts to the photo-comments switch in SettingsFragment. A Boolean value sets
 * photosCommentsValue to 1 or 0, then calls saveAllowPhotosComments when Kernel reports a
 * connection, or shows a no-connection toast instead.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.preference.Preference;
import android.widget.Toast;

class PhotosCommentsToggleListener implements Preference.OnPreferenceChangeListener {

    final SettingsFragment preferenceFragment;

    PhotosCommentsToggleListener(SettingsFragment preferenceFragment) {
        super();
        this.preferenceFragment = preferenceFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object select) {
        // Any non-Boolean value is skipped entirely and leaves photosCommentsValue as it was.
        if (select instanceof Boolean) {
            boolean enable = ((Boolean) select).booleanValue();

            if (enable) {
                preferenceFragment.photosCommentsValue = 1;
            } else {
                preferenceFragment.photosCommentsValue = 0;
            }

            if (!Kernel.getInstance().isConnected()){
                Context context = preferenceFragment.getActivity().getApplicationContext();

                CharSequence text = preferenceFragment.getText(R.string.no_connection);

                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            } else {
                preferenceFragment.saveAllowPhotosComments();
            }
        }

        // Returning true lets the preference keep its new state even offline, when the value was
        // set on the fragment but not sent.
        return true;
    }
}
