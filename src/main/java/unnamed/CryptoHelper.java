package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the server URL that a login or registration answer carries: AES-256-GCM, the key being
 * SHA-256 of the package name and the key part joined, every value Base64.
 */
public final class CryptoHelper {

    private CryptoHelper() {
    }

    /** The plain URL, or null when the values don't open. */
    public static String decryptConfig(String keyPart, String nonce, String ciphertext, String tag, String packageName) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest((packageName + keyPart).getBytes(StandardCharsets.UTF_8));
            byte[] body = Base64.decode(ciphertext, Base64.NO_WRAP);
            byte[] mac = Base64.decode(tag, Base64.NO_WRAP);
            byte[] sealed = new byte[body.length + mac.length];
            System.arraycopy(body, 0, sealed, 0, body.length);
            System.arraycopy(mac, 0, sealed, body.length, mac.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(mac.length * 8, Base64.decode(nonce, Base64.NO_WRAP)));
            return new String(cipher.doFinal(sealed), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
