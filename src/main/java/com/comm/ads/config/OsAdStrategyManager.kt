/*
 * Decides whether an ad position may be shown. It runs the position's locally stored config
 * through a chain of gates and returns the code of the first gate that fails, or CODE_SUCCESS.
 * Per-position state lives in MMKV through OsAdMmkvHelper: a last-display date and a count of
 * displays on that date. checkShowIntervalDay measures minutes since that date, checkMaxTimesDay
 * compares today's count with the daily cap, and isSameDay decides whether a stored date is today.
 * Callers run isOpenAd before showing and addAdSuccessTime after a counted display, which keeps
 * the date and count current.
 */
package com.comm.ads.config

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.callback.OsCallbackAppService
import com.comm.ads.config.helper.OsAdCallbackHelper
import com.comm.ads.config.helper.OsAdCloseHelper
import com.comm.ads.config.helper.OsAdMmkvHelper
import com.comm.ads.config.utils.OsAdTimeUtils
import com.comm.ads.core.commbean.OsAdCode
import com.comm.ads.core.commbean.OsAdInfo
import com.comm.ads.core.commbean.OsCommAdBean
import com.comm.ads.core.commbean.OsCommYywBean
import com.comm.ads.core.commbean.utils.OSAdEcpmHelper
import com.comm.ads.core.commbean.utils.OsAdLog
import com.comm.ads.core.commbean.utils.OsAdMmkv
import java.util.Calendar
import java.util.Date

class OsAdStrategyManager {

