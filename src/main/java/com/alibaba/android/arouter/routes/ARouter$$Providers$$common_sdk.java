/*
 * Maps the interface name com.comm.ads.callback.OsCallbackAppService to a PROVIDER RouteMeta for
 * CallbackAppServiceImpl, so a lookup by service interface finds the implementation without a
 * path. The recorded path "/weatherServer/callback" and group "weatherServer" keep their mixed
 * case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sdk.common.ads.CallbackAppServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$common_sdk implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.comm.ads.callback.OsCallbackAppService", RouteMeta.build(RouteType.PROVIDER, CallbackAppServiceImpl.class, "/weatherServer/callback", "weatherServer", null, -1, Integer.MIN_VALUE));
  }
}
