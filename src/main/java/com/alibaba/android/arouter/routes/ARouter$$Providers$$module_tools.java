/*
 * Maps the interface name com.service.tools.ToolsService to a PROVIDER RouteMeta for
 * ToolsServiceImpl. The recorded path "/tools/service" and group "tools" equal the key and group
 * of the tools path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.tools.service.ToolsServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_tools implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.tools.ToolsService", RouteMeta.build(RouteType.PROVIDER, ToolsServiceImpl.class, "/tools/service", "tools", null, -1, Integer.MIN_VALUE));
  }
}
