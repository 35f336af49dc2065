package app.dialog;

import android.content.Context;

import java.io.UnsupportedEncodingException;

public class SecretKeyProvider {
    public final static byte[] encryptedKey = {'E', 'N', 'C', 'R', 'Y', 'P', 'T', 'E', 'D', '_',
        'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};

    // Decrypts the bundled key with the package name as DES key.
    public static String getPackageKey(Context context) {
        String packageName = context.getPackageName();
        String result = "";
        try {
            // On failure DesCipher returns its input unchanged, so the result is not always
            // decrypted text.
            result = DesCipher.decrypt(packageName, new String(encryptedKey, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Empty only if the UTF-8 conversion throws.
        return result;
    }
}
