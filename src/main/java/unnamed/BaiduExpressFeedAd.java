/*
 * Wraps a Baidu express (template-rendered) native feed ad behind the FeedExpressAd interface.
 * loadAd requests an ad through BaiduNativeManager, keeps the first response in expressResponse
 * and reports success or error to the load listener given at construction. render then attaches
 * dislike and interaction listeners to that response and asks it to render, forwarding events to
 * the dislikeCallback and renderListener fields. Those fields are read when each event fires, so
 * they can be set before or after render. getECpm prefers the price level from the loaded response
 * and falls back to the configured value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.sdk.ad.AdConstant;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.FeedExpressAd;
import com.sdk.ad.core.NativeAd;

import java.util.List;

public class BaiduExpressFeedAd implements FeedExpressAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public FeedAdLoadListener loadListener;
    public NativeAd.DislikeInteractionCallback dislikeCallback;
    public ExpressRenderListener renderListener;

    /**
     * Null until onNativeLoad delivers a non-empty list; render dereferences it and getECpm reads
     * its level.
     */
    public ExpressResponse expressResponse;

    public BaiduExpressFeedAd(Context context, AdSourceConfigBase adConfig, FeedAdLoadListener loadListener) {
        this.context = context;
        this.adConfig = adConfig;
        this.loadListener = loadListener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public float getECpm() {
        // Starts at 0 so a missing response, an unparsable level or a non-positive one all fall
        // through to the configured eCPM. For example a level of "15" returns 15.0, while "abc"
        // makes parseFloat throw, the exception is swallowed, ecpm stays 0 and adConfig.getECpm()
        // is returned.
        float ecpm = 0;
        if (expressResponse != null) {
            try {
                ecpm = Float.parseFloat(expressResponse.getECPMLevel());
            } catch (Exception e) {}
        }
        if (ecpm <= 0) {
            ecpm = adConfig.getECpm();
        }
        return ecpm;
    }

    @Override
    public void loadAd() {
        // A fresh request and manager are built on every call; the 1 given to
        // downloadAppConfirmPolicy is passed to the SDK as is.
        RequestParameters parameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        BaiduNativeManager nativeAd = new BaiduNativeManager(context, adConfig.getCodeId());
        BaiduNativeManager.ExpressAdListener mExpressAdListener = new BaiduNativeManager.ExpressAdListener() {
            // No-fill and failure both reach loadListener.onError with the SDK's code and message;
            // the response argument is ignored.
            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                if (loadListener != null) {
                    loadListener.onError(i, s);
                }
            }

            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
                if (loadListener != null) {
                    loadListener.onError(i, s);
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // Only the first response is kept; an empty list or a null first entry is reported
                // as the generic AD_ERR_FAILED error instead of a load.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    if (loadListener != null) {
                        loadListener.onError(AdConstant.Error.AD_ERR_FAILED.getCode(), AdConstant.Error.AD_ERR_FAILED.getMessage());
                    }
                } else {
                    expressResponse = list.get(0);
                    if (loadListener != null) {
                        // Hands over this wrapper, not the raw response, so the caller goes on to
                        // call render on it.
                        loadListener.onFeedAdLoad(BaiduExpressFeedAd.this);
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {}

            @Override
            public void onVideoDownloadFailed() {}

            @Override
            public void onLpClosed() {}
        };
        nativeAd.loadExpressAd(parameters, mExpressAdListener);
    }

    @Override
    public void render(Context context) {
        // Must follow a successful load, since expressResponse is null until onNativeLoad and is
        // used here without a check. Both listeners are attached before render() is called, so its
        // render callbacks reach them.
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeItemClick(String s) {
                if (dislikeCallback != null) {
                    // The SDK callback supplies only a string, so -1 is sent as the position.
                    dislikeCallback.onSelected(-1, s);
                }
            }

            @Override
            public void onDislikeWindowClose() {
                if (dislikeCallback != null) {
                    dislikeCallback.onCancel();
                }
            }

            @Override
            public void onDislikeWindowShow() {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                }
            }
        });
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onAdUnionClick() {
                // Union clicks are reported as ordinary clicks, so a render listener cannot tell
                // the two apart.
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // The two float values passed by the SDK are dropped; only the rendered view is
                // forwarded.
                if (renderListener != null) {
                    renderListener.onRenderSuccess(view);
                }
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                if (renderListener != null) {
                    // Arguments are reordered to match onRenderFail(code, message), and the failed
                    // view is dropped.
                    renderListener.onRenderFail(i, s);
                }
            }
        });
        expressResponse.render();
    }

    @Override
    public boolean isReady() {
        // Readiness is decided by AdExtraInfoHelper, given this ad.
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public void destroy() {
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.getAdExtraInfo(this);
    }

    @Override
    public void setDislikeCallback(NativeAd.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }
}
