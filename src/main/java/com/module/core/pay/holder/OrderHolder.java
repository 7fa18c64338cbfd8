/*
 * Fills one order row from its OrderBean: product name, cover image, price prefixed with a yuan
 * sign, payment type, a status badge, the formatted pay time and the order number. The badge text
 * comes from whichever OrderFlag entry's s1 code equals the order's flag, and its colours come
 * from a separate check. A copy button puts the shown order number on the system clipboard and
 * confirms with a toast.
 */
package com.module.core.pay.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zalrilor.libary.utils.TsToastUtils;
import com.module.core.user.databinding.ItemUserOrderBinding;
import com.sdk.common.holder.CommItemHolder;
import com.sdk.common.utils.GlideUtil;
import com.sdk.common.utils.OsTimeUtils;
import com.service.user.bean.OrderBean;
import com.service.user.bean.OrderItemBean;
import com.takecaresm.rdkj.R;

import java.util.List;

public class OrderHolder extends CommItemHolder<OrderItemBean> {
    private ItemUserOrderBinding mBinding;
    /**
     * Looked up once per holder from the holder's context and reused by every copy click on that
     * row.
     */
    private ClipboardManager clipboardManager;

    public OrderHolder(ItemUserOrderBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void bindData(OrderItemBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // With a null item or a null bean nothing is set, so a reused row keeps what it showed
        // before.
        if (item != null && item.orderBean != null) {

            mBinding.orderTitle.setText(item.orderBean.getCommodityName());
            GlideUtil.loadAdImage(mContext, mBinding.orderIcon, item.orderBean.getCommodityCoverUrl());
            mBinding.orderPrice.setText("¥" + item.orderBean.getPayPrice());
            mBinding.orderPayType.setText(item.orderBean.getPayTypeString());

            // Colour and text are chosen separately. FLAG0, FLAG1 and FLAG4 get the refund colour
            // and background, and every other flag gets the complete style.
            if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG0.s1)
                    || TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG1.s1)
                    || TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG4.s1)) {
                mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_refund));
                mBinding.orderFlag.setBackgroundResource(R.drawable.os_bg_order_flag_refund);
            } else {
                mBinding.orderFlag.setTextColor(mContext.getResources().getColor(R.color.color_order_complete));
                mBinding.orderFlag.setBackgroundResource(R.drawable.os_bg_order_flag_complete);
            }
            // Shows the s2 text of the FLAG0 to FLAG5 entry whose s1 equals the order's flag, and
            // hides the badge for any other flag. Each branch sets visibility explicitly because
            // rows are reused.
            if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG0.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG0.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG1.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG1.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG2.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG2.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG3.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG3.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG4.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG4.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.orderBean.getOrderFlag(), OrderBean.OrderFlag.FLAG5.s1)) {
                mBinding.orderFlag.setText(OrderBean.OrderFlag.FLAG5.s2);
                mBinding.orderFlag.setVisibility(View.VISIBLE);
            } else {
                mBinding.orderFlag.setVisibility(View.GONE);
            }

            // payTime is a numeric string parsed as a long. A non-numeric value throws, is caught
            // below, and leaves the time view empty. An empty value also leaves it empty.
            mBinding.orderPayTime.setText("");
            try {
                String payTime = item.orderBean.getPayTime();
                Log.w("dkkk", "====>>>>> payTime = " + payTime);
                if (!TextUtils.isEmpty(payTime)) {
                    mBinding.orderPayTime.setText(OsTimeUtils.getTimeString(Long.parseLong(payTime), "yyyy.MM.dd HH:mm:ss"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.w("dkkk", "====>>>>> " + e.getMessage());
            }

            // The copy listener is set again on every bind and reads the number back from the text
            // view, trimmed, so it copies what this row currently shows.
            mBinding.orderNo.setText(item.orderBean.getOrderNo());
            mBinding.orderCopy.setOnClickListener(view -> {
                String orderNo = mBinding.orderNo.getText().toString().trim();

                ClipData data = ClipData.newPlainText("content", orderNo);
                clipboardManager.setPrimaryClip(data);

                // Confirms the copy with a short centred toast.
                TsToastUtils.setToastStrShortCenter(mContext.getString(R.string.os_copy_orderNo_tips));
            });

        }
    }

}
