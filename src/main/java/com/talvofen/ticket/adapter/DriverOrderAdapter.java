/*
 * Binds a driver's trip to a driver_order_item row: route ends and vehicle icon from the circuit
 * name and car type, a passenger count, a status label with its colour, and the shift number.
 * Business-car and bus orders are counted from separate lists, with business orders checked first.
 * The shift-number view's visibility is set several times along the way, and only the last check
 * on workingNo decides it.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.BusOrderDTOListBean;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.DriverOrderBean;

import java.util.List;

public class DriverOrderAdapter extends BaseQuickAdapter<DriverOrderBean, BaseViewHolder> {

    private Context context;

    public DriverOrderAdapter(Context context, List<DriverOrderBean> data) {
        super(R.layout.driver_order_item, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverOrderBean item) {
        String driverCircuitName = item.getCircuitName();
        if (!TextUtils.isEmpty(driverCircuitName)) {
            // The circuit name is read as start-end: part 0 fills both start fields and part 1
            // both end fields; limit -1 keeps an empty trailing part, so A- gives [A, empty].
            String[] split = driverCircuitName.split("-", -1);
            helper.setText(R.id.order_line1, split[0]).setText(R.id.order_line2, split[1]).
                    setText(R.id.driver_order_time, item.getTravelTime()).
                    setText(R.id.order_start, split[0]).
                    setText(R.id.order_end, split[1]).
                    setText(R.id.driver_order_id, "班次：" + item.getWorkingNo());

            TextView line1 = helper.getView(R.id.order_line1);
            TextView line2 = helper.getView(R.id.order_line2);

            // Business cars show both route labels and the small-car icon; any other car type
            // hides the first label and overwrites the second with 巴士, replacing the end name set
            // above.
            if ("BUSINESS_CAR".equals(item.getCarType())) {
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                helper.getView(R.id.order_iv).setBackgroundResource(R.drawable.xiaoche);
            } else {
                helper.getView(R.id.order_iv).setBackgroundResource(R.drawable.bashi_a);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                line2.setText("巴士");
            }
        }

        TextView driver_order_id = helper.getView(R.id.driver_order_id);


        // When business orders exist, the count is the sum of their totalCount values, e.g. 2 + 3
        // gives 当前乘客：5人, and the bus list is not consulted.
        if (item.getBussinessOrderDTOList() != null && item.getBussinessOrderDTOList().size() != 0) {
            List<BussinessOrderDTOListBean> bussinessOrderDTOList = item.getBussinessOrderDTOList();
            if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                int totalCount = 0;
                for (int i = 0; i < bussinessOrderDTOList.size(); i++) {
                    int list_totalCount = bussinessOrderDTOList.get(i).getTotalCount();
                    totalCount = totalCount + list_totalCount;
                }

                helper.setText(R.id.driver_order_num, "当前乘客：" + totalCount + "人");
            }
            driver_order_id.setVisibility(View.GONE);
        } else {
            // Without business orders the count starts at 0 and is replaced only if the bus list
            // has entries.
            helper.setText(R.id.driver_order_num, "当前乘客：0人");
            driver_order_id.setVisibility(View.GONE);

            // For bus orders the maxPeople text is written first and then replaced by the sum of
            // each order's totalCount.
            if (item.getBusOrderDTOList() != null && item.getBusOrderDTOList().size() != 0) {
                helper.setText(R.id.driver_order_num, "当前乘客：" + item.getMaxPeople() + "人");
                driver_order_id.setVisibility(View.VISIBLE);

                List<BusOrderDTOListBean> busOrderDTOListBeans = item.getBusOrderDTOList();
                if (busOrderDTOListBeans != null && busOrderDTOListBeans.size() != 0) {
                    int totalCount = 0;
                    for (int i = 0; i < busOrderDTOListBeans.size(); i++) {
                        int list_totalCount = busOrderDTOListBeans.get(i).getTotalCount();
                        totalCount = totalCount + list_totalCount;
                    }

                    helper.setText(R.id.driver_order_num, "当前乘客：" + totalCount + "人");
                }
            } else {
                helper.setText(R.id.driver_order_num, "当前乘客：0人");
                driver_order_id.setVisibility(View.VISIBLE);
            }
        }

        // Each known journey status maps to a Chinese label. Red marks not started, system
        // cancelled and refused, grey marks cancelled, and blue marks the rest. An unknown or null
        // status sets nothing, leaving the recycled view's previous text.
        String status = item.getJourneyStatus();
        TextView order_status = helper.getView(R.id.order_status);
        if ("NOT_SENT".equals(status)) {
            order_status.setText("未出发");
            order_status.setTextColor(Color.parseColor("#FF0000"));
        } else if ("HAVE_SENT_THE_SINGLE".equals(status)) {
            order_status.setText("已派单");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("HAVA_CHECK".equals(status)) {
            order_status.setText("已核验");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("ON_THE_ROAD".equals(status)) {
            order_status.setText("行程中");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("FINISH".equals(status)) {
            order_status.setText("已完成");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("NOT_BY_BUS".equals(status)) {
            order_status.setText("未乘车");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("CANCEL".equals(status)) {
            order_status.setText("已取消");
            order_status.setTextColor(Color.parseColor("#999999"));
        } else if ("SYS_CANCEL".equals(status)) {
            order_status.setText("系统取消");
            order_status.setTextColor(Color.parseColor("#FF0000"));
        } else if ("RECEVIEING".equals(status)) {
            order_status.setText("接客中");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("DEPART_WAIT_AUDIT".equals(status)) {
            order_status.setText("审核中");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        } else if ("DEPART_REFUSE".equals(status)) {
            order_status.setText("申请拒绝");
            order_status.setTextColor(Color.parseColor("#FF0000"));
        } else if ("DEPART_PASS".equals(status)) {
            order_status.setText("申请通过");
            order_status.setTextColor(Color.parseColor("#1F72F6"));
        }

        // This check overrides the visibility set in the passenger block, so the shift line shows
        // only when workingNo is non-empty.
        if (TextUtils.isEmpty(item.getWorkingNo())) {
            driver_order_id.setVisibility(View.GONE);
        } else {
            driver_order_id.setVisibility(View.VISIBLE);
        }
    }
}
