/*
 * Bus-order tab that nests five status tabs of its own. initCreateView reads the car type from the
 * arguments, then fills a child view pager with OrderBusListFragment pages for all, unpaid, paid,
 * cancelled and expired orders. That setup needs the binding created in onCreateView.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.databinding.FragmentOrderBinding;

import java.util.ArrayList;

public class OrderBusFragment extends BaseFragment {

    private FragmentOrderBinding binding;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"全部", "待支付", "已支付", "已取消","已失效"};
    private BasePagerAdapter basePagerAdapter;
    private String mCarType;

    public static OrderBusFragment newInstance(String carType) {
        OrderBusFragment fragment = new OrderBusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carType", carType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view, so initCreateView must run only while a view
        // exists.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mCarType =  getArguments().getString("carType");
        }

        // An empty status selects every status; mTitles lists the same five tabs in the same
        // order.
        mFragments.add(OrderBusListFragment.newInstance(""));
        mFragments.add(OrderBusListFragment.newInstance("WAIT_PAY"));
        mFragments.add(OrderBusListFragment.newInstance("PAY_SUCC"));
        mFragments.add(OrderBusListFragment.newInstance("CANCEL"));
        mFragments.add(OrderBusListFragment.newInstance("LOSE_EFFICACY"));
        mSlidingTabLayout = binding.orderListStl;
        mViewPager = binding.orderListVp;
        // The child fragment manager ties the inner pages to this fragment, which itself lives
        // inside the activity's pager.
        basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // Five pages with a limit of 5, so every inner page stays alive.
        mViewPager.setOffscreenPageLimit(5);
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
