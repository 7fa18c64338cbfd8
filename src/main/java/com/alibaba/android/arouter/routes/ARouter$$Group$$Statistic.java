/*
 * Loads the routes of group Statistic into ARouter's route table when one of its paths is first
 * resolved; there is one provider entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.statistic.service.StatisticServiceImpl;

import java.util.Map;

/**
 * Group "Statistic" has one provider route, also in the component_statistic provider table.
 */
public class ARouter$$Group$$Statistic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case used for lookup while the meta stores path and group in lower
    // case; PROVIDER means the class is created as a service, not started as a screen.
    atlas.put("/Statistic/server", RouteMeta.build(RouteType.PROVIDER, StatisticServiceImpl.class, "/statistic/server", "statistic", null, -1, Integer.MIN_VALUE));
  }
}
