/*
 * Parses per-source init settings from a JSON string kept in a Bundle, one AdInitConfig per object
 * in the "init" array. The fields have no setters, so only parseConfig fills them and callers read
 * them through the getters.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Init config of one ad source (network) of the mediation.
 */
public class AdInitConfig {
    public static final String KEY_CONFIG = "config";

    private String sourceName;
    private String appId;
    private String appName;
    private boolean debug;
    /**
     * Defaults to true, so an instance built outside parseConfig still allows the notification;
     * parseConfig also falls back to true for a missing key.
     */
    private boolean showNotification = true;
    private boolean supportMultiProcess;
    private boolean useTextureView;

    public String getSourceName() {
        return sourceName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /**
     * Reads the same field as isShowNotification.
     */
    public boolean isAllowShowNotify() {
        return showNotification;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public boolean isUseTextureView() {
        return useTextureView;
    }

    /**
     * The "init" list of the SDK config json held in the bundle under "config".
     */
    public static List<AdInitConfig> parseConfig(Bundle data) {
        List<AdInitConfig> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        try {
            // A missing "config" key parses as an empty object, which gives an empty list.
            // Malformed JSON throws here and is caught below, which also leaves the list empty.
            JSONObject json = new JSONObject(data.getString(KEY_CONFIG, "{}"));
            JSONArray init = json.optJSONArray("init");
            if (init == null) {
                return list;
            }
            for (int i = 0; i < init.length(); i++) {
                JSONObject item = init.optJSONObject(i);
                if (item == null) {
                    // A non-object entry, such as a number in the array, is skipped instead of
                    // failing the whole parse.
                    continue;
                }
                AdInitConfig config = new AdInitConfig();
                // A missing key gives "" rather than null.
                config.sourceName = item.optString("source");
                config.appId = item.optString("app_id");
                config.appName = item.optString("app_name");
                // Each flag takes its default when the key is missing or can't be read as a
                // boolean; only show_notification defaults to true.
                config.debug = item.optBoolean("debug", false);
                config.showNotification = item.optBoolean("show_notification", true);
                config.supportMultiProcess = item.optBoolean("multi_process", false);
                config.useTextureView = item.optBoolean("texture_view", false);
                list.add(config);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
