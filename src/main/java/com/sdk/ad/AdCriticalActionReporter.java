/*
 * Reports the SDK's key events (init, ad request, ad impression, ad click) to a remote event
 * endpoint as fire-and-forget GET requests. A lazily created singleton builds the URL in three
 * steps: host plus path, then common device and app parameters, then the per-event parameters from
 * a map. It hands the URL to HttpProxy.httpGet with callbacks that ignore both success and error.
 */
package com.sdk.ad;

import android.content.Context;

import com.sdk.ad.base.network.HttpProxy;
import com.sdk.ad.base.network.IHttpCallback;
import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.IdentifierHelper;
import com.sdk.export.ad.YDAdManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdExtraInfo;

/**
 * 广告sdk的核心action埋点上报
 *
 *  1、初始化
 *  2、广告请求
 *  3、广告PV
 *  4、广告点击
 *
 */
public class AdCriticalActionReporter {
    private static final String HOST_DEBUG = "http://api.adreport.example";
    private static final String HOST_RELEASE = "http://api.adreport.example";

    private static final String PATH = "/api/event";

    /**
     * Created on the first getInstance call under a class lock; the private constructor stops
     * other code from making more instances.
     */
    private static AdCriticalActionReporter sInstance;
    private AdCriticalActionReporter(){};

    public static  final  String ACTION_TYPE_INIT = "init";
    public static  final  String ACTION_TYPE_REQUEST = "request";
    public static  final  String ACTION_TYPE_ADPV = "pv";
    public static  final  String ACTION_TYPE_ADCLICK = "click";


    public static AdCriticalActionReporter getInstance() {
        if (sInstance == null) {
            synchronized (AdCriticalActionReporter.class) {
                if (sInstance == null) {
                    sInstance = new AdCriticalActionReporter();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds each map entry as &key=value, starting with '&' because the base URL from getReportUrl
     * already carries a '?' query. Only values are URL-encoded as UTF-8; if encoding throws, for
     * example on a null value, the entry still appears as key= with nothing after it. HashMap
     * iteration order is unspecified, so parameter order can differ between calls.
     */
    public String appendUrl(String url, Map<String,String> params) {
        StringBuilder sb = new StringBuilder(url);

        if (params != null && !params.isEmpty()) {
            for (String k : params.keySet()) {
                sb.append("&");
                sb.append(k);
                sb.append("=");
                try {
                    sb.append(URLEncoder.encode(params.get(k), "UTF-8"));
                } catch (Exception e) {

                }
            }
        }

        return sb.toString();
    }

    public String getReportUrl() {
        String realUrl = getHost() + PATH;
        return getUrlWithParms(ContextUtils.getApplicationContext(), realUrl);
    }

    /**
     * Builds the common query in a fixed order, with os always 1 and sdkvn always 2.0.0, appending
     * values without encoding:
     * realUrl?pkg=...&os=1&device_id=...&oaid=...&user_type=...&sdkvn=2.0.0.
     */
    public String getUrlWithParms(Context context, String realUrl) {
        StringBuffer url = new StringBuffer();

        url.append(realUrl)
                .append("?pkg=")
                .append(context.getPackageName())
                .append("&os=")
                .append(1)
                .append("&device_id=")
                .append(IdentifierHelper.getDeviceID(context))
                .append("&oaid=")
                .append(IdentifierHelper.getOaid())
                .append("&user_type=")
                .append(YDAdManager.getInstance().getVipType())
                .append("&sdkvn=").append("2.0.0");
        return url.toString();
    }


    /**
     * Sends an event with only an action; reportAction("init") ends the URL with &action=init
     * after the common parameters.
     */
    public void reportAction(String action) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);


        HttpProxy.httpGet(appendUrl(getReportUrl(), params), new IHttpCallback() {
            @Override
            public void onResponse(String resp) {
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });

    }

    /**
     * Sends ecpm as the float's string form, so 12.5f becomes 12.5; appID, slotID and platform go
     * out as ad_id, adType and adSource.
     */
    public void reportAction(String appID, String slotID, String platform, float ecmp, AdExtraInfo extra, String action, String scene) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("ecpm", ecmp +"");
        params.put("ad_id", appID);
        params.put("adType", slotID);
        params.put("adSource", platform);
        params.put("scene", scene);

        HttpProxy.httpGet(appendUrl(getReportUrl(), params), new IHttpCallback() {
            @Override
            public void onResponse(String resp) {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });


    }


    public String getHost() {
        return HOST_RELEASE;
    }


}
