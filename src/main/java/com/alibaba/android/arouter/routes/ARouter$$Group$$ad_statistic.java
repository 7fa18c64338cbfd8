/*
 * Loads group ad_statistic into ARouter's route table on first use of one of its paths: a single
 * provider entry with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.component.statistic.event.CallbackStatisticServiceImpl;

import java.util.Map;

/**
 * Group "ad_statistic": the ad engine's statistics callback, also in the component_statistic provider table.
 */
public class ARouter$$Group$$ad_statistic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the exact path callers use; a PROVIDER route yields a service instance of this
    // class rather than opening a screen.
    atlas.put("/ad_statistic/callback", RouteMeta.build(RouteType.PROVIDER, CallbackStatisticServiceImpl.class, "/ad_statistic/callback", "ad_statistic", null, -1, Integer.MIN_VALUE));
  }
}
