/*
 * Fetches one bus order by the "orderId" extra and fills the payment summary from it. initViews
 * reads the id before initData sends busOrder. The response is kept in orderBean, which lookOrder
 * later reads to open the trip details. That button therefore does nothing while the request is
 * pending or after the request returned null.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.BsOrderBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityOrderBusCompleteBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;

/**
 * Payment-complete page of a bus ticket: order number, line, stops, departure time, bus trip
 * number and paid amount for the "orderId" extra. Back, toolbar and home all go to MainActivity.
 */
@Route(path = "/ticket/OrderCompleteBusActivity")
public class OrderCompleteBusActivity extends BaseActivity {

    /**
     * Read from the extras in initViews and passed unchanged as the busOrder argument.
     */
    String orderId;
    Toolbar toolbar;
    TextView toolbarText;
    TextView orderNumber;//订单编号：
    TextView orderLine;//路线：
    TextView orderTv1; //上车站
    TextView orderTv2;
    TextView orderTv3; //下车站
    TextView orderTv4;
    TextView orderData;
    TextView orderPrice;
    TextView orderIdTv;//班次

    /**
     * Null until busOrder answers; it is set to the response even when the response is null.
     */
    private BsOrderBean orderBean;
    private ActivityOrderBusCompleteBinding binding;

    @Override
    protected void initViewBinding() {
        binding = ActivityOrderBusCompleteBinding.inflate(getLayoutInflater());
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
        orderIdTv = binding.orderId;
        binding.backHome.setOnClickListener(v -> backHome());
        binding.lookOrder.setOnClickListener(v -> lookOrder());
    }

    void backHome() {
        jumpToActivity("/ticket/MainActivity");
    }

    /**
     * Opens the bus trip details; does nothing until the order has loaded.
     */
    void lookOrder() {
        if (orderBean == null) {
            return;
        }
        // Passes the order's id as a string, fixes the car type to BUS and sets home to "true" for
        // the details page.
        ARouter.getInstance().build("/ticket/BusTripDetailsActivity")
                .withString("id", String.valueOf(orderBean.getId()))
                .withString("carType", "BUS")
                .withString("home", "true")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("支付完成");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> backHome());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        orderId = getStringArg("orderId");
        // Labels the two stop markers for boarding and getting off.
        binding.mpvCircleView1.setText("上车站");
        binding.mpvCircleView2.setText("下车站");
    }

    @Override
    protected void initData() {
        // The request is bound to the activity's lifecycle, runs on the IO scheduler and delivers
        // its result on the main thread, so onSuccess can set the views directly.
        Service api = RetrofitHelper.createApi(Service.class);
        api.busOrder(orderId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BsOrderBean>() {
                    @Override
                    public void onSuccess(BsOrderBean o) {
                        orderBean = o;
                        if (orderBean == null) {
                            return;
                        }
                        orderNumber.setText("订单编号：" + orderBean.getOrderNo());
                        orderLine.setText("路线：" + orderBean.getCircuitName());
                        orderIdTv.setText("班次：" + orderBean.getWorkingNo());
                        orderTv1.setText(orderBean.getStartPointName());
                        // The detail line under each stop name is hidden, not left blank, when the
                        // order has no detail; see showDetail.
                        showDetail(orderTv2, orderBean.getStartPointNameDetail());
                        orderTv3.setText(orderBean.getEndPointName());
                        showDetail(orderTv4, orderBean.getEndPointNameDetail());
                        // A bus leaves at the trip's working time; on a parse failure the layout
                        // text stays.
                        if (!TextUtils.isEmpty(orderBean.getWoringDateTime())) {
                            try {
                                orderData.setText("出发时间：" + TimeUtils.getAllFormat(orderBean.getWoringDateTime()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The actual price goes through Double.valueOf and is printed with two
                        // decimals, so an amount of 12.5 reads 已支付：12.50元.
                        orderPrice.setText("已支付：" + String.format("%.2f", Double.valueOf(orderBean.getActualPrice())) + "元");
                    }
                });
    }

    /**
     * Sets visibility in both branches, so the result does not depend on the view's previous
     * state.
     */
    private void showDetail(TextView tv, String detail) {
        if (TextUtils.isEmpty(detail)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(detail);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then backHome opens MainActivity.
        super.onBackPressed();
        backHome();
    }
}
