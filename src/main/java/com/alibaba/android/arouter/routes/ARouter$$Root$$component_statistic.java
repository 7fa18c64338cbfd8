/*
 * Maps two group names, "Statistic" and "ad_statistic", to the classes whose loadInto fills in
 * that group's path entries. The group classes are only loaded when their group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$component_statistic implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Statistic", ARouter$$Group$$Statistic.class);
    routes.put("ad_statistic", ARouter$$Group$$ad_statistic.class);
  }
}
