/*
 * Holds one key/value pair that startActivity copies into a navigation Bundle.
 */
package com.module.webview

class WebViewExtra {
    var key: String? = null
    var value: String? = null
}
