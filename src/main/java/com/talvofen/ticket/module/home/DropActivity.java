/*
 * Shows a pull-to-refresh list of route stop names for choosing either the departure point or the
 * arrival point, then hands the picked name back through EventBus and closes. The ARouter extras
 * set the mode: TYPE picks the wording, while startName and CARTYPE go into the getCircuit
 * request. initViewBinding has to run before initToolbar and initViews, because it assigns the
 * views they use. initViews then wires the adapter and click handler and calls onRefresh for the
 * first load, and each later swipe calls onRefresh again.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.DropAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.msg.MsgCircuitBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityDropBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DropActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * TYPE 1 means the departure side; any other value is treated as the destination, both in the
     * titles and in the event sent back.
     */
    @Autowired(name = "TYPE")
    int TYPE;
    @Autowired(name = "startName")
    String startName;
    @Autowired(name = "CARTYPE")
    String CARTYPE;
    private ActivityDropBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView mRecyclerView;
    private DropAdapter dropAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Service api;
    /**
     * Row data for DropAdapter; onRefresh replaces its contents, and the click handler reads it by
     * position, so both work on the same order.
     */
    private List<String> list=new ArrayList<>();
    private String circuitType;
    @Override
    protected void initViewBinding() {
        binding =ActivityDropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        if(TYPE==1){
            toolbarText.setText("出发地");
        }else{
            toolbarText.setText("目的地");
        }
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in,R.anim.right_out);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The spinner is switched on before the first onRefresh call and is switched off only in
        // onComplete or onError of the request.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        api = RetrofitHelper.createApi(Service.class);
        View drop_header = LayoutInflater.from(this).inflate(R.layout.drop_header, null);
        TextView drop_tv=drop_header.findViewById(R.id.drop_tv);
        if(TYPE==1){
            drop_tv.setText("请选择出发地");
        }else{
            drop_tv.setText("请选择到达地");
        }
        dropAdapter=new DropAdapter(this,list);
        mRecyclerView.setAdapter(dropAdapter);
        dropAdapter.addHeaderView(drop_header);
        dropAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgCircuitBean msgCircuitBean=new MsgCircuitBean();
                msgCircuitBean.setName(list.get(position));
                // TYPE travels with the name so the event tells a departure pick apart from a
                // destination pick.
                msgCircuitBean.setType(TYPE);
                EventBus.getDefault().post(msgCircuitBean);
                finishOwn();
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Only an exact "BUSINESS_CAR" keeps that type; null, empty or any other value, for
        // example "TAXI", falls back to "BUS".
        if("BUSINESS_CAR".equals(CARTYPE)){
            circuitType="BUSINESS_CAR";
        }else{
            circuitType="BUS";
        }
        api.getCircuit(startName,circuitType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        // Clearing before adding makes each refresh replace the rows instead of
                        // appending: a second pull that returns 5 names leaves 5 rows, not the old
                        // rows plus 5.
                        list.clear();
                        list.addAll(result);
                        dropAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both the completion path and the error path stop the spinner, so a
                        // failed request does not leave it running; the isRefreshing check skips
                        // the call when it is already off.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
