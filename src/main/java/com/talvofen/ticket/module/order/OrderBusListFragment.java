/*
 * Shows a paged, pull-to-refresh list of bus orders filtered by order status. onRefresh builds a
 * BusPageBean status filter from orderStatus and fetches page 1 through the Service API. It then
 * replaces the contents of mpvOrderBeans and installs the item-click and load-more listeners on
 * the adapter. Load-more reuses the same BusPageBean, bumps page, appends the results and rolls
 * page back on failure. onRefresh needs the views from initCreateView and api from initData to be
 * set first.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.OrderBusAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.BusPageBean;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentOrderListBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单Fragment
 */
public class OrderBusListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the fragment's
     * view exists.
     */
    private FragmentOrderListBinding binding;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private OrderBusAdapter orderBusAdapter;

    /**
     * Mutated in place with clear and addAll and never reassigned, so the reference passed to
     * OrderBusAdapter stays the list that each refresh fills.
     */
    private List<MpvOrderBean> mpvOrderBeans = new ArrayList<>();
    private Service api;
    /**
     * Current 1-based page index; reset to 1 on each refresh, incremented per load-more and
     * decremented again when that load fails.
     */
    private int page = 1;
    private int pageSize = 10;

    private String orderStatus;//订单状态
    /**
     * Fixed car type, stamped onto each bean loaded by a refresh and sent as "carType" to the trip
     * detail route.
     */
    private String mCarType = "BUS";
    private View emptyView;//空页面

    /**
     * Stores the status under "orderStatus" in the arguments, where initCreateView reads it back.
     */
    public static OrderBusListFragment newInstance(String orderStatus) {
        OrderBusListFragment fragment = new OrderBusListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus",orderStatus );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void initCreateView(@Nullable Bundle savedInstanceState) {
        // Without arguments orderStatus stays null, which onRefresh treats like an empty status
        // and so requests every listed status.
        if(getArguments() != null){
            orderStatus = getArguments().getString("orderStatus");
        }
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Shows the spinner before any data arrives; the completion and error callbacks in
        // onRefresh switch it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated against the RecyclerView's parent for its layout params but not attached;
        // setEmptyView attaches it only when the list ends up empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        //适配器
        orderBusAdapter = new OrderBusAdapter(context, mpvOrderBeans);
        mRecyclerView.setAdapter(orderBusAdapter);
    }

    @Override
    protected void initData() {
        // Must run before onRefresh, which uses api without a null check.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Delegates so the initial load and a swipe-to-refresh take the same path, starting again
        // from page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets paging so a refresh always reloads from the first page of 10 rows.
        page = 1;
        pageSize = 10;
        BusPageBean orderBean = new BusPageBean();
        final List<String> list = new ArrayList<>();
        // Status filter: null or empty gives all five statuses; "CANCEL" expands to ["CANCEL",
        // "SYS_CANCEL"]; any other value, such as "WAIT_PAY", becomes the one-element list
        // ["WAIT_PAY"].
        if (TextUtils.isEmpty(orderStatus)) {
            list.add("WAIT_PAY");
            list.add("PAY_SUCC");
            list.add("CANCEL");
            list.add("SYS_CANCEL");
            list.add("LOSE_EFFICACY");
        } else {
            //已取消 包括手动取消和系统取消
            if (orderStatus.equals("CANCEL")) {
                list.add("CANCEL");
                list.add("SYS_CANCEL");
            } else {
                list.add(orderStatus);
            }
        }

        orderBean.setOrderStatusIn(list);
        orderBean.setPageIndex(page);
        orderBean.setPageSize(pageSize);

        // Subscribed on the io scheduler and observed on the main thread, so the callbacks below
        // can touch views and the adapter directly.
        api.busPage(orderBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                    @Override
                    public void onSuccess(List<MpvOrderBean> myOrderBeans) {
                        // Replaces rather than appends, so rows added by earlier load-more calls
                        // are dropped on refresh.
                        mpvOrderBeans.clear();
                        mpvOrderBeans.addAll(myOrderBeans);
                        orderBusAdapter.notifyDataSetChanged();
                        //Item点击
                        orderBusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //跳转到行程详情
                                ARouter.getInstance().build("/ticket/BusTripDetailsActivity")
                                        .withString("id", String.valueOf(mpvOrderBeans.get(position).getId()))
                                        .withString("carType", mCarType)
                                        .withTransition(R.anim.right_in, R.anim.left_out)
                                        .navigation();
                            }
                        });

                        if(mpvOrderBeans != null && mpvOrderBeans.size() != 0){
                            // Stamps the car type onto each bean of this first page.
                            for(int i = 0;i < mpvOrderBeans.size();i++){
                                mpvOrderBeans.get(i).setCarType(mCarType);
                            }
                        }
                        // Load-more waits 100 ms before requesting and only fetches when the list
                        // already holds rows; otherwise it reports failure. It captures orderBean,
                        // so later pages keep the same status filter.
                        orderBusAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            if(mpvOrderBeans != null && mpvOrderBeans.size() != 0){
                                // Example: after a refresh page is 1, so the first load-more asks
                                // for page 2; if that fails, page drops back to 1 and the next
                                // attempt asks for page 2 again.
                                page++;
                                orderBean.setPageIndex(page);
                                orderBean.setPageSize(pageSize);
                                api.busPage(orderBean)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<MpvOrderBean>>() {
                                            @Override
                                            public void onSuccess(List<MpvOrderBean> mpvOrderBeans) {
                                                // The parameter shadows the field, so this check
                                                // looks only at the newly fetched page. Null or
                                                // empty marks the end of loading; otherwise the rows
                                                // are appended through addData.
                                                if (mpvOrderBeans == null || mpvOrderBeans.size() == 0) {
                                                    orderBusAdapter.loadMoreEnd();
                                                } else  {
                                                    orderBusAdapter.addData(mpvOrderBeans);
                                                    orderBusAdapter.loadMoreComplete();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                // The load-more paths also stop the refresh spinner
                                                // if it is still showing.
                                                if(mSwipeRefreshLayout.isRefreshing()){
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                super.onError(throwable);
                                                if(mSwipeRefreshLayout.isRefreshing()){
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                // Undoes the increment so a retry requests the same
                                                // page.
                                                page--;
                                                orderBusAdapter.loadMoreFail();
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                super.onFail(msg);
                                                // Also undoes the increment, but unlike onError it
                                                // leaves the refresh spinner as it is.
                                                page--;
                                                orderBusAdapter.loadMoreFail();
                                            }
                                        });
                            } else {
                                orderBusAdapter.loadMoreFail();
                            }
                        }, 100));
                        // Applied after each successful refresh, once the load-more listener is in
                        // place.
                        orderBusAdapter.setLoadMoreView(new CustomLoadMoreView());

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed refresh leaves the previous rows in mpvOrderBeans, so the empty
                        // view appears only if that list was already empty.
                        super.onError(throwable);
                        if(mSwipeRefreshLayout.isRefreshing()){
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        // Checks for emptiness once the stream completes, so setEmptyView sees the
                        // list as refilled by onSuccess.
                        super.onComplete();
                        if(mSwipeRefreshLayout.isRefreshing()){
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }

    /**
     * 设置空页面
     */
    private void setEmptyView() {
        // Attaches the empty view only when the list has no rows; the null check covers a call
        // before initCreateView has created the adapter.
        if(mpvOrderBeans.size() == 0){
            if (orderBusAdapter != null) {
                orderBusAdapter.setEmptyView(emptyView);
            }
        }
    }
}
