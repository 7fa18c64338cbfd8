/*
 * Routes a click on a bid to the first target that works and reports each stage to the AdReporter.
 * handleClick tries the deeplink, then the market URL, then the download URL, and otherwise opens
 * the landing page in a web view. Downloads take one of two paths: type 4 bids first resolve their
 * link over HTTP through ResponseCallback, and other bids go straight to DownloadTracker. Both
 * paths end in openApp, which opens the downloaded file and chains InstallManager callbacks that
 * report install completion and then app activation.
 */
package adsdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.sdk.ad.base.network.HttpProxy;
import com.sdk.ad.base.util.LogUtils;
import com.sdk.ad.view.webview.DefaultWebViewActivityImpl;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.Bid;

import java.util.List;

import unnamed.AdReporter;

public class AdClickHandler {

    /**
     * Source of every link, the app name and the package; ResponseCallback also writes a new click
     * id into it through getBid().
     */
    private Bid bid;
    /**
     * Receives every stage event; ResponseCallback reaches it through getCallback() to pass on a
     * new click id.
     */
    private AdReporter callback;

    public AdClickHandler(Bid bid, AdReporter callback) {
        this.bid = bid;
        this.callback = callback;
    }

    public void handleClick(Context context) {
        // A successful deeplink ends the click; a failed one falls through to the market, download
        // and landing steps.
        if (this.hasDeeplink()) {
            this.callback.onDeeplinkStart();
            if (this.openDeeplink(context, this.bid.getDeeplink())) {
                this.callback.onDeeplinkSuccess();
                return;
            }
        }

        // bid.getApp() is dereferenced before any check, so it must not be null; an empty app name
        // keeps the fallback label, which is used as the download title.
        String name = "应用";
        if (!TextUtils.isEmpty(this.bid.getApp().getName())) {
            name = this.bid.getApp().getName();
        }

        // The market URL gets the same intent handling as a deeplink, and a successful open is
        // reported as a download start.
        if (this.hasMarketUrl()) {
            if (this.openDeeplink(context, this.bid.getMarketUrl())) {
                this.callback.onDownloadStart();
                return;
            }
        }

        if (this.hasDownloadUrl()) {
            this.callback.onDownloadStart();
            if (isApkDownload()) {
                resolveDownloadLink(this.bid.getDownloadUrl(), context, name);
            } else {
                // When DownloadTracker reports the file, its URI goes to openApp, so install
                // reporting follows the download.
                DownloadTracker.getInstance().startDownload(this.bid.getDownloadUrl(), name,
                        new DownloadHelper.UriCallback() {
                            @Override
                            public void onDownloaded(Uri uri) {
                                callback.onDownloadComplete();
                                openApp(context, uri.toString());
                            }
                        });
            }
        } else {
            // Reached when there is no download URL and neither the deeplink nor the market URL
            // opened anything.
            DefaultWebViewActivityImpl.start(context, this.bid.getLandingUrl(), false);
        }
    }

    /**
     * Only sends the request; the reply arrives later in ResponseCallback, which keeps this
     * handler to reach the bid, the reporter and openApp.
     */
    public void resolveDownloadLink(String linkUrl, final Context context, final String adName) {
        HttpProxy.httpGet(linkUrl, new ResponseCallback(this, adName, context));
    }

    /**
     * Download type 4 means the link must be resolved over HTTP before downloading; every other
     * type is downloaded directly.
     */
    public boolean isApkDownload() {
        if (bid.getDownloadType() == 4) {
            return true;
        }
        return false;
    }

    /**
     * 打开APP
     *
     * @param context context
     * @param uriString uri
     * @return true / false
     */
    public boolean openApp(Context context, String uriString) {
        // Sent before parsing, so it is reported even when the URI cannot be opened and false is
        // returned.
        this.callback.onInstallStart();
        try {
            Intent intent = Intent.parseUri(uriString, 0);
            // NEW_TASK is required to start an activity from a context that is not an activity,
            // such as the one stored in ResponseCallback.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            PackageManager pm = context.getPackageManager();
            // startActivity is reached only when at least one activity accepts the intent as a
            // default match.
            List<ResolveInfo> activities = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            final boolean isIntentSafe = activities != null && activities.size() > 0;
            if (isIntentSafe) {
                context.startActivity(intent);
                final String packageName = bid.getApp().getPack();
                // With no package name nothing is tracked, but true is still returned because the
                // activity was started.
                if (!TextUtils.isEmpty(packageName)) {
                    InstallManager.getInstance().addInstallingPackage(packageName);
                    InstallManager.getInstance().registerInstallCallback(packageName, new InstallManager.InstallCallback() {
                        @Override
                        public void onResult(boolean success) {
                            // Each callback first clears its own registration by passing null and
                            // then acts on the result; an install success chains a launch callback
                            // that reports activation.
                            InstallManager.getInstance().registerInstallCallback(packageName, null);
                            if (success) {
                                callback.onInstallComplete();
                                InstallManager.getInstance().registerLaunchCallback(packageName, new InstallManager.LaunchCallback() {
                                    @Override
                                    public void onResult(boolean success) {
                                        InstallManager.getInstance().registerLaunchCallback(packageName, null);
                                        if (success) {
                                            callback.onAppActivated();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                return true;
            }
        } catch (Exception e) {
            LogUtils.d("yuedongad", "openApp error", e);
        }

        return false;
    }

    private boolean hasDeeplink() {
        return !TextUtils.isEmpty(bid.getDeeplink());
    }

    /**
     * Component and selector are cleared after parsing, so the intent resolves from its action,
     * data and BROWSABLE category rather than from any explicit target the string names.
     */
    public boolean openDeeplink(Context context, final String deeplinkStr) {
        try {
            Intent intent = Intent.parseUri(deeplinkStr, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // setFlags replaces every flag parsed from the string with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            // Only the no-match case reports a deeplink failure; a parse or start exception is
            // logged and returns false with no report.
            callback.onDeeplinkResult(false);
        } catch (Exception e) {
            LogUtils.d("yuedongad", "openApp error", e);
        }

        return false;

    }

    private boolean hasDownloadUrl() {
        return !TextUtils.isEmpty(bid.getDownloadUrl());
    }

    private boolean hasMarketUrl() {
        return !TextUtils.isEmpty(bid.getMarketUrl());
    }

    public Bid getBid() {
        return bid;
    }

    public AdReporter getCallback() {
        return callback;
    }
}
