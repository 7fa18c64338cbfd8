/*
 * Registers two groups in the root table, "orderList" and "user", each key naming the group class
 * that supplies that group's path entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("orderList", ARouter$$Group$$orderList.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
