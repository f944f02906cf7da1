/*
 * Shows a paged list of questions whose answers open one at a time, plus a button that opens the
 * phone dialer with a fixed number. initData creates the Service API and calls onRefresh.
 * onRefresh loads page 1 with 10 items, opens the first entry and then installs the load-more
 * listener, which fetches the following pages into the adapter. page is shared by refresh and
 * load-more and is rolled back when a page request fails. questionBeans is the list the adapter
 * was built with, so the click handler, init and the refresh callback all act on the rows on
 * screen.
 */
package com.talvofen.ticket.module.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.QuestionAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.bean.QuestionBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityServiceBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseActivity {


    private ActivityServiceBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    /**
     * Index of the last page requested, counting from 1. onRefresh resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private RecyclerView mRecyclerView;
    private QuestionAdapter questionAdapter;
    /**
     * Inflated once in initViews. setEmptyView shows it only while questionBeans is empty.
     */
    private View emptyView;
    private Service api;
    private List<QuestionBean> questionBeans = new ArrayList<>();

    @Override
    protected void initViewBinding() {
        binding = ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        mRecyclerView = binding.recyclerView;

        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is needed.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:0000-0000000"));
                startActivity(phoneIntent);
            }
        });

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("客服");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener((View view) -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passing the parent with attachToRoot false gives the view layout params for that parent
        // without adding it there.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        questionAdapter = new QuestionAdapter(this, questionBeans);
        mRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collapsing everything first keeps at most one answer open. The tapped entry's
                // state is read before this, so tapping the entry that is already open closes it.
                QuestionBean questionBean = questionBeans.get(position);
                boolean wasVisible = questionBean.isVisible();
                init();
                if (wasVisible) {
                    questionBean.setVisible(false);
                } else {
                    questionBean.setVisible(true);
                }
                // A full notify is needed because init may have changed any row, not only the
                // tapped one.
                questionAdapter.notifyDataSetChanged();

            }
        });
    }


    /**
     * Closes every entry. It is used by the click handler and after a refresh, before one entry is
     * opened again.
     */
    private void init() {
        for (int i = 0; i < questionBeans.size(); i++) {
            QuestionBean qu = questionBeans.get(i);
            qu.setVisible(false);
        }
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // onRefresh uses api, so the API has to be created first.
        onRefresh();
    }


    private void onRefresh() {
        // pageSize is reset as well, so both refresh and load-more ask for 10 items per page.
        page = 1;
        pageSize = 10;
        // The load-more lambda captures pageBean and reuses it for every later page request,
        // overwriting its index each time.
        PageBean pageBean = new PageBean();
        pageBean.setPageIndex(page);
        pageBean.setPageSize(pageSize);
        // bindToLifecycle ties the request to the activity's lifecycle. The network call runs on
        // the io scheduler and the callbacks run on the main thread.
        api.question(pageBean)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<QuestionBean>>() {
                    @Override
                    public void onSuccess(List<QuestionBean> data) {
                        // Replacing the list on refresh drops any pages loaded earlier.
                        questionBeans.clear();
                        questionBeans.addAll(data);
                        init();
                        // Only the first entry starts open. An empty response leaves nothing open,
                        // and the empty view is handled by setEmptyView in onComplete.
                        if (questionBeans != null && questionBeans.size() >= 1) {
                            questionBeans.get(0).setVisible(true);
                        }
                        questionAdapter.notifyDataSetChanged();

                        // The listener is set again on each successful refresh and replaces the
                        // previous one.
                        questionAdapter.setOnLoadMoreListener(() -> {
                            // Loading waits 100 ms. If no entries are loaded, it reports failure
                            // instead of asking the server.
                            mRecyclerView.postDelayed(() -> {
                                if (questionBeans == null || questionBeans.size() == 0) {
                                    questionAdapter.loadMoreFail();
                                    return;
                                }
                                // page is incremented before the request, so the first load-more
                                // after a refresh asks for page 2. A failed request rolls it
                                // back.
                                page++;
                                pageBean.setPageIndex(page);
                                pageBean.setPageSize(pageSize);
                                api.question(pageBean)
                                        .compose(ServiceActivity.this.bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<QuestionBean>>() {
                                            @Override
                                            public void onSuccess(List<QuestionBean> data) {
                                                if (data == null || data.size() == 0) {
                                                    // An empty page marks the end of the list. page
                                                    // keeps the index of that empty page.
                                                    questionAdapter.loadMoreEnd();
                                                    return;
                                                } else {
                                                    // Appends the rows through the adapter.
                                                    // loadMoreComplete lets the next load-more start.
                                                    questionAdapter.addData(data);
                                                    questionAdapter.loadMoreComplete();
                                                }
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                // Example: pages 1 and 2 are loaded, so page is 2.
                                                // The request for page 3 fails, page drops back to
                                                // 2, and the next attempt asks for page 3 again.
                                                page--;
                                                questionAdapter.loadMoreFail();
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                super.onFail(msg);
                                                // onFail rolls page back the same way but leaves the
                                                // empty view alone.
                                                page--;
                                                questionAdapter.loadMoreFail();
                                            }

                                        });
                            }, 100);

                        });
                        // Sets the footer view the adapter shows while more rows load.
                        questionAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first load leaves questionBeans empty, so this shows the empty
                        // view.
                        setEmptyView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        setEmptyView();
                    }

                });
    }


    private void setEmptyView() {
        // The adapter null check covers calls that arrive before initViews has created it.
        if (questionBeans.size() == 0 && questionAdapter != null) {
            questionAdapter.setEmptyView(emptyView);
        }
    }

}
