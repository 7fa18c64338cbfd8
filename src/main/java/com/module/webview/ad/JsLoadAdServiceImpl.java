/*
 * Registers with ARouter under its own route so callers can obtain it as the OsJsLoadAdService
 * implementation. It keeps the activity and the WebView in public fields, both starting as null,
 * plus a map from string keys to views.
 */
package com.module.webview.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.HashMap;
import java.util.List;

@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {
    public Activity activity = null;
    public static final String miniH5Type = "mini-h5";
    /**
     * Final, so the same map instance stays with the object for its whole lifetime.
     */
    public final HashMap<String, View> viewMap = new HashMap<>();
    public WebView webView = null;

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadFirstAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {

    }

    @Override
    public void updateLayout(@Nullable List<OsJsAdConfig> adInfoJson) {

    }
}
