/*
 * Request whose parameters come from BaseRequest.createParams with "cashier" and "main", and which
 * opts out of encryption.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierRequest extends BaseRequest {

    @Override
    public JSONObject buildRequestParams() throws JSONException {
        return BaseRequest.createParams("cashier", "main");
    }

    @Override
    public boolean shouldEncrypt() {
        return false;
    }
}
