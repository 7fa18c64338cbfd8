/*
 * DownloadListener that hands every download URL from the WebView to DownloadTracker, with a fixed
 * Chinese label and null as the third argument. User agent, content disposition, MIME type and
 * length are ignored.
 */
package unnamed;

import android.webkit.DownloadListener;

import adsdk.DownloadTracker;

/**
 * A download started by the ad web page goes to the download tracker.
 */
public class FileDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadTracker.getInstance().startDownload(url, "应用", null);
    }
}
