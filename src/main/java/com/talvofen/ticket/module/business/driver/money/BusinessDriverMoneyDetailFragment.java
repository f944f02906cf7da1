/*
 * Shows an operating driver's income detail for a time range. The list is a summary row followed
 * by journey rows, and further pages are appended as the user scrolls. The range lives in
 * moneyQueryParam and can be set by the quick day, week, month and year buttons, by the two date
 * pickers together with the query button, or by a ShowBusinessDriverDetail event. query validates
 * custom ranges and then calls refresh. refresh replaces the adapter, clears the shared data list,
 * loads the summary, and only after the summary succeeds loads page 1. refreshSeq lets late
 * replies from an earlier refresh be dropped, and pageIndex tracks the last page requested, which
 * loadMore then advances.
 */
package com.talvofen.ticket.module.business.driver.money;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentTaxiDriverMoneyDetailBinding;
import com.talvofen.ticket.module.business.driver.money.model.BusinessDriverJourney;
import com.talvofen.ticket.module.business.driver.money.model.ShowBusinessDriverDetail;
import com.talvofen.ticket.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运营司机收入明细
 */
public class BusinessDriverMoneyDetailFragment extends BaseFragment {
    public static final String TAG = "BusinessDriverMoneyDetailFragment";
    private FragmentTaxiDriverMoneyDetailBinding binding;

    private Service api;
    private MoneyQueryParam moneyQueryParam;
    private BusinessDriverMoneyDetailAdapter adapter;
    private ArrayList<MultiItemEntity> data;
    /**
     * Set to 1 by refresh, pre-incremented by loadMore, and decremented again when a page fails so
     * that the next attempt asks for the same page.
     */
    private int pageIndex = 0;
    /**
     * Number of journeys requested per page, sent as pageSize.
     */
    private int pageSize = 2;
    /**
     * Incremented by each refresh, so responses belonging to an older refresh are ignored.
     */
    private int refreshSeq = 0;


