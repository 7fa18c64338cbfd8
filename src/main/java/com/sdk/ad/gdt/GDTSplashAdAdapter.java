/*
 * Wraps one GDT splash ad for the mediation layer, splitting fetch from display. loadAd creates
 * the SDK object and only fetches the ad, reporting success or failure to the load listener given
 * to the constructor. showSplashView later renders the fetched ad into a container. Click,
 * exposure and dismissal go to the interaction listener set through setSplashAdListener. getECpm
 * prefers the SDK's price and falls back to the configured one.
 */
package com.sdk.ad.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;

import unnamed.AdExtraInfo;
import unnamed.AdExtraInfoHelper;

public class GDTSplashAdAdapter implements SplashAd {

    private Context context;
    private AdSourceConfigBase config;
    private SplashAdLoadListener loadListener;

    /**
     * Read at each callback, so it must be set before showSplashView for click, show and close
     * events to arrive.
     */
    private SplashAdInteractiveListener splashInteractiveListener;

    private SplashAD splashAD;

    public GDTSplashAdAdapter(Context context, AdSourceConfigBase config, SplashAdLoadListener listener) {
        this.context = context;
        this.config = config;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return config;
    }

    @Override
    public float getECpm() {
        // An exception, or an SDK value of 0 or less, yields the configured eCPM: for example, SDK
        // 0 with a configured 2.0 returns 2.0.
        float eCpm = 0.0f;
        if (splashAD != null) {
            try {
                eCpm = splashAD.getECPM();
            } catch (Exception e) {
            }
        }
        if (eCpm <= 0.0f) {
            eCpm = config.getECpm();
        }
        return eCpm;
    }

    @Override
    public void loadAd() {
        // Each call replaces the previous SDK object, so showing and pricing use the latest fetch.
        splashAD = new SplashAD(context, config.getCodeId(), new SplashADListener() {
            /**
             * 广告加载成功回调
             */
            @Override
            public void onADLoaded(long l) {
                // The long argument from the SDK is not passed on.
                if (loadListener != null) {
                    loadListener.onSplashLoadSuccess(GDTSplashAdAdapter.this);
                }
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onADPresent() {

            }

            /**
             * 广告点击回调
             */
            @Override
            public void onADClicked() {
                if (splashInteractiveListener != null) {
                    splashInteractiveListener.onSplashAdClick(GDTSplashAdAdapter.this);
                }
            }

            /**
             * 倒计时回调
             */
            @Override
            public void onADTick(long l) {

            }

            /**
             * 广告消失回调
             */
            @Override
            public void onADDismissed() {
                if (splashInteractiveListener != null) {
                    // Dismissal is passed on with -1 as the second argument.
                    splashInteractiveListener.onSplashAdClose(GDTSplashAdAdapter.this, -1);
                }
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure() {
                // Show is reported on exposure; onADPresent and onADTick do nothing.
                if (splashInteractiveListener != null) {
                    splashInteractiveListener.onSplashAdShow(GDTSplashAdAdapter.this);
                }
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onNoAD(AdError adError) {
                // A null error becomes code -1 with message "unknown".
                if (loadListener != null) {
                    int code = -1;
                    String msg = "unknown";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    }
                    loadListener.onSplashLoadFail(code, msg);
                }
            }
        });
        // Fetches without showing, so the ad appears only when showSplashView supplies a
        // container.
        splashAD.fetchAdOnly();
    }


    @Override
    public void setSplashAdListener(SplashAdInteractiveListener listener) {
        splashInteractiveListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup viewGroup) {
        // Before loadAd there is no SDK object, and the call does nothing.
        if (splashAD == null) {
            return;
        }
        splashAD.showAd(viewGroup);
    }


    @Override
    public void destroy() {

    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.create(this);
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }
}
