/*
 * Wraps a centered base dialog around a layout (by default the ID-card prompt layout) and lets
 * callers fill its title, image and buttons through views looked up lazily by id.
 */
package com.sdk.common.dialog

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes

import com.takecaresm.rdkj.R

class IDCardPromptDialog(
    activity: ComponentActivity, @LayoutRes resId: Int = R.layout.dialog_idcard_prompt,
) :
    BaseCenterDialogLife(activity, resId) {

    /**
     * Each view is found on first access rather than at construction, and later reads reuse that
     * same result.
     */
    val tvTitle by lazy {
        findViewById<TextView>(R.id.tvTitleCommon)
    }

    val ivContent by lazy {
        findViewById<ImageView>(R.id.ivContent)
    }

    val vCancel by lazy {
        findViewById<TextView>(R.id.vCancelCommon)
    }

    val vConfirm by lazy {
        findViewById<TextView>(R.id.vConfirmCommon)
    }

    val vBottom by lazy {
        findViewById<ViewGroup>(R.id.vBottomCommon)
    }
}
