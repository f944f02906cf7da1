/*
 * Shows a paged list of coupons with pull-to-refresh and load-more, and claims a coupon when its
 * row is tapped. onRefresh loads page 1 into couponBeans. On success it installs a load-more
 * listener that requests further pages with the same PageBean and appends them. page and
 * refreshGeneration are shared between refreshes and load-more callbacks. Each refresh bumps the
 * generation, and load-more work started under an older generation discards its results. A
 * successful claim triggers a fresh refresh.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.CouponsAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CouponBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityCouponBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private Service api;
    private ActivityCouponBinding binding;
    /**
     * page counts from 1. Each refresh resets it to 1. Each load-more increments it before its
     * request, and the current generation decrements it again on failure.
     */
    private int page = 1;
    private int pageSize = 10;
    private CouponsAdapter couponsAdapter;
    private List<CouponBean> couponBeans = new ArrayList<>();
    /**
     * Every onRefresh increments this counter and its callbacks capture the new value. For
     * example, load-more starts under generation 1, then a pull-to-refresh makes it 2. When the
     * old page arrives, 1 != 2, so it is dropped instead of being appended to the reloaded list.
     */
    private int refreshGeneration = 0;

    private TextView toolbarText;
    private Toolbar toolbar;

    @Override
    protected void initViewBinding() {
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("优惠券中心");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The spinner stays on until the first refresh's onError or onComplete turns it off.
        mSwipeRefreshLayout.setRefreshing(true);//显示加载中的提示
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The empty view is inflated with the RecyclerView's parent for layout params but left
        // unattached. setEmptyView hands it to the adapter only when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        couponsAdapter = new CouponsAdapter(this, couponBeans);
        mRecyclerView.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //领取优惠券
                LoadingDialog.show(CouponActivity.this, "正在加载中…", true);
                // The coupon id of the tapped row is sent as a string. The loading dialog shown
                // just above is closed in both onComplete and onError.
                api.receive(String.valueOf(couponBeans.get(i).getId()))
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean s) {
                                // Only a true result shows the success toast and reloads from page
                                // 1, so the claimed coupon's new state appears. False only closes
                                // the dialog.
                                if (s) {
                                    ToastUtils.showShort("领取优惠券成功");
                                    onRefresh();
                                }
                            }


                            @Override
                            public void onComplete() {
                                super.onComplete();
                                LoadingDialog.disappear();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.disappear();
                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The pre-increment gives this call a value different from every earlier refresh, which
        // the closures below compare against.
        final int generation = ++refreshGeneration;
        page = 1;
        pageSize = 10;
        // This bean is captured by the load-more closure, which later changes its page index for
        // further requests.
        PageBean bean = new PageBean();
        bean.setPageIndex(page);
        bean.setPageSize(pageSize);
        api.coupon(bean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<CouponBean>>() {
                    @Override
                    public void onSuccess(List<CouponBean> strings) {
                        // couponBeans is cleared and refilled rather than reassigned. The list
                        // object passed to the CouponsAdapter constructor therefore stays the one
                        // being updated.
                        couponBeans.clear();
                        couponBeans.addAll(strings);
                        couponsAdapter.notifyDataSetChanged();
                        // The listener is set again after each successful refresh, capturing this
                        // refresh's generation and bean. The request runs 100 ms after the
                        // trigger, and the generation is checked again at that point.
                        couponsAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            if (generation != refreshGeneration) {
                                return;
                            }
                            // If the refresh left the list empty, there is no first page to
                            // continue from, so load-more is reported as failed and no request is
                            // made.
                            if (couponBeans == null || couponBeans.size() == 0) {
                                couponsAdapter.loadMoreFail();
                                return;
                            } else {
                                //当前页++
                                page++;
                                bean.setPageIndex(page);
                                bean.setPageSize(pageSize);
                                api.coupon(bean)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<CouponBean>>() {
                                            @Override
                                            public void onSuccess(List<CouponBean> strings) {
                                                if (generation != refreshGeneration) {
                                                    return;
                                                }
                                                // A null or empty page marks the end of the data. A
                                                // non-empty page is appended after the current rows.
                                                if (strings == null || strings.size() == 0) {
                                                    couponsAdapter.loadMoreEnd();
                                                } else {
                                                    couponsAdapter.addData(strings);
                                                    //数据加载完毕
                                                    couponsAdapter.loadMoreComplete();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                // The spinner is turned off here too, in case a
                                                // pull-to-refresh started while this page was
                                                // loading.
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                // Only the current generation undoes its page++. A
                                                // newer refresh has already reset page to 1, and a
                                                // stale failure would otherwise drop it to 0.
                                                if (generation == refreshGeneration) {
                                                    page--;
                                                    couponsAdapter.loadMoreFail();
                                                }
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                // onFail takes a message rather than a Throwable. It
                                                // rolls page back like onError but leaves the
                                                // spinner and empty view alone.
                                                super.onFail(msg);
                                                if (generation == refreshGeneration) {
                                                    page--;
                                                    couponsAdapter.loadMoreFail();
                                                }
                                            }
                                        });
                            }
                        }, 100));
                        //替换列表底部加载更多动画视图
                        couponsAdapter.setLoadMoreView(new CustomLoadMoreView());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed refresh, couponBeans keeps whatever it held before. The
                        // empty view appears only if that is nothing.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }

    /**
     * The empty view is attached only when no coupons are listed. The adapter null check covers
     * calls made before initViews has built it.
     */
    private void setEmptyView() {
        if (couponBeans.size() == 0) {
            if (couponsAdapter != null) {
                couponsAdapter.setEmptyView(emptyView);
            }
        }

    }
}
