/*
 * Binds one passenger row per OrderPassengerListBean into the customer_bs_item layout, reading
 * most trip data from the bean's nested BussinessOrderDTOListBean. convert fills in the time,
 * remark, check status, addresses, name and icon. It then picks a status label and decides which
 * action frames show, branching first on whether the car type is "BUS". While binding, convert
 * stores the row's journey status, order status and several views in instance fields. init and
 * reInit read those fields, so they act only on the row being bound and must run after convert has
 * assigned them.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.utils.StringUtils;

import java.text.ParseException;
import java.util.List;

/**
 * List adapter for passenger rows. Every visibility and text is set on each bind because
 * BaseQuickAdapter reuses row views, so a branch that skipped a setter would leave the previous
 * row's value in place.
 */
public class VerificationAdapter extends BaseQuickAdapter<OrderPassengerListBean, BaseViewHolder> {

    /**
     * Used only to load the gender drawables for non-BUS rows.
     */
    private Context context;

    /**
     * Hands the row layout and the backing list to BaseQuickAdapter, which calls convert once per
     * visible position.
     */
    public VerificationAdapter(Context context, List<OrderPassengerListBean> list) {
        super(R.layout.customer_bs_item, list);
        this.context = context;
    }

    /**
     * Called for every row bind; item must carry a non-null BussinessOrderDTOListBean, since its
     * fields are read without checks.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderPassengerListBean item) {
        BussinessOrderDTOListBean bussinessOrderDTOListBean = item.getBussinessOrderDTOListBean();
        // Registering these ids routes their clicks to the adapter's item-child click listener, so
        // the host tells the buttons apart by view id and position.
        helper.setText(R.id.customer_number, String.valueOf(bussinessOrderDTOListBean.getNumber()))
                .addOnClickListener(R.id.nav1)
                .addOnClickListener(R.id.nav2)
                .addOnClickListener(R.id.customer_phone)
                .addOnClickListener(R.id.customer_check)
                .addOnClickListener(R.id.customer_none)
                .addOnClickListener(R.id.customer_done);

        // With no time quantum, the plan date-time string is shown exactly as received, without
        // going through TimeUtils.
        if (TextUtils.isEmpty(bussinessOrderDTOListBean.getPlanTimeQuantum())) {
            helper.setText(R.id.customer_time, bussinessOrderDTOListBean.getPlanDateTime());
        } else {
            try {
                // With a quantum, the formatted date and the quantum are joined by three spaces.
                // If TimeUtils.format throws ParseException, the trace is only printed and
                // customer_time is not set during this bind.
                helper.setText(R.id.customer_time, TimeUtils.format(bussinessOrderDTOListBean.getPlanDateTime()) + "   " + bussinessOrderDTOListBean.getPlanTimeQuantum());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //备注
        String remark = bussinessOrderDTOListBean.getRemark();
        // An empty or null remark hides the view entirely instead of showing a bare "备注：" prefix.
        if (TextUtils.isEmpty(remark)) {
            helper.getView(R.id.remark).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.remark).setVisibility(View.VISIBLE);
            helper.setText(R.id.remark, "备注：" + remark);
        }

        // Kept in a field rather than a local because init and reInit read it after this method
        // hands off to them.
        journeyStatus = item.getJourneyStatus();

        TextView textView = helper.getView(R.id.checkStatus);

        TextView tv_error = helper.getView(R.id.failReason);
        String checkStatus = item.getCheckStatus();
        String s = item.getFailReason();

        String ridingStatus = item.getRidingStatus();

        // For rides in FINISH, DELIVERY, CANCEL or SYS_CANEL, the check status and fail reason are
        // both hidden, whatever their values.
        if (ridingStatus.equals("FINISH") || ridingStatus.equals("DELIVERY") || ridingStatus.equals("CANCEL") || ridingStatus.equals("SYS_CANEL")) {
            tv_error.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            // Both views are first made visible. Each one is then hidden again below if its own
            // value is empty, so a row shows only the texts it actually has.
            tv_error.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(checkStatus)) {
                textView.setVisibility(View.VISIBLE);
                // Any non-empty status other than the three listed falls through to the waiting
                // label.
                if (checkStatus.equals("HAS_CHECK")) {
                    textView.setText("核验状态:已核验");
                } else if (checkStatus.equals("NOT_ON_BOARD")) {
                    textView.setText("核验状态:未乘车");
                } else if (checkStatus.equals("CHECK_ERROR")) {
                    textView.setText("核验状态:核验异常");
                } else {
                    textView.setText("核验状态:等待核验");
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            // The fail reason is shown only when non-empty, independently of whether a check
            // status exists.
            if (!TextUtils.isEmpty(s)) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("异常原因:" + s);
            } else {
                tv_error.setVisibility(View.GONE);
            }
        }

        // Compared against "n" below. Any other value, including an empty string, is treated as a
        // child ticket.
        String children = item.getIsChildren();
        //上下车地址
        helper.setText(R.id.customer_start, bussinessOrderDTOListBean.getStartPointName())
                .setText(R.id.customer_end, bussinessOrderDTOListBean.getEndPointName());

        TextView customer_start = helper.getView(R.id.customer_start1);
        TextView customer_end = helper.getView(R.id.customer_end1);

        ImageView nav1 = helper.getView(R.id.nav1);

        ImageView nav2 = helper.getView(R.id.nav2);

        // The detail lines under the start and end names collapse when empty, so short addresses
        // don't leave a blank line.
        if (TextUtils.isEmpty(bussinessOrderDTOListBean.getStartPointNameDetail())) {
            customer_start.setVisibility(View.GONE);
        } else {
            customer_start.setVisibility(View.VISIBLE);

            customer_start.setText(bussinessOrderDTOListBean.getStartPointNameDetail());
        }

        if (TextUtils.isEmpty(bussinessOrderDTOListBean.getEndPointNameDetail())) {
            customer_end.setVisibility(View.GONE);
        } else {
            customer_end.setVisibility(View.VISIBLE);

            customer_end.setText(bussinessOrderDTOListBean.getEndPointNameDetail());

        }


        TextView textView1 = helper.getView(R.id.customer_name);
        // Only the 17th character of the passenger card code is used. It is parsed as a single
        // digit whose parity picks the icon below.
        String cardNumber = item.getPassengerCardCode();
        if (!TextUtils.isEmpty(cardNumber)) {
            // Codes shorter than 17 characters, or empty or null ones, become "0", which is even
            // and selects R.drawable.nv. For example, a code whose 17th character is '3' gives num
            // 3, and 3 & 1 == 1, so R.drawable.nan is chosen.
            cardNumber = cardNumber.length() >= 17 ? cardNumber.substring(16, 17) : "0";            //截取第17位
        } else {
            cardNumber = "0";
        }
        int num = Integer.parseInt(cardNumber);
        TextView number = helper.getView(R.id.customer_number);
        LinearLayout frame = helper.getView(R.id.customer_frame);
        // BUS rows show station labels and the seat number. They clear the name icon and hide both
        // navigation buttons and customer_frame. Every other car type does the reverse.
        if ("BUS".equals(bussinessOrderDTOListBean.getCarType())) {
            helper.setText(R.id.mpv_circle_view1, "上车站");
            helper.setText(R.id.mpv_circle_view2, "下车站");
            number.setVisibility(View.VISIBLE);
            textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView1.setCompoundDrawablePadding(10);
            nav1.setVisibility(View.GONE);
            nav2.setVisibility(View.GONE);
            frame.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.mpv_circle_view1, "上车点");
            helper.setText(R.id.mpv_circle_view2, "下车点");
            number.setVisibility(View.GONE);
            TextView textView2 = helper.getView(R.id.child_ticket);
            // Adults show the masked passenger name with the gender icon. Child tickets show the
            // order's user name with no icon.
            if (children.equals("n")) {
                //判断性别
                if ((num & 1) == 1) {
                    textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.nan), null);
                } else {
                    textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.nv), null);
                }
                textView1.setCompoundDrawablePadding(10);
                String customerName = item.getPassengerName();
                // Names of two or more characters go through StringUtils.replaceNameX. Shorter,
                // empty or null names are set unchanged.
                if (!TextUtils.isEmpty(customerName) && customerName.length() >= 2) {
                    helper.setText(R.id.customer_name, StringUtils.replaceNameX(customerName));
                } else {
                    helper.setText(R.id.customer_name, customerName);
                }
            } else {
                textView1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                String customerName = item.getBussinessOrderDTOListBean().getUserName();
                if (!TextUtils.isEmpty(customerName) && customerName.length() >= 2) {
                    helper.setText(R.id.customer_name, StringUtils.replaceNameX(customerName));
                } else {
                    helper.setText(R.id.customer_name, customerName);
                }
            }


            // Reads the same flag as children above. The child-ticket label is visible for every
            // value except "n".
            if (item.getIsChildren().equals("n")) {
                textView2.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.VISIBLE);
            }
            nav1.setVisibility(View.VISIBLE);
            nav2.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
        }
        // These fields are overwritten on every bind. They point at the current row's views, which
        // is what init and reInit then modify.
        customerStatus = helper.getView(R.id.customer_status);
        check_frame = helper.getView(R.id.check_frame);
        bussniss_frame = helper.getView(R.id.bussniss_frame);
        orderStatus = bussinessOrderDTOListBean.getOrderStatus();
        customer_phone = helper.getView(R.id.customer_phone);
        // BUS rows take their label from the order status and then the journey status. Other rows
        // take it only from the riding status.
        if ("BUS".equals(bussinessOrderDTOListBean.getCarType())) {
            // Unpaid orders hide both action frames regardless of journey status.
            if ("WAIT_PAY".equals(orderStatus)) {
                customerStatus.setText("待支付");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if ("PAY_SUCC".equals(orderStatus)) {
                // A paid order is labelled by its journey status. Only the not-sent and dispatched
                // states leave check_frame visible. An unmatched journey status leaves the label
                // and frames as they were.
                if ("NOT_SENT".equals(journeyStatus)) {
                    customerStatus.setText("未出发");
                    customerStatus.setTextColor(Color.parseColor("#FF0000"));
                    check_frame.setVisibility(View.VISIBLE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {
                    customerStatus.setText("已派单");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    check_frame.setVisibility(View.VISIBLE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("HAVA_CHECK".equals(journeyStatus)) {
                    customerStatus.setText("已核验");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    check_frame.setVisibility(View.GONE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("ON_THE_ROAD".equals(journeyStatus)) {
                    customerStatus.setText("行程中");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    if ("ON_THE_ROAD".equals(bussinessOrderDTOListBean.getOrderJ())) {
                        if (TextUtils.isEmpty(bussinessOrderDTOListBean.getCarType())) {                //行程中
                            bussniss_frame.setVisibility(View.VISIBLE);
                        } else {
                            bussniss_frame.setVisibility(View.GONE);
                        }
                    } else {
                        bussniss_frame.setVisibility(View.GONE);
                    }
                    check_frame.setVisibility(View.GONE);
                } else if ("FINISH".equals(journeyStatus)) {
                    customerStatus.setText("已完成");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    bussniss_frame.setVisibility(View.GONE);
                    check_frame.setVisibility(View.GONE);
                } else if ("NOT_BY_BUS".equals(journeyStatus)) {
                    customerStatus.setText("未乘车");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    bussniss_frame.setVisibility(View.GONE);
                    check_frame.setVisibility(View.GONE);
                } else if ("CANCEL".equals(journeyStatus)) {
                    customerStatus.setText("已取消");
                    customerStatus.setTextColor(Color.parseColor("#999999"));
                    bussniss_frame.setVisibility(View.GONE);
                    check_frame.setVisibility(View.GONE);
                } else if ("SYS_CANCEL".equals(journeyStatus)) {
                    customerStatus.setText("系统取消");
                    customerStatus.setTextColor(Color.parseColor("#FF0000"));
                    bussniss_frame.setVisibility(View.GONE);
                    check_frame.setVisibility(View.GONE);
                }
            } else if ("CANCEL".equals(orderStatus)) {
                customerStatus.setText("已取消");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                init();
            } else if ("SYS_CANCEL".equals(orderStatus)) {
                customerStatus.setText("系统取消");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                init();
            } else if ("LOSE_EFFICACY".equals(orderStatus)) {
                customerStatus.setText("已失效");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                init();
            }
        } else {

            String ridingStatus1 = item.getRidingStatus();
            item.getCheckStatus();


            // Non-BUS mapping: only HAS_TRAIN and ON_THE_ROAD show bussniss_frame. Any unlisted
            // riding status falls to the final branch, which shows check_frame.
            if (ridingStatus1.equals("HAS_TRAIN")) {
                customerStatus.setText("已乘车");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.VISIBLE);
            } else if (ridingStatus1.equals("NOT_ON_BOARD")) {
                customerStatus.setText("未乘车");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (ridingStatus1.equals("DELIVERY")) {
                customerStatus.setText("已完成");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (ridingStatus1.equals("HSA_REFUND")) {
                customerStatus.setText("已退款");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (ridingStatus1.equals("CANEL") || ridingStatus1.equals("CANCEL")) {
                customerStatus.setText("已取消");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (ridingStatus1.equals("SYS_CANEL")) {
                customerStatus.setText("系统取消");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (ridingStatus1.equals("ON_THE_ROAD")) {
                customerStatus.setText("行程中");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.VISIBLE);
            } else {
                customerStatus.setText("已派单");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.VISIBLE);
                bussniss_frame.setVisibility(View.GONE);
            }
            // Called only for non-BUS rows, so customer_phone visibility is updated only on that
            // path.
            reInit();
        }
    }

    /**
     * Per-bind state shared with init and reInit. It always reflects the row most recently passed
     * to convert.
     */
    LinearLayout bussniss_frame;
    LinearLayout check_frame;
    TextView customerStatus;
    String journeyStatus, orderStatus;

