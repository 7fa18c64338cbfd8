/*
 * Shows the measurement result built from the stature and the two angles held in SelfUtils, and
 * counts free-trial uses. On open it raises the stored use counter when the tool is in free-trial
 * mode. It then converts both angles from radians to degrees and derives distance and target
 * height by trigonometry. When FreeTrialHelper.isOpen reports false, the remeasure and back
 * buttons both toast that the free uses are spent and call SelfUtils.finishAllActivity before
 * closing.
 */
package com.renbera.self.hight

import android.graphics.Typeface
import com.component.function.self.databinding.ActivityAltimetryResultBinding
import com.component.statistic.helper.StatisticHelper
import com.component.statistic.mmkv.MmkvU
import com.renbera.self.utils.SelfUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.helper.FreeTrialHelper

/**
 * @description 测高仪测量结果
 **/
class AltimetryResultActivity : BaseBusinessActivity<ActivityAltimetryResultBinding>() {

    /**
     * The counter defaults to 1, so the first use reported to statistics is "1". The stored value
     * is one above the reported one.
     */
    private fun saveNumber(type: String){
        val number: Int = MmkvU.getInt(
            type, 1
        )
        StatisticHelper.eventFreeExperience(
            FreeTrialHelper.getFreeTrialTitle(type), number.toString()
        )
        MmkvU.putInt(type, number+1)
    }
    override fun initView() {
        val type: String = FreeTrialHelper.getFreeTrialType("TOOLS_MEASURE_HEIGHT")
        if (FreeTrialHelper.isFreeTrial(type)) {
            saveNumber(type)
        }
        StatisticHelper.eventMeasurHeightFourShow()
        val uphandes = SelfUtils.topAngle
        val downhandes = SelfUtils.bottomAngle
        val stature = SelfUtils.stature
        binding.myheight.text = "$stature cm"
        binding.myheight.typeface = Typeface.DEFAULT
        // Converts radians to degrees, truncated to one decimal. For example, 0.5 rad gives
        // 286.48, toInt gives 286, shown as 28.6°. abs drops the sign, so the negative top angle
        // shows as positive.
        val upagle = Math.abs((uphandes * 1800 / Math.PI).toInt() / 10.0)
        binding.upangle.text = "$upagle°"
        binding.upangle.typeface = Typeface.DEFAULT


        val downagle = Math.abs((downhandes * 1800 / Math.PI).toInt() / 10.0)
        binding.downangle.text = "$downagle°"
        binding.downangle.typeface = Typeface.DEFAULT


        // The distance is (stature - 10) / tan(bottom angle) in cm. The *100, toInt and /10000
        // steps give metres cut to four decimals. For example, stature 170 and 0.5 rad give 160 /
        // 0.5463 = 292.88 cm, shown as 2.9288 m.
        val targetdistance = (Math.abs((stature - 10) / Math.tan(downhandes)) * 100).toInt() / 10000.0
        // Adds distance times tan(top angle) to stature - 10. For example, a top angle of -0.3 rad
        // gives 0.3093 * 292.88 = 90.59, plus 160 gives 250.59 cm, shown as 2.5059 m.
        val highter = ((Math.abs(Math.tan(uphandes) * (stature - 10) / Math.tan(downhandes)) + (stature - 10)) * 100).toInt() / 10000.0

        binding.targetdistance.text = "$targetdistance m"
        binding.targetdistance.typeface = Typeface.DEFAULT


        binding.targetheight.text = "$highter m"
        binding.targetheight.typeface = Typeface.DEFAULT

        // While the trial is open, only SelfUtils.finishActivity runs. The step screens register
        // through addActivity, and the stature screen through addAllActivity.
        binding.remeasure.setOnClickListener {
            val measure = FreeTrialHelper.isOpen("TOOLS_MEASURE_HEIGHT")
            if (measure) {
                SelfUtils.finishActivity()
                finish()
            } else {
                TsToastUtils.setToastStrShortCenter("免费体验次数用完啦，付款之后永久使用哦！")
                SelfUtils.finishAllActivity()
                finish()
            }


        }
        binding.imgBack.setOnClickListener {
            val measure = FreeTrialHelper.isOpen("TOOLS_MEASURE_HEIGHT")
            if (measure) {
                finish()
            } else {
                TsToastUtils.setToastStrShortCenter("免费体验次数用完啦，付款之后永久使用哦！")
                SelfUtils.finishAllActivity()
                finish()
            }
        }

    }


}
