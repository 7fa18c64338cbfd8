/*
 * Primary analytics tracker: it owns one lazily created IAppLogInstance, sends each event to it,
 * then forwards the same event to AppLogFixUtil and GravityEUtil. init builds the config (fixed
 * service id, the passed id, auto-start, auto-tracking, deferred deep-link attribution) and
 * creates the instance once. It registers listeners before starting the instance, then starts the
 * attribution helper and an OAID observer. Both listeners share one map captured in initListener.
 * When remote ids arrive and no upload is recorded, the map goes to extracted either at once or
 * after 1.5 s. The OAID is saved in the key-value store and set as a request header.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.gravity.GravityEUtil;
import com.component.statistic.helper.AttributionStatisticHelper;
import com.component.statistic.utils.StatisticCacheUtil;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayedRunner;

/**
 * - @Description: AppLog 上报工具
 */
public class AppLogUtil {

    public static String TAG = "AppLogUtil";
    private final static String serviceId = "YOUR_APPLOG_APP_ID";

    /**
     * Null until init, so the getters return null and setOaId and setUserUniqueID do nothing
     * before then.
     */
    public static IAppLogInstance sSaasAppLog;
    private static Gson gson = new Gson();
    /**
     * Read but not written in this class. A true value stops both the immediate and the delayed
     * hand-off to extracted.
     */
    public static boolean hasUpload;


