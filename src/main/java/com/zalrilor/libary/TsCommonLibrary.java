/*
 * Holds the application Context for the utility classes, which read it through
 * getInstance().getContext(). Until init runs, that value is null, and callers such as
 * TsToastUtils and TsAppInfoUtils return early. init also sets up MMKV storage in the app's files
 * directory.
 */
package com.zalrilor.libary;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 工具库入口：保存应用的 Context，并初始化本地存储
 */
public class TsCommonLibrary {

    /**
     * The field is volatile so that the double-checked lock publishes a fully built instance.
     */
    private static volatile TsCommonLibrary sInstance;

    private Context mContext;

    private TsCommonLibrary() {
    }

    public static TsCommonLibrary getInstance() {
        if (sInstance == null) {
            synchronized (TsCommonLibrary.class) {
                if (sInstance == null) {
                    sInstance = new TsCommonLibrary();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        if (application == null) {
            return;
        }
        // The application context is preferred. The application itself is the fallback, so after a
        // non-null init mContext is never null.
        mContext = application.getApplicationContext();
        if (mContext == null) {
            mContext = application;
        }
        // MMKV must be initialised before TsMmkvUtils calls defaultMMKV.
        MMKV.initialize(mContext.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public Context getContext() {
        return mContext;
    }
}
