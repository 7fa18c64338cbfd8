/*
 * Adapts a KsAdSDK native ad to NativeAd. loadAd requests one ad and keeps the first result in
 * ksNativeAd. bindAdViews then registers the caller's container and clickable views with the SDK,
 * places the SDK video view into adIconContainer, and attaches download, video and dislike
 * callbacks that forward to the listeners held in fields. Those listeners are read at event time,
 * so the setters can run before or after binding. getNativeAdData exposes the ad's text, images
 * and links through an object that reads ksNativeAd on each call. render returns the container
 * saved by the last successful bind, and the expected order is loadAd, then onNativeAdLoad, then
 * bindAdViews.
 */
package unnamed;

import adsdk.ViewIdBinder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsApkDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeAdImpl implements NativeAd {

    /**
     * Used by showVideo to create the SDK video view; the Activity needed for registration comes
     * from the container instead.
     */
    public Context context;
    public AdSourceConfigBase adConfig;
    public NativeAdListener loadListener;
    /**
     * Null until a load succeeds; every NativeAdData getter checks it and returns null, 0 or false
     * before then.
     */
    public KsNativeAd ksNativeAd;
    public AdVideoListener videoListener;
    public NativeAdInteractiveListener interactiveListener;
    public DislikeInteractionCallback dislikeCallback;
    public DownloadCallback3 downloadListener;

    public KsNativeAdImpl(Context context, AdSourceConfigBase config, NativeAdListener listener){
        this.context = context;
        this.adConfig = config;
        this.loadListener = listener;

    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        float cpm = 0;
        try {
            if (ksNativeAd != null) {
                cpm = (float) ksNativeAd.getECPM();
            }
        } catch (Exception e) {

        }
        // Same fallback as the feed ad: an unloaded ad, a non-positive SDK price or an exception
        // in getECPM yields the config eCPM.
        if (cpm <= 0) {
            return adConfig.getECpm();
        }
        return cpm;
    }

    @Override
    public void loadAd() {
        // The code id is trimmed before Long.decode, so " 123 " decodes to 123; adNum(1) means
        // only the first list element matters.
        KsScene scene = new KsScene.Builder(Long.decode(adConfig.getCodeId().trim())).adNum(1).build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                if(loadListener!=null){
                    loadListener.onError(i, s);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null first element also counts as a failed load, reported with the
                // AD_ERR_FAILED code and message.
                if(list==null||list.isEmpty()||list.get(0)==null){
                    if(loadListener!=null){
                        loadListener.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), AdConstant.Error.AD_ERR_FAILED.getMessage());
                    }
                    return;
                }
                ksNativeAd = list.get(0);
                if(loadListener!=null){
                    loadListener.onNativeAdLoad(KsNativeAdImpl.this);
                }
            }
        });
    }

    /**
     * Returns the container stored by bindAdViews, or null if no bind has succeeded yet.
     */
    @Override
    public View render() {
        return adView;
    }



    @Override
    public void bindAdViewIds(ViewIdBinder binder, ViewGroup container, FrameLayout adIconContainer, List viewList, View dislikeView) {
        // Delegates to NativeAdBinder, passing this ad together with the caller's binder and views
        // unchanged.
        NativeAdBinder.bindAdViewIds(this, binder, container, adIconContainer, viewList, dislikeView);
    }

    /**
     * Set by bindAdViews and returned by render.
     */
    public View adView;
    @Override
    public void bindAdViews(ViewGroup container, FrameLayout adIconContainer, List<View> viewList, View dislikeView) {
        // registerViewForInteraction needs an Activity. A null container, a container whose
        // context is not an Activity, or an unloaded ad makes the whole bind a no-op and leaves
        // adView unchanged.
        if(ksNativeAd ==null||container==null||!(container.getContext() instanceof  Activity)){
            return;
        }
        adView = container;
        Map<View, Integer> map = new HashMap<>();
        // viewList must be non-null; null entries are skipped and every other view is registered
        // with the same value 1.
        for (View view : viewList) {
            if (view != null){
                map.put(view, 1);
            }
        }

        // 视频播放
        showVideo(adIconContainer);

        // Clicks and shows on the registered views go to interactiveListener; the download tips
        // dialog callbacks do nothing and handleDownloadDialog returns false.
        ksNativeAd.registerViewForInteraction((Activity) container.getContext(), container, map, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                if(interactiveListener!=null){
                    interactiveListener.onAdClick();
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                if(interactiveListener!=null){
                    interactiveListener.onAdShow();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }
        });

        // The download listener is attached only for interaction type 1, the same test
        // isDownloadAd uses.
        if (ksNativeAd.getInteractionType() == 1) {
            bindDownloadListener();
        }

        // The video listener is attached on every successful bind, whatever the material type.
        bindVideoListener();

        if (dislikeView != null) {
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dislikeCallback!=null){
                        // Dislike is reported with index -1 and the reason "close".
                        dislikeCallback.onSelected(-1, "close");
                    }
                }
            });
        }
    }

    /**
     * Maps SDK download states onto DownloadCallback3. Progress passes through as given, idle
     * becomes onCancel, install becomes onEvent("", null), failure becomes onFailure(null), and
     * pause drops its int argument. Calling it before a load throws because ksNativeAd is null.
     */
    public final void bindDownloadListener() {
        ksNativeAd.setDownloadListener(new KsApkDownloadListener() {
            @Override
            public void onProgressUpdate(int i) {
                if(downloadListener!=null){
                    downloadListener.onProgress(i);
                }
            }

            @Override
            public void onIdle() {
                if(downloadListener!=null){
                    downloadListener.onCancel();
                }
            }

            @Override
            public void onDownloadFinished() {
                if(downloadListener!=null){
                    downloadListener.onDownloadFinished();
                }
            }

            @Override
            public void onInstalled() {
                if(downloadListener!=null){
                    downloadListener.onEvent("",null);
                }
            }

            @Override
            public void onDownloadStarted() {
                if(downloadListener!=null){
                    downloadListener.onDownloadStart();
                }
            }

            @Override
            public void onDownloadFailed() {
                if(downloadListener!=null){
                    downloadListener.onFailure(null);
                }
            }

            @Override
            public void onPaused(int i) {
                if(downloadListener!=null){
                    downloadListener.onPause();
                }
            }
        });
    }

    /**
     * Replaces the container's children only when the SDK returns a video view, so ads without one
     * leave it untouched; the container must be non-null whenever a video view exists.
     */
    public final void showVideo(FrameLayout container) {
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(2).build();
        View videoView = ksNativeAd.getVideoView(context, config);
        if(videoView!=null){
            container.removeAllViews();
            container.addView(videoView);
        }
    }

    /**
     * Start, completion and errors are forwarded; pause, resume and ready are not, and the two
     * error integers are dropped.
     */
    public final void bindVideoListener() {
        ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                if(videoListener!=null){
                    videoListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayResume() {

            }

            @Override
            public void onVideoPlayComplete() {
                if(videoListener!=null){
                    videoListener.onVideoCompleted();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                if(videoListener!=null){
                    videoListener.onVideoError();
                }
            }

            @Override
            public void onVideoPlayReady() {

            }
        });
    }

    /**
     * Builds a new anonymous object on each call. Its getters read ksNativeAd lazily, so an object
     * obtained before a load starts returning values once the ad arrives.
     */
    @Override
    public NativeAdData getNativeAdData() {
        return new NativeAdData() {
            @Override
            public String getAppPrivacyUrl() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAppPrivacyUrl();
                }
                return null;
            }

            @Override
            public String getCorporationName() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getCorporationName();
                }
                return null;
            }

            @Override
            public List<String> getImageUrlList() {
                if(ksNativeAd!=null){
                    // An ad with no images yields an empty list, while no ad at all yields null;
                    // URLs keep the SDK's order.
                    List<String> list = new ArrayList<>();
                    List<KsImage> ksImageList = ksNativeAd.getImageList();
                    if (ksImageList != null && !ksImageList.isEmpty()) {
                        for (int i = 0; i < ksImageList.size(); i++) {
                            list.add(ksNativeAd.getImageList().get(i).getImageUrl());
                        }
                    }
                    return list;
                }
                return null;
            }

            @Override
            public String getAppName() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAppName();
                }
                return null;
            }

            @Override
            public String getTitle() {
                if(ksNativeAd!=null){
                    // The title is the app name for interaction type 1 and the product name
                    // otherwise.
                    return ksNativeAd.getInteractionType() == 1 ? ksNativeAd.getAppName():ksNativeAd.getProductName();
                }
                return null;
            }

            @Override
            public String getDescription() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAdDescription();
                }
                return null;
            }

            @Override
            public String getAdLogoName() {
                // A fixed name, returned even when no ad is loaded.
                return "ks_ad_logo";
            }

            @Override
            public String getVideoCoverUrl() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getVideoCoverImage()!=null ? ksNativeAd.getVideoCoverImage().getImageUrl():null;
                }
                return null;
            }

            @Override
            public String getAdSourceLogoUrl() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAdSourceLogoUrl(1);
                }
                return null;
            }

            @Override
            public boolean isDownloadAd() {
                return ksNativeAd != null && ksNativeAd.getInteractionType() == 1;
            }

            @Override
            public String getIntroductionInfoUrl() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getIntroductionInfoUrl();
                }
                return null;
            }

            @Override
            public int getImageHeight() {
                if(ksNativeAd!=null){
                    List<KsImage> ksImageList = ksNativeAd.getImageList();
                    // Height of the first image only; 0 when there is no ad or no image.
                    if(ksImageList!=null && ksImageList.size()>0){
                        return ksImageList.get(0).getHeight();
                    }
                }
                return 0;
            }

            @Override
            public String getAppVersion() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAppVersion();
                }
                return null;
            }

            @Override
            public String getAdSource() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getAdSource();
                }
                return null;
            }

            @Override
            public String getMaterialType() {
                if(ksNativeAd!=null){
                    int format = ksNativeAd.getMaterialType();
                    // Maps SDK material types to string codes: 1 and 8 give "3", 3 gives "2", and
                    // 2 or any unlisted value such as 5 gives "1".
                    switch (format){
                        default:
                        case 2:
                            return "1";
                        case 1:
                        case 8:
                            return "3";
                        case 3:
                            return "2";
                    }
                }
                return null;
            }

            @Override
            public String getActionDescription() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getActionDescription();
                }
                return null;
            }

            @Override
            public String getPermissionInfoUrl() {
                if(ksNativeAd!=null){
                    return ksNativeAd.getPermissionInfoUrl();
                }
                return null;
            }

            @Override
            public int getImageWidth() {
                if(ksNativeAd!=null){
                    List<KsImage> ksImageList = ksNativeAd.getImageList();
                    if(ksImageList!=null && ksImageList.size()>0){
                        // Width of the first image, mirroring getImageHeight; 0 when there is no
                        // ad or no image.
                        return ksImageList.get(0).getWidth();
                    }
                }
                return 0;
            }
        };
    }

    @Override
    public void setAdDownloadListener(DownloadCallback3 listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setNativeAdListener(NativeAdInteractiveListener listener) {
        this.interactiveListener = listener;
    }

    @Override
    public void setVideoListener(AdVideoListener listener) {
        this.videoListener = listener;
    }

    @Override
    public void setDislikeCallback(DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * Nothing is released; the ad and listeners stay referenced until this object is dropped.
     */
    @Override
    public void destroy() {

    }

}
