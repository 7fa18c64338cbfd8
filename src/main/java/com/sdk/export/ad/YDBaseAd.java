/*
 * Provides the load flow shared by ad types. startRequest asks AdRequestManager for ads for the
 * scene. Whichever comes first, the team load or error callback or the optional fetch timeout,
 * makes the subclass read the ad cache through getCacheAndCallback. The subclass must set context
 * before requesting, and adBase and cacheData when it reads the cache. onShow consumes that cache
 * entry, and onShow and onClick both report the event with the scene id.
 */
package com.sdk.export.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.ad.AdCriticalActionReporter;
import com.sdk.ad.cache.AdCacheData;
import com.sdk.ad.cache.AdCacheManager;
import com.sdk.ad.core.AdBase;
import com.sdk.ad.team.TeamAdListener;

import unnamed.AdExtraInfo;
import unnamed.AdRequestManager;
import unnamed.ThreadUtils;

/**
 * 广告基类
 */
public abstract class YDBaseAd {

    public Context context;
    public AdBase adBase;
    public String mSceneId;
    public YDBaseAd(String sceneId) {
        mSceneId = sceneId;
    }

    //////// 超时代码 /////////
    private Handler fetchTimer = new Handler(Looper.getMainLooper());
    /**
     * Set only by the timeout and never cleared here, so once it fires, later team callbacks on
     * this object skip getCacheAndCallback.
     */
    public boolean fetchTimeOut;
    /**
     * Milliseconds; 0 or below means no timeout is armed.
     */
    public int mFetchDelay = 0;
    private void setFetchTimeout() {
        if (mFetchDelay > 0) {
            // 加入一个超时处理
            fetchTimer.postDelayed(() -> {
                fetchTimeOut = true;
                getCacheAndCallback();
            }, mFetchDelay);
        }
    }

    public abstract void getCacheAndCallback();

    public abstract void loadAd();

    public void destroy() {
        if (adBase != null) {
            adBase.destroy();
        }
    }

    public int getECPM() {
        if (adBase == null) {
            return 0;
        }
        // The eCPM is truncated to int, so 12.9 becomes 12.
        return (int) adBase.getECpm();
    }

    public AdCacheData cacheData;

    public void onClick(String codeId, int type, String platformName, float price, AdExtraInfo adExtraInfo) {
        // Price is divided by 100 before reporting, so 250 is reported as 2.5.
        AdCriticalActionReporter.getInstance().reportAction(codeId, type + "", platformName, price / 100f, adExtraInfo, "click", mSceneId);
    }

    public void onShow(String codeId, int type, String platformName, float price, AdExtraInfo adExtraInfo) {
        // The cached ad is consumed on the first show so the same entry is not handed out again.
        AdCacheManager.getInstance().consumeAdCache(cacheData);

        // Type 2 shows are not counted with AdRequestManager; banners pass 0 and are counted.
        if (type != 2) {
            AdRequestManager.getInstance().reportShow(context, mSceneId);
        }

        AdCriticalActionReporter.getInstance().reportAction(codeId, type + "", platformName, price / 100f, adExtraInfo, "pv", mSceneId);
    }


    /**
     * 设置加载超时时间，单位毫秒
     */
    public void setFetchDelay(int seconds) {
        // The value is used directly by postDelayed, so it is in milliseconds despite the
        // parameter name: 3000 gives a 3 s timeout.
        mFetchDelay = seconds;
    }

    public void startRequest(String from) {
        // Both outcomes are handled the same way: the subclass reads whatever the cache now holds.
        // They hop to the main thread, where the timeout runnable also runs, so fetchTimeOut is
        // checked without a race.
        AdRequestManager.getInstance().requestAd(context, from, mSceneId, new TeamAdListener() {
            @Override
            public void adTeamDidLoad() {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!fetchTimeOut) {
                            getCacheAndCallback();
                            // Cancelling the timer keeps the timeout from calling
                            // getCacheAndCallback a second time for this request.
                            fetchTimer.removeCallbacksAndMessages(null);
                        }
                    }
                });
            }

            @Override
            public void adTeamOnError(int errCode, String errMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!fetchTimeOut) {
                            getCacheAndCallback();
                            fetchTimer.removeCallbacksAndMessages(null);
                        }
                    }
                });
            }
        });
        // The timer is armed after requestAd returns, so the delay is counted from that point.
        setFetchTimeout();
    }
}
