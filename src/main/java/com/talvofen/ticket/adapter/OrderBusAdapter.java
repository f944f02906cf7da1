/*
 * Binds each shuttle order to a list row showing start and end points, ride time, a payment-status
 * label and a second label for pickup or journey state. convert fills the shared view fields for
 * the row being bound and then branches on order status. For paid and expired orders it hands off
 * to init, which sets the second label from the journey status. Because init works through those
 * fields, it relies on convert having assigned them for the same row just before. Orders waiting
 * for payment also start a countdown to fifteen minutes after creation.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.widget.countdownview.CountdownView;

import java.text.ParseException;
import java.util.List;

public class OrderBusAdapter extends BaseQuickAdapter<MpvOrderBean, BaseViewHolder> {
    private Context context;

    public OrderBusAdapter(Context context, List<MpvOrderBean> data) {
        super(R.layout.order_bus_list_item, data);
        this.context = context;
    }
    String driverName;
    /**
     * These views are reassigned on every convert call and hold only the most recently bound row.
     * init draws on them.
     */
    TextView status;
    TextView lastTime;
    TextView pdSuccess;
    TextView pd_start1;
    CountdownView countdownView;
    @Override
    protected void convert(BaseViewHolder helper, final MpvOrderBean item) {
        //线路名称、起点、终点
        helper.setText(R.id.order_list_address,item.getCircuitName())
                .setText(R.id.order_tv1,item.getStartPointName())
                .setText(R.id.order_tv2,item.getEndPointName());
        TextView tv = helper.getView(R.id.order_list_time);
        // The route name is set above, but its view is always hidden here.
        helper.getView(R.id.order_list_address).setVisibility(View.GONE);//隐藏线路名称
        // Ride time is shown only when present. If parsing throws, the view stays visible with
        // whatever text it had before.
        if (!TextUtils.isEmpty(item.getWoringDateTime())) {
            tv.setVisibility(View.VISIBLE);
            try {
                tv.setText(TimeUtils.getAllFormat(item.getWoringDateTime()));//乘车时间
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else
        {
            tv.setVisibility(View.GONE);
        }

        // An empty order status hides the status label. None of the branches below then match, so
        // the other views keep their earlier state.
        if(TextUtils.isEmpty(item.getOrderStatus()))
        {
            helper.getView(R.id.order_list_status).setVisibility(View.GONE);
        }else
        {
            helper.getView(R.id.order_list_status).setVisibility(View.VISIBLE);
        }

        //支付状态
        String st = item.getOrderStatus();
        status = (TextView)helper.getView(R.id.order_list_status);
        lastTime = (TextView)helper.getView(R.id.order_list_last_time);
        countdownView= (CountdownView)helper.getView(R.id.count_down);
        pd_start1 = helper.getView(R.id.pd_start1);
        pd_start1.setText("班次："+item.getWorkingNo());
        //接车状态：
        pdSuccess = (TextView) helper.getView(R.id.pd_success);

        driverName = item.getDriverName();
        if(!TextUtils.isEmpty(driverName))
        {
            driverName = driverName.substring(0,1)+"师傅";
        }


        if ("WAIT_PAY".equals(st))//待支付 显示15分钟订单倒计时
        {
            status.setText("待支付");
            status.setTextColor(Color.parseColor("#1F72F6"));
            countdownView.setVisibility(View.VISIBLE);
            lastTime.setVisibility(View.VISIBLE);
            // The deadline is creation time plus 15 minutes (900,000 ms). For example, an order
            // created at 10:00:00 and viewed at 10:05:00 leaves 600,000 ms, so the countdown
            // starts at 10 minutes. Once the deadline has passed, the difference is negative and
            // the view is fixed at zero instead.
            long time=TimeUtils.string2Millis(item.getGmtCreated());
            long ti=time+15*60*1000L;
            long nowM=TimeUtils.getNowMills();
            long millisInFuture=ti-nowM;
            if(millisInFuture >=0)
            {
                countdownView.start(millisInFuture);
            }else {
                countdownView.updateShow(0);
            }
            // Neither the shift number nor the journey label applies before payment.
            pdSuccess.setVisibility(View.GONE);
            pd_start1.setVisibility(View.GONE);
        } else if("PAY_SUCC".equals(st))//已支付
        {
                status.setText("已付款");
                status.setTextColor(Color.parseColor("#333333"));
                countdownView.setVisibility(View.GONE);
                lastTime.setVisibility(View.GONE);
                pd_start1.setVisibility(View.VISIBLE);
                // Paid orders take their second label entirely from the journey status.
                init(item);
        }else if("CANCEL".equals(st))
            {
                status.setText("已取消");
                status.setTextColor(Color.parseColor("#999999"));
                countdownView.setVisibility(View.GONE);
                lastTime.setVisibility(View.GONE);
                pd_start1.setVisibility(View.VISIBLE);
                // A cancelled order shows a grey cancelled label whatever its journey status.
                pdSuccess.setVisibility(View.VISIBLE);//已取消
                pdSuccess.setTextColor(Color.parseColor("#999999"));
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("已取消");
            }else if ("SYS_CANCEL".equals(st)) {
                status.setText("系统取消");
                status.setTextColor(Color.parseColor("#999999"));
                countdownView.setVisibility(View.GONE);
                lastTime.setVisibility(View.GONE);
                pd_start1.setVisibility(View.VISIBLE);
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#FF0000"));
                // For a system cancellation, the label appears only when the order has a driver
                // name.
                if(TextUtils.isEmpty(item.getDriverName()))
                {
                    pdSuccess.setVisibility(View.GONE);
                }else {
                    pdSuccess.setVisibility(View.VISIBLE);
                    pdSuccess.setText("系统取消");
                }
            }
        else if("LOSE_EFFICACY".equals(st))
            {
                status.setText("已失效");
                status.setTextColor(Color.parseColor("#999999"));
                countdownView.setVisibility(View.GONE);
                lastTime.setVisibility(View.GONE);
                pd_start1.setVisibility(View.VISIBLE);
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#999999"));
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("已失效");
                // init runs after the expired text is set. A recognised journey status replaces
                // that text, and an unrecognised one hides the label.
                init(item);
        }

    }
    /**
     * Maps the journey status onto the shared label, setting text, colour and visibility for eight
     * known values. Any other value, including null, hides the label.
     */
    public void init(MpvOrderBean item)
    {
        //接车状态：按行程状态显示
        String  jst=item.getJourneyStatus();
            // Putting the constant first in each comparison lets a null journey status fall
            // through to the final branch without throwing.
            if ("NOT_SENT".equals(jst)) //未出发
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("未出发");
                pdSuccess.setTextColor(Color.parseColor("#FF0000"));
            }else  if ("HAVE_SENT_THE_SINGLE".equals(jst)) //已派单
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setText("已派单");
                pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
            }
            else  if ("HAVA_CHECK".equals(jst)) //已核验
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
                pdSuccess.setText("已核验");//已核验
            }else if ("ON_THE_ROAD".equals(jst)) //行程中
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
                pdSuccess.setText("行程中");
            }else if ("FINISH".equals(jst)) //已完成
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
                pdSuccess.setText("已完成");//已完成
            }else if ("NOT_BY_BUS".equals(jst))//未乘车
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#1F72F6"));
                pdSuccess.setText("未乘车");//未乘车
            }else if ("CANCEL".equals(jst))//已取消
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#999999"));
                pdSuccess.setText("已取消");
            }
            else if ("SYS_CANCEL".equals(jst))//系统取消
            {
                pdSuccess.setVisibility(View.VISIBLE);
                pdSuccess.setTextColor(Color.parseColor("#FF0000"));
                pdSuccess.setText("系统取消");
            }else
            {
                pdSuccess.setVisibility(View.GONE);
            }

    }

}
