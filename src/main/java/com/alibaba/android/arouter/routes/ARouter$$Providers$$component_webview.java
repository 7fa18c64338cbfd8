/*
 * Fills ARouter's provider index so a lookup by the web view service interface's fully qualified
 * name finds its implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.webview.web.OsWebViewServiceImpl;

import java.util.Map;

/**
 * Lets callers ask for com.common.webviewservice.OsWebViewService by type. The path points at the
 * same route that the webPage group registers.
 */
public class ARouter$$Providers$$component_webview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the interface's name exactly; the path is a key in group webPage.
    providers.put("com.common.webviewservice.OsWebViewService", RouteMeta.build(RouteType.PROVIDER, OsWebViewServiceImpl.class, "/webPage/webpagenew/WebViewService", "webPage", null, -1, Integer.MIN_VALUE));
  }
}
