/*
 * Adds one entry to ARouter's root table, naming the group that paths beginning with
 * /weatherServer belong to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the "weatherServer" group to its class. The group's routes load only when first needed.
 */
public class ARouter$$Root$$common_sdk implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the class is stored; no group instance is created here.
    routes.put("weatherServer", ARouter$$Group$$weatherServer.class);
  }
}
