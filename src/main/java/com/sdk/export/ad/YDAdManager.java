/*
 * Boots the ad stack once per process and holds the global settings that ad classes read. initSdk
 * chains asynchronous steps: patch registration, then config loading, then mediation setup with
 * the parsed config and a read of the stored ad switch. If either step reports false, the chain
 * stops after logging. The RcSdk setup runs straight after the chain starts and does not wait for
 * it. The ad switch is tri-state, and null is treated as on.
 */
package com.sdk.export.ad;

import android.content.Context;
import android.os.Bundle;

import com.rc.base.RcSdk;
import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.IdentifierHelper;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.LoadResultCallback;
import com.sdk.ad.mediation.MediationManager;

import unnamed.AdInitConfig;
import unnamed.DexInitializer;
import unnamed.PatchLoader;
import unnamed.ResultCallback2;

/**
 * 广告管理类
 */
public class YDAdManager {

    public final static String TAG = "adsdk_export";

    /**
     * Static, so it is shared by every caller, and it stays 0 until setVipType is called.
     */
    private static int sVipType;
    /**
     * Boxed so that null can mean not yet known; volatile so a value written from the config
     * callback is seen by other threads.
     */
    private volatile Boolean isAdSwitchOn;

    private YDAdManager() {

    }

    /**
     * Volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private volatile static YDAdManager sInstance = null;

    public static YDAdManager getInstance() {
        if (sInstance == null) {
            synchronized (YDAdManager.class) {
                if (sInstance == null) {
                    sInstance = new YDAdManager();
                }
            }
        }

        return sInstance;
    }

    private void initAdSwitch(Context context) {
        // The stored value is read only while nothing is known, so an earlier setGlobalAdSwitch
        // call is not overwritten by it.
        if (isAdSwitchOn == null) {
            isAdSwitchOn = DexInitializer.readAdSwitch(context);
        }
    }

    public int getVipType() {
        return sVipType;
    }

    public void initSdk(Context context) {
        ContextUtils.init(context);

        // 初始化sdk
        LogUtils.d("start init code");
        // Config loading is nested in this callback, so it starts only after registration
        // succeeds.
        PatchLoader.register(context, new ResultCallback2() {
            @Override
            public void onResult(boolean ret) {
                LogUtils.d("end init code ret=" + ret);

                if (ret) {
                    LogUtils.d("start init config");

                    DexInitializer.loadConfig(context, new LoadResultCallback() {
                        @Override
                        public void onLoadResult(boolean ret, Bundle resultData) {
                            LogUtils.d("end init config ret=" + ret);

                            if (ret) {
                                MediationManager.getInstance().init(context, AdInitConfig.parseConfig(resultData));
                                initAdSwitch(context);

                            }
                        }
                    });
                }
            }
        });

        // These two calls run at once, whatever the outcome of the callback chain above.
        RcSdk.setUrl("http://inner.example");
        RcSdk.init(context.getApplicationContext());
    }

    /**
     * 全局广告开关是否打开，未设置时默认打开
     */
    public boolean isAdGlobalSwitchOn() {
        if (isAdSwitchOn == null) {
            return true;
        }
        return isAdSwitchOn;
    }

    /**
     * 设置全局广告开关
     */
    public void setGlobalAdSwitch(boolean yes) {
        isAdSwitchOn = yes;
    }

    /**
     * 设置OAID
     */
    public void setOAID(Context context, String oaid) {
        // The OAID is pushed to both the local identifier store and RcSdk.
        IdentifierHelper.updateOaid(context, oaid);
        RcSdk.setOaid(oaid);
    }

    /**
     * 设置vip类型
     */
    public void setVipType(int type) {
        sVipType = type;
    }

    /**
     * 是否打印log（空实现）
     */
    public void setDebug(boolean debug) {
    }
}
