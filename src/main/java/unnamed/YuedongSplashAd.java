/*
 * Splash ad backed by an ad exchange. loadAd posts a request built from the config and parses the
 * JSON reply. A success stores the bid and a fresh AdReporter, then notifies the load listener.
 * showSplashView needs that stored bid. It builds a template view and wires shake, click, close
 * and show events to the reporter and to the interactive listener, then adds the view to the
 * container. So loadAd must succeed before showing, and setSplashAdListener should be called
 * before showing so that events are forwarded.
 */
package unnamed;

import adsdk.AdClickHandler;
import adsdk.SplashTemplateView;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sdk.ad.base.network.IHttpCallback;
import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.config.AdSourceConfigBase;
import com.sdk.ad.core.SplashAd;
import com.sdk.ad.view.template.shake.ShakeView;
import com.sdk.ad.yuedong.adx.yuedong.request.bean.Request;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Response;

public class YuedongSplashAd implements SplashAd {
    public AdSourceConfigBase adConfig;
    public SplashAdLoadListener loadListener;
    public SplashAdInteractiveListener interactiveListener;
    public Bid bid;
    public AdReporter helper;

    public YuedongSplashAd(AdSourceConfigBase adConfig, SplashAdLoadListener listener) {
        super();
        this.adConfig = adConfig;
        this.loadListener = listener;
    }

    @Override
    public void destroy() {

    }

    @Override
    public float getECpm() {
        // Falls back to the configured eCPM when there is no bid or its price is not positive: a
        // price of 0 gives the config value, and 12.5 gives 12.5.
        float eCpm = this.bid != null ? this.bid.getPrice() : 0f;
        return  eCpm <= 0 ? adConfig.getECpm() : eCpm;
    }

    @Override
    public boolean isReady() {
        // bid is set only on a successful response, so this stays false after failures.
        return this.bid != null;
    }

    @Override
    public AdSourceConfigBase getAdConfig() {
        return adConfig;
    }

    @Override
    public void loadAd() {
        // Request type 0, the image size taken from the configured ad width and height, and deep
        // links allowed.
        Request req = new Request.Builder().setRequestType(0)
                                           .setCodeId(adConfig.getCodeId())
                                           .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                                           .setSupportDeepLink(true)
                                           .build();
        AdxRequestClient.INSTANCE.postRequest(req, new IHttpCallback() {
            @Override
            public void onError(int code, String msg) {
                if (loadListener != null) {
                    loadListener.onSplashLoadFail(code, msg);
                }
            }

            @Override
            public void onResponse(String response) {
                Response resp;
                // A parse exception or a null result both fall into the catch, which builds a
                // response with code 104, so the single check below reports every failure.
                try {
                    resp = GsonHolder.INSTANCE.fromJson(response, Response.class);
                    if (resp == null) {
                        throw new IllegalStateException("empty response");
                    }
                } catch (Exception e) {
                    LogUtils.d("yuedongad", "response error", e);
                    resp = new Response();
                    resp.setCode(104);
                    resp.setMsg("返回json协议错误");
                }

                // Success needs code 100 and a non-null bid. Everything else, including the
                // code-104 response, is passed to onSplashLoadFail with its code and message.
                if (resp.getCode() == 100 && resp.getBid() != null) {
                    bid = resp.getBid();
                    // Each successful load replaces the reporter; showSplashView's callbacks rely
                    // on this instance and its stored bid and price.
                    helper = new AdReporter();
                    helper.setBid(bid);
                    helper.setPrice(bid.getPrice());
                    // Render type "2" when shaking is enabled, "0" otherwise
                    if (adConfig.isShakeEnable()) {
                        helper.setRenderType("2");
                    } else {
                        helper.setRenderType("0");
                    }
                    // The load is reported before the listener hears of success.
                    helper.reportLoaded();

                    if (loadListener != null) {
                        loadListener.onSplashLoadSuccess(YuedongSplashAd.this);
                    }
                } else if (loadListener != null) {
                    loadListener.onSplashLoadFail(resp.getCode(), resp.getMsg());
                }

                LogUtils.d("yuedongad", "response bid="+resp.getBid());
            }
        });
    }

    @Override
    public void setSplashAdListener(SplashAdInteractiveListener listener) {
        this.interactiveListener = listener;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        // Without a bid, nothing is added and no callback fires.
        if (!isReady()) {
            return;
        }


        // A missing banner gives an empty image URL.
        String url = bid.getBanner() == null ? "" : bid.getBanner().getIurl();

        final SplashTemplateView splashView = new SplashTemplateView(container.getContext(), url);
        splashView.setAdSlot(adConfig);

        splashView.setOnSplashCipListener(new ShakeView.ShakeListener() {
            @Override
            public void onShake(GdtClickParams params, boolean isOnclick) {
                LogUtils.d("yuedongad", "[onSplashAdTouch]摇一摇 params="+params);
                // The listener is detached on the first shake, so shake values are recorded once.
                splashView.setOnSplashCipListener(null);
                helper.setShakeParams(params.accelerationX, params.accelerationY, params.accelerationZ);
            }

            @Override
            public boolean onTouch(MotionEvent event) {
                return false;
            }
        });


        // helper is non-null here, because isReady passing means the same response set both bid
        // and helper.
        helper.bindViews(splashView, splashView.getAdBtn());


        splashView.setSplashAdListener(new SplashAdInteractiveListener() {
            @Override
            public void onSplashAdClick(SplashAd ad) {
                LogUtils.d("yuedongad", "[onSplashAdClick]");
                // The click is reported and its type set before the listener is forwarded to and
                // the bid's click is handled with the application context.
                helper.reportClick();
                helper.setClickType(0);
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClick(YuedongSplashAd.this);
                }
                new AdClickHandler(bid, helper).handleClick(ContextUtils.getApplicationContext());

                // The view's touch listener is cleared after the first click.
                splashView.setOnTouchListener(null);
            }

            @Override
            public void onSplashAdClose(SplashAd ad, int closeType) {
                LogUtils.d("yuedongad", "[onSplashAdClose]closeType="+closeType);
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdClose(YuedongSplashAd.this, closeType);
                }
                // The close is reported after the interactive listener is told.
                helper.reportClose();
            }

            @Override
            public void onSplashAdShow(SplashAd ad) {
                LogUtils.d("yuedongad", "[onSplashAdShow]");
                if (interactiveListener != null) {
                    interactiveListener.onSplashAdShow(YuedongSplashAd.this);
                }
            }
        });

        // The view only appears once it is added here; the show event comes later from
        // SplashTemplateView.
        container.addView(splashView);
    }

    @Override
    public AdExtraInfo getAdExtraInfo() {
        return AdExtraInfoHelper.create(this);
    }
}
