/*
 * A Parcelable record whose Gson annotations bind the JSON keys name, root, score and keyword,
 * with score defaulting to 0f.
 */
package com.service.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifyObject(
    @SerializedName("name")
    var text1: String? = null,
    @SerializedName("root")
    var text2: String? = null,
    @SerializedName("score")
    var text3: Float = 0f,
    @SerializedName("keyword")
    var text4: String? = null
) : Parcelable
