/*
 * Hosts four order-list pages in a tabbed ViewPager: "finding" and "sending" lists built by
 * FindAndSendOrderFragment, and "finished" and "cancelled" lists built by DoneCancelOrderFragment.
 * Each page is created with its own status key string. The public show*Page methods switch pages
 * by position, so the positions 0–3 used there must match the order of both the titles list and
 * the fragments list built in onCreateView.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.databinding.FragmentOrderListOfTaxiDriveBinding;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 4个订单Fragment
 */
public class OrdersOfTaxiDriverFragment extends BaseFragment {

    private FragmentOrderListOfTaxiDriveBinding binding;

    private List<Fragment> fragments;

    private ArrayList<String> titles;

    private QuickFragmentStatePagerAdapter adapter;

    public static OrdersOfTaxiDriverFragment newInstance() {
        Bundle args = new Bundle();
        OrdersOfTaxiDriverFragment fragment = new OrdersOfTaxiDriverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderListOfTaxiDriveBinding.inflate(inflater, container, false);

        // Titles and fragments are paired by index; adding or reordering one list without the
        // other mislabels the tabs and breaks the show*Page positions.
        titles = new ArrayList<>();
        titles.add("接客中");
        titles.add("送客中");
        titles.add("已完成");
        titles.add("已取消");

        fragments = new ArrayList<>();
        fragments.add(FindAndSendOrderFragment.newInstance("D_FIND_CUSTOMER"));
        fragments.add(FindAndSendOrderFragment.newInstance("C_SEND_CUSTOMER"));
        fragments.add(DoneCancelOrderFragment.newInstance("B_FINISH"));
        fragments.add(DoneCancelOrderFragment.newInstance("A_CANCEL"));

        adapter = new QuickFragmentStatePagerAdapter(getChildFragmentManager(), fragments);
        adapter.setTitles(titles);

        // The limit is titles.size() − 1 = 3, so all four pages stay alive while any one is shown.
        binding.viewPager.setOffscreenPageLimit(titles.size() - 1);
        binding.viewPager.setAdapter(adapter);
        binding.slidingTablayout.setViewPager(binding.viewPager);

        return binding.getRoot();
    }

    public void showFindingPage() {
        // Returns early once the fragment is detached, so event-driven calls after removal do
        // nothing.
        if (isDetached() || binding.viewPager == null)
            return;
        binding.viewPager.setCurrentItem(0);
    }

    public void showSendingPage() {
        if (isDetached() || binding.viewPager == null)
            return;
        binding.viewPager.setCurrentItem(1);
    }

    public void showFinishPage() {
        if (isDetached() || binding.viewPager == null)
            return;
        binding.viewPager.setCurrentItem(2);
    }

    public void showCancelPage() {
        if (isDetached() || binding.viewPager == null)
            return;
        binding.viewPager.setCurrentItem(3);
    }

}
