/*
 * Wraps Android's DownloadManager for one APK download. create() makes a helper with a time-based
 * file name, the chained setters store the URL and other values, and startDownload enqueues the
 * request and returns its id.
 */
package adsdk;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.sdk.ad.base.util.LogUtils;

public class DownloadHelper {
    private String url;
    public DownloadHelper.UriCallback listener = null;
    private Context context;
    private String fileName;

    private DownloadHelper() {
        this.url = "";
        // The file name is fixed at creation from the current time in milliseconds, so two helpers
        // created in the same millisecond share a name.
        this.fileName = System.currentTimeMillis() + ".apk";
    }

    public static DownloadHelper create() {
        return new DownloadHelper();
    }

    public long startDownload(Context context, String title) {
        // setUrl must be called first, because the constructor default is an empty string.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
        request.setDestinationInExternalFilesDir(context.getApplicationContext(), "apk", this.fileName);
        DownloadManager downloadManager = (DownloadManager)context.getSystemService("download");
        // 3 allows both mobile and Wi-Fi networks; notification visibility 1 keeps the
        // notification shown during and after the download.
        request.setAllowedNetworkTypes(3);
        request.setNotificationVisibility(1);
        request.setTitle(title);
        request.setVisibleInDownloadsUi(true);

        assert downloadManager != null;

        long id = downloadManager.enqueue(request);
        LogUtils.d("yuedongad","[DownloadUtils]download start id=" + id);
        return id;
    }

    public DownloadHelper setListener(DownloadHelper.UriCallback listener) {
        this.listener = listener;
        return this;
    }

    public DownloadHelper setContext(Context context) {
        this.context = context;
        return this;
    }

    public DownloadHelper setUrl(String url) {
        this.url = url;
        return this;
    }

    public interface UriCallback {
        void onDownloaded(Uri uri);
    }
}
