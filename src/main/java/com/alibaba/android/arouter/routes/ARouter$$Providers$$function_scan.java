/*
 * Maps the interface name com.service.scan.ScanService to a PROVIDER RouteMeta for
 * ScanServiceImpl. The recorded path "/scan/service" and group "scan" equal the key and group of
 * the scan path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renbera.scan.service.ScanServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$function_scan implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.scan.ScanService", RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl.class, "/scan/service", "scan", null, -1, Integer.MIN_VALUE));
  }
}
