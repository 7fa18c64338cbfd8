/*
 * Loads group server into ARouter's route table on first use of one of its paths, with one
 * provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.component.permission.OsPermissionServerDelegateImp;

import java.util.Map;

/**
 * Group "server" has one provider route, also in the component_permission provider table.
 */
public class ARouter$$Group$$server implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same class and path are listed in the component_permission provider table, so lookups by
    // path and by type both reach this class.
    atlas.put("/server/permission", RouteMeta.build(RouteType.PROVIDER, OsPermissionServerDelegateImp.class, "/server/permission", "server", null, -1, Integer.MIN_VALUE));
  }
}
