/*
 * Loads the three routes of group webPage into ARouter's route table when one of its paths is
 * first resolved: two screen paths and one service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.webview.web.OsWebViewServiceImpl;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

import java.util.Map;

/**
 * Group "webPage". One web page screen serves both page paths; it hides its title bar when asked.
 */
public class ARouter$$Group$$webPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webPage/webpagenew/WebPageWithoutTitleActivity", RouteMeta.build(RouteType.ACTIVITY, OsWebPageWithoutTitleActivity.class, "/webpage/webpagenew/webpagewithouttitleactivity", "webpage", null, -1, Integer.MIN_VALUE));
    // A second key with the same class, so code that navigates to either path opens the same
    // activity.
    atlas.put("/webPage/webpagenew/webpageactivity", RouteMeta.build(RouteType.ACTIVITY, OsWebPageWithoutTitleActivity.class, "/webpage/webpagenew/webpageactivity", "webpage", null, -1, Integer.MIN_VALUE));
    // A provider route in the same group; the component_webview provider table points at this key,
    // so it and a lookup by type reach one class.
    atlas.put("/webPage/webpagenew/WebViewService", RouteMeta.build(RouteType.PROVIDER, OsWebViewServiceImpl.class, "/webpage/webpagenew/webviewservice", "webpage", null, -1, Integer.MIN_VALUE));
  }
}
