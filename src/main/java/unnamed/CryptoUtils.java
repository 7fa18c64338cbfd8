/*
 * Wraps Base64 coding, MD5 hex digests and AES encryption with one built-in key. encryptAes and
 * decryptAes are inverses: encryption turns UTF-8 text into Base64 ciphertext, and decryption
 * undoes both steps. Both return null on any failure instead of throwing.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    public static String encodeBase64(byte[] res) {
        // NO_WRAP puts no line breaks in the output, and decodeBase64 uses the same flag, so the
        // two round-trip.
        return Base64.encodeToString(res, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String encodeText) {
        return Base64.decode(encodeText, Base64.NO_WRAP);
    }

    public static String md5Hex(byte[] plaintext) {
        StringBuffer hexString = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(plaintext);
            byte[] encryptText = md5.digest();

            for (int i = 0; i < encryptText.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255. Values below 16 give one
                // hex digit, so a "0" is put in front; byte 0x0A gives "a", which becomes "0a".
                // The 16-byte digest therefore always gives 32 characters.
                if (Integer.toHexString(0xFF & encryptText[i]).length() == 1) {
                    hexString.append("0").append(Integer.toHexString(0xFF & encryptText[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & encryptText[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
        }
        // If MD5 is unavailable, the loop never runs and an empty string is returned.
        return hexString.toString();
    }

    public static String encryptAes(String srcEncryptText) {
        String res;

        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(utf8Charset), "AES"));
            // Any exception from cipher setup or doFinal falls through to the catch block, which
            // sets the result to null.
            res = encodeBase64(cipher.doFinal(srcEncryptText.getBytes(utf8Charset)));
        } catch (Exception e) {
            res = null;
            e.getMessage();
        }

        return res;
    }

    public static String decryptAes(String srcDecryptText) {
        String res;

        try {
            byte[] encryptText = decodeBase64(srcDecryptText);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(utf8Charset), "AES"));
            // Input that is not Base64, has the wrong block length or has bad padding ends in the
            // catch block and yields null.
            res = new String(cipher.doFinal(encryptText), utf8Charset);
        } catch (Exception e) {
            res = null;
            e.getMessage();
        }

        return res;
    }
}
