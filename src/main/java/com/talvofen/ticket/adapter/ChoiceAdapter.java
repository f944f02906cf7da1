/*
 * Binds rows the same way as BuyTicketAdapter over the same buy_ticket_item layout, showing price,
 * shift, route ends, unsold count and departure time. The only difference is that the action
 * button's text is replaced with "选择". Taps on that button still arrive through the child click
 * listener registered on buy_ticket_btn.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;

import com.app.common.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.WorkingResult;

import java.text.ParseException;
import java.util.List;

public class ChoiceAdapter extends BaseQuickAdapter<WorkingResult, BaseViewHolder> {
    private Context context;

    public ChoiceAdapter(Context context, List<WorkingResult> data) {
        super(R.layout.buy_ticket_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkingResult item) {
        helper.setText(R.id.buy_ticket_price, String.valueOf(item.getTicketRates())).setText(R.id.shift, "班次：" + item.getWorkingNo())
                .setText(R.id.bus_start, item.getCircuitStart()).setText(R.id.bus_end, item.getCircuitEnd())
                .setText(R.id.bus_num, "余票：" + item.getUnsoldNum() + "张")
                .addOnClickListener(R.id.buy_ticket_btn);
        try {
            // If the departure time cannot be parsed, the exception is printed and bus_time is set
            // to empty text, so a recycled row does not keep an old time.
            helper.setText(R.id.bus_time, "出发时间：" + TimeUtils.getBusFormat(item.getWoringDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.bus_time, "");
        }
        // Set on every bind after the other fields, so every row's button shows this text instead
        // of the layout's own.
        helper.setText(R.id.buy_ticket_btn,"选择");
    }
}
