/*
 * Shows two popups through PopupBuilder, one for picking a unit and one with save and share
 * actions, and reports the user's choice through an optional CallBack. Both popups are cancelable,
 * wire their click handlers once the content view is created, and are shown against the anchor
 * view passed in.
 */
package com.comm.widget.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.comm.widget.pop.view.TriangleDrawable
import com.takecaresm.rdkj.R

import unnamed.PopupBuilder

object PopHelper {

    /**
     * The popup is as wide as viewPar; tapping a row sends its unit code and the row label's
     * current text, then dismisses.
     */
    fun areaPop(context: Context, viewPar: View, callBack: CallBack?) {
        PopupBuilder.create().setContext(context)
            .setContentView(R.layout.area_view, viewPar.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimStyle(R.style.TopPopAnim)
            .setOnViewCreated { view, popup ->
                val cm = view.findViewById<TextView>(R.id.cm)
                val rice = view.findViewById<TextView>(R.id.rice)
                val lyRice = view.findViewById<View>(R.id.lyRice)
                view.findViewById<View>(R.id.lyCm).setOnClickListener {
                    callBack?.selectUnit("cm", cm.text.toString())
                    popup.dismiss()
                }
                lyRice.setOnClickListener {
                    callBack?.selectUnit("m", rice.text.toString())
                    popup.dismiss()
                }
                // onDismiss is bound to the popup's dismissal rather than to either row tap.
                popup.setOnDismissListener {
                    callBack?.onDismiss()
                }
            }
            .setCancelable(true)
            .build()
            .showAt(viewPar, 2, 0)
    }

    /**
     * The content holds an arrow view whose background is a TriangleDrawable in semi-transparent
     * black (alpha CC).
     */
    fun sharePop(context: Context, view: View, callBack: CallBack?) {
        PopupBuilder.create().setContext(context)
            .setContentView(R.layout.pop_share_view)
            .setAnimStyle(R.style.BottomPopAnim)
            .setOnViewCreated { popView, popup ->
                popView.findViewById<View>(R.id.v_arrow)
                    .background = TriangleDrawable(
                    13, Color.parseColor("#CC000000")
                )
                val save_album = popView.findViewById<View>(R.id.save_album) //保存相册
                val share = popView.findViewById<View>(R.id.share) //分享
                save_album.setOnClickListener {
                    // Unlike areaPop, the popup is dismissed before the callback runs.
                    popup.dismiss()
                    callBack?.saveAlbumClick()
                }
                share.setOnClickListener {
                    popup.dismiss()
                    callBack?.shareClick()
                }
            }
            .setCancelable(true)
            .build()
            .showAt(view, 1, 0)
    }

    /**
     * Every method has an empty default body, so callers override only the events they use.
     */
    interface CallBack {
        fun onDismiss() {}
        fun selectUnit(unit: String, tips: String) {}
        fun saveAlbumClick() {}
        fun shareClick() {}
    }
}
