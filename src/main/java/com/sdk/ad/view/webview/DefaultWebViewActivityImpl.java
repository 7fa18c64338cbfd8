/*
 * Full-screen activity that shows one URL in a WebView, with an optional title bar that follows
 * the page title and a back button. Callers go through start, which packs the url and showTitleBar
 * extras that onCreate reads back; without a non-empty url the activity finishes at once. The back
 * key and the back button both walk the WebView history first and close the activity only when no
 * page is left. The WebView is paused, resumed and destroyed together with the activity.
 */
package com.sdk.ad.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.takecaresm.rdkj.R;

import unnamed.AdWebViewClient;
import unnamed.DefaultWebChromeClient;
import unnamed.FileDownloadListener;

public class DefaultWebViewActivityImpl extends Activity implements DefaultWebChromeClient.TitleListener, View.OnClickListener {
    public WebView webView;
    public View titleBar;
    public TextView titleView;
    public ImageView backButton;

    /**
     * 用于启动浏览器界面的入口
     *
     * @param showTitleBar 是否显示标题栏
     */
    public static void start(Context context, String url, boolean showTitleBar) {
        // A null or empty url starts nothing, which matches onCreate finishing straight away on
        // the same input.
        if (TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", showTitleBar);
        intent.setClass(context, DefaultWebViewActivityImpl.class);
        // A context that is not an activity, such as the application context, has no task to start
        // into, so Android requires FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Launch failures are swallowed, so the caller gets no signal when the page does not open.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
        }

    }

    @Override
    public void onBackPressed() {
        // History wins over leaving: after visiting two pages, the first back returns to the first
        // page and the second back closes the activity.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            try {
                super.onBackPressed();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, in onCreate.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!getIntent().hasExtra("url")) {
            finish();
            return;
        }
        String url = getIntent().getStringExtra("url");
        boolean showTitleBar = getIntent().getBooleanExtra("showTitleBar", false);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        Window window = getWindow();
        // requestFeature has to run before setContentView; Android throws if content has already
        // been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The flags are OR-ed into the window's existing attributes, so flags that were already
        // set stay on.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        attrs.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;

        setContentView(R.layout.activity_default_web_view_impl);

        this.webView = findViewById(R.id.webview);
        this.titleBar = findViewById(R.id.title_bar);
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);

        // GONE removes the title bar from layout entirely; setTitle still writes into its text
        // view while it is hidden.
        this.titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(this);

        // Clients and settings are applied before loadUrl so that the first page already loads
        // with them.
        initWebView();
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
            // Clearing the field after destroy makes the null check in onBackPressed skip the
            // destroyed WebView.
            this.webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused after the activity and resumed before it, so the two calls mirror
        // each other.
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        this.webView.onResume();
        super.onResume();
    }

    public final void initWebView() {
        DefaultWebChromeClient defaultWebChromeClient = new DefaultWebChromeClient();
        // Page titles reported by the chrome client come back through setTitle below.
        defaultWebChromeClient.setTitleListener(this);
        webView.setWebChromeClient(defaultWebChromeClient);
        webView.setWebViewClient(new AdWebViewClient());
        webView.setHorizontalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 设置下载
        webView.setDownloadListener(new FileDownloadListener());
        WebSettings webSettings = webView.getSettings();
        // 使用setJavaScriptEnabled(true)来允许javascript执行.
        webSettings.setJavaScriptEnabled(true);
        //显示缩放控件
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // 设置默认编码为"utf-8"
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 禁止显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // 解决https和http混用的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 文本自适应
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 设置可以被显示的屏幕控制
        webSettings.setUseWideViewPort(true);

        // 设置可以访问数据库
        webSettings.setDatabaseEnabled(true);
        // 设置支持地理定位
        webSettings.setGeolocationEnabled(true);
        // getDatabasePath with a placeholder name, followed by getParent, yields the app's
        // databases directory, which is then used as the geolocation storage path.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDatabasePath(" ").getParent());
        webSettings.setDomStorageEnabled(true);
        //设置UA标识
        webSettings.setUserAgentString("qh_ad_sdk");
        //设置是否允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
    }

    /**
     * Implements the TitleListener callback rather than Activity.setTitle(CharSequence), and
     * writes the text straight into the custom title view.
     */
    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
