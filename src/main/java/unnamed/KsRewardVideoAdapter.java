/*
 * Adapts one KsAdSDK reward video ad to the RewardVideoAd interface. loadAd requests ads for a
 * KsScene built from the configured code id, keeps the first ad and returns the adapter through
 * the load listener; any failure goes to that listener's onError. show ties the SDK's click,
 * dismiss, play-end, play-error, skip and reward-verify events to the reward interaction listener,
 * plays the ad on an Activity and then reports the show. The listener field is read when each
 * event fires, so setRewardListener can be called before or after show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.RewardVideoAd;

import java.util.List;

/**
 * 快手激励视频广告对象
 */
public class KsRewardVideoAdapter implements RewardVideoAd {
    public Context mContext;
    public AdSourceConfigBase mAdSourceConfigBase;
    public RewardVideoAdListener mRewardVideoAdListener;
    public KsRewardVideoAd mKsRewardVideoAd;
    public RewardAdInteractionListener mRewardAdInteractionListener;

    public KsRewardVideoAdapter(Context context, AdSourceConfigBase adSourceConfigBase, RewardVideoAdListener listener) {
        mContext = context;
        mAdSourceConfigBase = adSourceConfigBase;
        mRewardVideoAdListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return mAdSourceConfigBase;
    }

    @Override
    public float getECpm() {
        float ecpm = mKsRewardVideoAd != null ? mKsRewardVideoAd.getECPM() : 0f;
        // Uses the same fallback as the full-screen adapter but without the int cast, so a
        // configured 12.7 is returned unchanged when the SDK reports zero or less.
        return ecpm <= 0f ? mAdSourceConfigBase.getECpm() : ecpm;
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
        // Long.decode throws NumberFormatException for a non-numeric code id. That happens before
        // the load manager check, so no listener is told.
        KsScene scene = new KsScene.Builder(Long.decode(mAdSourceConfigBase.getCodeId())).build();
        // With no load manager, the listener gets AD_ERR_FAILED and no request is made.
        if (KsAdSDK.getLoadManager() == null) {
            if (mRewardVideoAdListener != null) {
                AdError error = AdConstant.Error.AD_ERR_FAILED;
                mRewardVideoAdListener.onError(error.getCode(), error.getMessage());
            }
            return;
        }
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mRewardVideoAdListener != null) mRewardVideoAdListener.onError(i, s);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad is kept. A null or empty list is reported as AD_ERR_FAILED,
                // not as the -5432 code the full-screen adapter uses.
                if (list != null && list.size() > 0) {
                    mKsRewardVideoAd = list.get(0);
                    if (mRewardVideoAdListener != null)
                        mRewardVideoAdListener.onRewardVideoAdLoad(KsRewardVideoAdapter.this);
                } else if (mRewardVideoAdListener != null) {
                    AdError error = AdConstant.Error.AD_ERR_FAILED;
                    mRewardVideoAdListener.onError(error.getCode(), error.getMessage());
                }
            }
        });
    }

    @Override
    public void setRewardListener(RewardAdInteractionListener listener) {
        this.mRewardAdInteractionListener = listener;
    }

    @Override
    public void show(Context context) {
        // The config is built even when the checks below make show do nothing.
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        // Both a loaded ad and an Activity context are required; otherwise no listener is bound
        // and nothing is shown.
        if (mKsRewardVideoAd != null && (context instanceof Activity)) {
            mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (mRewardAdInteractionListener != null) mRewardAdInteractionListener.onAdClick();
                }

                @Override
                public void onPageDismiss() {
                    if (mRewardAdInteractionListener != null) mRewardAdInteractionListener.onAdClose();
                }

                // Play end maps to onVideoComplete, and a play error maps to onVideoError with
                // both SDK error codes dropped.
                @Override
                public void onVideoPlayEnd() {
                    if (mRewardAdInteractionListener != null)
                        mRewardAdInteractionListener.onVideoComplete();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (mRewardAdInteractionListener != null)
                        mRewardAdInteractionListener.onVideoError();
                }

                @Override
                public void onVideoPlayStart() {

                }

                // The skip position l is dropped; only the fact of a skip reaches onSkippedVideo.
                @Override
                public void onVideoSkipToEnd(long l) {
                    if (mRewardAdInteractionListener != null)
                        mRewardAdInteractionListener.onSkippedVideo();
                }

                @Override
                public void onRewardVerify() {
                    // Verification is forwarded as onRewardArrived(true, -1, null): the first
                    // argument marks the reward as arrived, and -1 and null fill the remaining
                    // values.
                    if (mRewardAdInteractionListener != null)
                        mRewardAdInteractionListener.onRewardArrived(true, -1, null);
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }

                @Override
                public void onExtraRewardVerify(int i) {

                }
            });

            mKsRewardVideoAd.showRewardVideoAd((Activity) context, config);

            // onAdShow is passed to ThreadUtils.postDelayed with zero delay rather than called
            // directly, after the show request.
            ThreadUtils.postDelayed(this::notifyAdShow, 0L);
        }
    }

    /**
     * 通知展示
     */
    private void notifyAdShow() {
        if (mRewardAdInteractionListener != null) mRewardAdInteractionListener.onAdShow();
    }

    @Override
    public void destroy() {

    }
}
