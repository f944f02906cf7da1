/*
 * Confirms and pays for a bus ticket order. Route strings injected by ARouter, the passenger list
 * and the child count are sent to confirmBus to get prices, and the answer is drawn on screen. The
 * same call is repeated whenever the passengers or the child count change. Pressing pay creates
 * the order with addBus, stores its code and id, and opens a bottom-sheet payment dialog offering
 * balance, Alipay or WeChat payment. EventBus brings passenger-list edits, the chosen coupon and a
 * payment-result event back into this screen. The api field must be set in initData before any
 * refresh or click reaches the network.
 */
package com.talvofen.ticket.module.order;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.BusAddBean;
import com.talvofen.ticket.bean.ConfirmBusBean;
import com.talvofen.ticket.bean.ConfirmBusResult;
import com.talvofen.ticket.bean.CouponMsg;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.PayResultBean;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityConfirmOrderBusBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ticket/ConfirmOrderBusActivity")
public class ConfirmOrderBusActivity extends BaseActivity {
    /**
     * View references copied out of the binding in initViewBinding, so they are null until that
     * method has run.
     */
    private TextView startTv, startTv1, startTv2, endTv, endTv1, endTv2, orderDate, orderDate1,
            orderPrice, userName, userNumber, pickTv, priceTv,orderCoupon, mpv_circle_view1, mpv_circle_view2,
            childTicketTitle, childNum;
    private RelativeLayout planTime, nowTime, busId, pickFrame;
    private TextView busTv2;
    TextView pay_price;
    /**
     * Payment sheet built once by initSheet; closing it in any way sends the user to the order
     * list and finishes this screen.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog pickBottomSheetDialog;
    /**
     * Tag placed on the message that carries the Alipay result map to mHandler.
     */
    private static int SDK_PAY_FLAG = 1;
    private IWXAPI iwxapi;
    private PassengersAdapter passengersAdapter;
    /**
     * Stays "n" until a CouponMsg arrives, and is sent with the order in addBus.
     */
    private String isUserCoupon = "n";
    /**
     * Id of the chosen coupon, 0 until a CouponMsg sets it.
     */
    private int userCouponId = 0;
    private ActivityConfirmOrderBusBinding binding;
    private Service api;
    private RecyclerView pgRy;
    private View line;
    private TextView orderTime1;
    private ImageView orderIv;
    /**
     * These route fields are package-private so the generated injector in the same package can
     * write them from the Intent extras.
     */
    @Autowired
    String circuitName;
    @Autowired
    String startPointName;
    @Autowired
    String endPointName;
    @Autowired
    String workingId;
    @Autowired
    String startPointLatitude;
    @Autowired
    String startPointLongitude;
    @Autowired
    String endPointLatitude;
    @Autowired
    String endPointLongitude;
    /**
     * Latest pricing answer accepted by refresh; null until the first success, and both the pay
     * click and the coupon click check it first.
     */
    private ConfirmBusResult confirmBusResult;
    /**
     * Filled only after addBus succeeds; the three payment handlers read them, so a payment
     * started earlier sends null.
     */
    String orderCode;
    String orderId;
    /**
     * One list instance is shared by the adapter and by every request bean, and it is changed in
     * place with clear, add and remove, so the adapter always shows its current contents.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();
    /**
     * Number of child tickets, kept at zero or above by the guard on child_del.
     */
    private int childTicketNumber = 0;
    /**
     * Incremented by each refresh so that only the newest pricing answer is applied.
     */
    private int refreshGeneration = 0;

