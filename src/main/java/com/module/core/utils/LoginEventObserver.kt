/*
 * Ties EventBus login events to a lifecycle owner: the observer subscribes to EventBus when the
 * owner is created and hands one OsLoginEvent to the callback. It then unsubscribes, either after
 * that first event or when the owner is destroyed.
 */
package com.module.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.service.user.event.OsLoginEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.LoginCallback

class LoginEventObserver(val lifecycleOwner: LifecycleOwner, val callback: LoginCallback, val loginSource: String?) :
    LifecycleObserver {

    init {
        // Adding the observer makes the lifecycle replay ON_CREATE to it if the owner is already
        // past that state, so EventBus registration still takes place.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Handles only the first login event, then stops observing
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLoginEvent(event: OsLoginEvent) {
        // A null loginSource accepts an event from any source; otherwise only a matching
        // fromSource reaches the callback.
        if (loginSource == null || event.fromSource == loginSource) {
            callback.onLogin(event)
        }
        // Detaching runs even when the source did not match, so a non-matching event also ends
        // observation without calling the callback.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }
}