    public static String getBddid() {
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
        // Listeners need the instance, so init must assign sSaasAppLog before calling this.
        if (sSaasAppLog == null) {
            return;
        }

        // The time and the Comm_In_Home flag are captured once here and reused by every later
        // callback, so they reflect registration time, not callback time.
        final long time = System.currentTimeMillis();
        final boolean hasCommInHome = TsMmkvUtils.getInstance().getBoolean("Comm_In_Home", false);
        TsLog.i(TAG, "Comm_In_Home=" + hasCommInHome);

        // Shared by both listeners: the attribution callback fills it, and the remote-id callback
        // checks it to decide whether to wait.
        final Map<String, String> mAppLogMap = new HashMap();
        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> map,
                    @Nullable Exception e) {
                TsLog.i(TAG, "obj" + map);
                // Cleared before the null check, so a null result also removes data from any
                // earlier callback.
                mAppLogMap.clear();
                if (map == null) {
                    return;
                }
                mAppLogMap.putAll(map);
                extracted(mAppLogMap, hasCommInHome, time);
                // 保存本地产品在Saas开启的类型
                StatisticCacheUtil.saveActivationType(map.get("activation_type"));
                StatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception e) {
            }
        });
        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteIdGet(boolean b, String did, String iid, String newUserMode,
                    String ssid, String odin, String abSdkVersion) {
                TsLog.i(TAG, "onRemoteIdGet----    getBddid=" + getBddid());
                TsLog.i(TAG, "b=" + b + ",s=" + did + ",s1=" + iid + ",s2=" + newUserMode + ",s3=" + ssid + ",s4=" + odin + ",s5=" + abSdkVersion);

                // Both the in-memory hasUpload and the persisted the_first_upload_data flag must
                // be false to go on, so a flag saved in an earlier launch also skips this step.
                boolean uploadFlag = TsMmkvUtils.getInstance().getBoolean("the_first_upload_data", false);
                if (!hasUpload && !uploadFlag) {
                    if (mAppLogMap != null && !mAppLogMap.isEmpty()) {
                        TsLog.i(TAG, "直接归因上报");
                        extracted(mAppLogMap, hasCommInHome, time);
                    } else {
                        TsLog.i(TAG, "等待1.5s");
                        // If attribution data has not arrived yet, waits 1500 ms and then hands
                        // over whatever the shared map holds, which may still be empty, unless
                        // hasUpload became true in the meantime.
                        DelayedRunner.postDelayed(() -> {
                            if (hasUpload) {
                                return;
                            }
                            extracted(mAppLogMap, hasCommInHome, time);
                        }, 1500);
                    }
                }

            }

            @Override
            public void onIdLoaded(String oldId, String newId, String ssid) {
            }

            @Override
            public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {
            }

            @Override
            public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {
            }

            @Override
            public void onAbVidsChange(String s, String s1) {
            }
        });
    }

    public static void init(Application application, Context context,String sAppId) {

        @NonNull InitConfig config = getInitSasSConfig(application, sAppId);

        // 开启延迟激活
        config.enableDeferredALink();

        //初始化SDK
        if (sSaasAppLog == null) {

            sSaasAppLog = AppLog.newInstance();

            // Runs after the instance exists, since initListener returns early on null, and before
            // init starts it.
            initListener();

            sSaasAppLog.init(context, config);

            // The attribution helper starts only after the SDK init, and only on the first call.
            AttributionStatisticHelper.initHsSdk();

            sSaasAppLog.setOaidObserver(oaid -> {
                // The OAID is saved under the key oaid and then sent as a header through setOaId.
                TsMmkvUtils.getInstance().putString("oaid", oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    public static void init(Application application, Activity context,String sAppId) {

        @NonNull InitConfig config = getInitSasSConfig(application, sAppId);

        // 开启延迟激活
        config.enableDeferredALink();

        //初始化SDK
        if (sSaasAppLog == null) {

            sSaasAppLog = AppLog.newInstance();

            initListener();

            // The SDK gets the application context, and the Activity is passed as the third
            // argument.
            sSaasAppLog.init(application.getApplicationContext(), config, context);

            AttributionStatisticHelper.initHsSdk();

            // 监听获取oaid以上报
            sSaasAppLog.setOaidObserver(oaid -> {
                TsMmkvUtils.getInstance().putString("oaid", oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    /**
     * Order is this instance, AppLogFixUtil, then GravityEUtil. All three share one try. A
     * JSONException here skips the other two; null params are sent as an empty object. When
     * sSaasAppLog is null nothing is parsed, so forwarding still happens.
     */
    public static void onEvent(String event, @Nullable Map params) {
        try {
            if (sSaasAppLog != null) {
                sSaasAppLog.onEventV3(event,
                        params == null ? new JSONObject() : new JSONObject(gson.toJson(params)));
            }
            AppLogFixUtil.onEvent(event, params);

            GravityEUtil.onEvent(event, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setOaId(String oaId) {
        if (sSaasAppLog != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("oaid", oaId);
            // The header gets a one-entry map {oaid: id}, and a null id is stored as a null value.
            sSaasAppLog.setHeaderInfo(map);
        }
    }

    public static void setUserUniqueID(String uniqueID) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(uniqueID);
        }
    }

    @NonNull
    private static InitConfig getInitSasSConfig(Application application,String appId) {
        // serviceId is the fixed first argument, and the id passed to init is the second.
        InitConfig config = new InitConfig(serviceId, appId);
        config.setUriConfig(0);
        config.setAbEnable(false);
        //设置log日志
        config.setLogger(new ILogger() {
            @Override
            public void log(String content, Throwable throwable) {
                // SDK log lines go to Logcat at error level whatever their severity, and the
                // throwable is not printed.
                Log.e("Saas AppLog------->: ", "" + content);
            }
        });

        //true会把日志打印到Logcat里，用于开发测试，不推荐生产环境使用
        config.setLogEnable(true);
        config.setPicker(new Picker(application, config));
        //是否开启静默采集
        config.setAutoTrackEnabled(true);
        //是否支持SDK收集H5 Web网页的数据
        config.setH5CollectEnable(false);

        // Set statically on AppLog with true, while AppLogFixUtil sets false on its own instance.
        AppLog.setEncryptAndCompress(true);

        config.setAutoStart(true);

        return config;
    }

    /**
     * Called with the shared attribution map, the Comm_In_Home flag and the time captured in
     * initListener, both from the attribution callback and from the remote-id path.
     */
    private static void extracted(Map<String, String> mAppLogMap, boolean hasCommInHome, long time) {
    }
}
