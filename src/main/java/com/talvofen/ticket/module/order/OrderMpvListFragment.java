/*
 * Shows a paged, pull-to-refresh list of business-car orders filtered by an order status taken
 * from the fragment arguments, and lets the user open, rebook, cancel or pay for each order.
 * onRefresh resets paging, builds one BusPageBean request, fills the shared mpvOrderBeans list
 * with the first page and, on each success, installs the click and load-more listeners; load-more
 * reuses that same request bean with the next page index. Paying opens a bottom sheet offering
 * balance, Alipay or WeChat payment. The Alipay result is produced on a worker thread and sent to
 * mHandler as a message, which refreshes the list on success.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.OrderMpvAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.BusPageBean;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentOrderListBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnRefreshListener lets the swipe gesture call onRefresh directly, the same method
 * used for the first load, on resume and after a cancel or an Alipay success.
 */
public class OrderMpvListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Valid only between onCreateView and onDestroyView, where it is set to null, so the views
     * needed later are read from it once in initCreateView.
     */
    private FragmentOrderListBinding binding;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    /**
     * The same instance is passed to the adapter's constructor and is only cleared and refilled in
     * place, never reassigned.
     */
    private List<MpvOrderBean> mpvOrderBeans = new ArrayList<>();
    /**
     * One-based page index: onRefresh resets it to 1, load-more increments it before each request,
     * and an error or failure decrements it again so a retry asks for the same page; e.g. page 1
     * loaded, load-more asks for 2, it fails, page returns to 1, and the next attempt asks for 2
     * again.
     */
    private int page = 1;
    private int pageSize = 10;
    private Service api;
    private OrderMpvAdapter orderMpvAdapter;
    /**
     * Null or empty means every status is requested; "CANCEL" also pulls in SYS_CANCEL; see
     * onRefresh.
     */
    private String orderStatus;
    private BottomSheetDialog bottomSheetDialog;
    private IWXAPI iwxapi;
    /**
     * Stamped onto every loaded order and passed to the trip details screen.
     */
    private String mCarType = "BUSINESS_CAR";
    /**
     * Used as msg.what on the Alipay result message; mHandler reads only msg.obj.
     */
    private static int SDK_PAY_FLAG = 1;

    /**
     * Stores the status under the "orderStatus" key that initCreateView reads back.
     */
    public static OrderMpvListFragment newInstance(String orderStatus) {
        OrderMpvListFragment fragment = new OrderMpvListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any code touching binding after this point gets null.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        // Without arguments orderStatus stays null and onRefresh falls back to requesting every
        // status.
        if (getArguments() != null) {
            orderStatus = getArguments().getString("orderStatus");
        }
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The spinner is shown before the first request and is switched off by that request's
        // onComplete or onError.
        mSwipeRefreshLayout.setRefreshing(true);
        // 设置下拉刷新控件的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        // 设置下拉刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Inflated against the list's parent only for layout parameters and not attached;
        // setEmptyView hands it to the adapter when the list turns out empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        orderMpvAdapter = new OrderMpvAdapter(context, mpvOrderBeans);
        mRecyclerView.setAdapter(orderMpvAdapter);
        // The WeChat API is created and registered here so iwxapi already exists when a payWx
        // click calls sendReq.
        iwxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", false);
        iwxapi.registerApp("WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        // Until this runs api is null, which is why onResume checks it before refreshing.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 with ten orders per page, discarding any pages
        // loaded by load-more.
        page = 1;
        pageSize = 10;
        BusPageBean busPageBean = new BusPageBean();
        List<String> strings = new ArrayList<>();
        // Builds the status filter: null or empty gives the five statuses below, "CANCEL" gives
        // CANCEL and SYS_CANCEL, and any other value such as "WAIT_PAY" is sent alone.
        if (TextUtils.isEmpty(orderStatus)) {
            strings.add("WAIT_PAY");
            strings.add("PAY_SUCC");
            strings.add("CANCEL");
            strings.add("SYS_CANCEL");
            strings.add("LOSE_EFFICACY");
        } else {
            if (orderStatus.equals("CANCEL")) {
                strings.add("CANCEL");
                strings.add("SYS_CANCEL");
            } else {
                strings.add(orderStatus);
            }
        }
        busPageBean.setOrderStatusIn(strings);
        busPageBean.setPageIndex(page);
        busPageBean.setPageSize(pageSize);
        // bindToLifecycle ties the request to the fragment's lifecycle; the call runs on the io
        // scheduler and results come back on the main thread because the callbacks touch views.
        api.bussinessPage(busPageBean).compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                    @Override
                    public void onSuccess(List<MpvOrderBean> response) {
                        // Replaces the contents in place so the adapter keeps working on the same
                        // list object.
                        mpvOrderBeans.clear();
                        mpvOrderBeans.addAll(response);
                        orderMpvAdapter.notifyDataSetChanged();
                        if (mpvOrderBeans != null && mpvOrderBeans.size() != 0) {
                            for (int i = 0; i < mpvOrderBeans.size(); i++) {
                                mpvOrderBeans.get(i).setCarType(mCarType);
                            }
                        }
                        // The listeners are set again on every successful refresh; each call
                        // replaces the listener set before.
                        orderMpvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Opens trip details with the order id converted to a string and
                                // the fixed car type.
                                ARouter.getInstance().build("/ticket/TripDetailsActivity")
                                        .withString("id", String.valueOf(mpvOrderBeans.get(position).getId()))
                                        .withString("carType", mCarType)
                                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                            }
                        });

                        orderMpvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Child clicks are dispatched by the clicked view's id: rebook,
                                // cancel or pay.
                                int id = view.getId();
                                if (id == R.id.rebook) {
                                    String circuitName = mpvOrderBeans.get(position).getCircuitName();
                                    // Expects the circuit name as "start-end"; split with limit -1
                                    // keeps an empty trailing part, so "A-B" gives A and B, "A-"
                                    // gives A and an empty end, "A-B-C" uses only A and B, and a
                                    // name without "-" does nothing.
                                    if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                                        String[] split = circuitName.split("-", -1);
                                        String startName = split[0];
                                        String endName = split[1];
                                        String dateString = TimeUtils.dateToString(TimeUtils.string2Date(mpvOrderBeans.get(position).getPlanDateTime()));
                                        // Rebooking opens the booking screen prefilled from this
                                        // order: both points with names, details and coordinates,
                                        // the distance and child count as strings, and the
                                        // passenger list serialized to JSON with Gson.
                                        ARouter.getInstance().build("/ticket/BookActivity")
                                                .withString("startName", startName)
                                                .withString("endName", endName)
                                                .withString("pointType", mpvOrderBeans.get(position).getPointType())
                                                .withString("startPointName", mpvOrderBeans.get(position).getStartPointName())
                                                .withDouble("startPointLatitude", mpvOrderBeans.get(position).getStartPointLatitude())
                                                .withDouble("startPointLongitude", mpvOrderBeans.get(position).getStartPointLongitude())
                                                .withString("startPointNameDetail", mpvOrderBeans.get(position).getStartPointNameDetail())
                                                .withString("endPointName", mpvOrderBeans.get(position).getEndPointName())
                                                .withDouble("endPointLatitude", mpvOrderBeans.get(position).getEndPointLatitude())
                                                .withDouble("endPointLongitude", mpvOrderBeans.get(position).getEndPointLongitude())
                                                .withString("endPointNameDetail", mpvOrderBeans.get(position).getEndPointNameDetail())
                                                .withString("circuitStart", mpvOrderBeans.get(position).getStartPointName())
                                                .withString("circuitEnd", mpvOrderBeans.get(position).getEndPointName())
                                                .withString("distance", String.valueOf(mpvOrderBeans.get(position).getDistance()))
                                                .withString("mChildNum", String.valueOf(mpvOrderBeans.get(position).getChildrenCount()))
                                                .withString("mOrderPassengerList",  new Gson().toJson(mpvOrderBeans.get(position).getOrderPassengerList()))
                                                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                                    }
                                } else if (id == R.id.tv_cancel) {
                                    // On a true result cancelWaitPay shows a toast and reloads the
                                    // list from page 1.
                                    cancelWaitPay(mpvOrderBeans.get(position).getId());
                                } else if (id == R.id.tv_pay) {
                                    // initSheet creates bottomSheetDialog on first use, so it is
                                    // non-null here, and rebuilds its content for this order on
                                    // every tap before it is shown.
                                    initSheet(mpvOrderBeans.get(position).getOrderNo(), String.valueOf(mpvOrderBeans.get(position).getId()), mpvOrderBeans.get(position).getActualPrice());
                                    if (!bottomSheetDialog.isShowing()) {
                                        bottomSheetDialog.show();
                                    }
                                }
                            }
                        });

                        // Load-more waits 100 ms via postDelayed before requesting; with nothing
                        // loaded it reports a failure instead of asking for page 2.
                        orderMpvAdapter.setOnLoadMoreListener(() -> {
                            mRecyclerView.postDelayed(() -> {
                                if (mpvOrderBeans == null || mpvOrderBeans.size() == 0) {
                                    orderMpvAdapter.loadMoreFail();
                                } else {
                                    // busPageBean is the instance captured from this refresh, so
                                    // the next page keeps the same status filter.
                                    page++;
                                    busPageBean.setPageIndex(page);
                                    busPageBean.setPageSize(pageSize);
                                    api.bussinessPage(busPageBean)
                                            .compose(OrderMpvListFragment.this.bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                                                @Override
                                                public void onSuccess(List<MpvOrderBean> mpvOrderBeans) {
                                                    if(mpvOrderBeans != null && mpvOrderBeans.size() != 0) {
                                                        orderMpvAdapter.addData(mpvOrderBeans);
                                                        orderMpvAdapter.loadMoreComplete();
                                                    } else {
                                                        orderMpvAdapter.loadMoreEnd();
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                    super.onComplete();
                                                    if (mSwipeRefreshLayout.isRefreshing()) {
                                                        mSwipeRefreshLayout.setRefreshing(false);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    super.onError(t);
                                                    // Undoes the increment so the next load-more retries
                                                    // the same page.
                                                    page--;
                                                    orderMpvAdapter.loadMoreFail();
                                                    if (mSwipeRefreshLayout.isRefreshing()) {
                                                        mSwipeRefreshLayout.setRefreshing(false);
                                                    }
                                                }

                                                @Override
                                                public void onFail(String msg) {
                                                    super.onFail(msg);
                                                    // Same rollback as in onError, but the refresh
                                                    // spinner is left alone here.
                                                    page--;
                                                    orderMpvAdapter.loadMoreFail();
                                                }
                                            });
                                }
                            }, 100);
                        });
                        // Replaces the adapter's default load-more footer.
                        orderMpvAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After a failed first page the spinner stops and, if the list holds
                        // nothing, the empty view is shown.
                        super.onError(t);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        // Same end handling after a successful first page, so an empty response
                        // also shows the empty view.
                        super.onComplete();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }

    /**
     * Shows a loading dialog, asks the server to cancel the unpaid order and refreshes only when
     * it answers true; a false answer shows nothing. The dialog is closed in onComplete or
     * onError.
     */
    private void cancelWaitPay(int orderId) {
        LoadingDialog.show(context, "正在取消中…", true);
        api.bussinessWaitCancel(String.valueOf(orderId)).compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            ToastUtils.showShort("取消订单成功");
                            onRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.disappear();
                    }
                });
    }

    /**
     * Attaches the empty view only when no orders are loaded; a non-empty list leaves the adapter
     * unchanged.
     */
    private void setEmptyView() {
        if (mpvOrderBeans.size() == 0) {
            if (orderMpvAdapter != null) {
                orderMpvAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment, including coming back from the payment app or the detail
        // screens, reloads page 1 once api has been created.
        if (api != null) {
            onRefresh();
        }
    }

    /**
     * Holds the price view of the most recently built payment sheet.
     */
    TextView pay_price;
    /**
     * One dialog is reused, but a new pay_dialog view is inflated and set as its content on each
     * call, so the click handlers capture this order's code, id and price.
     */
    private void initSheet(String orderCode, String orderId, double actualPrice) {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(context);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pay_dialog, null);
        ImageView backIv = view.findViewById(R.id.back_iv);
        pay_price = view.findViewById(R.id.pay_price);
        if (pay_price != null) {
            // Formats the price with two decimals, e.g. 35.5 becomes "35.50元".
            pay_price.setText(String.format("%.2f", actualPrice) + "元");
        }
        RelativeLayout payMoney = view.findViewById(R.id.pay_money);
        RelativeLayout payZfb = view.findViewById(R.id.pay_zfb);
        RelativeLayout payWx = view.findViewById(R.id.pay_wx);
        bottomSheetDialog.setContentView(view);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        payMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment keeps the sheet open; a true answer opens the completion screen
                // for the order id, a false one shows a failure toast.
                api.payBalance("BUSINESS_CAR", orderCode).compose(OrderMpvListFragment.this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean response) {
                                if (response) {
                                    ARouter.getInstance().build("/ticket/OrderCompleteActivity")
                                            .withString("orderId", orderId)
                                            .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                                } else {
                                    ToastUtils.showShort("支付失败");
                                }
                            }
                        });
            }
        });
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay needs the order code; when it is empty only a toast is shown, otherwise
                // the sheet is closed before the server is asked for the payment info.
                if (TextUtils.isEmpty(orderCode)) {
                    ToastUtils.showShort("不存在订单号");
                } else {
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    api.bsAlipay("BUSINESS_CAR", orderCode)
                            .compose(OrderMpvListFragment.this.bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<AlipayBean>() {
                                @Override
                                public void onSuccess(AlipayBean response) {
                                    if (response != null) {
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // payV2 blocks until the Alipay flow ends, so it
                                                // runs on the new thread and its result map goes to
                                                // mHandler, which processes it on the thread that
                                                // owns the handler.
                                                PayTask alipay = new PayTask(getActivity());
                                                Map<String, String> result = alipay.payV2(response.getPayInfo(),true);
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 必须异步调用，应该在异步线程中调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                }
                            });
                }
            }
        });
        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                // The server returns signed WeChat parameters that are copied into PayReq and
                // handed to the WeChat app; this fragment gets no callback for the outcome, so the
                // updated status appears through onResume's refresh.
                api.bsWxpay("BUSINESS_CAR", orderCode).compose(OrderMpvListFragment.this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(WxPayBean response) {
                                if (response != null) {
                                    PayReq request = new PayReq();
                                    request.appId = response.getAppid();
                                    request.partnerId = response.getPartnerid();
                                    request.prepayId = response.getPrepayid();
                                    request.packageValue = response.getPackageDesc();
                                    request.nonceStr = response.getNoncestr();
                                    request.timeStamp = response.getTimestamp();
                                    request.sign = response.getSign();
                                    iwxapi.sendReq(request);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the thread that built
     * the fragment. Only a result status equal to "9000" counts as success and triggers a refresh;
     * any other value, including null, shows the failure toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");
                onRefresh();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };
}
