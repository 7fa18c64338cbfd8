/*
 * Shows an introduction screen with a full-screen translucent, light-mode status bar, reports the
 * screen's display to statistics, and moves on to MainActivity when the skip view is clicked.
 */
package com.galvitro.scan.main.activity

import android.content.Intent
import com.galvitro.scan.databinding.ActivityIntroduceBinding
import com.component.statistic.helper.StatisticHelper
import com.sdk.common.StatusBarUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.setOnFastDoubleClickListener

class IntroduceActivity : BaseBusinessActivity<ActivityIntroduceBinding>(){

    private fun setStatus() {
        StatusBarUtils.fullScreenTranslucentStatus(this)
        StatusBarUtils.setLightMode(this)
    }

    override fun initView() {
        setStatus()
        binding.vSkip.setOnFastDoubleClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            // Finishing keeps this screen off the back stack once MainActivity is open.
            finish()
        }
        StatisticHelper.beforeIntroductionShow()
    }
}
