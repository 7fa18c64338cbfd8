/*
 * Supplies the ad SDK's init config by reading a bundled JSON asset into a Bundle under
 * AdInitConfig.KEY_CONFIG, and reads the global ad switch from the ad SDK's preferences.
 * loadConfig reads the asset and reports success or failure to the callback. readAdSwitch is
 * separate and shares no state with it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.sdk.ad.config.LoadResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Config of the ad SDK: the asset ad_sdk_config.json ({"init": [{source, app_id, app_name}]}),
 * and the global ad switch kept in the ad SDK's preferences.
 */
public class DexInitializer {
    public static final String CONFIG_ASSET = "ad_sdk_config.json";
    private static final String SP_NAME = "ad_data";
    private static final String KEY_AD_SWITCH = "ad_switch";

    public static boolean readAdSwitch(Context context) {
        // Defaults to true, so ads count as on until something stores false under this key.
        return SharedPrefs.getPreferences(context, SP_NAME, 0).getBoolean(KEY_AD_SWITCH, true);
    }

    public static void loadConfig(Context context, LoadResultCallback callback) {
        String json = readAsset(context, CONFIG_ASSET);
        Bundle bundle = new Bundle();
        // A missing or unreadable asset still yields a Bundle holding "{}", but the callback is
        // told that the load failed.
        bundle.putString(AdInitConfig.KEY_CONFIG, json == null ? "{}" : json);
        // With no callback the asset is still read, and the result is discarded.
        if (callback != null) {
            callback.onLoadResult(json != null, bundle);
        }
    }

    private static String readAsset(Context context, String name) {
        // try-with-resources closes the asset stream. Any failure, including a missing asset,
        // returns null instead of throwing.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads in 4 KB chunks until the end of the stream, then decodes all the bytes as
            // UTF-8 at once, so a multibyte character split across two chunks stays intact.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
