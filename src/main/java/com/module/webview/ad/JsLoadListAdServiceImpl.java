/*
 * Registers with ARouter under its own route as the OsJsLoadListAdService implementation. It takes
 * the activity, the URL and the WebView through separate setters, and ad configs through
 * updateLayout.
 */
package com.module.webview.ad;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.util.List;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setActivity(@NonNull Activity activity) {

    }

    @Override
    public void setUrl(@NonNull String url) {

    }

    @Override
    public void setWebView(@NonNull WebView webView) {

    }

    @Override
    public void updateLayout(@Nullable List<OsJsAdConfig> adInfoJson) {

    }

    @Override
    public void callbackJavaByJs(@NonNull String url) {

    }
}
