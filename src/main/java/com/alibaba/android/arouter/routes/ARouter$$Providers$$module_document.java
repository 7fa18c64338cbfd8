/*
 * Maps the interface name com.service.document.DocumentService to a PROVIDER RouteMeta for
 * DocumentServiceImpl. The recorded path "/document/service" and group "document" equal the
 * document path table's entry, with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.document.service.DocumentServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_document implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.service.document.DocumentService", RouteMeta.build(RouteType.PROVIDER, DocumentServiceImpl.class, "/document/service", "document", null, -1, Integer.MIN_VALUE));
  }
}
