/*
 * Holds two compile-time constant path strings: a service path and a callback path.
 */
package com.service.document

object DocumentRoute {
    const val PATH = "/document/service"
    const val CALLBACK_PATH = "/callback_user/service"
}
