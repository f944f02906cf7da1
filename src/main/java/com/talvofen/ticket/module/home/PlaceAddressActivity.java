/*
 * Loads the sub-place names of one circuit from the server and lists them, with pull-to-refresh to
 * reload. onRefresh builds the request body from the five intent extras, and type chooses whether
 * it asks for the start side or the end side. initViews sets the list adapter before initData
 * creates api and calls onRefresh, and onRefresh needs both.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PalceAddressAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.CircuitResultBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityPlaceAddressBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlaceAddressActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private Service api;
    private ActivityPlaceAddressBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView placeRy;
    private RelativeLayout placeFrame;
    private RelativeLayout searchFrame;
    private RecyclerView searchRy;
    private EditText pickEt;

    String startName, endName, circuitStart, circuitEnd, type;
    /**
     * Backs palceAddressAdapter; it is cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    private List<String> list = new ArrayList<>();
    private List<CircuitResultBean> circuitResultBeans = new ArrayList<>();
    private PalceAddressAdapter palceAddressAdapter;
    /**
     * Holds the most recent successful response.
     */
    private CircuitDetailsResultBean circuitDetailsResultBean;

    @Override
    protected void initViewBinding() {
        binding = ActivityPlaceAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        placeRy = binding.placeRy;
        placeFrame = binding.placeFrame;
        searchFrame = binding.searchFrame;
        searchRy = binding.searchRy;
        pickEt = binding.pickEt;
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("出发地/到达地");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        placeRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchRy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //设置颜色
        mSwipeRefreshLayout.setRefreshing(true);
        // The spinner switched on above shows during the first load and is turned off in
        // onComplete or onError.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        palceAddressAdapter = new PalceAddressAdapter(this, list);
        placeRy.setAdapter(palceAddressAdapter);
    }

    @Override
    protected void initData() {
        // api is created here, after initViews has set the adapter, because onRefresh uses both
        // right away.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A fresh bean is built on each refresh, so no field from an earlier request carries over.
        CircuitBean circuitBean = new CircuitBean();
        circuitBean.setCircuitStart(circuitStart);
        circuitBean.setCircuitEnd(circuitEnd);
        circuitBean.setStartSecondCategoryName(startName);
        circuitBean.setEndSecondCategoryName(endName);
        // "3" asks for the start side and "4" for the end side; any other type, null included,
        // never calls setReqType.
        if ("3".equals(type)) {
            circuitBean.setReqType("start");
        } else if ("4".equals(type)) {
            circuitBean.setReqType("end");
        }
        // Runs on an io thread with results delivered on the main thread, tied to the activity
        // lifecycle through bindToLifecycle.
        api.getCircuitDetails(circuitBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {

                    @Override
                    public void onSuccess(CircuitDetailsResultBean bean) {
                        circuitDetailsResultBean = bean;
                        List<CircuitDetailsResultBean.ChildCircuitListDTOBean> childCircuitListDTO = circuitDetailsResultBean.getChildCircuitListDTO();
                        // A null or empty child list returns before clearing, so rows from an
                        // earlier load stay on screen and the adapter is not told of any change.
                        if (childCircuitListDTO == null || childCircuitListDTO.size() == 0)
                            return;
                        list.clear();
                        // Keeps the server's order; for example, children named A, B and C show as
                        // three rows A, B, C.
                        for (int i = 0; i < childCircuitListDTO.size(); i++) {
                            list.add(childCircuitListDTO.get(i).getName());
                        }
                        palceAddressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The same check runs on success and on failure, so the spinner stops
                        // whichever way the request ends.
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
