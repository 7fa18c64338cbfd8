/*
 * Fills ARouter's provider index so a lookup by the user service interface's fully qualified name
 * finds its implementation without a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.core.service.UserServiceImpl;

import java.util.Map;

/**
 * Lets callers ask for com.service.user.UserService by type. The path points at the same route that
 * the user group registers.
 */
public class ARouter$$Providers$$module_user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the interface's name exactly.
    providers.put("com.service.user.UserService", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/service", "user", null, -1, Integer.MIN_VALUE));
  }
}
