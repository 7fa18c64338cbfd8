/*
 * A Parcelable record of four nullable strings, plus a top-level builder for the list of language
 * choices, each pairing a display label with a short code.
 */
package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanTranslateResult(
    var from: String? = null,
    var to: String? = null,
    var sumSrc: String? = null,
    var sumDst: String? = null
) :
    Parcelable

/**
 * Builds a fresh list on every call, so a caller can change its copy without affecting other
 * callers, and entries keep the order written here.
 */
fun getTranslateBeans(withAuto: Boolean): ArrayList<TranslateBean> {
    return arrayListOf(
        TranslateBean("英语", "en"),
        TranslateBean("中文", "zh"),
        TranslateBean("日语", "jp"),
        TranslateBean("韩语", "kor"),
        TranslateBean("葡萄牙语", "pt"),
        TranslateBean("法语", "fra"),
        TranslateBean("德语", "de"),
        TranslateBean("意大利语", "it"),
        TranslateBean("西班牙", "spa"),
        TranslateBean("俄语", "ru"),
        TranslateBean("荷兰语", "nl"),
        TranslateBean("马来语", "may"),
        TranslateBean("丹麦语", "dan"),
        TranslateBean("瑞典语", "swe"),
        TranslateBean("印尼语", "id"),
        TranslateBean("波兰语", "pl"),
        TranslateBean("罗马尼亚", "rom"),
        TranslateBean("土耳其语", "tr"),
        TranslateBean("希腊语", "el"),
        TranslateBean("匈牙利语", "hu")
    ).apply {
        // Inserting at index 0 puts the auto entry first, which gives 21 entries when withAuto is
        // true and 20 when it is false.
        if (withAuto) {
            add(0, TranslateBean("自动检测", "auto"))
        }
    }
}
