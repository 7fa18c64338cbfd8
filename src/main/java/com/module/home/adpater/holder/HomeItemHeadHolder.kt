/*
 * Binds the top header row, which has a banner image that depends on VIP state and two feature
 * cards, left and right. Each card gets a background image, icon, title, description, corner tag
 * and click target. bindData picks the banner from VipData.isVips and fills the cards from
 * topFeature[0] and topFeature[1]. While its root view is attached, the holder is registered on
 * the EventBus, so a VipStateRefreshEvent can swap the banner between binds. loadImage puts a
 * downloaded bitmap into a view's background and falls back to the given drawable if the download
 * fails.
 */
package com.module.home.adpater.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.comm.widget.holder.CommItemHolder
import com.component.function.helper.FunctionHelper
import com.component.statistic.helper.StatisticHelper
import com.alnerio.common.net.config.AppConfigMgr
import com.module.home.bean.SubFeature
import com.module.home.databinding.HomeItemHeaderBinding
import com.sdk.common.bean.VipData
import com.service.user.event.VipStateRefreshEvent
import com.takecaresm.rdkj.R
import comm.common_res.helper.ItemResHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class HomeItemHeadHolder<T>(val binding: HomeItemHeaderBinding, val context: Context) : CommItemHolder<T>(
    binding.root
) {

    /**
     * Registering while attached to the window lets a VIP state change repaint the top image without a rebind.
     */
    init {
        // Registration follows the attach and detach callbacks, so every register is paired with
        // an unregister as the view is recycled. A holder whose view is not attached gets no
        // events.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                EventBus.getDefault().register(this@HomeItemHeadHolder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@HomeItemHeadHolder)
            }
        })
    }

    /**
     * 设置view的背景为图片,或者占位图
     */
    private fun loadImage(url: String, view: LinearLayout, drawableId: Int) {
        //设置view的背景为图片,或者占位图
        Glide.with(context)
            .asBitmap()
            .load(url).placeholder(drawableId)
            .into(object : CustomTarget<Bitmap?>() {
                // If the download fails, the given drawable becomes the view's background.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //设置view的背景为占位图
                    view.background = context.resources.getDrawable(drawableId)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    //设置view的背景为图片
                    val drawable = BitmapDrawable(resource)
                    view.background = drawable
                }

                // Nothing happens on clear, so the view keeps the last background it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    /**
     * 处理vip状态刷新事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onVipStateRefreshEvent(event: VipStateRefreshEvent) {
        // Uses the same two drawables as bindData, so the banner looks the same whether it was set
        // by an event or by a bind.
        if (event.isVips) {
            binding.ivTopAd.setImageDrawable(context.resources.getDrawable(R.mipmap.home_top_vip))
        } else {
            binding.ivTopAd.setImageDrawable(context.resources.getDrawable(R.mipmap.home_top_ad))
        }
    }

    override fun bindData(bean: T, position: Int) {
        if (bean is SubFeature) {
            val subFeature = bean
            // This is the state at bind time; later changes arrive through onVipStateRefreshEvent.
            if (VipData.isVips) {
                binding.ivTopAd.setImageDrawable(context.resources.getDrawable(R.mipmap.home_top_vip))
            } else {
                binding.ivTopAd.setImageDrawable(context.resources.getDrawable(R.mipmap.home_top_ad))
            }
            val head = subFeature.topFeature
            //顶部广告,检验用户是否为会员,不是跳转到支付界面
            binding.ivTopAd.setOnClickListener {
                // VIP state is checked again at tap time, so a tap by a member does nothing.
                if (!VipData.isVips) {
                    // Navigation needs a FragmentActivity, so with any other context the banner
                    // tap does nothing.
                    if (context is FragmentActivity) {
                        //埋点
                        StatisticHelper.eventHomeFunctionClick(
                            "成为会员",
                            "成为会员"
                        )
                        FunctionHelper.gotoVipPay(
                            context, "home_page", "成为会员"
                        )
                    }
                }
            }
            //左右两侧额外图标
            if (head != null && head.isNotEmpty()) {
                // Expects topFeature to hold at least two entries, the left card at index 0 and
                // the right card at index 1. Either entry may be null, and that card is then left
                // unbound.
                val leftFeature = head[0]
                val rightFeature = head[1]
                if (leftFeature != null) {
                    //获取背景图片
                    val bgImage: String = leftFeature.bgImage
                    // The card's background comes from the feature's bgImage, or from
                    // bg_toops_left if loading fails.
                    loadImage(bgImage, binding.itemLeft, R.mipmap.bg_toops_left)
                    //设置图片
                    Glide.with(context)
                        .load(leftFeature.icon)
                        .placeholder(ItemResHelper.getItemIcon(leftFeature.type))
                        .into(binding.ivLeft)
                    //设置标题
                    binding.tvLeftTitle.text = leftFeature.title
                    //设置描述
                    binding.tvLeftDesc.text = leftFeature.desc
                    //点击事件
                    if (context is FragmentActivity) {
                        binding.itemLeft.setOnClickListener {
                            // Opens the feature screen using its type, title and sort, with
                            // "home_page" as the source.
                            FunctionHelper.startFunctionActivity(
                                context, leftFeature.type, leftFeature.title, leftFeature.sort, "home_page"
                            )
                        }
                    }

                    //设置角标
                    val topLeftText: CharSequence = AppConfigMgr.topLeftText
                    // The tag is shown only when the configured text is non-empty. INVISIBLE keeps
                    // its space, so the card layout does not shift.
                    if (topLeftText.length > 0) {
                        binding.leftTips.text = topLeftText
                        binding.leftTips.visibility = View.VISIBLE
                    } else {
                        binding.leftTips.visibility = View.INVISIBLE
                    }
                }
                if (rightFeature != null) {
                    //获取背景图片
                    val bgImage: String = rightFeature.bgImage
                    loadImage(bgImage, binding.itemRight, R.mipmap.bg_toops_right)
                    //设置图片
                    Glide.with(context)
                        .load(rightFeature.icon)
                        .placeholder(ItemResHelper.getItemIcon(rightFeature.type))
                        .into(binding.ivRight)
                    //设置标题
                    binding.tvRightTitle.text = rightFeature.title
                    //设置描述
                    binding.tvRightDesc.text = rightFeature.desc
                    //点击事件
                    if (context is FragmentActivity) {
                        binding.itemRight.setOnClickListener {
                            FunctionHelper.startFunctionActivity(
                                context, rightFeature.type, rightFeature.title, rightFeature.sort, "home_page"
                            )
                        }
                    }

                    //设置角标
                    // 右上角标签
                    val topRightText = AppConfigMgr.topRightText
                    // Unlike the left tag, which checks only length, this side uses isBlank, so
                    // text made only of whitespace hides the right tag.
                    if (!topRightText.isBlank()) {
                        binding.rightTips.text = topRightText
                        binding.rightTips.visibility = View.VISIBLE
                    } else {
                        binding.rightTips.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
