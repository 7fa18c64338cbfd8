/*
 * Supplies device identifiers for reporting: the OAID, cached in a volatile static field and
 * persisted in default preferences, and a device ID that falls back to a generated UUID when no
 * OAID is known.
 */
package com.sdk.ad.base.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import unnamed.SharedPrefs;

public class IdentifierHelper {
    private static final String LOG_TAG = "adsdk";
    private static final String SP_KEY_OAID = "IdentifierHelper_OAID";
    private static volatile String sOAID;

    /**
     * Resolves in order: a non-empty OAID, then a UUID already saved under uuid_device, then a new
     * random UUID saved there, so the same value returns until an OAID appears.
     */
    public static String getDeviceID(Context context) {
        String ret = getOaid();
        if (!TextUtils.isEmpty(ret)) {
            return ret;
        }
        String key = "uuid_device";
        ret = SharedPreferenceUtil.getString(context, key, "");
        if (!TextUtils.isEmpty(ret)) {
            return ret;
        }

        UUID uuid = UUID.randomUUID();
        ret = uuid.toString();
        SharedPreferenceUtil.putString(context, key, ret);
        return ret;
    }

    /**
     * Reloads from preferences while the cache is empty; returns null if nothing is cached and no
     * application context exists yet.
     */
    public static String getOaid() {
        if (TextUtils.isEmpty(sOAID)) {
            if (ContextUtils.getApplicationContext() != null) {
                String oaid = readOaidFromLocal(ContextUtils.getApplicationContext());
                sOAID = oaid;
            }
        }
        return sOAID;
    }

    private static String readOaidFromLocal(Context context) {
        String ret = SharedPrefs.getDefaultPreferences(context).getString(SP_KEY_OAID, "");
        return ret;
    }

    public static void updateOaid(Context context, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            sOAID = oaid;
            writeOaidFromLocal(context, oaid);
        }
    }

    private static void writeOaidFromLocal(Context context, String oaid) {
        SharedPrefs.getDefaultPreferences(context).edit().putString(SP_KEY_OAID, oaid).apply();
    }


}
