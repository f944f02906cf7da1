/*
 * Shows the user's recent trips in a pull-to-refresh list and routes item buttons to rebooking or
 * trip-detail screens. It fetches either business-car or bus history depending on the injected
 * type. initViews builds the adapter over the shared historyBeans list and creates api; initData
 * then triggers the first onRefresh, so it relies on initViews having run first. Each refresh
 * clears and refills that same list and notifies the adapter. The spinner is stopped and the empty
 * view attached only from the error and completion callbacks.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.RecentAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.HistoryBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRecentBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ticket/RecentActivity")
public class RecentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled from the "type" intent extra by the router's injector. "BUSINESS_CAR" selects
     * business-car history and navigation; any other value, including null, takes the bus path.
     */
    @Autowired
    String type;
    private Service api;
    /**
     * Backing list for the adapter. It is never reassigned, only cleared and refilled, so
     * refreshes keep working on the list object the adapter was built with.
     */
    private List<HistoryBean> historyBeans = new ArrayList<>();
    private RecentAdapter recentAdapter;
    /**
     * Inflated once in initViews and handed to the adapter by setEmptyView, only when a load
     * leaves the list empty.
     */
    private View emptyView;
    private ActivityRecentBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    protected void initViewBinding() {
        binding = ActivityRecentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.myBar.toolbar;
        toolbarText = binding.myBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("最近行程");
        toolbar.setNavigationIcon(R.drawable.back1);
        // The back arrow closes the screen with the reverse slide animation;
        // overridePendingTransition follows finish so it applies to this exit.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Shows the spinner before initData's first load; it is cleared only in onError or
        // onComplete.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated against the list's parent to get layout parameters but not attached
        // (attachToRoot is false); the adapter places it later.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        recentAdapter = new RecentAdapter(this, historyBeans);
        mRecyclerView.setAdapter(recentAdapter);
        // Child-view clicks are keyed by view id, and position indexes historyBeans.
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.get_car://继续约车
                        if ("BUSINESS_CAR".equals(type)) {
                            String name = historyBeans.get(position).getCircuitName();
                            // The circuit name is split on "-" into start and end names. For
                            // example, "A-B" gives startName "A" and endName "B"; an empty or null
                            // name yields no parts.
                            String[] names = TextUtils.isEmpty(name) ? new String[0] : name.split("-");
                            // Fewer than two parts means there is no end name, so the click does
                            // nothing. Extra parts, as in "A-B-C", are ignored beyond the first
                            // two.
                            if (names.length > 1) {
                                // Opens the booking screen prefilled with this trip's start and
                                // end points and pointType "CONVENTION".
                                ARouter.getInstance().build("/ticket/BookActivity")
                                        .withString("startName", names[0])
                                        .withString("endName", names[1])
                                        .withString("startPointName", historyBeans.get(position).getStartPointName())
                                        .withString("startPointNameDetail", historyBeans.get(position).getStartPointNameDetail())
                                        .withDouble("startPointLatitude", historyBeans.get(position).getStartPointLatitude())
                                        .withDouble("startPointLongitude", historyBeans.get(position).getStartPointLongitude())
                                        .withString("endPointName", historyBeans.get(position).getEndPointName())
                                        .withString("endPointNameDetail", historyBeans.get(position).getEndPointNameDetail())
                                        .withDouble("endPointLatitude", historyBeans.get(position).getEndPointLatitude())
                                        .withDouble("endPointLongitude", historyBeans.get(position).getEndPointLongitude())
                                        .withString("pointType", "CONVENTION")
                                        .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                            }

                        } else {
                            // For bus trips the rebook button only closes this screen.
                            finishOwn();
                        }
                        break;
                    case R.id.trip_frame://点击行程查询详情
                        // Business-car trips open TripDetailsActivity and all others open
                        // BusTripDetailsActivity. Both receive the numeric id as a string, and
                        // type as carType.
                        if ("BUSINESS_CAR".equals(type))
                            ARouter.getInstance().build("/ticket/TripDetailsActivity")
                                    .withString("id", String.valueOf(historyBeans.get(position).getId()))
                                    .withString("carType", type)
                                    .withTransition(R.anim.right_in, R.anim.left_out)
                                    .navigation();
                        else
                            ARouter.getInstance().build("/ticket/BusTripDetailsActivity")
                                    .withString("id", String.valueOf(historyBeans.get(position).getId()))
                                    .withString("carType", type)
                                    .withTransition(R.anim.right_in, R.anim.left_out)
                                    .navigation();
                        break;

                }
            }
        });
        // api is created here, after the adapter, and first used by onRefresh through initData.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    protected void initData() {
        onRefresh();
    }


    /**
     * Picks getHistoryOrder or getBusHistoryOrder by type. Both pipelines work on the io
     * scheduler, deliver on the main thread and are bound to the activity lifecycle, and both
     * write the shared historyBeans.
     */
    @Override
    public void onRefresh() {
        if ("BUSINESS_CAR".equals(type))
            api.getHistoryOrder()
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<HistoryBean>>() {
                        @Override
                        public void onSuccess(List<HistoryBean> data) {
                            // Stamps each record with carType "BUSINESS_CAR"; null or empty data
                            // skips this.
                            if (data != null && data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setCarType("BUSINESS_CAR");
                                }
                            }
                            // Clearing before adding replaces old results rather than appending; a
                            // null response leaves the list empty.
                            historyBeans.clear();
                            if (data != null) historyBeans.addAll(data);
                            recentAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable ex) {
                            super.onError(ex);
                            // Failure and completion both end the refresh, so each stops the
                            // spinner and shows the empty view if nothing is loaded. onSuccess
                            // itself leaves the spinner running.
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
        else
            api.getBusHistoryOrder()
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<HistoryBean>>() {
                        // Mirrors the business-car callbacks, except that records are stamped with
                        // carType "BUS".
                        @Override
                        public void onSuccess(List<HistoryBean> data) {
                            if (data != null && data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setCarType("BUS");
                                }
                            }
                            historyBeans.clear();
                            if (data != null) historyBeans.addAll(data);
                            recentAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable ex) {
                            super.onError(ex);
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
     * Attaches emptyView only when historyBeans is empty; otherwise the adapter is left as is.
     * recentAdapter is checked for null before use.
     */
    private void setEmptyView() {
        if (historyBeans.size() == 0) {
            if (recentAdapter != null) recentAdapter.setEmptyView(emptyView);
        }
    }
}
