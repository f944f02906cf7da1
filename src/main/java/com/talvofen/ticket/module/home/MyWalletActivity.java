/*
 * Shows the user's coupons in three swipeable tabs, one MyCouponFragment per coupon status.
 * initViewBinding inflates the layout and caches the views that initToolbar and initViews later
 * configure, so it has to run before them. initViews pairs the fragment list with the title array
 * by index in a pager adapter, then hands the pager to the tab strip.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.base.BasePagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityMyWalletBinding;

import java.util.ArrayList;

public class MyWalletActivity extends BaseActivity {

    private ActivityMyWalletBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SlidingTabLayout walletStl;
    private ViewPager walletVp;
    private BasePagerAdapter basePagerAdapter;

    /**
     * Filled in initViews; index i here must match mTitles[i], so both lists keep the same length
     * and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    // 标题数组
    private String[] mTitles = {"未使用", "已使用", "已过期"};

    @Override
    protected void initViewBinding() {
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        walletStl = binding.walletStl;
        walletVp = binding.walletVp;
    }

    @Override
    protected void initToolbar() {
        // The title is cleared so the heading appears only in toolbarText; the back button closes
        // the screen with the left-in, right-out animation pair.
        toolbar.setTitle(null);
        toolbarText.setText("我的优惠券");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 未使用的优惠券 NORMAL
        mFragments.add(MyCouponFragment.getInstance("NORMAL"));
        // 已使用的优惠券 USED
        mFragments.add(MyCouponFragment.getInstance("USED"));
        // 已过期的优惠券 OVERDUE
        mFragments.add(MyCouponFragment.getInstance("OVERDUE"));

        // The adapter gets the fragment list and the title array together, so tab 0 is NORMAL
        // under 未使用, tab 1 USED under 已使用 and tab 2 OVERDUE under 已过期. With three pages, an
        // offscreen limit of 5 keeps every page alive once built. The tab strip is bound last,
        // after the pager already has its adapter.
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // 绑定适配器
        walletVp.setAdapter(basePagerAdapter);
        // 设置最多缓存页面
        walletVp.setOffscreenPageLimit(5);
        // 绑定ViewPager
        walletStl.setViewPager(walletVp);
    }

    /**
     * Left empty: all setup happens in initViews.
     */
    @Override
    protected void initData() {

    }
}
