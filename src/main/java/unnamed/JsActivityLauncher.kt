/*
 * Forwards a path, an optional key and target to the JS action service's startActivity for the
 * given activity; key and target default to null.
 */
package unnamed

import androidx.activity.ComponentActivity

import com.common.webviewservice.OsAppJsActionService

object JsActivityLauncher {
    @JvmStatic
    fun startActivity(jsService: OsAppJsActionService, activity: ComponentActivity, path: String, key: String? = null, target: String? = null) {
        jsService.startActivity(activity, path, key, target)
    }
}
