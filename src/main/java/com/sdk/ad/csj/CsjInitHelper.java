/*
 * Static coordinator for starting TTAdSdk across the process. startSdk inits and starts the SDK,
 * guarded by starting. On success it sets inited and runs the queued listeners on the main thread.
 * On failure it retries after 100 ms until the retries run out or the platform is below Lollipop,
 * and then posts onInitFailure to every listener.
 */
package com.sdk.ad.csj;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CsjInitHelper {
    public interface InitListener {
        boolean onInitEnd();

        boolean onInitFailure(int code, String msg);
    }

    public static List<InitListener> initListeners = new ArrayList<>();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List getInitListeners() {
        return initListeners;
    }

    /**
     * Set by onInitSuccess; addInitListener checks it to decide between calling a listener now and
     * queueing it.
     */
    public static volatile boolean inited = false;

    /**
     * Blocks overlapping starts. It is reset before each retry and after a final failure, but not
     * after success, so later startSdk calls return at once.
     */
    public static volatile boolean starting = false;

    public static boolean isSdkSupported() {
        return isLollipopOrLater();
    }

    public static volatile int retryCount;

    public static int getRetryCount() {
        return retryCount;
    }

    public static int incrementRetryCount() {
        // Post-increment: returns the count before adding one.
        return retryCount++;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void onInitSuccess() {
        inited = true;
        // inited is set before posting, so any addInitListener task processed after this sees it
        // and calls onInitEnd directly instead of queueing.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Iterator<InitListener> iterator = getInitListeners().iterator(); iterator.hasNext(); ) {
                    InitListener listener = iterator.next();
                    boolean b = listener.onInitEnd();
                    if (b) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    public static void initSdk( final Context context, final TTAdConfig ttAdConfig) {
        startSdk(context, ttAdConfig);
    }

    public static void startSdk(final Context context, final TTAdConfig ttAdConfig) {

        if (starting) {
            return;
        }

        starting = true;

        // init runs on every attempt, each retry included, before start.
        TTAdSdk.init(context, ttAdConfig);


        Log.d("adsdk","csj start");
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("adsdk","csj start success");
                onInitSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("adsdk","csj start fail code=" + code +",msg=" + msg);
                if (isSdkSupported()) {
                    // retryCount is checked before the retry task increments it. Failures at
                    // counts 0 to 4 each schedule a retry, and a failure at count 5 notifies, so
                    // one failing chain makes six start attempts in all.
                    if (getRetryCount() < 5) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 允许重新启动，否则重试会被直接跳过
                                starting = false;
                                initSdk(context,ttAdConfig);
                                incrementRetryCount();
                            }
                        }, 100);
                    } else {
                        //  多次回调 连接失败
                        notifyInitFailure(code, msg);
                        starting = false;
                    }
                } else {
                    //  回调 连接失败
                    notifyInitFailure(code, msg);
                    starting = false;
                }
            }
        });
    }

    public static void initAndStartSdk(Context context, TTAdConfig ttAdConfig) {
        startSdk(context, ttAdConfig);
    }

    public static void addInitListener(final InitListener listener) {
        // Posting keeps additions on the main thread, so they never happen while onInitSuccess's
        // loop, also posted there, walks the list.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (inited) {
                    listener.onInitEnd();
                } else {
                    // contains uses equals, so the same listener object is queued once.
                    if (!getInitListeners().contains(listener)) {
                        getInitListeners().add(listener);
                    }
                }
            }
        });
    }

    public static void notifyInitFailure(final int code, final String msg) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Listeners are not removed here, so they stay queued after a failure.
                for (InitListener listener : (List<InitListener>) getInitListeners()) {
                    listener.onInitFailure(code, msg);
                }
            }
        });
    }
}
