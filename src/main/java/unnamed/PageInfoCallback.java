/*
 * Passes the outcome of a page-info request to the owner's listener, tagged with the request code.
 * Success wraps the result in a one-element JSONArray; failure sends an empty array.
 */
package unnamed;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageInfoCallback implements ResultCallback {

    private final int callbackId;
    private final ReactPageHost owner;

    public PageInfoCallback(ReactPageHost page, int mTraceableRequestCode) {
        this.owner = page;
        this.callbackId = mTraceableRequestCode;
    }

    @Override
    public void success(JSONObject result) {
        JSONArray list = new JSONArray();
        list.put(result);
        // The listener is read at call time and may be null, in which case nothing is delivered.
        ReactPageHost.PageInfoListener listener = owner.pageInfoListener;
        if (listener != null) {
            listener.onGetCircleInfoFinish(callbackId, list);
        }
    }

    @Override
    public void failed(String message) {
        JSONArray list = new JSONArray();
        ReactPageHost.PageInfoListener listener = owner.pageInfoListener;
        if (listener != null) {
            listener.onGetCircleInfoFinish(callbackId, list);
        }
        // The failure message is not passed on; only this fixed timeout warning is logged.
        owner.config.logger.warn(Collections.singletonList("PickerApi"),
                "load reactNative pageInfo timeout", new Object[0]);
    }
}
