/*
 * A Parcelable holder for one nullable words string, null by default.
 */
package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifyText(
    var words: String? = null
) : Parcelable
