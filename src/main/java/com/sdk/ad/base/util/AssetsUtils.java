/*
 * Reads an asset file line by line and returns its text as one string.
 */
package com.sdk.ad.base.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetsUtils {
    public static String readAssetFile(Context context, String fileName) {
        String config = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Joins lines with no separator, so "a\nb" comes back as "ab"; on an IOException, such
            // as a missing asset, the empty string is returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            config = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
