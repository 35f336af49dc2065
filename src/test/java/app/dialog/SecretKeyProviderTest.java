/*
 * Runs two key helpers under Robolectric. The package key read from the app's setting must equal
 * the server address the tests use. DesCipher.decrypt must return its input unchanged when it
 * cannot decrypt it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecretKeyProviderTest {

    @Test
    public void packageKeyIsTheServerAddressOfTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("http://127.0.0.1:18080/", SecretKeyProvider.getPackageKey(context));
    }

    @Test
    public void textThatCannotBeDecryptedComesBackUnchanged() {
        assertEquals("not base64 at all!", DesCipher.decrypt(RuntimeEnvironment.getApplication().getPackageName(), "not base64 at all!"));
        // The same holds when valid base64 meets a short key.
        assertEquals("w2YxA9qo/iHslH2BVy+ZbCfjbvDTtE49", DesCipher.decrypt("short", "w2YxA9qo/iHslH2BVy+ZbCfjbvDTtE49"));
    }
}
