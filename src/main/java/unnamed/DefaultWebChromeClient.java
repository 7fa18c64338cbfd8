/*
 * WebChromeClient that forwards every page title the WebView reports to an optional listener,
 * after the default handling has run.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the ad web page: hands the page title on.
 */
public class DefaultWebChromeClient extends WebChromeClient {
    public interface TitleListener {
        void setTitle(String title);
    }

    /**
     * While this is unset, titles are dropped; setting it later does not replay titles that were
     * already received.
     */
    private TitleListener titleListener;

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.setTitle(title);
        }
    }
}
