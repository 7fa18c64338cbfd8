/*
 * Registers group "scan" in the root table, pointing at ARouter$$Group$$scan, whose loadInto adds
 * the "/scan/service" path entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$function_scan implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("scan", ARouter$$Group$$scan.class);
  }
}
