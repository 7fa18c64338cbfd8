/*
 * Adapts one KsAdSDK full-screen video ad to the InterstitialAd interface. loadAd builds a KsScene
 * from the configured code id and asks the SDK's load manager for ads. The first ad returned is
 * kept in mKsFullScreenVideoAd and the adapter is handed back through the load listener; failures
 * go to that listener's onError. show then ties the SDK's click and dismiss events to the
 * interaction listener, plays the ad on an Activity and reports the show afterwards. show does
 * nothing until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;

import java.util.List;

/**
 * 快手全屏视频广告对象
 */
public class KsFullScreenVideoAdapter implements InterstitialAd {
    public Context mContext;
    public AdSourceConfigBase mAdSourceConfigBase;
    public InterstitialAdLoadListener mInterstitialAdLoadListener;

    public KsFullScreenVideoAd mKsFullScreenVideoAd;
    /**
     * Read each time an SDK callback fires, so a listener set after show still receives later
     * click and close events.
     */
    public AdInteractionListener mAdInteractionListener;

    public KsFullScreenVideoAdapter(Context context, AdSourceConfigBase adSourceConfigBase, InterstitialAdLoadListener listener) {
        mContext = context;
        mAdSourceConfigBase = adSourceConfigBase;
        mInterstitialAdLoadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return mAdSourceConfigBase;
    }

    @Override
    public float getECpm() {
        float ecpm = mKsFullScreenVideoAd != null ? mKsFullScreenVideoAd.getECPM() : 0f;
        // Prefers the SDK's ECPM. When no ad is loaded or the SDK reports zero or less, it falls
        // back to the configured value cast to int, so a configured 12.7 returns 12.0.
        return ecpm <= 0f ? (int) mAdSourceConfigBase.getECpm() : ecpm;
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.getAdExtraInfo(this);
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void loadAd() {
        // Long.decode accepts decimal, 0x-prefixed hex or leading-zero octal. A non-numeric code
        // id throws NumberFormatException here, before any listener is told.
        KsScene scene = new KsScene.Builder(Long.decode(mAdSourceConfigBase.getCodeId())).build();
        // Without a load manager no request can be made, so the listener gets AD_ERR_FAILED and
        // the method returns.
        if (KsAdSDK.getLoadManager() == null) {
            if (mInterstitialAdLoadListener != null) {
                AdError error = AdConstant.Error.AD_ERR_FAILED;
                mInterstitialAdLoadListener.onError(error.getCode(), error.getMessage());
            }
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mInterstitialAdLoadListener != null) {
                    mInterstitialAdLoadListener.onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // Only the first ad in the list is kept. A null or empty list is reported as error
                // -5432 with the message "no data".
                if (list != null && list.size() > 0) {
                    mKsFullScreenVideoAd = list.get(0);
                    if (mInterstitialAdLoadListener != null) {
                        mInterstitialAdLoadListener.onInterstitialAdLoad(KsFullScreenVideoAdapter.this);
                    }
                } else if (mInterstitialAdLoadListener != null) {
                    mInterstitialAdLoadListener.onError(-5432, "no data");
                }
            }
        });
    }

    @Override
    public void setInteractionListener(AdInteractionListener listener) {
        this.mAdInteractionListener = listener;
    }

    @Override
    public void show(Context context) {
        // With no ad loaded, nothing is shown and no callback fires.
        if (null == mKsFullScreenVideoAd) {
            return;
        }
        // showFullScreenVideoAd needs an Activity; any other context makes show return silently,
        // without binding the listener.
        if (context instanceof Activity) {
            mKsFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (mAdInteractionListener != null) {
                        mAdInteractionListener.onAdClick();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (mAdInteractionListener != null) {
                        mAdInteractionListener.onAdClose();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayError(int i, int i1) {

                }

                @Override
                public void onVideoPlayStart() {

                }
            });
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            mKsFullScreenVideoAd.showFullScreenVideoAd((Activity) context, config);

            // onAdShow goes through ThreadUtils.postDelayed with zero delay rather than being
            // called directly, and only after the show request has been made.
            ThreadUtils.postDelayed(this::notifyAdShow, 0L);
        }
    }

    /**
     * 通知曝光
     */
    private void notifyAdShow() {
        if (mAdInteractionListener != null) mAdInteractionListener.onAdShow();
    }

    @Override
    public void destroy() {

    }
}
