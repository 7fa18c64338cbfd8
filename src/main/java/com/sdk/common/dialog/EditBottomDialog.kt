/*
 * Text-input dialog on the centered base BaseCenterDialogLife, defaulting to dialog_edit_bottom.
 * It exposes title, EditText, cancel, confirm and bottom container views, each found by id on
 * first access and nullable when the layout lacks the id.
 */
package com.sdk.common.dialog

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import com.takecaresm.rdkj.R

class EditBottomDialog(
    activity: ComponentActivity,
    @LayoutRes resId: Int = R.layout.dialog_edit_bottom
) : BaseCenterDialogLife(activity, resId) {

    val tvTitle: TextView? by lazy { findViewById(R.id.tvTitleCommon) }
    val edContent: EditText? by lazy { findViewById(R.id.tvEditCommon) }
    val vCancel: TextView? by lazy { findViewById(R.id.vCancelCommon) }
    val vConfirm: TextView? by lazy { findViewById(R.id.vConfirmCommon) }
    val vBottom: ViewGroup? by lazy { findViewById(R.id.vBottomCommon) }


}
