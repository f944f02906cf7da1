/*
 * Hosts the month, quarter and year driver rankings as three RankListFragment pages in a
 * ViewPager, with a sliding tab strip titled from mTitles. initViewBinding sets the content view
 * and the back button, then initViews builds the pages and binds the tabs.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityRankingBinding;

import java.util.ArrayList;

/**
 * 排行榜（月榜、季榜、年榜）
 */
public class RankingActivity extends BaseActivity {

    private ActivityRankingBinding binding;

    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private BasePagerAdapter basePagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are matched to mFragments by position, so their order must follow the fragment order
     * in initViews.
     */
    private String[] mTitles = {"月榜", "季榜", "年榜"};

    @Override
    protected void initViewBinding() {
        binding = ActivityRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSlidingTabLayout = binding.rankStl;
        mViewPager = binding.rankVp;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishOwn();

            }
        });
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mFragments.add(RankListFragment.newInstance("month"));
        mFragments.add(RankListFragment.newInstance("quarter"));
        mFragments.add(RankListFragment.newInstance("year"));
        // The adapter gets the fragment and title lists together. With three pages, the later
        // offscreen limit of 5 keeps every page created, so all three rankings load up front and
        // tab switches do not recreate them.
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // 绑定数据
        mViewPager.setAdapter(basePagerAdapter);
        // 设置缓存的view数
        mViewPager.setOffscreenPageLimit(5);
        // 绑定viewpager
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {

    }
}
