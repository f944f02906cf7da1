/*
 * Lists nearby passenger orders that the driver can grab, and runs the grab itself. Every reload
 * goes refreshByLoc → refresh → requestPassengerOrders → parseTime, which stamps each order with a
 * created time and an end time. The adapter then gets the list, and a one-second timer redraws the
 * rows. Pull-to-refresh and the adapter's refresh first pass through a location-permission check,
 * while onResume reloads directly. Each grab first asks the server for an underway order: if one
 * exists, it is shown in a dialog instead. Otherwise grabOrder submits the order id and shows a
 * success or failure dialog.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.location.BDLocation;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.adapter.PassengerOrderAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.GoFindPassenger;
import com.talvofen.ticket.bean.PassengerOrder;
import com.talvofen.ticket.bean.ShowFindingTab;
import com.talvofen.ticket.bean.ShowSendingPage;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.DialogUnfinishTipBinding;
import com.talvofen.ticket.databinding.FragmentGrabCenterBinding;
import com.talvofen.ticket.helper.BtnClickChecker;
import com.talvofen.ticket.helper.CountDownHelper;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.module.taxi.driver.helper.DriverGetOrderListHelper;
import com.talvofen.ticket.module.taxi.passenger.BaseFragmentDialog;
import com.talvofen.ticket.module.taxi.passenger.ConfirmDialog;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.TaxiOrderUtil;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 乘客订单 抢单处理
 */
public class GrabCenterFragment extends BaseFragment {

    private FragmentGrabCenterBinding binding;

    /**
     * One-second redraw timer; startCountDown replaces it on every reload, and onDestroyView
     * cancels it.
     */
    private Timer timer;

    /**
     * Last list received from the server; null after a failed request, which isEmpty treats as
     * empty.
     */
    private List<PassengerOrder> orders;

    private DataCallBack<BDLocation> locationCallBack;

    private CountDownHelper repeatHelper;

    private DriverGetOrderListHelper orderListHelper;

    private PermHelper permHelper;

    /**
     * Grab window in milliseconds (5 × 60 × 1000 = 300000); parseTime adds it to each order's
     * created time to get its end time.
     */
    private static final int END_STEP = 1000 * 60 * 5;

    private PassengerOrderAdapter adapter;

    private Service api;

    private BDLocation myLoc;

    public static GrabCenterFragment newInstance() {
        Bundle args = new Bundle();
        GrabCenterFragment fragment = new GrabCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The API client must exist before checkUnfinishOrder runs below, because that call uses
        // it at once.
        binding = FragmentGrabCenterBinding.inflate(inflater, container, false);
        api = RetrofitHelper.createApi(Service.class);
        repeatHelper = new CountDownHelper();
        orderListHelper = new DriverGetOrderListHelper(api, bindToLifecycle());
        // A failed check also reports null, so the dialog appears only when the server actually
        // returned an underway order.
        checkUnfinishOrder(info -> {
            if (info != null)
                showUnfinishDialog(info);
        });
        initView();
        return binding.getRoot();
    }

