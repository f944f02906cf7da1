/*
 * Builds the order screen for one car type. Five status-specific OrderMpvListFragment pages and
 * five tab titles are handed to BasePagerAdapter, shown in a ViewPager and bound to a
 * SlidingTabLayout. The car type arrives in the arguments bundle under "carType" and is read in
 * initCreateView. Child fragments go through the child fragment manager, and the offscreen page
 * limit keeps all five alive.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.databinding.FragmentOrderBinding;

import java.util.ArrayList;

/**
 * 订单Fragment
 */
public class OrderMpvFragment extends BaseFragment {

    private FragmentOrderBinding binding;

    private SlidingTabLayout mSlidingTabLayout;

    private ViewPager mViewPager;

    private BasePagerAdapter basePagerAdapter;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String mCarType;

    private String[] mTitles = {"全部", "待支付", "已支付", "已取消", "已失效"};

    /**
     * Stores carType in the arguments so that it survives when the system re-creates the fragment.
     */
    public static OrderMpvFragment newInstance(String carType) {
        OrderMpvFragment fragment = new OrderMpvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carType",carType );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initCreateView(@Nullable Bundle savedInstanceState) {
        // Without arguments mCarType stays null.
        if(getArguments() != null){
            mCarType = getArguments().getString("carType");
        }

        // Page order follows mTitles: an empty status first, then WAIT_PAY, PAY_SUCC, CANCEL and
        // LOSE_EFFICACY, one page per tab.
        mFragments.add(OrderMpvListFragment.newInstance(""));
        mFragments.add(OrderMpvListFragment.newInstance("WAIT_PAY"));
        mFragments.add(OrderMpvListFragment.newInstance("PAY_SUCC"));
        mFragments.add(OrderMpvListFragment.newInstance("CANCEL"));
        mFragments.add(OrderMpvListFragment.newInstance("LOSE_EFFICACY"));

        mSlidingTabLayout = binding.orderListStl;
        mViewPager = binding.orderListVp;
        basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // A limit of 5 with five pages keeps every page in memory, so switching tabs does not
        // destroy and rebuild a list page.
        mViewPager.setOffscreenPageLimit(5);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
