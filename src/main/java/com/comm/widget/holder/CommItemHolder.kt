/*
 * Generic ViewHolder that keeps its root view and offers two empty bindData overloads for
 * subclasses to override.
 */
package com.comm.widget.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Description: item holder
 */
open class CommItemHolder<T> (val root : View) : RecyclerView.ViewHolder(root) {

    open fun bindData(bean : T, position : Int) {}
    open fun bindData(bean : T, isLast : Boolean) {

    }

}
