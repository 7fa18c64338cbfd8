/*
 * Root of the home layout JSON, holding its list of sections.
 */
package com.module.home.bean

data class HomeItemBean(
    val list: MutableList<Data>
) {
}