    @Override
    protected void initViewBinding() {
        // The binding's root must be set as content before the view fields below are read from it.
        binding = ActivityConfirmOrderBusBinding.inflate(getLayoutInflater());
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
        pickTv = binding.pickTv;
        priceTv = binding.priceTv;
        planTime = binding.planTime;
        nowTime = binding.nowTime;
        busId = binding.busId;
        busTv2 = binding.busTv2;
        pickFrame = binding.pickFrame;
        line = binding.line;
        orderTime1 = binding.orderTime1;
        orderCoupon = binding.orderCoupon;
        orderIv = binding.orderIv;
        mpv_circle_view1 = binding.mpvCircleView1;
        mpv_circle_view2 = binding.mpvCircleView2;
        pgRy = binding.pgRy;
        childNum = binding.childNum;
        childTicketTitle =  binding.childTicketTitle;
        // Every clickable view shares one listener, which hands the view to onActions to dispatch
        // on its id.
        binding.pay.setOnClickListener(listener);
        binding.back.setOnClickListener(listener);
        binding.buyTv.setOnClickListener(listener);
        pickTv.setOnClickListener(listener);
        binding.couponFrame.setOnClickListener(listener);
        binding.addPg.setOnClickListener(listener);
        binding.childDel.setOnClickListener(listener);
        binding.childAdd.setOnClickListener(listener);
    }
    /**
     * Field initialisers run while the activity is constructed, so this listener already exists
     * when initViewBinding attaches it.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };

    private void onActions(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.pick_tv:
                // The pick-up dialog is built lazily on the first tap and reused afterwards; it
                // only shows the dialog_free layout.
                if (pickBottomSheetDialog == null) {
                    pickBottomSheetDialog = new BottomSheetDialog(this);
                    pickBottomSheetDialog.setCancelable(false);
                    pickBottomSheetDialog.setCanceledOnTouchOutside(true);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_free, null);
                    pickBottomSheetDialog.setContentView(view1);
                }
                if (!pickBottomSheetDialog.isShowing()) {
                    pickBottomSheetDialog.show();
                }
                break;
            case R.id.buy_tv:
                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", Constant.BUYNOTICE)
                        .withTransition(R.anim.right_in,R.anim.left_out)
                        .navigation();
                break;
            case R.id.coupon_frame:
                if (confirmBusResult != null) {
                    // The coupon list goes to UseCouponActivity as a JSON string, and only when it
                    // is non-empty; the chosen coupon returns later through handleCouponMessage.
                    List<ConfirmBusResult.UserCouponDTOListBean> userCouponDTOList = confirmBusResult.getUserCouponDTOList();
                    if (userCouponDTOList != null && userCouponDTOList.size() != 0) {
                        Gson gson = new Gson();
                        String s = gson.toJson(userCouponDTOList);
                        ARouter.getInstance().build("/ticket/UseCouponActivity")
                                .withString("json", s)
                                .withTransition(R.anim.right_in,R.anim.left_out)
                                .navigation();
                    }
                }
                break;
            case R.id.pay:
                // Without a pricing result there is nothing to order, so the tap is ignored.
                if (confirmBusResult == null) {
                    break;
                }
                // Route names and the working id come from the server's pricing answer rather than
                // from the injected extras, with the current passengers, child count and coupon
                // choice added.
                BusAddBean bean = new BusAddBean();
                bean.setCircuitName(confirmBusResult.getCircuitName());
                bean.setStartPointName(confirmBusResult.getStartPointName());
                bean.setEndPointName(confirmBusResult.getEndPointName());
                bean.setIsUserCoupon(isUserCoupon);
                bean.setUserCouponId(userCouponId);
                bean.setWorkingId(confirmBusResult.getWorkingId());
                bean.setPassengerList(passengers);
                bean.setChildrenCount(childTicketNumber);
                // bindToLifecycle ends the subscription with the activity, so a late reply cannot
                // touch destroyed views.
                api.addBus(bean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<AddBusOrder>() {
                            @Override
                            public void onSuccess(AddBusOrder order) {
                                if (order != null) {
                                    orderCode = order.getOrderNo();
                                    orderId = String.valueOf(order.getId());
                                    // The order code and id are stored before the sheet appears,
                                    // so whichever payment the user picks can use them.
                                    if (!bottomSheetDialog.isShowing()){
                                        bottomSheetDialog.show();
                                    }
                                }
                            }
                        });
                break;
            case R.id.back:
                finishOwn();
                break;
            case R.id.add_pg:
                ARouter.getInstance().build("/ticket/PassengersActivity")
                        .withString("type", "edit")
                        .withTransition(R.anim.right_in,R.anim.left_out).navigation();
                break;
            case R.id.child_add:
                // The count is raised first, then shown, then repriced; for example 0 becomes 1,
                // the label reads "1" and refresh sends childrenCount 1.
                int i = ++childTicketNumber;
                childNum.setText(String.valueOf(i));
                refresh();
                break;
            case R.id.child_del:
                // Decrementing only above zero keeps the count from going negative; at 0 the tap
                // does nothing.
                if (childTicketNumber > 0) {
                    int i1 = --childTicketNumber;
                    childNum.setText(String.valueOf(i1));
                    refresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initToolbar() {
        // The shared header layout is reused: its first start and end labels become a fixed title
        // and the start and end point names, and the spare labels are hidden.
        startTv.setVisibility(View.GONE);
        endTv.setText("巴士");
        startTv1.setText(startPointName);
        startTv2.setVisibility(View.GONE);
        endTv1.setText(endPointName);
        endTv2.setVisibility(View.GONE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the three @Subscribe handlers only run
        // while this screen exists.
        EventBus.getDefault().register(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // The sheet is built here, before any pay tap can succeed, because the addBus callback
        // calls isShowing on it without a null check.
        initSheet();
        pickFrame.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        orderTime1.setText("出发时间：");
        orderIv.setBackgroundResource(R.drawable.bashi_a);
        Toast makeText = Toast.makeText(ConfirmOrderBusActivity.this, "发车前3小时内，将不予退票哦", Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        mpv_circle_view1.setText("上车站");
        mpv_circle_view2.setText("下车站");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pgRy.setLayoutManager(linearLayoutManager);
        // The adapter holds the passengers list itself, so notifyDataSetChanged is enough after
        // the list is changed in place.
        passengersAdapter = new PassengersAdapter(this, passengers,"gone");
        pgRy.setAdapter(passengersAdapter);
        passengersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the delete button of a row reacts; its passenger is removed by position,
                // and the rest are repriced.
                if (id == R.id.del_pg) {
                    passengers.remove(position);
                    passengersAdapter.notifyDataSetChanged();
                    refresh();
                }
            }
        });
    }

    private void initSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // pay_price is stored in a field because refresh and handleCouponMessage write the amount
        // into this sheet later.
        View viewD = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);
        ImageView backIv = viewD.findViewById(R.id.back_iv);
         pay_price  = viewD.findViewById(R.id.pay_price);
        RelativeLayout pay_money = viewD.findViewById(R.id.pay_money);
        RelativeLayout pay_zfb = viewD.findViewById(R.id.pay_zfb);
        RelativeLayout pay_wx = viewD.findViewById(R.id.pay_wx);
        bottomSheetDialog.setContentView(viewD);
        // Tapping the back icon or outside the sheet both end here, opening the order list and
        // closing this screen.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                jumpToActivity("/ticket/OrderActivity");
                finishOwn();
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        pay_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment returns a Boolean: true opens the completion screen with orderId
                // while this screen stays open, and false only shows a failure toast.
                api.payBalance("BUS",orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    ARouter.getInstance().build("/ticket/OrderCompleteBusActivity")
                                            .withString("orderId",orderId)
                                            .withTransition(R.anim.right_in,R.anim.left_out)
                                            .navigation();
                                } else {
                                    ToastUtils.showShort("支付失败");
                                }
                            }
                        });
            }
        });
        pay_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Alipay needs an order code, so a null or empty code stops here with a toast
                    // and no request.
                    if (TextUtils.isEmpty(orderCode)) {
                        ToastUtils.showShort("不存在订单号");
                    } else {
                        if (!bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        api.bsAlipay("BUS",orderCode)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<AlipayBean>() {
                                    @Override
                                    public void onSuccess(final AlipayBean response) {
                                        if (response != null) {
                                            // The result map from payV2 is passed back as a
                                            // Message, so mHandler does the UI work instead of the
                                            // worker thread.
                                            Runnable payRunnable = new Runnable() {
                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(ConfirmOrderBusActivity.this);
                                                    Map<String, String> result = alipay.payV2(response.getPayInfo(), true);
                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };
                                            // 必须异步调用
                                            Thread payThread = new Thread(payRunnable);
                                            payThread.start();
                                        }

                                    }
                                });
                    }

            }
        });
        pay_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                // WeChat payment copies the server's signed fields one by one into a PayReq and
                // hands it to the SDK; this method does not wait for an outcome.
                api.bsWxpay("BUS",orderCode)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(WxPayBean bean) {
                                if (bean != null) {
                                    PayReq request = new PayReq();
                                    request.appId = bean.getAppid();
                                    request.partnerId = bean.getPartnerid();
                                    request.prepayId = bean.getPrepayid();
                                    request.packageValue = bean.getPackageDesc();
                                    request.nonceStr = bean.getNoncestr();
                                    request.timeStamp = bean.getTimestamp();
                                    request.sign = bean.getSign();
                                    iwxapi.sendReq(request);
                                }
                            }
                        });
            }
        });
    }

    /**
     * A Handler built with no Looper argument binds to the creating thread's looper, which is the
     * main thread because field initialisers run while the activity is constructed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast assumes every message here comes from the Alipay runnable, whose obj is the
            // result map from payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // Only the status string "9000" opens the completion screen and finishes; any other
            // status shows a failure toast and jumps to the main screen.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");
                ARouter.getInstance().build("/ticket/OrderCompleteBusActivity")
                        .withString("orderId",orderId)
                        .withTransition(R.anim.right_in,R.anim.left_out)
                        .navigation();
                finishOwn();
            } else {
                ToastUtils.showShort("支付失败");
                jumpToActivity("/ticket/MainActivity");
            }
        }
    };

    @Override
    protected void initData() {
        // The API is created here, and every request in this class goes through it, so it must
        // exist before refresh is called.
        api = RetrofitHelper.createApi(Service.class);
        // The first pricing request goes out with the still-empty passenger list; initPg calls
        // refresh again once passengers have loaded.
        refresh();
        initPg();
    }

    /**
     * Asks for the first page of at most 100 saved passengers to preselect who travels.
     */
    private void initPg() {
        PageBean bean = new PageBean();
        bean.setPageIndex(1);
        bean.setPageSize(100);
        api.getPassengerList(bean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<OrderPassengerListBean>>() {
                    @Override
                    public void onSuccess(List<OrderPassengerListBean> orderBeans) {
                        // Keeps the passengers whose canDeleted is "n", or the first passenger if
                        // none match; for example [A "y", B "n"] gives [B], and [A "y", C "y"]
                        // gives [A].
                        if (orderBeans != null && orderBeans.size() > 0) {
                            passengers.clear();
                            if (orderBeans.size() != 0) {
                                for (int i = 0; i < orderBeans.size(); i++) {
                                    String canDeleted = orderBeans.get(i).getCanDeleted();
                                    if (canDeleted.equals("n")) {
                                        passengers.add(orderBeans.get(i));
                                    }
                                }
                            }
                            if (passengers.size() == 0) {
                                passengers.add(orderBeans.get(0));
                            }
                            passengersAdapter.notifyDataSetChanged();
                        }
                        // The trip is repriced even when the reply is null or empty, so prices
                        // still reflect the current list.
                        refresh();
                    }
                });
    }


