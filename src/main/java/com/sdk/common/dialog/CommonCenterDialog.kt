/*
 * Dialog with the same base class (BaseBottomDialogLife), default layout (dialog_common_bottom)
 * and view bindings as CommonBottomDialog. Its title, content, cancel, confirm and bottom
 * container views are each found by id on first access.
 */
package com.sdk.common.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import com.takecaresm.rdkj.R

class CommonCenterDialog(activity: ComponentActivity, @LayoutRes resId: Int = R.layout.dialog_common_bottom
) : BaseBottomDialogLife(activity, resId) {

    val tvTitle: TextView? by lazy { findViewById(R.id.tvTitleCommon) }
    val tvContent: TextView? by lazy { findViewById(R.id.tvContentCommon) }
    val vCancel: TextView? by lazy { findViewById(R.id.vCancelCommon) }
    val vConfirm: TextView? by lazy { findViewById(R.id.vConfirmCommon) }
    val vBottom: ViewGroup? by lazy { findViewById(R.id.vBottomCommon) }


}
