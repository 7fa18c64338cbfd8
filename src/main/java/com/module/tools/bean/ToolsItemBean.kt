/*
 * Top-level payload wrapping the list of Data groups.
 */
package com.module.tools.bean

data class ToolsItemBean(
    val list: List<Data>
)
