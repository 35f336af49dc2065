/*
 * Reacts to the messages switch in SettingsFragment. A Boolean value sets messagesValue to 1 or 0.
 * The value is then saved through saveAllowMessages when Kernel reports a connection; offline, a
 * no-connection toast is shown instead, while messagesValue still holds the new value. It returns
 * true in every case, so the preference keeps the new state even when nothing was sent.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.content.Context;
import android.preference.Preference;
import android.widget.Toast;

class MessagesToggleListener implements Preference.OnPreferenceChangeListener {

    final SettingsFragment fragment;

    MessagesToggleListener(SettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object select) {

        if (select instanceof Boolean) {
            boolean enable = ((Boolean) select).booleanValue();

            if (enable) {
                fragment.messagesValue = 1;
            } else {
                fragment.messagesValue = 0;
            }

            if (!Kernel.getInstance().isConnected()){
                Context context = fragment.getActivity().getApplicationContext();

                CharSequence text = fragment.getText(R.string.no_connection);

                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            } else {
                fragment.saveAllowMessages();
            }
        }

        return true;
    }
}
