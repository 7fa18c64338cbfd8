/*
 * Secondary analytics tracker that holds one lazily created FixAppLogInstance and sends events to
 * it as JSON. init builds an SdkConfig2 with auto-start, auto-tracking, crash collection and
 * deferred deep links. It creates and starts the instance only on the first call, and later calls
 * build a config that is not used. AppLogUtil.onEvent calls onEvent here for every event, and the
 * event is dropped while no instance exists. The OAID observer stores each id it receives in
 * OaidHolder.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MarqueeCookieHolder;
import unnamed.FixAppLogInstance;
import unnamed.FixAppLog;
import unnamed.SdkConfig2;
import unnamed.FixLogger;
import unnamed.OaidHolder;
import unnamed.FixUriConfig;

public class AppLogFixUtil {
    public static String TAG = "AppLogFixUtil";
    // 业务服务器测试地址
    private final static String TEST_API_URL = "https://test-console.statistic.example:8989";

    /**
     * Null until the first init, so the getters return null and the senders do nothing before
     * then.
     */
    public static FixAppLogInstance sSaasAppLog;
    private static Gson gson = new Gson();
    public static boolean hasUpload = false;


    public static String getDid() {
        if (sSaasAppLog != null) {
            return sSaasAppLog.getDid();
        }
        return null;
    }

    public static String getSsid() {
        if (sSaasAppLog != null) {
            return sSaasAppLog.getSsid();
        }
        return null;
    }

    public static void initListener() {
    }

    /**
     * 初始化saas
     */
    public static void init(Application application, Context context,String sAppId) {

        @NonNull SdkConfig2 config = getInitSasSConfig(application,sAppId);
        config.setCatchException(false);
        config.enableDeferredALink();
        //初始化SDK
        if (sSaasAppLog == null) {
            sSaasAppLog = FixAppLog.newInstance();
            // Set on the instance with false, while AppLogUtil sets the same flag statically on
            // AppLog with true.
            sSaasAppLog.setEncryptAndCompress(false);

            initListener();

            // The Context overload passes no Activity. The Activity overload passes the
            // application context plus the Activity.
            sSaasAppLog.init(context, config);

            Log.w("Fix AppLog------->", "");

            //监听获取oaid以上报
            sSaasAppLog.setOaidObserver(oaid -> {
                // The id goes to OaidHolder and then to setOaId, whose body here is empty, so only
                // OaidHolder receives it.
                OaidHolder.setOaid(oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    public static void init(Application application, Activity context,String sAppId) {

        @NonNull SdkConfig2 config = getInitSasSConfig(application,sAppId);
        config.setCatchException(false);
        config.enableDeferredALink();
        //初始化SDK
        if (sSaasAppLog == null) {
            sSaasAppLog = FixAppLog.newInstance();
            sSaasAppLog.setEncryptAndCompress(false);
            initListener();

            // The SDK gets the application context, and the Activity is passed as the third
            // argument.
            sSaasAppLog.init(application.getApplicationContext(), config, context);

            // 监听获取oaid以上报
            sSaasAppLog.setOaidObserver(oaid -> {
                OaidHolder.setOaid(oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    public static void onEvent(String event, Map params) {
        try {
            if (sSaasAppLog != null) {
                // The map goes through Gson and then JSONObject to reach the SDK's JSON form. Null
                // params serialize to the text null, which JSONObject rejects with a JSONException
                // that is caught below, so the event is dropped here without affecting the caller.
                sSaasAppLog.onEventV3(event, new JSONObject(gson.toJson(params)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setOaId(String oaId) {
    }

    public static void setUserUniqueID(String uniqueID) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(uniqueID);
        }
    }

    @NonNull
    private static SdkConfig2 getInitSasSConfig(Application application, String appId) {
        SdkConfig2 config = new SdkConfig2("YOUR_APP_ID", "test");
        config.setUriConfig(FixUriConfig.createByDomain(TEST_API_URL,null));
        config.setAbEnable(false);
        //设置log日志
        config.setLogger(new FixLogger() {
            @Override
            public void log(String content, Throwable throwable) {
                // Every SDK log line goes to Logcat at verbose level, and the throwable is not
                // printed.
                Log.v("Fix AppLog------->: ", "" + content);
            }
        });

        //true会把日志打印到Logcat里，用于开发测试，不推荐生产环境使用
        config.setLogEnable(true);
        // The picker receives this same config object after the URI, AB and logger settings above.
        config.setPicker(new MarqueeCookieHolder(application,config));
        //是否开启静默采集
        config.setAutoTrackEnabled(true);
        //是否支持SDK收集H5 Web网页的数据
        config.setH5CollectEnable(false);
        config.setCollectCrash(true);

        // With auto-start on, init alone starts collection, and no separate start call appears in
        // this class.
        config.setAutoStart(true);

        return config;
    }
}
