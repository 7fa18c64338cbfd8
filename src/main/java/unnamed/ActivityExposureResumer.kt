/*
 * Function applied to an activity on resume that resets the exposure state of each view tracked
 * for it: exposed views get a resume status picked by the from-background flag, unexposed ones
 * stay unexposed, and all become invisible with timestamp zero.
 */
package unnamed

import android.app.Activity

import com.byteCrazy.applog.exposure.ViewExposureManager

import java.util.WeakHashMap

class ActivityExposureResumer(private val owner: ViewExposureManager) : Function2<Activity?, Boolean, Unit> {
    override fun invoke(activity: Activity?, resumeFromBack: Boolean) {
        if (activity != null) {
            // An activity with no map in activitiesMap is treated as an empty map, so nothing
            // changes.
            for ((_, value) in ((owner.activitiesMap[activity] as WeakHashMap<*, *>?) ?: emptyMap<Any?, Any?>()).entries) {
                val exposureState = value as ExposureState
                val statusForResume = if (exposureState.status != ExposureStatus.NOT_EXPOSURE) {
                    if (resumeFromBack) ExposureStatus.RESUME_FORM_BACK else ExposureStatus.RESUME_FORM_PAGE
                } else {
                    ExposureStatus.NOT_EXPOSURE
                }
                exposureState.status = statusForResume
                exposureState.visible = false
                exposureState.timestamp = 0L
            }
        }
    }
}
