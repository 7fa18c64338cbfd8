/*
 * Holds one compile-time constant path string, inlined at each use.
 */
package com.service.regularization

object RegularizationRoute {
    const val REGULARIZATION_SERVER_PATH = "/Regularization/server"
}
