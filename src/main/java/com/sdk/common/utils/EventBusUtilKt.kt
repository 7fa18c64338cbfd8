/*
 * Lifecycle-bound EventBus registration for the owner itself or for another subscriber, plus
 * direct post and unregister calls on the default bus.
 */
package com.sdk.common.utils

import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

fun LifecycleOwner.addEventBus() {
    lifecycle.addObserver(EventBusUtil(this))
}

fun LifecycleOwner.eventBusPost(event: Any) {
    EventBus.getDefault().post(event)
}

fun LifecycleOwner.removeEventBus(subscriber: Any) {
    // Unregisters at once, but any observer added by addEventBus stays attached.
    EventBus.getDefault().unregister(subscriber)
}

fun LifecycleOwner.addEventBus(subscriber: Any) {
    lifecycle.addObserver(EventBusUtil(subscriber))
}
