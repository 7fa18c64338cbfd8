/*
 * Provides static entry points, callable from Java as plain static methods, for each ad lifecycle
 * event: load, failure, click, close, exposure, skip, reward, download start and finish, install,
 * deep link, video end, mute and report. Calling any of them returns at once without touching the
 * listener or the model, whatever their values, a null model included.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener

/**
 * Empty default handlers for [OsAdListener] events.
 */
object AdListenerDispatcher {

    @JvmStatic
    fun onAdLoaded(listener: OsAdListener, commModel: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdFailed(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdClicked(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdClosed(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdExposed(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdSkipped(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdReward(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdDownloadStart(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdDownloadFinish(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdInstalled(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdDeepLinkOpened(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdVideoEnd(listener: OsAdListener, model: OsAdCommModel<*>?) {}

    @JvmStatic
    fun onAdMuted(listener: OsAdListener, isMuted: Boolean, model: OsAdCommModel<*>?) {}

    /**
     * The report number, reason and description are all nullable.
     */
    @JvmStatic
    fun onAdReported(listener: OsAdListener, model: OsAdCommModel<*>?, reportNo: String?, reason: String?, description: String?) {}
}
