/*
 * Abstract splash screen that decides when to move on to MainActivity. initView waits until the
 * user agrees to the protocol. initData then fetches config and loads an ad, optionally after a
 * fresh ad config arrives, or goes straight to the main screen when offline. The exit is gated by
 * canJump, which onPause and onResume also change: a gotoMainActivity call while canJump is false
 * only arms it, and the next call starts the main screen. isGotoMain makes sure that start happens
 * only once. Subclasses supply ad loading, the lifecycle hooks and whether the launch is hot.
 */
package com.galvitro.scan.main.flash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.scan.main.activity.MainActivity;
import com.galvitro.scan.main.helper.ProtocolHelper;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.zalrilor.libary.utils.log.TsLog;
import com.sdk.common.ads.AdEngineService;
import com.sdk.common.base.activity.BaseBusinessActivity;
import com.takecaresm.rdkj.R;

import unnamed.AdConfigDefaults;
import unnamed.ConfigCallback;
import unnamed.ConfigRequestManager;
import unnamed.NetConnectManager;

/**
 * 启动页基类
 */

public abstract class LfAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> {

    public static final String TAG = "XtAbsBaseActivity==》》 ";
    /**
     * Set once a start has begun, so any later call to gotoMainActivity returns at once.
     */
    private boolean isGotoMain = false;
    /**
     * False while paused, and a gotoMainActivity call in that state only sets it. Example: an ad
     * opens another page and onPause clears the flag. The ad then closes and gotoMainActivity sets
     * the flag to true, and onResume sees true and leaves.
     */
    public boolean canJump = false;
    /**
     * Cleared on the first onResume.
     */
    public boolean resumeFirst = true;

    public abstract String currentPageId();

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isFlashHot();

    public abstract void loadAd();

    public abstract void destroy();

    public abstract boolean isRequestPartConfig();

    private void doNext() {
        if (isRequestPartConfig()) {
            requestConfigAndLoadAd();
        } else {
            loadAd();
        }
    }

    /**
     * Leaves only if canJump is already true; while paused it does nothing, and unlike
     * gotoMainActivity it does not arm the gate.
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };

    /**
     * Goes through the same gate as the other exits, so when canJump is false it only arms the
     * jump.
     */
    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            TsLog.e(TAG, "展现时间 超过6s 进入首页");
            gotoMainActivity();
        }
    };

    public void startMainActivityByAd() {
        gotoMainActivity();
    }

    public void startMainActivity() {
        // Offline there is no ad to load, so the main screen is opened, subject to the gate.
        if (NetConnectManager.isConnected(this)) {
            loadAd();
        } else {
            gotoMainActivity();
        }
    }


    // 初始化请求配置
    private void requestConfig() {
        // Both config callbacks are empty; the request is sent and its result is not awaited.
        ConfigRequestManager.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int i) {
            }
        });

        AdEngineService.getInstance().requestAdConfig(this, "", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                // Inside the listener, this refers to the listener and not to the activity.
                AdConfigDefaults.onSuccess(this);
            }

            @Override
            public void onFailed(int errCode, String reason) {
                AdConfigDefaults.onFailed(this, errCode, reason);
            }
        });

    }

    // 展位配置申请完成后 展示广告
    private void requestConfigAndLoadAd() {

        AdEngineService.getInstance().requestAdConfig(this, "", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                TsLog.e(TAG, "请求冷、热、退出广告配置成功");
                loadAd();
            }

            @Override
            public void onFailed(int errCode, String reason) {
                // Any ad config failure sends the user on without an ad.
                startMainActivityByException();
            }
        });

    }

    private void startMain() {
        // 需要判断是否是热启
        if (isFlashHot()) {
            // Copies the page key from the launching intent into the new intent, which is also
            // marked as a hot start.
            String openFunct = getIntent().getStringExtra("pageIntentKey");
            Intent intentTo = new Intent(this, MainActivity.class);
            intentTo.putExtra("start_type", "hot");
            intentTo.putExtra("pageIntentKey", openFunct);
            startActivity(intentTo);
            finish();

            // Uses the no-op animation in both directions right after finish, so the switch shows
            // no transition.
            overridePendingTransition(R.anim.xt_enter_exit_anim_no, R.anim.xt_enter_exit_anim_no);
        } else {
            try {
                Bundle bundle = new Bundle();
                Intent it = new Intent(this, MainActivity.class);
                // A cold start passes an empty bundle and no start type.
                it.putExtras(bundle);
                startActivity(it);
                finish();
                overridePendingTransition(R.anim.xt_enter_exit_anim_no, R.anim.xt_enter_exit_anim_no);
            } catch (Exception e) {
                // If starting MainActivity throws, the splash screen still closes.
                finish();
            }
        }
    }

    private void gotoMainActivity() {
        if (canJump) {
            // Stops a second MainActivity from opening when an ad callback and onResume both reach
            // this point.
            if (isGotoMain) {
                return;
            }
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();

                finish();
            }
        } else {
            // Example: an offline launch calls this before the first resume while canJump is
            // false, so canJump only becomes true. onResume then finds it true and calls again,
            // and that call starts the main screen.
            canJump = true;
        }
    }

    private void startMainActivityByException() {
        gotoMainActivity();
    }

    private void initData() {
        try {
            if (NetConnectManager.isConnected(this)) {
                // 发起配置请求
                requestConfig();
                // requestConfig is not awaited, so doNext runs while that request is still in
                // flight.
                doNext();
            } else {
                gotoMainActivity();
            }

        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }


    private void initTheme() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Requesting a window feature can throw once content has been set, so a failure is
            // only printed.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                //透明导航栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //布局不受屏幕边界限制
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets the layout extend into a display cutout on the short edges from Android P
            // onward.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void preInit() {
        setEnalbeTranslation(false);

        // Checks whether the launch only brought an existing task to the front; if the protocol is
        // also agreed, the splash screen skips straight on.
        boolean isOutside = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        boolean deal = ProtocolHelper.isAgreeProtocol();
        if (isOutside && deal) {
            // Set to true first so the gotoMainActivity call below starts the main screen at once
            // instead of only arming the gate.
            canJump = true;
            startMainActivityByException();
            finish();
            return;
        }
        initTheme();
    }

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back and home presses, so the default handling never runs for them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disarms the gate so nothing opens the main screen while this activity is in the
        // background.
        canJump = false;
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        // Carries out any exit that was requested while the activity was paused.
        if (canJump) {
            gotoMainActivity();
        }
        // Set after the check, so a resume with no pending request only enables later exits
        // instead of jumping.
        canJump = true;
        if (resumeFirst) {
            resumeFirst = false;
        }
    }

    @Override
    public void initView() {
        isFlashHot();
        // 首次启动：先同意用户协议与隐私政策，再请求配置和广告
        if (!ProtocolHelper.isAgreeProtocol()) {
            // Passes initView itself as the callback, so it runs again and checks agreement again;
            // no config or ad is requested before then.
            ProtocolHelper.showProtocolDialog(this, this::initView);
            return;
        }
        try {
            initData();
        } catch (Exception ex) {
            ex.printStackTrace();
            startMainActivityByException();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int REQUEST_SPLASH = 200;
        // Result code 0 is Activity.RESULT_CANCELED; a cancelled result for request 200 runs
        // initData again.
        if (resultCode == 0 && requestCode == REQUEST_SPLASH) {
            initData();
        }
    }
}
