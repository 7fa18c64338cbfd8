/*
 * Captures the first tilt angle for the height tool. A HeightSensor built with false is registered
 * as an accelerometer listener while the screen is resumed, and it is unregistered on stop. A tap
 * anywhere on the root view reads its current angle. A positive angle is stored in
 * SelfUtils.bottomAngle and the second step opens; any other angle shows an error toast.
 */
package com.renbera.self.hight

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.component.function.self.databinding.ActivityAltimetryFirstStepBinding
import com.component.statistic.helper.StatisticHelper
import com.renbera.self.sensor.HeightSensor
import com.renbera.self.utils.SelfUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.utils.StatusBarUtil
import com.takecaresm.rdkj.R

/**
 * @description 测高仪第一次
 **/
class AltimetryFirstStepActivity : BaseBusinessActivity<ActivityAltimetryFirstStepBinding>() {

    private var mSensor: SensorManager? = null
    /**
     * Guards against registering the listener twice. It is set after every onResume and cleared in
     * onStop, so a screen that returns from stopped registers again.
     */
    private var isBinding = false
    private var mHeightSensor: HeightSensor? = null

    private fun onClickListener() {
        binding.rootView.setOnClickListener(View.OnClickListener {
            // Only a strictly positive angle is stored. Zero or negative readings get the toast.
            // This matters because the result screen divides by the tangent of this value.
            if (mHeightSensor?.angle!! > 0.0) {
                SelfUtils.bottomAngle = mHeightSensor?.angle!!
                startActivity(Intent(this, AltimetrySecondStepActivity::class.java))
            } else {
                TsToastUtils.setToastStrLong(resources.getString(R.string.errtips))
            }
        })
        binding.lyBack.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun initView() {
        StatisticHelper.eventMeasurHeightTwoShow()
        SelfUtils.addActivity(this)
        // It must exist before onClickListener runs, because the tap handler dereferences it with
        // !!.
        mHeightSensor = HeightSensor(false)
        //获得系统Sensor服务
        mSensor = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        onClickListener()
    }

    override fun onResume() {
        super.onResume()
        if (!isBinding && mSensor != null) {
            /* 为系统的加速度传感器注册监听器 */
            mSensor!!.registerListener(
                mHeightSensor,
                mSensor!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        isBinding = true
    }

    override fun onStop() {
        super.onStop()
        //取消注册
        if (mSensor != null) {
            mSensor!!.unregisterListener(mHeightSensor)
        }
        isBinding = false
    }

    /**
     * 功能描述：改变状态栏颜色
     **/
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightStatusBar(this, false, true)
    }


}
