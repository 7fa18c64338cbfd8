/*
 * Registers group "self" in the root table, pointing at ARouter$$Group$$self, whose loadInto adds
 * the "/self/service" path entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$function_self_tools implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("self", ARouter$$Group$$self.class);
  }
}
