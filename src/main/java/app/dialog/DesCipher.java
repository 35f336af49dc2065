/*
 * Decrypts Base64 DES ciphertext with a key built from the UTF-8 bytes of the given package name.
 * If any step fails, it returns the input text unchanged, so a caller gets the ciphertext back
 * instead of an exception.
 */
package app.dialog;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {

    public static String decrypt(String packageName, String encryptedText) {
        try {
            // DESKeySpec uses only the first 8 bytes and throws when given fewer. A name shorter
            // than 8 bytes therefore lands in the catch block.
            DESKeySpec keySpec = new DESKeySpec(packageName.getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            byte[] encrypedPwdBytes = Base64.decode(encryptedText, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] key_byte = cipher.doFinal(encrypedPwdBytes);
            // The plaintext bytes are turned into text with the platform default charset.
            return new String(key_byte);
        }catch (Exception e){
            return encryptedText;
        }
    }
}
