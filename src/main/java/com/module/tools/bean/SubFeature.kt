/*
 * One tool entry, optionally nesting more entries in topFeature.
 */
package com.module.tools.bean

data class SubFeature(
    val topFeature: List<SubFeature>?,
    val bgImage: String,
    val desc: String,
    val icon: String,
    val style: Int,
    val title: String,
    val type: String,
    val sort: String,
    val video: String
) {
    //topFeature 置空
    constructor(title: String, style: Int, icon: String) :
            this(null, "", "", icon, style, title, "", "", "")
}
