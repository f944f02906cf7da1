/*
 * Binds each coupon to a card showing its face value, minimum order amount, name and validity
 * range. It also sets a status label whose text, padding and card background depend on the coupon
 * status.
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

public class MyCouponsAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private Context context;
    public MyCouponsAdapter(Context context, List<CouponBean> data) {
        super(R.layout.coupons_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponBean item) {
        helper.setText(R.id.coupon_price,String.valueOf(item.getCouponPrice()))//优惠卷面值
        .setText(R.id.coupon_content,"满"+item.getOrderPrice()+"元可用")//适用金额
        .setText(R.id.coupon_name,item.getCouponInfoName());//优惠卷名称
        //修改优惠卷背景和字体颜色
        String status =item.getCouponStatus();
        TextView tv =  helper.getView(R.id.coupon_status);
        RelativeLayout bg =  helper.getView(R.id.coupons_bg);
        // Putting the constant first keeps a null status from throwing. A status outside the three
        // handled values changes neither the label nor the background, so a recycled card keeps
        // whatever it last showed.
        if("NORMAL".equals(status))
        {
            tv.setText("立即\n使用");
            tv.setPadding(0,0,0,0);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
          bg.setBackgroundResource(R.drawable.bg2);
        }else if("USED".equals(status))
        {
            tv.setText("已\n使\n用");
            // Used and overdue labels stack one character per line and get 20 px of right padding.
            // The available-coupon branch resets that padding to zero so a recycled card does not
            // keep it.
            tv.setPadding(0,0,20,0);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            bg.setBackgroundResource(R.drawable.bg1);
        }else if("OVERDUE".equals(status))
        {
            tv.setText("已\n过\n期");
            tv.setPadding(0,0,20,0);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
            bg.setBackgroundResource(R.drawable.bg1);
        }
        String st = item.getStartTime();
        String ed = item.getEndTime();
        // The date range is written only when both ends are non-empty and both parse. Otherwise
        // the time view is left as it was, and a parse failure is only printed.
        if(!TextUtils.isEmpty(st) && !TextUtils.isEmpty(ed))
        {
            try {
                helper.setText(R.id.coupon_time,TimeUtils.Myformat(item.getStartTime())+"~"+TimeUtils.Myformat(item.getEndTime()));//优惠卷通用开始结束时间
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
