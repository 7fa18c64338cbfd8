/*
 * Constant route paths for the scan service and its callback.
 */
package com.service.scan

object ScanRoute {

    const val PATH = "/scan/service"
    const val CALLBACK_PATH = "/callback_scan/service"
}
