/*
 * Builds a repeat order from an earlier taxi order's start and end points, preferring
 * driver-adjusted locations. It posts the order on the default EventBus and returns it.
 */
package com.talvofen.ticket.utils;

import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.bean.Addr;
import com.talvofen.ticket.bean.OneMoreOrder;
import com.talvofen.ticket.bean.TaxiOrderInfo;

import org.greenrobot.eventbus.EventBus;

public class OrderUtil {


    public static OneMoreOrder takeOneMore(TaxiOrderInfo oldInfo) {
        Addr start;
        // When the driver set a new departure point, that point replaces the original start.
        if (oldInfo.adjustedStart()) {
            start = new Addr(oldInfo.getDriverSetPlaceOfDepartureLatitude(), oldInfo.getDriverSetPlaceOfDepartureLongitude(), oldInfo.getDriverSetPlaceOfDeparture());
        } else {
            start = new Addr(oldInfo.getStartLatitude(), oldInfo.getStartLongitude(), oldInfo.getStartAddress());
        }
        // An invalid start shows a toast and returns null without posting anything, so callers
        // must handle null.
        if (!start.isCorrect()) {
            ToastUtils.showShort("出发信息不满足再来一单");
            return null;
        }
        Addr end;
        if (oldInfo.adjustedEnd()) {
            end = new Addr(oldInfo.getDriverSetDestinationLatitude(), oldInfo.getDriverSetDestinationLongitude(), oldInfo.getDriverSetDestination());
        } else {
            end = new Addr(oldInfo.getEndLatitude(), oldInfo.getEndLongitude(), oldInfo.getEndAddress());
        }
        OneMoreOrder order = new OneMoreOrder(start, end);
        // Subscribers get the order before this method returns, and the caller gets the same
        // instance.
        EventBus.getDefault().post(order);
        return order;
    }
}
