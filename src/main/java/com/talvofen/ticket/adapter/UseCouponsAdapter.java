/*
 * Binds coupon entries to rows that show the price, spend threshold, name and validity period, and
 * colours each row by whether the coupon can be used. The Context given to the constructor
 * resolves the colours and backgrounds on every bind.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.ConfirmBusResult;

import java.text.ParseException;
import java.util.List;

public class UseCouponsAdapter extends BaseQuickAdapter<ConfirmBusResult.UserCouponDTOListBean, BaseViewHolder> {
    private Context context;
    public UseCouponsAdapter(Context context, List<ConfirmBusResult.UserCouponDTOListBean> data) {
        super(R.layout.coupons_item,data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmBusResult.UserCouponDTOListBean bean) {
        // The threshold text is built as "满" + order price + "元可用", so an order price of 100 gives
        // "满100元可用".
        holder.setText(R.id.coupon_price, String.valueOf(bean.getCouponPrice()))
                .setText(R.id.coupon_content,"满"+bean.getOrderPrice()+"元可用").setText(R.id.coupon_name
                ,bean.getCouponInfoName()
                );
        // The range is set only when both times are present. If either is empty or fails to parse,
        // the view is left empty.
        holder.setText(R.id.coupon_time, "");
        if (!TextUtils.isEmpty(bean.getStartTime())&&!TextUtils.isEmpty(bean.getEndTime())){
            try {
                holder.setText(R.id.coupon_time, TimeUtils.format(bean.getStartTime())+"~"+TimeUtils.format(bean.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        TextView price = holder.getView(R.id.coupon_price);
        TextView content = holder.getView(R.id.coupon_content);
        TextView sign = holder.getView(R.id.coupon_sign);
        RelativeLayout parentLayout = holder.getView(R.id.coupons_bg);
        // Both colours are resolved on every bind; the first marks usable coupons and the second
        // marks unusable ones.
        int colorMain = ContextCompat.getColor(context, R.color.coupons_color);

        int colorSub = ContextCompat.getColor(context, R.color.content_color);
        // Price, content and sign share one colour, and the background switches between bg2 for
        // usable and bg1 for unusable coupons. Both branches set every one of these, so reused
        // rows never keep an earlier coupon's look.
        if (bean.getAvailable()){
            price.setTextColor(colorMain);
            content.setTextColor(colorMain);
            sign.setTextColor(colorMain);
            parentLayout.setBackground(context.getDrawable(R.drawable.bg2));
        }else {
            price.setTextColor(colorSub);
            content.setTextColor(colorSub);
            sign.setTextColor(colorSub);
            parentLayout.setBackground(context.getDrawable(R.drawable.bg1));
        }

    }
}