    private void refreshWithLocPermission(boolean showLoading) {
        // A non-null helper means a permission check is still pending, so overlapping refresh
        // requests are dropped until its callback runs.
        if (permHelper != null)
            return;
        permHelper = new PermHelper();
        permHelper.check((permission, permissionName) -> {
            // Cleared first so that the next refresh can start a new check, whatever this result
            // is.
            permHelper = null;
            // Only a grant reported for fine location refreshes; a fine location denial stops
            // the refresh spinner, a callback for coarse location alone does nothing.
            if (permission && TextUtils.equals(permissionName, Manifest.permission.ACCESS_FINE_LOCATION))
                refreshByLoc(showLoading);
            else if (TextUtils.equals(permissionName, Manifest.permission.ACCESS_FINE_LOCATION))
                binding.swipeRefreshLayout.setRefreshing(false);
        }, getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initView() {
        // Starts with no data; load-more stays off because the list comes from one location-based
        // request with no paging.
        adapter = new PassengerOrderAdapter(null);
        adapter.setEnableLoadMore(false);
        adapter.setRefreshListener(() -> {
            if (new BtnClickChecker().with(3).with(5).action(103)) return;
            refreshWithLocPermission(true);
        });
        adapter.setOnGrabListener(order -> {
            if (order == null) return;

            // The underway-order check runs again on every tap, so a driver who still has an
            // unfinished order gets that dialog instead of a new grab.
            checkUnfinishOrder(info -> {
                if (info != null)
                    showUnfinishDialog(info);
                else
                    grabOrder(order);
            });
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Swipe refresh and the adapter's refresh listener share the same permission-gated path
        // with the spinner shown.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshWithLocPermission(true));
        binding.empty.tvEmpty.setText("当前暂无可抢订单");
    }

    private void grabOrder(PassengerOrder order) {
        LoadingDialog.show(getContext(), "正在抢单...", false);
        HashMap<String, Long> map = new HashMap<>();
        // The request body carries only the order's id under the key "id".
        map.put("id", order.getId());
        api.tryGetOrder(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo orderInfo) {
                        LoadingDialog.disappear();
                        // A success with no body counts as a failed grab and only shows a toast; a
                        // returned order reloads the list and shows the success dialog.
                        if (orderInfo == null) {
                            ToastUtils.showShort("抢单失败");
                        } else {
                            refreshByLoc(true);
                            showGrabSuccessDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only hides the loading dialog; a server failure message
                        // instead goes into a dialog through onFail.
                        super.onError(e);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onFail(String error) {
                        LoadingDialog.disappear();
                        showFailDialog(error);
                    }
                });
    }

    private void showFailDialog(String error) {
        // A null or empty error shows a dialog with an empty message; confirming it dismisses the
        // dialog and reloads the list.
        ConfirmDialog dialog = ConfirmDialog.newInstance(true, "提示", TextUtils.isEmpty(error) ? "" : error);
        dialog.setCallBack(b -> {
            dialog.dismiss();
            refreshByLoc(true);
        });
        dialog.showDialog(getChildFragmentManager());
    }

    private void showGrabSuccessDialog() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(true, "提示", "恭喜您抢单成功！立即去接乘客吧！");
        dialog.setCallBack(b -> {
            dialog.dismiss();
            // Other screens that subscribe to GoFindPassenger react to this event after the driver
            // confirms.
            EventBus.getDefault().post(new GoFindPassenger());
        });
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        repeatHelper.startRepeat(b -> isDetached(), 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so it no longer posts redraws once the view is gone.
        if (timer != null)
            timer.cancel();
        if (repeatHelper != null)
            repeatHelper.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, using the application's cached location without a permission
        // check.
        refreshByLoc(true);
    }

    private void refreshByLoc(boolean showLoading) {
        BDLocation bdLocation = TicketApplication.i.getMyLoc();
        // With no cached location, no request is sent; the spinner is stopped so it does not hang.
        if (bdLocation == null) {
            ToastUtils.showShort("未获取到当前位置，获取订单列表失败");
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            refresh(bdLocation.getLatitude(), bdLocation.getLongitude(), showLoading);
        }
    }

    private void refresh(double latitude, double longitude, boolean showLoading) {
        // Shows the list before loading so the spinner is visible even if the empty view was up.
        showList();
        if (showLoading)
            binding.swipeRefreshLayout.setRefreshing(true);
        requestPassengerOrders(latitude, longitude, (b, list) -> {
            // The success flag is ignored here: a failure arrives as a null list, which shows the
            // empty view and clears the adapter.
            binding.swipeRefreshLayout.setRefreshing(false);
            orders = list;
            if (isEmpty())
                showEmpty();
            else
                showList();
            adapter.setNewData(list);
            // Restarts the tick after each reload, whether or not it succeeded. Each second the
            // whole list is redrawn so rows can recompute their remaining time from the end time.
            startCountDown(new DataCallBack<Boolean>() {
                @Override
                public void onData(Boolean aBoolean) {
                    if (adapter == null)
                        return;
                    adapter.notifyDataSetChanged();
                }
            });
        });
    }

    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
    }

    private void showList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.empty.llEmpty.setVisibility(View.GONE);
    }

    private boolean isEmpty() {
        return orders == null || orders.size() == 0;
    }

    // 获取订单列表
    public void requestPassengerOrders(double latitude, double longitude, DataCallBack2<Boolean, List<PassengerOrder>> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);

        api.requestPassengerOrders(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<PassengerOrder>>() {
                    @Override
                    public void onSuccess(List<PassengerOrder> passengerOrders) {
                        // The list is converted through parseTime before the caller sees it;
                        // failures pass (false, null).
                        callBack.onData(true, parseTime(passengerOrders));
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        callBack.onData(false, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(false, null);
                    }
                });
    }

    // 时间转换为时间戳
    private List<PassengerOrder> parseTime(List<PassengerOrder> list) {
        // Changes the orders in place. An order whose creation string is missing or unparseable
        // gets a created time of 0 and no end time. Example: a created time of 1000 gives an end
        // time of 1000 + 300000 = 301000.
        if (list == null)
            return null;
        for (PassengerOrder order : list) {
            order.setCreatedTime(toTimeStamp(order.getGmtCreated()));
            if (order.getCreatedTime() > 0)
                order.setEndTime(order.getCreatedTime() + END_STEP);
        }
        return list;
    }

    // 将时间转换成时间戳
    private long toTimeStamp(String timeStr) {
        if (timeStr == null)
            return 0;
        // Parsed in the device's default time zone; a new formatter is built on every call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 启动时钟 每秒发射一次刷新UI事件
    private void startCountDown(DataCallBack<Boolean> callBack) {
        // Cancels any earlier timer so that only one tick ever runs.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        // First fires after one second, then every second, on the timer's own thread. The callback
        // is therefore moved onto the UI thread, and skipped once no activity is attached.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callBack != null && getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onData(true);
                        }
                    });
            }
        }, 1000, 1000);
    }

    // 检查是否有未完成的订单
    private void checkUnfinishOrder(DataCallBack<TaxiOrderInfo> callBack) {
        api.underwayOrder()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo orderInfo) {
                        // A success with no body also arrives as null, so callers read null as "no
                        // underway order"; a failed or errored check does the same.
                        callBack.onData(orderInfo);
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        callBack.onData(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(null);
                    }
                });
    }

    private void showUnfinishDialog(TaxiOrderInfo info) {
        // The lambda builds the dialog's content view from the order passed in; the local binding
        // here hides the fragment's field.
        BaseFragmentDialog.newInstance(info, (inflater, container, bundle, taxiOrderInfo, dialog) -> {
            DialogUnfinishTipBinding binding = DialogUnfinishTipBinding.inflate(inflater, container, false);
            binding.tvOrderType.setText("订单类型：" + (info.isShakeOrder() ? "摇一摇" : "常规"));
            binding.tvOrderCreateTime.setText("下单时间：" + StringUtils.safeStr(info.getGmtCreatedStr()));
            binding.tvOrderStatus.setText(Html.fromHtml("订单状态：<font color='#2172F5'>" + TaxiOrderUtil.getTaxiOrderStatusName(info.getTaxiOrderStatus()) + "</font>"));
            // For a shake order, the start and end show the places the driver set once they are
            // adjusted. Until then the start is the passenger's address and the end is a fixed
            // prompt text.
            if (info.isShakeOrder()) {
                if (info.adjustedStart())
                    binding.tvStart.setText(info.getDriverSetPlaceOfDeparture());
                else
                    binding.tvStart.setText(info.getStartAddress());
            } else {
                binding.tvStart.setText(info.getStartAddress());
            }
            if (info.isShakeOrder()) {
                if (info.adjustedEnd())
                    binding.tvEnd.setText(info.getDriverSetDestination());
                else
                    binding.tvEnd.setText("待与乘客确认目的地");
            } else {
                binding.tvEnd.setText(StringUtils.safeStr(info.getEndAddress()));
            }
            binding.tvLookLater.setOnClickListener(v -> {
                if (dialog != null)
                    dialog.dismiss();
            });
            binding.tvLookNow.setOnClickListener(v -> {
                if (dialog != null)
                    dialog.dismiss();
                // After the dialog closes, an event asks the host to open the finding tab or the
                // sending page. An order in any other status only closes the dialog.
                if (info.isFindingStatus()) {
                    EventBus.getDefault().post(new ShowFindingTab());
                } else if (info.isSendinStatus()) {
                    EventBus.getDefault().post(new ShowSendingPage());
                }
            });
            return binding.getRoot();
        }).showDialog(getChildFragmentManager());
    }

}
