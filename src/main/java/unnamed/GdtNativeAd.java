/*
 * Wraps one native ad from the SDK's unified native ad API behind the NativeAd interface. loadAd
 * requests ads asynchronously, keeps the first one in adData and reports success or failure to the
 * NativeAdListener. The host then calls bindAdViews, or bindAdViewIds, which hands off to
 * NativeAdBinder, to wrap its layout in an SDK container, register click views, attach a video
 * view and hook up the close button. SDK exposure, click, download-status and video events are
 * forwarded to the listeners stored by the setters. getNativeAdData, getECpm and destroy all read
 * the same adData, so binding and data reads only make sense after a successful load.
 */
package unnamed;

import adsdk.ViewIdBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd implements NativeAd {

    public Context context;
    public AdSourceConfigBase adConfig;
    /**
     * Receives only the load outcome, either onNativeAdLoad or onError.
     */
    public NativeAdListener adListener;
    /**
     * Null until onADLoaded gets a non-empty list; while null, bindAdViews does nothing and
     * getNativeAdData returns empty defaults.
     */
    public NativeUnifiedADData adData;
    // 用于渲染
    public View adView;
    // 互动监听
    public NativeAdInteractiveListener interactiveListener;
    // 下载监听
    public DownloadCallback3 downloadListener;
    // 关闭回调
    public DislikeInteractionCallback dislikeCallback;
    // 视频播放监听
    public AdVideoListener videoListener;

    /**
     * Only stores its arguments; no request is made until loadAd runs.
     */
    public GdtNativeAd(Context context, AdSourceConfigBase adConfig, NativeAdListener adListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        // The listener is called back after loadData, not during this method, so loadAd returns
        // before adData is set.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adConfig.getCodeId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is kept, even when getAdCount asks for more; the rest are
                    // dropped.
                    adData = list.get(0);
                    if (adListener != null) {
                        adListener.onNativeAdLoad(GdtNativeAd.this);
                    }
                } else {
                    if (adListener != null) {
                        // An empty or null result uses the same -5432 code as onNoAD, so callers
                        // can tell the two cases apart only by the message.
                        adListener.onError(-5432, "no data");
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // Defaults used when the SDK passes no error, giving the message
                // "unknown,code:-1"; otherwise the SDK code goes only into the message text, e.g.
                // "no fill,code:5004".
                int errCode = -1;
                String errMsg = "unknown";
                if (adError != null) {
                    errCode = adError.getErrorCode();
                    errMsg = adError.getErrorMsg();
                }
                if (adListener != null) {
                    adListener.onError(-5432, errMsg + ",code:" + errCode);
                }
            }
        });
        nativeUnifiedAD.loadData(adConfig.getAdCount());
    }

    @Override
    public void setNativeAdListener(NativeAdInteractiveListener listener) {
        this.interactiveListener = listener;
    }

    @Override
    public void setAdDownloadListener(DownloadCallback3 listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setDislikeCallback(DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void setVideoListener(AdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public View render() {
        // Returns null until bindAdViews has run with a loaded ad and a non-null root view.
        return adView;
    }

    @Override
    public void bindAdViewIds(ViewIdBinder viewIdBinder, ViewGroup rootView, FrameLayout videoWrap, List clickViews, View dislikeView) {
        NativeAdBinder.bindAdViewIds(this, viewIdBinder, rootView, videoWrap, clickViews, dislikeView);
    }

    @Override
    public void bindAdViews(ViewGroup rootView, FrameLayout videoWrap, List<View> clickViews, View dislikeView) {
        // Without a loaded ad or a root view, the call is ignored and adView keeps its earlier
        // value.
        if (adData == null || rootView == null) {
            return;
        }
        // rootView must not already have a parent, since ViewGroup.addView rejects a child that
        // has one; after this, render returns the container rather than rootView.
        NativeAdContainer adContainer = new NativeAdContainer(rootView.getContext());
        this.adView = adContainer;
        adContainer.addView(rootView);
        // clickViews are handed to the SDK here, so clicks on them are reported through
        // onADClicked below.
        adData.bindAdToView(rootView.getContext(), adContainer, null, clickViews);
        // Exposure and click are passed to interactiveListener; SDK errors are received but not
        // forwarded.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (interactiveListener != null) {
                    interactiveListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (interactiveListener != null) {
                    interactiveListener.onAdClick();
                }
            }

            @Override
            public void onADError(AdError adError) {

            }

            @Override
            public void onADStatusChanged() {
                if (downloadListener != null) {
                    // Download state is passed on as an event named by the SDK's current button text.
                    downloadListener.onEvent(adData.getButtonText(), null);
                }
            }
        });

        // videoWrap must be non-null, since bindVideoView adds its MediaView to it without a
        // check.
        bindVideoView(videoWrap);
        if (dislikeView != null) {
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dislikeCallback != null) {
                        // The close button always reports position -1 with the reason "close".
                        dislikeCallback.onSelected(-1, "close");
                    }
                }
            });
        }
    }

    /**
     * Builds the video playback options, puts a new MediaView into the wrapper and binds it to
     * adData. Most media events are only logged with the ad title; start, completion and error are
     * also passed to videoListener. adData must be non-null, as it is when reached through
     * bindAdViews, because it is used without a check. Each call adds another MediaView to the
     * wrapper.
     */
    public final void bindVideoView(FrameLayout videoWrapView) {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI); // WIFI 环境下可以自动播放视频
        builder.setAutoPlayMuted(true); // 自动播放时为静音
        builder.setNeedCoverImage(true); // 控制是否需要隐藏封面图片，仅针对视频
        builder.setNeedProgressBar(true); // 控制视频是否显示进度条
        builder.setEnableDetailPage(false); // 启用视频播放期间浮层的点击跳转
        builder.setEnableUserControl(true); // 启用显示视频的控制栏，为 true 时，用户点击视频出现浮层
        VideoOption videoOption = builder.build();
        MediaView mediaView = new MediaView(context);
        videoWrapView.addView(mediaView);
        adData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
            @Override
            public void onVideoInit() {
                LogUtils.d(adData.getTitle() + " onVideoStart");
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoReady() {
                // 视频素材加载完成，可以播放时触发。
                LogUtils.d(adData.getTitle() + " onVideoReady");
            }

            @Override
            public void onVideoStart() {
                // Puts the media view on a hardware layer when playback starts, but only if it is
                // not already hardware-accelerated.
                if (!mediaView.isHardwareAccelerated()) {
                    mediaView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                if (videoListener != null) {
                    videoListener.onVideoStart();
                }
                LogUtils.d(adData.getTitle() + " onVideoStart");

            }

            @Override
            public void onVideoPause() {
                LogUtils.d(adData.getTitle() + " onVideoPause");

            }

            @Override
            public void onVideoResume() {
                LogUtils.d(adData.getTitle() + " onVideoResume");
            }

            @Override
            public void onVideoCompleted() {
                LogUtils.d(adData.getTitle() + " onVideoCompleted");
                if (videoListener != null) {
                    videoListener.onVideoCompleted();
                }
            }

            @Override
            public void onVideoError(AdError adError) {
                LogUtils.d(adData.getTitle() + " onVideoError : " + adError.getErrorMsg());
                if (videoListener != null) {
                    videoListener.onVideoError();
                }
            }

            @Override
            public void onVideoLoaded(int i) {
                LogUtils.d(adData.getTitle() + " onVideoLoaded");

            }

            @Override
            public void onVideoStop() {
                LogUtils.d(adData.getTitle() + " onVideoStop");

            }

            @Override
            public void onVideoClicked() {
                LogUtils.d(adData.getTitle() + " onVideoClicked");

            }
        });
    }

    @Override
    public NativeAdData getNativeAdData() {
        // Returns a new view over adData on each call. Every getter reads adData when it is
        // called, so values reflect the current ad. With no ad, strings come back null or "",
        // sizes 0 and the image list empty.
        return new NativeAdData() {
            @Override
            public String getPermissionsUrl() {
                // The app-info getters return null when there is no ad or the ad carries no app
                // info object.
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getPermissionsUrl();
                    }
                }
                return null;
            }

            @Override
            public String getDescriptionUrl() {
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getDescriptionUrl();
                    }
                }
                return null;
            }

            @Override
            public String getPrivacyAgreement() {
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getPrivacyAgreement();
                    }
                }
                return null;
            }

            @Override
            public String getVersionName() {
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getVersionName();
                    }
                }
                return null;
            }

            @Override
            public String getAppName() {
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getAppName();
                    }
                }
                return null;
            }

            @Override
            public String getAuthorName() {
                if (adData != null) {
                    if (adData.getAppMiitInfo() != null) {
                        return adData.getAppMiitInfo().getAuthorName();
                    }
                }
                return null;
            }

            @Override
            public String getTitle() {
                if (adData != null) {
                    return adData.getTitle();
                }
                return null;
            }

            @Override
            public int getPictureHeight() {
                if (adData != null) {
                    return adData.getPictureHeight();
                }
                return 0;
            }

            @Override
            public int getPictureWidth() {
                if (adData != null) {
                    return adData.getPictureWidth();
                }
                return 0;
            }

            @Override
            public String getVideoUrl() {
                // Always empty, whatever ad is loaded; getIconUrl below behaves the same way.
                return "";
            }

            @Override
            public String getDesc() {
                if (adData != null) {
                    return adData.getDesc();
                }
                return null;
            }

            @Override
            public List<String> getImageList() {
                // Falls back to the single image URL when the SDK list is null or empty, e.g. a
                // null list with image URL "a.jpg" gives ["a.jpg"]; with no ad the list is empty.
                List<String> imageList = new ArrayList<>();
                if (adData != null) {
                    if (adData.getImgList() != null && !adData.getImgList().isEmpty()) {
                        imageList.addAll(adData.getImgList());
                    } else {
                        imageList.add(adData.getImgUrl());
                    }
                }
                return imageList;
            }

            @Override
            public String getImageUrl() {
                // getImageList builds a new list each time it is called here; the first entry is
                // returned.
                if (adData != null && getImageList() != null && !getImageList().isEmpty()) {
                    return getImageList().get(0);
                } else {
                    return null;
                }
            }

            @Override
            public boolean isAppAd() {
                return adData != null && adData.isAppAd();
            }

            @Override
            public String getButtonText() {
                if (adData != null) {
                    return adData.getButtonText();
                }
                return "";
            }

            @Override
            public String getIconUrl() {
                return "";
            }

            @Override
            public String getAdLogo() {
                // A fixed logo name, independent of the ad.
                return "gdt_ad_logo";
            }

            @Override
            public String getMaterialType() {
                if (adData != null) {
                    // Maps the SDK pattern type to a string code: 2 gives "3", 3 gives "2" and any
                    // other value gives "1"; with no ad the result is null.
                    switch (adData.getAdPatternType()) {
                        case 2:
                            return "3";
                        case 3:
                            return "2";
                        default:
                            return "1";
                    }

                }
                return null;
            }
        };
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        // Prefers the SDK's price; any exception from the SDK leaves 0. A result of zero or below
        // falls back to the configured value, e.g. an SDK price of -1 with a configured 12.5
        // returns 12.5.
        float price = 0f;
        if (adData != null) {
            try {
                price = adData.getECPM();
            } catch (Exception ignored) {

            }
        }
        if (price <= 0) {
            price = adConfig.getECpm();
        }
        return price;
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        // Both this and isReady hand off to AdExtraInfoHelper with this instance.
        return AdExtraInfoHelper.create(this);
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void destroy() {
        // Releases the SDK ad but keeps the reference, and adView is not cleared.
        if (this.adData != null) {
            this.adData.destroy();
        }
    }
}
