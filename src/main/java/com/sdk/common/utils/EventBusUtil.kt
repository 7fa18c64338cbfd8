/*
 * Registers the subscriber with the default EventBus when the observed lifecycle reaches
 * ON_CREATE. Unregisters it at ON_DESTROY, so the registration spans the owner's created lifetime.
 */
package com.sdk.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.simple.eventbus.EventBus

/**
 * <p>
 *  自动反注册EventBus
 * </p>
 */
internal class EventBusUtil(private val subscriber: Any) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(subscriber)
    }
}
