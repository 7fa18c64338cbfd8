/*
 * Application class that holds process-wide statics and sets the order of startup work.
 * attachBaseContext records the instance and installs multidex before anything else runs. onCreate
 * then sets up routing, the common library and the HTTP wrapper, and calls initSdks. It starts
 * statistics and the second init stage only when the stored flag user_click_protocol is true.
 * Channel and version name are fetched on first use and cached once they are non-empty.
 */
package com.galvitro.scan.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.sdk.common.ads.AdEngineService;
import com.sdk.common.helper.ShareHelper;
import com.zalrilor.netlibrary.OsTimeOkHttpWrapper;

import unnamed.AppStartHelper;
import unnamed.ApplicationHelper;
import unnamed.ChannelNameUtils;
import unnamed.PreloadHelper;
import unnamed.ProcessInitializer;
import unnamed.ProcessUtils;
import unnamed.StaticInitializer;

public class MainApp extends Application {

    //日志观察的tag 过滤字串
    public static final String logTag = "MainApp   ";

    public static Context appContext;

    public static String versionName = "";
    public static String channel = "";
    public static Application application;
    /**
     * Bound to the main looper, so runnables posted through the helpers below run on the UI thread
     * whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Runs when the class is loaded, ahead of attachBaseContext and onCreate.
        StaticInitializer.init();
    }

    public static String getChannel() {
        // An empty result is not cached, so the lookup repeats on every call until it returns
        // text.
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelNameUtils.getChannelName();
        }
        return channel;
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            versionName = TsAppInfoUtils.getVersionName();
        }
        return versionName;
    }

    public static void postToMain(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.post(r);
        }
    }

    public static void postToMainDelayed(Runnable r, long time) {
        if (mainHandler != null && r != null) {
            mainHandler.postDelayed(r, time);
        }
    }

    public static void removeFromMain(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.removeCallbacks(r);
        }
    }

    /**
     * Falls back to the stored application's context. If application is still null, the resulting
     * NullPointerException is swallowed and null is returned.
     */
    public static Context getContext() {
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception ignored) {
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
        // Done in attachBaseContext so classes in secondary dex files can be loaded by the code in
        // onCreate.
        ApplicationHelper.getInstance().installMultiDex(base);
    }

    public final void initSdks(Context context) {
        String processName = ProcessUtils.getCurrentProcessName();
        // Only the main process, whose name equals the package name, caches the context,
        // pre-initializes Umeng and sets up the ad config. Other processes skip these steps.
        if (TextUtils.equals(processName, getPackageName())) {
            appContext = getApplicationContext();
            getChannel();

            /*友盟预初始化*/
            ShareHelper.umengPreInit(context, "YOUR_UMENG_APP_KEY", getChannel());
            /*广告模块的初始化*/
            AdEngineService.getInstance().initConfig(context);
        }

        // Runs in every process, whether or not it is the main one.
        ProcessInitializer.init(getApplicationContext(), processName);
    }

    @Override
    public void onCreate() {
        ARouter.init(this);
        // 工具库初始化
        TsCommonLibrary.getInstance().init(this);
        OsTimeOkHttpWrapper.getInstance().setApplicationContext(this);

        /*初始化sdk*/
        initSdks(getApplicationContext());

        TsLog.setDebug(false);

        super.onCreate();

        // 同意协议后再去初始化
        if (TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false)) {
            // Reached only after the agreement flag is true, so a first launch before agreement
            // skips both calls.
            ApplicationHelper.getInstance().initStatistic(application);
            ApplicationHelper.getInstance().init2(this, true);
        }

        AppStartHelper.start();

        PreloadHelper.preload("");
    }
}
