/*
 * Base class for paged lists that support pull-to-refresh and load-more. Subclasses supply the
 * page loader, the adapter, the refresh layout and the empty/list view switching, all of which are
 * needed by onViewCreated. Only the first resume starts a refresh on its own. A refresh replaces
 * the data with page 1, and loadMore appends the next page. A generation counter throws away
 * load-more answers that a newer refresh has overtaken.
 */
package com.talvofen.ticket.module.taxi.driver.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import java.util.List;

public abstract class RefreshLoadMoreFragment<T> extends BaseFragment {

    /**
     * Rows shown by the adapter: replaced on each successful refresh and extended in place by
     * load-more.
     */
    protected List<T> data;

    /**
     * Last page loaded. It is raised before each load-more request and lowered again if that
     * request fails.
     */
    private int pageIndex = 1;

    private int pageSize = 10;

    /**
     * Ensures the automatic refresh happens only on the first resume, not on every return to the
     * fragment.
     */
    private boolean first = true;

    /**
     * Raised on each successful refresh; loadMore saves it and drops any answer that arrives after
     * it has changed.
     */
    private int generation;

    private Service api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        BaseQuickAdapter adapter = getBaseQuickAdapter();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadMore());
        getSwipeRefreshLayout().setOnRefreshListener(() -> refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (first) {
            first = false;
            getSwipeRefreshLayout().setRefreshing(true);
            refresh();
        }
    }

    private void refresh() {
        // A refresh always restarts from page 1; a failed one keeps the list shown and its page.
        showList();
        // The answer comes back through the subclass's callback as a success flag and the page of
        // rows.
        loadData(1, pageSize, (b, t) -> {
            getSwipeRefreshLayout().setRefreshing(false);
            if (!b) {
                // A failed refresh keeps the current rows; the empty view appears only if there
                // were none.
                if (data == null || data.size() == 0) {
                    showEmpty();
                }
                return;
            }
            this.pageIndex = 1;
            // Drops load-more answers asked for before this refresh.
            generation++;
            if (t == null || t.size() == 0) {
                showEmpty();
            } else {
                showList();
            }
            BaseQuickAdapter adapter = getBaseQuickAdapter();
            data = t;
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
            adapter.setLoadMoreView(new CustomLoadMoreView());
        });
    }

    private void loadMore() {
        // Example: after a refresh, page 2 is requested with generation 0. If a refresh succeeds
        // first, generation becomes 1 and the late page 2 answer is ignored.
        final int gen = generation;
        loadData(++pageIndex, pageSize, (b, t) -> {
            if (gen != generation) {
                return;
            }
            BaseQuickAdapter adapter = getBaseQuickAdapter();
            if (b) {
                if (t != null && t.size() != 0) {
                    adapter.loadMoreComplete();
                    data.addAll(t);
                    adapter.setNewData(data);
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                // Lowering the page again means a retry asks for the same page. An empty but
                // successful page ends load-more instead.
                adapter.loadMoreFail();
                pageIndex--;
            }
        });
    }

    protected abstract void loadData(int pageIndex, int pageSize, DataCallBack2<Boolean, List<T>> callBack);

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    protected abstract SwipeRefreshLayout getSwipeRefreshLayout();

    protected abstract void showEmpty();

    protected abstract void showList();

}
