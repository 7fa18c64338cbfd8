/*
 * decode turns Base64 text into bytes, and toJsonString passes those bytes to
 * TsGZipUtils.decompress for the JSON text, so callers run decode first and then toJsonString.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.zalrilor.libary.utils.TsGZipUtils;

/**
 * The certificate config arrives as Base64 text of gzip-compressed JSON: decode gives the
 * compressed bytes, toJsonString the JSON text ("" when either step fails).
 */
public class CertDataDecoder {

    public static byte[] decode(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which returns null
            // here, the same as for null or empty text.
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJsonString(byte[] data) {
        return TsGZipUtils.decompress(data);
    }
}
