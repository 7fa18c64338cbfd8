/*
 * Constructing a logout event posts a VipStateRefreshEvent on the default EventBus.
 */
package com.service.user.event

import org.simple.eventbus.EventBus

class OsLogoutEvent {
    init {
        EventBus.getDefault().post(VipStateRefreshEvent())
    }
}
