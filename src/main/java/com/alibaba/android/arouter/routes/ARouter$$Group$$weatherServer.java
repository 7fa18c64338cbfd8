/*
 * Adds the "/weatherServer/callback" PROVIDER route for CallbackAppServiceImpl. The key keeps its
 * capital S, while the stored path and group are lower-cased. The same class is also listed by
 * interface name in the common_sdk provider table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sdk.common.ads.CallbackAppServiceImpl;

import java.util.Map;

public class ARouter$$Group$$weatherServer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weatherServer/callback", RouteMeta.build(RouteType.PROVIDER, CallbackAppServiceImpl.class, "/weatherserver/callback", "weatherserver", null, -1, Integer.MIN_VALUE));
  }
}
