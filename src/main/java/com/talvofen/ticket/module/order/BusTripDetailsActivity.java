/*
 * Shows the details of one ride order, either a business-car order or a bus order depending on
 * carType, and lets the user pay, cancel, change or rebook it. onRefresh fetches the order by id,
 * stores it in bsOrderBean along with its order number and numeric id, and redraws every section.
 * The order status picks the payment, cancel and change areas, and for paid or closed orders
 * initBs or initBus then sets the driver card and buttons from the journey status. Payment goes
 * through a bottom sheet offering wallet balance, Alipay and WeChat. A successful Alipay result, a
 * PayResultBean event, a confirmed cancellation or a return to the screen each call onRefresh
 * again, so the view follows the server.
 */
package com.talvofen.ticket.module.order;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.BsOrderBean;
import com.talvofen.ticket.bean.CouponResult;
import com.talvofen.ticket.bean.MsgBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.PayResultBean;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityBusTripDetailsBinding;
import com.talvofen.ticket.widget.CancelDialog;
import com.talvofen.ticket.widget.LoadingDialog;
import com.talvofen.ticket.widget.countdownview.CountdownView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巴士行程详情
 */
public class BusTripDetailsActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * Amount label inside the payment sheet. It is null until initSheet inflates the sheet, which
     * is why onRefresh checks it before writing the actual price.
     */
    TextView pay_price;
    private ActivityBusTripDetailsBinding binding;
    private TextView tripStart, tripEnd, trip_tv1, trip_tv2, trip_tv3, trip_tv4, orderStatusTv, nowTv, busTv2;
    private TextView toolbarText, tripOrderTime, tripOrderName, tripOrderCardId, tripOrderPrice, tripTakePrice, tripPrice, orderTrip2,
            pickTip, tripStatus2, tripId2, discount, payWay, payTitle, remarkTv, remark, mpv_circle_view1, mpv_circle_view2, childNum, tripPriceTip;
    /**
     * Action areas whose visibility onRefresh, initBs and initBus switch per status: the driver
     * card, the pay buttons, cancel, change and rebook.
     */
    private LinearLayout statusFrame, payFrame, cancelFrame, changesFrame, reBookFrame;
    private RecyclerView pgRy;
    /**
     * Rows toggled per car type and status. Inside onRefresh a local long is also called nowTime,
     * so the field is reached there as BusTripDetailsActivity.this.nowTime.
     */
    private RelativeLayout planTime, nowTime, busId, pickFrame, tripStatus, tripId, payLayout, childFrame;
    private RelativeLayout tripTip;
    private View line;
    /**
     * Driver card labels, filled by initBs and initBus from the order's driver, colour, plate, car
     * type and phone fields.
     */
    private TextView j_status, j_name, j_color, j_carNum, j_carType, j_phone;
    /**
     * The first is the payment sheet built by initSheet. The second is the pick-up fee sheet,
     * created lazily on the first tap of the pick-up charge.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog pickBottomSheetDialog;
    private ImageView tripType;
    /**
     * Shows the time left to pay. It is started only for unpaid orders and otherwise frozen at
     * zero.
     */
    private CountdownView countDown;
    private PassengersAdapter passengersAdapter;
    /**
     * Holds the non-child passengers shown by pgRy. initViews hands this same list instance to
     * PassengersAdapter, so onRefresh must clear and refill it in place and then notify the
     * adapter, rather than assign a new list.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();

    /**
     * id selects which order onRefresh fetches. orderId is the loaded order's numeric id as text;
     * it is used by the cancel calls and passed to the completion screen.
     */
    String id, orderId;
    /**
     * carType picks the business-car path when it equals BUSINESS_CAR and the bus path for any
     * other value, null included. A non-empty home makes back navigation open the main screen
     * instead of just closing. orderCode is the loaded order number, sent with every payment
     * request.
     */
    String carType, home, orderCode;
    /**
     * Created in initData. onResume skips refreshing while it is still null, and the payment sheet
     * clicks and cancel calls send their requests through it.
     */
    private Service api;
    /**
     * Last order received from the server, replaced on each successful onRefresh. It stays null
     * until the first load succeeds, and the rebook, change and cancel handlers read it directly.
     */
    private BsOrderBean bsOrderBean;
    private IWXAPI iwxapi;
    /**
     * The what value stamped on the Alipay result message before it is posted to mHandler.
     */
    private static int SDK_PAY_FLAG = 1;

    @Override
    protected void initViewBinding() {
        // Inflates the generated binding and makes its root the content view, then copies the
        // views into fields that the rest of the screen works with.
        binding = ActivityBusTripDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbarText = binding.toolbarText;
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        trip_tv1 = binding.tripTv1;
        trip_tv2 = binding.tripTv2;
        trip_tv3 = binding.tripTv3;
        trip_tv4 = binding.tripTv4;
        orderStatusTv = binding.orderStatus;
        planTime = binding.planTime;
        tripOrderTime = binding.tripOrderTime;
        tripOrderName = binding.tripOrderName;
        tripOrderCardId = binding.tripOrderCardId;
        tripOrderPrice = binding.tripOrderPrice;
        tripTakePrice = binding.tripTakePrice;
        tripPrice = binding.tripPrice;
        tripPriceTip = binding.tripPriceTip;
        statusFrame = binding.statusFrame;
        j_status = binding.jStatus;
        j_name = binding.jName;
        j_color = binding.jColor;
        j_carNum = binding.jCarNum;
        j_carType = binding.jCarType;
        j_phone = binding.jPhone;
        payFrame = binding.payFrame;
        countDown = binding.countDown;
        cancelFrame = binding.cancelFrame;
        changesFrame = binding.changesFrame;
        nowTime = binding.nowTime;
        nowTv = binding.nowTv;
        busId = binding.busId;
        busTv2 = binding.busTv2;
        tripType = binding.tripType;
        orderTrip2 = binding.orderTrip2;
        pickFrame = binding.pickFrame;
        pickTip = binding.pickTip;
        tripStatus = binding.tripStatus;
        tripStatus2 = binding.tripStatus2;
        tripId = binding.tripId;
        tripId2 = binding.tripId2;
        discount = binding.discount;
        reBookFrame = binding.reBookFrame;
        payLayout = binding.payLayout;
        payTitle = binding.payTitle;
        payWay = binding.payWay;
        remarkTv = binding.remarkTv;
        remark = binding.remark;
        mpv_circle_view1 = binding.mpvCircleView1;
        mpv_circle_view2 = binding.mpvCircleView2;
        line = binding.line;
        pgRy = binding.pgRy;
        childFrame = binding.childFrame;
        childNum = binding.childNum;
        tripTip = binding.tripTip;
        // All these buttons share one listener, so their behaviour lives in the id switch of
        // onActions.
        binding.callKf.setOnClickListener(listener);
        binding.payNow.setOnClickListener(listener);
        binding.cancelNow.setOnClickListener(listener);
        binding.cancelBtn.setOnClickListener(listener);

        // The pick-up charge amount is itself clickable and opens the pick-up fee explanation
        // sheet.
        tripTakePrice.setOnClickListener(listener);

        binding.rebookBtn.setOnClickListener(listener);
        binding.rebook.setOnClickListener(listener);
    }

    /**
     * One shared listener instance; every wired view forwards its click to onActions.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };

    /**
     * Dispatches a click by view id. The rebook, rebook_btn and cancel_btn branches read
     * bsOrderBean, so they need an order to have loaded. pay_now needs the sheet that initSheet
     * builds.
     */
    private void onActions(View v) {
        switch (v.getId()) {
            case R.id.call_kf:
                this.jumpToActivity("/ticket/ServiceActivity");
                break;

            // This button goes straight to the cancel confirmation with no three-hour check; that
            // check applies only to cancel_btn below.
            case R.id.cancel_now:
                cancelNow();
                break;

            case R.id.pay_now:
                // The isShowing guard stops a second tap from calling show on a sheet that is
                // already visible.
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
                break;

            case R.id.rebook:
                // Business-car orders rebook by opening the booking screen prefilled with the old
                // route and both stop points, names, details and coordinates. The point type is
                // fixed to CONVENTION.
                if ("BUSINESS_CAR".equals(carType)) {
                    String circuitName = bsOrderBean.getCircuitName();
                    // circuitName holds the start and end joined by a dash; without a dash nothing
                    // happens. Splitting with limit -1 keeps empty parts, so "A-B" gives [A, B]
                    // and "A-" gives [A, ""]. contains("-") guarantees at least two parts, and any
                    // part after the second is ignored.
                    if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                        String[] strings = circuitName.split("-", -1);
                        ARouter.getInstance().build("/ticket/BookActivity").withString("startName", strings[0])
                                .withString("endName", strings[1])
                                .withString("startPointName", bsOrderBean.getStartPointName())
                                .withString("startPointNameDetail", bsOrderBean.getStartPointNameDetail())
                                .withDouble("startPointLatitude", bsOrderBean.getStartPointLatitude())
                                .withDouble("startPointLongitude", bsOrderBean.getStartPointLongitude())
                                .withString("endPointName", bsOrderBean.getEndPointName())
                                .withString("endPointNameDetail", bsOrderBean.getEndPointNameDetail())
                                .withDouble("endPointLatitude", bsOrderBean.getEndPointLatitude())
                                .withDouble("endPointLongitude", bsOrderBean.getEndPointLongitude())
                                .withString("pointType", "CONVENTION").withTransition(R.anim.right_in, R.anim.left_out)
                                .navigation();
                    }
                } else {
                    // For other car types, an empty MsgBean is posted on the event bus and the
                    // main screen opens so the user can book again.
                    EventBus.getDefault().post(new MsgBean());
                    jumpToActivity("/ticket/MainActivity");
                }
                break;

            case R.id.rebook_btn:
                // Departure time comes from travelTime, falling back to woringDateTime when
                // travelTime is empty.
                String time = bsOrderBean.getTravelTime();
                if (TextUtils.isEmpty(time)) {
                    time = bsOrderBean.getWoringDateTime();
                }
                long currentTime = TimeUtils.getNowMills();
                long beginTime = TimeUtils.string2Millis(time);
                long tt = beginTime - currentTime;
                // 60 * 60 * 1000 * 3 is 10,800,000 ms, or three hours. For a 14:00 departure
                // checked at 10:30 the gap is 12,600,000 ms, so the change screen opens. At 11:00
                // the gap is exactly 10,800,000, which fails the strict comparison and shows the
                // toast instead.
                if (tt > (60 * 60 * 1000 * 3)) {
                    // The change screen receives only carType and the request id, not the loaded
                    // order.
                    ARouter.getInstance().build("/ticket/RebookActivity").withString("carType", carType).withString("id", id).withTransition(R.anim.right_in, R.anim.left_out).navigation();

                } else {
                    ToastUtils.showShort("仅限发车时间前三个小时外才可改签");
                }

                break;

            case R.id.cancel_btn:
                //取消订单
                String time2 = bsOrderBean.getTravelTime();
                LogUtils.d(time2);
                if (TextUtils.isEmpty(time2)) {
                    time2 = bsOrderBean.getWoringDateTime();
                }
                long currentTime2 = TimeUtils.getNowMills();
                long beginTime2 = TimeUtils.string2Millis(time2);
                long tt2 = beginTime2 - currentTime2;
                // Same three-hour rule as changing. Cancelling needs more than 10,800,000 ms left
                // before departure; otherwise only a toast appears and no dialog opens.
                if (tt2 > (60 * 60 * 1000 * 3)) {
                    cancelNow();
                } else {
                    ToastUtils.showShort("仅限发车时间前三个小时外才可取消订单");
                }

                break;

            case R.id.trip_take_price:
                // The pick-up fee sheet is built once and then reused, so its explanation text is
                // fetched only on the first tap; later taps show the same dialog again.
                if (pickBottomSheetDialog == null) {
                    pickBottomSheetDialog = new BottomSheetDialog(this);
                    pickBottomSheetDialog.setCancelable(false);
                    // A touch outside closes the sheet, and the back arrow in its layout dismisses
                    // it explicitly.
                    pickBottomSheetDialog.setCanceledOnTouchOutside(true);
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_free, null);
                    ImageView backIv = (ImageView) view.findViewById(R.id.back_iv);
                    TextView freeTv = (TextView) view.findViewById(R.id.free_tv);
                    backIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickBottomSheetDialog.dismiss();
                        }
                    });
                    pickBottomSheetDialog.setContentView(view);
                    // The per-kilometre pick-up charge comes from the server as a string and is
                    // spliced into the explanation. A reply of 2 reads that each extra kilometre
                    // adds 2 yuan, settled together with the fare, and that part of a kilometre
                    // counts as a whole one. If the call fails, the text is not changed.
                    api.set("bussinessPickUpCharge").compose(this.bindToLifecycle()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    String content = "每超出1公里则需增加" + s + "元接送费用，与乘车费一起结算，超出部分不足1公里按1公里计算";
                                    freeTv.setText(content);
                                }
                            });
                }
                if (!pickBottomSheetDialog.isShowing()) {
                    pickBottomSheetDialog.show();
                }
                break;

        }
    }

    @Override
    protected void initToolbar() {
        // Clearing the toolbar's own title leaves toolbarText as the only visible title.
        toolbar.setTitle(null);
        toolbarText.setText("行程详情");
        toolbar.setNavigationIcon(R.drawable.back1);
        // The navigation arrow mirrors onBackPressed. With no home value the screen closes with
        // the reverse slide animation; otherwise the main screen opens and finishOwn closes this
        // one.
        toolbar.setNavigationOnClickListener(v -> {
            if (TextUtils.isEmpty(home)) {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            } else {
                jumpToActivity("/ticket/MainActivity");
                finishOwn();
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour entirely, because super is never called; the choice
        // between closing and opening the main screen is made only here.
        if (TextUtils.isEmpty(home)) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {
            this.jumpToActivity("/ticket/MainActivity");
            finishOwn();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy. It lets handlePayMessage receive payment result
        // events while the screen exists.
        EventBus.getDefault().register(this);
        // The WeChat API object is created and registered before the payment sheet is built,
        // because the sheet's WeChat option sends its request through iwxapi.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Builds the payment sheet now, so pay_price exists before the first order arrives.
        initSheet();
        // Business-car orders show the pick-up section, its tip, the separator and the driver
        // card, hide the bus status and bus number rows, and label the stops as boarding and
        // alighting points. Other types invert those visibilities and call the stops stations.
        if ("BUSINESS_CAR".equals(carType)) {
            tripType.setBackgroundResource(R.drawable.xiaoche);
            pickFrame.setVisibility(View.VISIBLE);
            pickTip.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            statusFrame.setVisibility(View.VISIBLE);
            tripStatus.setVisibility(View.GONE);
            tripId.setVisibility(View.GONE);
            mpv_circle_view1.setText("上车点");
            mpv_circle_view2.setText("下车点");

        } else {
            tripType.setBackgroundResource(R.drawable.bashi_a);
            pickFrame.setVisibility(View.GONE);
            pickTip.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            statusFrame.setVisibility(View.GONE);
            tripStatus.setVisibility(View.VISIBLE);
            tripId.setVisibility(View.VISIBLE);
            mpv_circle_view1.setText("上车站");
            mpv_circle_view2.setText("下车站");
        }


        // Passengers are listed vertically. The adapter receives the shared passengers list and
        // the mode string "gone" as it stands.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        pgRy.setLayoutManager(layoutManager);
        passengersAdapter = new PassengersAdapter(this, passengers, "gone");
        pgRy.setAdapter(passengersAdapter);


    }

    @Override
    protected void initData() {
        // api must exist before onRefresh, which sends the order request through it.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }


    /**
     * Builds the payment bottom sheet with balance, Alipay and WeChat options. An existing dialog
     * object is reused, but each call inflates a fresh layout that replaces the content, and
     * pay_price is pointed at the new layout's label.
     */
    private void initSheet() {


        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
        ImageView backIv = (ImageView) view.findViewById(R.id.back_iv);
        pay_price = (TextView) view.findViewById(R.id.pay_price);
        RelativeLayout payMoneyLayout = (RelativeLayout) view.findViewById(R.id.pay_money);
        RelativeLayout payZfbLayout = (RelativeLayout) view.findViewById(R.id.pay_zfb);
        RelativeLayout payWxLayout = (RelativeLayout) view.findViewById(R.id.pay_wx);
        bottomSheetDialog.setContentView(view);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Balance payment sends carType and the order number. A true reply opens the completion
        // screen with orderId; false shows a failure toast.
        payMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                api.payBalance(carType, orderCode).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    ARouter.getInstance().build("/ticket/OrderCompleteActivity").withString("orderId", orderId).withTransition(R.anim.right_in, R.anim.left_out).navigation();

                                } else {
                                    ToastUtils.showShort("支付失败");
                                }
                            }
                        });
            }
        });

        payZfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay needs an order number. Without one only a toast is shown, and the sheet
                // stays open.
                if (TextUtils.isEmpty(orderCode)) {
                    ToastUtils.showShort("不存在订单号");
                } else {
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    // The server returns the signed order string inside AlipayBean; a null reply
                    // does nothing.
                    api.bsAlipay(carType, orderCode).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<AlipayBean>() {
                                @Override
                                public void onSuccess(AlipayBean response) {
                                    if (response != null) {
                                        // PayTask.payV2 blocks until the user finishes the Alipay
                                        // flow, so it runs on its own thread. The result map goes
                                        // back to the main thread through mHandler instead of
                                        // touching views here.
                                        final Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(BusTripDetailsActivity.this);
                                                // The second argument asks the SDK to show its own
                                                // loading indicator while it works.
                                                Map<String, String> result = alipay.payV2(response.getPayInfo(), true);
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                }
                            });
                }
            }
        });

        payWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the WeChat payment parameters are requested.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                api.bsWxpay(carType, orderCode).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(WxPayBean bean) {
                                if (bean != null) {
                                    // Copies the server-signed fields into a PayReq one for one.
                                    // The app id, partner, prepay id, package, nonce, timestamp
                                    // and sign must match what the server signed, so none of them
                                    // are changed here.
                                    PayReq request = new PayReq();
                                    request.appId = bean.getAppid();
                                    request.partnerId = bean.getPartnerid();
                                    request.prepayId = bean.getPrepayid();
                                    request.packageValue = bean.getPackageDesc();
                                    request.nonceStr = bean.getNoncestr();
                                    request.timeStamp = bean.getTimestamp();
                                    request.sign = bean.getSign();
                                    // sendReq hands the request to the WeChat app. This screen
                                    // gets no result from the call itself; refreshing depends on
                                    // onResume and on the PayResultBean event handled below.
                                    iwxapi.sendReq(request);
                                }
                            }
                        });
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any PayResultBean, ignores its contents, and just reloads the
     * order so the status shown follows the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(PayResultBean bean) {
        onRefresh();
    }


    /**
     * Reloads the order and redraws the whole screen. BUSINESS_CAR orders come from bsOrder and
     * every other carType from busOrder. Both arrive as BsOrderBean and update bsOrderBean,
     * orderCode and orderId before any view is touched. A null body or a failed request leaves the
     * previous data on screen. Requests are bound to the activity lifecycle and delivered on the
     * main thread.
     */
    private void onRefresh() {
        if ("BUSINESS_CAR".equals(carType)) {
            api.bsOrder(id).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bean) {
                            if (bean != null) {
                                // Stored first, because the click handlers, the payment calls and
                                // cancelNow read these three fields.
                                bsOrderBean = bean;
                                orderCode = bsOrderBean.getOrderNo();
                                orderId = String.valueOf(bsOrderBean.getId());
                                orderTrip2.setText("当前出行时间：");

                                // The remark rows are only ever made visible here, never hidden,
                                // so they stay visible on later refreshes once an order with a
                                // remark has been shown.
                                if (!TextUtils.isEmpty(bsOrderBean.getRemark())) {
                                    remarkTv.setVisibility(View.VISIBLE);
                                    remark.setVisibility(View.VISIBLE);
                                    remark.setText(bsOrderBean.getRemark());
                                }


                                // Same dash split as the rebook branch: "A-B" puts A in tripStart
                                // and B in tripEnd. With no dash, both keep their earlier text.
                                String circuitName = bean.getCircuitName();
                                if (!TextUtils.isEmpty(circuitName)) {
                                    if (circuitName.contains("-")) {
                                        String[] strings = circuitName.split("-", -1);
                                        tripStart.setText(strings[0]);
                                        tripEnd.setText(strings[1]);
                                    }
                                }

                                trip_tv1.setText(bean.getStartPointName());

                                trip_tv3.setText(bean.getEndPointName());
                                String startName2 = bean.getStartPointNameDetail();
                                String endName2 = bean.getEndPointNameDetail();
                                // Detail lines collapse when empty, so the stop name stands alone.
                                if (TextUtils.isEmpty(startName2)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(bean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endName2)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(bean.getEndPointNameDetail());

                                }

                                String orderStatus = bean.getOrderStatus();//WAIT_PAY", "PAY_SUCC", "CANCEL
                                // pay_price is null only if initSheet has not run yet.
                                if (pay_price != null) {
                                    pay_price.setText(String.valueOf(bean.getActualPrice()));
                                }
                                //优惠券
                                double discountPrice = bean.getDiscountPrice();
                                // A nonzero discount first shows the amount as concatenated, so
                                // 5.0 becomes 立减5.0元. The coupon request then replaces that with
                                // the coupon's name when its reply arrives. A discount of zero
                                // shows the no-coupon text instead.
                                if (discountPrice != 0) {
                                    discount.setText("立减" + discountPrice + "元");
                                    //接口去拿名字
                                    api.coupon(String.valueOf(bean.getUserCouponId())).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<CouponResult>() {
                                                @Override
                                                public void onSuccess(CouponResult response) {
                                                    if (response != null) {
                                                        discount.setText(response.getCouponInfoName());
                                                    }
                                                }
                                            });
                                } else {
                                    discount.setText("本次不使用优惠券");
                                }
                                //支付方式
                                String payType = bsOrderBean.getPayType();
                                // With no pay type the payment method row is hidden; an unknown
                                // value shows --- with no icon.
                                if (TextUtils.isEmpty(payType)) {
                                    payLayout.setVisibility(View.GONE);
                                } else {
                                    payLayout.setVisibility(View.VISIBLE);
                                    if ("WALLET".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.ye);
                                        // setCompoundDrawables draws using the drawable's own
                                        // bounds, so they are set to its minimum size first; with
                                        // empty bounds the icon would not appear.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("余额支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else if ("WEIXIN".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.wx);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("微信支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else if ("ALIPAY".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.zfb);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("支付宝支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else {
                                        payWay.setText("---");
                                    }
                                }

                                //状态
                                if ("WAIT_PAY".equals(orderStatus)) {
                                    // Unpaid: blue label, no driver card, pay buttons shown,
                                    // cancel and change areas and the departure row hidden, and a
                                    // countdown to the payment deadline.
                                    orderStatusTv.setText("待支付");
                                    orderStatusTv.setTextColor(Color.parseColor("#1F72F6"));
                                    statusFrame.setVisibility(View.GONE);
                                    countDown.setVisibility(View.VISIBLE);
                                    long createTime = TimeUtils.string2Millis(bsOrderBean.getGmtCreated());
                                    // The deadline is 15 minutes, 900,000 ms, after gmtCreated.
                                    // For an order created at 10:00:00 and viewed at 10:05:30,
                                    // 570,000 ms remain and the countdown starts. Viewed at 10:20,
                                    // the result is negative, and the countdown is set to zero
                                    // instead of started.
                                    long endTime = createTime + 15 * 60 * 1000;
                                    long nowTime = TimeUtils.getNowMills();
                                    long countdown = endTime - nowTime;

                                    if (countdown >= 0) {
                                        countDown.start(countdown);
                                    } else {
                                        countDown.updateShow(0);
                                    }

                                    payFrame.setVisibility(View.VISIBLE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    // Qualified because the local long nowTime above shadows the
                                    // field.
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);

                                } else if ("PAY_SUCC".equals(orderStatus)) {
                                    // Paid orders hide the pay and change areas and the departure
                                    // row. initBs then applies the journey status, which may show
                                    // some of them again.
                                    orderStatusTv.setText("已付款");
                                    orderStatusTv.setTextColor(Color.parseColor("#333333"));
                                    payFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    initBs(bean);
                                } else if ("CANCEL".equals(orderStatus)) {
                                    // The closed states CANCEL, SYS_CANCEL and LOSE_EFFICACY share
                                    // one layout: grey label, every action area hidden, then
                                    // initBs for the journey status. Any other order status leaves
                                    // the status label and action areas as they were.
                                    orderStatusTv.setText("已取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    initBs(bean);
                                } else if ("SYS_CANCEL".equals(orderStatus)) {
                                    orderStatusTv.setText("系统取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    initBs(bean);
                                } else if ("LOSE_EFFICACY".equals(orderStatus)) {
                                    orderStatusTv.setText("已失效");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    initBs(bean);
                                }
                                // The planned time window replaces the old text only when present.
                                if (!TextUtils.isEmpty(bean.getPlanTimeQuantum())) {
                                    tripOrderTime.setText(bean.getPlanTimeQuantum());
                                }

                                tripOrderName.setText(bean.getUserName() + "      " + bean.getMobile());
                                tripOrderCardId.setText(String.valueOf(bean.getCertificationCard()));
                                // Money is shown with two decimals plus 元, so 12.5 becomes 12.50元.
                                // Business orders show the ticket rate as the fare, then the
                                // pick-up charge and the actual amount.
                                tripOrderPrice.setText(String.format("%.2f", bean.getTicketRates()) + "元");
                                tripTakePrice.setText(String.format("%.2f", bean.getPickUpPrice()) + "元");
                                tripPrice.setText(String.format("%.2f", bean.getActualPrice()) + "元");
                                // Travel time is reformatted for display. A parse failure is only
                                // printed, and the previous text stays.
                                if (!TextUtils.isEmpty(bean.getTravelTime())) {
                                    try {
                                        nowTv.setText(TimeUtils.getAllFormat(bean.getTravelTime()));
                                    } catch (ParseException p) {
                                        p.printStackTrace();
                                    }
                                }

                                // The pick-up charge is drawn struck through.
                                tripTakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // A nonzero refund replaces the amount and its label. This must
                                // run after the actual-price line above and after initBs, which
                                // set tripPrice and tripPriceTip first. Example: an actual price
                                // of 30 and a refund of 27 end as 退款金额 with 27.00元.
                                if (bean.getReturnPrice() != 0) {
                                    tripPriceTip.setText("退款金额");

                                    tripPrice.setText(String.format("%.2f", bean.getReturnPrice()) + "元");
                                }


                            }
                        }
                    });
        } else {
            // Bus orders reuse BsOrderBean but fill the screen differently: no city pair, a bus
            // number row, a passenger list, a children count and the scheduled departure time.
            api.busOrder(id).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bean) {
                            if (bean != null) {
                                bsOrderBean = bean;
                                orderCode = bsOrderBean.getOrderNo();
                                orderId = String.valueOf(bsOrderBean.getId());
                                bean.getCircuitName();

                                // The start city is hidden, and the end field just reads 巴士 (bus).
                                tripStart.setVisibility(View.GONE);
                                tripEnd.setText("巴士");
                                orderTrip2.setText("出发时间：");

                                trip_tv1.setText(bean.getStartPointName());

                                trip_tv3.setText(bean.getEndPointName());
                                tripId2.setText(String.valueOf(bean.getNumber()));
                                String startName2 = bean.getStartPointNameDetail();
                                String endName2 = bean.getEndPointNameDetail();
                                if (TextUtils.isEmpty(startName2)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(bean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endName2)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(bean.getEndPointNameDetail());

                                }

                                //乘客列表
                                List<OrderPassengerListBean> list = bsOrderBean.getOrderPassengerList();
                                // Rebuilds the shared list in place. Only passengers whose
                                // isChildren is exactly "n" are copied, as new beans carrying id,
                                // card code, mobile and name; children appear only as a count.
                                // Example: two entries marked "n" and one with another value give
                                // two rows, and childrenCount is shown separately.
                                passengers.clear();

                                for (OrderPassengerListBean item : list) {
                                    if (item.getIsChildren().equals("n")) {
                                        OrderPassengerListBean item1 = new OrderPassengerListBean();
                                        item1.setId(item.getId());
                                        item1.setPassengerCardCode(item.getPassengerCardCode());
                                        item1.setPassengerMobile(item.getPassengerMobile());
                                        item1.setPassengerName(item.getPassengerName());
                                        passengers.add(item1);
                                    }
                                }
                                passengersAdapter.notifyDataSetChanged();
                                // The children row is shown for every loaded bus order, even when
                                // the count is 0.
                                childFrame.setVisibility(View.VISIBLE);
                                childNum.setText(bsOrderBean.getChildrenCount() + "名");


                                //优惠券
                                double discountPrice = bean.getDiscountPrice();
                                // Same discount handling as the business branch: amount first,
                                // then the coupon name once its request returns.
                                if (discountPrice != 0) {
                                    discount.setText("立减" + discountPrice + "元");
                                    //接口去拿名字
                                    api.coupon(String.valueOf(bean.getUserCouponId())).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<CouponResult>() {
                                                @Override
                                                public void onSuccess(CouponResult response) {
                                                    if (response != null) {
                                                        discount.setText(response.getCouponInfoName());
                                                    }
                                                }
                                            });
                                } else {
                                    discount.setText("本次不使用优惠券");
                                }

                                // Same pay-type row handling as the business branch.
                                String payType = bsOrderBean.getPayType();
                                if (TextUtils.isEmpty(payType)) {
                                    payLayout.setVisibility(View.GONE);
                                } else {
                                    payLayout.setVisibility(View.VISIBLE);
                                    if ("WALLET".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.ye);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("余额支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else if ("WEIXIN".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.wx);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("微信支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else if ("ALIPAY".equals(payType)) {
                                        Drawable drawable = getResources().getDrawable(R.drawable.zfb);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        payWay.setText("支付宝支付");
                                        payWay.setCompoundDrawables(drawable, null, null, null);
                                    } else {
                                        payWay.setText("---");
                                    }
                                }

                                String orderStatus = bean.getOrderStatus();//WAIT_PAY", "PAY_SUCC", "CANCEL
                                if (pay_price != null) {
                                    pay_price.setText(String.valueOf(bean.getActualPrice()));
                                }

                                // Same unpaid layout and 15-minute countdown as the business path,
                                // with the trip tip also hidden.
                                if ("WAIT_PAY".equals(orderStatus)) {
                                    orderStatusTv.setText("待支付");
                                    orderStatusTv.setTextColor(Color.parseColor("#1F72F6"));
                                    statusFrame.setVisibility(View.GONE);
                                    tripTip.setVisibility(View.GONE);
                                    countDown.setVisibility(View.VISIBLE);
                                    long createTime = TimeUtils.string2Millis(bsOrderBean.getGmtCreated());
                                    long endTime = createTime + 15 * 60 * 1000;
                                    long nowTime = TimeUtils.getNowMills();
                                    long countdown = endTime - nowTime;

                                    if (countdown >= 0) {
                                        countDown.start(countdown);
                                    } else {
                                        countDown.updateShow(0);
                                    }


                                    payFrame.setVisibility(View.VISIBLE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);

                                } else if ("PAY_SUCC".equals(orderStatus)) {
                                    // Paid bus orders hide the pay and change areas and the
                                    // departure row, then defer to initBus for the journey status.
                                    orderStatusTv.setText("已付款");
                                    orderStatusTv.setTextColor(Color.parseColor("#333333"));
                                    payFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    initBus(bean);


                                } else if ("CANCEL".equals(orderStatus)) {
                                    // Closed bus orders share the business layout for closed
                                    // states, with the trip tip also hidden, before initBus runs.
                                    orderStatusTv.setText("已取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    tripTip.setVisibility(View.GONE);
                                    initBus(bean);
                                } else if ("SYS_CANCEL".equals(orderStatus)) {
                                    orderStatusTv.setText("系统取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    tripTip.setVisibility(View.GONE);
                                    initBus(bean);
                                } else if ("LOSE_EFFICACY".equals(orderStatus)) {
                                    orderStatusTv.setText("已失效");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    BusTripDetailsActivity.this.nowTime.setVisibility(View.GONE);
                                    tripTip.setVisibility(View.GONE);
                                    initBus(bean);
                                }


                                tripOrderName.setText(bean.getUserName() + "      " + bean.getMobile());
                                tripOrderCardId.setText(String.valueOf(bean.getCertificationCard()));
                                // Bus fares show price, where the business path shows ticketRates.
                                tripOrderPrice.setText(String.format("%.2f", bean.getPrice()) + "元");
                                tripTakePrice.setText(String.format("%.2f", bean.getPickUpPrice()) + "元");
                                tripPrice.setText(String.format("%.2f", bean.getActualPrice()) + "元");
                                tripTakePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // Runs after the status branches. For every loaded bus order the
                                // plan-time rows are hidden and the departure row is shown again,
                                // even where a status branch or initBus hid it.
                                planTime.setVisibility(View.GONE);
                                tripOrderTime.setVisibility(View.GONE);
                                BusTripDetailsActivity.this.nowTime.setVisibility(View.VISIBLE);
                                nowTv.setVisibility(View.VISIBLE);
                                // Departure time for bus orders comes from woringDateTime. A parse
                                // failure is printed, and the old text stays.
                                if (!TextUtils.isEmpty(bsOrderBean.getWoringDateTime())) {
                                    try {
                                        nowTv.setText(TimeUtils.getAllFormat(bsOrderBean.getWoringDateTime()));
                                    } catch (ParseException p) {
                                        p.printStackTrace();
                                    }
                                }
                                busId.setVisibility(View.VISIBLE);
                                // The bus number row shows the order's working number.
                                busTv2.setText(bsOrderBean.getWorkingNo());
                                // Because this runs after initBus, it hides the driver card for
                                // carType BUS whatever the journey status; other non-business
                                // types keep what initBus chose.
                                if ("BUS".equals(carType)) {
                                    statusFrame.setVisibility(View.GONE);
                                }
                                // Refund override, applied last as in the business branch.
                                if (bean.getReturnPrice() != 0) {
                                    tripPriceTip.setText("退款金额");

                                    tripPrice.setText(String.format("%.2f", bean.getReturnPrice()) + "元");
                                }

                            }
                        }
                    });
        }
    }

    /**
     * Sets the driver card and the cancel, departure and rebook areas of a business-car order from
     * its journey status. Only NOT_SENT offers cancelling, only HAVE_SENT_THE_SINGLE shows the
     * change area, and only FINISH shows rebooking. Elsewhere changesFrame is left as the caller
     * set it. Every status except the two cancel states and unknown ones relabels the amount as
     * 已支付 (paid).
     */
    public void initBs(BsOrderBean bean) {

        // Not yet dispatched: there is no driver, so the card stays hidden and cancelling is
        // offered.
        if ("NOT_SENT".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.VISIBLE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
        } else if ("HAVE_SENT_THE_SINGLE".equals(bean.getJourneyStatus())) {
            // Dispatched: the card shows status, driver name, car colour, plate, car type and
            // driver phone from the order, and the departure row and change area appear.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已派单");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            changesFrame.setVisibility(View.VISIBLE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");


        } else if ("HAVA_CHECK".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已核验");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
        } else if ("ON_THE_ROAD".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("行程中");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
        } else if ("FINISH".equals(bean.getJourneyStatus())) {
            // Finished trips are the only ones given the rebook area, and their status text is
            // grey.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已完成");
            j_status.setTextColor(Color.parseColor("#999999"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.VISIBLE);
            tripPriceTip.setText("已支付");
        } else if ("NOT_BY_BUS".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("未乘车");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
        } else if ("CANCEL".equals(bean.getJourneyStatus())) {
            // Cancelled: the card is filled, but is kept only if a driver name exists, so an order
            // cancelled with no driver shows no card. The amount label is not changed here.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getDriverName())) {
                statusFrame.setVisibility(View.GONE);
            } else {
                statusFrame.setVisibility(View.VISIBLE);
            }


        } else if ("SYS_CANCEL".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("系统取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getDriverName())) {
                statusFrame.setVisibility(View.GONE);
            } else {
                statusFrame.setVisibility(View.VISIBLE);
            }
        } else {

            // An unknown or missing journey status hides all four areas and leaves the labels
            // untouched.
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);

        }
    }

    /**
     * Bus counterpart of initBs that also writes the status into tripStatus2 and toggles tripTip.
     * Here no status shows the cancel area; NOT_SENT and HAVE_SENT_THE_SINGLE show the change
     * area. Afterwards, onRefresh forces the departure row visible and, for carType BUS, hides the
     * driver card, so those settings here can be overridden.
     */
    public void initBus(BsOrderBean bean) {

        // Not yet departed: a red 未出发 label, change area and trip tip shown, cancel hidden and no
        // driver card.
        if ("NOT_SENT".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.GONE);
            changesFrame.setVisibility(View.VISIBLE);
            tripStatus2.setText("未出发");
            tripStatus2.setTextColor(Color.parseColor("#FF0000"));
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.VISIBLE);
        } else if ("HAVE_SENT_THE_SINGLE".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已派单");
            tripStatus2.setText("已派单");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            changesFrame.setVisibility(View.VISIBLE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.VISIBLE);


        } else if ("HAVA_CHECK".equals(bean.getJourneyStatus())) {
            // From the checked state onward, the trip tip is hidden.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已核验");
            tripStatus2.setText("已核验");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.GONE);
        } else if ("ON_THE_ROAD".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("行程中");
            tripStatus2.setText("行程中");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.GONE);
        } else if ("FINISH".equals(bean.getJourneyStatus())) {
            // Finished bus trips alone get the rebook area, with grey status text.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已完成");
            tripStatus2.setText("已完成");
            j_status.setTextColor(Color.parseColor("#999999"));
            tripStatus2.setTextColor(Color.parseColor("#999999"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.VISIBLE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.GONE);
        } else if ("NOT_BY_BUS".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("未乘车");
            tripStatus2.setText("未乘车");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付");
            tripTip.setVisibility(View.GONE);
        } else if ("CANCEL".equals(bean.getJourneyStatus())) {
            // As in initBs, the card is kept only when a driver name exists.
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已取消");
            tripStatus2.setText("已取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            if (TextUtils.isEmpty(bean.getDriverName())) {
                statusFrame.setVisibility(View.GONE);
            } else {
                statusFrame.setVisibility(View.VISIBLE);
            }

            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            tripTip.setVisibility(View.GONE);
        } else if ("SYS_CANCEL".equals(bean.getJourneyStatus())) {
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("系统取消");
            tripStatus2.setText("系统取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            tripStatus2.setTextColor(Color.parseColor("#FF0000"));
            j_name.setText(bean.getDriverName());
            j_color.setText(bean.getColor());
            j_carNum.setText(bean.getBusNumber());
            j_carType.setText(bean.getCarTypeStr());
            j_phone.setText(bean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            tripTip.setVisibility(View.GONE);
        } else {
            // An unknown status shows -- in grey and hides the four areas; tripTip keeps whatever
            // it had before.
            tripStatus2.setText("--");
            tripStatus2.setTextColor(Color.parseColor("#999999"));
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);

        }
    }


    /**
     * Receives the Alipay result map on the main thread, because the Handler is created with the
     * activity on the main looper. A success status shows a toast and calls onRefresh; any other
     * status shows only a failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2, and PayResult reads the status code from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");
                onRefresh();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

    /**
     * Refreshes whenever the screen returns to the foreground, for example after the WeChat or
     * Alipay app, the change screen or the booking screen. The guard skips this until initData has
     * created api.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (api != null) {
            onRefresh();
        }

    }

    /**
     * Opens a confirmation dialog; only confirming sends the cancel request, to bussinessCancel
     * for business-car orders and busCancel otherwise, both keyed by orderId. A true reply closes
     * the dialog, shows a toast and reloads the order. A false reply leaves the dialog open with
     * no message. On completion or error the loading dialog is cleared.
     */
    private void cancelNow() {
        CancelDialog cancelDialog = new CancelDialog(this);
        cancelDialog.setYesOnclickListener("确定", new CancelDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if ("BUSINESS_CAR".equals(carType)) {
                    api.bussinessCancel(orderId).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        cancelDialog.dismiss();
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
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    LoadingDialog.disappear();
                                }
                            });
                } else {
                    api.busCancel(orderId).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (aBoolean) {
                                        cancelDialog.dismiss();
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
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    LoadingDialog.disappear();
                                }
                            });
                }
            }
        });

        // The negative button reads 点错了 (clicked by mistake) and only closes the dialog.
        cancelDialog.setNoOnclickListener("点错了", new CancelDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                cancelDialog.dismiss();
            }
        });

        cancelDialog.show();

    }
}
