/*
 * A Parcelable carrier for a single nullable image path string.
 */
package com.service.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScanResult(var imagePath: String? = null) : Parcelable
