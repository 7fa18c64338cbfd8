/*
 * Holds one compile-time constant path string, inlined at each use.
 */
package com.service.main

object MainRoute {
    const val MAIN_SERVER_PATH = "/Main/server"
}
