/*
 * Binds each coupon to a coupons_item row: price, minimum order amount, name, a claimed or
 * claimable badge with its background, and a formatted validity period.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.CouponBean;

import java.text.ParseException;
import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    private Context context;

    public CouponsAdapter(Context context, List<CouponBean> data) {
        super(R.layout.coupons_item, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The condition line reads e.g. 满100元可用 for an order price of 100; the coupon price is
        // shown as a bare number.
        helper.setText(R.id.coupon_price, String.valueOf(item.getCouponPrice())).
                setText(R.id.coupon_content, "满" + item.getOrderPrice() + "元可用").setText(R.id.coupon_name, item.getCouponInfoName());

        // A value of y shows the grey claimed badge on bg1, and n shows the white two-line claim
        // prompt on bg2; any other value, null included, sets neither, so the row keeps what the
        // recycled view last showed.
        String isReceive = item.getIsGet();//是否领取
        TextView status = helper.getView(R.id.coupon_status);
        RelativeLayout bg = helper.getView(R.id.coupons_bg);

        if ("y".equals(isReceive)) {
            status.setText("已领");
            status.setTextColor(Color.parseColor("#999999"));
            bg.setBackgroundResource(R.drawable.bg1);
        } else if ("n".equals(isReceive)) {
            status.setText("立即\n领取");
            status.setTextColor(Color.parseColor("#FFFFFF"));
            bg.setBackgroundResource(R.drawable.bg2);
        }

        // The validity period is shown only when both times are present; else, or on a parse
        // failure (logged), the field is left empty.
        helper.setText(R.id.coupon_time, "");
        if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
            try {
                // TimeUtils.format is applied to each end separately and the two results are
                // joined with ~.
                helper.setText(R.id.coupon_time, TimeUtils.format(item.getStartTime()) + "~" + TimeUtils.format(item.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }
}
