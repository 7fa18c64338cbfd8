/*
 * Process-wide startup helper, reached through a lazily created singleton, that the application
 * drives during launch. installMultiDex runs first from the base context, then init2 stores the
 * application and picks work by process name. The main process gets cropping, lifecycle, network,
 * SDK, user and optional ad setup, while a ":channel" process only sets up sharing. Statistics,
 * lifecycle logging and share setup are separate entry points the caller invokes on its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvitro.scan.main.app.InitializeService;
import com.galvitro.scan.main.app.MainApp;
import com.galvitro.scan.main.broadcast.NetworkCallback;
import com.galvitro.scan.main.broadcast.NetworkChangeReceiver;
import com.component.statistic.api.StatisticApi;
import com.zalrilor.libary.lifecyler.TsLifecycleListener;
import com.zalrilor.libary.utils.log.TsLog;
import com.sdk.common.ads.AdEngineService;
import com.sdk.common.helper.ActivityHelper;
import com.sdk.common.helper.ShareHelper;
import com.service.user.UserService;

import me.pqpo.smartcropperlib.SmartCropper;

import org.jetbrains.annotations.Nullable;

public class ApplicationHelper {
    public static final String TAG = "ApplicationHelper";
    public Application application;

    public static class SingletonHolder {
        /**
         * The holder class is loaded only on first getInstance call, giving lazy creation without
         * explicit locking.
         */
        public static ApplicationHelper instance = new ApplicationHelper();
    }

    public static ApplicationHelper getInstance() {
        return SingletonHolder.instance;
    }

    public ApplicationHelper() {
    }

    public void installMultiDex(Context base) {
        // A MultiDex failure is printed and swallowed, so EarlyInitializer still runs afterwards.
        try {
            MultiDex.install(base);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EarlyInitializer.init();
    }

    public void initStatistic(Application application) {
        String channel = MainApp.getChannel();
        // Unlike initStatisticWithActivity, this passes the application context, so no activity
        // reference is held by the statistics init.
        StatisticApi.init(application, application.getApplicationContext(), channel);
    }

    public void initStatisticWithActivity(Application application, Activity activity) {
        String channel = MainApp.getChannel();
        StatisticApi.init(application, activity, channel);
    }

    public final void registerLifecycleListener(Application application) {
        // A null application makes this a silent no-op rather than a crash.
        if (application == null) {
            return;
        }
        LifecycleUtil.register(application, new TsLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(@Nullable Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStarted(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStopped(@Nullable Activity activity) {

            }

            @Override
            public void onBecameBackground(Activity activity) {
                TsLog.w("dkk", "===>>> 后台  " + activity.getClass().getSimpleName());
            }

            @Override
            public void onBecameForeground(Activity activity) {
                TsLog.w("dkk", "===>>> 前台  " + activity.getClass().getSimpleName());
            }
        });
    }

    public void initShare() {
        ShareHelper.init(MainApp.application, MainApp.getChannel());
    }

    public void init2(Application application, boolean initAd) {

        // Stored before any branching so the field is set even in processes that do no further
        // setup.
        this.application = application;
        String processName = ProcessUtils.getCurrentProcessName();

        // 主进程
        if (processName.equals(application.getPackageName())) {
            SmartCropper.buildImageDetector(application);
            ActivityHelper.INSTANCE.initLifecycle(application);
            registerNetworkReceiver(application);
            String channel = MainApp.getChannel();
            SdkInitializer.init(application, channel);
            InitializeService.startInitService(application);

            // The user service is resolved through the router, and a null result just skips WeChat
            // setup.
            UserService userService = ARouter.getInstance().navigation(UserService.class);
            if (null != userService) {
                userService.initWeChat(application);
            }

            if (initAd) {
                // Ad setup errors are printed and swallowed so startup continues without ads; the
                // debug switch follows the build-wide DEBUG flag.
                try {
                    AdEngineService.getInstance().init(application);
                    //广告SDK设置debug模式开关
                    AdEngineService.getInstance().setDebug(AppConfig.DEBUG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 自定义进程
        } else if (processName.contains(":channel")) {
            initShare();
        }
    }

    /**
     * 注册网络变化监听
     */
    public final void registerNetworkReceiver(Application application) {

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The callback body is empty, so connectivity changes reach the receiver but nothing here
        // reacts to the status.
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(new NetworkCallback() {
            @Override
            public void onNetworkStatus(boolean status) {
            }
        });
        application.registerReceiver(networkChangeReceiver, filter);
    }
}
