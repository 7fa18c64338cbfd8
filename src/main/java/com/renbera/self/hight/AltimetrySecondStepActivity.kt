/*
 * Captures the second tilt angle in the same way as the first step. The difference is that it
 * builds its HeightSensor with true and accepts only a negative angle. That angle goes into
 * SelfUtils.topAngle, and then the result screen opens. The listener is registered on resume and
 * unregistered on stop under the same isBinding guard.
 */
package com.renbera.self.hight

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.component.function.self.databinding.ActivityAltimetrySecondStepBinding
import com.component.statistic.helper.StatisticHelper
import com.renbera.self.sensor.HeightSensor
import com.renbera.self.utils.SelfUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.takecaresm.rdkj.R

/**
 * @description 测高仪第二次
 **/
class AltimetrySecondStepActivity : BaseBusinessActivity<ActivityAltimetrySecondStepBinding>() {
    private var mSensor: SensorManager? = null
    private var isBinding = false
    private var mHeightSensor: HeightSensor? = null

    private fun onClickListener() {
        binding.rootView.setOnClickListener(View.OnClickListener {
            // This check is the reverse of the first step's. Zero or positive readings get the
            // error toast, so the two stored angles always carry opposite signs.
            if (mHeightSensor?.angle!! < 0.0) {
                SelfUtils.topAngle = mHeightSensor?.angle!!
                val i = Intent(this, AltimetryResultActivity::class.java)
                startActivity(i)
            } else {
                TsToastUtils.setToastStrLong(resources.getString(R.string.errtips))
            }
        })
        binding.lyBack.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun initView() {
        StatisticHelper.eventMeasurHeightThreeShow()
        SelfUtils.addActivity(this)
        // It is created before the click listener is attached, because the tap handler
        // dereferences it with !!.
        mHeightSensor = HeightSensor(true)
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
        // This is set even when mSensor is null. It is reset in onStop, so coming back to the
        // screen registers the listener again.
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
}
