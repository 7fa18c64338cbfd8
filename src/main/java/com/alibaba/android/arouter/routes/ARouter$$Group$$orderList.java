/*
 * Loads group orderList into ARouter's route table on first use of one of its paths, with one
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.core.pay.activity.OsOrderListActivity;

import java.util.Map;

/**
 * Group "orderList" holds the order list screen, opened by path.
 */
public class ARouter$$Group$$orderList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY means navigating to this key starts the screen with an intent; null means no
    // parameter types are declared.
    atlas.put("/orderList/user", RouteMeta.build(RouteType.ACTIVITY, OsOrderListActivity.class, "/orderlist/user", "orderlist", null, -1, Integer.MIN_VALUE));
  }
}
