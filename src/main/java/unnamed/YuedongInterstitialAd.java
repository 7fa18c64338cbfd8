/*
 * Loads and shows an interstitial ad from an ad exchange. loadAd posts a request built from the ad
 * config and parses the JSON reply into a Response. A reply with code 100 and a bid stores that
 * bid and a reporter, reports the load and notifies the load listener; any other result goes to
 * the listener's onError. show opens a new InterstitialDialog only after a bid exists and when
 * given an Activity, so the expected order is loadAd, then the load callback, then
 * setInteractionListener and show.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.sdk.ad.base.network.IHttpCallback;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.InterstitialAd;
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Request;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Response;

public class YuedongInterstitialAd implements InterstitialAd {

    private AdReporter reporter;
    private Bid bid;
    private InterstitialAdLoadListener loadListener;
    private AdInteractionListener interactionListener;
    private AdSourceConfigBase adConfig;

    public YuedongInterstitialAd(AdSourceConfigBase adConfig, InterstitialAdLoadListener loadListener) {
        this.adConfig = adConfig;
        this.loadListener = loadListener;
    }

    @Override
    public float getECpm() {
        // A missing bid, or a bid price of zero or less, falls back to the configured eCPM. For
        // example, a bid price of 0 with a configured 12.5 returns 12.5.
        float price = bid != null ? bid.getPrice() : 0;
        if(price <=0){
            price = adConfig.getECpm();
        }
        return price;
    }

    @Override
    public boolean isReady() {
        return bid != null;
    }

    @Override
    public void loadAd() {
        // Position type 7 maps to request type 3 and every other type to 4; the same type-7 test
        // in show chooses show over showBlack.
        Request request = new Request.Builder()
                .setRequestType(adConfig.getAdPosType() == 7 ? 3 : 4)
                .setCodeId(adConfig.getCodeId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setSupportDeepLink(true)
                .build();
        AdxRequestClient.INSTANCE.postRequest(request, new IHttpCallback() {
            @Override
            public void onResponse(String data) {
                Response response;
                // A parse exception or a null result is turned into a synthetic Response with code
                // 104, so it takes the error branch and reaches onError(104, msg).
                try {
                    response = GsonHolder.INSTANCE.fromJson(data, Response.class);
                    if (response == null) throw new IllegalStateException("empty response");
                } catch (Exception e) {
                    LogUtils.d("yuedongad", "response error", e);
                    response = new Response();
                    response.setCode(104);
                    response.setMsg("返回json协议错误");
                }
                // Code 100 without a bid is still treated as an error, and the listener receives
                // onError(100, msg).
                if (response.getCode() == 100 && response.getBid() != null) {
                    bid = response.getBid();
                    reporter = new AdReporter();
                    reporter.setBid(bid);
                    reporter.setPrice(bid.getPrice());
                    // The render type reported is "2" when shake is enabled in the config, and "0"
                    // otherwise.
                    if(adConfig.isShakeEnable()){
                        reporter.setRenderType("2");
                    }else{
                        reporter.setRenderType("0");
                    }
                    // The bid is stored before the listener runs, so isReady already returns true
                    // inside onInterstitialAdLoad.
                    reporter.reportLoaded();
                    if (loadListener != null) {
                        loadListener.onInterstitialAdLoad(YuedongInterstitialAd.this);
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onError(response.getCode(), response.getMsg());
                    }
                }
                LogUtils.d("yuedongad", "response bid=" + response.getBid());
            }

            @Override
            public void onError(int code, String data) {
                if (loadListener != null) {
                    loadListener.onError(code, data);
                }
            }
        });
    }

    @Override
    public void setInteractionListener(AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void show(Context context) {
        // With no bid, or a context that is not an Activity, the call does nothing and reports
        // nothing.
        if (isReady() && context instanceof Activity) {
            InterstitialDialog dialog = new InterstitialDialog(adConfig, bid, reporter);
            // The dialog takes the interaction listener at show time, so a listener set after show
            // does not reach this dialog.
            dialog.setInteractionListener(interactionListener);
            if(adConfig.getAdPosType() == 7){
                dialog.show((Activity)context);
            }else{
                dialog.showBlack((Activity)context);
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        // Extra info is built from this ad on every call, not cached.
        return AdExtraInfoHelper.createAdExtraInfo(this);
    }
}
