/*
 * Supplies a string decrypted from a bundled constant, using the running app's package name as the
 * DES key material through DesCipher.decrypt. If decryption fails, the caller gets the bundled
 * Base64 text back instead.
 */
package app.dialog;

import android.content.Context;

import java.io.UnsupportedEncodingException;

public class SecretKeyProvider {
    /**
     * These are 32 ASCII characters. They are turned into a String and handed to DesCipher.decrypt
     * as Base64 input.
     */
    public final static byte[] encryptedKey = {'w', '2', 'Y', 'x', 'A', '9', 'q', 'o', '/', 'i', 'H', 's', 'l', 'H', '2', 'B',
        'V', 'y', '+', 'Z', 'b', 'C', 'f', 'j', 'b', 'v', 'D', 'T', 't', 'E', '4', '9'};

    // Decrypts the bundled key with the package name as DES key.
    public static String getPackageKey(Context context) {
        // The package name is the key input, so the result depends on which app context is passed
        // in.
        String packageName = context.getPackageName();
        String result = "";
        try {
            // Every Java platform must support UTF-8, so this catch is not reached in practice. A
            // failed decrypt returns the Base64 text itself.
            result = DesCipher.decrypt(packageName, new String(encryptedKey, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
