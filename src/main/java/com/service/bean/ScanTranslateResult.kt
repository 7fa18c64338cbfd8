package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All four fields are nullable and default to null when omitted.
 */
@Parcelize
data class ScanTranslateResult(
    var from: String? = null,
    var to: String? = null,
    var sumSrc: String? = null,
    var sumDst: String? = null
) :
    Parcelable
