/*
 * Lets callers reach the four webview services by interface name: each put keys a fully qualified
 * interface name to a PROVIDER RouteMeta whose destination is the matching implementation class.
 * The two ad-loading interfaces live under the .ad subpackage, as their implementations do.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.webview.AppJsActionServiceImpl;
import com.module.webview.AppWebPageServiceImpl;
import com.module.webview.ad.JsLoadAdServiceImpl;
import com.module.webview.ad.JsLoadListAdServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_webview implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path and group here keep the mixed-case "AppMou" form, which equals the AppMou path table's
    // keys and the root table's group key. The same implementation is therefore reachable both by
    // interface name and by path.
    providers.put("com.common.webviewservice.OsAppJsActionService", RouteMeta.build(RouteType.PROVIDER, AppJsActionServiceImpl.class, "/AppMou/webPage/AppJsActionService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.OsAppWebPageService", RouteMeta.build(RouteType.PROVIDER, AppWebPageServiceImpl.class, "/AppMou/webPage/AppWebPageService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadAdServiceImpl.class, "/AppMou/webPage/JsLoadAdService", "AppMou", null, -1, Integer.MIN_VALUE));
    providers.put("com.common.webviewservice.ad.OsJsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadListAdServiceImpl.class, "/AppMou/webPage/JsLoadListAdService", "AppMou", null, -1, Integer.MIN_VALUE));
  }
}
