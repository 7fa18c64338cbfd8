/*
 * Screen for the length ruler. On setup it counts one free-trial use when the tool is in trial,
 * and it always reports a show event. It also styles the status bar and title bar black with white
 * controls.
 */
package com.renbera.self.ruler.ui

import com.component.function.self.databinding.ActivityRulerBinding
import com.component.statistic.helper.StatisticHelper
import com.component.statistic.mmkv.MmkvU
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.StatusBarUtil
import com.takecaresm.rdkj.R
import unnamed.WindowStyleHelper

class RulerActivity : BaseBusinessActivity<ActivityRulerBinding>() {

    private fun saveNumber(type: String) {
        // The per-type counter defaults to 1 when nothing is stored, so the first trial use
        // reports "1" and stores 2.
        val number = MmkvU.getInt(type, 1)
        StatisticHelper.eventFreeExperience(FreeTrialHelper.getFreeTrialTitle(type), number.toString())
        MmkvU.putInt(type, number + 1)
    }

    override fun initView() {
        //save free trial number
        val freeTrialType = FreeTrialHelper.getFreeTrialType("TOOLS_MEASURE_LENGTH")
        // Only trial uses are counted; otherwise just the show event is sent.
        if (FreeTrialHelper.isFreeTrial(freeTrialType)) {
            saveNumber(freeTrialType)
        }
        StatisticHelper.eventMeasurLengthShow()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.all_black), 0)
        WindowStyleHelper.applyStatusBar(this, false, false)
        binding.commonTitleLayout.setTitle("\u6d4b\u91cf\u957f\u5ea6")
            .setRootBackgroundColor(R.color.all_black)
            .setBackImageColor(R.color.white)
            .setRightTextColor(R.color.white)
    }
}
