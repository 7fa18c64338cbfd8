/*
 * Routes an ad WebView's page events and link clicks. The first onPageFinished reports a show to
 * the WebAdListener, and pageShown keeps that to once per client. shouldOverrideUrlLoading sorts
 * URLs three ways. http(s) links open in DefaultWebViewActivityImpl, but only when a listener is
 * set and more than 800 ms have passed since construction. tel: and sms: links go to an
 * ACTION_VIEW intent. Any other scheme is parsed as an intent URI and launched only if an activity
 * resolves it. The listener field is read at each event, so it can be assigned any time after
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sdk.ad.view.webview.DefaultWebViewActivityImpl;

import java.net.URISyntaxException;
import java.util.List;

public class AdWebViewClient extends WebViewClient {

    /**
     * Set on the first page finish and never cleared, so later loads in the same client do not
     * repeat onShow.
     */
    public boolean pageShown = false;
    /**
     * Captured at construction in milliseconds; the 800 ms window in shouldOverrideUrlLoading is
     * measured from here.
     */
    public long createdAt = System.currentTimeMillis();
    public WebAdListener listener;

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!pageShown) {
            pageShown = true;
            if (listener != null) {
                listener.onShow();
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith("http") || url.startsWith("https")) {
                // Example: built at t=1000, a link at t=1500 gives 500, not over 800, so false
                // lets the WebView load it inline; at t=2000 the gap is 1000 and the link opens in
                // a new activity. Math.abs makes a clock set backwards still count as elapsed
                // time.
                if(this.listener!=null && Math.abs(System.currentTimeMillis()-this.createdAt)>800){
                    this.listener.onJump();
                    DefaultWebViewActivityImpl.start(view.getContext(), url,true);
                    return true;
                }
                return false;
            } else if (url.startsWith("tel:") || url.startsWith("sms:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no app handles tel: or sms:, startActivity throws and returning false
                    // lets the WebView try the URL itself.
                    view.getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                Intent intent = null;
                try {
                    intent = Intent.parseUri(url, 0);
                } catch (URISyntaxException e) {
                    // an unparsable uri is handled by the null check below
                }
                if (intent == null) return true;
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector makes the system resolve the intent by action,
                // data and category instead of a target named inside the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                // When the query returns null or no activity, the link is swallowed by returning
                // true so the WebView does not try to load an unknown scheme.
                List<ResolveInfo> infos = view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (infos != null) {
                    if (infos.size() <= 0) return true;
                } else {
                    return true;
                }
                try {
                    view.getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }catch (Exception ex){
            // Any other failure, such as a null url, also consumes the navigation.
            return true;
        }
    }

    public interface WebAdListener{
        void onJump();
        void onShow();
    }
}
