/*
 * Adds one entry to ARouter's root table: group name document to its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps the "document" group to its class. The group's routes load only when first needed.
 */
public class ARouter$$Root$$module_document implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must match the first path segment of that group's paths.
    routes.put("document", ARouter$$Group$$document.class);
  }
}
