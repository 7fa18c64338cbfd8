/*
 * Adds one PROVIDER entry that maps "/document/service" to DocumentServiceImpl in group
 * "document". The key, stored path and group all share one casing, with no parameter map, priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.document.service.DocumentServiceImpl;

import java.util.Map;

public class ARouter$$Group$$document implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/document/service", RouteMeta.build(RouteType.PROVIDER, DocumentServiceImpl.class, "/document/service", "document", null, -1, Integer.MIN_VALUE));
  }
}
