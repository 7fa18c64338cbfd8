/*
 * Two helpers for server text. One Base64-decodes into a String that keeps each byte as one char,
 * and the other hands a String to TsGZipUtils.decompress.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.zalrilor.libary.utils.TsGZipUtils;

import java.nio.charset.StandardCharsets;

/**
 * Server payloads are Base64 text of gzip data: decodeBase64Text gives the decoded bytes as a
 * String (one ISO-8859-1 char per byte), and decodeGzipBase64 (like TsGZipUtils.decompress)
 * unzips such a String into the UTF-8 text.
 */
public class CompressionUtils {

    /**
     * Null, empty or malformed input gives "".
     */
    public static String decodeBase64Text(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // ISO-8859-1 maps every byte 0 to 255 to the char of the same value, so byte 0xE4
            // becomes U+00E4 and getBytes(ISO_8859_1) recovers the exact bytes, which UTF-8
            // decoding would not do for binary gzip data.
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decodeGzipBase64(String text) {
        return TsGZipUtils.decompress(text);
    }
}
