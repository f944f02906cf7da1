/*
 * Wraps one MoneyQueryParam, stored as given with no null check and no setter. The object is
 * shared by reference, not copied.
 */
package com.talvofen.ticket.module.business.driver.money.model;

import com.talvofen.ticket.module.business.driver.money.MoneyQueryParam;

public class ShowBusinessDriverDetail {
    private MoneyQueryParam moneyQueryParam;

    public ShowBusinessDriverDetail(MoneyQueryParam moneyQueryParam) {
        this.moneyQueryParam = moneyQueryParam;
    }

    public MoneyQueryParam getMoneyQueryParam() {
        return moneyQueryParam;
    }
}
