/*
 * ARouter provider contract: init takes a Context that may be null, and implementers return a
 * Fragment on request.
 */
package com.service.home

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface HomeService : IProvider {
    override fun init(context: Context?)
    fun provideHomeFragment() : Fragment
}
