/*
 * Mutable login event data; every field has a default, and flag starts true.
 */
package com.service.user.event

data class OsLoginEvent(
        var userId: String = "",
        var result: String = "",
        var fromSource: String = "",
        var flag: Boolean = true
)
