/*
 * Collects the user's stature in centimetres from an on-screen digit pad. Digits accumulate in a
 * StringBuffer that is mirrored into resultTxt, and the delete key clears the whole entry. The
 * confirm key validates the number, saves it through SelfUtils.saveStature, and opens the first
 * measuring step.
 */
package com.renbera.self.hight

import android.content.Intent
import android.text.TextUtils
import com.component.function.self.databinding.ActivityAltimetryStatureBinding
import com.component.statistic.helper.StatisticHelper
import com.renbera.self.utils.SelfUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.takecaresm.rdkj.R

/**
 * @description 输入身高页面
 **/
class AltimetryStatureActivity : BaseBusinessActivity<ActivityAltimetryStatureBinding>() {

    /**
     * Holds at most three digits and never starts with 0, so it is either empty or a value from 1
     * to 999.
     */
    private val stature = StringBuffer()


    override fun initView() {
        SelfUtils.addAllActivity(this)
        StatisticHelper.eventMeasurHeightOneShow()
        onclickListener()
    }

    fun onclickListener() {
        binding.imgBack.setOnClickListener { finish() }

        binding.zero.setOnClickListener { saveNum(binding.zero.text.toString()) }
        binding.one.setOnClickListener { saveNum(binding.one.text.toString()) }
        binding.two.setOnClickListener { saveNum(binding.two.text.toString()) }
        binding.three.setOnClickListener { saveNum(binding.three.text.toString()) }
        binding.four.setOnClickListener { saveNum(binding.four.text.toString()) }
        binding.five.setOnClickListener { saveNum(binding.five.text.toString()) }
        binding.six.setOnClickListener { saveNum(binding.six.text.toString()) }
        binding.seven.setOnClickListener { saveNum(binding.seven.text.toString()) }
        binding.eight.setOnClickListener { saveNum(binding.eight.text.toString()) }
        binding.nine.setOnClickListener { saveNum(binding.nine.text.toString()) }
        binding.delete.setOnClickListener {
            // The buffer is cleared before calling saveNum so that its length check passes even
            // after three digits. The empty string then blanks the display.
            stature.setLength(0)
            saveNum("")
        }
        //下一步
        binding.sure.setOnClickListener {
            if (TextUtils.isEmpty(stature) || stature.toString() == "0") {
                TsToastUtils.setToastStrLong(getString(R.string.inputokheight))
            } else {
                val s = stature.toString()
                val parseInt = s.toInt()
                // The accepted range is 50 to 300 inclusive. For example, 175 is saved and moves
                // on, while 45 or 350 get the same toast as an empty entry. Three digits cannot
                // overflow toInt.
                if (parseInt>=50 && parseInt<=300){
                    SelfUtils.saveStature(parseInt)
                    startActivity(Intent(this@AltimetryStatureActivity, AltimetryFirstStepActivity::class.java))
                }else{
                    TsToastUtils.setToastStrLong(getString(R.string.inputokheight))
                }

            }
        }

    }


    private fun saveNum(num: String) {
        // Once three digits are held, every key is ignored, including the clearing call. This is
        // why delete empties the buffer first.
        if (stature.length < 3) {
            if (TextUtils.isEmpty(num)) {
                binding.resultTxt.setText("")
            }else{
                // A 0 pressed as the first digit is dropped, so 0 may follow other digits but
                // never lead.
                if (num == "0" && stature.length == 0) {
                }else{
                    stature.append(num)
                    binding.resultTxt.text = stature
                }
            }
        }

    }

}
