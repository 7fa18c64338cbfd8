package unnamed

import com.module.core.user.listener.OsDialogCallback

/**
 * Empty default handlers for [OsDialogCallback] events.
 */
object DialogCallbacks {

    /**
     * Both handlers are no-ops, and a null callback is accepted.
     */
    @JvmStatic
    fun onDialogShown(callback: OsDialogCallback?) {}

    @JvmStatic
    fun onDialogDismissed(callback: OsDialogCallback?) {}
}
