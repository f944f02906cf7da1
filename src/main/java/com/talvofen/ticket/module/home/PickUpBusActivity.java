/*
 * Lets the user pick one place name from a list the server returns for startName and a circuit
 * type, for either the departure or the destination field as TYPE says. initViewBinding fills the
 * view fields that initToolbar and initViews then use, and initViews builds the adapter and api
 * before calling onRefresh for the first load. onRefresh and pull-to-refresh fill the shared list
 * in place. A tapped row is posted as a CircuitBusBean on the default EventBus, and then the
 * screen closes.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.DropAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.msg.CircuitBusBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityDropBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PickUpBusActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private Service api;
    private ActivityDropBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private DropAdapter dropAdapter;
    /**
     * Backs DropAdapter and the row-click lookup; it is only cleared and refilled, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Set from the intent; 1 picks the departure wording for the toolbar and header, and any other
     * value picks the destination wording.
     */
    int TYPE;
    String startName;
    String CARTYPE;

    private String circuitType;

    @Override
    protected void initViewBinding() {
        binding = ActivityDropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
    }

    @Override
    protected void initToolbar() {

        toolbar.setTitle(null);
        if (TYPE == 1)
            toolbarText.setText("出发地");
        else
            toolbarText.setText("目的地");


        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //设置颜色
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // api must exist before the onRefresh call at the end of this method, since onRefresh uses
        // it at once; initData does nothing here.
        api = RetrofitHelper.createApi(Service.class);

        View headerView = LayoutInflater.from(this).inflate(R.layout.drop_header, null);
        TextView dropTv = headerView.findViewById(R.id.drop_tv);
        if (TYPE == 1) dropTv.setText("请选择出发地");
        else dropTv.setText("请选择到达地");

        dropAdapter = new DropAdapter(this, list);
        mRecyclerView.setAdapter(dropAdapter);
        dropAdapter.addHeaderView(headerView);

        dropAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircuitBusBean circuitBusBean = new CircuitBusBean();
                circuitBusBean.setName(list.get(position));
                // Sending TYPE along with the name lets the receiver tell a departure pick from a
                // destination pick.
                circuitBusBean.setType(TYPE);
                EventBus.getDefault().post(circuitBusBean);
                finishOwn();
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Only an exact "BUSINESS_CAR" keeps that type; any other value, null included when the
        // extra was absent, asks for "BUS". Calling equals on the literal keeps a null from
        // throwing.
        if ("BUSINESS_CAR".equals(CARTYPE)) circuitType = "BUSINESS_CAR";
        else circuitType = "BUS";
        // The request runs on an io thread and its callbacks run on the main thread, because they
        // touch the adapter and views.
        api.getCircuit(startName, circuitType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<String>>() {

                    @Override
                    public void onSuccess(List<String> circuitResultBeans) {
                        // Clearing before adding replaces the old rows; an empty response leaves
                        // the list empty, so onComplete shows the empty label.
                        list.clear();
                        list.addAll(circuitResultBeans);
                        dropAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the spinner that initViews turned on for the first load, as well
                        // as the one a pull-to-refresh starts.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        if (list.isEmpty()) {
                            binding.txtEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // On failure the list keeps its earlier rows, so the empty label shows
                        // only if nothing has loaded yet.
                        if (list.isEmpty()) {
                            binding.txtEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
