/*
 * Builds asset paths under "tab/" for a bottom item's animation JSON file and its image folder.
 */
package com.sdk.common.helper;

import java.io.File;

public class LottieAssetHelper {
    public static final String TAG = "dkk";

    public static String getAssetsNameForBottom(String itemName) {
        // For example, itemName "home" gives "tab/home.json".
        return "tab/" + itemName + ".json";
    }

    public static String getAssetsFolderForBottom(String itemName) {
        return "tab/" + itemName + File.separator;
    }
}
