/*
 * Measures room noise while the screen is visible. onResume starts a worker thread that reads
 * 16-bit mono microphone samples at 8000 Hz, turns each read into a level with getVolume and posts
 * it to the UI thread. onPause clears the volatile flag, so the worker leaves its loop and
 * releases the recorder. allVolume is touched only on the UI thread, which shows the latest level
 * and the running average. initView counts free-trial uses and reports a show event.
 */
package com.renbera.self.decibel

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.component.function.self.databinding.ActivityDecibelBinding
import com.component.statistic.helper.StatisticHelper
import com.component.statistic.mmkv.MmkvU
import com.renbera.self.utils.ArrayUtils
import com.sdk.common.base.activity.BaseBusinessActivity
import com.sdk.common.helper.FreeTrialHelper
import com.sdk.common.utils.StatusBarUtil
import com.takecaresm.rdkj.R
import com.zalrilor.libary.utils.TsToastUtils
import kotlin.math.log10

/**
 * 噪音检测
 */
class DecibelActivity : BaseBusinessActivity<ActivityDecibelBinding>() {

    companion object {
        private const val SAMPLE_RATE_IN_HZ = 8000

        /**
         * 一段录音的音量：样本平方的平均值取 10·log10，静音为 0
         */
        @JvmStatic
        fun getVolume(buffer: ShortArray, length: Int): Double {
            if (length <= 0) return 0.0
            var sum = 0.0
            for (i in 0 until length) {
                sum += buffer[i].toDouble() * buffer[i]
            }
            val mean = sum / length
            return if (mean > 1) 10 * log10(mean) else 0.0
        }
    }

    /**
     * Volatile so the worker sees stopRecord's false at its next loop check; it also stops
     * startRecord from opening a second reader while one runs.
     */
    @Volatile
    private var isGetVoiceRun = false
    //每次读取的音量
    private val allVolume = ArrayList<Double>()

    /**
     * Reads the stored count for the type (1 when none), reports it, then stores one more, so the
     * first use reports 1 and the next 2.
     */
    private fun saveNumber(type: String) {
        val number = MmkvU.getInt(type, 1)
        StatisticHelper.eventFreeExperience(FreeTrialHelper.getFreeTrialTitle(type), number.toString())
        MmkvU.putInt(type, number + 1)
    }

    override fun initView() {
        val freeTrialType = FreeTrialHelper.getFreeTrialType("TOOLS_NOISE_CALCULATION")
        if (FreeTrialHelper.isFreeTrial(freeTrialType)) {
            saveNumber(freeTrialType)
        }
        StatisticHelper.eventMeasurNoiseShow()
    }

    override fun onResume() {
        super.onResume()
        startRecord()
    }

    override fun onPause() {
        super.onPause()
        stopRecord()
    }

    private fun startRecord() {
        if (isGetVoiceRun) return
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        val audioRecord = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
            )
        } catch (e: Exception) {
            null
        }
        // A constructor that throws, or a recorder that did not initialise, ends in the
        // microphone-permission toast; a half-made recorder is released first.
        if (audioRecord == null || audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord?.release()
            TsToastUtils.setToastStrShortCenter("需要开启麦克风权限才能检测附近噪音")
            return
        }
        isGetVoiceRun = true
        audioRecord.startRecording()
        Thread {
            val buffer = ShortArray(bufferSize)
            while (isGetVoiceRun) {
                // read returns a sample count or a negative error code, and only positive counts
                // are measured; the 100 ms sleep keeps updates to about ten a second.
                val length = audioRecord.read(buffer, 0, bufferSize)
                if (length > 0) {
                    showVolume(getVolume(buffer, length))
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    break
                }
            }
            audioRecord.stop()
            audioRecord.release()
        }.start()
    }

    private fun stopRecord() {
        isGetVoiceRun = false
    }

    private fun showVolume(volume: Double) {
        runOnUiThread {
            allVolume.add(volume)
            binding.tvDecibel.text = "${volume.toInt()} dB"
            binding.tvAverage.text = "平均：${ArrayUtils.avg(allVolume).toInt()} dB"
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.all_black), 0)
        binding.commonTitleLayout.setTitle("测量噪音").setRootBackgroundColor(R.color.all_black)
            .setTitleColor(R.color.white).setBackImageColor(R.color.white)
    }
}
