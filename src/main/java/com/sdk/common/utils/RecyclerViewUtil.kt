/*
 * Gives the RecyclerView a non-reversed vertical LinearLayoutManager and returns the same view so
 * calls can chain.
 */
package com.sdk.common.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向列表
 */
fun RecyclerView.setVerticalManager(): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    return this
}
