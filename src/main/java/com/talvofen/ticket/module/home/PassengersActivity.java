/*
 * Lists the user's saved passengers page by page. It lets the user add, edit and delete them, and
 * in "edit" mode the user can pick several and send the picks back. onRefresh loads page 1 into
 * the passengers list that backs the adapter and then installs a load-more listener that requests
 * later pages. initData, pull-to-refresh and each successful delete all reload through onRefresh.
 * The injected type decides which bottom bar shows. Add and edit open AddPassengerFragment, and
 * confirm posts the checked passengers on the default EventBus and closes the screen.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityPassengersBinding;
import com.talvofen.ticket.widget.AddPassengerFragment;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PassengersActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityPassengersBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout addLayout;
    private LinearLayout editLayout;
    private PassengersAdapter passengersAdapter;

    /**
     * page holds the index of the last page requested; every onRefresh resets the pair to 1 and
     * 10.
     */
    private int page = 1, pageSize = 10;
    /**
     * Rows the adapter shows: each refresh replaces its contents, and later pages reach the
     * adapter through addData.
     */
    private List<OrderPassengerListBean> passengers = new ArrayList<>();
    /**
     * Checked subset of passengers, rebuilt on each confirm tap and posted as the EventBus event.
     */
    private List<OrderPassengerListBean> passengerList = new ArrayList<>();

    private Service api;

    /**
     * Set from the "type" extra; only the exact value "edit" switches to the pick-and-confirm bar,
     * and null or any other value keeps the add bar.
     */
    String type;
    /**
     * Inflated in initViews and handed to the adapter only when a load ends with no rows held.
     */
    private View emptyView;

    @Override
    protected void initViewBinding() {
        binding = ActivityPassengersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        addLayout = binding.addLayout;
        editLayout = binding.editLayout;

        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPassenger();
            }
        });

        binding.addPg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addPassenger();
            }
        });

        binding.confirmPg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means a second confirm tap cannot add the same passengers twice;
                // with rows A, B, C and only A and C checked, the posted list is A then C.
                passengerList.clear();
                for (int i = 0; i < passengers.size(); i++) {
                    if (passengers.get(i).isChecked()) {
                        passengerList.add(passengers.get(i));
                    }
                }
                EventBus.getDefault().post(passengerList);
                finishOwn();
            }
        });
    }

    private void addPassenger() {
        // An empty id is passed together with the new-passenger title, while the edit branch below
        // passes the row's id and the edit title.
        AddPassengerFragment addPassengerFragment = AddPassengerFragment.getInstance("", "新增乘车人");
        addPassengerFragment.show(getSupportFragmentManager(), "AddPassengerFragment");
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("常用乘车人");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Shows the spinner before the first load that initData starts; the refresh callbacks turn
        // it off when that load ends.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The RecyclerView's parent is passed only for layout params; attachToRoot false keeps the
        // view detached until setEmptyView gives it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        TextView emptyText = emptyView.findViewById(R.id.empty_tv);
        emptyText.setText("暂无乘车人");

        // The adapter receives the passengers list and the injected type.
        passengersAdapter = new PassengersAdapter(this, passengers, type);
        mRecyclerView.setAdapter(passengersAdapter);

        passengersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.pg_edit:
                        // A canDeleted value of "n" blocks both editing and deleting of that
                        // passenger; any other value allows both.
                        if (passengers.get(position).getCanDeleted().equals("n")) {
                            ToastUtils.showLong("默认实名乘车人不可修改");
                        } else {
                            AddPassengerFragment addPassengerFragment = AddPassengerFragment.getInstance(String.valueOf(passengers.get(position).getId()), "编辑乘车人");
                            addPassengerFragment.show(getSupportFragmentManager(), "AddPassengerFragment");
                        }
                        break;
                    case R.id.del_pg:
                        if (passengers.get(position).getCanDeleted().equals("n")) {
                            ToastUtils.showLong("默认实名乘车人不可删除");
                        } else {
                            // Deletion starts only after the user confirms in this dialog;
                            // cancelling just dismisses it.
                            new MaterialDialog.Builder(PassengersActivity.this)
                                    .content("确认删除该乘车人？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onPositive((dialog, which) -> {
                                        // The id is sent as a string; a true reply reloads from
                                        // page 1 through onRefresh, while false only shows a
                                        // failure toast and keeps the list as it is.
                                        api.deletePassenger(String.valueOf(passengers.get(position).getId()))
                                                .compose(bindToLifecycle())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new RxSubscriber<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean aBoolean) {
                                                        if (aBoolean) {
                                                            ToastUtils.showShort("删除乘车人成功");
                                                            onRefresh();
                                                        } else {
                                                            ToastUtils.showShort("删除乘车人失败");
                                                        }
                                                    }
                                                });
                                    })
                                    .onNegative((dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .show();
                        }
                        break;
                }
            }
        });

        // TextUtils.isEmpty guards a null type before equals is called.
        if (!TextUtils.isEmpty(type) && type.equals("edit")) {
            addLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // api must exist before onRefresh, which uses it straight away, and the delete handler
        // reads it later too.
        api = RetrofitHelper.createApi(Service.class);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting both fields makes each refresh start again from the first page of 10 rows.
        page = 1;
        pageSize = 10;
        // The load-more listener below captures this pageBean and reuses it for every later page
        // of this refresh.
        PageBean pageBean = new PageBean();
        pageBean.setPageIndex(page);
        pageBean.setPageSize(pageSize);
        api.getPassengerList(pageBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<OrderPassengerListBean>>() {
                    @Override
                    public void onSuccess(List<OrderPassengerListBean> orderPassengerListBeans) {
                        // Every reloaded row starts unchecked, so picks made before a refresh are
                        // cleared.
                        for (OrderPassengerListBean bean : orderPassengerListBeans
                        ) {
                            bean.setChecked(false);
                        }
                        // The page-1 result replaces the whole list, which drops any rows that
                        // earlier load-more calls appended.
                        passengers.clear();
                        passengers.addAll(orderPassengerListBeans);
                        passengersAdapter.notifyDataSetChanged();

                        // A new listener is installed on every successful refresh and replaces the
                        // previous one, so load-more always continues from this refresh's
                        // pageBean.
                        passengersAdapter.setOnLoadMoreListener(() -> {
                            // Runs 100 ms later through the RecyclerView's handler; with no rows
                            // held there is no page to continue from, so load-more is reported as
                            // failed.
                            mRecyclerView.postDelayed(() -> {
                                if (passengers == null || passengers.size() == 0) {
                                    passengersAdapter.loadMoreFail();
                                } else {
                                    // page advances before the request and steps back if that
                                    // request fails.
                                    page++;
                                    // After a refresh page is 1, so the first load-more asks for
                                    // index 2 with size 10 and the next asks for index 3.
                                    pageBean.setPageIndex(page);
                                    pageBean.setPageSize(pageSize);
                                    api.getPassengerList(pageBean)
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<List<OrderPassengerListBean>>() {
                                                @Override
                                                public void onSuccess(List<OrderPassengerListBean> orderPassengerListBeans) {
                                                    // A null or empty page means there are no more rows,
                                                    // so loadMoreEnd marks the end of the list.
                                                    if (orderPassengerListBeans == null || orderPassengerListBeans.size() == 0) {
                                                        passengersAdapter.loadMoreEnd();
                                                    } else {
                                                        for (OrderPassengerListBean bean : orderPassengerListBeans
                                                        ) {
                                                            bean.setChecked(false);
                                                        }
                                                        // New rows are appended through the adapter after
                                                        // their checked flags are cleared, in the same way
                                                        // the refresh clears them.
                                                        passengersAdapter.addData(orderPassengerListBeans);
                                                        passengersAdapter.loadMoreComplete();
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                    super.onComplete();
                                                    // The refresh spinner is stopped here too, in case a
                                                    // pull-to-refresh began while this page was loading.
                                                    if (mSwipeRefreshLayout.isRefreshing()) {
                                                        mSwipeRefreshLayout.setRefreshing(false);
                                                    }
                                                    setEmptyView();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    page--;
                                                    passengersAdapter.loadMoreFail();
                                                    if (mSwipeRefreshLayout.isRefreshing()) {
                                                        mSwipeRefreshLayout.setRefreshing(false);
                                                    }
                                                    setEmptyView();
                                                }

                                                @Override
                                                public void onFail(String msg) {
                                                    // onFail also rolls page back and shows the
                                                    // load-more failure row, but unlike onError it
                                                    // leaves the spinner and the empty view alone.
                                                    super.onFail(msg);
                                                    page--;
                                                    passengersAdapter.loadMoreFail();
                                                }
                                            });
                                }
                            }, 100);
                        });
                        // The custom footer view is set right after the listener on each
                        // successful refresh.
                        passengersAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first load still stops the spinner and, when no rows are held,
                        // shows the empty view.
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

    private void setEmptyView() { // 设置空视图
        // Only an empty list sets the empty view, and the null check covers any call made before
        // initViews has created the adapter.
        if (passengers.size() == 0) {
            if (passengersAdapter != null) {
                passengersAdapter.setEmptyView(emptyView);
            }
        }
    }

}
