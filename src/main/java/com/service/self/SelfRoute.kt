/*
 * Constant route paths for the self service and its callback.
 */
package com.service.self

object SelfRoute {

    const val PATH = "/self/service"
    const val CALLBACK_PATH = "/callback_self/service"
}
