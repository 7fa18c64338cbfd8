package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.component.statistic.event.CallbackStatisticServiceImpl;
import com.component.statistic.service.StatisticServiceImpl;

import java.util.Map;

/**
 * Provider lookup by interface name for StatisticService and for the ad engine's
 * OsCallbackStatisticService. StatisticService's recorded path and group use a
 * capitalised "Statistic", matching the root table key.
 */
public class ARouter$$Providers$$component_statistic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.statistic.StatisticService", RouteMeta.build(RouteType.PROVIDER, StatisticServiceImpl.class, "/Statistic/server", "Statistic", null, -1, Integer.MIN_VALUE));
    providers.put("com.comm.ads.callback.OsCallbackStatisticService", RouteMeta.build(RouteType.PROVIDER, CallbackStatisticServiceImpl.class, "/ad_statistic/callback", "ad_statistic", null, -1, Integer.MIN_VALUE));
  }
}
