/*
 * Turns accelerometer events into a tilt angle in radians, kept in angle for callers to read. It
 * uses values[1] and values[2] and computes asin(values[1] / sqrt(g² − values[2]²)) with g =
 * 9.80665. The result is negated when built with isSecond and made non-negative otherwise.
 */
package com.renbera.self.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.zalrilor.libary.utils.log.TsLog
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sqrt

class HeightSensor(isSecond: Boolean) : SensorEventListener {

    private var mIsSecond: Boolean = isSecond

    var angle = 0.0

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // Events from other sensor types leave angle unchanged.
        val isLegalization = sensorEvent != null && sensorEvent.sensor?.type == Sensor.TYPE_ACCELEROMETER
        if (isLegalization) {
            //加速度向量的X轴、Y轴、Z轴数值的数组
            val values = sensorEvent!!.values
            //取出三轴加速度
            val accelerationX: Float = values[1]
            val accelerationZ: Float = values[2]
            // With values[1] = 4.9 and values[2] = 0, this gives asin(4.9 / 9.80665) ≈ 0.523 rad
            // (about 30°). If the ratio exceeds 1 or values[2] exceeds g, the result is NaN.
            angle = asin(accelerationX / sqrt((9.80665f.toDouble().pow(2.0) - (-accelerationZ).toDouble().pow(2.0))))

            angle = if (mIsSecond) {
                -angle
            } else {
                abs(angle)
            }
            TsLog.i("HightSensor", "angle=$angle")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
