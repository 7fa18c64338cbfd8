// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which needs a registered app and the WeChat app:
// a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
