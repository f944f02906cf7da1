/*
 * Shows a driver's orders for one journey status in a pull-to-refresh list that loads more pages
 * as it scrolls. The status comes in through the fragment arguments set by newInstance and is read
 * when the views are set up. On each resume, and each time the fragment becomes visible after the
 * first resume, onRefresh fetches page one, replaces the shared order list, and sets up item
 * clicks and load-more. Load-more then fetches the following pages with the same request object.
 * The page counter, the order list and the empty view are shared by these callbacks.
 */
package com.talvofen.ticket.module.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.DriverOrderAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.DriverOrderBean;
import com.talvofen.ticket.bean.DriverPageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentDriverOrderBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentDriverOrderBinding binding;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private DriverOrderAdapter driverOrderAdapter;
    private Service api;
    private View emptyView;
    /**
     * Index of the last page requested; onRefresh resets it to 1, a load-more raises it, and a
     * failed load-more lowers it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Backing list given to the adapter; a refresh replaces its contents in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<DriverOrderBean> driverOrderBeans = new ArrayList<>();
    private String journeyStatus;


    /**
     * Stores the journey status under the key journeyStatus, which initCreateView reads back into
     * the field.
     */
    public static DriverOrderFragment newInstance(String journeyStatus) {
        DriverOrderFragment driverOrderFragment = new DriverOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("journeyStatus", journeyStatus);
        driverOrderFragment.setArguments(bundle);
        return driverOrderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriverOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding along with the view so the fragment does not keep the destroyed view
        // tree.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle bundle) {
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        if (getArguments() != null) {
            journeyStatus = getArguments().getString("journeyStatus");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The spinner shows at once and stays on until the first request completes or errors, when
        // those callbacks switch it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated against the list's parent for its layout parameters but not attached;
        // setEmptyView hands it to the adapter only when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout,
                (ViewGroup) mRecyclerView.getParent(), false);


        driverOrderAdapter = new DriverOrderAdapter(context, driverOrderBeans);
        mRecyclerView.setAdapter(driverOrderAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and every resume restart from page one with ten items per page.
        page = 1;
        pageSize = 10;


        DriverPageBean driverPageBean = new DriverPageBean();
        driverPageBean.setJourneyStatus(journeyStatus);
        driverPageBean.setPageIndex(page);
        driverPageBean.setPageSize(pageSize);


        // bindToLifecycle ties the request to the fragment lifecycle; the network call runs on an
        // IO thread and the results arrive on the main thread.
        api.driverPage(driverPageBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<DriverOrderBean>>() {
                    @Override
                    public void onSuccess(List<DriverOrderBean> driverOrderBeans) {
                        // Clears and refills the fragment's field, not the callback parameter of
                        // the same name, then redraws the whole list.
                        DriverOrderFragment.this.driverOrderBeans.clear();
                        DriverOrderFragment.this.driverOrderBeans.addAll(driverOrderBeans);
                        driverOrderAdapter.notifyDataSetChanged();
                        // The listeners are set again on every successful refresh, replacing the
                        // ones set before.
                        driverOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // BUSINESS_CAR orders open the order details screen and any other
                                // car type opens the bus order details screen; both receive the
                                // order id as a string.
                                if (DriverOrderFragment.this.driverOrderBeans.get(position).getCarType().equals("BUSINESS_CAR")) {
                                    ARouter.getInstance().build("/ticket/OrderDetailsActivity")
                                            .withString("id", String.valueOf(DriverOrderFragment.this.driverOrderBeans.get(position).getId()))
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/ticket/BusOrderDetailsActivity")
                                            .withString("id", String.valueOf(DriverOrderFragment.this.driverOrderBeans.get(position).getId()))
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }

                            }
                        });

                        // Load-more waits 100 ms before running; if nothing is loaded, it reports
                        // failure and makes no request.
                        driverOrderAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            if (DriverOrderFragment.this.driverOrderBeans == null || DriverOrderFragment.this.driverOrderBeans.size() == 0) {
                                driverOrderAdapter.loadMoreFail();
                                return;
                            }
                            // Reuses the refresh request object with the next index: after a
                            // refresh at page 1, the first load-more asks for page 2.
                            ++page;
                            driverPageBean.setPageIndex(page);
                            driverPageBean.setPageSize(pageSize);

                            api.driverPage(driverPageBean)
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<List<DriverOrderBean>>() {
                                        @Override
                                        public void onSuccess(List<DriverOrderBean> driverOrderBeans1) {

                                            // An empty or null page means there is no more data,
                                            // so the adapter stops offering load-more.
                                            if (driverOrderBeans1 == null || driverOrderBeans1.size() == 0) {
                                                driverOrderAdapter.loadMoreEnd();
                                            } else {

                                                driverOrderAdapter.addData(driverOrderBeans1);
                                                driverOrderAdapter.loadMoreComplete();
                                            }

                                        }

                                        @Override
                                        public void onComplete() {
                                            super.onComplete();
                                            if (mSwipeRefreshLayout.isRefreshing()) {

                                                mSwipeRefreshLayout.setRefreshing(false);
                                            }
                                            setEmptyView();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            // Undoes the increment so a retry asks for the same
                                            // page: page goes from 2 back to 1, and the next
                                            // attempt requests 2 again.
                                            --page;
                                            driverOrderAdapter.loadMoreFail();
                                            if (mSwipeRefreshLayout.isRefreshing()) {
                                                mSwipeRefreshLayout.setRefreshing(false);
                                            }
                                            setEmptyView();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                            // Rolls back the page as onError does, but leaves the
                                            // spinner and the empty view as they are.
                                            --page;
                                            driverOrderAdapter.loadMoreFail();
                                        }
                                    });

                        }, 100));
                        driverOrderAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    // A failed refresh still stops the spinner and shows the empty view if no
                    // orders are held.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
        // Sets the empty view only when no orders are held; the adapter null check covers calls
        // made before the views are set up.
        if (driverOrderBeans.size() == 0 && driverOrderAdapter != null) {
            driverOrderAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The API client is created once, on the first resume, and every resume then reloads page
        // one.
        if (api == null) {
            api = RetrofitHelper.createApi(Service.class);
        }
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requires api, so a visibility change before the first resume, when no client exists yet,
        // makes no request.
        if (isVisibleToUser && api != null) {
            onRefresh();
        }


    }
}
