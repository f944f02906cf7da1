/*
 * Callback that hands over the taxi order after a successful clock-in.
 */
package com.talvofen.ticket.itf;

import com.talvofen.ticket.bean.TaxiOrderInfo;

public interface ClockInListener {
    void onClockInSuccess(TaxiOrderInfo taxiOrderInfo);
}
