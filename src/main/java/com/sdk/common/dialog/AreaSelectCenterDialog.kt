/*
 * Centered dialog built from a layout that callers may replace, defaulting to dialog_area_center.
 * It exposes its title, text input, right-side controls, unit label and bottom button row as views
 * looked up by id.
 */
package com.sdk.common.dialog

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import com.takecaresm.rdkj.R

/**
 *区域选择弹窗
 *
 */
class AreaSelectCenterDialog(
    activity: ComponentActivity,
    @LayoutRes resId: Int = R.layout.dialog_area_center
) : BaseCenterDialogLife(activity, resId) {


    /**
     * Each view is found on first access and then cached; the nullable type covers a layout passed
     * as resId that lacks this id.
     */
    val tvTitle: TextView? by lazy { findViewById(R.id.tvTitleCommon) }
    val edit: EditText? by lazy { findViewById(R.id.edit) }
    val iv_close:ImageView? by lazy { findViewById(R.id.iv_right) }
    val rlRight:RelativeLayout? by lazy { findViewById(R.id.rlRight) }
    val rlRight1:ImageView? by lazy { findViewById(R.id.iv_right1) }
    val unit:TextView? by lazy { findViewById(R.id.unit) }

    val vCancel: TextView? by lazy { findViewById(R.id.vCancelCommon) }
    val vConfirm: TextView? by lazy { findViewById(R.id.vConfirmCommon) }
    val vBottom: ViewGroup? by lazy { findViewById(R.id.vBottomCommon) }


}
