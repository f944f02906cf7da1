/*
 * Builds a tabbed order screen. Five title strings and five child list fragments are handed
 * together to BasePagerAdapter, and the ViewPager displays that adapter. SlidingTabLayout is bound
 * to the ViewPager to draw the tabs. The child fragments are created once in initCreateView and
 * managed through the child fragment manager; initData does nothing.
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
public class OrderFragment extends BaseFragment {

    private FragmentOrderBinding binding;

    private SlidingTabLayout mSlidingTabLayout;

    private ViewPager mViewPager;

    private BasePagerAdapter basePagerAdapter;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Five titles, matching the five fragments added in initCreateView.
     */
    private String[] mTitles = {"全部", "待支付", "已支付", "已取消", "已失效"};

    public static OrderFragment newInstance() {
        return new OrderFragment();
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
        mFragments.add(OrderListFragment.newInstance());
        mFragments.add(OrderListFragment.newInstance());
        mFragments.add(OrderListFragment.newInstance());
        mFragments.add(OrderListFragment.newInstance());
        mFragments.add(OrderListFragment.newInstance());
        mSlidingTabLayout = binding.orderListStl;
        mViewPager = binding.orderListVp;
        // Uses the child fragment manager because the pages are nested inside this fragment.
        basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // With five pages, a limit of 5 keeps every page alive while swiping, so none is rebuilt
        // when revisited.
        mViewPager.setOffscreenPageLimit(5);
        // setViewPager comes after setAdapter because the tab layout builds its tabs from the
        // pager's adapter.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
