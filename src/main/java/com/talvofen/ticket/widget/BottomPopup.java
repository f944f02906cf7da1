/*
 * A popup anchored at the bottom that shows an order's price breakdown. The constructor parses two
 * JSON strings into ConfirmResultBean and Confirm and keeps the per-ticket prices. bindEvent then
 * fills the views from them and wires the buttons. The pay and pick-up actions call back into the
 * context, which must be a ConfirmOrderActivity.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Confirm;
import com.talvofen.ticket.bean.ConfirmResultBean;
import com.talvofen.ticket.module.order.ConfirmOrderActivity;

import razerdp.basepopup.BasePopupWindow;

public class BottomPopup extends BasePopupWindow {


    TextView pickTv;
    TextView orderCoupon;
    TextView childNum;
    TextView adultNum;
    TextView child_ticket_title;
    TextView adult_ticket_title;
    TextView totalPrice;
    TextView go_pay;
    ImageView close;
    TextView order_details;

    double childPrice;
    double adultPrice;

    private ConfirmResultBean confirmResultBean;
    private Confirm confirmBean;
    private Context context;

    /**
     * json1 is parsed as ConfirmResultBean and json2 as Confirm; both must hold JSON objects,
     * since bindEvent reads fields from each straight away.
     */
    public BottomPopup(Context context, String json1, String json2, double childPrice, double adultPrice) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        Gson gson = new Gson();
        confirmResultBean = gson.fromJson(json1, ConfirmResultBean.class);
        confirmBean = gson.fromJson(json2, Confirm.class);
        this.childPrice = childPrice;
        this.adultPrice = adultPrice;
        bindEvent();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one full popup height below to its resting place over 500 ms; the dismiss
        // animation below runs the reverse.
        return getTranslateVerticalAnimation(1f, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 500);
    }

    @Override
    public View onCreateContentView() {


        return createPopupById(R.layout.order_details_layout);
    }


    private void bindEvent() {
        pickTv = findViewById(R.id.pick_tv);
        orderCoupon = findViewById(R.id.order_coupon);
        childNum = findViewById(R.id.child_num);
        adultNum = findViewById(R.id.adult_num);
        child_ticket_title = findViewById(R.id.child_ticket_title);
        adult_ticket_title = findViewById(R.id.adult_ticket_title);
        totalPrice = findViewById(R.id.total_price);
        go_pay = findViewById(R.id.go_pay);
        close = findViewById(R.id.close);
        order_details = findViewById(R.id.order_details);

        //初始化数据
        childNum.setText(confirmBean.getChildrenCount() + "张");
        // A null or empty coupon name shows the no-coupon text instead.
        String couponName = confirmBean.getCouponName();
        if (!TextUtils.isEmpty(couponName)) {
            orderCoupon.setText(couponName);
        } else {
            orderCoupon.setText("暂不使用优惠券");
        }
        // %.2f rounds to two decimals, so 12.5 shows as "12.50"; the decimal separator follows the
        // default locale.
        pickTv.setText(String.format("%.2f", confirmResultBean.getPickUpPrice()) + "元");

        // The adult count comes from the result bean, while the child count above comes from the
        // Confirm bean.
        adultNum.setText(confirmResultBean.getAdultCount() + "张");
        child_ticket_title.setText("儿童票（" + String.format("%.2f", childPrice) + "元/张）");
        adult_ticket_title.setText("成人票（" + String.format("%.2f", adultPrice) + "元/张）");
        totalPrice.setText(confirmResultBean.getActualPrice() + "元");
        // context is cast on each click, so a popup built with any other context throws
        // ClassCastException when pay or pick-up is tapped.
        go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmOrderActivity) context).goPay();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        pickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmOrderActivity) context).pickTv();
            }
        });
        // Tapping the details text closes the popup, the same as the close icon.
        order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
