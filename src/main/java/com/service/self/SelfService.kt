/*
 * Declares an ARouter IProvider contract whose four start methods each take a Context; only
 * startAreaActivity also takes an image path.
 */
package com.service.self

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface SelfService : IProvider {
    override fun init(context: Context?)
    fun startAreaActivity(context: Context?, imagePath: String)
    fun startHightActivity(context: Context?)
    fun startDecibelActivity(context: Context?)
    fun startLengthActivity(context: Context?)

}
