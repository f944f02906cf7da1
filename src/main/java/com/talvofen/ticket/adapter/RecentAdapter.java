/*
 * Shows recent finished trips with route, start and end points, a trip time chosen by car type,
 * and a status line with a shortened driver name and bus number. The get_car button and the whole
 * trip frame are child-click targets, handled by the host through the adapter's child click
 * listener.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.HistoryBean;

import java.text.ParseException;
import java.util.List;

public class RecentAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    private Context context;

    public RecentAdapter(Context context, @Nullable List<HistoryBean> data) {
        super(R.layout.recent_trip_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.recent_route, item.getCircuitName())
                .setText(R.id.buy_ticket_tag1, item.getStartPointName())
                .setText(R.id.buy_ticket_tag2, item.getEndPointName())
                .addOnClickListener(R.id.get_car)
                .addOnClickListener(R.id.trip_frame);
        String driverName = item.getDriverName();
        // A name of two or more characters becomes its first character plus 师傅 (a polite form for
        // a driver). Shorter names stay whole, and a null name is concatenated below as the text
        // null.
        if (!TextUtils.isEmpty(item.getDriverName())) {
            if (driverName.length() >= 2) {
                driverName = driverName.substring(0, 1) + "师傅";
            }
        }
        // Cars that are not BUSINESS_CAR show the actual working time and hide the route name.
        // Business cars show the route and either the planned time or the travel time. A missing
        // time, or one that fails to parse, leaves the field empty.
        helper.setText(R.id.trip_time, "");
        if (!"BUSINESS_CAR".equals(item.getCarType())) {
            if (!TextUtils.isEmpty(item.getWoringDateTime())) {
                //实际使用时间
                try {
                    helper.setText(R.id.trip_time, TimeUtils.getAllFormat(item.getWoringDateTime()));
                } catch (ParseException e) {
                    // A parse failure is only logged.
                    e.printStackTrace();
                }
            }
            helper.getView(R.id.recent_route).setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getPlanDateTime())) {
                //计划出行时间
                try {
                    // Only the planned time's presence decides this branch; the text shown is
                    // getPlanTimeQuantum as it stands, and a parse exception here is only logged.
                    TimeUtils.getFormat(item.getPlanDateTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.trip_time, item.getPlanTimeQuantum());
            } else {
                //旅游的时间
                if (!TextUtils.isEmpty(item.getTravelTime())) {
                    try {
                        helper.setText(R.id.trip_time, TimeUtils.getAllFormat(item.getTravelTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Route visibility is set in both branches because recycled rows may carry the other
            // state.
            helper.getView(R.id.recent_route).setVisibility(View.VISIBLE);
        }
        // Status reads 已完成 (completed), then the driver text, two spaces and the bus number.
        String content = "已完成：" + driverName + "  " + item.getBusNumber();
        helper.setText(R.id.recent_trip_status, content);
    }
}
