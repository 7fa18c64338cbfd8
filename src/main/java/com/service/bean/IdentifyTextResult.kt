/*
 * A Parcelable wrapper for a list of IdentifyText entries, empty by default.
 */
package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifyTextResult(
    var wordsResult: ArrayList<IdentifyText> = arrayListOf()
) : Parcelable