    public static BusinessDriverMoneyDetailFragment newInstance() {
        Bundle args = new Bundle();
        BusinessDriverMoneyDetailFragment fragment = new BusinessDriverMoneyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTaxiDriverMoneyDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Clears all four quick buttons and then highlights the one given. Passing null leaves none
     * highlighted, which marks a custom range.
     */
    private void setSelect(TextView textView) {
        binding.tvCurYearDetail.setSelected(false);
        binding.tvCurMonthDetail.setSelected(false);
        binding.tvCurWeekDetail.setSelected(false);
        binding.tvCurDayDetail.setSelected(false);
        if (textView != null) {
            textView.setSelected(true);
        }
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        binding.tvQueryDetail.setSelected(true);
        // Reset behaves exactly like the current-day button.
        binding.tvResetDetail.setOnClickListener(v -> {
            setSelect(binding.tvCurDayDetail);
            moneyQueryParam = MoneyQueryParam.curDay();
            updateSelTime();
            query();
        });

        binding.tvCurDayDetail.setOnClickListener(v -> {
            setSelect(binding.tvCurDayDetail);
            moneyQueryParam = MoneyQueryParam.curDay();
            updateSelTime();
            query();
        });


        binding.tvCurWeekDetail.setOnClickListener(v -> {
            setSelect(binding.tvCurWeekDetail);
            moneyQueryParam = MoneyQueryParam.curWeek();
            updateSelTime();
            query();
        });

        binding.tvCurMonthDetail.setOnClickListener(v -> {
            setSelect(binding.tvCurMonthDetail);
            moneyQueryParam = MoneyQueryParam.curMonth();
            updateSelTime();
            query();
        });

        binding.tvCurYearDetail.setOnClickListener(v -> {
            setSelect(binding.tvCurYearDetail);
            moneyQueryParam = MoneyQueryParam.curYear();
            updateSelTime();
            query();
        });

        // Re-runs the current moneyQueryParam. Picking dates only changes the parameters, so this
        // button is what loads a custom range.
        binding.tvQueryDetail.setOnClickListener(v -> {
            query();

        });
        binding.tvStartTime.setOnClickListener(v -> {
            chooseTime("选择开始时间", new DataCallBack<Long>() {
                @Override
                public void onData(Long s) {
                    // The chosen millisecond value is formatted as yyyy-MM-dd, and the range runs
                    // from 00:00:00 of the start day to 23:59:59 of the end day. The other end of
                    // the range is read back from the end time label.
                    String strDate = new SimpleDateFormat("yyyy-MM-dd").format(s);
                    binding.tvStartTime.setText(strDate);
                    String startTime = strDate + " 00:00:00";
                    String endTime = binding.tvEndTime.getText() + " 23:59:59";
                    moneyQueryParam = MoneyQueryParam.custom(startTime, endTime);
                    updateSelTime();
                    setSelect(null);
                }
            });
        });

        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime("选择结束时间", new DataCallBack<Long>() {
                    @Override
                    public void onData(Long s) {
                        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(s);
                        binding.tvEndTime.setText(strDate);
                        // Mirrors the start picker, but reads the start day from the start time
                        // label and takes the picked day as the end.
                        String startTime = binding.tvStartTime.getText() + " 00:00:00";
                        String endTime = strDate + " 23:59:59";
                        moneyQueryParam = MoneyQueryParam.custom(startTime, endTime);
                        updateSelTime();
                        setSelect(null);
                    }
                });
            }
        });
        EventBus.getDefault().register(this);
    }

    private void query() {
        // A null quickChoseTime means a custom range, and only custom ranges are validated here;
        // quick ranges go straight to refresh.
        if (moneyQueryParam.quickChoseTime == null){
            try {
                long delta = moneyQueryParam.startEndSeconds();
                //开始时间不能大于结束时间
                if (delta < 0){
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }
                //自定义时间最久相差三个月（按每月 30 天的毫秒数计算）
                if (1.0f * delta / (1000L * 3600 * 24 * 30) > 3.0f ){
                    ToastUtils.showShort("自定义时间不能超过三个月");
                    return;
                }

            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.showShort("解析时间格式错误");
                return;
            }
        }
        // The spinner is turned off again by the request callbacks in getFinishOrderAmount and
        // getDriverJourney.
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    private interface DataCallBack<T> {
        void onData(T t);
    }

    private void chooseTime(String title, DataCallBack<Long> dataCallBack) {

        List<Integer> displayType = new ArrayList<>();
        // 只显示年、月、日
        displayType.add(0);
        displayType.add(1);
        displayType.add(2);

        // Throws if the fragment is no longer attached to a context.
        Context context = Objects.requireNonNull(getContext());
        new CardDatePickerDialog.Builder(context)
                .setTitle(title)
                .setOnChoose("确定", millisecond -> {
                    if (dataCallBack != null)
                        dataCallBack.onData(millisecond);
                    return null;
                })
                .showBackNow(false)
                .setDisplayType(displayType)
                .build()
                .show();
    }


    /**
     * Writes the display form of the range into the two labels, which the date pickers later read
     * back as the other end of a custom range.
     */
    private void updateSelTime() {
        if (moneyQueryParam == null)
            return;
        binding.tvStartTime.setText(moneyQueryParam.getShowStartTime());
        binding.tvEndTime.setText(moneyQueryParam.getShowEndTime());
    }

    @Override
    protected void initData() {
        // The first load uses the current day, and that button is highlighted to match.
        moneyQueryParam = MoneyQueryParam.curDay();
        setSelect(binding.tvCurDayDetail);
        updateSelTime();
        api = RetrofitHelper.createApi(Service.class);
        data = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        // Pull-to-refresh calls refresh directly, without the custom range checks in query.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        binding.swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Called on every refresh. A new adapter over the same data list starts with fresh load-more
     * state, so an earlier loadMoreEnd or loadMoreFail does not block paging for the new range.
     */
    private void initAdapter() {
        adapter = new BusinessDriverMoneyDetailAdapter(data);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
    }

    private void loadMore() {
        // A failure arrives as null: paging is marked failed and pageIndex is rolled back. An
        // empty page ends paging, and any other result is appended.
        getDriverJourney(++pageIndex, pageSize, moneyQueryParam, new DataCallBack<List<BusinessDriverJourney>>() {
            @Override
            public void onData(List<BusinessDriverJourney> list) {
                if (list == null) {
                    adapter.loadMoreFail();
                    --pageIndex;
                    return;
                }
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        });
    }

    /**
     * The old rows disappear right away because data is cleared and the adapter replaced before
     * either request is sent.
     */
    private void refresh() {
        initAdapter();
        data.clear();
        // For example, if the week button and then the month button are tapped quickly, refreshSeq
        // becomes 2, so a week reply that still carries seq 1 is dropped.
        final int seq = ++refreshSeq;
        getFinishOrderAmount(moneyQueryParam, new DataCallBack<FinishOrderAmount>() {
            @Override
            public void onData(FinishOrderAmount orderAmount) {
                if (seq != refreshSeq) {
                    return;
                }
                // A null summary means getFinishOrderAmount failed, and the list is left empty
                // without requesting journeys.
                if (orderAmount == null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Page 1 is the first page, so the next loadMore asks for page 2.
                pageIndex = 1;
                getDriverJourney(pageIndex, pageSize, moneyQueryParam, new DataCallBack<List<BusinessDriverJourney>>() {
                    @Override
                    public void onData(List<BusinessDriverJourney> list) {

                        if (seq != refreshSeq) {
                            return;
                        }
                        // If the journeys fail, the summary is not added either, so the list stays
                        // empty instead of showing a summary alone.
                        if (list == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // The summary goes first so that it is the top title row, with the journey
                        // rows under it.
                        data.add(orderAmount);
                        data.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Passes the server summary to the callback on success and null on error, and stops the
     * spinner on completion or error.
     */
    private void getFinishOrderAmount(MoneyQueryParam params, DataCallBack<FinishOrderAmount> dataCallBack) {


        api.getFinishOrderAmount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<FinishOrderAmount>() {
                    @Override
                    public void onSuccess(FinishOrderAmount orderAmount) {
                        if (dataCallBack != null) {
                            dataCallBack.onData(orderAmount);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (dataCallBack != null) {
                            dataCallBack.onData(null);
                        }
                    }
                });
    }

    /**
     * The request body is a map holding the page number, the page size and the whole range object
     * under appTimeQuickParam; the pageIndex parameter here shadows the field.
     */
    private void getDriverJourney(int pageIndex, int pageSize, MoneyQueryParam params, DataCallBack<List<BusinessDriverJourney>> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("appTimeQuickParam", params);

        api.getDriverJourney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BusinessDriverJourney>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(List<BusinessDriverJourney> businessDriverJourneys) {
                        // The spinner is stopped on success as well, because journeys are the last
                        // request of a refresh.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (dataCallBack != null) {
                            dataCallBack.onData(businessDriverJourneys);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                        // Null tells both refresh and loadMore that the request failed, as opposed
                        // to an empty page.
                        if (dataCallBack != null) {
                            dataCallBack.onData(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initCreateView, so a recreated view registers exactly once.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it touches the views. It adopts the range sent with the
     * event, highlights the matching quick button, and reloads through query, so custom ranges are
     * still validated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowBusinessDriverDetail showDriverDetail) {
        // An event without a range changes nothing.
        if (showDriverDetail == null || showDriverDetail.getMoneyQueryParam() == null)
            return;
        MoneyQueryParam paramMoney = showDriverDetail.getMoneyQueryParam();
        int quickChoseType = paramMoney.getQuickChoseType();

        // 快捷类型：1 本年，2 本月，3 本周，4 本日
        if (quickChoseType == 4) {
            setSelect(binding.tvCurDayDetail);
        } else if (quickChoseType == 2) {
            setSelect(binding.tvCurMonthDetail);
        } else if (quickChoseType == 1) {
            setSelect(binding.tvCurYearDetail);
        } else if (quickChoseType == 3) {
            setSelect(binding.tvCurWeekDetail);
        } else {
            setSelect(null);
        }
        this.moneyQueryParam = paramMoney;
        updateSelTime();
        query();

    }
}
