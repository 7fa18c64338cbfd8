/*
 * Decides whether a feature type may be used without VIP by reading a free-trial JSON config from
 * the global app config and comparing it with a per-type count stored in MMKV. Types are first
 * folded onto a shared key by getFreeTrialType, so both the stored count and the config entries
 * are matched under that key. isOpen joins this check with VIP status and PayAfterProgressHelper;
 * getFreeTrialTitle only supplies display titles.
 */
package com.sdk.common.helper

import com.component.statistic.mmkv.MmkvU
import com.zalrilor.libary.utils.log.TsLog
import com.alnerio.common.net.config.AppConfigMgr
import com.sdk.common.bean.FreeTrialEntity
import com.sdk.common.bean.VipData
import com.sdk.common.utils.GsonUtils

object FreeTrialHelper {

    // Maps entry types that share a free-trial counter onto one key
    fun getFreeTrialType(type: String): String {
        // For example, "TOP_FILE" becomes "SCAN_FILELIST", while unmatched types pass through
        // unchanged.
        return when (type) {
            "TOP_IDENTIFY_OBJECT" -> {
                "IDENTIFY_OBJECT"
            }

            "TOP_PDF_WORD" -> {
                "FILE_PDF_WORD"
            }

            "TOP_FILE" -> {
                "SCAN_FILELIST"
            }

            else -> {
                type
            }
        }
    }
    /**
     * Display titles for known types; each TOP_ type gets the same title as the key it folds onto,
     * and an unknown type returns its own string.
     */
    fun getFreeTrialTitle(type: String): String {
        return when (type) {

            "IDENTIFY_ANIMAL" -> {
                "动物识别"
            }

            "FILE_IMG_WORD" -> {
                "图片转Word"
            }

            "SCAN_TRANSLATE" -> {
                "拍照翻译"
            }

            "FILE_PDF_IMG" -> {
                "PDF转图片"
            }

            "TOOLS_NOISE_CALCULATION" -> {
                "噪音计算"
            }

            "TOOLS_MEASURE_HEIGHT" -> {
                "测量高度"
            }

            "TOOLS_MEASURE_LENGTH" -> {
                "测量长度"
            }

            "FILE_EXCEL_PDF" -> {
                "Excel转PDF"
            }

            "TOOLS_MEASURE_AREA" -> {
                "测量面积"
            }

            "FILE_PDF_EXCEL" -> {
                "PDF转Excel"
            }

            "IDENTIFY_TEXT" -> {
                "文字识别"
            }

            "SCAN_DOCUMENT" -> {
                "扫描证件"
            }

            "IDENTIFY_PLANT" -> {
                "植物识别"
            }

            "SCAN_PAPER" -> {
                "扫描试卷"
            }

            "FILE_IMG_PDF" -> {
                "图片转PDF"
            }

            "FILE_WORD_PDF" -> {
                "Word转PDF"
            }
            "STUDY_ERASE_HANDWRITING" -> {
                "擦除手写"
            }
            "STUDY_TEST_PAPER" -> {
                "扫描试卷"
            }

            "TOP_IDENTIFY_OBJECT" -> {
                "拍照识物"
            }

            "TOP_PDF_WORD" -> {
                "PDF转WORD"
            }

            "TOP_FILE" -> {
                "扫描文件"
            }

            "FILE_PDF_WORD" -> {
                "PDF转Word"
            }

            "IDENTIFY_OBJECT" -> {
                "拍照识物"
            }

            "SCAN_FILELIST" -> {
                "扫描文件"
            }

            else -> {
                type
            }
        }
    }
    /**
     * Passes isEvent as true; in the shown code isEvent only appears in a log line.
     */
    fun isFreeTrial(type: String): Boolean {
        return isFreeTrial(type, true)
    }
    fun isOpen(type: String): Boolean {
        // The checks run in this order and stop at the first true, so for VIP users neither the
        // free-trial parse nor its logging runs.
        return VipData.isVips || isFreeTrial(type) || PayAfterProgressHelper.enablePayAfter(type)
    }

    fun isFreeTrial(type: String, isEvent: Boolean): Boolean {
        // The config arrives as a JSON string in the global field asnff; if parsing yields null,
        // the method returns false.
        val freeTrialEntity = GsonUtils.init().fromJsonObject(
            AppConfigMgr.getGlobalEntity().asnff,
            FreeTrialEntity::class.java
        )
        TsLog.i("freeTrial", "Entity =$freeTrialEntity")
        if (freeTrialEntity != null) {
//            遍历freeTrialEntity 获取number 次数配置
            val assignKey = getFreeTrialType(type)
            // The count is read under the folded key, so TOP_FILE and SCAN_FILELIST read the same
            // value.
            val number = MmkvU.getInt(assignKey, 1) //默认所有功能免费一次
            TsLog.i("freeTrial", "key =$assignKey number=$number")

            freeTrialEntity.data.forEach {
                // Config types are folded too, so an entry listed as TOP_FILE counts for
                // SCAN_FILELIST; for example, entry number 2 with stored count 1 gives true, and
                // with stored count 3 it does not.
                if (getFreeTrialType(it.type) == assignKey && it.number >= number) {
                    TsLog.i("freeTrial", "key =$assignKey isFreeTrial=true isEvent=$isEvent")
                    return true
                }
            }
        }
        // Reached on a parse failure, on empty data, or when no matching entry has a number at
        // least as large as the stored count.
        return false
    }
}
