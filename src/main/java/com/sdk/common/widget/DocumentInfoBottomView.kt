/*
 * Provides a bottom action bar for the document-info screen that routes delete, rename and share
 * taps to the activity passed to init.
 */
package com.sdk.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sdk.common.base.activity.BaseDocumentInfoActivity
import com.sdk.common.databinding.ViewDocumentInfoBottomBinding
import com.takecaresm.rdkj.R

class DocumentInfoBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        tag = R.id.docunmentInfoBottom;
    }

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * LinearLayout; taps do nothing until init attaches the listeners.
     */
    val binding = ViewDocumentInfoBottomBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(activity: BaseDocumentInfoActivity<*, *>) {
        binding.lyDelect.setOnClickListener {
            activity.onDelete()
        }
        binding.lyReName.setOnClickListener {
            activity.onReName()
        }
        binding.lyShare.setOnClickListener {
            // Only share passes the tapped view on to the activity.
            activity.onShare(it)
        }
    }
}
