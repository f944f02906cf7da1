/*
 * Binds each MpvOrderBean to an order row that shows the route, the travel time and a status block
 * chosen from the order status and the journey status. convert looks up the row's views and the
 * driver's display name, and stores them in instance fields. setStatus and init then read those
 * fields, so they always act on the row most recently bound and must be called only after convert
 * has filled them. The order status picks the main branch. For paid and expired orders, init then
 * overwrites the driver/bus line according to the journey status. A final car-type check can hide
 * that line again.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.widget.countdownview.CountdownView;

import java.text.ParseException;
import java.util.List;

public class OrderMpvAdapter extends BaseQuickAdapter<MpvOrderBean, BaseViewHolder> {
    private Context context;
    /**
     * These view fields are reassigned from the current row on every convert call. They are not
     * kept per row, so their values are only meaningful during the bind in progress.
     */
    TextView status;
    TextView lastTime;
    CountdownView countdownView;
    LinearLayout waitPay;
    TextView pdStart;
    TextView pdSuccess;
    TextView rebook;
    /**
     * The driver name in display form, built in convert and concatenated into the pdSuccess labels
     * by both convert and init.
     */
    String driverName;

    public OrderMpvAdapter(Context context, List<MpvOrderBean> data) {
        // Every row uses the same layout, so there is a single view type.
        super(R.layout.order_bs_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MpvOrderBean item) {
        // The click listeners registered here are reported through the base adapter's child-click
        // callback, not handled inside this class.
        helper
                .setText(R.id.order_list_address, item.getCircuitName())
                .setText(R.id.order_tv1, item.getStartPointName())
                .setText(R.id.order_tv2, item.getEndPointName())
                .addOnClickListener(R.id.rebook)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_cancel);

        TextView time = helper.getView(R.id.order_list_time);
        // The travel time is shown only when present, formatted by TimeUtils.getAllFormat.
        if (!TextUtils.isEmpty(item.getTravelTime())) {
            time.setVisibility(View.VISIBLE);

            try {
                time.setText(TimeUtils.getAllFormat(item.getTravelTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            time.setVisibility(View.GONE);
        }

        // The status label is hidden when the order status is empty. Otherwise its text and color
        // are set by the matching branch below.
        if (TextUtils.isEmpty(item.getOrderStatus())) {
            helper.getView(R.id.order_list_status).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.order_list_status).setVisibility(View.VISIBLE);
        }

        String ss = item.getOrderStatus();
        status = helper.getView(R.id.order_list_status);
        lastTime = helper.getView(R.id.order_list_last_time);
        countdownView = helper.getView(R.id.count_down);

        waitPay = helper.getView(R.id.ll_wait_pay);
        pdStart = helper.getView(R.id.pd_start);
        pdSuccess = helper.getView(R.id.pd_success);
        rebook = helper.getView(R.id.rebook);

        // Only the first character of the name is kept, followed by the 师傅 suffix. A
        // three-character name, for example, becomes its first character plus 师傅. An empty or null
        // name is left unchanged.
        driverName = item.getDriverName();
        if (!TextUtils.isEmpty(driverName)) {
            driverName = driverName.substring(0, 1) + "师傅";
        }

        // setStatus gives a default pdSuccess visibility by car type, which the status branches
        // below may override. rebook is hidden here, and only init's FINISH branch shows it again.
        setStatus(item);
        rebook.setVisibility(View.GONE);

        if ("WAIT_PAY".equals(ss)) {
            status.setText("待支付");
            status.setTextColor(Color.parseColor("#1F72F6"));
            countdownView.setVisibility(View.VISIBLE);
            lastTime.setVisibility(View.VISIBLE);
            // The payment window is 15 minutes from gmtCreated. For example, an order created at
            // 10:00:00 and viewed at 10:05:00 gives 900000 - 300000 = 600000 ms, so the countdown
            // starts at ten minutes. An order created at 09:40:00 gives a negative value, so the
            // countdown shows 0 and is not started.
            long gmtCreated = TimeUtils.string2Millis(item.getGmtCreated());
            long ss1 = gmtCreated + 15 * 60 * 1000 - TimeUtils.getNowMills();

            if (ss1 >= 0) {
                countdownView.start(ss1);
            } else {
                countdownView.updateShow(0);
            }

            // While awaiting payment, only the payment controls and the countdown are shown, never
            // the driver line.
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.GONE);
            waitPay.setVisibility(View.VISIBLE);

        } else if ("PAY_SUCC".equals(ss)) {
            status.setText("已付款");
            status.setTextColor(Color.parseColor("#333333"));
            countdownView.setVisibility(View.GONE);
            lastTime.setVisibility(View.GONE);
            waitPay.setVisibility(View.GONE);

            // For paid orders, what pdStart and pdSuccess show depends entirely on the journey
            // status.
            init(item);

        } else if ("CANCEL".equals(ss)) {
            status.setText("已取消");
            status.setTextColor(Color.parseColor("#999999"));
            countdownView.setVisibility(View.GONE);
            waitPay.setVisibility(View.GONE);
            lastTime.setVisibility(View.GONE);
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#999999"));
            // The driver/bus line appears only when the bean's raw driver name is non-empty. The
            // same check is repeated in the two cancellation branches that follow.
            if (TextUtils.isEmpty(item.getDriverName())) {
                pdSuccess.setVisibility(View.GONE);
            } else {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("已取消：" + driverName + " " + item.getBusNumber());
            }

        } else if ("SYS_CANCEL".equals(ss)) {
            // This branch is the same as CANCEL except for the label prefix and the text color of
            // the driver line.
            status.setText("系统取消");
            status.setTextColor(Color.parseColor("#999999"));
            countdownView.setVisibility(View.GONE);
            waitPay.setVisibility(View.GONE);
            lastTime.setVisibility(View.GONE);
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#FF0000"));
            if (TextUtils.isEmpty(item.getDriverName())) {
                pdSuccess.setVisibility(View.GONE);
            } else {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("系统取消：" + driverName + " " + item.getBusNumber());
            }

        } else if ("LOSE_EFFICACY".equals(ss)) {
            status.setText("已失效");
            status.setTextColor(Color.parseColor("#999999"));
            countdownView.setVisibility(View.GONE);
            waitPay.setVisibility(View.GONE);
            lastTime.setVisibility(View.GONE);
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#999999"));
            if (TextUtils.isEmpty(item.getDriverName())) {
                pdSuccess.setVisibility(View.GONE);
            } else {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("已失效：" + driverName + " " + item.getBusNumber());
            }

            // init runs after the lines above, so the journey status replaces the cancelled-style
            // text and visibility just set. An unrecognized journey status hides the line.
            init(item);
        }

        // This check is applied last, so BUS orders never show pdSuccess, whichever branch ran.
        if ("BUS".equals(item.getCarType())) {
            pdSuccess.setVisibility(View.GONE);
        }

    }

    /**
     * Shows pdSuccess only when the car type is BUSINESS_CAR and hides it for any other value,
     * including null.
     */
    public void setStatus(MpvOrderBean item) {
        if ("BUSINESS_CAR".equals(item.getCarType())) {
            pdSuccess.setVisibility(View.VISIBLE);
        } else {
            pdSuccess.setVisibility(View.GONE);
        }

    }

    /**
     * Maps the journey status to the pdSuccess label, built as prefix + driverName + space + bus
     * number. pdStart is hidden in every branch. NOT_BY_BUS, SYS_CANCEL and DEPART_REFUSE use red
     * text, CANCEL uses grey, and every other matched status uses #1F72F6.
     */
    public void init(MpvOrderBean item) {
        if("NOT_SENT".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.GONE);

        }else if("HAVE_SENT_THE_SINGLE".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setText("预定成功："+driverName+" "+item.getBusNumber());
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));

        }else if("HAVA_CHECK".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("已核验："+driverName+" "+item.getBusNumber());

        }else if("ON_THE_ROAD".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("行程中："+driverName+" "+item.getBusNumber());

        }else if("FINISH".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("已完成："+driverName+" "+item.getBusNumber());
            // FINISH is the only journey status that makes rebook visible.
            rebook.setVisibility(View.VISIBLE);

        }else if("NOT_BY_BUS".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#FF0000"));
            pdSuccess.setText("未乘车："+driverName+" "+item.getBusNumber());

        }else if("CANCEL".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#999999"));
            pdSuccess.setText("已取消："+driverName+" "+item.getBusNumber());

        }else if("SYS_CANCEL".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#FF0000"));
            pdSuccess.setText("系统取消："+driverName+" "+item.getBusNumber());

        }else if("RECEVIEING".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("接客中："+driverName+" "+item.getBusNumber());

        }else if("DEPART_WAIT_AUDIT".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("审核中："+driverName+" "+item.getBusNumber());

        }else if("DEPART_REFUSE".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#FF0000"));
            pdSuccess.setText("申请拒绝："+driverName+" "+item.getBusNumber());

        }else if("DEPART_PASS".equals(item.getJourneyStatus())){
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.VISIBLE);
            pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            pdSuccess.setText("申请通过："+driverName+" "+item.getBusNumber());

        }else {
            // An unmatched or null journey status hides both lines.
            pdStart.setVisibility(View.GONE);
            pdSuccess.setVisibility(View.GONE);

        }
    }

}
