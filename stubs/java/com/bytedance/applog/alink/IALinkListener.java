// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog): deep-link/attribution listener.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {

    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> routingInfo, Exception exception);
}
