/*
 * Fills one ID-card row from its bean, showing an icon picked from the bean's type code, its
 * title, and a dash line that is hidden on the last row.
 */
package com.renbera.scan.adpater.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.comm.widget.holder.CommItemHolder
import com.renbera.scan.bean.IDCardItemBean
import com.renbera.scan.databinding.IdcardItemBinding
import com.takecaresm.rdkj.R

class IDCardItemHolder<T>(val binding: IdcardItemBinding, val context: Context) : CommItemHolder<T>(binding.root) {

    override fun bindData(bean: T, isLast: Boolean) {
        // Beans of any other type bind nothing, so a recycled view would keep its previous
        // content.
        if(bean is IDCardItemBean) {
            binding.idCardType.setImageDrawable(getImage(bean.idcardType))
            binding.idCardTitle.text = bean.title

            // Both branches set the visibility because rows are recycled; a view that once served
            // as the last row would otherwise stay hidden.
            if(isLast) {
                binding.dashLine.visibility = View.GONE
            } else {
                binding.dashLine.visibility = View.VISIBLE
            }
        }
    }

    private fun getImage(type: String): Drawable {
        // Each known type string maps to its own icon, and any unmatched string gets the same icon
        // as "IDCAMERA_SFZ".
        val drawable = when (type) {
            "IDCAMERA_HZ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_hz)
            }
            "IDCAMERA_JZ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_jz)
            }
            "IDCAMERA_QYZJ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_qy)
            }
            "IDCAMERA_FCZ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_fcz)
            }
            "IDCAMERA_HKB" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_hkb)
            }
            "IDCAMERA_SFZ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_sfz)
            }
            "IDCAMERA_XSZ" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_xsz)
            }
            "IDCAMERA_YHK" -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_yhk)
            }
            else -> {
                context.resources.getDrawable(R.mipmap.icon_idcard_sfz)
            }
        }
        return drawable
    }
}
