/*
 * Shows a bus order confirmation built from a JSON `confirm` routing argument, asks the server to
 * price it, then creates the order and lets the user pay by account balance, Alipay or WeChat.
 * `refresh` needs `api`, `confirmBean` and `pay_price` to exist before it runs; `initData`,
 * `initToolbar` and `initSheet` set them. Creating an order fills the shared `orderCode` and
 * `orderId`, which every payment handler and the completion navigation then read. Payment results
 * come back three ways: the balance call's Boolean, the Alipay result map posted to `mHandler`,
 * and a `PayResultBean` delivered over EventBus to `handlePayMessage`.
 */
package com.talvofen.ticket.module.order;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ScreenUtils;
import com.app.common.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.AddOrderBean;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.Confirm;
import com.talvofen.ticket.bean.ConfirmBusResult;
import com.talvofen.ticket.bean.ConfirmResultBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.PayResultBean;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityConfirmOrderBinding;
import com.talvofen.ticket.widget.BottomPopup;
import com.talvofen.ticket.widget.CommonDialog;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lifecycle hooks come from BaseActivity, and all server calls are bound to this activity's
 * lifecycle through bindToLifecycle.
 */
public class ConfirmOrderActivity extends BaseActivity {

    private IWXAPI iwxapi;
    private ActivityConfirmOrderBinding binding;
    /**
     * Tag placed on Alipay result messages; `mHandler` does not check `what`, so it handles every
     * message it gets as an Alipay result.
     */
    private static int SDK_PAY_FLAG = 1;
    private TextView startTv,startTv1,startTv2;
    private TextView endTv,endTv1,endTv2;
    private TextView orderDate;
    private TextView orderDate1;
    private TextView orderPrice;

    TextView pay_price;
    private TextView userName,userNumber,priceTv;
    private ImageView orderIv;
    private RecyclerView pgRy;
    private PassengersAdapter passengersAdapter;
    private RelativeLayout child_frame ,new_frame;
    private TextView remark_tv,child_ticket_title,child_num,order_coupon,adult_ticket_title ,adult_num,order_new,pick_tv;
    private String isUserCoupon = "n";
    private int userCouponId = 0; //优惠券id
    /**
     * Parsed from the `confirm` JSON; it is the request body for both pricing and order creation,
     * and is serialized again for the price-detail popup.
     */
    private Confirm confirmBean;
    /**
     * Server pricing result; it stays null until `refresh` succeeds, so the price popup opened
     * before that receives the JSON of null.
     */
    private ConfirmResultBean confirmResultBean;
    private BottomPopup popup;
    private BottomSheetDialog bottomSheetDialog,pickBottomSheetDialog;
    private Service api;
    /**
     * ARouter injects these from the launching route's extras; `confirm` must be JSON that Gson
     * can map onto Confirm.
     */
    @Autowired
    String confirm,startName,endName,date;
    /**
     * Unit prices shown in the ticket breakdown; they are only printed beside the ticket counts,
     * never multiplied here.
     */
    @Autowired
    double childPrice,adultPrice;

