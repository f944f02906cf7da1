/*
 * Lists the user's messages in a paged, pull-to-refresh list and opens the matching detail screen
 * when one is tapped. onResume creates the Service on first use and calls onRefresh. onRefresh
 * reloads page 1 into the shared newsBeans list, then installs a load-more listener that fetches
 * the following pages into the adapter. The page counter is shared by refresh and load-more:
 * refresh resets it to 1, each load-more raises it before its request and lowers it again on
 * failure. Tapping a system message navigates at once; order messages are first marked read
 * through the API and navigate only when that call succeeds.
 */
package com.talvofen.ticket.module.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.NewsAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.NewsBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityNewsBinding;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of the last page requested; reset to 1 by onRefresh, raised by load-more and lowered
     * again when a load-more request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Inflated once in initViews and attached by setEmptyView only while newsBeans is empty.
     */
    private View emptyView;
    /**
     * Created lazily in onResume; onRefresh and the order click handlers call it, so they rely on
     * onResume having run first.
     */
    private Service api;
    private NewsAdapter newsAdapter;
    private ActivityNewsBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * This same list object is handed to NewsAdapter, so onRefresh's clear and addAll change what
     * the adapter shows, and notifyDataSetChanged redraws it. The click handlers index into it by
     * the clicked position.
     */
    private List<NewsBean> newsBeans = new ArrayList<>();

    @Override
    protected void initViewBinding() {
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        // The service button opens the dialer with the number from the string prefilled;
        // ACTION_DIAL only opens the dialer and does not place the call.
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "555-0100");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("消息");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false));
        // The spinner is switched on here so it shows during the first load, which starts in
        // onResume; each completion or error path of a request switches it off again.
        mSwipeRefreshLayout.setRefreshing(true);
        //为SwipeRefreshLayout设置刷新进度的颜色变化，最多可以设置4种，并且动画效果是由这四种颜色交替显示的.
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.mainColor);
        //设置刷新选择监听器
        mSwipeRefreshLayout.setOnRefreshListener(this);
        emptyView = getLayoutInflater()
                .inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);

        newsAdapter = new NewsAdapter(this, newsBeans);
        mRecyclerView.setAdapter(newsAdapter);

        // Dispatches on messageType. sys opens NewsDetailsActivity with the message id. order_info
        // and taxi_order first call readMessage with the message id, then open the trip or taxi
        // order screen with getMessageId, but only on success. Any other type does nothing.
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String messageType = newsBeans.get(position).getMessageType();
                if (messageType.equals("sys")) {
                    ARouter.getInstance().build("/ticket/NewsDetailsActivity").
                            withString("id", String.valueOf(newsBeans.get(position).getId()))
                            .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                } else if (messageType.equals("order_info")) {

                    api.readMessage(String.valueOf(newsBeans.get(position).getId()))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<NewsBean>() {
                                @Override
                                public void onSuccess(NewsBean newsBean) {
                                    // The business car trip screen is given messageId, not the id
                                    // sent to readMessage, plus a fixed BUSINESS_CAR car type.
                                    ARouter.getInstance()
                                            .build("/ticket/TripDetailsActivity")
                                            .withString("id", String.valueOf(newsBeans.get(position).getMessageId()))
                                            .withString("carType", "BUSINESS_CAR")
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }
                            });
                } else if (messageType.equals("taxi_order")) {

                    api.readMessage(String.valueOf(newsBeans.get(position).getId()))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<NewsBean>() {
                                @Override
                                public void onSuccess(NewsBean newsBean) {
                                    // Same read-then-open pattern, but the taxi order screen is
                                    // started through PageUtil with the message's messageId.
                                    PageUtil.startTaxiOrder(newsBeans.get(position).getMessageId(), 1);
                                }
                            });
                }
            }
        });

        // The header is inflated with a null parent, so the layout params on its XML root are not
        // applied; added after the adapter is attached, it sits above every message row.
        View inflate = LayoutInflater.from(this).inflate(R.layout.news_header, null);
        newsAdapter.addHeaderView(inflate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume creates the API; every resume, including a return from a detail
        // screen, reloads the list from page 1.
        if (api == null)
            api = RetrofitHelper.createApi(Service.class);

        onRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 discards any load-more progress; pageSize is also set back to 10.
        page = 1;
        pageSize = 10;

        // This PageBean is captured by the load-more listener below and reused for each later page
        // request made after this refresh.
        PageBean pageBean = new PageBean();
        pageBean.setPageIndex(page);
        pageBean.setPageSize(pageSize);
        api.message(pageBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<NewsBean>>() {
                    @Override
                    public void onSuccess(List<NewsBean> newsBeans1) {
                        // Replaces rather than appends: the refreshed page 1 overwrites whatever
                        // was loaded before.
                        newsBeans.clear();
                        newsBeans.addAll(newsBeans1);
                        newsAdapter.notifyDataSetChanged();
                        // The listener is installed again on each successful refresh, replacing
                        // the previous one; each trigger waits 100 ms on the RecyclerView before
                        // it sends the request.
                        newsAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            // If the refresh returned nothing there is no next page to ask for, so
                            // load-more is marked failed instead of requesting page 2.
                            if (newsBeans == null || newsBeans.size() == 0) {
                                newsAdapter.loadMoreFail();
                                return;
                            }
                            // Example: right after a refresh page is 1, so the first load-more
                            // asks for page 2 and the next one for page 3.
                            page++;
                            pageBean.setPageIndex(page);
                            pageBean.setPageSize(pageSize);
                            api.message(pageBean)
                                    .compose(NewsActivity.this.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<List<NewsBean>>() {
                                        @Override
                                        public void onSuccess(List<NewsBean> newsBeans) {
                                            if (newsBeans == null || newsBeans.size() == 0) {
                                                newsAdapter.loadMoreEnd();
                                                return;
                                            }
                                            // Appends the page through the adapter, then
                                            // re-enables the next load-more.
                                            newsAdapter.addData(newsBeans);
                                            newsAdapter.loadMoreComplete();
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
                                            // Rolling page back makes the next load-more retry the
                                            // same page: if page 3 fails, page returns to 2 and
                                            // the next attempt asks for 3 again.
                                            page--;
                                            newsAdapter.loadMoreFail();
                                            if (mSwipeRefreshLayout.isRefreshing()) {
                                                mSwipeRefreshLayout.setRefreshing(false);
                                            }
                                            setEmptyView();
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            super.onFail(msg);
                                            // A reported failure rolls the page back just as an
                                            // error does, but leaves the spinner and the empty
                                            // view untouched.
                                            page--;
                                            newsAdapter.loadMoreFail();
                                        }
                                    });
                        }, 100));
                        // The footer that the adapter shows for its load-more states comes from
                        // CustomLoadMoreView.
                        newsAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    // Whether the refresh ends in an error or completes, the spinner is stopped
                    // and the empty view is shown if the list is still empty.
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

    /**
     * Attaches the placeholder only when no messages are held; the adapter null check covers calls
     * made before initViews has created it.
     */
    private void setEmptyView() {
        if (newsBeans.size() == 0 && newsAdapter != null) {
            newsAdapter.setEmptyView(emptyView);
        }
    }
}
