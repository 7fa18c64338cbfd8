/*
 * Holds two compile-time constant path strings: a service path and a callback path.
 */
package com.service.home

object HomeRoute {
    const val PATH = "/home/service"
    const val CALLBACK_PATH = "/callback_home/service"
}
