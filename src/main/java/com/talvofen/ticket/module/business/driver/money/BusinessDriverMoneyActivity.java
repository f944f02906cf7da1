/*
 * Hosts the operating driver's finance screen: a ViewPager with two pages, the overview fragment
 * at index 0 and the income detail fragment at index 1, switched by two tab labels whose selected
 * state follows the current page. A ShowBusinessDriverDetail event posted on EventBus moves the
 * pager to the detail page, and the detail fragment subscribes to the same event to reload itself
 * with the event's query. On startup initData fetches a description text. The first time a
 * non-empty text arrives, it is shown in RankDescDialog and a flag is saved in MMKV so that later
 * launches skip the dialog.
 */
package com.talvofen.ticket.module.business.driver.money;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ContentBean;
import com.talvofen.ticket.bean.WebViewReqType;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTaxiDriverMoneyBinding;
import com.talvofen.ticket.module.business.driver.money.model.ShowBusinessDriverDetail;
import com.talvofen.ticket.module.taxi.driver.RankDescDialog;
import com.talvofen.ticket.widget.QuickFragmentStatePagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 经营司机-财务数据
 */
public class BusinessDriverMoneyActivity extends BaseActivity {

    private QuickFragmentStatePagerAdapter adapter;
    private List<Fragment> fragments;
    private ArrayList<String> titles;
    private BusinessDriverMoneyOverviewFragment overviewFragment;
    private BusinessDriverMoneyDetailFragment detailFragment;
    private ActivityTaxiDriverMoneyBinding binding;
    /**
     * Position of the detail fragment in the fragments list built by initViews.
     */
    private static final int INDEX_DETAIL = 1;
    private Service api;
    private String descContent;
    private MMKV kv;


    @Override
    protected void initViewBinding() {
        binding = ActivityTaxiDriverMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title bar is pushed down by the status bar height because initStatusBar sets
        // fitsSystemWindows(false), which lets the layout draw under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.getLayoutParams();
        layoutParams.topMargin = (StatusBarUtil.getStatusBarHeight(getApplicationContext()));
        binding.llTitle.setLayoutParams(layoutParams);

        // The pager starts on page 0, so the overview tab is highlighted before any page change is
        // reported.
        binding.tvMoneyOverview.setSelected(true);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        titles = new ArrayList<>();
        titles.add("财务数据");
        titles.add("收入明细");
        fragments = new ArrayList<>();
        overviewFragment = BusinessDriverMoneyOverviewFragment.newInstance();
        detailFragment = BusinessDriverMoneyDetailFragment.newInstance();

        fragments.add(overviewFragment);
        fragments.add(detailFragment);
        adapter = new QuickFragmentStatePagerAdapter(
                getSupportFragmentManager(),
                fragments
        );
        adapter.setTitles(titles);
        // 预加载页数，假如当前是第4页，加载范围就是3,4,5
        binding.vpFrame.setOffscreenPageLimit(1);
        binding.vpFrame.setAdapter(adapter);
        binding.vpFrame.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the two tab labels in sync with the page for swipes as well as tab taps;
            // positions other than 0 and 1 leave both labels unchanged.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvMoneyOverview.setSelected(true);
                    binding.tvMoneyDetail.setSelected(false);
                } else if (position == 1) {
                    binding.tvMoneyOverview.setSelected(false);
                    binding.tvMoneyDetail.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab taps only move the pager, and the selection highlight is then updated by
        // onPageSelected.
        binding.tvMoneyOverview.setOnClickListener(v -> {
            binding.vpFrame.setCurrentItem(0);
        });

        binding.tvMoneyDetail.setOnClickListener(v -> {
            binding.vpFrame.setCurrentItem(1);
        });

        binding.ivBack.setOnClickListener(v -> finishOwn());


        // Opened here so that kv exists before the description response from initData can arrive;
        // the multi-process store keeps the flag across launches and processes.
        kv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);

        EventBus.getDefault().register(this);
    }

    /**
     * 获取排名说明内容，首次获取时弹出说明对话框
     */
    private void getDescContent() {
        api.getContent(WebViewReqType.TaxiAward.getName())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ContentBean>() {
                    @Override
                    public void onSuccess(ContentBean contentBean) {
                        // A null or empty body leaves the flag unset, so the dialog can still
                        // appear on a later launch.
                        if (contentBean == null || TextUtils.isEmpty(contentBean.getContent())) {
                            return;
                        }
                        descContent = contentBean.getContent();
                        // The flag defaults to false, and it is written before the dialog is
                        // shown, so the dialog appears at most once per stored value.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread, since no thread mode is given. It only switches the page, and
     * the detail fragment's own subscriber applies the event's query.
     */
    @Subscribe
    public void showDetail(ShowBusinessDriverDetail showDriverDetail) {
        // Guards against an event arriving before initViews has built the fragments.
        if (detailFragment == null)
            return;
        binding.vpFrame.setCurrentItem(1);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {
        // The api must exist before getDescContent runs, because getDescContent calls it
        // immediately.
        api = RetrofitHelper.createApi(Service.class);
        getDescContent();
    }
}
