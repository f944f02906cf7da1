/*
 * Shows one order type's taxi orders as a paged list and keeps it in step with the server. Page
 * one is fetched by refresh, which runs on the first resume, on a swipe, on the adapter's refresh
 * callback and on any RefreshBean posted on EventBus. Later pages come from the adapter's
 * load-more callback and are appended to the same orders list. Every request goes through
 * requestOrderList, which reports success or failure back on the main thread. pageIndex, orders
 * and generation are shared by both paths, so a successful refresh resets the paging state that
 * load-more depends on.
 */
package com.talvofen.ticket.module.taxi.passenger.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.adapter.TaxiOrderListAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.OrderListParam;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentTaxiOrderListBinding;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 列表页Fragmen
 */
public class TaxiOrderListFragment extends BaseFragment {

    private static final String ORDER_TYPE = "order_type";
    private FragmentTaxiOrderListBinding binding;
    private TaxiOrderListAdapter adapter;
    private Service api;
    private int pageIndex = 1;
    private int pageSize = 10;
    private String orderType;
    private List<TaxiOrderInfo> orders;
    // Bumped by each loaded refresh, so a load-more answer from before it is dropped.
    private int generation;

    public TaxiOrderListFragment() {
    }


    /**
     * Passes the order type through the arguments Bundle, which Android restores when it recreates
     * the fragment, rather than through a constructor.
     */
    public static TaxiOrderListFragment newInstance(String orderType) {
        Bundle args = new Bundle();
        args.putString(ORDER_TYPE, orderType);
        TaxiOrderListFragment fragment = new TaxiOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so refreshEvent can be delivered for as long as
        // the fragment exists, even while its view is not showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments orderType stays null and is sent that way in every request.
            orderType = bundle.getString(ORDER_TYPE);
        }
        api = RetrofitHelper.createApi(Service.class);
    }




    /**
     * Collapses the three outcomes into one callback: (true, data) on success, or (false, null) on
     * a server failure or a thrown error. The super calls keep the base subscriber's own failure
     * handling.
     */
    private void requestOrderList(OrderListParam param, DataCallBack2<Boolean, List<TaxiOrderInfo>> callBack) {
        api.requestOrderList(param)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<TaxiOrderInfo>>() {
                    @Override
                    public void onSuccess(List<TaxiOrderInfo> data) {
                        callBack.onData(true, data);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        callBack.onData(false, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(false, null);
                    }
                });

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaxiOrderListBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        adapter = new TaxiOrderListAdapter(null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        adapter.setOneMoreListener(orderInfo -> finish());
        adapter.setRefreshListener(new TaxiOrderListAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores the adapter's refresh request once the fragment is detached, because
                // refresh works on the binding.
                if (isDetached()) {
                    return;
                }
                TaxiOrderListFragment.this.refresh();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadMore);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    @Override
    protected void initData() {

    }

    private boolean first = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first flag limits the automatic load to the first resume, so later resumes keep the
        // current list. The spinner is turned on by hand because setRefreshing does not fire the
        // swipe listener.
        if (first) {
            first = false;
            binding.swipeRefreshLayout.setRefreshing(true);
            refresh();
        }
    }

    private void loadMore() {
        // The page number is advanced before the request and stepped back on failure, so a retry
        // asks for the same page. From page 1 a load asks for 2, a failure returns it to 1, and
        // the next load asks for 2 again.
        pageIndex++;
        final int gen = generation;
        requestOrderList(new OrderListParam(pageIndex, pageSize, orderType), (success, data) -> {
            // Example: a load for page 2 starts while generation is 0, and a refresh succeeds
            // meanwhile and makes it 1. The late page-2 answer then sees 0 != 1 and is dropped.
            if (gen != generation) {
                return;
            }
            if (success) {
                // A null or empty page marks the end, so the adapter stops asking for more.
                if (data == null || data.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.loadMoreComplete();
                orders.addAll(data);
                // orders holds the list that the last refresh gave the adapter, so the new page is
                // appended there and the whole list is set again.
                adapter.setNewData(orders);
                return;
            }
            adapter.loadMoreFail();
            pageIndex--;
        });

    }

    private void refresh() {
        // The list is made visible at once so it is not hidden behind the empty view while page
        // one loads.
        showList();
        requestOrderList(new OrderListParam(1, pageSize, orderType), (success, data) -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            // A failed refresh keeps the list shown and its page.
            if (!success) {
                if (isEmpty()) {
                    showEmpty();
                }
                return;
            }
            // Paging restarts at page one only after the new first page has arrived.
            pageIndex = 1;
            generation++;
            orders = data;
            if (isEmpty()) {
                showEmpty();
            } else {
                showList();
            }
            adapter.setNewData(data);
            // Load-more is enabled again because an earlier loadMoreEnd may have stopped it.
            adapter.setEnableLoadMore(true);
            adapter.setLoadMoreView(new CustomLoadMoreView());
        });
    }

    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
    }

    private void showList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.empty.llEmpty.setVisibility(View.GONE);

    }

    /**
     * Treats null, which is the state before the first successful refresh, the same as an empty
     * list.
     */
    private boolean isEmpty() {
        return orders == null || orders.size() == 0;
    }

    @Subscribe
    public void refreshEvent(RefreshBean refresh) {
        refresh();
    }
}
