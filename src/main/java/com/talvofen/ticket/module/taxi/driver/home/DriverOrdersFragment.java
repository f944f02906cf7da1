/*
 * Loads a driver's taxi orders page by page from the Service API and feeds them to a subclass's
 * adapter. Pull-to-refresh replaces the list, and load-more appends to it. onViewCreated creates
 * the API and wires both listeners, and the first onResume starts the initial refresh with the
 * spinner showing. Both paths go through requestDriverOrderList, which reports a success flag and
 * the list on the main thread. The refresh path resets the shared fields orders, pageIndex and
 * generation, and loadMore advances them.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public abstract class DriverOrdersFragment extends BaseFragment {


    /**
     * Only the first onResume after the view is created loads data. Later resumes keep the current
     * list until the user pulls to refresh.
     */
    private boolean first = true;
    private Service api;
    protected List<TaxiOrderInfo> orders;
    /**
     * The 1-based number of the last page appended. loadMore raises it before requesting and
     * lowers it again on failure.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    // Bumped by each loaded refresh, so a load-more answer from before it is dropped.
    private int generation;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        api = RetrofitHelper.createApi(Service.class);
        // Reset on every view creation, not just at construction, so a recreated view loads again
        // on its next resume.
        first = true;
        initView();
    }

    private void initView(){
        BaseQuickAdapter adapter = getBaseQuickAdapter();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadMore(orderStatus()));

        getSwipeRefreshLayout().setOnRefreshListener(() -> refresh(orderStatus()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (first){
            first = false;
            getSwipeRefreshLayout().setRefreshing(true);
            refresh(orderStatus());
        }
    }

    private void refresh(String taxiOrderStatus){
        showList();
        // Always asks for page 1, but pageIndex is reset only when the answer succeeds, so after a
        // failed refresh load-more continues from the old page.
        requestDriverOrderList(taxiOrderStatus, 1, pageSize, ((success, list) -> {
            getSwipeRefreshLayout().setRefreshing(false);
            // A failed refresh keeps the list shown and its page.
            if (!success){
                if (orders == null || orders.size() == 0){
                    showEmpty();
                }
                return;
            }
            pageIndex = 1;
            generation++;
            if (list == null || list.size() == 0){
                showEmpty();
            }else{
                showList();
            }
            BaseQuickAdapter adapter = getBaseQuickAdapter();
            // orders is the same list object handed to the adapter, so loadMore's addAll grows the
            // adapter's data before setNewData redraws it.
            orders = list;
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            adapter.setLoadMoreView(new CustomLoadMoreView());
        }));
    }

    private void loadMore(String taxiOrderStatus){
        // Raised before the request, so the next page is the one sent: right after a refresh, 1
        // becomes 2.
        pageIndex++;
        final int gen = generation;
        requestDriverOrderList(taxiOrderStatus, pageIndex, pageSize, (success, list) -> {
            if (gen != generation){
                return;
            }
            BaseQuickAdapter adapter = getBaseQuickAdapter();
            if (success){
                // An empty page ends load-more until a refresh turns it back on.
                if (list == null || list.size() == 0){
                    adapter.loadMoreEnd();
                }else{
                    adapter.loadMoreComplete();
                    orders.addAll(list);
                    adapter.setNewData(orders);
                }
            }else{
                adapter.loadMoreFail();
                // Rolled back so a retry asks for the same page: a failure on page 3 leaves
                // pageIndex at 2, and the next loadMore requests 3 again.
                pageIndex--;
            }
        });
    }

    protected void requestDriverOrderList(String taxiOrderStatus, int pageIndex, int pageSize, DataCallBack2<Boolean, List<TaxiOrderInfo>> callBack){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("taxiOrderStatus", taxiOrderStatus);
        // onFail and onError both reach the callback as (false, null), so callers cannot tell a
        // server failure from a transport error.
        api.getDriverOrderList(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<TaxiOrderInfo>>() {
                    @Override
                    public void onSuccess(List<TaxiOrderInfo> taxiOrderInfos) {
                        callBack.onData(true, taxiOrderInfos);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        callBack.onData(false, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onData(false, null);
                    }
                });
    }

    /**
     * Subclasses must have these views and the adapter ready by onViewCreated, because initView
     * and onResume call these hooks at that point.
     */
    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract void showList();
    protected abstract void showEmpty();

    protected abstract String orderStatus();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

}
