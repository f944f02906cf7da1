/*
 * Shows this month's driver rankings as two tabs, grab and finished, each a RankFragment in a
 * ViewPager linked to a sliding tab bar. Both fragments share one callback, and it and page
 * scrolling refresh the header's order count and rank from the fragment of the current page. The
 * ranking description is fetched from the content API; the first time it loads, an MMKV flag lets
 * it open the description dialog on its own, and the info icon reopens it later. Fragment
 * instances are saved and restored through the fragment manager, so recreated fragments get the
 * callback again.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.StatusBarUtil;
import com.app.common.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ContentBean;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.WebViewReqType;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRankListBinding;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankListActivity extends BaseActivity {

    private ActivityRankListBinding binding;
    private List<Fragment> fragments;
    private RankFragment grabRankFragment;
    private RankFragment finishRankFragment;
    private QuickFragmentStatePagerAdapter adapter;
    private ArrayList<String> titles;
    private Service api;

    /**
     * Multi-process MMKV store "APP", used only for the "show_rank_desc" flag. It is set at the
     * end of initViews and read when the description arrives.
     */
    private MMKV kv;

    /**
     * Null until the content loads, so the info icon opens the dialog with null before then.
     */
    private String descContent; //跑单数榜单说明

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).
                statusBarColor(R.color.color_trans).
                statusBarDarkFont(false).
                fitsSystemWindows(false).init();
    }


    @Override
    protected void initViewBinding() {
        binding = ActivityRankListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The status bar is transparent and fitsSystemWindows is false, so the title is pushed
        // down by the status bar height to avoid drawing under it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        binding.llTitle.setLayoutParams(params);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Date date = new Date(System.currentTimeMillis());
        // The month label comes from the device clock and default locale.
        String m = new SimpleDateFormat("yyyy年MM月").format(date);
        binding.tvRankMonth.setText(m + "榜单");

        TaxiDriverInfo driver = UserUtil.getTaxiDriver();
        if (driver != null) {
            binding.tvLoc.setText(StringUtils.safeStr(driver.getCountyName()));
        }

        // This string is passed to both fragments as their year-month; TimeUtils.stampToDate sets
        // its form.
        String format = TimeUtils.stampToDate(String.valueOf(System.currentTimeMillis()));

        titles = new ArrayList<>();
        titles.add("抢单榜");
        titles.add("完单榜");
        fragments = new ArrayList<>();

        RankFragment.RankDataCallBack rankDataCallBack = new RankFragment.RankDataCallBack() {
            @Override
            public void onRankData(long rank, long orderCount) {
                showRankAndNum();
            }
        };
        // After recreation the pager adapter reuses its saved fragments, so the same instances are
        // looked up here and get the callback again.
        grabRankFragment = restoreRankFragment(savedInstanceState, "grab_rank_fragment");
        if (grabRankFragment == null) {
            // False selects the grab ranking; the county is sent as "".
            grabRankFragment = RankFragment.newInstance(false, "", format);
        }
        grabRankFragment.setRankDataCallBack(rankDataCallBack);
        fragments.add(grabRankFragment);
        finishRankFragment = restoreRankFragment(savedInstanceState, "finish_rank_fragment");
        if (finishRankFragment == null) {
            finishRankFragment = RankFragment.newInstance(true, "", format);
        }
        finishRankFragment.setRankDataCallBack(rankDataCallBack);
        fragments.add(finishRankFragment);

        adapter = new QuickFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(titles);
        // With only two pages, a limit of 1 keeps both fragments alive while the other is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled also fires during swipes, so the header can change before a page
                // settles; onPageSelected does nothing.
                showRankAndNum();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.slidingTablayout.setViewPager(binding.viewPager);

        binding.ivRankDesc.setOnClickListener(v -> {
            RankDescDialog.newInstance(descContent).showDialog(getSupportFragmentManager(), "");
        });

        binding.ivBack.setOnClickListener(v -> finishOwn());

        kv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Returns null on a fresh start, or when the key was not saved because that fragment was not
     * added.
     */
    private RankFragment restoreRankFragment(Bundle savedInstanceState, String key) {
        if (savedInstanceState == null) {
            return null;
        }
        return (RankFragment) getSupportFragmentManager().getFragment(savedInstanceState, key);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only added fragments can be put into the bundle; one skipped here is created anew after
        // recreation.
        if (grabRankFragment != null && grabRankFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "grab_rank_fragment", grabRankFragment);
        }
        if (finishRankFragment != null && finishRankFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "finish_rank_fragment", finishRankFragment);
        }
    }

    /**
     * Shows the values cached in the fragments, which are 0 until that fragment has received a
     * page with ext data.
     */
    private void showRankAndNum() {
        if (grabRankFragment == null || finishRankFragment == null) {
            return;
        }
        // Page 0 is the grab ranking, and any other page the finished one.
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.tvOrderNumText.setText("我的抢单");
            binding.tvOrderNum.setText(String.valueOf(grabRankFragment.getOrderCount()));
            binding.tvRank.setText(String.valueOf(grabRankFragment.getMyRank()));
        } else {
            binding.tvOrderNumText.setText("完成订单");
            binding.tvOrderNum.setText(String.valueOf(finishRankFragment.getOrderCount()));
            binding.tvRank.setText(String.valueOf(finishRankFragment.getMyRank()));
        }
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);

        getDescContent();
    }

    private void getDescContent() {
        api.getContent(WebViewReqType.TaxiAward.getName())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ContentBean>() {
                    @Override
                    public void onSuccess(ContentBean info) {
                        // Empty content leaves descContent null and opens no dialog.
                        if (info == null || TextUtils.isEmpty(info.getContent())) {
                            return;
                        }
                        descContent = info.getContent();
                        // The flag defaults to false and is set before the dialog is shown, so the
                        // dialog opens on its own only once unless the stored flag is cleared.
                        boolean showRankDesc = kv.getBoolean("show_rank_desc", false);
                        if (!showRankDesc) {
                            kv.putBoolean("show_rank_desc", true);
                            RankDescDialog.newInstance(descContent).showDialog(getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }
}
