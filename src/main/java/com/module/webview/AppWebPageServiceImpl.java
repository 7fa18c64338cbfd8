/*
 * Registers with ARouter under a string path so other modules can look up this implementation of
 * OsAppWebPageService. init stores the context and fetches an OsWebPageService from a second
 * route, so webPageService is only set after init runs. goWebPageActivity packs the URL and fixed
 * style flags into a Bundle and navigates to the web page activity route. The status bar methods
 * pick a colour and a mode flag pair for each case.
 */
package com.module.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.common.webviewservice.listener.OsErrorReLoadListener;
import com.sdk.common.utils.C;
import com.sdk.common.utils.StatusBarUtil;

import org.jetbrains.annotations.NotNull;

import unnamed.WindowStyleHelper;

/**
 * Callers that build this exact path through ARouter receive this class, so renaming the path
 * breaks those lookups.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class AppWebPageServiceImpl implements OsAppWebPageService {
    /**
     * context
     */
    public Context context;

    @Override
    public void backStatistic(String id, String title, boolean fromAd) {
    }

    @Override
    public void pauseStatistic(String id, String title) {
    }

    /**
     * 页面resume时统计
     */
    @Override
    public void resumeStatistic(String id, String title) {
    }

    @Override
    public void goWebPageActivity(@Nullable Context context, @Nullable String url) {
        // Only url changes between calls; the title is always empty and the two style flags are
        // always false and true.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        // The context is handed to ARouter unchanged, including when it is null.
        ARouter.getInstance().build("/webPage/webpagenew/webpageactivity")
                .with(bundle)
                .navigation(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the route gives back an object of some other type.
        webPageService = (OsWebPageService) ARouter.getInstance().build("/webPage/webpagenew/WebPageService")
                .navigation(context);
    }

    @Override
    public void setCommonStatusBar(@NonNull Activity activity) {
        StatusBarUtil.setColor(activity, activity.getResources().getColor(com.takecaresm.rdkj.R.color.transparent), 0);
        // This is the same call shape as type 0 below, but with the flags reversed (false, true).
        WindowStyleHelper.setStatusBarMode(activity, false, true);
    }

    @Override
    public void setStatusBar(Activity activity, int statusBarType) {
        // Only types 0, 1 and 2 are handled, and each sets a different mix; any other value leaves
        // the status bar as it is. Example: type 1 changes only the mode flags (true, true) and
        // keeps the current colour.
        if (statusBarType == 0) {
            // Type 0 calls C.setStatusBarTrans before painting the bar white.
            C.setStatusBarTrans(activity);
            StatusBarUtil.setColor(activity, activity.getResources().getColor(com.takecaresm.rdkj.R.color.white), 0);
            WindowStyleHelper.setStatusBarMode(activity, true, false);
        } else if (statusBarType == 1) {
            WindowStyleHelper.setStatusBarMode(activity, true, true);
        } else if (statusBarType == 2) {
            // Type 2 is like type 0 but uses the theme background colour and skips
            // C.setStatusBarTrans.
            StatusBarUtil.setColor(activity, activity.getResources().getColor(com.takecaresm.rdkj.R.color.app_theme_bg), 0);
            WindowStyleHelper.setStatusBarMode(activity, true, false);
        }
    }

    @Override
    public void loadAdView(Activity activity, int adType, int age, String style) {

    }

    @Override
    public View getNetErrorView(Context context, @NotNull OsErrorReLoadListener listener) {
        // Each call returns a new, empty View, and the listener is never attached to it.
        return new View(context);
    }

    @Nullable
    @Override
    public String getCurrentCity() {
        // Returns an empty string, never null, though the annotation allows null.
        return "";
    }

    @Override
    public void shareWeatherRanking(@Nullable String shareType) {

    }

    @Override
    public void downloadApk(@Nullable String url) {

    }

    @Override
    public void setBottomOptionView(Activity activity, ViewGroup leftView, String shareUrl, String title) {
        if (!TextUtils.isEmpty(shareUrl)) {
            TextUtils.isEmpty(title);
        }
    }

    @Override
    public void exitData(boolean isAll) {
    }

    /**
     * Null until init assigns it.
     */
    public OsWebPageService webPageService;

}
