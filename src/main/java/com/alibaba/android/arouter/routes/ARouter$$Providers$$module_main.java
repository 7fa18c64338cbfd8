/*
 * Maps the interface name com.service.main.MainService to a PROVIDER RouteMeta for
 * MainServiceImpl. The recorded path "/Main/server" and group "Main" keep the capital M used by
 * the Main path table's key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.galvitro.scan.main.service.MainServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.main.MainService", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/Main/server", "Main", null, -1, Integer.MIN_VALUE));
  }
}
