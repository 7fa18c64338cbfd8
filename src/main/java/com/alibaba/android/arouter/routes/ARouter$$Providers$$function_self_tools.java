/*
 * Maps the interface name com.service.self.SelfService to a PROVIDER RouteMeta for
 * SelfServiceImpl. The recorded path "/self/service" and group "self" equal the key and group of
 * the self path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renbera.self.service.SelfServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$function_self_tools implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.self.SelfService", RouteMeta.build(RouteType.PROVIDER, SelfServiceImpl.class, "/self/service", "self", null, -1, Integer.MIN_VALUE));
  }
}
