/*
 * Loading dialog on dialog_common_loading that passes false to both the touch-outside and cancel
 * setters.
 */
package com.sdk.common.dialog

import androidx.activity.ComponentActivity
import com.takecaresm.rdkj.R

class CommonLoadingDialog(activity: ComponentActivity) : BaseCenterDialogLife(activity,
    R.layout.dialog_common_loading) {

    init {
        /**不消失*/
        setTouchOut(false)
        setCancel(false)
    }
}
