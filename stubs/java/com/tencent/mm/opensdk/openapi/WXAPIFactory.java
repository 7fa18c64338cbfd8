// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk). No WeChat app answers on this host, so the
// stand-in answers itself, the way WeChat does: it opens <package>.wxapi.WXEntryActivity (sign-in) or
// <package>.wxapi.WXPayEntryActivity (pay) with the answer, which handleIntent hands to the app's handler.
// Sign-in succeeds with a code computed from the request; pay answers "cancelled" (unpaid) unless a test
// calls setPayErrCode. Mini program and customer service requests are accepted and do nothing.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";
    private static final int TYPE_AUTH = 1;
    private static final int TYPE_PAY = 5;

    private static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private WXAPIFactory() {
    }

    /** For tests only: the errCode the next pay answers with (0 = paid). */
    public static void setPayErrCode(int errCode) {
        payErrCode = errCode;
    }

    /**
     * The checkSignature flag is ignored here, whereas the WeChat OpenSDK uses it to verify the
     * WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true in this stub, whatever the id, whereas the OpenSDK reports whether
                // registering the app with WeChat worked.
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always true in this stub, unlike the OpenSDK, which reports whether the WeChat
                // app is actually installed on the device.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req.transaction == null) {
                    req.transaction = String.valueOf(System.nanoTime());
                }
                Intent answer = new Intent();
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(EXTRA_TRANSACTION, req.transaction);
                if (req instanceof SendAuth.Req) {
                    SendAuth.Req auth = (SendAuth.Req) req;
                    String seed = appId + ":" + auth.scope + ":" + auth.state + ":" + req.transaction;
                    answer.setClassName(appContext, appContext.getPackageName() + ".wxapi.WXEntryActivity");
                    answer.putExtra(EXTRA_TYPE, TYPE_AUTH);
                    answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                    answer.putExtra(EXTRA_CODE, "wx" + Integer.toHexString(seed.hashCode()));
                    answer.putExtra(EXTRA_STATE, auth.state);
                } else if (req instanceof PayReq) {
                    answer.setClassName(appContext, appContext.getPackageName() + ".wxapi.WXPayEntryActivity");
                    answer.putExtra(EXTRA_TYPE, TYPE_PAY);
                    answer.putExtra(EXTRA_ERR_CODE, payErrCode);
                    answer.putExtra(EXTRA_EXT_DATA, ((PayReq) req).extData);
                } else {
                    return true;
                }
                appContext.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                    return false;
                }
                BaseResp resp;
                if (intent.getIntExtra(EXTRA_TYPE, 0) == TYPE_AUTH) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                } else {
                    PayResp pay = new PayResp();
                    pay.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                    resp = pay;
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