    ImageView customer_phone;


    /**
     * Re-labels customerStatus and sets check_frame from the stored journeyStatus, leaving
     * bussniss_frame untouched. If no case matches, nothing changes, so the caller's earlier label
     * stays. It relies on convert having assigned customerStatus and check_frame first.
     */
    public void init() {
        if ("NOT_SENT".equals(journeyStatus)) {
            customerStatus.setText("未出发");
            customerStatus.setTextColor(Color.parseColor("#FF0000"));
            check_frame.setVisibility(View.VISIBLE);
        } else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {
            customerStatus.setText("已派单");
            customerStatus.setTextColor(Color.parseColor("#1F72F6"));
            check_frame.setVisibility(View.VISIBLE);
        } else if ("HAVA_CHECK".equals(journeyStatus)) {
            customerStatus.setText("已核验");
            customerStatus.setTextColor(Color.parseColor("#1F72F6"));
            check_frame.setVisibility(View.GONE);
        } else if ("ON_THE_ROAD".equals(journeyStatus)) {
            customerStatus.setText("行程中");
            customerStatus.setTextColor(Color.parseColor("#1F72F6"));
            check_frame.setVisibility(View.GONE);
        } else if ("FINISH".equals(journeyStatus)) {
            customerStatus.setText("已完成");
            customerStatus.setTextColor(Color.parseColor("#1F72F6"));
            check_frame.setVisibility(View.GONE);
        } else if ("NOT_BY_BUS".equals(journeyStatus)) {
            customerStatus.setText("未乘车");
            customerStatus.setTextColor(Color.parseColor("#1F72F6"));
            check_frame.setVisibility(View.GONE);
        } else if ("CANCEL".equals(journeyStatus)) {
            customerStatus.setText("已取消");
            customerStatus.setTextColor(Color.parseColor("#999999"));
            check_frame.setVisibility(View.GONE);
        } else if ("SYS_CANCEL".equals(journeyStatus)) {
            customerStatus.setText("系统取消");
            customerStatus.setTextColor(Color.parseColor("#FF0000"));
            check_frame.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the phone button for the four states before completion and hides it for finished,
     * not-boarded and cancelled states. Any other journeyStatus, including null, leaves its
     * visibility unchanged.
     */
    public void reInit() {
        if ("NOT_SENT".equals(journeyStatus)) {
            customer_phone.setVisibility(View.VISIBLE);
        } else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {
            customer_phone.setVisibility(View.VISIBLE);
        } else if ("HAVA_CHECK".equals(journeyStatus)) {
            customer_phone.setVisibility(View.VISIBLE);
        } else if ("ON_THE_ROAD".equals(journeyStatus)) {
            customer_phone.setVisibility(View.VISIBLE);
        } else if ("FINISH".equals(journeyStatus)) {
            customer_phone.setVisibility(View.GONE);
        } else if ("NOT_BY_BUS".equals(journeyStatus)) {
            customer_phone.setVisibility(View.GONE);
        } else if ("CANCEL".equals(journeyStatus)) {
            customer_phone.setVisibility(View.GONE);
        } else if ("SYS_CANCEL".equals(journeyStatus)) {
            customer_phone.setVisibility(View.GONE);
        }
    }
}
