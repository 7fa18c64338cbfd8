/*
 * Shows an object-recognition result as the scanned image above a swipeable ViewPager2 with one
 * page per recognised object. A MagicIndicator strip of small line segments tracks the pager. The
 * view forwards every scroll callback from the pager to the indicator, and tapping a segment sets
 * the pager's page. The single adapter instance is shared across calls to init, so new results
 * replace the previous data.
 */
package com.renbera.scan.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.comm.entity.DocumentEntity
import com.renbera.scan.adpater.IdentifyObjectResultAdapter
import com.renbera.scan.databinding.ViewIdentifyObjectResultBinding
import com.zalrilor.libary.utils.TsDisplayUtils
import com.sdk.common.utils.GlideUtil
import com.sdk.common.utils.setWidth
import com.service.bean.IdentifyObject
import com.service.bean.IdentifyObjectResult
import com.takecaresm.rdkj.R

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class IdentifyObjectResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val binding: ViewIdentifyObjectResultBinding =
        ViewIdentifyObjectResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazily created once and reused, so repeated init calls swap data on the same adapter.
     */
    private val adapter: IdentifyObjectResultAdapter by lazy { IdentifyObjectResultAdapter() }

    private fun setViewPager(results: ArrayList<IdentifyObject>) {
        val viewPager = binding.viewPager
        val magicIndicator = binding.magicIndicator

        //绑定数据和构造Adapter
        adapter.setNewData(results)
        viewPager.adapter = adapter
        // ViewPager2 does not drive MagicIndicator itself, so each state, offset and selection
        // event is forwarded by hand to keep the strip in step.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })

        //初始化magicIndicatorView
        val commonNavigator = CommonNavigator(context)
        // Re-applies the current selection after layout, so the segment states are correct once
        // the strip is measured.
        commonNavigator.isReselectWhenLayout = true
        // Without adjust mode the segments keep their own width instead of being stretched to fill
        // the strip.
        commonNavigator.isAdjustMode = false //是否调整模式
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // One segment per recognised object, matching the adapter's page count.
            override fun getCount(): Int {
                return results.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val lineView = View(context)
                // Segment widths in pixels: 8dp at rest when selected and 12dp as the target of
                // onEnter, with 2dp side margins and a height of 3dp.
                val lineWidthSelect = TsDisplayUtils.dip2px(context, 8f)
                val lineWidthNormal = TsDisplayUtils.dip2px(context, 12f)
                val lineGap = TsDisplayUtils.dip2px(context, 2f)
                val lineHeight = TsDisplayUtils.dip2px(context, 3f)
                val lp = FrameLayout.LayoutParams(lineWidthSelect, lineHeight)
                lineView.setBackgroundResource(R.drawable.common_bg_3388ff_corner)
                lp.setMargins(lineGap, 0, lineGap, 0)
                // The plain line view is the whole title, so segment colour and width are the only
                // selection cues.
                commonPagerTitleView.setContentView(lineView, lp)

                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        lineView.setBackgroundResource(R.drawable.common_bg_3388ff_corner)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        lineView.setBackgroundResource(R.drawable.common_bg_3388ff_50_corner)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        // Width grows linearly from 8dp towards 12dp as the page enters, e.g.
                        // enterPercent 0.5 gives 8 + 4 × 0.5 = 10dp.
                        lineView.setWidth((lineWidthSelect + (lineWidthNormal - lineWidthSelect) * enterPercent).toInt())
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        // Width shrinks linearly from 12dp back to 8dp as the page leaves, e.g.
                        // leavePercent 0.25 gives 12 − 4 × 0.25 = 11dp.
                        lineView.setWidth((lineWidthNormal + (lineWidthSelect - lineWidthNormal) * leavePercent).toInt())
                    }
                })
                // Jumps straight to the tapped page without smooth scrolling.
                commonPagerTitleView.setOnClickListener { viewPager.setCurrentItem(index, false) } //设置点击事件
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No separate indicator is drawn; the coloured segments alone mark the current
                // page.
                return null
            }
        }
        // Assigning the navigator makes the indicator build its segments from the adapter above.
        magicIndicator.navigator = commonNavigator
    }

    fun init(documentEntity: DocumentEntity, resultData: IdentifyObjectResult) {
        GlideUtil.loadAdImage(context, binding.ivImg, documentEntity.imgPath)
        // The image load and the pager setup are independent; an empty results list gives a pager
        // with no pages and an empty strip.
        setViewPager(resultData.results)
    }
}
