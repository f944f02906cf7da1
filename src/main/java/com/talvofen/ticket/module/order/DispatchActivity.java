/*
 * Shows an order while it waits to be dispatched: a radar animation runs, and the order's route,
 * stops and time slot are fetched by orderId and shown. The toolbar's cancel action asks for
 * confirmation before it calls the server. The back arrow, system back, a successful cancel and a
 * CloseBean arriving over EventBus all route to "/ticket/MainActivity". The EventBus registration
 * and radar start in initViews are undone in onDestroy, so the two must stay paired.
 */
package com.talvofen.ticket.module.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CloseBean;
import com.talvofen.ticket.bean.OrderBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityDispatchBinding;
import com.talvofen.ticket.widget.RadarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面名称：派单中<br>
 */
@Route(path = "/ticket/DispatchActivity")
public class DispatchActivity extends BaseActivity {

    /**
     * initViewBinding assigns the views below from binding, and initToolbar and initData read
     * them, so that method has to run before either.
     */
    private Toolbar toolbar;
    private TextView toolbarText;

    private TextView dispathName1;  //线路名称前半段
    private TextView dispathName2;  //线路名称后半段

    //时间段
    private TextView dispatchTime;

    private TextView orderTv1;
    private TextView orderTv2;
    private TextView orderTv3;
    private TextView orderTv4;

    //订单对象
    private OrderBean orderBean;

    //雷达view
    private RadarView radarView;

    /**
     * ARouter injection fills this from the "orderId" Intent extra; it is null if the extra was
     * absent, and that value then goes to both server calls.
     */
    @Autowired
     String orderId;

    private ActivityDispatchBinding binding;
    /**
     * initData assigns this, and the cancel confirmation reads it again, so that dialog relies on
     * initData having run first.
     */
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityDispatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbarText = binding.toolbarText;
        dispathName1 = binding.dispathName1;
        dispathName2 = binding.dispathName2;
        dispatchTime = binding.dispatchTime;
        orderTv1 = binding.orderTv1;
        orderTv2 = binding.orderTv2;
        orderTv3 = binding.orderTv3;
        orderTv4 = binding.orderTv4;
        radarView = binding.radarView;

        // Cancelling asks for confirmation first; only the positive button sends bussinessCancel,
        // and the negative button just dismisses the dialog.
        binding.toolbarCancel.setOnClickListener(v -> {
            AlertDialog mDialog = new AlertDialog.Builder(DispatchActivity.this)
                    .setTitle("提示")
                    .setMessage("确定取消订单")
                    //设置对话框的按钮
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //确定
                            api.bussinessCancel(orderId)
                                    .compose(DispatchActivity.this.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        // Navigates home only when the server answers true; a
                                        // false result leaves the user on this page with no
                                        // message.
                                        @Override
                                        public void onSuccess(Boolean b) {
                                            if(b){
                                                ToastUtils.showShort("取消订单成功");
                                                jumpToActivity("/ticket/MainActivity");
                                            }
                                        }
                                    });
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            mDialog.show();
        });
    }

    @Override
    protected void initToolbar() {
        // Clearing the built-in title leaves toolbarText as the only visible heading.
        toolbar.setTitle(null);
        toolbarText.setText("派单中");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            jumpToActivity("/ticket/MainActivity");
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registering lets handleCloseBeanMessage receive CloseBean posts, such as the delayed one
        // from DispatchSucessActivity; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        radarView.start();
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // bindToLifecycle ties the request to this activity's lifecycle; the call runs on the io
        // scheduler and the views are updated on the main thread.
        api.bussinessOrder(orderId)
                .compose(DispatchActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean o) {
                        orderBean = o;
                        if (orderBean != null) {
                            String name = orderBean.getCircuitName();
                            // The route name fills two labels from the first two dash-separated
                            // parts: "A-B" shows A and B, and "A-B-C" shows only A and B. The
                            // contains check guarantees that index 1 exists. Limit -1 keeps a
                            // trailing empty part, so "A-" gives A and an empty second label.
                            // Without a dash the layout's labels stay.
                            if (!TextUtils.isEmpty(name) && name.contains("-")) {
                                String[] nameList = name.split("-", -1);
                                dispathName1.setText(nameList[0]);
                                dispathName2.setText(nameList[1]);
                            }
                            orderTv1.setText(orderBean.getStartPointName());
                            // Each detail line is removed from the layout with GONE when its text
                            // is empty and made visible otherwise.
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
                            // An empty time slot leaves dispatchTime at its layout text rather
                            // than blanking it.
                            if (!TextUtils.isEmpty(orderBean.getPlanTimeQuantum())) {
                                dispatchTime.setText(orderBean.getPlanTimeQuantum());
                            }
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the app is also routed to the main page.
        super.onBackPressed();
        jumpToActivity("/ticket/MainActivity");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        radarView.stop();
    }

    /**
     * Runs on the main thread whatever thread posted the CloseBean, and sends the user to the main
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseBeanMessage(CloseBean bean) {
        jumpToActivity("/ticket/MainActivity");
    }
}
