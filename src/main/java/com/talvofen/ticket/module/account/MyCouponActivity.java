/*
 * Builds the coupon screen. It inflates the layout, takes the toolbar, its title text and the
 * recycler view from the binding, titles the bar 我的优惠券, and wires the back arrow to close the
 * screen with a slide-out animation. initViews and initData have empty bodies, so nothing beyond
 * the toolbar is set up here, and the recycler view gets no layout manager or adapter.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.CouponsAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CouponBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityMyCouponBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {
    private ActivityMyCouponBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CouponsAdapter couponsAdapter;
    private int page = 1;
    private int pageSize = 10;
    private List<CouponBean> couponBeans = new ArrayList<>();

    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mRecyclerView = binding.recyclerView;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("我的优惠券");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            // finish is called before overridePendingTransition so the exit plays left_in and
            // right_out instead of the default window animation.
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {

    }


}
