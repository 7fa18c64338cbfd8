/*
 * Maps the interface name com.service.regularization.RegularizationService to a PROVIDER RouteMeta
 * for RegularizationServiceImpl. The recorded path "/Regularization/server" and group
 * "Regularization" are capitalised, equal to the path table key and the root table's group key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.regularization.service.RegularizationServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_regularization implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.regularization.RegularizationService", RouteMeta.build(RouteType.PROVIDER, RegularizationServiceImpl.class, "/Regularization/server", "Regularization", null, -1, Integer.MIN_VALUE));
  }
}
