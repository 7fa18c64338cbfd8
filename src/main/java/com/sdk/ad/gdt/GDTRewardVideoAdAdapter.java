/*
 * Wraps one GDT rewarded video for the mediation layer. loadAd creates the SDK object with a
 * listener that sends load success and SDK errors to the load listener given to the constructor.
 * Exposure, completion, reward, click and close go to the interaction listener set through
 * setRewardListener. show plays the loaded video, and getECpm prefers the SDK's price over the
 * configured one.
 */
package com.sdk.ad.gdt;

import android.content.Context;
import android.os.Bundle;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.RewardVideoAd;

import java.util.Map;

import unnamed.AdExtraInfo;
import unnamed.AdExtraInfoHelper;

public class GDTRewardVideoAdAdapter implements RewardVideoAd {

    private Context context;
    private AdSourceConfigBase config;
    private RewardVideoAdListener loadListener;

    /**
     * Read at each SDK callback, so events that arrive before setRewardListener is called are
     * dropped.
     */
    private RewardAdInteractionListener interactiveListener;


    private RewardVideoAD rewardVideoAD;

    public GDTRewardVideoAdAdapter(Context context, AdSourceConfigBase adConfig, RewardVideoAdListener listener) {
        this.context = context;
        this.config = adConfig;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return config;
    }

    @Override
    public float getECpm() {
        // Returns the SDK's eCPM when the ad exists and reports a positive value. A thrown
        // exception, or a value of 0 or less, falls back to the configured eCPM: for example, an
        // SDK value of 0 with a configured 3.5 returns 3.5.
        float eCpm = 0.0f;
        if (rewardVideoAD != null) {
            try {
                eCpm = rewardVideoAD.getECPM();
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
        // Each call replaces the previous SDK object, so show and getECpm act on the most recent
        // load.
        rewardVideoAD = new RewardVideoAD(context, config.getCodeId(), new RewardVideoADListener() {
            /**
             * 视频缓存成功接口
             */
            @Override
            public void onVideoCached() {


            }

            /**
             * 广告加载成功
             */
            @Override
            public void onADLoad() {
                // Load success is reported here rather than in onVideoCached, whose body is empty.
                if (loadListener != null) {
                    loadListener.onRewardVideoAdLoad(GDTRewardVideoAdAdapter.this);
                }
            }

            /**
             * 广告展示时调用
             */
            @Override
            public void onADShow() {

            }

            /**
             * 广告曝光时调用
             */
            @Override
            public void onADExpose() {
                // Show is reported on exposure; onADShow does nothing.
                if (interactiveListener != null) {
                    interactiveListener.onAdShow();
                }
            }

            /**
             * 广告视频播放完成时调用
             */
            @Override
            public void onVideoComplete() {
                if (interactiveListener != null) {
                    interactiveListener.onVideoComplete();
                }
            }

            /**
             * 广告视频播放有效时调用
             */
            @Override
            public void onReward(Map<String, Object> map) {
                if (interactiveListener != null) {
                    // The bundle carries adType "gdt" plus every reward map entry as a string. ""
                    // + value turns a null value into "null", and a map key "adType" would
                    // overwrite the tag.
                    Bundle bundle = new Bundle();//extra
                    bundle.putString("adType", "gdt");
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        bundle.putString(entry.getKey(), "" + entry.getValue());
                    }
                    interactiveListener.onRewardArrived(true, -1, bundle);
                }
            }

            /**
             * 广告点击时调用
             */
            @Override
            public void onADClick() {
                if (interactiveListener != null) {
                    interactiveListener.onAdClick();
                }
            }

            /**
             * 广告关闭时调用
             */
            @Override
            public void onADClose() {
                if (interactiveListener != null) {
                    interactiveListener.onAdClose();
                }
            }

            /**
             * 广告异常时调用
             */
            @Override
            public void onError(AdError adError) {
                // All SDK errors reach the load listener, including any raised after loading. A
                // null error becomes code -1 with message "unknown".
                if (loadListener != null) {
                    int code = -1;
                    String msg = "unknown";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    }
                    loadListener.onError(code, msg);
                }
            }

        });
        rewardVideoAD.loadAD();
    }

    @Override
    public void setRewardListener(RewardAdInteractionListener interactive) {
        interactiveListener = interactive;
    }

    @Override
    public void show(final Context context) {
        // Without a prior loadAd this does nothing; the context argument is not used.
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }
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
