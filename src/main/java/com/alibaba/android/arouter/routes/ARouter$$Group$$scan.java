/*
 * Puts the "/scan/service" route, a PROVIDER for ScanServiceImpl in group "scan", into the path
 * table. The root table's "scan" key points here, and the interface-name table records the same
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renbera.scan.service.ScanServiceImpl;

import java.util.Map;

public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scan/service", RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl.class, "/scan/service", "scan", null, -1, Integer.MIN_VALUE));
  }
}
