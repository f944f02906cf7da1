/*
 * Renders one wallet transaction per PayList into the wallet_info_item layout. convert builds the
 * title from the memo and a payment channel label, and gives the amount a sign and colour from the
 * operate type. It also formats the pay time and adds a trailing arrow drawable for the two car
 * types.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.PayList;

import java.text.ParseException;
import java.util.List;

/**
 * Each bind sets every text, colour and drawable it touches, since BaseQuickAdapter reuses row
 * views.
 */
public class WalletAdapter extends BaseQuickAdapter<PayList, BaseViewHolder> {

    /**
     * Needed only to load the back3 drawable.
     */
    private Context context;

    public WalletAdapter(Context context, List<PayList> list) {

        super(R.layout.wallet_info_item, list);
        this.context = context;

    }


    @Override

    protected void convert(BaseViewHolder helper, PayList item) {
        // Only "IN" counts as income. Every other value, including null, is shown as an outgoing
        // amount.
        String operateType = item.getOperateType();
        TextView tv_title = helper.getView(R.id.wallet_title);
        TextView tv_price = helper.getView(R.id.wallet_price);
        String pay_type = item.getPayType();
        String payType = "";
        // Anything other than ALIPAY or WEIXIN, including a null pay type, is labelled as balance.
        if ("ALIPAY".equals(pay_type)) {
            payType = "支付宝";
        } else if ("WEIXIN".equals(pay_type)) {
            payType = "微信";
        } else {
            payType = "余额";
        }
        if ("IN".equals(operateType)) {

            // For example, memo "充值", WEIXIN and point 50 display "充值(微信)" and "+50" in dark grey.
            helper.setText(R.id.wallet_title, item.getOperateMemo() + "(" + payType + ")").setText(R.id.wallet_price, "+" + String.valueOf(item.getOperatePoint()));
            tv_price.setTextColor(Color.parseColor("#333333"));
        } else {
            helper.setText(R.id.wallet_title, item.getOperateMemo() + "(" + payType + ")").setText(R.id.wallet_price, "-" + String.valueOf(item.getOperatePoint()));
            tv_price.setTextColor(Color.parseColor("#FF0000"));
        }

        // Only an exact "退款" memo turns the title red. Every other memo resets it to dark grey.
        if ("退款".equals(item.getOperateMemo())) {
            tv_title.setTextColor(Color.parseColor("#FF0000"));
        } else {
            tv_title.setTextColor(Color.parseColor("#333333"));
        }
        // wallet_time is cleared first, so it stays empty when payTime is empty or fails to parse.
        helper.setText(R.id.wallet_time, "");
        if (!TextUtils.isEmpty(item.getPayTime())) {
            try {
                helper.setText(R.id.wallet_time, TimeUtils.getAllFormat(item.getPayTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The same arrow drawable is attached for BUSINESS_CAR and BUS rows. Other car types clear
        // it, so a reused view does not keep an arrow.
        Drawable drawable = context.getResources().getDrawable(R.drawable.back3);
        if ("BUSINESS_CAR".equals(item.getCarType())) {
            tv_price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_price.setCompoundDrawablePadding(20);
        } else if ("BUS".equals(item.getCarType())) {
            tv_price.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            tv_price.setCompoundDrawablePadding(20);
        } else {
            tv_price.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
