/*
 * ARouter provider contract: init takes a Context that may be null, and implementers return a
 * Fragment on request.
 */
package com.service.document

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface DocumentService : IProvider {
    override fun init(context: Context?)
    fun provideDocumentFragment() : Fragment
}
