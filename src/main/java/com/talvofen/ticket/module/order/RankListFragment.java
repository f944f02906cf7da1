/*
 * Shows a driver ranking for one period (year, month or quarter, picked by the "type" argument) as
 * a podium of the top three rows above a paged list of the rest. initData builds the Service API,
 * fetches the user, then triggers onRefresh. onRefresh requests page 1 for the period and, on a
 * 200 response, refills driverRanks and calls init. init moves the leading rows into the podium
 * views, refreshes the adapter and installs a load-more listener that appends further pages. The
 * page counter, the request object and the driverRanks list are shared between refresh and
 * load-more.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.network.entity.BasicResponse;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.RankListAdapter;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.DriverRank;
import com.talvofen.ticket.bean.RankRequest;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentRankListBinding;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 司机排行榜列表
 */
public class RankListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private RankListAdapter rankListAdapter;
    /**
     * Period key: "year", "month" or "quarter" selects the API call in onRefresh and in load-more.
     * The argument from newInstance replaces this default in initCreateView.
     */
    private String type = "year";
    private FragmentRankListBinding binding;
    /**
     * Rows of the latest refresh, handed to the adapter at construction. init removes the top
     * three from it, so after init it holds only the rows below the podium.
     */
    private List<DriverRank> driverRanks = new ArrayList<>();
    /**
     * 1-based page index. onRefresh resets it to 1, each load-more adds 1, and a failed load-more
     * takes it back.
     */
    private int page = 1;
    /**
     * Rows per request. onRefresh sets it to 5, so this initial 10 is replaced before any request
     * is sent.
     */
    private int pageSize = 10;
    private View emptyView;
    /**
     * Built fresh by each onRefresh, then reused by load-more, which only changes its page index
     * and size.
     */
    private RankRequest rankRequest;
    private View headerView;
    /**
     * rank_tv1 to rank_tv3 and the rank_img fields show the podium names and avatars; time1 holds
     * the period label and time2 the update time.
     */
    private TextView rank_tv1, rank_tv2, rank_tv3, time1, time2;
    private CircleImageView rank_img1, rank_img2, rank_img3;
    /**
     * rank1 to rank3 are the podium slots, and rank_header is their container, hidden when a
     * refresh returns no rows.
     */
    private LinearLayout rank1, rank2, rank3, rank_header;
    /**
     * Captured once in initData, so period labels reflect the date at that moment, not at each
     * refresh.
     */
    private Calendar calendar;
    private Service api;
    private UserInfo userInfo;

    /**
     * Stores the period key in the arguments bundle, where initCreateView reads it back;
     * RankingActivity passes "month", "quarter" or "year".
     */
    public static RankListFragment newInstance(String type) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the returned root becomes the fragment's view.
        binding = FragmentRankListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; any code that reads binding must
        // run while the view exists.
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Replaces the "year" default; getString gives null if the bundle has no "type" key.
            type = arguments.getString("type");
        }
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;

        // Podium widgets come from the included rank layout inside the fragment binding.
        rank_tv1 = binding.rank.rankTv1;
        rank_tv2 = binding.rank.rankTv2;
        rank_tv3 = binding.rank.rankTv3;
        time1 = binding.rank.time1;
        time2 = binding.rank.time2;
        rank_img1 = binding.rank.rankImg1;
        rank_img2 = binding.rank.rankImg2;
        rank_img3 = binding.rank.rankImg3;

        rank1 = binding.rank.rank1;
        rank2 = binding.rank.rank2;
        rank3 = binding.rank.rank3;
        rank_header = binding.rank.rankHeader;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Shows the spinner at once; the subscribers turn it off when the user request fails or a
        // ranking request completes or errors.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Inflated against the RecyclerView's parent so it gets layout params, but not attached;
        // setEmptyView later hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
        // The adapter receives driverRanks here; later changes to the rows are signalled through
        // notifyDataSetChanged in init.
        rankListAdapter = new RankListAdapter(context, driverRanks);
        mRecyclerView.setAdapter(rankListAdapter);

    }

    @Override
    protected void initData() {
        // The API and the calendar must exist before onRefresh runs, since every branch there uses
        // both.
        api = RetrofitHelper.createApi(Service.class);
        calendar = Calendar.getInstance();
        // The ranking loads only after the user request succeeds; on error or failure the spinner
        // stops and the empty layout is shown instead.
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        RankListFragment.this.userInfo = userInfo;
                        RankListFragment.this.onRefresh();
                        RankListFragment.this.onRefresh();
                        RankListFragment.this.onRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        setEmptyView();
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Resets paging for a new first page; the same rankRequest then serves later load-more
        // calls.
        page = 1;
        pageSize = 5;
        rankRequest = new RankRequest();
        rankRequest.setPageIndex(page);
        rankRequest.setPageSize(pageSize);

        // Each period branch sets the header label, then sends the matching request; a type
        // outside the three keys sends nothing.
        if (type.equals("year")) {
            // Label is the current calendar year followed by the whole-year suffix.
            time1.setText(calendar.get(Calendar.YEAR) + "年全年");
            api.year(rankRequest)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<DriverRank>>() {
                        // Overrides onNext to inspect the raw response. Code 200 replaces
                        // driverRanks with the business data and rebuilds podium and list through
                        // init; any other code passes the server's error message to onFail.
                        @Override
                        public void onNext(BasicResponse<List<DriverRank>> response) {
                            if (response.getCode() == 200) {
                                driverRanks.clear();
                                driverRanks.addAll(response.getData().getBussData());
                                init();
                            } else {
                                onFail(response.getData().getErrMsg());
                            }
                        }

                        @Override
                        public void onSuccess(List<DriverRank> driverRank) {
                        }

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
        } else if (type.equals("month")) {
            // Calendar.MONTH is zero-based, hence the +1; a MONTH value of 2 is shown as month 3.
            time1.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
            // Same response handling as the year branch, against the month endpoint.
            api.month(rankRequest)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<DriverRank>>() {
                        @Override
                        public void onNext(BasicResponse<List<DriverRank>> response) {
                            if (response.getCode() == 200) {
                                driverRanks.clear();
                                driverRanks.addAll(response.getData().getBussData());
                                init();
                            } else {
                                onFail(response.getData().getErrMsg());
                            }
                        }

                        @Override
                        public void onSuccess(List<DriverRank> driverRank) {
                        }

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
        } else if (type.equals("quarter")) {
            // Maps the 1-based month to a quarter label: months 1–3 give the first quarter, 4–6
            // the second, 7–9 the third and 10–12 the fourth. A MONTH value of 4 becomes month 5,
            // which falls in the second quarter.
            int month = calendar.get(Calendar.MONTH) + 1;
            String str = null;
            if (month >= 1 && month < 4) {
                str = "第一季度";
            } else if (month >= 4 && month < 7) {
                str = "第二季度";
            } else if (month >= 7 && month < 10) {
                str = "第三季度";
            } else if (month >= 10 && month <= 12) {
                str = "第四季度";
            }
            time1.setText(str);
            // Same response handling as the year and month branches, against the quarter endpoint.
            api.quarter(rankRequest)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<DriverRank>>() {
                        @Override
                        public void onNext(BasicResponse<List<DriverRank>> response) {
                            if (response.getCode() == 200) {
                                driverRanks.clear();
                                driverRanks.addAll(response.getData().getBussData());
                                init();
                            } else {
                                onFail(response.getData().getErrMsg());
                            }
                        }

                        @Override
                        public void onSuccess(List<DriverRank> driverRank) {
                        }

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

    }

    /**
     * Splits the refreshed rows into podium and list. It reads the update time from the first row,
     * moves up to three leading rows into the podium views, notifies the adapter and installs the
     * load-more listener.
     */
    private void init() {

        // Read before the podium rows are removed, so the update time comes from the first-ranked
        // row.
        if (driverRanks != null && driverRanks.size() > 0) {
            time2.setVisibility(View.VISIBLE);
            time2.setText("更新时间：" + driverRanks.get(0).getGmtModified());
        } else {
            time2.setVisibility(View.GONE);
        }

        if (driverRanks != null) {
            // Collects the first min(size, 3) rows; 5 rows give 3 podium rows and leave 2 in
            // driverRanks.
            List<DriverRank> ranks = new ArrayList<>();
            int size = driverRanks.size();
            if (size == 0) {
                rank_header.setVisibility(View.GONE);
            } else {
                rank_header.setVisibility(View.VISIBLE);
            }
            if (size == 1) {
                ranks.add(driverRanks.get(0));
            } else if (size == 2) {
                ranks.add(driverRanks.get(0));
                ranks.add(driverRanks.get(1));
            } else if (size >= 3) {
                ranks.add(driverRanks.get(0));
                ranks.add(driverRanks.get(1));
                ranks.add(driverRanks.get(2));
            }
            if (ranks.size() > 0) {
                // Clearing the subList view removes those rows from driverRanks itself, so the
                // list below starts at fourth place.
                driverRanks.subList(0, ranks.size()).clear();
            }
            // Case 0 leaves the podium views as they were, and rank_header is already hidden
            // above. Unused slots become INVISIBLE rather than GONE, so the filled slots keep
            // their positions.
            switch (ranks.size()) {
                case 0:
                    break;
                case 1:
                    rank1.setVisibility(View.VISIBLE);
                    rank2.setVisibility(View.INVISIBLE);
                    rank3.setVisibility(View.INVISIBLE);
                    rank_tv1.setText(ranks.get(0).getDriverName());
                    // The avatar URL comes from the row's nested app-user object.
                    ImageLoader.loadImageView(context, ranks.get(0).getAppUserCoreDTO().getAvatarUrl(), rank_img1);
                    break;
                case 2:
                    rank1.setVisibility(View.VISIBLE);
                    rank2.setVisibility(View.VISIBLE);
                    rank3.setVisibility(View.INVISIBLE);
                    rank_tv1.setText(ranks.get(0).getDriverName());
                    rank_tv2.setText(ranks.get(1).getDriverName());
                    ImageLoader.loadImageView(context, ranks.get(0).getAppUserCoreDTO().getAvatarUrl(), rank_img1);
                    ImageLoader.loadImageView(context, ranks.get(1).getAppUserCoreDTO().getAvatarUrl(), rank_img2);
                    break;
                case 3:
                    rank1.setVisibility(View.VISIBLE);
                    rank2.setVisibility(View.VISIBLE);
                    rank3.setVisibility(View.VISIBLE);
                    rank_tv1.setText(ranks.get(0).getDriverName());
                    rank_tv2.setText(ranks.get(1).getDriverName());
                    rank_tv3.setText(ranks.get(2).getDriverName());
                    ImageLoader.loadImageView(context, ranks.get(0).getAppUserCoreDTO().getAvatarUrl(), rank_img1);
                    ImageLoader.loadImageView(context, ranks.get(1).getAppUserCoreDTO().getAvatarUrl(), rank_img2);
                    ImageLoader.loadImageView(context, ranks.get(2).getAppUserCoreDTO().getAvatarUrl(), rank_img3);
                    break;
            }

        }

        // Signals the adapter after driverRanks has been refilled and trimmed.
        rankListAdapter.notifyDataSetChanged();
        // Registered on every init call, replacing any earlier listener; the request runs 100 ms
        // after the adapter asks for more rows.
        rankListAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {

            // Checks the trimmed list, so a first page of three rows or fewer leaves it empty and
            // load-more reports failure without sending a request.
            if (driverRanks == null || driverRanks.size() == 0) {
                rankListAdapter.loadMoreFail();
                return;
            }

            // page is advanced before the request and restored on failure, so a retry asks for
            // the same page.
            page = page + 1;
            // After a refresh page is 1, so the first load-more asks for page 2 with pageSize 5.
            rankRequest.setPageIndex(page);
            rankRequest.setPageSize(pageSize);
            if (type.equals("year")) {
                api.year(rankRequest)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<DriverRank>>() {
                            @Override
                            public void onSuccess(List<DriverRank> driverRanks) {
                                if (driverRanks == null || driverRanks.size() == 0) {
                                    rankListAdapter.loadMoreEnd();
                                    return;
                                }
                                rankListAdapter.addData(driverRanks);
                                rankListAdapter.loadMoreComplete();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                page--;
                                rankListAdapter.loadMoreFail();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike onFail, an error also stops the refresh spinner and may
                                // show the empty layout.
                                super.onError(e);
                                page--;
                                rankListAdapter.loadMoreFail();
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
            } else if (type.equals("month")) {
                // Same load-more handling as the year branch, against the month endpoint.
                api.month(rankRequest)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<DriverRank>>() {
                            @Override
                            public void onSuccess(List<DriverRank> driverRanks) {
                                if (driverRanks == null || driverRanks.size() == 0) {
                                    rankListAdapter.loadMoreEnd();
                                    return;
                                }
                                rankListAdapter.addData(driverRanks);
                                rankListAdapter.loadMoreComplete();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                page--;
                                rankListAdapter.loadMoreFail();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                page--;
                                rankListAdapter.loadMoreFail();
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
            } else if (type.equals("quarter")) {
                // Same load-more handling as the year branch, against the quarter endpoint.
                api.quarter(rankRequest)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<DriverRank>>() {
                            @Override
                            public void onSuccess(List<DriverRank> driverRanks) {
                                if (driverRanks == null || driverRanks.size() == 0) {
                                    rankListAdapter.loadMoreEnd();
                                    return;
                                }
                                rankListAdapter.addData(driverRanks);
                                rankListAdapter.loadMoreComplete();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                page--;
                                rankListAdapter.loadMoreFail();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                page--;
                                rankListAdapter.loadMoreFail();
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
        }, 100));
        // Footer view shown by the adapter while more rows load.
        rankListAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * 设置空布局
     */
    private void setEmptyView() {
        // Checked after init has moved the podium rows out, so a refresh with three rows or fewer
        // also counts as empty here. The null check skips the call while no adapter exists.
        if (driverRanks.size() == 0) {
            if (rankListAdapter != null) {
                rankListAdapter.setEmptyView(emptyView);
            }
        }
    }
}
