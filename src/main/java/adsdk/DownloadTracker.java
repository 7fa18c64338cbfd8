/*
 * Keeps one process-wide tracker that starts downloads through DownloadHelper, stores each
 * caller's callback under the download id that call returns, and hands the callback the file's uri
 * when the download-complete broadcast for that id arrives. The receiver is registered on the
 * first download and never removed. The callback map is guarded by the instance lock, and
 * callbacks run outside it.
 */
package adsdk;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.sdk.ad.base.util.ContextUtils;
import com.sdk.ad.base.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs ad app downloads through DownloadHelper (the system DownloadManager) and tells each caller
 * the file's uri when its download completes.
 */
public class DownloadTracker {
    private static final DownloadTracker INSTANCE = new DownloadTracker();

    /**
     * Entries are removed when their completion arrives, so each callback fires at most once; a
     * download whose uri can't be found never calls back.
     */
    private final Map<Long, DownloadHelper.UriCallback> callbacks = new HashMap<>();
    /**
     * Read and set only inside startDownload's lock, so the receiver is registered once.
     */
    private boolean receiverRegistered;

    public static DownloadTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void startDownload(String url, String name, DownloadHelper.UriCallback callback) {
        Context context = ContextUtils.getApplicationContext();
        // No context or an empty url ends the call silently, with no callback.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            // The receiver exists before the download starts, so an early completion is not
            // missed.
            registerReceiver(context);
            long id = DownloadHelper.create().setContext(context).setUrl(url).setListener(callback).startDownload(context, name);
            // The put happens under the lock that onDownloadComplete also takes, so a completion
            // arriving just after start waits and still finds the callback.
            if (callback != null) {
                callbacks.put(id, callback);
            }
        } catch (Exception e) {
            LogUtils.d("yuedongad", "download error", e);
        }
    }

    private void registerReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Completions of downloads not started here find no callback and are dropped.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                onDownloadComplete(c, id);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the flag form is used; exported lets the broadcast, which the download
        // provider sends from outside this app, reach the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private void onDownloadComplete(Context context, long id) {
        DownloadHelper.UriCallback callback;
        synchronized (this) {
            // Taken out under the lock; the uri lookup and the callback then run unlocked.
            callback = callbacks.remove(id);
        }
        if (callback == null) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no DownloadManager or no uri the callback is dropped, already removed from the map.
        Uri uri = manager != null ? manager.getUriForDownloadedFile(id) : null;
        if (uri != null) {
            callback.onDownloaded(uri);
        }
    }
}
