/*
 * Binds the income detail list, which has two row kinds: a summary row built from
 * FinishOrderAmount, and one row per BusinessDriverJourney. Each row kind is registered with its
 * own layout in the constructor, and convert fills the views by checking the item's concrete
 * class. Each journey row also has a button that opens the order detail screen through ARouter,
 * passing the journey id.
 */
package com.talvofen.ticket.module.business.driver.money;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.module.business.driver.money.model.BusinessDriverJourney;

import java.util.List;

/**
 * 营运司机收入明细适配器
 */
public class BusinessDriverMoneyDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The item type that each entity reports picks the layout: content rows use item_money_detail
     * and title rows use item_money_sumery.
     */
    public BusinessDriverMoneyDetailAdapter(List<MultiItemEntity> multiItemEntityList) {
        super(multiItemEntityList);
        addItemType(DetailItemType.ITEM_TYPE_CONTENT, R.layout.item_money_detail);
        addItemType(DetailItemType.ITEM_TYPE_TITLE, R.layout.item_money_sumery);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        if (multiItemEntity instanceof BusinessDriverJourney) {
            BusinessDriverJourney businessDriverJourney = (BusinessDriverJourney) multiItemEntity;
            // Null strings are replaced with "" in the bean itself, because "" + null would
            // display the literal text null.
            if (businessDriverJourney.travelTime == null)
                businessDriverJourney.travelTime = "";
            if (businessDriverJourney.journeyNo==null){
                businessDriverJourney.journeyNo="";
            }
            if (businessDriverJourney.finishTime == null)
                businessDriverJourney.finishTime = "";
            // The "" + prefix turns each field, numeric or not, into a String for display.
            baseViewHolder
                    .setText(R.id.tv_line_num, "" + businessDriverJourney.journeyNo)  //编号
                    .setText(R.id.tv_line, "" + businessDriverJourney.circuitName)     //线路
                    .setText(R.id.tv_start_time, "" + businessDriverJourney.travelTime)//开始时间
                    .setText(R.id.tv_end_time, "" + businessDriverJourney.finishTime)  //结束时间
                    .setText(R.id.tv_done_passenger_num, "" + businessDriverJourney.finishPassengerNum)//已完成乘客
                    .setText(R.id.tv_done_money, "" + businessDriverJourney.companyClearAmount)            //已结算金额
                    .setText(R.id.tv_royalty_rate, "" + businessDriverJourney.driverRoyaltyRate)              //司机提成比例
                    .setText(R.id.tv_trip_royalty, "" + businessDriverJourney.driverRoyalty);                   //行程提成

            View viewById = baseViewHolder.getView(R.id.tv_look_at_trip);
            // The button is always drawn in its selected style.
            viewById.setSelected(true);
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read when the button is clicked and is passed to the route as a
                    // String under the key "id", together with a slide-in transition.
                    int id = businessDriverJourney.id;
                    ARouter.getInstance().build("/ticket/OrderDetailsActivity")
                            .withString("id", String.valueOf(id))
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }
            });
        } else if (multiItemEntity instanceof FinishOrderAmount) {
            // The summary row shows the settled amount total and the driver royalty total for the
            // queried range.
            FinishOrderAmount orderAmount = (FinishOrderAmount) multiItemEntity;
            baseViewHolder.setText(R.id.tv_done_total_money_summary, "" + orderAmount.getCompanyClearAmount())
                    .setText(R.id.tv_done_royalty_money_summary, "" + orderAmount.getDriverRoyalty());
        }

    }
}
