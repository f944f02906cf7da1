/*
 * Shows the user's coupons for one status filter as a paged list with pull-to-refresh and
 * load-more. getInstance stores the status under "type", and initCreateView reads it back and sets
 * up the views from the binding. initData creates the API and runs onRefresh, so initData has to
 * come before any refresh. onRefresh loads page 1, replaces the list and installs a load-more
 * listener that requests later pages with the same request object. Every finished or failed
 * request stops the spinner and shows the empty layout when no coupons are loaded.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.MyCouponsAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.CouponBean;
import com.talvofen.ticket.bean.CouponPageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentMyCouponBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private FragmentMyCouponBinding binding;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyCouponsAdapter couponsAdapter;
    private View emptyView;
    private Service api;
    private String type;
    /**
     * Page index sent to the server, starting at 1; onRefresh resets it to 1, load-more raises it
     * before a request and lowers it again when that request fails.
     */
    private int page=1;
    private int pageSize=10;
    private List<CouponBean> couponBeans=new ArrayList<>();
    /**
     * The status travels in the fragment arguments under "type" and is sent unchanged as the
     * coupon status filter.
     */
    public static MyCouponFragment getInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCouponBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }
    @Override
    protected void initCreateView(Bundle mSavedInstanceState) {
        // Without arguments, type stays null and the request is sent with a null status.
        if (getArguments() != null) {
            type =getArguments().getString("type");
        }
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated with the RecyclerView's parent only for layout parameters and not attached;
        // setEmptyView hands it to the adapter when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        couponsAdapter=new MyCouponsAdapter(context,couponBeans);
        mRecyclerView.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only coupons whose status is exactly "NORMAL" respond to a tap, by opening the
                // main screen; taps on coupons with other statuses are ignored.
                if("NORMAL".equals(couponBeans.get(position).getCouponStatus())){
                    jumpToActivity("/ticket/MainActivity");
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting page here means a pull after loading, say, page 3 starts again at page 1, and
        // the listener set below continues from there.
        page=1;
        pageSize=10;
        CouponPageBean pageBean=new CouponPageBean();
        pageBean.setCouponStatus(type);
        pageBean.setPageIndex(page);
        pageBean.setPageSize(pageSize);
        api.myCoupon(pageBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<CouponBean>>() {
                    @Override
                    public void onSuccess(List<CouponBean> result) {
                        // The first page replaces whatever was shown before.
                        couponBeans.clear();
                        couponBeans.addAll(result);
                        couponsAdapter.notifyDataSetChanged();
                        // The listener is reinstalled on each successful refresh and captures that
                        // refresh's pageBean, so later pages reuse its status and size. Each
                        // request starts 100 ms after the adapter asks for more.
                        couponsAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                            // With no first-page rows there is nothing to extend, so the load is
                            // reported as failed instead of asking for page 2.
                            if(couponBeans!=null&&couponBeans.size()!=0){
                                // Example: after page 1, the first load-more asks for page 2 with
                                // size 10; if that request errors, page goes back to 1, so the
                                // next attempt asks for page 2 again.
                                page++;
                                pageBean.setPageIndex(page);
                                pageBean.setPageSize(pageSize);
                                api.myCoupon(pageBean)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<CouponBean>>() {
                                            @Override
                                            public void onSuccess(List<CouponBean> result) {
                                                // A null or empty page tells the adapter there are
                                                // no more pages; otherwise the rows are appended and
                                                // loading may continue.
                                                if(result==null||result.size()==0){
                                                    couponsAdapter.loadMoreEnd();
                                                }else {
                                                    couponsAdapter.addData(result);
                                                    couponsAdapter.loadMoreComplete();
                                                }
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
                                                page--;
                                                couponsAdapter.loadMoreFail();
                                                if (mSwipeRefreshLayout.isRefreshing()) {
                                                    mSwipeRefreshLayout.setRefreshing(false);
                                                }
                                                setEmptyView();
                                            }

                                            @Override
                                            public void onFail(String msg) {
                                                super.onFail(msg);
                                                // onFail also rolls the page back and marks the load
                                                // as failed, but unlike onError it leaves the
                                                // spinner and the empty view alone.
                                                page--;
                                                couponsAdapter.loadMoreFail();
                                            }
                                        });
                            }else{
                                couponsAdapter.loadMoreFail();
                            }
                        }, 100));
                        // CustomLoadMoreView sets how the load-more footer looks; it is applied
                        // again after each successful first page.
                        couponsAdapter.setLoadMoreView(new CustomLoadMoreView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // An error on the first page still stops the spinner and, when no rows are
                        // loaded, shows the empty layout.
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
     * 设置空页面.
     */
    private void setEmptyView() {
        // The null check covers a call made before initCreateView has created the adapter; the
        // empty view is set only when no coupons are loaded.
        if (couponBeans.size() == 0 && couponsAdapter != null) {
            couponsAdapter.setEmptyView(emptyView);
        }
    }
}
