/*
 * Shows a paged list of old business-car orders, filtered by a status given at creation. loadData
 * and onResume both call onRefresh. onRefresh builds a request body, fetches page 1, replaces
 * mpvOrderBeans, then installs the click and load-more listeners. Load-more reuses the same
 * request body with a higher page index and appends results. The page counter, the order list and
 * the adapter are shared by both paths, and the refresh spinner and empty view are updated when a
 * request ends.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.talvofen.ticket.adapter.OrderMpvAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.bean.OldBsPageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentOrderListBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OldOrderMpvListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentOrderListBinding binding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderMpvAdapter orderMpvAdapter;
    private Service api;
    /**
     * Raw status argument; empty or null means all statuses, and "CANCEL" widens to two server
     * statuses.
     */
    private String orderStatus;
    /**
     * Backing list handed to the adapter; refresh clears and refills it, and load-more proceeds
     * only while it is non-empty.
     */
    private List<MpvOrderBean> mpvOrderBeans = new ArrayList<>();
    /**
     * One-based page index: reset to 1 on refresh, raised before each load-more and lowered again
     * if that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private View emptyView;
    /**
     * Value stamped onto every order of a refreshed page and passed to the detail screen on click.
     */
    private String mCarType = "BUSINESS_CAR";

    /**
     * The status travels in the argument bundle so a recreated fragment keeps it; the hosting
     * pager passes "" plus four status keys.
     */
    public static OldOrderMpvListFragment newInstance(String orderStatus) {
        OldOrderMpvListFragment fragment = new OldOrderMpvListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding refers to this view's widgets, so it is dropped with the view;
        // initCreateView reads it and must run while a view exists.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderStatus = getArguments().getString("orderStatus");
        }

        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The spinner starts on because a load begins without user action; the end of each request
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated once against the list's parent without attaching; it is handed to the adapter
        // only when a request ends with no orders.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        orderMpvAdapter = new OrderMpvAdapter(context, mpvOrderBeans);
        mRecyclerView.setAdapter(orderMpvAdapter);
    }


    @Override
    protected void initData() {
        // Creates the API client; onResume uses its presence as the sign that setup has run, so a
        // resume before initData issues no request.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    public void loadData() {
        super.loadData();
        onRefresh();
    }



    @Override
    public void onRefresh() {
        page = 1;
        pageSize = 10;

        OldBsPageBean oldBsPageBean = new OldBsPageBean();
        List<String> list = new ArrayList<>();
        // Maps the tab's status to the server filter. "" or null sends five statuses, and "CANCEL"
        // sends CANCEL and SYS_CANCEL so both kinds of cancellation share one tab. Any other
        // value, such as "PAY_SUCC", is sent alone.
        if (TextUtils.isEmpty(orderStatus)) {
            list.add("WAIT_PAY");
            list.add("PAY_SUCC");
            list.add("CANCEL");
            list.add("SYS_CANCEL");
            list.add("LOSE_EFFICACY");
        } else if (orderStatus.equals("CANCEL")) {
            list.add("CANCEL");
            list.add("SYS_CANCEL");
        } else {
            list.add(orderStatus);
        }
        oldBsPageBean.setOrderStatusIn(list);
        oldBsPageBean.setPageIndex(page);
        oldBsPageBean.setPageSize(pageSize);
        // Every request from this screen carries the "y" old-order flag.
        oldBsPageBean.setIsOldOrder("y");
        api.getOldBussinessPage(oldBsPageBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                    @Override
                    public void onSuccess(List<MpvOrderBean> s) {
                        // The list is replaced, not appended, so a refresh shows only page 1.
                        mpvOrderBeans.clear();
                        mpvOrderBeans.addAll(s);
                        orderMpvAdapter.notifyDataSetChanged();

                        // Car type is stamped on each order of page 1 only; pages added by
                        // load-more go straight to the adapter without it.
                        if (mpvOrderBeans != null && mpvOrderBeans.size() != 0) {
                            for (int i = 0; i < mpvOrderBeans.size(); i++) {
                                mpvOrderBeans.get(i).setCarType(mCarType);
                            }
                        }
                        // Listeners are set again on every successful refresh, each call replacing
                        // the earlier one. The click reads the order by position from
                        // mpvOrderBeans, so that list and the adapter's rows must stay in step.
                        orderMpvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ARouter.getInstance().build("/ticket/TripDetailsActivity")
                                        .withString("id", String.valueOf(mpvOrderBeans.get(position).getId()))
                                        .withString("carType", mCarType)
                                        .withTransition(R.anim.right_in, R.anim.left_out)
                                        .navigation();
                            }
                        });
                        // Load-more waits 100 ms on the list's handler before requesting. It asks
                        // for the next page only when the refreshed list has orders; an empty list
                        // reports a load-more failure instead.
                        orderMpvAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            if (mpvOrderBeans != null && mpvOrderBeans.size() != 0) {
                                // Right after a refresh page is 1, so the first load-more asks for
                                // page 2 with the filter and size already held by oldBsPageBean.
                                page++;
                                oldBsPageBean.setPageIndex(page);
                                oldBsPageBean.setPageSize(pageSize);
                                api.getOldBussinessPage(oldBsPageBean)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                                            @Override
                                            public void onSuccess(List<MpvOrderBean> s) {
                                                // A non-empty page is appended and paging continues;
                                                // an empty or null page ends it. For example, 23
                                                // orders at size 10 give pages of 10, 10 and 3, then
                                                // an empty fourth page that ends paging.
                                                if (s != null && s.size() != 0) {
                                                    orderMpvAdapter.addData(s);
                                                    orderMpvAdapter.loadMoreComplete();
                                                } else {
                                                    orderMpvAdapter.loadMoreEnd();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                // Stepping back makes the retry ask for the same
                                                // page: a failed request for page 3 leaves page at
                                                // 2, and the next attempt raises it to 3 again.
                                                page--;
                                                orderMpvAdapter.loadMoreFail();
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                super.onFail(msg);
                                                // Server-reported failures roll the page index back
                                                // the same way.
                                                page--;
                                                orderMpvAdapter.loadMoreFail();
                                            }
                                        });
                            } else {
                                orderMpvAdapter.loadMoreFail();
                            }
                        }, 100));
                        // The custom footer view is set on every successful refresh, after the
                        // listeners.
                        orderMpvAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed refresh leaves earlier rows in place, so the empty view appears
                        // only if the list was already empty.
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
        // The adapter is given the empty view only when the shared list has no orders.
        if (mpvOrderBeans.size() == 0 && orderMpvAdapter != null) {
            orderMpvAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns, so orders changed elsewhere are shown
        // again.
        if (api != null) {
            onRefresh();
        }
    }
}
