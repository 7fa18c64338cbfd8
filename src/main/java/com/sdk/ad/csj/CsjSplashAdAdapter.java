/*
 * Adapts the CSJ splash SDK to the SplashAd interface. loadAd requests an ad sized to the screen
 * and tells the load listener only once the ad has rendered, storing it in splashAd.
 * showSplashView then forwards the SDK's show, click and close events to the interactive listener
 * and places the ad's view in a container. getECpm prefers the price the SDK returns and falls
 * back to the configured eCPM; readiness and extra info come from AdExtraInfoHelper.
 */
package com.sdk.ad.csj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;

import unnamed.AdExtraInfo;
import unnamed.AdExtraInfoHelper;
import unnamed.AdUtils;
import unnamed.DensityUtils;

public class CsjSplashAdAdapter implements SplashAd {
    public Context context;
    public AdSourceConfigBase adConfig;
    public SplashAdLoadListener loadListener;
    public SplashAdInteractiveListener interactiveListener;

    /**
     * Set only on render success and null until then; getECpm and showSplashView both check it.
     */
    public CSJSplashAd splashAd;

    public CsjSplashAdAdapter(Context context, AdSourceConfigBase adConfig, SplashAdLoadListener listener) {
        this.context = context;
        this.adConfig = adConfig;
        this.loadListener = listener;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public boolean isReady() {
        return AdExtraInfoHelper.isReady(this);
    }

    @Override
    public float getECpm() {
        float price = 0;
        if (splashAd != null) {
            // A missing map or key, or a price that is not a Float, makes the cast throw; the
            // catch keeps price at 0 so the fallback below applies.
            try {
                price = (float) splashAd.getMediaExtraInfo().get("price");
            } catch (Exception e) {
                price = 0;
            }
        }
        // Zero or negative prices fall back to the config: an SDK price of 0 with a configured 120
        // returns 120.
        if (price <= 0)
            price = adConfig.getECpm();
        return price;
    }

    @Override
    public void loadAd() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adConfig.getCodeId())
                .setSupportDeepLink(adConfig.isSupportDeepLink());
        float screenWidthDp = DensityUtils.getScreenWidthDp(context);
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        // the splash takes 6/7 of the screen height
        builder.setExpressViewAcceptedSize(
                screenWidthDp,
                DensityUtils.px2dp(context, screenHeight) * 6.0F / 7.0F);
        // The pixel size uses the same ratio: a 1920 px high screen gives 1920 * 6 = 11520,
        // divided by 7.0 is 1645.7, cut to 1645.
        builder.setImageAcceptedSize(
                screenWidth,
                (int) (screenHeight * 6 / 7.0F));
        AdSlot slot = builder.build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        // The config's splash timeout is passed as the last argument; load and render failures
        // both reach the listener as onSplashLoadFail with the SDK's code and message.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                if (loadListener != null)
                    loadListener.onSplashLoadFail(csjAdError.getCode(), csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // Success is reported here rather than on load, so a listener that gets success
                // finds a rendered ad in splashAd.
                splashAd = ad;
                if (loadListener != null)
                    loadListener.onSplashLoadSuccess(CsjSplashAdAdapter.this);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                if (loadListener != null)
                    loadListener.onSplashLoadFail(csjAdError.getCode(), csjAdError.getMsg());
            }
        }, adConfig.getSplashTimeout());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setSplashAdListener(SplashAdInteractiveListener listener) {
        this.interactiveListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup viewGroup) {
        // Calling before a successful render does nothing.
        if (splashAd == null)
            return;
        // Each callback reads interactiveListener when the event fires, so setSplashAdListener may
        // be called before or after showing.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (interactiveListener != null)
                    interactiveListener.onSplashAdShow(CsjSplashAdAdapter.this);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                if (interactiveListener != null)
                    interactiveListener.onSplashAdClick(CsjSplashAdAdapter.this);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                if (interactiveListener != null)
                    interactiveListener.onSplashAdClose(CsjSplashAdAdapter.this, i);
            }
        });
        View view = splashAd.getSplashView();
        // Android's addView throws if the view still has a parent, as when it is shown again in a
        // new container; the container is then emptied so the splash is its only child.
        AdUtils.removeFromParent(view);
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.getAdExtraInfo(this);
    }
}
