/*
 * Keeps two launch counters in a multi-process MMKV store named by FILE_NAME. One starts again
 * from zero whenever the current date differs from the stored one, and the other keeps growing.
 * plusStartCount updates both. The getters read them without changing anything.
 */
package com.sdk.common.cache;

import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.tencent.mmkv.MMKV;

public class AppCacheUtils {
    public static final String FILE_NAME = "AppCache";
    public static final String KEY_START_TIMES = "key_start_times";
    public static final String KEY_START_NUM = "key_start_num";
    public static final String KEY_SAME_DAY = "key_same_day";
    private static MMKV sMMKV;

   private static MMKV getMMKV() {
        // The store is opened on first use and reused by every later call.
        if (sMMKV == null) {
            sMMKV = MMKV.mmkvWithID(FILE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return sMMKV;
    }
    private static String getSameday() {
        return getMMKV().getString(KEY_SAME_DAY,"");
    }
    /**
     * 获取启动次数
     *
     * @return
     */
    public static int getStartNum() {
        return getMMKV().getInt(KEY_START_NUM, 0);
    }
    /**
     * 获取启动次数(天数不清0)
     *
     * @return
     */
    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }
    /**
     * 启动次数+1
     */
    public static void plusStartCount() {
        plusStartNum();
        plusStartTimes();
    }
    /**
     * 启动次数+1(隔天清0)
     */
    private static void plusStartNum() {

        String curDate = TsDateUtils.getCurDate();
        // On first run the stored date is empty, so this branch runs too. For example, a count of
        // 7 left from an earlier date is set to 0 and then becomes 1 below.
        if (!getSameday().equals(curDate)){
            saveSameday(curDate);
            saveStartNum(0);
        }
        int startNum = getStartNum();
        startNum += 1;
        TsLog.w("dkk","启动次数 "+startNum);
        saveStartNum(startNum);
    }
    /**
     * 启动次数+1(天数不清0)
     */
    private static void plusStartTimes() {
        // This count is never reset here, so it keeps growing for as long as the stored value
        // lasts.
        int startTimes = getStartTimes();
        startTimes += 1;
        TsLog.w("dkk","启动次数_1 "+startTimes);
        saveStarTimes(startTimes);
    }
    private static void saveStartNum(int startNum) {
        getMMKV().putInt(KEY_START_NUM, startNum);
    }
    private static void saveStarTimes(int startTimes) {
        getMMKV().putInt(KEY_START_TIMES, startTimes);
    }
    private static void saveSameday(String sameDay) {
        getMMKV().putString(KEY_SAME_DAY, sameDay);
    }
}
