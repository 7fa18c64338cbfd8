/*
 * Fills the AppMou path table with the four webview and ad-loading provider routes, one put per
 * path, each resolving to its implementation class. Each key keeps the mixed-case
 * "/AppMou/webPage/..." form, and String keys compare case-sensitively, so a lookup must use that
 * exact casing. The RouteMeta stored under each key records a lower-cased path and group
 * ("appmou").
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.webview.AppJsActionServiceImpl;
import com.module.webview.AppWebPageServiceImpl;
import com.module.webview.ad.JsLoadAdServiceImpl;
import com.module.webview.ad.JsLoadListAdServiceImpl;

import java.util.Map;

public class ARouter$$Group$$AppMou implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four entries are PROVIDER routes with a null parameter-type map, priority -1 and extra
    // Integer.MIN_VALUE. A second put with the same key would overwrite the first.
    atlas.put("/AppMou/webPage/AppJsActionService", RouteMeta.build(RouteType.PROVIDER, AppJsActionServiceImpl.class, "/appmou/webpage/appjsactionservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/AppWebPageService", RouteMeta.build(RouteType.PROVIDER, AppWebPageServiceImpl.class, "/appmou/webpage/appwebpageservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/JsLoadAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadAdServiceImpl.class, "/appmou/webpage/jsloadadservice", "appmou", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppMou/webPage/JsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, JsLoadListAdServiceImpl.class, "/appmou/webpage/jsloadlistadservice", "appmou", null, -1, Integer.MIN_VALUE));
  }
}
