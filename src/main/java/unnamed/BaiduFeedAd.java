/*
 * Wraps a Baidu feed ad behind the NativeAd interface. loadAd asks BaiduNativeManager for feed ads
 * under the configured code id, keeps the first response and reports it through the load listener.
 * bindAdViewIds then attaches that response to the caller's views, adding an optional shake or
 * slide widget and a video view, and render returns the bound container. Interaction, video,
 * download and dislike listeners are plain fields that callbacks read when they fire, so they can
 * be set before or after binding. getNativeAdData and getECpm read the stored response on each
 * call.
 */
package unnamed;

import adsdk.ViewIdBinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;
import com.sdk.ad.AdConstant;
import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;
import com.takecaresm.rdkj.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAd implements NativeAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public NativeAd.NativeAdListener adListener;
    public NativeAd.NativeAdInteractiveListener nativeListener;
    /**
     * The container passed to bindAdViewIds; render returns it, so it stays null until binding.
     */
    public View adView;
    public DownloadCallback3 downloadListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public AdVideoListener videoListener;

    /**
     * Set only when a load succeeds; bindAdViewIds, the video view, the shake view and
     * getNativeAdData all dereference it, so they need a completed load first.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdSourceConfigBase config, NativeAd.NativeAdListener listener) {
        this.context = context;
        this.adConfig = config;
        this.adListener = listener;
    }

    @Override
    public boolean isReady() {
        // Readiness is decided by AdExtraInfoHelper from this ad.
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void bindAdViewIds(ViewIdBinder binder, ViewGroup containerView, FrameLayout videoContainer, List<View> clickViews, View closeView) {
        this.adView = containerView;
        if (binder != null) {
            try {
                // The shake widget is optional: a missing shake_id entry, an absent view or any
                // error while rendering is swallowed, so the rest of the binding still runs.
                int shakeId = binder.getExtras().get("shake_id").intValue();
                LogUtils.d("[BaiduFeedBinder]binViewId shakeContainerId=" + shakeId);
                if (null != containerView) {
                    ViewGroup shakeView = containerView.findViewById(shakeId);
                    if (null != shakeView) {
                        bindShakeView(shakeView, this.nativeResponse);
                    }
                }
            } catch (Exception e) {
                // no op
            }
        }

        if (videoContainer != null) {
            videoContainer.addView(createVideoView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // clickViews is passed as both the click views and the creative views; the anonymous
        // listener reads nativeListener when each event fires, so a listener set after binding
        // still receives it.
        this.nativeResponse.registerViewForInteraction(containerView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                if (nativeListener != null) {
                    nativeListener.onAdShow();
                }
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {
                // Every status change is turned into a download callback by notifyDownloadStatus.
                notifyDownloadStatus();
            }

            @Override
            public void onAdClick() {
                if (nativeListener != null) {
                    nativeListener.onAdClick();
                }
            }

            @Override
            public void onAdUnionClick() {
                if (nativeListener != null) {
                    nativeListener.onAdClick();
                }
            }
        });

        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(-1, "close");
                    }
                }
            });
        }
    }

    @Override
    public void bindAdViews(ViewGroup containerView, FrameLayout videoContainer, List<View> clickViews, View closeView) {

    }

    /**
     * Maps the response's download status onto the callback: 0 to 100 is progress, 101 finished,
     * 102 paused, 103 an empty event and 104 success; other values, such as negatives, send
     * nothing. For example a status of 45 calls onProgress(45).
     */
    public final void notifyDownloadStatus() {
        int downloadStatus = nativeResponse.getDownloadStatus();
        if (downloadListener != null) {
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                downloadListener.onProgress(downloadStatus);
            } else if (downloadStatus == 101) {
                downloadListener.onDownloadFinished();
            } else if (downloadStatus == 102) {
                downloadListener.onPause();
            } else if (downloadStatus == 103) {
                downloadListener.onEvent("", null);
            } else if (downloadStatus == 104) {
                downloadListener.onSuccess((Bundle) null);
            }
        }
    }

    /**
     * Clears the container, then tries an 80 by 80 shake view and, if the SDK returns none, a
     * slide view 120 wide with wrap-content height. Whichever is built is centred in a 560 by 360
     * RelativeLayout slot. The container is shown only when a view was built, and either widget's
     * dismiss hides it again.
     */
    public final void bindShakeView(final ViewGroup containerView, NativeResponse res) {
        LogUtils.d("[BaiduFeedBinder]bindCreativeView");

        containerView.removeAllViews();
        View shakeView = res.renderShakeView(80, 80, new NativeResponse.AdShakeViewListener() {
            @Override
            public void onDismiss() {
                LogUtils.d("[BaiduFeedBinder]ShakeView onDismiss()");
                containerView.setVisibility(View.INVISIBLE);
            }
        });
        if (shakeView == null) {
            shakeView = res.renderSlideView(120, ViewGroup.LayoutParams.WRAP_CONTENT, 3, new NativeResponse.AdShakeViewListener() {
                @Override
                public void onDismiss() {
                    LogUtils.d("[BaiduFeedBinder]ShakeView onDismiss()");
                    containerView.setVisibility(View.INVISIBLE);
                }
            });
        }

        if (shakeView != null) {

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(560, 360);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            containerView.addView(shakeView, lp);
            containerView.setVisibility(View.VISIBLE);
        } else {
            containerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a video view bound to the stored response; its rendering-start, completion and error
     * callbacks go to videoListener, pause and resume are ignored, and taps count as ad clicks.
     */
    public XNativeView createVideoView() {
        XNativeView mXNativeView = new XNativeView(context);
        mXNativeView.setNativeItem(this.nativeResponse);
        mXNativeView.setNativeVideoListener(new INativeVideoListener() {
            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onCompletion() {
                if (videoListener != null) {
                    videoListener.onVideoCompleted();
                }
            }

            @Override
            public void onError() {
                if (videoListener != null) {
                    videoListener.onVideoError();
                }
            }

            @Override
            public void onRenderingStart() {
                if (videoListener != null) {
                    videoListener.onVideoStart();
                }
            }
        });
        mXNativeView.render();
        mXNativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView xNativeView) {
                if (nativeListener != null) {
                    nativeListener.onAdClick();
                }
            }
        });
        return mXNativeView;
    }

    @Override
    public NativeAdData getNativeAdData() {
        // Each getter reads the current response when called, so the returned object reflects
        // later download status changes.
        return new NativeAdData() {
            @Override
            public String getAdvertiserName() {
                return nativeResponse.getBrandName();
            }

            @Override
            public String getPublisher() {
                return nativeResponse.getPublisher();
            }

            @Override
            public String getPermissionLink() {
                return nativeResponse.getAppPermissionLink();
            }

            @Override
            public String getPrivacyLink() {
                return nativeResponse.getAppPrivacyLink();
            }

            @Override
            public List<String> getImageUrls() {
                if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                    return nativeResponse.getMultiPicUrls();
                }
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(nativeResponse.getImageUrl());
                return imageUrls;
            }

            @Override
            public String getBrandName() {
                return nativeResponse.getBrandName();
            }

            @Override
            public String getMaterialTypeCode() {
                if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    return "3";
                }
                if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                    return "2";
                } else if (nativeResponse.getMainPicWidth() > 200) {
                    return "1";
                }
                return "0";
            }

            @Override
            public String getButtonText() {
                if (!nativeResponse.isNeedDownloadApp()) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_browse);
                }
                if (AppInstallChecker.isInstalled(nativeResponse.getAppPackage())) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_open);
                }
                int status = nativeResponse.getDownloadStatus();
                if (status < 0) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_download);
                }
                if (status <= 100) {
                    return status + "%";
                }
                if (status == 101) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_complete);
                }
                if (status == 102) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_continue);
                }
                if (status == 103) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_open);
                }
                if (status == 104) {
                    return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_error);
                }
                return ContextUtils.getApplicationContext().getResources().getString(R.string.btn_text_download);
            }

            @Override
            public String getDescription() {
                return nativeResponse.getDesc();
            }

            @Override
            public String getTitle() {
                return nativeResponse.getTitle();
            }

            @Override
            public String getFirstImageUrl() {
                // getImageUrls always returns a non-empty list, so this yields the first
                // multi-picture URL or else the main image URL.
                List<String> list = getImageUrls();
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
                return null;
            }

            @Override
            public String getBaiduLogoUrl() {
                return nativeResponse.getBaiduLogoUrl();
            }

            @Override
            public boolean isNeedDownloadApp() {
                return nativeResponse.isNeedDownloadApp();
            }

            @Override
            public String getAppFunctionLink() {
                return nativeResponse.getAppFunctionLink();
            }

            @Override
            public String getLogoTag() {
                return "baidu_ad_logo";
            }

            @Override
            public int getMainPicHeight() {
                return nativeResponse.getMainPicHeight();
            }

            @Override
            public int getMainPicWidth() {
                return nativeResponse.getMainPicWidth();
            }

            @Override
            public String getAppVersion() {
                return nativeResponse.getAppVersion();
            }
        };
    }

    @Override
    public void loadAd() {
        // Each load builds a new manager for the configured code id and passes download-confirm
        // policy 1 in its request.
        RequestParameters requestParams = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(context, adConfig.getCodeId());
        mBaiduNativeManager.loadFeedAd(requestParams, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> resources) {
                // Only the first response is kept; a null or empty list, or a null first entry, is
                // reported as AD_ERR_FAILED and nothing is stored.
                if (resources != null && !resources.isEmpty()) {
                    NativeResponse res = resources.get(0);
                    if (res == null) {
                        if (adListener != null) {
                            adListener.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), AdConstant.Error.AD_ERR_FAILED.getMessage());
                        }
                        return;
                    }
                    nativeResponse = res;
                    if (adListener != null) {
                        adListener.onNativeAdLoad(BaiduFeedAd.this);
                    }
                } else {
                    if (adListener != null) {
                        adListener.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), AdConstant.Error.AD_ERR_FAILED.getMessage());
                    }
                }
            }

            @Override
            public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
                if (adListener != null) {
                    adListener.onError(i, s);
                }
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s, NativeResponse nativeResponse) {
                if (adListener != null) {
                    adListener.onError(i, s);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
    }

    @Override
    public View render() {
        return adView;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setAdDownloadListener(DownloadCallback3 listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setDislikeCallback(NativeAd.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void setNativeAdListener(NativeAd.NativeAdInteractiveListener listener) {
        this.nativeListener = listener;
    }

    @Override
    public void setVideoListener(AdVideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.getAdExtraInfo(this);
    }

    @Override
    public float getECpm() {
        float ecpm = 0;
        if (nativeResponse != null) {
            try {
                ecpm = Float.parseFloat(nativeResponse.getECPMLevel());
            } catch (Exception e) {
                ecpm = 0;
            }
        }
        if (ecpm <= 0) {
            ecpm = adConfig.getECpm();
        }
        return ecpm;
    }
}
