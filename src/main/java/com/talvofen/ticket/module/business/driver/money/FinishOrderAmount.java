/*
 * List item that holds two finished-trip amounts, company clear amount and driver royalty; it
 * reports the title item type, so a multi-type adapter draws it with the title layout.
 */
package com.talvofen.ticket.module.business.driver.money;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FinishOrderAmount implements MultiItemEntity {


    private float companyClearAmount;

    private float driverRoyalty;


    /**
     * Takes an int and stores it as a float, so any value set here is a whole number.
     */
    public void setCompanyClearAmount(int companyClearAmount) {
        this.companyClearAmount = companyClearAmount;
    }
    public float getCompanyClearAmount() {
        return companyClearAmount;
    }

    public void setDriverRoyalty(int driverRoyalty) {
        this.driverRoyalty = driverRoyalty;
    }
    public float getDriverRoyalty() {
        return driverRoyalty;
    }

    @Override
    public int getItemType() {
        return DetailItemType.ITEM_TYPE_TITLE;
    }
}
