/*
 * One section of the home grid: style, title, type and entries.
 */
package com.module.home.bean

data class Data(
    val style: Int,
    val subFeatures: MutableList<SubFeature>,
    val title: String,
    val type: String
) {
}
