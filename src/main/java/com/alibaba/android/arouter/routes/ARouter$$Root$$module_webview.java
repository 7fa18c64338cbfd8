/*
 * Registers the "AppMou" group, whose key matches the first segment of the four
 * "/AppMou/webPage/..." paths that ARouter$$Group$$AppMou adds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_webview implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("AppMou", ARouter$$Group$$AppMou.class);
  }
}
