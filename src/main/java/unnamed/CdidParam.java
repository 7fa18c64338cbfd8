/*
 * Adds a "cdid" entry to a JSON header when OaidHelper.loadCdid returns a non-empty value for
 * params.context. fillJson returns true only when it wrote that entry.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidParam extends BaseHeaderParam {
    public final DeviceParams params;

    public CdidParam(DeviceParams params) {
        super(true, false);
        this.params = params;
    }

    @Override
    public String getName() {
        return "Cdid";
    }

    @Override
    public boolean fillJson(JSONObject header) throws JSONException {
        boolean result = false;
        String cdid = OaidHelper.loadCdid(params.context);
        // TextUtils.isEmpty is true for both null and "", so either result leaves the header
        // untouched and makes fillJson return false.
        if (!TextUtils.isEmpty(cdid)) {
            result = true;
            header.put("cdid", cdid);
        }
        return result;
    }
}
