/*
 * Shows a payment-completed page for one order: initData fetches the order by orderId and fills in
 * the order number, route, start and end points, travel time and amount paid. Until that response
 * arrives orderBean is null, so the view-order button does nothing; after it, the button opens
 * "/ticket/TripDetailsActivity" for that order. The back-home button, the toolbar arrow and system
 * back each route to "/ticket/MainActivity".
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.OrderBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityOrderCompleteBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;

@Route(path = "/ticket/OrderCompleteActivity")
public class OrderCompleteActivity extends BaseActivity {

    /**
     * Injected from the "orderId" Intent extra, and the only input to the order request.
     */
    @Autowired
     String orderId;
    private Toolbar toolbar;
    private TextView toolbarText;

    private TextView orderNumber;//订单编号：
    private TextView orderLine;//路线：
    private TextView orderTv1; //起点
    private TextView orderTv2;
    private TextView orderTv3; //终点
    private TextView orderTv4;

    private TextView orderData;
    private TextView orderPrice;

    /**
     * Holds the last response; it stays null until onSuccess runs, or if the server returns null.
     */
    private OrderBean orderBean;

    private ActivityOrderCompleteBinding binding;
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityOrderCompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        orderNumber = binding.orderNumber;
        orderLine = binding.orderLine;
        orderTv1 = binding.orderTv1;
        orderTv2 = binding.orderTv2;
        orderTv3 = binding.orderTv3;
        orderTv4 = binding.orderTv4;
        orderData = binding.orderData;
        orderPrice = binding.orderPrice;
        binding.backHome.setOnClickListener(v -> {
            jumpToActivity("/ticket/MainActivity");
        });
        // Opens the trip details page with the order id as text, a fixed carType of
        // "BUSINESS_CAR", home set to "true", and a right-in/left-out transition.
        binding.lookOrder.setOnClickListener(v -> {
            // Guards against a tap before the order has loaded, since the detail route needs the
            // order's id.
            if (orderBean == null) {
                return;
            }
            //订单详情数据 , 不同的订单用不同的id，都跳转到行程详情页去
            ARouter.getInstance().build("/ticket/TripDetailsActivity")
                    .withString("id", String.valueOf(orderBean.getId()))
                    .withString("carType", "BUSINESS_CAR")
                    .withString("home", "true")
                    .withTransition(R.anim.right_in, R.anim.left_out)  //转场
                    .navigation();
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        // Clearing the toolbar's own title leaves toolbarText as the heading.
        toolbarText.setText("支付完成");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            jumpToActivity("/ticket/MainActivity");
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        api.bussinessOrder(orderId)
                .compose(OrderCompleteActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean o) {
                        orderBean = o;
                        if (orderBean != null) {
                            orderNumber.setText("订单编号：" + orderBean.getOrderNo());
                            orderLine.setText("路线：" + orderBean.getCircuitName());
                            orderTv1.setText(orderBean.getStartPointName());
                            // Each detail line is removed from the layout with GONE when empty and
                            // shown otherwise.
                            if (TextUtils.isEmpty(orderBean.getStartPointNameDetail())) {
                                orderTv2.setVisibility(View.GONE);
                            } else {
                                orderTv2.setVisibility(View.VISIBLE);
                                orderTv2.setText(orderBean.getStartPointNameDetail());
                            }
                            orderTv3.setText(orderBean.getEndPointName());
                            if (TextUtils.isEmpty(orderBean.getEndPointNameDetail())) {
                                orderTv4.setVisibility(View.GONE);
                            } else {
                                orderTv4.setVisibility(View.VISIBLE);
                                orderTv4.setText(orderBean.getEndPointNameDetail());
                            }
                            // This line is written only when the plan time quantum is non-empty.
                            // Its text is getPlanDateTime, turned into a timestamp by dateToStamp
                            // and back into a full date string by getAllStampToDate. A
                            // ParseException is printed and leaves orderData unchanged.
                            if (!TextUtils.isEmpty(orderBean.getPlanTimeQuantum())) {
                                try {
                                    orderData.setText("出行时间："+TimeUtils.getAllStampToDate(TimeUtils.dateToStamp(orderBean.getPlanDateTime())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The actual price is parsed with Double.valueOf and shown to two
                            // decimals, so 12.5 becomes "已支付：12.50元"; String.format uses the
                            // default locale, so the decimal mark follows the device setting.
                            orderPrice.setText("已支付：" + String.format("%.2f",Double.valueOf(orderBean.getActualPrice())) + "元");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the app is routed to the main page.
        super.onBackPressed();
        jumpToActivity("/ticket/MainActivity");
    }
}
