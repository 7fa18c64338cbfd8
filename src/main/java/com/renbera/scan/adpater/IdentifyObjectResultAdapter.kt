/*
 * Binds each IdentifyObject result to a row that shows three text fields, a confidence shown as a
 * percentage, and a scrollable fourth text.
 */
package com.renbera.scan.adpater

import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.bean.IdentifyObject
import com.takecaresm.rdkj.R

/**
 * @description 物体识别结果Adapter
 */
class IdentifyObjectResultAdapter : BaseQuickAdapter<IdentifyObject, BaseViewHolder>(R.layout.item_identify_object_result) {
    override fun convert(helper: BaseViewHolder, item: IdentifyObject) {
        // text3 is treated as a fraction: multiplying by 10000, truncating to Int and dividing by
        // 100 gives a percent with at most two decimals, e.g. 0.98765 gives 9876, then 98.76%.
        helper.setText(R.id.text1, item.text1)
                .setText(R.id.text2, item.text2)
                .setGone(R.id.text2, !item.text2.isNullOrBlank())
                .setText(R.id.text3, "${(item.text3 * 10000).toInt().toFloat() / 100}%")
                .getView<TextView>(R.id.text4).apply {
                    // The scrolling movement method lets long text4 content scroll inside the
                    // fixed view instead of being cut off.
                    movementMethod = ScrollingMovementMethod.getInstance()
                    text = item.text4
                }
    }
}
