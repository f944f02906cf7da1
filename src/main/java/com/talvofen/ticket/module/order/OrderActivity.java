/*
 * Top-level order screen with two tabs, business-car orders and bus orders, shown in a view pager
 * under a sliding tab strip. Each tab's fragment is created with its car type.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityOrderBinding;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {

    private ActivityOrderBinding binding;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index 0 titles OrderMpvFragment and index 1 titles OrderBusFragment, matching the add order
     * in initViews.
     */
    private String[] mTitles = {"VIP商务车订单","巴士订单"};
    private BasePagerAdapter basePagerAdapter;

    @Override
    protected void initViewBinding() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mSlidingTabLayout = binding.orderStl;
        mViewPager = binding.orderVp;

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens the main screen by route instead of only finishing this one.
                jumpToActivity("/ticket/MainActivity");
            }
        });
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mFragments.add(OrderMpvFragment.newInstance("BUSINESS_CAR"));
        mFragments.add(OrderBusFragment.newInstance("BUS"));
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // With two pages, a limit of 5 keeps both alive.
        mViewPager.setOffscreenPageLimit(5);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
