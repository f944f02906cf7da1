/*
 * Loads one page of the driver's orders filtered by an order status and reduces the reply to a
 * success flag plus at most one order. The request runs on the io scheduler, and its results
 * arrive on the main thread. The stream is bound to a lifecycle through the transformer given to
 * the constructor. The two getters fix the status code, and requestOrderList lets callers pass any
 * code.
 */
package com.talvofen.ticket.module.taxi.driver.helper;

import android.text.TextUtils;

import com.app.common.network.RxSubscriber;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.helper.DataCallBack2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class DriverGetOrderListHelper {

    private Service api;
    private LifecycleTransformer lifecycleTransformer;

    public DriverGetOrderListHelper(Service api, LifecycleTransformer lifecycleTransformer) {
        this.api = api;
        this.lifecycleTransformer = lifecycleTransformer;
    }

    public void getFindingOrders(int pageIndex, DataCallBack2<Boolean, TaxiOrderInfo> callBack) {
        // Same request as requestOrderList with the status fixed to D_FIND_CUSTOMER.
        requestOrderList("D_FIND_CUSTOMER", pageIndex, callBack);
    }

    public void getSendingOrders(int pageIndex, DataCallBack2<Boolean, TaxiOrderInfo> callBack) {
        requestOrderList("C_SEND_CUSTOMER", pageIndex, callBack);
    }

    /**
     * Callback outcomes: an empty or null list gives (true, null), a matching first order gives
     * (true, order), and a status mismatch, failure or error gives (false, null).
     */
    public void requestOrderList(final String orderStatus, int pageIndex, final DataCallBack2<Boolean, TaxiOrderInfo> callBack) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("pageIndex", pageIndex);
        m.put("taxiOrderStatus", orderStatus);

        // The lifecycle transformer is applied first, so the owner's lifecycle can end the request
        // before any callback is delivered.
        api.getDriverOrderList(m)
                .compose(lifecycleTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<TaxiOrderInfo>>() {
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        callBack.onData(false, null);
                    }

                    @Override
                    public void onSuccess(List<TaxiOrderInfo> list) {
                        if (list == null || list.size() == 0) {
                            callBack.onData(true, null);
                            return;
                        }

                        // Only the first element is checked and passed on; any later orders on the
                        // page are ignored.
                        TaxiOrderInfo firstOrder = list.get(0);
                        if (!TextUtils.equals(firstOrder.getTaxiOrderStatus(), orderStatus)) {
                            //订单状态不一致时按失败回调
                            callBack.onData(false, null);
                        } else {
                            callBack.onData(true, firstOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(false, null);
                    }
                });
    }


}