    private double distance;
    /**
     * Built as start and end names joined by a dash, e.g. start "A" and end "B" give "A-B".
     */
    private String circuitName;
    /**
     * Both stay null until an order-creation call succeeds; every payment option sends
     * `orderCode`, and every route to the completion page passes `orderId`.
     */
    String orderCode,orderId;
    @Override
    protected void initViewBinding() {
        binding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startTv = binding.startTv;
        startTv1 = binding.startTv1;
        startTv2 = binding.startTv2;
        endTv = binding.endTv;
        endTv1 = binding.endTv1;
        endTv2 = binding.endTv2;
        orderDate = binding.orderDate;
        orderDate1 = binding.orderDate1;
        orderPrice = binding.orderPrice;
        userName = binding.userName;
        userNumber = binding.userNumber;
        priceTv = binding.priceTv;
        orderIv = binding.orderIv;
        pgRy = binding.pgRy;
        remark_tv = binding.remarkTv;
        child_ticket_title = binding.childTicketTitle;
        child_num = binding.childNum;
        child_frame = binding.childFrame;
        adult_ticket_title = binding.adultTicketTitle;
        adult_num = binding.adultNum;
        order_coupon = binding.orderCoupon;
        new_frame = binding.newFrame;
        order_new = binding.orderNew;
        pick_tv = binding.pickTv;
        binding.pay.setOnClickListener(listener);
        binding.back.setOnClickListener(listener);
        binding.buyTv.setOnClickListener(listener);
        pick_tv.setOnClickListener(listener);
        binding.paySure.setOnClickListener(listener);
        binding.priceDetails.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };
    /**
     * Dispatches on view id. The `pay` case creates the order the same way `goPay` does, but
     * without a loading dialog and without the duplicate-order check.
     */
    private void onActions(View v) {
        switch (v.getId()){
            case R.id.pay:
                api.add(confirmBean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<AddOrderBean>() {
                            @Override
                            public void onSuccess(AddOrderBean bean) {
                                if (bean != null){
                                    orderCode = bean.getOrderNo();
                                    orderId = String.valueOf(bean.getId());
                                    if (!bottomSheetDialog.isShowing()) {
                                        bottomSheetDialog.show();
                                    }
                                }
                            }
                        });

            break;
        // Opens the purchase-notice web page, selected by the `reqType` extra.
        case R.id.buy_tv:
            ARouter.getInstance()
                .build("/ticket/WebViewActivity")
                .withString("reqType",Constant.BUYNOTICE)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();

        break;
        // A new popup is built on each click from the JSON of both beans, so it always reflects
        // the latest pricing result.
        case R.id.price_details:
            popup = new BottomPopup(this, new Gson().toJson(confirmResultBean),new Gson().toJson(confirmBean),childPrice,adultPrice);
            popup.setWidth(ScreenUtils.getScreenWidth());
            popup.showPopupWindow();
            break;
        case R.id.pick_tv:
            pickTv();
            break;
        case R.id.back:
            finishOwn();
            break;
            case R.id.pay_sure:
                goPay();
                break;
        }
    }
    /**
     * Both buttons close this screen; the view-order button first opens the order list, so the
     * user can inspect the conflicting order.
     */
    private void showOrderDialog(String msg) {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle("提示");
        commonDialog.setMessage(msg);
        commonDialog.setNoOnclickListener("查看订单",
                new CommonDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        jumpToActivity("/ticket/OrderActivity");
                        finishOwn();
                    }
                });
        commonDialog.setYesOnclickListener("修改订单",
                new CommonDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        finishOwn();
                    }
                });
        commonDialog.show();
    }

    /**
     * Parses the route JSON into `confirmBean` and fills the route, passengers and remark views.
     * Point type "CONVENTION" hides the detail address lines; any other type shows the detailed
     * start and end addresses from the bean.
     */
    @Override
    protected void initToolbar() {

        confirmBean = new Gson().fromJson(confirm,Confirm.class);
        startTv.setText(startName);
        endTv.setText(endName);
        startTv1.setText(confirmBean.getStartPointName());
        if (confirmBean.getPointType().equals("CONVENTION")){//固定点乘车
            startTv2.setVisibility(View.GONE);
        }else {
            startTv2.setVisibility(View.VISIBLE);
            startTv2.setText(confirmBean.getStartPointNameDetail());
        }
        endTv1.setText(confirmBean.getEndPointName());
        if (confirmBean.getPointType().equals("CONVENTION")){//固定点乘车
            endTv2.setVisibility(View.GONE);
        }else {
            endTv2.setVisibility(View.VISIBLE);
            endTv2.setText(confirmBean.getEndPointNameDetail());
        }

        distance = confirmBean.getDistance();
        orderDate.setText(date);
        orderIv.setBackgroundResource(R.drawable.xiaoche);

        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        pgRy.setLayoutManager(manager);
        // The "gone" flag passed to the adapter selects its display mode for this read-only
        // passenger list.
        List<OrderPassengerListBean> pList = confirmBean.getPassengerList();
        passengersAdapter = new PassengersAdapter(this,pList,"gone");
        pgRy.setAdapter(passengersAdapter);

        // An empty or null remark leaves the view's layout text unchanged.
        String  remark = confirmBean.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            remark_tv.setText(remark);
        }
    }

    /**
     * Registers with EventBus so `handlePayMessage` can receive WeChat payment results;
     * `onDestroy` unregisters. The WeChat API object is created and registered before the payment
     * sheet that uses it is built.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        circuitName = startName + "-" + endName;
        iwxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        initSheet();
    }
    /**
     * Builds the payment sheet. Back presses do not cancel it, but an outside touch does, and any
     * dismissal, from the back icon or an outside touch, runs the dismiss listener. That listener
     * sends the user to the order list and finishes this screen.
     */
    private void initSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
        ImageView ivBack = bottomView.findViewById(R.id.back_iv);
        // Kept as a field so `refresh` can write the payable amount into the sheet; it must be set
        // before `refresh`'s result arrives.
        pay_price = bottomView.findViewById(R.id.pay_price);

        RelativeLayout pay_money = bottomView.findViewById(R.id.pay_money);
        RelativeLayout pay_zfb = bottomView.findViewById(R.id.pay_zfb);
        RelativeLayout pay_wx = bottomView.findViewById(R.id.pay_wx);

        bottomSheetDialog.setContentView(bottomView);
        bottomSheetDialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        jumpToActivity("/ticket/OrderActivity");
                        finishOwn();
                    }
                });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Pays from the account balance; a true response opens the completion page with `orderId`,
        // and a false one only shows a failure toast, leaving the sheet open.
        pay_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                api.payBalance("BUSINESS_CAR",orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean s) {
                             if (s){
                                 //跳转订单完成页面
                                 ARouter.getInstance()
                                         .build("/ticket/OrderCompleteActivity")
                                         .withString("orderId", orderId)
                                         .withTransition(R.anim.right_in, R.anim.left_out)
                                         .navigation();
                             }else {
                                 ToastUtils.showShort("支付失败");
                             }
                            }
                        });
            }
        });
        // Alipay payment. An empty or null `orderCode` stops here with a toast instead of calling
        // the server.
        pay_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderCode)){
                    ToastUtils.showShort("不存在订单号");
                }else {
                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    // The server returns the signed pay string. PayTask.payV2 blocks until the
                    // Alipay flow ends, so it runs on a new thread, and its result map is posted
                    // to `mHandler` to be handled on the main thread.
                    api.bsAlipay("BUSINESS_CAR",orderCode)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<AlipayBean>() {
                                @Override
                                public void onSuccess(AlipayBean response) {
                                    if (response != null){
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                                                Map<String,String> result = alipay.payV2(response.getPayInfo(),true);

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
        // WeChat payment. The server's prepay fields are copied one by one into a PayReq and
        // handed to the WeChat app; the outcome arrives later as a `PayResultBean` on EventBus,
        // not in this callback.
        pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                api.bsWxpay("BUSINESS_CAR",orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(WxPayBean bean) {
                                if (bean != null){

                                    PayReq request = new PayReq();
                                    request.appId = bean.getAppid();
                                    request.partnerId = bean.getPartnerid();
                                    request.prepayId= bean.getPrepayid();
                                    request.packageValue = bean.getPackageDesc();
                                    request.nonceStr= bean.getNoncestr();
                                    request.timeStamp= bean.getTimestamp();
                                    request.sign= bean.getSign();
                                    iwxapi.sendReq(request);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Runs on the main thread. It wraps the Alipay result map in PayResult. Status "9000" shows a
     * success toast and opens the completion page with `orderId`; any other status, including
     * null, shows a failure toast and opens the main screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            PayResult payResult = new PayResult((Map<String,String>)msg.obj);
            //获取回调信息
            payResult.getResult();
            //判断支付状态
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus,"9000")){
                ToastUtils.showShort("支付成功");
                //跳转订单完成页面
                ARouter.getInstance()
                        .build("/ticket/OrderCompleteActivity")
                        .withString("orderId", orderId)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }else {
                ToastUtils.showShort("支付失败");
                jumpToActivity("/ticket/MainActivity");
            }
        }
    };
    /**
     * The Retrofit service must exist before `refresh` or any click handler uses `api`.
     */
    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        refresh();
    }

    /**
     * Sends `confirmBean` to the pricing endpoint and fills the price views. Amounts use two
     * decimals, so an actual price of 12.5 shows as "12.50元" in both the page and the payment
     * sheet.
     */
    public void refresh() {

        api.confirm(confirmBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ConfirmResultBean>() {
                    @Override
                    public void onSuccess(ConfirmResultBean bean) {
                        confirmResultBean = bean;
                        if (confirmResultBean != null){
                            priceTv.setText(String.format("%.2f", confirmResultBean.getActualPrice()) + "元");
                            pay_price.setText(String.format("%.2f", confirmResultBean.getActualPrice()) + "元");
                            pick_tv.setText(String.format("%.2f", confirmResultBean.getPickUpPrice()) + "元");
                            // The adult count comes from the server result, but the child count
                            // below comes from `confirmBean`; e.g. adultPrice 30 with count 2
                            // shows "30.00元 * 2张".
                            adult_num.setText(String.format("%.2f", adultPrice) + "元"  + " * " +  confirmResultBean.getAdultCount() + "张" );//成人票
                            if (confirmBean.getChildrenCount() == 0){//无儿童
                                child_frame.setVisibility(View.GONE);
                            }else {
                                child_frame.setVisibility(View.VISIBLE);
                                child_num.setText(String.format("%.2f", childPrice) + "元"  + " * " +  confirmBean.getChildrenCount() + "张" );//儿童票
                            }
                            // With a coupon name set, the name is shown first. If the server list
                            // has an entry whose id equals the bean's coupon id, the name is
                            // replaced by that entry's name and amount, e.g. "name -5.00元"; with
                            // several matches, the last one wins.
                            String couponName = confirmBean.getCouponName();
                            if (!TextUtils.isEmpty(couponName)){
                                order_coupon.setText(couponName);

                                int couponId = confirmBean.getUserCouponId();
                                List<ConfirmBusResult.UserCouponDTOListBean> couponDTOList = confirmResultBean.getUserCouponDTOList();
                                if (couponDTOList != null && couponDTOList.size() != 0){
                                    for (int j = 0; j < couponDTOList.size(); j++) {
                                        if (couponDTOList.get(j).getId() == couponId){
                                            order_coupon.setText(couponDTOList.get(j).getCouponInfoName()  + " -"  + String.format("%.2f", couponDTOList.get(j).getCouponPrice()) + "元");
                                        }
                                    }
                                }
                            }else {
                                order_coupon.setText("暂不使用优惠券");
                            }
                            // A route discount of exactly 0 hides its row; otherwise it is shown
                            // negated, e.g. 3 becomes "-3.00元".
                            double couponPrice = confirmResultBean.getCircuitDiscountPrice();
                            if (couponPrice == 0){
                                new_frame.setVisibility(View.GONE);
                            }else {
                                new_frame.setVisibility(View.VISIBLE);
                                order_new.setText("-" + String.format("%.2f", couponPrice) + "元");
                            }
                        }
                    }
                });
    }

    /**
     * Matches the register call in `initViews`, so EventBus stops delivering to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the pickup-fee sheet only on first use; later calls only show it again. The fee text
     * is fetched once, so reopening does not ask the server again.
     */
    public void pickTv(){
        if (pickBottomSheetDialog == null) {
            pickBottomSheetDialog = new BottomSheetDialog(this);
            pickBottomSheetDialog.setCancelable(false);
            pickBottomSheetDialog.setCanceledOnTouchOutside(true);
            View bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_free, null);
            ImageView ivBack = bottomView.findViewById(R.id.back_iv);
            TextView free_tv = bottomView.findViewById(R.id.free_tv);
            TextView content = bottomView.findViewById(R.id.content);
            // The explanation is put together in three pieces: plain text, a clickable notice
            // link, then closing text. Appending keeps them in order.
            content.setText("您可以自由选择上车点、下车点。" +
                    "如果您所选地点与所在区域免费接送中心点距离超过1公里，则需要支付服务费（中心点位置可参照");
            SpannableString spannableString3 = new SpannableString("《购票须知》");
            spannableString3.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //跳转购票须知
                    ARouter.getInstance()
                            .build("/ticket/WebViewActivity")
                            .withString("reqType",Constant.BUYNOTICE)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3C81F8"));
                }
            }, 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.append(spannableString3);
            // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
            content.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableString spannableString4 = new SpannableString("内容）。选择“固定点乘车”不收取服务费。如有疑问请拨打客服电话:0000-1234567。");
            content.append(spannableString4);

                ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickBottomSheetDialog.dismiss();
                }
            });
            pickBottomSheetDialog.setContentView(bottomView);

            // Fetches the per-kilometre charge by key; the fee sentence appears only after the
            // response arrives, e.g. "2" is inserted as the amount per extra kilometre.
            api.set("bussinessPickUpCharge")
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<String>() {
                        @Override
                        public void onSuccess(String s) {
                            free_tv.setText("每超出1公里则需要增加" + s + "元服务费，与基本乘车费一起结算，超出部分不足1公里的按1公里计算。"
                            );
                        }
                    });
        }
        if (!pickBottomSheetDialog.isShowing()) {
            pickBottomSheetDialog.show();
        }
    }
    /**
     * Called on the main thread for each PayResultBean posted to EventBus; it ignores the bean's
     * contents and always opens the completion page with the current `orderId`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(PayResultBean bean) {
        //跳转订单完成页面
        ARouter.getInstance()
                .build("/ticket/OrderCompleteActivity")
                .withString("orderId", orderId)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    /**
     * Creates the order behind a loading dialog, then opens the payment sheet with `orderCode` and
     * `orderId` filled in. The dialog is closed on completion or error.
     */
    public void goPay() {
        LoadingDialog.show(this, "正在创建订单…", true);
        api.add(confirmBean)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RxSubscriber<AddOrderBean>() {
                @Override
                public void onSuccess(AddOrderBean bean) {
                    if (bean != null){
                        orderCode = bean.getOrderNo();
                        orderId = String.valueOf(bean.getId());
                        if (!bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.show();
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    LoadingDialog.disappear();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    LoadingDialog.disappear();
                }

                // A failure message ending with the same-time duplicate-order text opens the
                // view-or-modify dialog; any other failure goes to the default handling.
                @Override
                public void onFail(String e) {
                    if (e.endsWith("存在相同时间订单，请仔细核对订单信息，避免乘客在同一时间内产生重复坐车！")) {
                        showOrderDialog(e);
                    } else {
                        super.onFail(e);
                    }
                }

            });
    }
}
