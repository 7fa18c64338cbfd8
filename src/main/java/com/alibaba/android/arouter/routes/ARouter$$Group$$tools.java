/*
 * Puts the "/tools/service" route, a PROVIDER for ToolsServiceImpl in group "tools", into the path
 * table, with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.tools.service.ToolsServiceImpl;

import java.util.Map;

public class ARouter$$Group$$tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tools/service", RouteMeta.build(RouteType.PROVIDER, ToolsServiceImpl.class, "/tools/service", "tools", null, -1, Integer.MIN_VALUE));
  }
}
