/*
 * Adds one PROVIDER entry that maps the key "/Regularization/server" to RegularizationServiceImpl.
 * The key is capitalised, matching the root table's "Regularization" group, but the RouteMeta
 * records the lower-cased path and group "regularization".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.regularization.service.RegularizationServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Regularization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Regularization/server", RouteMeta.build(RouteType.PROVIDER, RegularizationServiceImpl.class, "/regularization/server", "regularization", null, -1, Integer.MIN_VALUE));
  }
}
