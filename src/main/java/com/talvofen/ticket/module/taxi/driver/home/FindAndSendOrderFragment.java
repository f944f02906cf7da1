/*
 * Shows the driver's one current taxi order for the status passed in its arguments, keeps it
 * reloaded, and sends the driver on to clock-in, destination picking, navigation, calling or
 * cancelling. Every reload goes through refresh, which asks the server for the first page of
 * orders with that status, keeps only the first item, and then either shows the empty view or
 * hands the order to updateUI. updateUI stores the order in orderInfo and binds the text and click
 * handlers, and clockIn, getFindStatus, cancelOrder and the destination-picker result all read
 * that shared field. Reloads come from onResume, pull-to-refresh, a 3-second repeating timer, a
 * status-change broadcast and a SetEnd event. The timer, receiver and EventBus subscription start
 * in onCreateView and are undone in onDestroyView, so each view lifecycle registers them exactly
 * once.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.Addr;
import com.talvofen.ticket.bean.CancelTaxiOrderBean;
import com.talvofen.ticket.bean.ClockInParam;
import com.talvofen.ticket.bean.SetEnd;
import com.talvofen.ticket.bean.ShowGrabPage;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentWaitSendOrderBinding;
import com.talvofen.ticket.helper.CountDownHelper;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.itf.ClockInListener;
import com.talvofen.ticket.module.taxi.passenger.TipFragmentDialog;
import com.talvofen.ticket.utils.FastClickUtil;
import com.talvofen.ticket.utils.GlideCircleTransform;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.PhoneUtils;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.LoadingDialog;
import com.talvofen.ticket.widget.MyScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 司机 接客中　送客中 的订单页面
 */
