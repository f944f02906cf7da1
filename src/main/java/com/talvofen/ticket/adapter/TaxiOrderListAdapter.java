/*
 * Binds taxi order records to list rows, filling in the type, status, time and addresses, and
 * switching per-row controls by order state. Each bind decides whether the repeat-order area is
 * shown and whether the destination shows a spinning indicator with a pending message. It also
 * wires taps to open the order page or to build a repeat order. For orders waiting to be accepted
 * that have a creation time, a CountDownHelper is kept on the row's tag so a reused row can cancel
 * its previous one, and its callback asks the registered RefreshListener to reload. Listeners are
 * set from outside and checked for null before each use.
 */
package com.talvofen.ticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.OneMoreOrder;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.helper.CountDownHelper;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.itf.OneMoreListener;
import com.talvofen.ticket.utils.OrderUtil;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.TaxiOrderUtil;

import java.util.List;

public class TaxiOrderListAdapter extends BaseQuickAdapter<TaxiOrderInfo, BaseViewHolder> {
    /**
     * Compared against getTaxiOrderType(); any other value, including null, is labelled as a
     * regular order.
     */
    private final static String YAO_YI_YAO = "YAO_YI_YAO";  // 摇一摇
    private OneMoreListener oneMoreListener;
    private OnItemClickListener onItemClickListener;

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Used only by a row's countdown callback; it may stay null, in which case the callback does
     * nothing.
     */
    private RefreshListener refreshListener;

    public TaxiOrderListAdapter(List<TaxiOrderInfo> data) {
        super(R.layout.item_taxi_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaxiOrderInfo info) {

        // TextUtils.equals tolerates null, so a missing type falls through to "常规".
        holder.setText(R.id.tv_type, TextUtils.equals(YAO_YI_YAO, info.getTaxiOrderType()) ? "摇一摇" : "常规");

        holder.setText(R.id.tv_status, TaxiOrderUtil.getTaxiOrderStatusName(info.getTaxiOrderStatus()));  // 状态

        holder.setText(R.id.tv_time, StringUtils.safeStr(info.getGmtCreatedStr()));  // 下单时间

        holder.setText(R.id.tv_start, StringUtils.safeStr(info.getStartAddress())); // 起始地

        // Only finished or cancelled orders get the repeat-order area and its divider. Every other
        // status hides both, so a reused row doesn't keep them from an earlier item.
        boolean isOver = TextUtils.equals(info.getTaxiOrderStatus(), "B_FINISH")  // 订单已结束
                || TextUtils.equals(info.getTaxiOrderStatus(), "A_CANCEL");  // 订单已取消
        holder.getView(R.id.ll_one_more).setVisibility(isOver ? View.VISIBLE : View.GONE);
        holder.getView(R.id.v_line).setVisibility(isOver ? View.VISIBLE : View.GONE);  // 是否一键下单

        View view = holder.getView(R.id.iv_loading);
        TextView tvEnd = holder.getView(R.id.tv_end);
        // The spinner and placeholder text appear only for shake orders that are still waiting or
        // searching. Otherwise the real destination is shown, or " - " when it is empty or null.
        if (info.isShakeOrder() && ((info.isWaitStatus() || info.isFindingStatus()))) {  // 摇一摇 轮询中 等司机确认
            view.setVisibility(View.VISIBLE);
            startLoadingAni(view);

            tvEnd.setText("待与司机确认目的地");
        } else {
            tvEnd.setText(TextUtils.isEmpty(info.getEndAddress()) ? " - " : info.getEndAddress());
            view.setVisibility(View.GONE);
        }

        // The detail page opens first, then any external item listener gets the adapter position.
        holder.itemView.setOnClickListener(v -> {PageUtil.startTaxiOrder(info.getId(), 1); // 跳转订单详情
            if (onItemClickListener == null) {return;}
            onItemClickListener.onItemClick(this, holder.itemView, holder.getAdapterPosition());});
        holder.getView(R.id.tv_one_more).setOnClickListener(v -> {
            // takeOneMore may return null, in which case the tap does nothing.
            OneMoreOrder temp = OrderUtil.takeOneMore(info);
            if (oneMoreListener != null && temp != null) oneMoreListener.onOneMore(temp);
        });

        if (info.isWaitStatus() && !TextUtils.isEmpty(info.getGmtCreatedStr())) {  // 待接单  倒计时
            // Rows are reused, so a helper stored on this view by an earlier bind is cancelled
            // before the new one replaces it.
            if (holder.itemView.getTag(R.id.tag2) instanceof CountDownHelper) {
                CountDownHelper legacyHelper = (CountDownHelper) holder.itemView.getTag(R.id.tag2);
                legacyHelper.cancel();
            }
            // Built from the creation time and 300000L; when its callback fires, the list is asked
            // to refresh if a listener is set.
            CountDownHelper countDownHelper = new CountDownHelper(info.getGmtCreatedStr(), 300000L,
                    new DataCallBack<Boolean>() {
                        @Override
                        public void onData(Boolean data) {
                            if (refreshListener == null) return;
                            refreshListener.onRefresh();
                        }});
            holder.itemView.setTag(R.id.tag2, countDownHelper);
            countDownHelper.start();
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public void setOneMoreListener(OneMoreListener listener) {
        this.oneMoreListener = listener;
    }

    /**
     * Overrides the base class setter so the listener is stored here and called from the row click
     * handler above.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Spins the view once every 1000 ms about its own centre. A repeat count of -1 is
     * Animation.INFINITE, so it runs until it is cleared or replaced.
     */
    private void startLoadingAni(View view) {
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(-1);
        view.startAnimation(rotate);
    }
}
