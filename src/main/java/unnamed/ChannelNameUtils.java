/*
 * Reads the channel from the UMENG_CHANNEL meta-data of this app's own manifest, using MainApp's
 * context. It falls back to Constants.CHANNEL_RELEASE when the context, the meta-data or the value
 * is missing or empty, or when the lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.galvitro.scan.main.app.MainApp;
import com.sdk.common.constant.Constants;

/**
 * 渠道名：清单 meta-data UMENG_CHANNEL，没有时为官网渠道
 */
public final class ChannelNameUtils {

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private ChannelNameUtils() {
    }

    public static String getChannelName() {
        Context context = MainApp.getContext();
        if (context != null) {
            try {
                // GET_META_DATA is needed here, because without it info.metaData is null.
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                // Bundle.getString returns null for a value that is not a string, such as a
                // channel declared as a number, which then also falls back.
                String channel = metaData == null ? null : metaData.getString(CHANNEL_KEY);
                if (!TextUtils.isEmpty(channel)) {
                    return channel;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Constants.CHANNEL_RELEASE;
    }
}
