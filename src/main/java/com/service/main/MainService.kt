/*
 * Declares an ARouter provider contract with one method taking a nullable Context.
 */
package com.service.main

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface MainService : IProvider {
    fun goToMainActivity(context: Context?)
}
