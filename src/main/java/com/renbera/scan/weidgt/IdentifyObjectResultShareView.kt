/*
 * A compact share card for an object-recognition result that shows the scanned image and two text
 * fields of the first recognised object. The view inflates its own layout and marks itself with a
 * resource-id tag when it is constructed.
 */
package com.renbera.scan.weidgt

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.comm.entity.DocumentEntity
import com.renbera.scan.databinding.ViewIdentifyObjectResultShareBinding
import com.service.bean.IdentifyObjectResult
import com.takecaresm.rdkj.R

class IdentifyObjectResultShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val binding: ViewIdentifyObjectResultShareBinding =
        ViewIdentifyObjectResultShareBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        tag = R.id.scanResultAboveBottom
    }

    fun init(documentEntity: DocumentEntity, resultData: IdentifyObjectResult) {
        // With an empty results list it returns early, leaving the image and texts as they were.
        val identifyObject = resultData.results.getOrNull(0) ?: return
        // decodeFile yields null for a missing or unreadable path, which leaves the ImageView
        // empty.
        binding.ivImg.setImageBitmap(BitmapFactory.decodeFile(documentEntity.imgPath))
        binding.text1.text = identifyObject.text1
        binding.text4.text = identifyObject.text4
    }
}
