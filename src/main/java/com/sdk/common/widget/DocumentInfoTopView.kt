/*
 * Shows the document-info top bar: init copies the activity's document title into the text once
 * and makes the back image finish that activity.
 */
package com.sdk.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.sdk.common.databinding.ViewDocumentInfoTopBinding
import com.takecaresm.rdkj.R

class DocumentInfoTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    init {
        tag = R.id.docunmentInfoTop;
    }

    val binding = ViewDocumentInfoTopBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(activity: BaseDocumentInfoActivity<*, *>) {
        // The title is read only here, so later changes to documentEntity.title will not show
        // unless init runs again.
        binding.tvInfoTitle.text=activity.documentEntity.title
        binding.imgBack.setOnClickListener {
            activity.finish()
        }
    }
}
