/*
 * Shows the detail page for one ride order and lets the rider pay, cancel, rebook or reach the
 * driver. The carType value picks one of two flows: "BUSINESS_CAR" orders load through bsOrder and
 * are laid out by initBs, and any other type loads through busOrder and is laid out by initBus.
 * onRefresh fetches the order and stores it in bsOrderBean, orderCode and orderId. The cancel, pay
 * and rebook actions read those fields, so they depend on a refresh having completed. Payment goes
 * through balance, Alipay or WeChat from a bottom sheet built in initSheet. The order is fetched
 * again after payment through the Alipay handler, an EventBus PayResultBean or onResume.
 */
package com.talvofen.ticket.module.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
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
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTripDetailsBinding;
import com.talvofen.ticket.widget.CancelDialog;
import com.talvofen.ticket.widget.ChangeDialog;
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
 * The activity is its own SwipeRefreshLayout listener. A pull gesture, the first data load,
 * payment events and each resume all call the same onRefresh method, which rebuilds every
 * order-dependent view from the latest server response.
 */
public class TripDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityTripDetailsBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tripStart;
    private TextView tripEnd;
    private TextView trip_tv1;
    private TextView trip_tv2;
    private TextView trip_tv3;
    private TextView trip_tv4;
    private TextView orderStatusTv;
    private RelativeLayout planTime;
    private RelativeLayout nowTime;
    private TextView tripOrderTime;
    private TextView nowTv;
    private TextView tripOrderName;
    private TextView discount;
    private TextView tripOrderCardId;
    private TextView tripOrderPrice;
    private TextView tripTakePrice;
    private TextView tripPrice;
    private TextView tripPriceTip;
    private LinearLayout statusFrame;//司机信息
    private TextView j_status;//司机状态
    private TextView j_name;//司机的名字
    private TextView j_color;//司机车颜色
    private TextView j_carNum;//司机车牌号
    private TextView j_carType;//司机车型
    private TextView j_phone;//司机电话
    private LinearLayout payFrame;//待支付
    private CountdownView countDown;
    private LinearLayout cancelFrame;//取消按钮
    private LinearLayout changesFrame;//改签按钮

    private RelativeLayout busId;//巴士运行编号
    private TextView busTv2;//巴士运行编号
    private ImageView tripType;//班车还是巴士
    private TextView orderTrip2;//班车还是巴士的时间文字
    private RelativeLayout pickFrame;//是否免费接送
    private RelativeLayout tripStatus;//巴士行程状态
    private TextView tripStatus2;//巴士行程状态
    private RelativeLayout tripId;//巴士巴士编号
    private TextView tripId2;//巴士巴士编号
    private View line;
    //支付
    private IWXAPI iwxapi;
    /**
     * Payment sheet built in initSheet. The pay_now case only shows it, so initSheet must have run
     * before that button can be tapped.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Price label inside the payment sheet. It stays null until initSheet inflates the sheet,
     * which is why onRefresh checks it before writing the actual price.
     */
    TextView pay_price;
    /**
     * Order number from the last successful refresh. The balance, Alipay and WeChat requests send
     * it to identify the order being paid.
     */
    String orderCode;
    /**
     * Numeric order id from the last refresh, kept as a string. The cancel requests and the
     * order-complete screen use it, while the id field is the one used to fetch the order.
     */
    String orderId;

    /**
     * Retrofit service created in initData. Until then it is null, and onResume uses that to tell
     * whether a refresh can be issued yet.
     */
    private Service api;
    /**
     * Order type that chooses every branch on this screen: the exact value "BUSINESS_CAR" takes
     * the business-car flow, and any other value takes the bus flow. Where the literal is on the
     * left of equals, a null value simply selects the bus flow.
     */
    String carType;
    /**
     * Identifier passed to bsOrder or busOrder to load the order, and forwarded unchanged to the
     * rebook screens.
     */
    String id;
    /**
     * When empty or null, leaving the screen just finishes it. When set, leaving opens
     * MainActivity instead, as handled by the toolbar and back handlers.
     */
    String home;
    private Button getRebookBtn;

    //支付宝
    private static int SDK_PAY_FLAG = 1;
    private RecyclerView pgRy;
    private PassengersAdapter passengersAdapter;
    /**
     * Adult passengers shown in pgRy. The adapter is given this same list, so onRefresh clears and
     * refills it in place and then notifies the adapter instead of replacing the reference.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();
    private RelativeLayout childFrame;
    private RelativeLayout new_frame;
    private TextView order_new;
    private TextView childNum;
    private LinearLayout remarkFrame;
    private TextView remark_tv;
    /**
     * Latest order from the server, null until the first refresh succeeds. The cancel, rebook and
     * driver actions read it directly.
     */
    private BsOrderBean bsOrderBean;
    private RelativeLayout payLayout;
    private TextView payTitle;
    /**
     * Pickup-fee sheet, created lazily on the first tap of the pickup price and reused afterwards,
     * so its text and the fee request are set up only once.
     */
    private BottomSheetDialog pickBottomSheetDialog;
    private RelativeLayout adultFrame;
    private TextView adultPrice;
    private TextView mpv_circle_view1;
    private TextView mpv_circle_view2;
    private RelativeLayout childrenFrame;
    private TextView childPrice;
    private LinearLayout driver_btn;
    private Button look_driver;
    private Button contact_driver;
    private LinearLayout reBookFrame;
    private TextView yzf_price;
    private RelativeLayout yzf_frame;
    private RelativeLayout ytk_frame;
    private TextView ytk_price;
    private TextView pay_cancel;
    private TextView payWay;
    private RelativeLayout tripTip;
    private TextView orderPlan;



    /**
     * Inflates the view binding, sets it as content and copies each bound view into a field so the
     * rest of the class can use short names. initViews and onRefresh read these fields without
     * null checks, so they rely on this having run first.
     */
    @Override
    protected void initViewBinding() {
        binding = ActivityTripDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbarText = binding.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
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
        j_carType = binding.JCarType;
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

        tripStatus = binding.tripStatus;
        tripStatus2 = binding.tripStatus2;
        tripId = binding.tripId;
        tripId2 = binding.tripId2;

        discount = binding.discount;
        reBookFrame = binding.reBookFrame;
        payLayout = binding.payLayout;

        payTitle = binding.payTitle;
        payWay = binding.payWay;
        mpv_circle_view1 = binding.mpvCircleView1;
        mpv_circle_view2 = binding.mpvCircleView2;
        tripTip = binding.tripTip;

        line = binding.line;
        pgRy = binding.pgRy;
        childFrame = binding.childFrame;
        childNum = binding.childNum;

        remarkFrame = binding.remarkFrame;
        remark_tv = binding.remarkTv;
        adultFrame = binding.adultFrame;
        adultPrice = binding.adultPrice;
        childrenFrame = binding.childrenFrame;
        childPrice = binding.childPrice;
        look_driver = binding.lookDriver;
        contact_driver = binding.contactDriver;
        driver_btn = binding.driverBtn;
        yzf_frame = binding.yzfFrame;
        yzf_price = binding.yzfPrice;
        ytk_frame = binding.ytkFrame;
        ytk_price = binding.ytkPrice;
        orderPlan = binding.orderPlan;
        getRebookBtn = binding.getRebookBtn;
        pay_cancel = binding.payCancel;
        new_frame = binding.newFrame;
        order_new = binding.orderNew;

        // Every clickable control shares one listener, and onActions tells them apart by view id.
        // A new button needs both a line here and a case there.
        binding.callKf.setOnClickListener(onClickListener);
        binding.payNow.setOnClickListener(onClickListener);
        binding.cancelNow.setOnClickListener(onClickListener);
        binding.cancelBtn.setOnClickListener(onClickListener);
        binding.tripTakePrice.setOnClickListener(onClickListener);
        binding.rebookBtn.setOnClickListener(onClickListener);
        binding.rebook.setOnClickListener(onClickListener);
        binding.lookDriver.setOnClickListener(onClickListener);
        binding.contactDriver.setOnClickListener(onClickListener);
        binding.tripTip.setOnClickListener(onClickListener);
        binding.getRebookBtn.setOnClickListener(onClickListener);
        binding.payCancel.setOnClickListener(onClickListener);




    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };
    /**
     * Routes a click to its handler by view id. Ids with no case are ignored.
     */
    private void onActions(View v) {
        switch (v.getId()) {
            case R.id.call_kf:
                jumpToActivity("/ticket/ServiceActivity");
                break;
            case R.id.pay_now:
                // Checking isShowing keeps a second tap from calling show on a sheet that is
                // already open.
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
                break;
            case R.id.cancel_now:
                cancelNow();
                break;
            case R.id.cancel_btn:
                cancelBtn();
                break;
            case R.id.trip_take_price:
                tripTakePrice();
                break;
            case R.id.rebook_btn:
                rebookBtn();
                break;
            case R.id.rebook:
                rebook();
                break;
            case R.id.look_driver:
                lookDriver();
                break;
            case R.id.contact_driver:
                contactDriver();
                break;
            case R.id.trip_tip:
                tripTipGone();
                break;
            case R.id.get_rebook_btn:
                get_rebook_btn();
                break;

            case R.id.pay_cancel:
                cancelWaitPay();
                break;

        }
    }

    /**
     * Cancels a business-car order that is still waiting for payment. A true answer shows a toast
     * and refreshes so the status and buttons update. A false answer only closes the loading
     * dialog. onComplete and onError both close it, so it disappears whether the request ends
     * normally or fails.
     */
    private void cancelWaitPay() {
        LoadingDialog.show(this,"正在取消中…",true);
        api.bussinessWaitCancel(orderId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean){
                            ToastUtils.showShort("取消订单成功");
                            onRefresh();
                            return;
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

    /**
     * Asks for confirmation, then cancels through bussinessCancel for business-car orders and
     * busCancel for all others, both keyed by orderId. Apart from the 点错了 button, the confirmation
     * dialog closes only when the server answers true. After a false answer or an error it stays
     * open and the rider can tap again.
     */
    private void cancelNow() {

            CancelDialog cancelDialog = new CancelDialog(TripDetailsActivity.this);
            cancelDialog.setYesOnclickListener("确定", new CancelDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    if ("BUSINESS_CAR".equals(carType)) {
                        api.bussinessCancel(orderId)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        if (aBoolean){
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
                        api.busCancel(orderId)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        if (aBoolean){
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
            // The negative button just closes the dialog without sending any request.
            cancelDialog.setNoOnclickListener("点错了", new CancelDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.show();

    }

    /**
     * Allows cancellation only when departure is more than one hour away. The departure time comes
     * from getTravelTime, or from getWoringDateTime when that is empty. Example: departure 10:00
     * and now 08:30 give 5,400,000 ms, above 3,600,000, so the confirmation dialog opens. At 09:15
     * the gap is 2,700,000 ms and a toast is shown instead. A gap of exactly 3,600,000 ms is also
     * refused because the test is strict.
     */
    private void cancelBtn() {
        String travelTime = bsOrderBean.getTravelTime();
        LogUtils.d(travelTime);
        if (TextUtils.isEmpty(travelTime)) {
            travelTime =bsOrderBean.getWoringDateTime();
        }
        // The difference is negative once departure has passed, which also falls into the refusal
        // branch below.
        long surplus = TimeUtils.string2Millis(travelTime)-TimeUtils.getNowMills();
        if (surplus > 3600000){
            cancelNow();
            return;
        }
        ToastUtils.showShort("仅限发车时间前一个小时外才可取消订单");
    }

    /**
     * Explains the pickup service fee in a bottom sheet. On first use the explanatory text is
     * assembled from plain text, a clickable notice link and a closing sentence. The per-kilometre
     * fee is fetched from the server with the key bussinessPickUpCharge and written into free_tv
     * when it arrives.
     */
    private void tripTakePrice() {
            if(pickBottomSheetDialog == null){
                pickBottomSheetDialog = new BottomSheetDialog(this);
                pickBottomSheetDialog.setCancelable(false);
                pickBottomSheetDialog.setCanceledOnTouchOutside(true);
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_free, null);
                ImageView backIv = contentView.findViewById(R.id.back_iv);
                TextView free_tv = contentView.findViewById(R.id.free_tv);
                TextView content = contentView.findViewById(R.id.content);

                content.setText("您可以自由选择上车点、下车点。如果您所选地点与所在区域免费接送中心点距离超过1公里，则需要支付服务费（中心点位置可参照");
                SpannableString spButton = new SpannableString("《购票须知》");
                // The span covers the whole notice title. Tapping it opens the web page whose
                // content is chosen by Constant.BUYNOTICE.
                spButton.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance()
                                .build("/ticket/WebViewActivity")
                                .withString("reqType", Constant.BUYNOTICE)//用于命名webview
                                .withTransition(R.anim.right_in, R.anim.left_out).navigation();

                    }

                    // Calling super first keeps the default link styling, such as the underline,
                    // and only the text colour is overridden.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#3C81F8"));
                    }
                }, 0, spButton.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.append(spButton);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan, so the notice link would not react.
                content.setMovementMethod(LinkMovementMethod.getInstance());
                SpannableString spButton2 = new SpannableString("内容）。选择“固定点乘车”不收取服务费。如有疑问请拨打客服电话:0000-0000000。");
                content.append(spButton2);

                backIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickBottomSheetDialog.dismiss();
                    }
                });

                pickBottomSheetDialog.setContentView(contentView);

                // The fee is fetched once, when the sheet is built. Until the answer arrives, or
                // if it never does, free_tv keeps its text from the layout. With a reply of 2, for
                // example, the sentence reads 每超出1公里则需要增加2元服务费 followed by the rest of the rule.
                api.set("bussinessPickUpCharge")
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                free_tv.setText("每超出1公里则需要增加"+s+"元服务费，与基本乘车费一起结算，超出部分不足1公里的按1公里计算。");
                            }
                        });
            }

            if (!pickBottomSheetDialog.isShowing()) {
                pickBottomSheetDialog.show();
            }
    }

    /**
     * Starts a rebooking, with the same one-hour rule and departure-time fallback as cancelBtn.
     * Business-car orders first get a ChangeDialog: its negative button dials the service number
     * and its positive button opens BsRebookActivity. Other types go straight to RebookActivity.
     * Both targets receive carType and id. Inside the one-hour window only a toast appears.
     */
    private void rebookBtn() {
        String travelTime = bsOrderBean.getTravelTime();
        if (TextUtils.isEmpty(travelTime)) {
            travelTime =bsOrderBean.getWoringDateTime();
        }
        long surplus = TimeUtils.string2Millis(travelTime) -TimeUtils.getNowMills();
        if (surplus >3600000){
            if (carType.equals("BUSINESS_CAR")) {
                ChangeDialog changeDialog = new ChangeDialog(TripDetailsActivity.this);
                changeDialog.setNoOnclickListener(new ChangeDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-0000000"));
                        startActivity(intent);
                    }
                });
                changeDialog.setYesOnclickListener(new ChangeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        ARouter.getInstance()
                                .build("/ticket/BsRebookActivity")
                                .withString("carType", carType)
                                .withString("id", id)
                                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                        // The dialog is closed after navigation is requested, so it is gone when
                        // the rider returns to this screen.
                        changeDialog.dismiss();
                    }
                });
                changeDialog.show();
            } else {
                ARouter.getInstance()
                        .build("/ticket/RebookActivity")
                        .withString("carType", carType)
                        .withString("id", id)
                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
            }
            return;
        }
        ToastUtils.showShort("仅限发车时间前一个小时外才可改签");
    }

    /**
     * Books the same trip again. For business cars the route name must contain a hyphen: the part
     * before it becomes the start name and the part after it the end name. This order's points,
     * coordinates, distance, child count and passenger list go to BookActivity, with the
     * passengers serialised to JSON by Gson. A missing or hyphen-free route name does nothing.
     * Other order types post a MsgBean and open MainActivity.
     */
    private void rebook() {
        if ("BUSINESS_CAR".equals(carType)) {
            String circuitName = bsOrderBean.getCircuitName();
            if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                // The limit of -1 keeps a trailing empty piece, so "A-" still yields two elements
                // with an empty end name. With the default split it would yield one element and
                // split[1] would throw. For "A-B-C" the names are A and B, and C is not used.
                String[] split = circuitName.split("-", -1);
                String departureName = split[0];
                String arrivalName = split[1];
                TimeUtils.dateToString(TimeUtils.string2Date(bsOrderBean.getPlanDateTime()));
                ARouter.getInstance()
                        .build("/ticket/BookActivity")
                        .withString("startName",departureName)
                        .withString("endName",arrivalName)
                        .withString("pointType",bsOrderBean.getPointType())
                        .withString("startPointName",bsOrderBean.getStartPointName())
                        .withDouble("startPointLatitude",bsOrderBean.getStartPointLatitude())
                        .withDouble("startPointLongitude",bsOrderBean.getStartPointLongitude())
                        .withString("startPointNameDetail",bsOrderBean.getStartPointNameDetail())
                        .withString("endPointName",bsOrderBean.getEndPointName())
                        .withDouble("endPointLatitude",bsOrderBean.getEndPointLatitude())
                        .withDouble("endPointLongitude",bsOrderBean.getEndPointLongitude())
                        .withString("endPointNameDetail",bsOrderBean.getEndPointNameDetail())
                        .withString("circuitStart",bsOrderBean.getStartPointName())
                        .withString("circuitEnd",bsOrderBean.getEndPointName())
                        .withString("distance",String.valueOf(bsOrderBean.getDistance()))
                        .withString("mChildNum",String.valueOf(bsOrderBean.getChildrenCount()))
                        .withString("mOrderPassengerList",new Gson().toJson(bsOrderBean.getOrderPassengerList()))
                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
            }

        } else {
            // The event is posted before the jump, so only subscribers already registered on the
            // default bus at this moment receive it.
            EventBus.getDefault().post(new MsgBean());
            jumpToActivity("/ticket/MainActivity");
        }
    }

    /**
     * Opens RouteActivity for this order. The details flag is true only when the journey status is
     * FINISH and false for every other status. Nothing happens before an order has been loaded.
     */
    private void lookDriver() {
        if (bsOrderBean !=null && bsOrderBean.getJourneyStatus().equals("FINISH")){
            ARouter.getInstance()
                    .build("/ticket/RouteActivity")
                    .withString("id",String.valueOf(bsOrderBean.getId()))
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .withBoolean("details",true)
                    .navigation();
        }else {
            if (bsOrderBean ==null) return;
            ARouter.getInstance()
                    .build("/ticket/RouteActivity")
                    .withString("id",String.valueOf(bsOrderBean.getId()))
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .withBoolean("details",false)
                    .navigation();
        }
    }

    /**
     * Gets a number to dial for the driver in two chained requests. getUser fetches the current
     * user's mobile, then getVirtualPhone pairs it with the driver's phone and returns the number
     * to dial. An empty driver phone shows a network-error toast without any request.
     */
    void contactDriver() {
        String driverPhone = bsOrderBean.getDriverPhone();
        if (!TextUtils.isEmpty(driverPhone)) {
            api.getUser()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {

                            api.getVirtualPhone(userInfo.getMobile(), bsOrderBean.getDriverPhone())
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<String>() {
                                        @Override
                                        public void onSuccess(String virtualPhones) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in, so no call permission is needed and the
                                            // rider still places the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + virtualPhones));
                                            startActivity(intent);

                                        }
                                    });
                        }

                        // A failed lookup shows a toast, so the tap is not silent.
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("网络错误");
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    });
        } else {
            ToastUtils.showShort("网络错误");
        }

    }

    /**
     * Hides the tip banner once the rider taps it. The next refresh may show it again, since
     * onRefresh and initBs set its visibility by status.
     */
    private void tripTipGone() {
        tripTip.setVisibility(View.GONE);
    }

    /**
     * Rebooking from the second rebook button. Unlike rebookBtn, it measures the one-hour window
     * from getPlanDateTime only, with no fallback. It then follows the same routes: the
     * business-car dialog, or RebookActivity directly.
     */
    private void get_rebook_btn() {
        bsOrderBean.getTravelTime();
        String planDateTime = bsOrderBean.getPlanDateTime();
        long surplus = TimeUtils.string2Millis(planDateTime)-TimeUtils.getNowMills();
        if (surplus >3600000){
            if (carType.equals("BUSINESS_CAR")) {
                ChangeDialog changeDialog = new ChangeDialog(TripDetailsActivity.this);
                changeDialog.setNoOnclickListener(new ChangeDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-0000000"));
                        startActivity(intent);
                    }
                });
                changeDialog.setYesOnclickListener(new ChangeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        ARouter.getInstance()
                                .build("/ticket/BsRebookActivity")
                                .withString("carType", carType)
                                .withString("id", id)
                                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                        changeDialog.dismiss();
                    }
                });
                changeDialog.show();

            } else {
                ARouter.getInstance()
                        .build("/ticket/RebookActivity")
                        .withString("carType", carType)
                        .withString("id", id)
                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
            }
            return;
        }
        // Shown when the planned time is one hour away or less, including times that have already
        // passed.
        ToastUtils.showShort("距出发时间不足1小时，不能改签");


    }


    /**
     * Replaces the toolbar title with the centred text view. The navigation icon exits the same
     * way as onBackPressed: finish with the reverse slide when home is empty, or open MainActivity
     * and finishOwn when it is set. The two copies must stay in step.
     */
    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("行程详情");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            if (TextUtils.isEmpty(home)) {
                finish();
                // overridePendingTransition right after finish swaps the default exit animation
                // for the left-in, right-out pair used to leave this screen.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            } else {
                jumpToActivity("/ticket/MainActivity");
                finishOwn();
            }
        });
    }

    /**
     * Mirrors the toolbar navigation handler. Without this override the system back key would just
     * finish the activity with the default animation and ignore home.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(home)) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else {
            jumpToActivity("/ticket/MainActivity");
            finishOwn();
        }
    }


    /**
     * Registers for EventBus payment events and starts the refresh spinner so the first load shows
     * progress. It also registers the WeChat API, builds the payment sheet and switches labels and
     * rows between the business-car and bus layouts. The passenger list is bound to the shared
     * passengers list through an adapter in "gone" mode.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This registration is paired with unregister in onDestroy. Without the pair the bus would
        // keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        // The spinner is cleared by onRefresh's onComplete or onError, whichever the first fetch
        // ends with.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The same app id is used to create and register the API object that later sends the
        // PayReq in the WeChat payment path.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        initSheet();
        // Business cars show the pickup-fee row, the driver panel and the pending-payment cancel
        // link, and label stops as points. Buses hide those, show the trip status and bus number
        // rows instead, and label stops as stations.
        if ("BUSINESS_CAR".equals(carType)) {
            tripType.setBackgroundResource(R.drawable.xiaoche);
            pickFrame.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            statusFrame.setVisibility(View.VISIBLE);
            tripStatus.setVisibility(View.GONE);
            tripId.setVisibility(View.GONE);
            mpv_circle_view1.setText("上车点");
            mpv_circle_view2.setText("下车点");
            pay_cancel.setVisibility(View.VISIBLE);
        } else{
            tripType.setBackgroundResource(R.drawable.bashi_a);
            pickFrame.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            statusFrame.setVisibility(View.GONE);
            tripStatus.setVisibility(View.VISIBLE);
            tripId.setVisibility(View.VISIBLE);
            mpv_circle_view1.setText("上车站");
            mpv_circle_view2.setText("下车站");
            pay_cancel.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TripDetailsActivity.this, RecyclerView.VERTICAL, false);
        pgRy.setLayoutManager(linearLayoutManager);
        passengersAdapter = new PassengersAdapter(TripDetailsActivity.this,passengers,"gone");
        pgRy.setAdapter(passengersAdapter);

    }

    /**
     * Creates the API service and issues the first load. Every other method that calls api relies
     * on this having run.
     */
    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }

    /**
     * Builds the payment sheet with balance, Alipay and WeChat choices. It reuses an existing
     * dialog object but always inflates a fresh layout. Calling it again would replace the content
     * and rebind pay_price to the new view. It is called once from initViews.
     */
    private void initSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);      //点击外部可关闭
        View contentView = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
        ImageView backIv = contentView.findViewById(R.id.back_iv);
        pay_price = contentView.findViewById(R.id.pay_price);
        RelativeLayout payMoney = contentView.findViewById(R.id.pay_money);
        RelativeLayout payZfb = contentView.findViewById(R.id.pay_zfb);
        RelativeLayout payWx = contentView.findViewById(R.id.pay_wx);
        bottomSheetDialog.setContentView(contentView);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        payMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Balance payment sends carType as the type, like Alipay and WeChat, and the
                // sheet stays open during this request. A true answer opens
                // OrderCompleteActivity for orderId.
                api.payBalance(carType, orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    ARouter.getInstance()
                                            .build("/ticket/OrderCompleteActivity")
                                            .withString("orderId",orderId)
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
            public void onClick(View view) {
                // An empty order number stops the Alipay path before the sheet is closed, so the
                // rider stays on the sheet and sees the toast.
                if (TextUtils.isEmpty(orderCode)) {
                    ToastUtils.showShort("不存在订单号");
                    return;
                }
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                api.bsAlipay(carType, orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<AlipayBean>() {
                            @Override
                            public void onSuccess(AlipayBean response) {
                                if (response != null) {
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread. The result map is handed to mHandler, which
                                    // processes it on the thread that created the handler.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(TripDetailsActivity.this);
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
        });
        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                api.bsWxpay(carType, orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(WxPayBean response) {
                                if (response != null) {
                                    // Each PayReq field is copied from the server response
                                    // unchanged. The response already carries the sign, and the
                                    // app only forwards it.
                                    PayReq req = new PayReq();
                                    req.appId = response.getAppid();
                                    req.partnerId = response.getPartnerid();
                                    req.prepayId = response.getPrepayid();
                                    req.packageValue = response.getPackageDesc();
                                    req.nonceStr = response.getNoncestr();
                                    req.timeStamp = response.getTimestamp();
                                    req.sign = response.getSign();
                                    // sendReq hands the request to the WeChat app and returns. The
                                    // outcome does not come back here: the screen is brought up to
                                    // date by handlePayMessage, or by onResume when the rider
                                    // returns.
                                    iwxapi.sendReq(req);
                                }
                            }
                        });
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the order whenever a PayResultBean is posted on the default bus; the payload
     * itself is not read. MAIN mode runs the refresh on the main thread, where views may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(PayResultBean payResultBean) {
        onRefresh();
    }

    /**
     * Fetches the order for id and redraws the page. The business-car branch fills route,
     * passengers, children, prices, coupon, payment method, status and times, then passes journey
     * detail to initBs. The bus branch fills a smaller set and uses initBus. Both first store the
     * response in bsOrderBean, orderCode and orderId, so actions see the new order. A null
     * response leaves the page as it was.
     */
    @Override
    public void onRefresh() {
        if ("BUSINESS_CAR".equals(carType)) {
            api.bsOrder(id)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bsOrderBean) {
                            if (bsOrderBean != null) {
                                // The callback parameter shadows the field, so the assignment
                                // names the field explicitly.
                                TripDetailsActivity.this.bsOrderBean = bsOrderBean;
                                orderCode = bsOrderBean.getOrderNo();
                                orderId = String.valueOf(bsOrderBean.getId());

                                orderTrip2.setText("当前出行时间：");

                                // Route names of the form "start-end" fill the two header labels.
                                // A name without a hyphen leaves them unchanged.
                                String circuitName = bsOrderBean.getCircuitName();
                                if (!TextUtils.isEmpty(circuitName)) {
                                    if (circuitName.contains("-")) {
                                        String[] split = circuitName.split("-", -1);
                                        String starts = split[0];
                                        String ends = split[1];
                                        tripStart.setText(starts);
                                        tripEnd.setText(ends);
                                    }
                                }

                                // The get-rebook button is hidden once the server marks the order
                                // as changed with "y". Any other value, empty or null, shows it.
                                String isChangeOrder = bsOrderBean.getIsChangeOrder();
                                if (!TextUtils.isEmpty(isChangeOrder) && isChangeOrder.equals("y")){
                                    getRebookBtn.setVisibility(View.GONE);
                                }else {
                                    getRebookBtn.setVisibility(View.VISIBLE);
                                }

                                // The driver name becomes its first character followed by 师傅 and
                                // is written back into the stored order, so initBs shows the short
                                // form. A three-character name, for instance, becomes its first
                                // character plus 师傅. Names shorter than two characters are kept as
                                // they are. Each refresh fetches a fresh order, so the shortening
                                // is never applied twice.
                                String driverName = bsOrderBean.getDriverName();
                                if (!TextUtils.isEmpty(driverName) && driverName.length() >= 2) {
                                    String substring = driverName.substring(0, 1);
                                    driverName = substring + "师傅";
                                    bsOrderBean.setDriverName(driverName);
                                }

                                trip_tv1.setText(bsOrderBean.getStartPointName());
                                trip_tv3.setText(bsOrderBean.getEndPointName());

                                String startPointNameDetail = bsOrderBean.getStartPointNameDetail();
                                String endPointNameDetail = bsOrderBean.getEndPointNameDetail();
                                if (TextUtils.isEmpty(startPointNameDetail)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(bsOrderBean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endPointNameDetail)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(bsOrderBean.getEndPointNameDetail());
                                }

                                String journeyStatus = bsOrderBean.getOrderStatus();
                                // pay_price belongs to the payment sheet and may still be null.
                                // The format gives two decimals, so 12.5 shows as 12.50元.
                                if (pay_price !=null) {
                                    pay_price.setText(String.format("%.2f", bsOrderBean.getActualPrice()) + "元");
                                }

                                List<OrderPassengerListBean> orderPassengerList = bsOrderBean.getOrderPassengerList();
                                // Only entries with isChildren equal to "n" become rows, each a
                                // new object carrying just id, card code, mobile and name.
                                // Children are not listed one by one; their number comes from
                                // getChildrenCount.
                                passengers.clear();
                                for (OrderPassengerListBean opl : orderPassengerList) {
                                    if (opl.getIsChildren().equals("n")) {
                                        OrderPassengerListBean passengerListBean = new OrderPassengerListBean();
                                        passengerListBean.setId(opl.getId());
                                        passengerListBean.setPassengerCardCode(opl.getPassengerCardCode());
                                        passengerListBean.setPassengerMobile(opl.getPassengerMobile());
                                        passengerListBean.setPassengerName(opl.getPassengerName());
                                        passengers.add(passengerListBean);
                                    }
                                }
                                passengersAdapter.notifyDataSetChanged();

                                childFrame.setVisibility(View.VISIBLE);
                                childNum.setText(bsOrderBean.getChildrenCount() + "名");

                                // A route discount of exactly 0 hides the row. Any other value is
                                // shown with a leading minus, so 5 becomes -5.00元.
                                double newsDiscount = bsOrderBean.getCircuitDiscountPrice();
                                    if (newsDiscount ==0){
                                        new_frame.setVisibility(View.GONE);
                                    }else {
                                        new_frame.setVisibility(View.VISIBLE);
                                        order_new.setText("-" + String.format("%.2f", newsDiscount) + "元");
                                    }

                                String remark = bsOrderBean.getRemark();
                                if (!TextUtils.isEmpty(remark)) {
                                    remarkFrame.setVisibility(View.VISIBLE);
                                    remark_tv.setText(remark);
                                }

                                adultFrame.setVisibility(View.VISIBLE);

                                // The adult line prints the unit price and the number of adult
                                // rows without multiplying them, for example 30.00元 * 2张 for a 30
                                // yuan fare and two adults. The children line uses
                                // getChildrenCount and is hidden when that count is 0.
                                adultPrice.setText(String.format("%.2f", bsOrderBean.getPrice()) + "元" + " * " + passengers.size() + "张");
                                childrenFrame.setVisibility(View.VISIBLE);
                                childPrice.setText(String.format("%.2f", bsOrderBean.getChildPrice()) + "元" +" * "+ bsOrderBean.getChildrenCount() + "张");
                                if (bsOrderBean.getChildrenCount() == 0) {
                                    childrenFrame.setVisibility(View.GONE);
                                } else {
                                    childrenFrame.setVisibility(View.VISIBLE);
                                }

                                // A non-zero discount first shows a generic 立减 amount. It then
                                // asks the coupon service for the coupon by getUserCouponId and,
                                // if one is returned, replaces the text with its name and price,
                                // such as the name followed by -5.00元. With no discount the text
                                // says no coupon was used, and no request is made.
                                double discountPrice = bsOrderBean.getDiscountPrice();
                                if (discountPrice != 0) {
                                    discount.setText("立减" + String.format("%.2f", discountPrice) + "元");
                                    api.coupon(String.valueOf(bsOrderBean.getUserCouponId()))
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<CouponResult>() {
                                                @Override
                                                public void onSuccess(CouponResult couponResult) {
                                                    if (couponResult != null) {
                                                        discount.setText(couponResult.getCouponInfoName() + " -" + String.format("%.2f", couponResult.getCouponPrice()) + "元");
                                                    }
                                                }
                                            });
                                } else {
                                    discount.setText("未使用优惠券");
                                }

                                // The payment method row is hidden when no pay type is recorded.
                                // WALLET, WEIXIN and ALIPAY each get their own label and icon. Any
                                // other value shows dashes and keeps whatever icon the view
                                // already had.
                                String payType = TripDetailsActivity.this.bsOrderBean.getPayType();
                                if (TextUtils.isEmpty(payType)) {
                                    payLayout.setVisibility(View.GONE);
                                } else {
                                    payLayout.setVisibility(View.VISIBLE);
                                    if ("WALLET".equals(payType)) {
                                        // setCompoundDrawables draws with the bounds already set
                                        // on the drawable, so they are set to the drawable's
                                        // minimum size first. Otherwise the icon would have empty
                                        // bounds.
                                        Drawable ye = getResources().getDrawable(R.drawable.ye);
                                        ye.setBounds(0, 0, ye.getMinimumWidth(), ye.getMinimumHeight());
                                        payWay.setText("余额支付");
                                        payWay.setCompoundDrawables(ye, null, null, null);
                                    } else if ("WEIXIN".equals(payType)) {
                                        Drawable wx = getResources().getDrawable(R.drawable.wx);
                                        wx.setBounds(0, 0, wx.getMinimumWidth(), wx.getMinimumHeight());
                                        payWay.setText("微信支付");
                                        payWay.setCompoundDrawables(wx, null, null, null);
                                    } else if ("ALIPAY".equals(payType)) {
                                        Drawable zfb = getResources().getDrawable(R.drawable.zfb);
                                        zfb.setBounds(0, 0, zfb.getMinimumWidth(), zfb.getMinimumHeight());
                                        payWay.setText("支付宝支付");
                                        payWay.setCompoundDrawables(zfb, null, null, null);
                                    } else {
                                        payWay.setText("---");
                                    }
                                }

                                // Order-level status. WAIT_PAY shows the countdown and pay buttons
                                // and skips initBs. The four paid or closed states call initBs for
                                // journey detail. Any other value changes neither the status text
                                // nor the buttons.
                                if ("WAIT_PAY".equals(journeyStatus)) {//待支付
                                    orderStatusTv.setText("待支付");
                                    orderStatusTv.setTextColor(Color.parseColor("#1F72F6"));
                                    statusFrame.setVisibility(View.GONE);
                                    tripTip.setVisibility(View.GONE);
                                    countDown.setVisibility(View.VISIBLE);
                                    //计算倒计时
                                    long ca=TimeUtils.string2Millis(bsOrderBean.getGmtCreated())+15*60*1000-TimeUtils.getNowMills();
                                    // The payment window ends 15 minutes, or 900,000 ms, after
                                    // creation. An order created at 10:00:00 and viewed at
                                    // 10:05:00 gives 600,000 ms, so the countdown runs for ten
                                    // minutes. Viewed at 10:20 the result is negative and the
                                    // countdown shows zero.
                                    if (ca>=0){
                                        countDown.start(ca);
                                    }else{
                                        countDown.updateShow(0);
                                    }
                                    payFrame.setVisibility(View.VISIBLE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                } else if ("PAY_SUCC".equals(journeyStatus)) {//已支付
                                    orderStatusTv.setText("已付款");
                                    orderStatusTv.setTextColor(Color.parseColor("#333333"));
                                    payFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBs(bsOrderBean);
                                } else if ("CANCEL".equals(journeyStatus)) {//已取消
                                    orderStatusTv.setText("已取消");
                                    tripTip.setVisibility(View.GONE);
                                    statusFrame.setVisibility(View.GONE);

                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBs(bsOrderBean);
                                }else if ("SYS_CANCEL".equals(journeyStatus)) {//系统取消
                                    orderStatusTv.setText("系统取消");
                                    tripTip.setVisibility(View.GONE);
                                    statusFrame.setVisibility(View.GONE);

                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBs(bsOrderBean);
                                }
                                else if ("LOSE_EFFICACY".equals(journeyStatus)) {//已失效
                                    orderStatusTv.setText("已失效");
                                    tripTip.setVisibility(View.GONE);
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBs(bsOrderBean);
                                }

                                // The planned time is reformatted for display. A ParseException is
                                // only printed, leaving the previous text in place.
                                if (!TextUtils.isEmpty(bsOrderBean.getPlanDateTime())) {
                                    try {
                                        tripOrderTime.setText(TimeUtils.getAllFormat(bsOrderBean.getPlanDateTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                tripOrderName.setText(bsOrderBean.getUserName() + "      " + bsOrderBean.getMobile());
                                tripOrderCardId.setText(String.valueOf(bsOrderBean.getCertificationCard()));
                                tripOrderPrice.setText(String.format("%.2f", bsOrderBean.getTicketRates()) + "元");
                                tripTakePrice.setText(String.format("%.2f", bsOrderBean.getPickUpPrice()) + "元");
                                tripPrice.setText(String.format("%.2f", bsOrderBean.getActualPrice()) + "元");
                                // orderPlan is filled only inside this check, so a missing travel
                                // time leaves both nowTv and orderPlan untouched.
                                if (!TextUtils.isEmpty(bsOrderBean.getTravelTime())) {
                                    try {
                                        nowTv.setText(TimeUtils.getAllFormat(bsOrderBean.getTravelTime()));
                                        orderPlan.setText(TimeUtils.getAllFormat(bsOrderBean.getPlanDateTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A non-zero refund switches the price row to the refund amount
                                // and shows two extra rows: the amount paid and the service
                                // charge. Example: paid 50.00, refund 45.00 and charge 5.00 show
                                // 退款金额 45.00元, with 50.00元 and 5.00元 in the extra rows.
                                if (bsOrderBean.getReturnPrice() != 0.0) {//退款
                                    tripPriceTip.setText("退款金额：");
                                    tripPrice.setText(String.format("%.2f", bsOrderBean.getReturnPrice()) + "元");
                                    yzf_frame.setVisibility(View.VISIBLE);
                                    ytk_frame.setVisibility(View.VISIBLE);
                                    yzf_price.setText(String.format("%.2f", bsOrderBean.getActualPrice()) + "元");
                                    ytk_price.setText(String.format("%.2f", bsOrderBean.getServiceCharge()) + "元");
                                }else {
                                    yzf_frame.setVisibility(View.GONE);
                                    ytk_frame.setVisibility(View.GONE);
                                }

                            }
                        }
                        // Both end callbacks stop the spinner, whether the fetch succeeded or
                        // failed, so a pull-to-refresh never stays spinning.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
        } else {
            // Bus orders show 巴士 in the header instead of the route, and the bus number goes into
            // tripId2. The time row shows the working date time and the shift number goes into
            // busTv2. The coupon text shows only the coupon name.
            api.busOrder(id)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bsOrderBean) {
                            if (bsOrderBean != null) {
                                TripDetailsActivity.this.bsOrderBean = bsOrderBean;
                                orderCode = bsOrderBean.getOrderNo();
                                orderId = String.valueOf(bsOrderBean.getId());
                                bsOrderBean.getCircuitName();
                                tripStart.setVisibility(View.GONE);
                                tripEnd.setText("巴士");
                                orderTrip2.setText("出发时间：");
                                trip_tv1.setText(bsOrderBean.getStartPointName());
                                trip_tv3.setText(bsOrderBean.getEndPointName());
                                tripId2.setText(String.valueOf(bsOrderBean.getNumber()));
                                String startPointNameDetail = bsOrderBean.getStartPointNameDetail();
                                String endPointNameDetail = bsOrderBean.getEndPointNameDetail();
                                if (TextUtils.isEmpty(startPointNameDetail)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(bsOrderBean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endPointNameDetail)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(bsOrderBean.getEndPointNameDetail());
                                }

                                double discountPrice = bsOrderBean.getDiscountPrice();
                                if (discountPrice != 0) {
                                    // This amount is concatenated without formatting, so 5.0 shows
                                    // as 立减5.0元 until the coupon name replaces it.
                                    discount.setText("立减" + discountPrice + "元");
                                    api.coupon(String.valueOf(bsOrderBean.getUserCouponId()))
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<CouponResult>() {
                                                @Override
                                                public void onSuccess(CouponResult couponResult) {
                                                    if (couponResult != null) {
                                                        discount.setText(couponResult.getCouponInfoName());
                                                    }
                                                }
                                            });
                                } else {
                                    discount.setText("未使用优惠券");
                                }

                                String payType = TripDetailsActivity.this.bsOrderBean.getPayType();
                                if (TextUtils.isEmpty(payType)) {
                                    payLayout.setVisibility(View.GONE);
                                } else {
                                    payLayout.setVisibility(View.VISIBLE);
                                    if ("WALLET".equals(payType)) {
                                        Drawable ye = getResources().getDrawable(R.drawable.ye);
                                        ye.setBounds(0, 0, ye.getMinimumWidth(), ye.getMinimumHeight());
                                        payWay.setText("余额支付");
                                        payWay.setCompoundDrawables(ye, null, null, null);
                                    } else if ("WEIXIN".equals(payType)) {
                                        Drawable wx = getResources().getDrawable(R.drawable.wx);
                                        wx.setBounds(0, 0, wx.getMinimumWidth(), wx.getMinimumHeight());
                                        payWay.setText("微信支付");
                                        payWay.setCompoundDrawables(wx, null, null, null);
                                    } else if ("ALIPAY".equals(payType)) {
                                        Drawable zfb = getResources().getDrawable(R.drawable.zfb);
                                        zfb.setBounds(0, 0, zfb.getMinimumWidth(), zfb.getMinimumHeight());
                                        payWay.setText("支付宝支付");
                                        payWay.setCompoundDrawables(zfb, null, null, null);
                                    } else {
                                        payWay.setText("---");
                                    }
                                }

                                String journeyStatus = bsOrderBean.getOrderStatus();
                                if (pay_price !=null) {
                                    pay_price.setText(String.format("%.2f", bsOrderBean.getActualPrice()) + "元");
                                }

                                // Same countdown rule as the business-car branch: fifteen minutes
                                // from getGmtCreated, with the display held at zero once that time
                                // has passed.
                                if ("WAIT_PAY".equals(journeyStatus)) {//待支付
                                    orderStatusTv.setText("待支付");
                                    orderStatusTv.setTextColor(Color.parseColor("#1F72F6"));
                                    statusFrame.setVisibility(View.GONE);
                                    countDown.setVisibility(View.VISIBLE);
                                    //计算倒计时
                                    long ca=TimeUtils.string2Millis(bsOrderBean.getGmtCreated())+15*60*1000-TimeUtils.getNowMills();
                                    if (ca>=0){
                                        countDown.start(ca);
                                    }else{
                                        countDown.updateShow(0);
                                    }
                                    payFrame.setVisibility(View.VISIBLE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                } else if ("PAY_SUCC".equals(journeyStatus)) {//已支付
                                    orderStatusTv.setText("已付款");
                                    orderStatusTv.setTextColor(Color.parseColor("#333333"));
                                    payFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBus(bsOrderBean);
                                } else if ("CANCEL".equals(journeyStatus)) {//已取消
                                    orderStatusTv.setText("已取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBus(bsOrderBean);
                                }else if ("SYS_CANCEL".equals(journeyStatus)) {//系统取消
                                    orderStatusTv.setText("系统取消");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBus(bsOrderBean);
                                }
                                else if ("LOSE_EFFICACY".equals(journeyStatus)) {//已失效
                                    orderStatusTv.setText("已失效");
                                    statusFrame.setVisibility(View.GONE);
                                    orderStatusTv.setTextColor(Color.parseColor("#999999"));
                                    payFrame.setVisibility(View.GONE);
                                    cancelFrame.setVisibility(View.GONE);
                                    changesFrame.setVisibility(View.GONE);
                                    nowTime.setVisibility(View.GONE);
                                    initBus(bsOrderBean);
                                }

                                tripOrderName.setText(bsOrderBean.getUserName() + "      " + bsOrderBean.getMobile());
                                tripOrderCardId.setText(String.valueOf(bsOrderBean.getCertificationCard()));
                                tripOrderPrice.setText(String.format("%.2f", bsOrderBean.getTicketRates()) + "元");
                                tripTakePrice.setText(String.format("%.2f", bsOrderBean.getPickUpPrice()) + "元");
                                tripPrice.setText(String.format("%.2f", bsOrderBean.getActualPrice()) + "元");
                                // Buses show a single time row. The planned time rows are hidden,
                                // and nowTime is made visible after the status handling,
                                // overriding any GONE set above or in initBus.
                                planTime.setVisibility(View.GONE);
                                tripOrderTime.setVisibility(View.GONE);
                                nowTime.setVisibility(View.VISIBLE);
                                nowTv.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(bsOrderBean.getWoringDateTime())) {
                                    try {
                                        nowTv.setText(TimeUtils.getAllFormat(bsOrderBean.getWoringDateTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                busId.setVisibility(View.VISIBLE);
                                busTv2.setText(bsOrderBean.getWorkingNo());
                                // carType is never BUSINESS_CAR in this branch. For the value BUS,
                                // the driver panel is hidden again after initBus may have shown
                                // it.
                                if ("BUS".equals(carType)) {
                                    statusFrame.setVisibility(View.GONE);
                                }
                                // A non-zero refund replaces the price with the refund amount. The
                                // paid and service-charge rows are left as they are in this
                                // branch.
                                if (bsOrderBean.getReturnPrice() != 0.0){
                                    tripPriceTip.setText("退款金额：");
                                    tripPrice.setText(String.format("%.2f", bsOrderBean.getReturnPrice()) + "元");
                                }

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
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
        }



    }

    /**
     * Lays out the driver panel and action rows for a business-car order by journey status.
     * Statuses that have a driver fill the same six driver fields. NOT_SENT offers cancellation,
     * HAVE_SENT_THE_SINGLE offers changes, and FINISH offers rebooking and relabels the driver
     * button by evaluation state. Each branch sets only some views, so a view a branch does not
     * touch keeps what an earlier refresh left.
     */
    public void initBs(BsOrderBean bsOrderBean) {
            // Before dispatch the rider can still cancel and the tip is shown. The driver panel
            // stays hidden because no driver is assigned yet.
            if ("NOT_SENT".equals(bsOrderBean.getJourneyStatus())) {//未派单
                statusFrame.setVisibility(View.GONE);
                cancelFrame.setVisibility(View.VISIBLE);
                nowTime.setVisibility(View.GONE);
                reBookFrame.setVisibility(View.GONE);
                tripPriceTip.setText("已支付：");
                changesFrame.setVisibility(View.GONE);
                tripTip.setVisibility(View.VISIBLE);
            } else if ("HAVE_SENT_THE_SINGLE".equals(bsOrderBean.getJourneyStatus())) {//已派单
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("预定成功");
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                changesFrame.setVisibility(View.VISIBLE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.GONE);
                planTime.setVisibility(View.VISIBLE);
                tripTip.setVisibility(View.VISIBLE);
                tripPriceTip.setText("已支付：");
            } else if ("RECEVIEING".equals(bsOrderBean.getJourneyStatus())) {//接客中
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("接客中");
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.GONE);
            } else if ("HAVA_CHECK".equals(bsOrderBean.getJourneyStatus())) {//已核验
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("已核验");
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.GONE);
                tripPriceTip.setText("已支付：");
            } else if ("ON_THE_ROAD".equals(bsOrderBean.getJourneyStatus())) {//行程中
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("行程中");
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.GONE);
                tripPriceTip.setText("已支付：");
            } else if ("FINISH".equals(bsOrderBean.getJourneyStatus())) {//已完成
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("已完成");
                tripTip.setVisibility(View.GONE);
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.VISIBLE);
                tripPriceTip.setText("已支付：");
                // An isEvaluation value of "y" makes the button show the existing evaluation; any
                // other value offers to write one. The contact button is hidden because the trip
                // is over.
                if (bsOrderBean.getIsEvaluation().equals("y")) {
                    look_driver.setText("查看服务评价");
                } else {
                    look_driver.setText("服务评价");
                }
                contact_driver.setVisibility(View.GONE);
            } else if ("NOT_BY_BUS".equals(bsOrderBean.getJourneyStatus())) {//未乘车
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("未乘车");
                tripTip.setVisibility(View.GONE);
                j_status.setTextColor(Color.parseColor("#1E71F7"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.VISIBLE);
                reBookFrame.setVisibility(View.GONE);
                driver_btn.setVisibility(View.GONE);
                tripPriceTip.setText("已支付：");
            } else if ("CANCEL".equals(bsOrderBean.getJourneyStatus())) {//已取消
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("已取消");
                tripTip.setVisibility(View.GONE);
                j_status.setTextColor(Color.parseColor("#FF0000"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.GONE);
                reBookFrame.setVisibility(View.GONE);
                driver_btn.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bsOrderBean.getDriverName())) {
                    statusFrame.setVisibility(View.GONE);
                } else {
                    statusFrame.setVisibility(View.VISIBLE);
                }

            } else if ("SYS_CANCEL".equals(bsOrderBean.getJourneyStatus())) {//系统取消
                statusFrame.setVisibility(View.VISIBLE);
                j_status.setText("系统取消");
                tripTip.setVisibility(View.GONE);
                j_status.setTextColor(Color.parseColor("#FF0000"));
                j_name.setText(bsOrderBean.getDriverName());
                j_color.setText(bsOrderBean.getColor());
                j_carNum.setText(bsOrderBean.getBusNumber());
                j_carType.setText(bsOrderBean.getCarTypeStr());
                j_phone.setText(bsOrderBean.getDriverPhone());
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.GONE);
                reBookFrame.setVisibility(View.GONE);
                driver_btn.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bsOrderBean.getDriverName())) {
                    statusFrame.setVisibility(View.GONE);
                } else {
                    statusFrame.setVisibility(View.VISIBLE);
                }

            } else {
                // Unknown journey statuses, including null, fall here and hide the driver panel
                // and the action rows.
                statusFrame.setVisibility(View.GONE);
                cancelFrame.setVisibility(View.GONE);
                nowTime.setVisibility(View.GONE);
                reBookFrame.setVisibility(View.GONE);
            }

    }

    /**
     * Bus counterpart of initBs. Besides the driver panel, it writes the journey state into
     * tripStatus2, a row shown only for buses, with a matching colour. NOT_SENT offers changes
     * rather than cancellation, and every bus status leaves the cancel row hidden.
     */
    public void initBus(BsOrderBean bsOrderBean) {
        if ("NOT_SENT".equals(bsOrderBean.getJourneyStatus())) {//未出发
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.GONE);
            changesFrame.setVisibility(View.VISIBLE);
            tripStatus2.setText("未出发");
            tripStatus2.setTextColor(Color.parseColor("#FF0000"));
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付：");
        } else if ("HAVE_SENT_THE_SINGLE".equals(bsOrderBean.getJourneyStatus())) {//HAVE_SENT_THE_SINGLE
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已派单");
            tripStatus2.setText("已派单");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            changesFrame.setVisibility(View.VISIBLE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付：");
        } else if ("HAVA_CHECK".equals(bsOrderBean.getJourneyStatus())) {//HAVA_CHECK
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已核验");
            tripStatus2.setText("已核验");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付：");
        } else if ("ON_THE_ROAD".equals(bsOrderBean.getJourneyStatus())) {//ON_THE_ROAD
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("行程中");
            tripStatus2.setText("行程中");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付：");
        } else if ("FINISH".equals(bsOrderBean.getJourneyStatus())) {//FINISH
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已完成");
            tripStatus2.setText("已完成");
            j_status.setTextColor(Color.parseColor("#999999"));
            tripStatus2.setTextColor(Color.parseColor("#999999"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.VISIBLE);
            tripPriceTip.setText("已支付：");
        } else if ("NOT_BY_BUS".equals(bsOrderBean.getJourneyStatus())) {//NOT_BY_BUS
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("未乘车");
            tripStatus2.setText("未乘车");
            j_status.setTextColor(Color.parseColor("#1E71F7"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.VISIBLE);
            reBookFrame.setVisibility(View.GONE);
            tripPriceTip.setText("已支付：");
        } else if ("CANCEL".equals(bsOrderBean.getJourneyStatus())) {//CANCEL
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("已取消");
            tripStatus2.setText("已取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            tripStatus2.setTextColor(Color.parseColor("#1E71F7"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            if (TextUtils.isEmpty(bsOrderBean.getDriverName())) {
                statusFrame.setVisibility(View.GONE);
            } else {
                statusFrame.setVisibility(View.VISIBLE);
            }

            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
        } else if ("SYS_CANCEL".equals(bsOrderBean.getJourneyStatus())) {//SYS_CANCEL
            statusFrame.setVisibility(View.VISIBLE);
            j_status.setText("系统取消");
            tripStatus2.setText("系统取消");
            j_status.setTextColor(Color.parseColor("#FF0000"));
            tripStatus2.setTextColor(Color.parseColor("#FF0000"));
            j_name.setText(bsOrderBean.getDriverName());
            j_color.setText(bsOrderBean.getColor());
            j_carNum.setText(bsOrderBean.getBusNumber());
            j_carType.setText(bsOrderBean.getCarTypeStr());
            j_phone.setText(bsOrderBean.getDriverPhone());
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
        } else {
            // An unknown or null status shows -- in grey.
            tripStatus2.setText("--");
            tripStatus2.setTextColor(Color.parseColor("#999999"));
            statusFrame.setVisibility(View.GONE);
            cancelFrame.setVisibility(View.GONE);
            nowTime.setVisibility(View.GONE);
            reBookFrame.setVisibility(View.GONE);
        }
    }

    /**
     * 支付宝支付返回信息处理
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the thread that created mHandler, which is the one the activity was constructed
        // on, so the toast and refresh run there. Only resultStatus is checked. "9000" counts as
        // success and refreshes the order. Every other value, including null, shows a failure
        // toast and leaves the page as it is.
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");
                onRefresh();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

    /**
     * Refreshes each time the page returns to the foreground, for example after the WeChat app or
     * a rebook screen closes, so the status stays current. The api check skips this while the
     * service does not exist yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (api != null) {
            onRefresh();
        }
    }
}
