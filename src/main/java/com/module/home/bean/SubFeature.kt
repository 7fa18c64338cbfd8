/*
 * One home grid cell; a style 3 cell nests its entries in topFeature.
 */
package com.module.home.bean

data class SubFeature(
    val topFeature: MutableList<SubFeature>?,
    val bgImage: String,
    val desc: String,
    val icon: String,
    val style: Int,
    val title: String,
    val type: String,
    val sort: String,
) {
    /**
     * Short form for header and filler cells, leaving bgImage, desc, type and sort empty.
     */
    constructor(
        topFeature: MutableList<SubFeature>?, title: String, style: Int, icon: String
    ): this(topFeature, "","", icon,style,title, "","")
}
