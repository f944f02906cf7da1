/*
 * Shows one page of the driver ranking list. RefreshLoadMoreFragment drives paging through
 * loadData, the adapter, the swipe layout and the list/empty toggles. The arguments choose the
 * finished ("y") or grab ("n") ranking, a county name and a year-month, and every page request
 * sends these with the page number. When a response carries an ext map and a RankDataCallBack is
 * set, the fragment reads the driver's rank and order count from it, caches them for getMyRank and
 * getOrderCount, and notifies the callback.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.entity.BasicData;
import com.app.common.network.entity.BasicResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.bean.RankBean;
import com.talvofen.ticket.bean.TaxiRankRequest;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentRankBinding;
import com.talvofen.ticket.helper.DataCallBack2;
import com.talvofen.ticket.module.taxi.driver.adapter.RankAdapter;
import com.talvofen.ticket.module.taxi.driver.home.RefreshLoadMoreFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RankFragment extends RefreshLoadMoreFragment<RankBean> {

    private FragmentRankBinding binding;
    private RankAdapter adapter;

    /**
     * True selects the finished-order ranking ("y"), false the grab ranking ("n").
     */
    private boolean isComplete = false;
    private String yearMonth;
    private String countyName;

    private Service api;

    /**
     * Both stay 0 until a page arrives with an ext map while a callback is set; each such page
     * overwrites them.
     */
    private int myRank;
    private int orderCount;

    private RankDataCallBack rankDataCallBack;

    /**
     * The argument keys must match the ones initData reads back.
     */
    public static RankFragment newInstance(boolean isComplete, String countyName, String yearMonth) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_complete", isComplete);
        bundle.putString("county", countyName);
        bundle.putString("year_month", yearMonth);
        RankFragment rankingFeagment = new RankFragment();
        rankingFeagment.setArguments(bundle); //传递过来消息
        return rankingFeagment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created here, so getBaseQuickAdapter returns null before the view exists.
        binding = FragmentRankBinding.inflate(inflater, container, false);
        adapter = new RankAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.empty.tvEmpty.setText("暂无榜单");
        return binding.getRoot();
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // A fragment built without newInstance has no arguments, and bundle is then null here.
        Bundle bundle = getArguments();
        isComplete = bundle.getBoolean("is_complete");
        yearMonth = bundle.getString("year_month");
        countyName = bundle.getString("county");

        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    protected void loadData(int pageNum, int pageSize, DataCallBack2<Boolean, List<RankBean>> callBack2) {
        // pageSize is not sent; the request carries only the page number.
        getRankList(countyName, isComplete ? "y" : "n", pageNum, yearMonth, callBack2);
    }

    public int getMyRank() {
        return myRank;
    }

    public int getOrderCount() {
        return orderCount;
    }

    private void getRankList(String county, String finishOrderType, int pageNo, String yearMonth, DataCallBack2<Boolean, List<RankBean>> callBack) {
        TaxiRankRequest rankRequest = new TaxiRankRequest(county, finishOrderType, pageNo, yearMonth);
        api.getRankList(rankRequest)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCommonSubscriber<BasicResponse<List<RankBean>>>() {
                    @Override
                    public void onSuccess(BasicResponse<List<RankBean>> response) {
                        BasicData<List<RankBean>> data = response.getData();
                        // Non-null data counts as success even if its list is null; null data is
                        // reported to the base class as a failure.
                        if (data != null) {
                            callBack.onData(true, response.getData().getBussData());
                            HashMap<String, Object> ext = response.getData().getExt();
                            if (ext == null) {
                                return;
                            }
                            // Without a callback, ext is ignored and myRank and orderCount keep
                            // their old values.
                            if (rankDataCallBack != null) {
                                Object orderCountObj = ext.get("orderCount");
                                Object rankObj = ext.get("rank");
                                // The values are boxed as Double, so each is unboxed and truncated
                                // to int: 12.0 becomes 12. A missing key gives 0.
                                int orderCount = orderCountObj != null ? (int) (double) ((Double) orderCountObj) : 0;
                                int rank = rankObj != null ? (int) (double) ((Double) rankObj) : 0;
                                myRank = rank;
                                // Qualified because the local orderCount hides the field.
                                RankFragment.this.orderCount = orderCount;
                                rankDataCallBack.onRankData(rank, orderCount);
                            }
                        } else {
                            callBack.onData(false, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report failure to the base class; the cached rank and count are
                        // kept.
                        callBack.onData(false, null);
                    }

                });
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return adapter;
    }

    @Override
    protected void showList() {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.empty.llEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void showEmpty() {
        binding.llContent.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
    }

    public void setRankDataCallBack(RankDataCallBack rankDataCallBack) {
        this.rankDataCallBack = rankDataCallBack;
    }

    /**
     * Receives rank and count widened to long from the int values parsed above.
     */
    public interface RankDataCallBack {
        void onRankData(long rank, long orderCount);
    }
}
