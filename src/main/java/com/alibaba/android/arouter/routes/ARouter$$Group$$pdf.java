/*
 * Puts the "/pdf/service" route, a PROVIDER for PdfServiceImpl in group "pdf", into the path
 * table. The root table's "pdf" key points here, and the same class is also listed under its
 * interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renbera.pdf.service.PdfServiceImpl;

import java.util.Map;

public class ARouter$$Group$$pdf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pdf/service", RouteMeta.build(RouteType.PROVIDER, PdfServiceImpl.class, "/pdf/service", "pdf", null, -1, Integer.MIN_VALUE));
  }
}
