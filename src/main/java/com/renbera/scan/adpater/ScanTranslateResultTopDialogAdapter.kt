/*
 * List adapter for a language picker; each TranslateBean row shows its name in tvName of
 * item_scan_translate_language.
 */
package com.renbera.scan.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.bean.TranslateBean
import com.takecaresm.rdkj.R

/**
 * @description 拍照翻译语种选择Adapter
 */
class ScanTranslateResultTopDialogAdapter : BaseQuickAdapter<TranslateBean, BaseViewHolder>(R.layout.item_scan_translate_language) {
    override fun convert(helper: BaseViewHolder, item: TranslateBean) {
        // Rows are reused, so the text is set again on every call.
        helper.setText(R.id.tvName, item.name)
    }
}
