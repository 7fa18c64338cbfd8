/*
 * Constant route paths for the tools service and its callback.
 */
package com.service.tools

object ToolsRoute {

    const val PATH = "/tools/service"
    const val CALLBACK_PATH = "/callback_tools/service"
}
