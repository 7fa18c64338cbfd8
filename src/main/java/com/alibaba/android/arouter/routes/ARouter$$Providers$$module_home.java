/*
 * Maps the interface name com.service.home.HomeService to a PROVIDER RouteMeta for
 * HomeServiceImpl. The recorded path "/home/service" and group "home" equal the key and group of
 * the home path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.home.service.HomeServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.home.HomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/service", "home", null, -1, Integer.MIN_VALUE));
  }
}
