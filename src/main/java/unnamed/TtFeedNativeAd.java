/*
 * Adapts one feed ad from the TT ad SDK to the app's NativeAd interface. loadAd requests a single
 * ad and stores the first result in feedAd; data getters, bindAdViews and the dislike and video
 * hooks all read that field, so they must wait until onNativeAdLoad has fired. bindAdViews then
 * registers the container for clicks and impressions, puts the SDK's ad view into the media frame,
 * and hooks download, video and dislike events. Each SDK callback is forwarded to the listener
 * held in the matching field when the event fires.
 */
package unnamed;

import adsdk.ViewIdBinder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class TtFeedNativeAd implements NativeAd {

    public AdSourceConfigBase adConfig;
    public NativeAdListener nativeAdListener;
    public Context context;
    public NativeAdInteractiveListener interactiveListener;
    /**
     * Set only by a successful load and null until then; most getters and bindAdViews use it
     * without a null check.
     */
    public TTFeedAd feedAd;
    /**
     * The container given to bindAdViews; render returns it, and choosing a dislike option empties
     * it.
     */
    public View adView;
    /**
     * These listeners are stored by the setters and read when events arrive; every callback checks
     * for null, so an unset listener just drops the event.
     */
    public DownloadCallback3 downloadListener;
    public AdVideoListener videoListener;
    public DislikeInteractionCallback dislikeCallback;

    public TtFeedNativeAd(Context context, AdSourceConfigBase adConfig, NativeAdListener nativeAdListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.nativeAdListener = nativeAdListener;
    }

    @Override
    public NativeAdData getNativeAdData() {

        // The anonymous object reads feedAd on every call instead of copying values, so it
        // reflects whichever ad the field holds at that moment.
        return new NativeAdData() {
            @Override
            public String getTitle() {
                return feedAd.getTitle();
            }

            @Override
            public String getDescription() {
                return feedAd.getDescription();
            }

            @Override
            public String getLogoName() {
                // 图片ID
                return "tt_ad_logo_small";
            }

            @Override
            public String getCoverUrl() {
                // 获取视频封面，无效时取第一张图片
                TTImage videoCoverImg = feedAd.getVideoCoverImage();
                // The URL stays empty when the cover is missing or invalid and getImageUrls, which
                // keeps only valid images, returns nothing.
                String imgUrl = "";
                if (videoCoverImg != null && videoCoverImg.isValid()) {
                    imgUrl = videoCoverImg.getImageUrl();
                } else if (getImageUrls().size() > 0) {
                    imgUrl = getImageUrls().get(0);
                }
                return imgUrl;
            }

            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public boolean isAppDownload() {
                // 交互类型 4 为下载类广告
                return feedAd.getInteractionType() == 4;
            }

            @Override
            public String getFunctionDescUrl() {
                // Like the other compliance getters, this falls back to an empty string only when
                // the ad has no compliance info; otherwise it returns what that object reports.
                String functionDescUrl = "";
                // 获取应用程序功能和用途说明信息
                if (feedAd.getComplianceInfo() != null) {
                    functionDescUrl = feedAd.getComplianceInfo().getFunctionDescUrl();
                }
                return functionDescUrl;
            }

            @Override
            public int getImageHeight() {
                // 第一张图片的高
                List<TTImage> images = feedAd.getImageList();
                // Unlike getImageUrls, this reads the first raw entry without checking that it is
                // valid; an empty list gives 0.
                return images.isEmpty() ? 0 : images.get(0).getHeight();
            }

            @Override
            public String getAppVersion() {
                // 获取应用程序的版本号信息返回
                String appVersion = "";
                if (feedAd.getComplianceInfo() != null) {
                    appVersion = feedAd.getComplianceInfo().getAppVersion();
                }
                return appVersion;
            }

            @Override
            public String getSource() {
                return feedAd.getSource();
            }

            @Override
            public String getMediaType() {
                // 视频类型
                int imageMode = feedAd.getImageMode();
                // Modes 15 and 5 map to "3" and every other mode maps to "1"; mode 3, for example,
                // gives "1".
                return imageMode == 15 || imageMode == 5 ? "3" : "1";
            }

            @Override
            public String getActionText() {
                int interactionType = feedAd.getInteractionType();
                // Types 2, 3 and 5 get the browse label and every other type gets the download
                // label; type 4, which isAppDownload treats as a download, also gets the download
                // label.
                return (interactionType == 2 || interactionType == 3 || interactionType == 5) ? "浏览" : "下载";
            }

            @Override
            public String getPermissionUrl() {
                // 获取APP权限和用途相关的URL
                String permissionUrl = "";
                if (feedAd.getComplianceInfo() != null) {
                    permissionUrl = feedAd.getComplianceInfo().getPermissionUrl();
                }
                return permissionUrl;
            }

            @Override
            public int getImageWidth() {
                // 第一张图片的宽
                List<TTImage> images = feedAd.getImageList();
                return images.isEmpty() ? 0 : images.get(0).getWidth();
            }

            @Override
            public String getPrivacyUrl() {
                String privacyUrl = "";
                if (feedAd.getComplianceInfo() != null) {
                    privacyUrl = feedAd.getComplianceInfo().getPrivacyUrl();
                }
                return privacyUrl;
            }

            @Override
            public String getDeveloperName() {
                String name = "";
                if (feedAd.getComplianceInfo() != null) {
                    name = feedAd.getComplianceInfo().getDeveloperName();
                }
                return name;
            }

            @Override
            public List<String> getImageUrls() {
                List<String> imgs = new ArrayList<>();
                List<TTImage> ttImages = feedAd.getImageList();
                // Null and invalid images are skipped, so three images with an invalid second one
                // give two URLs.
                for (TTImage ttImage : ttImages) {
                    if (ttImage != null && ttImage.isValid()) {
                        imgs.add(ttImage.getImageUrl());
                    }
                }
                return imgs;
            }

            @Override
            public String getAppName() {
                String name = "";
                if (feedAd.getComplianceInfo() != null) {
                    name = feedAd.getComplianceInfo().getAppName();
                }
                return name;
            }
        };
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        // 获取 广告渠道的数据结构，并强转。 Value 获取eCPM键值对指定的键
        float ec = 0;
        // The price comes from the media extra map under "price". Casting Object to float succeeds
        // only when the value is a Float, so a missing key or a Double throws, the exception is
        // ignored, and ec stays 0.
        if (feedAd != null) {
            try {
                ec = (float) feedAd.getMediaExtraInfo().get("price");
            } catch (Exception e) {

            }
        }
        // A price of zero or below, including a failed read, falls back to the eCPM from the ad
        // config.
        if (ec <= 0) {
            ec = adConfig.getECpm();
        }
        return ec;
    }

    @Override
    public void loadAd() {
        // Configured sizes are used only when positive; width 0 with height 480 requests 640x480.
        int width = adConfig.getAdWidth() > 0 ? adConfig.getAdWidth() : 640;
        int height = adConfig.getAdHeight() > 0 ? adConfig.getAdHeight() : 320;
        // 创建请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .build();
        // 请求广告信息
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                // 错误回调
                if (nativeAdListener != null) {
                    nativeAdListener.onError(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // 加载成功后返回
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is kept, matching the ad count of 1 in the request.
                    feedAd = ads.get(0);
                    if (nativeAdListener != null) {
                        // The adapter is handed over only after feedAd is set, so the listener can
                        // read ad data from inside this call.
                        nativeAdListener.onNativeAdLoad(TtFeedNativeAd.this);
                    }
                } else {
                    if (nativeAdListener != null) {
                        // A null or empty result is reported as the generic load failure instead
                        // of a successful load.
                        nativeAdListener.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), AdConstant.Error.AD_ERR_FAILED.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void setNativeAdListener(NativeAdInteractiveListener nativeAdListener) {
        // Despite the parameter name, this replaces only the interaction listener; the load
        // listener from the constructor stays as it was.
        this.interactiveListener = nativeAdListener;
    }

    @Override
    public void setAdDownloadListener(DownloadCallback3 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void setVideoListener(AdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void setDislikeCallback(DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    // 销毁广告数据
    @Override
    public void destroy() {
        // This releases the SDK ad only; the fields keep their references.
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.create(this);
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void bindAdViewIds(ViewIdBinder viewIdBinder, ViewGroup adContainer, FrameLayout mediaView, List clickUIViews, View logoView) {
        NativeAdBinder.bindAdViewIds(this, viewIdBinder, adContainer, mediaView, clickUIViews, logoView);
    }

    @Override
    public View render() {
        // Returns null until bindAdViews has been called.
        return adView;
    }

    @Override
    public void bindAdViews(ViewGroup adContainer, FrameLayout mediaView, List<View> clickUIViews, View logoView) {
        // The container is stored first so that render and the dislike handler can reach it.
        // registerDownloadListener dereferences feedAd, so the ad must already be loaded.
        adView = adContainer;
        // 设置相应的下载监听器
        registerDownloadListener(feedAd);

        // The dislike dialog needs an Activity, and bindDislikeClick casts the view's context to
        // one, so binding happens only when that cast holds.
        if (logoView != null && logoView.getContext() instanceof Activity) {
            bindDislikeClick(logoView);
        }
        // The media view is filled before the container is registered for interaction.
        attachAdView(mediaView);

        // 注册view与交互事件
        feedAd.registerViewForInteraction(adContainer, clickUIViews, clickUIViews, logoView, new TTNativeAd.AdInteractionListener() {
            // clickUIViews is passed as both the click list and the creative list, and both click
            // callbacks report onAdClick, so the listener cannot tell the two apart.
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // 广告点击事件
                if (interactiveListener != null) {
                    interactiveListener.onAdClick();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                // 广告创意按钮点击事件回调
                if (interactiveListener != null) {
                    interactiveListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                // 广告展示事件
                if (interactiveListener != null) {
                    interactiveListener.onAdShow();
                }
            }
        });
    }

    private void bindDislikeClick(View dislikeView) {
        // The Activity is captured once at bind time; a new dialog is requested from feedAd on
        // every click.
        final Activity activity = (Activity) dislikeView.getContext();
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取 dislike 对话框
                TTAdDislike dislikeDialog = feedAd.getDislikeDialog(activity);
                // The callback is attached before showDislikeDialog so that the show event is not
                // missed.
                dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {

                    @Override
                    public void onCancel() {

                        // 取消
                        if (dislikeCallback != null) {
                            dislikeCallback.onCancel();
                        }
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // 选择 dislike 选项
                        if (dislikeCallback != null) {
                            // position and value are forwarded but enforce is dropped. Afterwards
                            // the container's children are removed, which hides the ad while the
                            // container itself stays in the layout.
                            dislikeCallback.onSelected(position, value);
                        }
                        // 移除当前广告 adView
                        if (adView != null && adView instanceof ViewGroup) {
                            ((ViewGroup) adView).removeAllViews();
                        }
                    }

                    @Override
                    public void onShow() {
                        // dislike 对话框显示
                        if (dislikeCallback != null) {
                            dislikeCallback.onShow();
                        }
                    }
                });
                //调用 dislike 弹窗
                dislikeDialog.showDislikeDialog();
            }
        });
    }

    private void attachAdView(FrameLayout mediaView) {
        // 将广告视图放入媒体容器并监听视频事件
        if (feedAd != null && feedAd.getAdView() != null) {
            // Nothing is attached and no video listener is set when the SDK has no ad view or
            // mediaView is null. Old children are removed first so that repeated binds do not
            // stack views.
            if (mediaView != null) {
                mediaView.removeAllViews();
                mediaView.addView(feedAd.getAdView());
                // Only video error, start and completion are forwarded; load, continue, pause and
                // progress events are ignored.
                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                        // 视频播放失败
                        if (videoListener != null) {
                            videoListener.onVideoError();
                        }
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        // 视频开始播放
                        if (videoListener != null) {
                            videoListener.onVideoStart();
                        }
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        // 视频播放完成
                        if (videoListener != null) {
                            videoListener.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {

                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {

                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        // 视频播放进度
                    }
                });
            }
        }
    }

    private void registerDownloadListener(TTFeedAd feedAd) {
        // 注册一个广告下载监听器，以便应用中相应的广告下载监听
        feedAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // 已经开始下载，显示当前下载进度
                if (downloadListener != null) {
                    // A total of zero or below is replaced by 1 with current bytes set to 0, which
                    // avoids dividing by zero and reports 0%.
                    if (totalBytes <= 0L) {
                        totalBytes = 1L;
                        currBytes = 0L;
                    }
                    // Multiplying before dividing keeps integer precision: 50 of 200 bytes gives
                    // 5000 / 200 = 25.
                    downloadListener.onProgress((int) (currBytes * 100 / totalBytes));
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                // 下载暂停
                if (downloadListener != null) {
                    // Only the pause itself is forwarded; the byte counts are not passed on.
                    downloadListener.onPause();
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // 下载失败
                if (downloadListener != null) {
                    // The app name is what the listener receives as the failure argument.
                    downloadListener.onFailure(appName);
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // 下载完成
                if (downloadListener != null) {
                    downloadListener.onDownloadFinished();
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                // 安装完成
                if (downloadListener != null) {
                    // Installation is reported as a generic event carrying the file name and a
                    // null second argument.
                    downloadListener.onEvent(fileName, null);
                }
            }
        });
    }
}
