/*
 * Builds the app description from the package manager; with a null context every field stays null.
 */
package com.sdk.ad.yuedong.adx.yuedong.request.bean;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The requesting app: package name, version and name.
 */
public class App {
    private String bundle;
    private String ver;
    private String name;

    public static App create(Context context) {
        App app = new App();
        if (context == null) {
            return app;
        }
        app.bundle = context.getPackageName();
        // bundle is set before the lookup, so it survives a failure. On failure ver becomes empty
        // while name stays null, because name is set after the lookup.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            app.ver = info.versionName;
            app.name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            app.ver = "";
        }
        return app;
    }

    public String getBundle() {
        return bundle;
    }

    public String getVer() {
        return ver;
    }

    public String getName() {
        return name;
    }
}
