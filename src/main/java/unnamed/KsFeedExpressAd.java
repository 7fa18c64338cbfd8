/*
 * Adapts a KsAdSDK feed ad to FeedExpressAd. loadAd asks the SDK for one ad using the configured
 * code id, width and height, keeps the first result in ksFeedAd and reports this object to the
 * FeedAdLoadListener. render must then be called: it applies a video play config, forwards clicks,
 * shows and dislikes, and starts SDK rendering, whose success passes the ad view to the
 * ExpressRenderListener. The render and dislike listeners are read when each SDK callback fires,
 * so setting them any time before the events arrive is enough. getECpm prefers the SDK's price and
 * falls back to the config.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.NativeAd;

import java.util.List;

public class KsFeedExpressAd implements FeedExpressAd {

    public Context context;
    public AdSourceConfigBase adConfig;
    public FeedAdLoadListener loadListener;
    public ExpressRenderListener renderListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public KsFeedAd ksFeedAd;

    public KsFeedExpressAd(Context context, AdSourceConfigBase config, FeedAdLoadListener listener) {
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
        // Example: an unloaded ad, an SDK price of 0 or a throwing getECPM all return the config
        // eCPM; an SDK price of 12.5 returns 12.5.
        float cpm = 0;
        try {
            if (ksFeedAd != null) {
                cpm = (float) ksFeedAd.getECPM();
            }
        } catch (Exception e) {

        }
        if (cpm <= 0) {
            return adConfig.getECpm();
        }
        return cpm;
    }

    @Override
    public void loadAd() {
        // Long.decode reads decimal, 0x hex or leading-zero octal ids, and a non-numeric id throws
        // NumberFormatException out of loadAd. adNum(1) requests a single ad, so only the first
        // list element is used.
        KsScene.Builder builder = new KsScene.Builder(Long.decode(adConfig.getCodeId())).adNum(1);
        builder.width(adConfig.getAdWidth());
        builder.height(adConfig.getAdHeight());
        KsScene scene = builder.build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (loadListener != null) {
                    loadListener.onError(i, s);
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    if (loadListener != null) {
                        // A null or empty result is turned into error -5432 "no data" so the
                        // caller still hears back.
                        loadListener.onError(-5432, "no data");
                    }
                    return;
                }
                // Stored before notifying so getECpm and render called from inside the callback
                // see the ad.
                ksFeedAd = list.get(0);
                loadListener.onFeedAdLoad(KsFeedExpressAd.this);
            }
        });
    }

    @Override
    public void render(Context paramContext) {
        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().dataFlowAutoStart(true).videoAutoPlayType(2).build();
        // Requires a completed load; ksFeedAd is null until onFeedAdLoad stores it.
        ksFeedAd.setVideoPlayConfig(config);
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if(renderListener!=null){
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onAdShow() {
                if(renderListener!=null){
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onDislikeClicked() {
                if(dislikeCallback!=null){
                    // The SDK gives no choice index, so dislike is reported as -1 with an empty
                    // reason.
                    dislikeCallback.onSelected(-1,"");
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        ksFeedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String msg) {
                if(renderListener!=null){
                    renderListener.onRenderFail(code, msg);
                }
            }

            @Override
            public void onAdRenderSuccess(View view) {
                if(renderListener!=null){
                    renderListener.onRenderSuccess(view);
                }
            }
        });
    }

    @Override
    public void setDislikeCallback(NativeAd.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener expressRenderListener) {
        this.renderListener = expressRenderListener;
    }

    @Override
    public void destroy() {

    }

}
