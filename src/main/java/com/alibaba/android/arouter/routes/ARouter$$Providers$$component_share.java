/*
 * Fills ARouter's provider index, so a lookup by the share service interface's fully qualified
 * name finds its implementation without a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriria.component.share.OsShareServerDelegateImp;

import java.util.Map;

/**
 * Lets callers ask for com.zalrilor.share.service.OsShareServerDelegate by type. The path points at
 * the same route that the shareServer group registers.
 */
public class ARouter$$Providers$$component_share implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the interface's name exactly; the path is the key group shareServer uses.
    providers.put("com.zalrilor.share.service.OsShareServerDelegate", RouteMeta.build(RouteType.PROVIDER, OsShareServerDelegateImp.class, "/shareServer/share", "shareServer", null, -1, Integer.MIN_VALUE));
  }
}
