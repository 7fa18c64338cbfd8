/*
 * Handles the reply to the request sent by AdClickHandler.resolveDownloadLink. A JSON reply that
 * parses to DownloadRes with ret 0 and data gives a destination link and a click id. The id is
 * stored on the bid and the reporter, then DownloadTracker downloads the link and DstLinkCallback
 * passes the file to openApp.
 */
package adsdk;

import android.content.Context;

import com.sdk.ad.base.network.IHttpCallback;
import com.sdk.ad.yuedong.adx.yuedong.response.bean.DownloadRes;

import unnamed.GsonHolder;

public class ResponseCallback implements IHttpCallback {
    public final AdClickHandler clickHandler;
    public final String adName;
    public final Context context;

    public ResponseCallback(AdClickHandler clickHandler, String adName, Context context) {
        this.clickHandler = clickHandler;
        this.adName = adName;
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        DownloadRes downloadResponse = GsonHolder.INSTANCE.fromJson(response, DownloadRes.class);
        // A null parse result, any nonzero ret or missing data ends the flow with nothing
        // reported.
        if (downloadResponse != null && downloadResponse.getRet() == 0) {
            if (downloadResponse.getData() != null) {
                String s = downloadResponse.getData().getDstlink();
                String clickid = downloadResponse.getData().getClickid();
                clickHandler.getBid().setClickId(clickid);
                clickHandler.getCallback().updateClickId(clickid);
                DownloadTracker.getInstance().startDownload(s, adName, new DstLinkCallback(this));
            }
        }
    }

    @Override
    public void onError(int statusCode, String error) {
    }
}
