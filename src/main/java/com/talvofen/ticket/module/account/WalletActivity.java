/*
 * Runs the wallet screen. It shows the account balance and a paged, pull-to-refresh list of point
 * records filtered to the operate types "IN" and "OUT". The balance is fetched in initData and
 * again on every onResume once api exists. onRefresh loads page 1, replaces the shared payLists,
 * and installs a load-more listener. That listener requests later pages with the same request
 * object, moving the page counter forward and back. Tapping a record opens a trip-details route
 * chosen by its car type, and an empty view is attached once a load ends with no records.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.WalletAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.PayList;
import com.talvofen.ticket.bean.PointPageBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityWalletBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityWalletBinding binding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private WalletAdapter walletAdapter;
    /**
     * page is increased before each load-more request and decreased again on failure, so a retry
     * asks for the same page.
     */
    private int page = 1, pageSize = 10;
    private View emptyView;
    /**
     * Handed to the adapter at construction; onRefresh clears and refills it, and item clicks read
     * from it by position.
     */
    private List<PayList> payLists = new ArrayList<>();
    private TextView walletPrice;
    private Service api;
    /**
     * Filled with "IN" and "OUT" in initViews and attached to every pointPage request.
     */
    private List<String> operateTypes = new ArrayList<>();
    @Override
    protected void initViewBinding() {
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        walletPrice = binding.walletPrice;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOwn();
            }
        });
        binding.payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/RechargeActivity");
            }
        });
        binding.couponTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/MyWalletActivity");
            }
        });
    }

    /**
     * Left empty: this screen uses the layout's own back view instead of a toolbar.
     */
    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The spinner starts at once because onRefresh runs from initData; onComplete or onError
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Inflated against the RecyclerView's parent only for layout params and not attached
        // (false); setEmptyView hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        walletAdapter = new WalletAdapter(this, payLists);
        mRecyclerView.setAdapter(walletAdapter);
        walletAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "BUSINESS_CAR" opens TripDetailsActivity and "BUS" opens BusTripDetailsActivity;
                // any other value, including null, matches no branch and the tap does nothing.
                String carType = payLists.get(position).getCarType();
                if ("BUSINESS_CAR".equals(carType)) {
                    // The order id is concatenated with "" to pass it as a string, e.g. 42 becomes
                    // "42".
                    ARouter.getInstance().build("/ticket/TripDetailsActivity")
                            .withString("id", payLists.get(position).getOrderId()+"").withString("carType","BUSINESS_CAR")
                            .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                } else if ("BUS".equals(carType)) {
                    ARouter.getInstance().build("/ticket/BusTripDetailsActivity")
                            .withString("id", payLists.get(position).getOrderId()+"").withString("carType","BUS")
                            .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                }
            }
        });
        operateTypes.add("IN");
        operateTypes.add("OUT");
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        api.getUser().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data != null && data.getWallet() != null) {
                    // Formats the balance to two decimals, e.g. 12.5 shows as "12.50"; a null user
                    // or wallet leaves the text unchanged.
                    walletPrice.setText(String.format("%.2f", data.getWallet().getBalance()));
                }
            }
        });
        // Runs after api is assigned above, because onRefresh calls api directly.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the fetch until initData has created api; after that, the balance is re-read each
        // time the screen comes back to the foreground.
        if (api != null) {
            api.getUser().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data) {
                            if (data != null && data.getWallet() != null) {
                                walletPrice.setText(String.format("%.2f", data.getWallet().getBalance()));
                            }
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page of 10.
        page = 1;pageSize = 10;
        // This one request object is captured by the load-more closure below, which only changes
        // its page index, so later pages keep the same filter.
        PointPageBean pointPageBean = new PointPageBean();
        pointPageBean.setOperateTypes(operateTypes);
        pointPageBean.setPageIndex(page);
        pointPageBean.setPageSize(pageSize);
        api.pointPage(pointPageBean).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<PayList>>() {
                    @Override
                    public void onSuccess(List<PayList> data) {
                        // Replaces the whole list instead of appending, so a refresh never keeps
                        // rows from an earlier load.
                        payLists.clear();
                        payLists.addAll(data);
                        walletAdapter.notifyDataSetChanged();

                        // Re-installed on each successful refresh so it captures this refresh's
                        // request object; each load-more request is posted 100 ms later on the
                        // RecyclerView.
                        walletAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            // Load-more runs only once the list has rows; with an empty list it
                            // reports failure and sends no request.
                            if (payLists != null && payLists.size() != 0) {
                                // Example: after a refresh page is 1, so the first load-more asks
                                // for page 2; if it fails, page returns to 1 and the next attempt
                                // again asks for 2.
                                page++;
                                pointPageBean.setPageIndex(page);
                                pointPageBean.setPageSize(pageSize);
                                api.pointPage(pointPageBean).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<PayList>>() {
                                            @Override
                                            public void onSuccess(List<PayList> data) {
                                                // A null or empty page means there is no more data,
                                                // so loading is ended instead of completed.
                                                if (data == null || data.size() == 0) {
                                                    walletAdapter.loadMoreEnd();
                                                } else {
                                                    walletAdapter.addData(data);
                                                    walletAdapter.loadMoreComplete();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                // Turns off a still-running pull-to-refresh spinner,
                                                // then shows the empty view if the list is still
                                                // empty.
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onError(Throwable ex) {
                                                super.onError(ex);
                                                page--;
                                                walletAdapter.loadMoreFail();
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                super.onFail(msg);
                                                // Steps the page back and marks the footer failed;
                                                // it leaves the spinner and the empty view
                                                // unchanged.
                                                page--;
                                                walletAdapter.loadMoreFail();
                                            }
                                        });
                            } else {
                                walletAdapter.loadMoreFail();
                            }
                        }, 100));
                        // Replaces the adapter's default load-more footer with the custom one.
                        walletAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // On error payLists keeps its earlier rows, so the empty view appears only
                        // if none were loaded before.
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

    private void setEmptyView() {
        // Attaches the empty view only when the list has no rows.
        if (payLists.size() == 0) {
            if(walletAdapter != null){
                walletAdapter.setEmptyView(emptyView);
            }
        }
    }

}
