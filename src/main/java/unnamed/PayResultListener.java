/*
 * Receives the result of a payment as a PayResultBean.
 */
package unnamed;

import com.service.user.bean.PayResultBean;

public interface PayResultListener {
    void onPayResult(PayResultBean bean);
}