    companion object {

        /**
         * Passes when the configured startNum is 0, meaning no requirement, or when the start
         * count from OsAdCallbackHelper has reached it. For example, startNum 3 fails after 2
         * starts and passes after 3; a null bean fails.
         */
        private fun checkStartNum(adBean: OsCommAdBean?): Boolean {
            if (adBean == null) {
                return false
            }
            val startNum = adBean.startNum
            val num = OsAdCallbackHelper.getStartNum()
            return startNum == 0 || (num >= startNum)
        }

        /**
         * 判断是否未达到天展示次数上限 true 未达上限可以展示
         */
        fun checkMaxTimesDay(adBean: OsCommAdBean?): Boolean {

            if (adBean == null) return false

            // 天展示上限
            val maxTimesDay = adBean.showMaxTimesDay
            val adPosition = adBean.adPosition

            // 获取当前时间
            val currentTime = System.currentTimeMillis()
            // adPosition must be non-null here because the !! throws otherwise; the same stored
            // date drives both the same-day test below and the interval check.
            val maxTimeDate = OsAdMmkvHelper.getMaxTimeDate(adPosition!!)

            // 获取当前已展示次数
            val maxTimeNum: Long

            // When the stored date is not today, the count is written back as 0, so this check
            // changes stored state as well as reading it.
            val flag = isSameDay(maxTimeDate, currentTime)
            if (flag) {
                // 一天之内
                maxTimeNum = OsAdMmkvHelper.getMaxTimeNum(adPosition)
                OsAdLog.d("ad_comm_config", "$adPosition 检查天展次数 同一天，总次数：$maxTimesDay 取出展示次数：$maxTimeNum")
            } else {
                // 非一天  累计上限次数初始为0
                maxTimeNum = 0
                OsAdMmkvHelper.putMaxTimeNum(adPosition, 0)
                OsAdLog.e("ad_comm_config", "$adPosition 检查天展次数 非同一天，总次数：$maxTimesDay 重置次数 0")
            }
            // 检查广告次数上限和用户设置次数
            // The stored date is written by addAdSuccessTime when a display is counted, and
            // checkShowIntervalDay measures its interval from that same date. A showMaxTimesDay of
            // 0 or less always returns false.
            return maxTimesDay > maxTimeNum
        }

        /**
         * 是否可以展示广告
         * @return OsAdCode.CODE_SUCCESS 可以展示，其他为不展示的原因
         */
        @JvmStatic
        fun isOpenAd(adPosition: String?): Int = isOpenAd(adPosition, false)

        /**
         * The gates run in a fixed order: config present, ecpm support, switch on, then the show
         * interval. Only after the interval passes come the daily cap, self-operated limit, empty
         * list, closed-today and start-count checks. The new-user shield applies on every path
         * that reaches it.
         */
        @JvmStatic
        fun isOpenAd(adPosition: String?, isYyw: Boolean): Int {
            //获取配置
            val bean = OsAdConfigManager.instance.getAdBean(adPosition)
                ?: return OsAdCode.CODE_LOCAL_CONFIG_EMPTY.code
            //命中ecpm 默认是是代表不适用 支持 !=OsAdCode.CODE_SUCCESS.code 就不展示该广告
            if (!OSAdEcpmHelper.isSupport(adPosition, bean.ecpmNum)) {
                return OsAdCode.CODE_ECPM_NUMBER.code
            }
            //开关
            if (bean.isOpenAd != 1) {
                return OsAdCode.CODE_AD_CLOSE.code
            }
            // When the interval has not elapsed, positions ending in "_weather_slide" skip the
            // whole else branch, including the daily cap, and go straight to the new-user shield.
            if (!checkShowIntervalDay(bean)) { //展示时间间隔
                //滑动天气位置不受展示间隔限制
                if (!adPosition!!.endsWith("_weather_slide")) {
                    return OsAdCode.CODE_SHOW_INTERVAL_DAY.code
                }
            } else {
                //经过间隔时间 再判断是否超过今日展示次数

                //展示次数
                if (!checkMaxTimesDay(bean)) { //天展示次数
                    OsAdLog.w("ad_comm_config", "${bean.adPosition} 天展示次数上限")
                    return OsAdCode.CODE_MAXTIMES_DAY_LIMIT.code
                }

                if (isYyw && !isShowYyw(adPosition)) { //自运营
                    OsAdLog.w("ad_comm_config", "${bean.adPosition} 自运营广告超过配置最大次数")
                    return OsAdCode.CODE_ZYY_MAXTIMES.code
                }

                //广告列表为空
                if (bean.isAdEmpty) {
                    return OsAdCode.CODE_ADLIST_CONFIG_EMPTY.code
                }

                //今日点击过关闭
                if (OsAdCloseHelper.isCloseAd(adPosition!!)) {
                    return OsAdCode.CODE_TODAY_CLICK_CLOSE.code
                }

                //启动次数
                if (!checkStartNum(bean)) {
                    return OsAdCode.CODE_START_NUMBER.code
                }
            }

            //屏蔽X天新用户
            val shieldNewUserDays = bean.shieldNewUserDays
            // The first call with no stored install time records the current time and rejects.
            // Later calls pass or fail according to OsAdTimeUtils.isSupportNaturalDays, given the
            // current time, the stored install time and shieldNewUserDays.
            if (shieldNewUserDays > 0) {
                val firstInstallTime = OsAdMmkv.getInstance().getLong("first_install_time", 0L)
                //获取第一次安装的时间
                if (firstInstallTime == 0L) {
                    OsAdMmkv.getInstance()
                        .putLong("first_install_time", System.currentTimeMillis())
                    return OsAdCode.CODE_NEWUSER_SHIELD_SOME_DAY.code
                } else {
                    val nativeDays = System.currentTimeMillis()
                    if (!OsAdTimeUtils.isSupportNaturalDays(nativeDays, firstInstallTime, shieldNewUserDays)) {
                        return OsAdCode.CODE_NEWUSER_SHIELD_SOME_DAY.code
                    }
                }
            }

            return OsAdCode.CODE_SUCCESS.code
        }

        /**
         * 展示间隔
         */
        fun checkShowIntervalDay(adBean: OsCommAdBean?): Boolean {
            if (adBean == null) return false
            val adPosition = adBean.adPosition
            // If the app-side service exists and reports that this position is exempt from
            // intervals, the check passes without reading the stored date.
            val iService = ARouter.getInstance().navigation(OsCallbackAppService::class.java)
            if (iService != null) {
                if (!iService.isShowIntervalDay(adPosition!!)) {
                    return true
                }
            }
            val currentTime = System.currentTimeMillis()
            val maxTimeDate: Long = OsAdMmkvHelper.getMaxTimeDate(adPosition!!)
            // showIntervalDay is compared as minutes. For example, 30 becomes 30*1000*60 =
            // 1,800,000 ms, so a display 10 minutes ago (600,000 ms) returns false. A value of 0
            // or less, or a non-positive interval, returns true.
            val interval = currentTime - maxTimeDate
            if (interval > 0L) {
                val intervalTime = adBean.showIntervalDay
                OsAdLog.w("ad_comm_config", "$adPosition diffTime $interval intervalTime = $intervalTime")
                if (intervalTime > 0 && (interval <= intervalTime * 1000 * 60)) {
                    return false
                }
            }
            return true
        }

        /**
         * 自运营是否可以展示 还有可展示的自运营广告返回true
         */
        private fun isShowYyw(adPosition: String?): Boolean {
            //获取配置
            var isShowYyw = false
            // Without the config service the result stays false, so a self-operated request is
            // rejected.
            val iService = ARouter.getInstance().navigation(OsAdConfigService::class.java)
            if (iService != null) {
                val localAdConfig = iService.getAdConfig(adPosition)

                val yywIdList = ArrayList(localAdConfig?.yywIdList)

                val adInfoMap: MutableMap<String?, OsAdInfo> =
                    HashMap()
                val list = localAdConfig!!.adList!!
                for (adInfo in list) {
                    if (adInfo == null) continue
                    // Entries are keyed by yywId, and a later entry with the same id replaces an
                    // earlier one.
                    adInfoMap[adInfo.yywId] = adInfo
                }

                val resultList: MutableList<OsCommYywBean> =
                    ArrayList()
                // Ids are tried in yywIdList order, and only the first one that resolves to a yyw
                // config matters.
                for (yywId in yywIdList) {
                    if (TextUtils.isEmpty(yywId)) continue

                    val defaultAdInfo = adInfoMap[yywId]
                    // Ids with no matching ad info are not limited by maxShowTime and go straight
                    // to the config lookup.
                    if (defaultAdInfo != null) {
                        if (!iService.isShowYyw(defaultAdInfo.maxShowTime, adPosition!!, yywId!!)) {
                            continue
                        }
                    }
                    val yywBean = iService.getYywConfig(yywId)
                    if (yywBean != null) {
                        resultList.add(yywBean)
                        // One available self-operated ad is enough, so the loop stops at the first
                        // config found.
                        break
                    }
                }
                isShowYyw = resultList.size > 0
            }
            return isShowYyw

        }

        /**
         * 累加本地广告当天的展示次数
         * @param adPosition
         */
        @JvmStatic
        fun addAdSuccessTime(adPosition: String?) {
            // 同一天
            val maxTimeDate: Long = OsAdMmkvHelper.getMaxTimeDate(adPosition!!)
            // The count grows while the stored date is today; otherwise it restarts at 1 for this
            // display. The date itself is written here, when a display is counted.
            if (isSameDay(maxTimeDate, System.currentTimeMillis())) {
                //已经展示的次数+1
                OsAdMmkvHelper.putMaxTimeNum(adPosition, OsAdMmkvHelper.getMaxTimeNum(adPosition) + 1)
            } else {
                OsAdMmkvHelper.putMaxTimeNum(adPosition, 1)
            }
            // 保存展示日期
            OsAdMmkvHelper.putMaxTimeDate(adPosition, System.currentTimeMillis())
        }

        /**
         * Year, month and day-of-month are compared in the default time zone and locale calendar.
         * For example, 23:59 and 00:01 the next day differ, and a stored time of 0 falls in 1970,
         * so it never matches the present.
         */
        private fun isSameDay(time1: Long, time2: Long): Boolean {
            val date1 = Date()
            date1.time = time1
            val date2 = Date()
            date2.time = time2
            val ca1: Calendar = Calendar.getInstance()
            ca1.setTime(date1)
            val ca2: Calendar = Calendar.getInstance()
            ca2.setTime(date2)
            val isSameYear = ca1.get(Calendar.YEAR) == ca2.get(Calendar.YEAR)
            val isSameMonth = isSameYear && ca1.get(Calendar.MONTH) == ca2.get(Calendar.MONTH)
            val isSameDate = (isSameMonth && ca1.get(Calendar.DAY_OF_MONTH) == ca2.get(Calendar.DAY_OF_MONTH))
            return isSameDate
        }

    }
}
