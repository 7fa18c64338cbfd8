/*
 * Maps the interface name com.service.pdf.PdfService to a PROVIDER RouteMeta for PdfServiceImpl.
 * The recorded path "/pdf/service" and group "pdf" equal the key and group of the pdf path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.renbera.pdf.service.PdfServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$function_pdf implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.pdf.PdfService", RouteMeta.build(RouteType.PROVIDER, PdfServiceImpl.class, "/pdf/service", "pdf", null, -1, Integer.MIN_VALUE));
  }
}
