/*
 * Registers itself under "yuedong" in the provider's plugin map, starts the ad SDK, then signals
 * that it is ready.
 */
package com.rich.advert.yuedong

import android.content.Context
import com.rich.adbusiness.provider.RcAlliancePluginProvider
import com.sdk.export.ad.YDAdManager
import io.reactivex.subjects.BehaviorSubject

/**
 * The "yuedong" network plugin of the rich framework: it sets up the ad SDK and tells the
 * adapters waiting in rq that it is ready.
 */
class RcYuedongPlugin {

    var singleSubject: BehaviorSubject<Boolean>? = BehaviorSubject.create()

    fun init(context: Context) {
        RcAlliancePluginProvider.getsInstance().alliancePluginMap["yuedong"] = this
        YDAdManager.getInstance().initSdk(context)
        // A BehaviorSubject replays its last value, so subscribers that arrive after init still
        // get true.
        singleSubject?.onNext(true)
    }
}
