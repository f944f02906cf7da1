/*
 * Hosts five tabs of old business-car orders, each an OldOrderMpvListFragment for one status,
 * under a sliding tab strip bound to a view pager. initViewBinding wires the views and back
 * button, and initViews builds the pages.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityOldBusOrderBinding;

import java.util.ArrayList;

public class OldBsOrderActivity extends BaseActivity {
    private ActivityOldBusOrderBinding binding;
    private TextView toolbarText;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles pair by index with the fragments added in initViews, so both must keep the same order
     * and count.
     */
    private String[] mTitles = {"全部", "待支付", "已支付", "已取消","已失效"};
    private BasePagerAdapter basePagerAdapter;

    @Override
    protected void initViewBinding() {
        binding = ActivityOldBusOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarText = binding.toolbarText;
        mSlidingTabLayout = binding.orderListStl;
        mViewPager = binding.orderListVp;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes this screen through the base class finishOwn.
                finishOwn();
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbarText.setText("商务车历史订单");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An empty status makes the list fragment request every status.
        mFragments.add(OldOrderMpvListFragment.newInstance(""));
        mFragments.add(OldOrderMpvListFragment.newInstance("WAIT_PAY"));
        mFragments.add(OldOrderMpvListFragment.newInstance("PAY_SUCC"));
        mFragments.add(OldOrderMpvListFragment.newInstance("CANCEL"));
        mFragments.add(OldOrderMpvListFragment.newInstance("LOSE_EFFICACY"));
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // A limit of 5 covers all five pages, so none is torn down while swiping and each keeps
        // its loaded list.
        mViewPager.setOffscreenPageLimit(5);
        // The tab strip takes its pages and titles from the pager's adapter, so this call must
        // follow setAdapter.
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
