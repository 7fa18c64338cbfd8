/*
 * A Parcelable wrapper for a list of IdentifyObject entries, empty by default.
 */
package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifyObjectResult(
    var results: ArrayList<IdentifyObject> = arrayListOf()
) : Parcelable