public class FindAndSendOrderFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read back in onCreateView.
     */
    private static final String ORDER_STATUS = "order_status";

    private FragmentWaitSendOrderBinding binding;
    private Service api;

    /**
     * Latest order bound by updateUI; it is null until the first load that returns an order, and
     * only updateUI assigns it.
     */
    private TaxiOrderInfo orderInfo;
    /**
     * Repeating timer started in onCreateView and cancelled in onDestroyView.
     */
    private CountDownHelper repeatHelper;
    /**
     * Status filter sent as taxiOrderStatus and compared with the status of the returned order.
     */
    private String orderStatus;
    /**
     * Order-type value compared with getTaxiOrderType to choose the order-type label.
     */
    private static final String YAO_YI_YAO = "YAO_YI_YAO";

    /**
     * Animation view created in onViewCreated, then stopped and removed in onDestroyView.
     */
    private PAGView pagView;

    /**
     * @param orderStatus 要显示的订单状态
     */
    public static FindAndSendOrderFragment newInstance(String orderStatus) {
        // The status travels in the arguments Bundle, which the framework restores when it
        // recreates the fragment, so onCreateView reads it from there.
        Bundle args = new Bundle();
        args.putString(ORDER_STATUS, orderStatus);
        FindAndSendOrderFragment fragment = new FindAndSendOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results come through: 203 is the request code this fragment passes to
        // startPickTaxiLoc. orderInfo is non-null here because the picker is only opened after an
        // order is bound. The values change only the local copy, and the next refresh rebinds the
        // end address from server data.
        if (resultCode == 3000 &&
                data != null) {
            LatLng latLng = data.getParcelableExtra("latLng");
            String addr = data.getStringExtra("address");
            if (requestCode == 203) {
                if (latLng != null) {
                    orderInfo.setEndAddress(addr);
                    binding.tvEnd.setText(StringUtils.safeStr(orderInfo.getEndAddress()));
                    orderInfo.setEndLatitude(latLng.latitude);
                    orderInfo.setEndLongitude(latLng.longitude);
                }
            }
        }
    }


    @Override
    protected void initData() {

    }


    private ClockInListener clockInListener;

    public void setClockInListener(ClockInListener listener) {
        this.clockInListener = listener;
    }

    /**
     * Tells the first onResume apart from later ones.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh();
            // refresh is asynchronous, so the empty view shows first and its callback replaces it;
            // later resumes keep the current content visible while reloading.
            showEmpty();
        } else {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot lets the fragment manager attach the root itself;
        // attaching here too would give the view two parents.
        binding = FragmentWaitSendOrderBinding.inflate(inflater, container, false);
        api = RetrofitHelper.createApi(Service.class);
        // Assumes the fragment was built with newInstance; without arguments getArguments returns
        // null and this line throws.
        orderStatus = getArguments().getString(ORDER_STATUS);
        // EventBus rejects a second registration of the same subscriber, so this is paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        repeatHelper = new CountDownHelper();
        // Reloads every 3000 ms while the view exists. The isDetached check skips ticks that
        // arrive after the fragment has left its activity.
        repeatHelper.startRepeat(
                helper -> {
                    if (isDetached()) {
                        return;
                    }
                    refresh();
                },
                3000
        );
        // Registered on the activity, so a status-change broadcast reloads the order without
        // waiting for the timer.
        toDriverReceiver = new OrderStatusToDriverReceiver();
        getActivity().registerReceiver(toDriverReceiver, new IntentFilter("com.talvofen.order_status_change.to.driver"));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback before dropping the reference, so the animation does not keep running
        // after the view is gone.
        if (pagView != null) {
            binding.flAni.removeView(pagView);
            pagView.stop();
            pagView = null;
        }
        EventBus.getDefault().unregister(this);
        if (toDriverReceiver != null) {
            // With no activity left, the unregister step is skipped.
            if (getActivity() != null) {
                getActivity().unregisterReceiver(toDriverReceiver);
            }
        }
        // Cancelling stops the timer ticks that would call refresh after the binding's views are
        // gone.
        if (repeatHelper != null) {
            repeatHelper.cancel();
        }
    }

    OrderStatusToDriverReceiver toDriverReceiver;

    /**
     * An inner class, so it can call the fragment's refresh. onReceive already runs on the main
     * thread for a receiver registered without a Handler, so runOnUiThread runs the Runnable at
     * once.
     */
    public class OrderStatusToDriverReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast can arrive after the fragment has lost its activity; in that case it
            // is ignored.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh();
        });

        binding.scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Pull-to-refresh is enabled only at the top of the scroll view, so scrolling back
                // up is not taken as a refresh gesture. For example, y = 0 enables it and y = 15
                // disables it.
                if (y <= 0) {
                    binding.swipeRefreshLayout.setEnabled(true);//可以下拉

                } else {
                    binding.swipeRefreshLayout.setEnabled(false);//不能下拉
                }
            }
        });
        //加载并播放动画
        pagView = new PAGView(getActivity());
        pagView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        binding.flAni.addView(pagView);
        // Loads the animation from the app's assets.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "meeting_sending.pag");
        pagView.setComposition(pagFile);//pag文件在assets资源目录
        pagView.setRepeatCount(0);//repeatCount=0会无限循环播放动画
        pagView.play();//开始播放

        binding.btnClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when the callback reports the fine-location permission as
                // granted; a callback for coarse location alone returns. The fast-click guard then
                // drops repeated taps.
                new PermHelper().check((isPermit, s) -> {
                    if (!isPermit || !TextUtils.equals(s, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        return;
                    } else {
                        if (FastClickUtil.isFastClick()) return;
                        clockIn();
                    }
                }, getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        binding.empty.tvEmpty.setText("您还没有行程，快去抢个单吧！");
    }

    /**
     * 司机打卡的流程
     */
    private void clockIn() {
        // Chooses the clock-in target. For a shake order in pickup, it clocks in at the driver-set
        // departure (or the passenger departure) until pickup is punched, and after that opens the
        // destination picker. For a shake order in drop-off, it clocks in at the driver-set
        // destination. For other orders it uses the passenger departure or destination.
        if (orderInfo == null) {
            return;
        }
        ClockInParam clockInParam = null;
        if (orderInfo.isShakeOrder()) {//当前处在摇一摇
            if (orderInfo.isFindingStatus()) {//找人阶段
                if (getFindStatus() == FindStatus.WAIT_ARRIVE_START) {//还未完成接客打卡
                    // A longitude above 0 is taken as a driver-set departure. For example, 0.0
                    // falls back to the passenger's departure coordinates and start address.
                    if (orderInfo.getDriverSetPlaceOfDepartureLongitude() > 0D) {
                        clockInParam = new ClockInParam(orderInfo.getTaxiOrderStatus(), orderInfo.getId()
                                , UserUtil.getTaxiPunchCardScope()
                                , orderInfo.getTaxiOrderType()
                                , orderInfo.getDriverSetPlaceOfDepartureLatitude()
                                , orderInfo.getDriverSetPlaceOfDepartureLongitude()
                                , orderInfo.getDriverSetPlaceOfDeparture()
                                , orderInfo.adjustedStart()
                        );
                    } else {
                        clockInParam = new ClockInParam(orderInfo.getTaxiOrderStatus(), orderInfo.getId()
                                , UserUtil.getTaxiPunchCardScope()
                                , orderInfo.getTaxiOrderType()
                                , orderInfo.getUserPlaceOfDepartureLatitude()
                                , orderInfo.getUserPlaceOfDepartureLongitude()
                                , orderInfo.getStartAddress()
                                , orderInfo.adjustedStart()
                        );
                    }
                    PageUtil.startClockInActivity(getActivity(), clockInParam);
                } else if (getFindStatus() == FindStatus.WAIT_SET_END) {
                    PageUtil.startPickTaxiLoc(getActivity(), 203, "设置乘客目的地",
                            "请输入乘客下车位置", R.drawable.ic_loc_green, 2, orderInfo.getId());
                }
            } else if (orderInfo.isSendinStatus()) {//送人阶段，打卡目的地为司机设置的目的地
                clockInParam = new ClockInParam(orderInfo.getTaxiOrderStatus(), orderInfo.getId()
                        , UserUtil.getTaxiPunchCardScope()
                        , orderInfo.getTaxiOrderType()
                        , orderInfo.getDriverSetDestinationLatitude()
                        , orderInfo.getDriverSetDestinationLongitude()
                        , orderInfo.getDriverSetDestination()
                        , orderInfo.adjustedStart()
                );
                PageUtil.startClockInActivity(getActivity(), clockInParam);
            }
        } else {
            if (orderInfo.isFindingStatus()) {
                clockInParam = new ClockInParam(orderInfo.getTaxiOrderStatus(), orderInfo.getId()
                        , UserUtil.getTaxiPunchCardScope()
                        , orderInfo.getTaxiOrderType()
                        , orderInfo.getUserPlaceOfDepartureLatitude()
                        , orderInfo.getUserPlaceOfDepartureLongitude()
                        , orderInfo.getStartAddress()
                        , orderInfo.adjustedStart()
                );
            } else if (orderInfo.isSendinStatus()) {
                clockInParam = new ClockInParam(orderInfo.getTaxiOrderStatus(), orderInfo.getId()
                        , UserUtil.getTaxiPunchCardScope()
                        , orderInfo.getTaxiOrderType()
                        , orderInfo.getUserDestinationLatitude()
                        , orderInfo.getUserDestinationLongitude()
                        , orderInfo.getUserDestination()
                        , orderInfo.adjustedStart()
                );
            }
            // For non-shake orders the clock-in page is opened after either branch, with the
            // parameters built for the matching status.
            PageUtil.startClockInActivity(getActivity(), clockInParam);
        }
    }

    /**
     * The spinner stops on every outcome. Content shows only for a successful load with an order,
     * and the empty view shows for failures, an empty list or a status mismatch.
     */
    private void refresh() {
        requestOrderList(orderStatus, (isSuccess, orderInfo) -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && orderInfo != null) {
                showContent();
                updateUI(orderInfo);
            } else {
                showEmpty();
            }
        });
    }

    private void updateUI(TaxiOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Only D_FIND_CUSTOMER gets the pickup texts and the cancel button; every other status
        // gets the drop-off texts, with cancel hidden.
        if (TextUtils.equals(orderInfo.getTaxiOrderStatus(), "D_FIND_CUSTOMER")) {
            binding.tvStatus.setText("接客中");
            binding.tvStart.setText(Html.fromHtml("去 <font color='#2172F5'>" + StringUtils.safeStr(orderInfo.getStartAddress()) + "</font> 接乘客"));
            binding.llCancel.setVisibility(View.VISIBLE);
            // FindStatus cannot be UNKNOWN here because orderInfo was just assigned.
            if (getFindStatus() == FindStatus.WAIT_ARRIVE_START) {//还未完成接客打卡
                binding.tvBtn.setText("已接到乘客，签到打卡");
            } else if (getFindStatus() == FindStatus.WAIT_SET_END) {
                binding.tvBtn.setText("已完成接客打卡，请设置乘客目的地");
            }
        } else {
            binding.tvStatus.setText("送客中");
            binding.tvStart.setText(Html.fromHtml("送乘客 去 <font color='#2172F5'>" + StringUtils.safeStr(orderInfo.getEndAddress()) + "</font>"));
            binding.llCancel.setVisibility(View.GONE);
            binding.tvBtn.setText("乘客已送达，签到打卡");
        }
        binding.tvName.setText(StringUtils.getSafeName(orderInfo.getUserName()));
        binding.tvCreateTime.setText(StringUtils.safeStr(orderInfo.getGmtCreatedStr()) + " 下单");

        // For shake orders, adjustedStart picks the driver-set departure over the start address;
        // both branches open navigation to the start.
        if (orderInfo.isShakeOrder()) {
            binding.tvStart2.setText(StringUtils.safeStr(
                    orderInfo.adjustedStart() ? orderInfo.getDriverSetPlaceOfDeparture() : orderInfo.getStartAddress()
            ));
            binding.ivStartMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickMapGO(orderInfo, true);
                }
            });
        } else {
            binding.tvStart2.setText(StringUtils.safeStr(orderInfo.getStartAddress()));

            binding.ivStartMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickMapGO(orderInfo, true);
                }
            });
        }

        // A shake order without a driver-set destination shows a placeholder and hides the map
        // icon. Tapping the end text opens the picker only once pickup is punched.
        if (orderInfo.isShakeOrder()) {
            if (orderInfo.adjustedEnd()) {
                binding.tvEnd.setText(orderInfo.getDriverSetDestination());
                binding.ivEndMap.setVisibility(View.VISIBLE);
                binding.ivEndMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleClickMapGO(orderInfo, false);
                    }
                });
            } else {
                binding.tvEnd.setText("待与乘客确认目的地");
                binding.ivEndMap.setVisibility(View.INVISIBLE);
                // The lambda captures the order passed to this call, not the field, so it checks
                // the order it was bound with.
                binding.tvEnd.setOnClickListener(v -> {
                    if (getFindStatus() == FindStatus.WAIT_SET_END && orderInfo.isShakeOrder()) {
                        PageUtil.startPickTaxiLoc(getActivity(), 203, "设置乘客目的地",
                                "请输入乘客下车位置", R.drawable.ic_loc_green, 2, orderInfo.getId());
                    }
                });
            }
        } else {
            binding.ivEndMap.setVisibility(View.VISIBLE);

            binding.tvEnd.setText(StringUtils.safeStr(orderInfo.getEndAddress()));
            binding.ivEndMap.setOnClickListener(v -> {
                handleClickMapGO(orderInfo, false);
            });
        }

        // Any type other than YAO_YI_YAO is labelled as a regular order.
        String orderTypeStr = TextUtils.equals(YAO_YI_YAO, orderInfo.getTaxiOrderType()) ? "摇一摇" : "常规";
        binding.tvOrderType.setText("订单类型：" + orderTypeStr);
        binding.tvOrderNo.setText("订单编号：" + StringUtils.safeStr(orderInfo.getOrderNo()));
        binding.tvGrabTime.setText("接单时间：" + StringUtils.safeStr(orderInfo.getAccpetTimeStr()));

        binding.llCall.setOnClickListener(v -> {
            PhoneUtils.startCall(orderInfo.getMobile(), getActivity());
        });
        // Asks for confirmation first; the dialog callback dismisses it and cancels by order id.
        binding.llCancel.setOnClickListener(v -> {
            if (orderInfo == null) {
                return;
            }
            TipFragmentDialog tipFragmentDialog = TipFragmentDialog.newInstance(true, "提示", "确定要取消订单？");
            tipFragmentDialog.setCallBack((isCancel) -> {
                tipFragmentDialog.dismiss();
                cancelOrder(orderInfo.getId());
            });
            tipFragmentDialog.showDialog(getChildFragmentManager());
        });

        binding.empty.tvEmpty.setText("您还没有行程，快去抢个单吧！");
        // An empty avatar URL shows the bundled passenger icon; a non-empty one is loaded and
        // cropped to a circle.
        if (TextUtils.isEmpty(orderInfo.getUserHeadImageUrl())) {
            Glide.with(getActivity())
                    .load(R.drawable.ic_passenger_blue)
                    .into(binding.ivAvatar);
        } else {
            Glide.with(getActivity())
                    .load(orderInfo.getUserHeadImageUrl())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(binding.ivAvatar);
        }
    }

    private void handleClickMapGO(TaxiOrderInfo orderInfo, boolean isStart) {
        // Needs the app-wide current location as the route origin; without it the tap does
        // nothing.
        if (orderInfo == null || TicketApplication.i.getMyLoc() == null) {
            return;
        }
        BDLocation myLoc = TicketApplication.i.getMyLoc();
        // For the start, adjustedStart picks the driver-set departure over the order start. For
        // the end, adjustedEnd picks the driver-set destination over the order end.
        openBaiduMap(
                new Addr(myLoc.getLatitude(), myLoc.getLongitude(), myLoc.getAddrStr())
                , isStart ?
                        (orderInfo.adjustedStart() ?
                                new Addr(orderInfo.getDriverSetPlaceOfDepartureLatitude()
                                        , orderInfo.getDriverSetPlaceOfDepartureLongitude()
                                        , orderInfo.getDriverSetPlaceOfDeparture())
                                : new Addr(orderInfo.getStartLatitude(), orderInfo.getStartLongitude(), orderInfo.getStartAddress())
                        ) :
                        (orderInfo.adjustedEnd() ?
                                new Addr(orderInfo.getDriverSetDestinationLatitude()
                                        , orderInfo.getDriverSetDestinationLongitude()
                                        , orderInfo.getDriverSetDestination())
                                :
                                new Addr(orderInfo.getEndLatitude(), orderInfo.getEndLongitude(), orderInfo.getEndAddress()
                                )
                        )
        );
    }


    private void openBaiduMap(Addr from, Addr to) {
        // Opens the external map only when both points exist.
        if (from != null && to != null) {
            PageUtil.openBaiduMap(getActivity(),
                    from.lat,
                    from.lng,
                    from.desc,
                    to.lat,
                    to.lng,
                    to.desc
            );
        }
    }

    private void cancelOrder(long orderId) {
        // The loading dialog is dismissed in each of the success, fail and error callbacks.
        LoadingDialog.show(getContext(), "正在取消...", false);

        api.driverCancelOrder(new CancelTaxiOrderBean(orderId, ""))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean o) {
                        LoadingDialog.disappear();
                        ToastUtils.showShort(o ? "取消成功" : "取消失败");
                        // Reads the field orderInfo at response time. A pickup-stage order posts
                        // ShowGrabPage for other subscribers; otherwise the order is reloaded.
                        if (orderInfo.isFindingStatus()) {
                            EventBus.getDefault().post(new ShowGrabPage());
                        } else {
                            refresh();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });
    }

    /**
     * Requests page 1 filtered by status and uses only the first item. An empty list reports
     * success with no order, and a first item with another status reports failure. Either way
     * refresh shows the empty view.
     */
    private void requestOrderList(String orderStatus, DataCallBack2<Boolean, TaxiOrderInfo> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("taxiOrderStatus", orderStatus);

        // bindToLifecycle ties the request to the fragment lifecycle, so the callback may never
        // run once that lifecycle ends.
        api.getDriverOrderList(map).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<TaxiOrderInfo>>() {
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        callBack.onData(false, null);
                    }

                    @Override
                    public void onSuccess(List<TaxiOrderInfo> listCommonResponse) {
                        if (listCommonResponse == null || listCommonResponse.size() == 0) {
                            callBack.onData(true, null);
                        } else {
                            TaxiOrderInfo data = listCommonResponse.get(0);
                            if (TextUtils.equals(data.getTaxiOrderStatus(), orderStatus)) {
                                callBack.onData(true, data);
                            } else {
                                callBack.onData(false, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(false, null);
                    }
                });
    }

    private void showEmpty() {
        binding.llContent.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.empty.llEmpty.setVisibility(View.GONE);
    }

    /**
     * Pickup progress comes from the punch-card latitude. For example, 0 gives WAIT_ARRIVE_START
     * and 31.2 gives WAIT_SET_END; a null order gives UNKNOWN.
     */
    private FindStatus getFindStatus() {
        if (orderInfo == null) {
            return FindStatus.UNKNOWN;
        }
        if (orderInfo.getFindCustomerPunchCardLatitude() <= 0) {
            return FindStatus.WAIT_ARRIVE_START;
        } else {
            return FindStatus.WAIT_SET_END;
        }
    }

    private enum FindStatus {
        WAIT_ARRIVE_START, WAIT_SET_END, UNKNOWN;
    }

    @Subscribe
    public void setEnd(SetEnd setEnd) {
        refresh();
    }
}
