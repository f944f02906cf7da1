/*
 * Binds each passenger row of an order list to the customer_item layout, filling in time, route,
 * name, verification status and riding status, and deciding which action frames and buttons are
 * visible. convert runs once per bound row and reads the passenger item plus its nested
 * BussinessOrderDTOListBean. It then branches on car type: "BUS" rows are driven by the
 * passenger's riding status, and other rows by the order status and then the journey status. The
 * status views and status strings of the row being bound are stored in instance fields, so init
 * and reInit only act on the row convert most recently bound and must run after it. Taps on the
 * navigation, phone and check buttons are registered as child clicks and handled by whatever
 * listener the owner sets on the adapter.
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
 * Each row's data is an OrderPassengerListBean, and the constructor fixes the row layout to
 * customer_item.
 */
public class BusVerificationAdapter extends BaseQuickAdapter<OrderPassengerListBean, BaseViewHolder> {
    /**
     * Used only to load the gender drawables for non-bus rows.
     */
    private Context context;

    public BusVerificationAdapter(Context context, List<OrderPassengerListBean> d) {
        super(R.layout.customer_item, d);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPassengerListBean item) {
        BussinessOrderDTOListBean bean = item.getBussinessOrderDTOListBean();
        // The six child ids registered here are reported through BaseQuickAdapter's item child
        // click listener, so the owning screen decides what each tap does.
        helper.setText(R.id.customer_number, String.valueOf(item.getNumber()))
                .addOnClickListener(R.id.nav1)
                .addOnClickListener(R.id.nav2)
                .addOnClickListener(R.id.customer_phone)
                .addOnClickListener(R.id.customer_check)
                .addOnClickListener(R.id.customer_none)
                .addOnClickListener(R.id.customer_done);
        // An empty or null plan time quantum means the raw plan date time is shown. Otherwise the
        // date goes through TimeUtils.format and is followed by three spaces and the quantum.
        if (TextUtils.isEmpty(bean.getPlanTimeQuantum())) {
            //正常订单，显示预计上车时间
            helper.setText(R.id.customer_time, bean.getPlanDateTime());
        } else {
            //预约订单，显示预计上车时间段
            try {
                helper.setText(R.id.customer_time, TimeUtils.format(bean.getPlanDateTime()) + "   " + bean.getPlanTimeQuantum());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        TextView checkStatus = helper.getView(R.id.checkStatus);
        TextView failReason = helper.getView(R.id.failReason);

        String checkStatusValue = item.getCheckStatus();
        String failReasonValue = item.getFailReason();
        // HAS_CHECK, NOT_ON_BOARD and CHECK_ERROR each get their own label text. Every other
        // non-empty value shows as waiting for verification, and an empty or null value hides the
        // label.
        if (!TextUtils.isEmpty(checkStatusValue)) {
            checkStatus.setVisibility(View.VISIBLE);
            if (checkStatusValue.equals("HAS_CHECK")) {
                checkStatus.setText("核验状态:已核验");
            } else if (checkStatusValue.equals("NOT_ON_BOARD")) {
                checkStatus.setText("核验状态:未乘车");
            } else if (checkStatusValue.equals("CHECK_ERROR")) {
                checkStatus.setText("核验状态:核验异常");
            } else {
                checkStatus.setText("核验状态:等待核验");
            }
        } else {
            checkStatus.setVisibility(View.GONE);
        }


        // The reason line appears only when a reason is present, after a fixed prefix; otherwise
        // GONE removes it from the layout.
        if (!TextUtils.isEmpty(failReasonValue)) {
            failReason.setVisibility(View.VISIBLE);
            failReason.setText("异常原因:" + failReasonValue);
        } else {
            failReason.setVisibility(View.GONE);
        }

        helper.setText(R.id.customer_start, bean.getStartPointName())
                .setText(R.id.customer_end, bean.getEndPointName());

        TextView customer_start1 = helper.getView(R.id.customer_start1);
        TextView customer_end1 = helper.getView(R.id.customer_end1);
        ImageView nav1 = helper.getView(R.id.nav1);
        ImageView nav2 = helper.getView(R.id.nav2);

        // The start and end detail lines are handled independently, so a row can show one without
        // the other.
        if (TextUtils.isEmpty(bean.getStartPointNameDetail())) {
            customer_start1.setVisibility(View.GONE);
        } else {
            customer_start1.setVisibility(View.VISIBLE);
            customer_start1.setText(bean.getStartPointNameDetail());
        }
        if (TextUtils.isEmpty(bean.getEndPointNameDetail())) {
            customer_end1.setVisibility(View.GONE);
        } else {
            customer_end1.setVisibility(View.VISIBLE);
            customer_end1.setText(bean.getEndPointNameDetail());
        }

        TextView customer_name = helper.getView(R.id.customer_name);
        String userName = bean.getUserName();
        // Names of two or more characters go through StringUtils.replaceNameX, while empty, null
        // or one-character names are shown unchanged. For bus rows this text is set again further
        // down.
        if (!TextUtils.isEmpty(userName) && userName.length() >= 2) {
            helper.setText(R.id.customer_name, StringUtils.replaceNameX(bean.getUserName()));
        } else {
            helper.setText(R.id.customer_name, bean.getUserName());
        }
        // Only the value 0 selects the nv drawable; any other value, not just 1, selects nan.
        int sex = bean.getGender();//0代表女   1代表男

        // This is the same view as the passenger count set at the top of convert, and it is
        // visible only on bus rows.
        TextView customer_approve = helper.getView(R.id.customer_number);//bus 会显示人数
        LinearLayout customer_frame = helper.getView(R.id.customer_frame);
        // Stored in a field rather than a local because reInit reads it after the bus branch.
        customer_phone = helper.getView(R.id.customer_phone);


        // Bus rows label the points as stations, show the count, clear the name's drawables, and
        // hide both navigation icons and customer_frame. All other car types label them as points,
        // hide the count, and show a gender icon and the navigation controls.
        if ("BUS".equals(bean.getCarType())) {

            helper.setText(R.id.mpv_circle_view1, "上车站");

            helper.setText(R.id.mpv_circle_view2, "下车站");
            customer_approve.setVisibility(View.VISIBLE);
            customer_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            customer_name.setCompoundDrawablePadding(10);
            nav1.setVisibility(View.GONE);
            nav2.setVisibility(View.GONE);
            customer_frame.setVisibility(View.GONE);

            String isChildren = item.getIsChildren();
            TextView ticket_type = helper.getView(R.id.child_ticket);
            String childrenNmae = "";
            // An isChildren value of exactly "n" shows the passenger's own name and hides the
            // child ticket badge. Any other value shows the order's user name and shows the badge.
            if (isChildren.equals("n")) {
                childrenNmae = item.getPassengerName();
            } else {
                childrenNmae = item.getBussinessOrderDTOListBean().getUserName();
            }
            // The masking check here uses the length of the name being shown.
            if (!TextUtils.isEmpty(childrenNmae) && childrenNmae.length() >= 2) {
                helper.setText(R.id.customer_name, StringUtils.replaceNameX(childrenNmae));
            } else {
                helper.setText(R.id.customer_name, childrenNmae);
            }

            if (item.getIsChildren().equals("n")) {
                ticket_type.setVisibility(View.GONE);
            } else {
                ticket_type.setVisibility(View.VISIBLE);
            }
        } else {
            helper.setText(R.id.mpv_circle_view1, "上车点");
            helper.setText(R.id.mpv_circle_view2, "下车点");
            customer_approve.setVisibility(View.GONE);
            if (sex == 0) {
                customer_name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.nv), null);
                customer_name.setCompoundDrawablePadding(10);
            } else {
                customer_name.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.nan), null);
                customer_name.setCompoundDrawablePadding(10);
            }
            nav1.setVisibility(View.VISIBLE);
            nav2.setVisibility(View.VISIBLE);
            customer_frame.setVisibility(View.VISIBLE);
        }


        // These fields are overwritten on every bind so that init and reInit, which take no
        // arguments, see this row's statuses and views.
        journeyStatus = item.getJourneyStatus();
        customerStatus = helper.getView(R.id.customer_status);

        check_frame = helper.getView(R.id.check_frame);
        bussniss_frame = helper.getView(R.id.bussniss_frame);

        orderStatus = bean.getOrderStatus();

        // Bus rows take their status from ridingStatus alone. check_frame is shown only in the
        // final fallback case, and bussniss_frame only for HAS_TRAIN.
        if ("BUS".equals(bean.getCarType())) {
            String rindingStatus = item.getRidingStatus();
            item.getCheckStatus();
            if (rindingStatus.equals("HAS_TRAIN")) {
                customerStatus.setText("已乘车");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.VISIBLE);
            } else if (rindingStatus.equals("NOT_ON_BOARD")) {
                customerStatus.setText("未乘车");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (rindingStatus.equals("DELIVERY")) {
                customerStatus.setText("已完成");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (rindingStatus.equals("ON_THE_ROAD")) {
                customerStatus.setText("行程中");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (rindingStatus.equals("HSA_REFUND")) {
                customerStatus.setText("已退款");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (rindingStatus.equals("CANEL") || rindingStatus.equals("CANCEL")) {
                customerStatus.setText("已取消");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else if (rindingStatus.equals("SYS_CANEL")) {
                customerStatus.setText("系统取消");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
            } else {
                // Any riding status not matched above, including an unknown one, is shown as
                // dispatched with the check frame visible.
                customerStatus.setText("已派单");
                customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                check_frame.setVisibility(View.VISIBLE);
                bussniss_frame.setVisibility(View.GONE);
            }

            // Sets the phone button's visibility from journeyStatus. If journeyStatus matches none
            // of reInit's eight values, the phone keeps its previous visibility.
            reInit();

        } else {
            // Non-bus rows check orderStatus first. An orderStatus outside the five handled values
            // leaves the status text, its color and both frames as they were on the recycled view.
            if ("WAIT_PAY".equals(orderStatus)) {
                customerStatus.setText("待支付");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);

            } else if ("PAY_SUCC".equals(orderStatus)) {
                //支付成功   再去判断 行程状态

                if ("NOT_SENT".equals(journeyStatus)) {
                    // Within a paid order, only NOT_SENT and HAVE_SENT_THE_SINGLE leave
                    // check_frame visible. A journeyStatus that matches none of the eight checks
                    // changes no view.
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
                    // During the ride, bussniss_frame appears only when orderJ is also ON_THE_ROAD
                    // and the car type is empty or null. A non-empty car type other than BUS keeps
                    // it hidden.
                    if ("ON_THE_ROAD".equals(bean.getOrderJ())) {
                        if (TextUtils.isEmpty(bean.getCarType())) {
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
                    check_frame.setVisibility(View.GONE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("NOT_BY_BUS".equals(journeyStatus)) {
                    customerStatus.setText("未乘车");
                    customerStatus.setTextColor(Color.parseColor("#1F72F6"));
                    check_frame.setVisibility(View.GONE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("CANCEL".equals(journeyStatus)) {
                    customerStatus.setText("已取消");
                    customerStatus.setTextColor(Color.parseColor("#999999"));
                    check_frame.setVisibility(View.GONE);
                    bussniss_frame.setVisibility(View.GONE);
                } else if ("SYS_CANCEL".equals(journeyStatus)) {
                    customerStatus.setText("系统取消");
                    customerStatus.setTextColor(Color.parseColor("#FF0000"));
                    check_frame.setVisibility(View.GONE);
                    bussniss_frame.setVisibility(View.GONE);
                }

            } else if ("CANCEL".equals(orderStatus)) {
                customerStatus.setText("已取消");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                // After the cancelled look is set, init overwrites the text, color and check_frame
                // whenever journeyStatus holds one of its eight values. For example, orderStatus
                // CANCEL with journeyStatus NOT_SENT ends with the red not-departed text and
                // check_frame visible. bussniss_frame stays GONE because init never touches it.
                init();
            } else if ("SYS_CANCEL".equals(orderStatus)) {

                customerStatus.setText("系统取消");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                // As with CANCEL, init may replace the system-cancelled text with the
                // journey-based one.
                init();
            } else if ("LOSE_EFFICACY".equals(orderStatus)) {
                customerStatus.setText("已失效");
                customerStatus.setTextColor(Color.parseColor("#FF0000"));
                check_frame.setVisibility(View.GONE);
                bussniss_frame.setVisibility(View.GONE);
                // The expired look likewise stays only when journeyStatus matches none of init's
                // values.
                init();

            }
        }

    }

    /**
     * These fields hold the views of the row most recently bound by convert. They are null until
     * the first bind, and each later bind replaces them.
     */
    LinearLayout check_frame;
    LinearLayout bussniss_frame;
    TextView customerStatus;
    ImageView customer_phone;
    /**
     * Copies of the current row's order status and journey status, read by init and reInit.
     */
    String orderStatus;
    String journeyStatus;

    /**
     * Maps journeyStatus to status text, color and check_frame visibility for the current row,
     * using the same texts and colors as the paid-order branch of convert. It never touches
     * bussniss_frame, and an unmatched or null journeyStatus leaves the views unchanged. It reads
     * the fields set by convert, so it needs at least one bind first or it dereferences null
     * views.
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
     * Shows the phone button for NOT_SENT, HAVE_SENT_THE_SINGLE, HAVA_CHECK and ON_THE_ROAD, and
     * hides it for FINISH, NOT_BY_BUS, CANCEL and SYS_CANCEL. Any other value leaves the button as
     * it was, and convert calls this only for bus rows.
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
