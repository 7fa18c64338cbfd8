/*
 * Puts the "/self/service" route, a PROVIDER for SelfServiceImpl in group "self", into the path
 * table. The root table's "self" key points here, and the interface-name table records the same
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renbera.self.service.SelfServiceImpl;

import java.util.Map;

public class ARouter$$Group$$self implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/self/service", RouteMeta.build(RouteType.PROVIDER, SelfServiceImpl.class, "/self/service", "self", null, -1, Integer.MIN_VALUE));
  }
}