    /**
     * Description:刷新数据
     */
    public void refresh() {
        // Each call takes the next number, and its callback compares that number with the counter.
        // If call 1 is still in flight when call 2 raises the counter to 2, call 1's answer sees 1
        // against 2 and is skipped.
        final int generation = ++refreshGeneration;
        ConfirmBusBean bean = new ConfirmBusBean();
        bean.setCircuitName(circuitName);
        bean.setStartPointName(startPointName);
        bean.setEndPointName(endPointName);
        bean.setWorkingId(workingId);
        bean.setOrderPassengerListBeans(passengers);
        bean.setChildrenCount(childTicketNumber);
        api.confirmBus(bean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ConfirmBusResult>() {
                    @Override
                    public void onSuccess(ConfirmBusResult item) {
                        // An answer that arrives after a later refresh's request priced an older
                        // passenger list, so it is dropped.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // A null answer also replaces the stored result, which makes the pay tap
                        // do nothing until a later refresh succeeds.
                        confirmBusResult = item;
                        if (confirmBusResult != null) {
                            userName.setText(confirmBusResult.getUserName() + "      " + confirmBusResult.getMobile());
                            userNumber.setText(confirmBusResult.getCertificationCard());
                            // Amounts are shown with two decimals, so 12.5 is written as "12.50"
                            // followed by the currency suffix.
                            orderPrice.setText(String.format("%.2f", confirmBusResult.getTicketRates()) + "元");
                            priceTv.setText(String.format("%.2f", confirmBusResult.getTotalTicketRates()) + "元");
                            // pay_price is set in initSheet, which runs in initViews, so the
                            // sheet's amount follows every accepted pricing answer.
                            pay_price.setText(String.format("%.2f", confirmBusResult.getTotalTicketRates()) + "元");
                            planTime.setVisibility(View.GONE);
                            nowTime.setVisibility(View.VISIBLE);
                            // An empty departure time leaves the date untouched, and a
                            // ParseException is only logged.
                            if (!TextUtils.isEmpty(confirmBusResult.getWoringDateTime())) {
                                try {
                                    orderDate1.setText(TimeUtils.getAllFormat(confirmBusResult.getWoringDateTime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            pickTv.setText(String.format("%.2f", confirmBusResult.getPickUpPrice()) + "元");
                            // The pick-up price is drawn struck through.
                            pickTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            busId.setVisibility(View.VISIBLE);
                            busTv2.setText(confirmBusResult.getWorkingNo());
                            List<ConfirmBusResult.UserCouponDTOListBean> userCouponDTOList = confirmBusResult.getUserCouponDTOList();
                            // Each accepted answer rewrites the coupon label and the totals, but
                            // isUserCoupon and userCouponId keep whatever the last CouponMsg set.
                            if (userCouponDTOList != null && userCouponDTOList.size() != 0) {
                                orderCoupon.setText("您有可用的优惠券哦~");
                            } else {
                                orderCoupon.setText("暂无可用优惠券");
                            }
                            childTicketTitle.setText("儿童票（"+confirmBusResult.getChildTicketRates() + "元/张）");
                        }
                    }
                });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any PayResultBean, whatever it holds, opens the completion screen with the stored orderId
     * and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(PayResultBean bean) {

        ARouter.getInstance().build("/ticket/OrderCompleteBusActivity")
                .withString("orderId",orderId)
                .withTransition(R.anim.right_in,R.anim.left_out)
                .navigation();
        finishOwn();

    }

    /**
     * With isUserCoupon "n" the full total is shown; otherwise the coupon price is taken from
     * getTicketRates, so 30 minus 5 shows "25.00". This relies on confirmBusResult being set,
     * which the coupon click itself requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCouponMessage(CouponMsg msg) {

        String name = msg.getName();
        orderCoupon.setText(name);
        userCouponId = msg.getId();
        isUserCoupon = msg.getIsUserCoupon();
        if ("n".equals(isUserCoupon)) {
            priceTv.setText(String.format("%.2f",confirmBusResult.getTotalTicketRates()) + "元");
            pay_price.setText(String.format("%.2f",confirmBusResult.getTotalTicketRates()) + "元");
        } else {
            priceTv.setText(String.format("%.2f",confirmBusResult.getTicketRates() - msg.getCouponPrice()) + "元");
            pay_price.setText(String.format("%.2f",confirmBusResult.getTicketRates() - msg.getCouponPrice()) + "元");
        }
    }

    /**
     * The received passengers replace the contents of the existing list rather than the list
     * itself, keeping the adapter's reference valid before the trip is repriced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePassengerMessage(List<OrderPassengerListBean> list) {
        passengers.clear();
        passengers.addAll(list);
        passengersAdapter.notifyDataSetChanged();
        refresh();
    }

}
