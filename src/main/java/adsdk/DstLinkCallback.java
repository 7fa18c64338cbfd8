/*
 * Hands a finished download back to the click handler: the file URI goes to openApp together with
 * the context stored in the response callback.
 */
package adsdk;

import android.net.Uri;

public class DstLinkCallback implements DownloadHelper.UriCallback {
    private final ResponseCallback responseCallback;

    public DstLinkCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onDownloaded(Uri uri) {
        responseCallback.clickHandler.openApp(responseCallback.context, uri.toString());
    }
}
