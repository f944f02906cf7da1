/*
 * Shows one taxi order by fetching it and swapping in the fragment for its status:
 * FragmentOrderWait for E_WAIT, FragmentFindingSendingFinishCancelOrder for the four later states.
 * Fetches come from initData, onResume, a system broadcast, an OrderStateToUser event, a
 * fragment's cancel callback and a 10-second repeat. The repeat skips cancelled or finished
 * orders, and skips everything while a child dialog has set stopRefresh. canRefresh blocks every
 * fetch from onSaveInstanceState until the next onCreate, restore or onResume.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.OrderStateToUser;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTaxiOrderBinding;
import com.talvofen.ticket.helper.CountDownHelper;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** 出租车订单详情 */
public class TaxiOrderDetailActivity extends BaseActivity {

    private ActivityTaxiOrderBinding binding;
    /**
     * Package-private so that the generated injector can assign orderId and from from the
     * launching intent.
     */
    long orderId;
    int from;

    private TaxiOrderInfo orderInfo;

    public void setStopRefresh(boolean stopRefresh) {
        this.stopRefresh = stopRefresh;
    }

    /**
     * Set by FragmentOrderWait while its dialogs are open. Only the periodic poll reads it, so the
     * other triggers still fetch.
     */
    private boolean stopRefresh;

    @Override
    protected void initViewBinding() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityTaxiOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.tvTitle.setText("订单详情");
        binding.title.ivBack.setOnClickListener(v -> finishOwn());
    }

    /**
     * Once state is saved, queryOrder does nothing, so no request ends in a fragment transaction
     * after that point. onCreate, onRestoreInstanceState and onResume allow refreshing again.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        canRefresh = false;
    }

    @Override
    public void finish() {
        super.finish();
        // When the page was opened with from equal to 2 and setOneMore(true) was not called,
        // finishing it also opens the taxi order list.
        if (from == 2 && !isOneMore) {
            PageUtil.startTaxiOrderList();
        }
    }

    private boolean isOneMore;

    public void setOneMore(boolean oneMore) {
        isOneMore = oneMore;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canRefresh = true;
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        canRefresh = true;
    }

    private boolean canRefresh = true;

    /**
     * Each successful fetch rebuilds the fragment, even when the status has not changed. A status
     * outside the five cases leaves the current fragment in place.
     */
    private void updateUI(TaxiOrderInfo orderInfo) {
        String orderStatus = orderInfo.getTaxiOrderStatus();
        switch (orderStatus) {
            case "D_FIND_CUSTOMER"://找客订单
            case "C_SEND_CUSTOMER"://送客订单
            case "B_FINISH"://订单结束
            case "A_CANCEL": //订单取消
                // The wait fragment is both removed and forgotten, so a later E_WAIT answer does
                // not try to remove it a second time.
                if (fragmentOrderWait != null) {
                    removeFragment(fragmentOrderWait);
                    fragmentOrderWait = null;
                }
                if (fragmentShakeOrder != null) {
                    removeFragment(fragmentShakeOrder);
                }
                fragmentShakeOrder =
                        FragmentFindingSendingFinishCancelOrder.newInstance(orderInfo);
                fragmentShakeOrder.setCancelListener(
                        ord -> {
                            queryOrder(ord.getId());
                        });
                // commitAllowingStateLoss lets the swap go through even if state has just been
                // saved.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_content, fragmentShakeOrder)
                        .commitAllowingStateLoss();
                break;
            case "E_WAIT"://待应答
                // Each E_WAIT answer replaces the wait fragment with a new instance. Its countdown
                // is rebuilt from the order's creation time, so the remaining time stays the same.
                if (fragmentOrderWait != null) {
                    removeFragment(fragmentOrderWait);
                }
                fragmentOrderWait = FragmentOrderWait.newInstance(orderInfo);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_content, fragmentOrderWait)
                        .commitAllowingStateLoss();
                // The listener is set after commit, which is fine because commit runs
                // asynchronously and the cancel button cannot be used before then.
                fragmentOrderWait.setCancelListener(
                        ord -> {
                            queryOrder(ord.getId());
                        });
                break;
        }
    }

    private void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void initToolbar() {
    }

    private Service api;
    private FragmentOrderWait fragmentOrderWait;
    private FragmentFindingSendingFinishCancelOrder fragmentShakeOrder;
    private LocalBroadcastManager localBroadcastManager;
    private OrderStatusReceiver receiver;
    private CountDownHelper countDownHelper;

    @Override
    protected void initData() {
        // The EventBus registration and the receiver are both undone in onDestroy. The first fetch
        // starts here, and the poll then runs every 10000 ms.
        EventBus.getDefault().register(this);
        api = RetrofitHelper.createApi(Service.class);
        receiver = new OrderStatusReceiver();
        registerReceiver(receiver, new IntentFilter("com.talvofen.order_status_change"));
        queryOrder(orderId);
        countDownHelper = new CountDownHelper();
        countDownHelper.startRepeat(new DataCallBack<Boolean>() {
            @Override
            public void onData(Boolean data) {
                // The poll stops fetching once the last known order is cancelled or finished.
                // Before the first answer arrives, orderInfo is null and the poll goes ahead.
                if (orderInfo != null && (orderInfo.isCancelStatus() || orderInfo.isFinishStatus())) {
                    return;
                }
                if (stopRefresh) {
                    return;
                }
                queryOrder(orderId);
            }
        }, 1000 * 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        if(countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    /**
     * Refetches the order whenever the status-change broadcast arrives, and runs the request on
     * the UI thread.
     */
    public class OrderStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //根据订单id查询当前订单最新信息
                    queryOrder(orderId);
                }
            });

        }
    }

    /**
     * The parameter shadows the field: callers pass either the field or the id of the order a
     * fragment reports.
     */
    private void queryOrder(long orderId) {
        if(!canRefresh) {
            return;
        }
        LoadingDialog.show(this, "正在加载数据...", false);
        api.passengerQueryTaxiOrder(orderId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new RxSubscriber<TaxiOrderInfo>() {
                            @Override
                            public void onSuccess(TaxiOrderInfo order) {
                                LoadingDialog.disappear();
                                // An empty body only shows a toast and keeps the current fragment
                                // and orderInfo.
                                if (order == null) {
                                    ToastUtils.showShort("获取数据为空");
                                    return;
                                }
                                // The UI is rebuilt before orderInfo is stored, and the poll's
                                // cancelled or finished check then uses this newest order.
                                updateUI(order);
                                orderInfo = order;
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.disappear();
                            }

                            @Override
                            public void onFail(String message) {
                                super.onFail(message);
                                LoadingDialog.disappear();
                            }
                        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables fetching after any earlier save of state, then fetches at once so the page is
        // current on return.
        canRefresh = true;
        queryOrder(orderId);
    }

    /**
     * Posted by FragmentOrderWait when its answer window ends. The payload is ignored and the
     * field orderId is queried.
     */
    @Subscribe
    public void onOrderStatusChange(OrderStateToUser change) {
        queryOrder(orderId);
    }
}
