/*
 * Lists the runs of one route for a chosen working date and time slot, and lets the user pick a
 * run to buy a ticket for. The route, date and slot arrive as injected extras. onRefresh turns
 * them into a query and fills workingResults through ChoiceAdapter. Tapping the date label fetches
 * the dates that have runs and opens a CalendarFragment. A TimeBean posted on the default EventBus
 * later resets the date and clears the slot. Tapping the time label fetches that date's slots into
 * an options picker, whose choice sets time_slot and reloads. Buying a run posts a ChoiceBean on
 * the default EventBus. EventBus registration in initViews is paired with unregistration in
 * onDestroy.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.ChoiceAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ChoiceBean;
import com.talvofen.ticket.bean.WorkingBean;
import com.talvofen.ticket.bean.WorkingDate;
import com.talvofen.ticket.bean.WorkingResult;
import com.talvofen.ticket.bean.WorkingTime;
import com.talvofen.ticket.bean.msg.TimeBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityBuyTicketBinding;
import com.talvofen.ticket.widget.CalendarFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private Service api;
    private ActivityBuyTicketBinding binding;
    @Autowired
    String circuitName;
    @Autowired
    String workingDate;
    @Autowired
    String startPointName;
    @Autowired
    String endPointName;
    @Autowired
    String time_slot;
    private ChoiceAdapter choiceAdapter;
    /**
     * This list was passed to the ChoiceAdapter constructor. It is always cleared and refilled in
     * place and never reassigned.
     */
    private List<WorkingResult> workingResults = new ArrayList<>();

    private TextView toolbarText, ticketTv, timeTv;
    TextView empty_tv;
    private Toolbar toolbar;
    /**
     * Holds the date the screen opened with. It is set once in initViews and not changed by
     * handleTimeBeanMessage. CalendarFragment receives it together with the current workingDate.
     */
    private String mWorkingDate;

    /**
     * Holds the dates, as returned by the server, on which the route has runs. CalendarFragment
     * gets this list.
     */
    private ArrayList<String> workList = new ArrayList<>();
    /**
     * This list backs the time picker. The index the picker returns is an index into this list, so
     * both must hold the same items in the same order.
     */
    ArrayList<String> timeList = new ArrayList<>();

    Calendar mCalendar;
    OptionsPickerView<String> optionsPickerView;

    @Override
    protected void initViewBinding() {
        binding = ActivityBuyTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSwipeRefreshLayout = binding.swipeRefreshLayout;
        mRecyclerView = binding.recyclerView;
        ticketTv = binding.ticketTv;
        timeTv = binding.timeTv;
        // workList is cleared before the request, so the calendar gets an empty list when the
        // server returns null or nothing. The server call reads api, which is assigned in
        // initData. It is only read when the user taps, not when the listener is set.
        ticketTv.setOnClickListener(view -> {
            workList.clear();
            WorkingDate bean = new WorkingDate();
            bean.setCircuitName(circuitName);
            api.getHaveWorkingDate(bean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> strings) {
                            if (strings != null && strings.size() != 0) {
                                workList.clear();
                                workList.addAll(strings);
                            }
                            // The calendar opens whether or not dates came back. It gets the
                            // current date, the starting date and the dates that have runs.
                            CalendarFragment.getInstance(workingDate, mWorkingDate, workList).show(getSupportFragmentManager(), "CalendarFragment");
                        }
                    });
        });
        timeTv.setOnClickListener(view -> {
            // timeList is cleared before each fetch, so tapping again does not append the same
            // slots twice.
            timeList.clear();
            WorkingTime bean = new WorkingTime();
            bean.setCircuitName(circuitName);
            // The slots are asked for the current workingDate, which may differ from the launch
            // date after a TimeBean message.
            bean.setWorkingDate(workingDate);
            api.getWorkingTime(bean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> strings) {
                            if (strings != null && strings.size() != 0) {
                                timeList.addAll(strings);
                                // The picker is filled and shown only when at least one slot
                                // exists. Otherwise a toast says the route has no runs scheduled.
                                optionsPickerView.setPicker(timeList);
                                optionsPickerView.show();
                            }else {
                                ToastUtils.showShort("该路线暂无排班");
                            }
                        }
                    });
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("购票乘车");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // time_slot may be null or empty here. onRefresh then replaces this text with the prompt
        // to choose a time slot.
        timeTv.setText(time_slot);
        mWorkingDate = workingDate;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The spinner shows from the start and is turned off in the request's onError or
        // onComplete, or in onRefresh when no time slot is chosen.
        mSwipeRefreshLayout.setRefreshing(true);//显示加载中的提示
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // options1 is the position of the chosen row in timeList. The chosen slot becomes
        // time_slot and the list is reloaded for it.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            time_slot = timeList.get(options1);
            timeTv.setText(time_slot);
            onRefresh();
        })
                .setLayoutRes(R.layout.dialog_pick_view, v -> {
                    v.findViewById(R.id.pick_btn).setOnClickListener(v1 -> {
                        // returnData passes the current wheel position to the select listener
                        // above. dismiss then closes the dialog.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    });
                    v.findViewById(R.id.back_iv).setOnClickListener(v1 -> optionsPickerView.dismiss());
                    TextView tv = v.findViewById(R.id.pick_title);
                    tv.setText("请选择时间段");
                })
                .build();
        // The empty view is inflated against the RecyclerView's parent for its layout params but
        // not attached. The adapter shows it only when setEmptyView is called.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
        empty_tv = emptyView.findViewById(R.id.empty_tv);
        empty_tv.setText("本日尚无车辆排班信息");
        choiceAdapter = new ChoiceAdapter(this, workingResults);
        mRecyclerView.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.buy_ticket_btn) {
                    // Only the buy button reacts. A run with an unsold count of exactly 0 shows a
                    // "sold out" toast and posts nothing.
                    if (workingResults != null && workingResults.size() != 0) {
                        if (workingResults.get(position).getUnsoldNum() == 0) {
                            ToastUtils.showShort("本班次已经售罄");
                            return;
                        }
                        ChoiceBean bean = new ChoiceBean();
                        // The run's numeric id is sent as a string in the number field.
                        bean.setNumber(String.valueOf(workingResults.get(position).getId()));
                        bean.setWorkingNo(workingResults.get(position).getWorkingNo());
                        try {
                            // If the run's time string fails to parse, the stack trace is printed
                            // and the bean is still posted without setTime having been called.
                            bean.setTime(TimeUtils.getAllFormat(workingResults.get(position).getWoringDateTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        bean.setWorkingDate(workingDate);
                        bean.setTime_slot(time_slot);
                        // The chosen run, date and slot go out on the default EventBus, and then
                        // finishOwn is called.
                        EventBus.getDefault().post(bean);
                        finishOwn();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // This must come after api is created on the line above. onRefresh also needs empty_tv and
        // timeTv, so initViewBinding and initViews must already have run.
        onRefresh();
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        // Calendar.MONTH counts from 0, hence the +1. For example, MONTH 2 and DAY_OF_MONTH 5 give
        // the label "3月5日".
        ticketTv.setText((mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(mCalendar.DAY_OF_MONTH) + "日");
    }

    @Override
    public void onRefresh() {
        // With no slot chosen there is nothing to query. The list is emptied, the spinner is
        // stopped and the empty view shows the prompt to choose a time slot. The choiceAdapter
        // guard lets this run even before the adapter exists.
        if (TextUtils.isEmpty(time_slot)) {
            timeTv.setText("请选择时间段");
            empty_tv.setText("请选择时间段");
            mSwipeRefreshLayout.setRefreshing(false);
            if (choiceAdapter != null) {
                workingResults.clear();
                choiceAdapter.setEmptyView(emptyView);
                choiceAdapter.notifyDataSetChanged();
            }
        } else {
            WorkingBean bean = new WorkingBean();
            bean.setCircuitName(circuitName);
            // The query time is the date, a space, the slot and ":00". For example, slot "08:30"
            // sends "<workingDate> 08:30:00".
            bean.setWoringDateTime(workingDate + " " + time_slot + ":00");
            api.working(bean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<WorkingResult>>() {
                        @Override
                        public void onSuccess(List<WorkingResult> strings) {
                            // The results replace the list contents. The spinner and empty view
                            // are handled in onError and onComplete.
                            workingResults.clear();
                            workingResults.addAll(strings);
                            choiceAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The spinner is stopped only if it is still showing, both on error
                            // and on completion. The empty view is then reattached when no runs
                            // are listed.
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


    private void setEmptyView() {
        // The empty view text is reset here because onRefresh's no-slot branch may have set it to
        // the prompt to choose a time slot.
        if (workingResults.size() == 0 && workingResults != null) {
            empty_tv.setText("本日尚无车辆排班信息");
            choiceAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTimeBeanMessage(TimeBean message) {
        // Clearing time_slot makes the onRefresh call below take the no-slot branch. The list is
        // emptied until the user picks a slot for the new date.
        time_slot = "";
        timeTv.setText("请选择时间段");
        workingDate = message.getWorkingDate();
        // The date label is rebuilt the same way as in initData. mCalendar is set there, so a
        // TimeBean arriving before initData would find it null.
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        ticketTv.setText((mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(mCalendar.DAY_OF_MONTH) + "日");
        onRefresh();
    }
}
