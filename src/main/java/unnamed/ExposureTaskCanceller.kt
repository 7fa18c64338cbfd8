/*
 * Called with an activity, it cancels the exposure manager's task through its canceller, whichever
 * activity is passed, even null.
 */
package unnamed

import android.app.Activity

import com.byteCrazy.applog.exposure.ViewExposureManager

class ExposureTaskCanceller(private val viewExposureManager: ViewExposureManager) : Function1<Activity?, Unit> {
    override fun invoke(activity: Activity?) {
        viewExposureManager.task.canceller.cancel()
    }
}
