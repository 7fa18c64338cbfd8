/*
 * A titled group of sub-features with its own style and type.
 */
package com.module.tools.bean

data class Data(
    val style: Int,
    val subFeatures: List<SubFeature>,
    val title: String,
    val type: String
)
