/*
 * Older driver home screen that pages between the grab center and the driver's order lists with a
 * ViewPager and two text tabs. Tapping a tab selects its page. The page-change listener restyles
 * both tabs so that the selected one is black, bold and 17sp, and the other is gray, normal and
 * 15sp. initViewBinding must run first, because it inflates the layout and sets it as the content
 * before initViews uses the binding.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.FragmentTaxiDriverHomeBinding;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TaxiDriverHomeActivity extends BaseActivity {

    private FragmentTaxiDriverHomeBinding binding;

    private List<Fragment> fragments;

    private QuickFragmentStatePagerAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewBinding() {
        binding = FragmentTaxiDriverHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        // Page order matters: onPageSelected treats index 0 as the grab center and every other
        // index as the order list.
        fragments.add(GrabCenterFragment.newInstance());
        fragments.add(OrdersOfTaxiDriverFragment.newInstance());

        adapter = new QuickFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        binding.driverFame.vpFrame.setAdapter(adapter);
        // With only two pages, a limit of one keeps both fragments alive, so neither list is
        // rebuilt when switching.
        binding.driverFame.vpFrame.setOffscreenPageLimit(1);
        binding.driverFame.vpFrame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 selects the order tab, so a page added later would also
                // style that tab.
                if (i == 0)
                    onSelGrabCenter();
                else
                    onSelMyOrder();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.driverFame.tvGrabCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.driverFame.vpFrame.setCurrentItem(0);
            }
        });

        binding.driverFame.tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.driverFame.vpFrame.setCurrentItem(1);
            }
        });

    }

    private void onSelGrabCenter() {
        // The two styling methods mirror each other, so a change to sizes or colours must be made
        // in both to keep the tabs symmetric.
        binding.driverFame.tvGrabCenter.setTextColor(getResources().getColor(R.color.color_font_black));
        binding.driverFame.tvGrabCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        binding.driverFame.tvGrabCenter.setTypeface(null, Typeface.BOLD);

        binding.driverFame.tvMyOrder.setTextColor(getResources().getColor(R.color.color_font_gray));
        binding.driverFame.tvMyOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.driverFame.tvMyOrder.setTypeface(null, Typeface.NORMAL);
    }

    private void onSelMyOrder() {
        binding.driverFame.tvGrabCenter.setTextColor(getResources().getColor(R.color.color_font_gray));
        binding.driverFame.tvGrabCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        binding.driverFame.tvGrabCenter.setTypeface(null, Typeface.NORMAL);

        binding.driverFame.tvMyOrder.setTextColor(getResources().getColor(R.color.color_font_black));
        binding.driverFame.tvMyOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        binding.driverFame.tvMyOrder.setTypeface(null, Typeface.BOLD);
    }

}
