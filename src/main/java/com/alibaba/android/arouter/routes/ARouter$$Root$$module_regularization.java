/*
 * Registers the capitalised group "Regularization" in the root table, matching the first segment
 * of the "/Regularization/server" key that ARouter$$Group$$Regularization adds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_regularization implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Regularization", ARouter$$Group$$Regularization.class);
  }
}
