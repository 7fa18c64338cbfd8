/*
 * Fills ARouter's provider index, where a service is found by its interface's fully qualified name
 * instead of by a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.component.permission.OsPermissionServerDelegateImp;

import java.util.Map;

/**
 * Lets callers ask for com.zalrilor.permission.service.OsPermissionServerDelegate by type. The path
 * points at the same route that the server group registers.
 */
public class ARouter$$Providers$$component_permission implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the interface's name exactly; path and group match the entry in group
    // server.
    providers.put("com.zalrilor.permission.service.OsPermissionServerDelegate", RouteMeta.build(RouteType.PROVIDER, OsPermissionServerDelegateImp.class, "/server/permission", "server", null, -1, Integer.MIN_VALUE));
  }
}
