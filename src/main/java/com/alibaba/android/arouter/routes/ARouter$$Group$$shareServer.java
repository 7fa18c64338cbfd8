/*
 * Loads group shareServer into ARouter's route table on first use of one of its paths, with one
 * provider route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.component.share.OsShareServerDelegateImp;

import java.util.Map;

/**
 * Group "shareServer" has one provider route, also in the component_share provider table.
 */
public class ARouter$$Group$$shareServer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the meta stores path and group in lower case.
    atlas.put("/shareServer/share", RouteMeta.build(RouteType.PROVIDER, OsShareServerDelegateImp.class, "/shareserver/share", "shareserver", null, -1, Integer.MIN_VALUE));
  }
}
