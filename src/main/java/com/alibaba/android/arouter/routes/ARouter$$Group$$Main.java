/*
 * Adds the single provider entry for "/Main/server", resolving to MainServiceImpl, to the path
 * table. The key keeps its capital M, while the stored path and group are "/main/server" and
 * "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvitro.scan.main.service.MainServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Main/server", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/main/server", "main", null, -1, Integer.MIN_VALUE));
  }
}
