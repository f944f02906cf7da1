/*
 * Lists the scheduled runs (WorkingResult) of one route for a chosen date and time slot, and opens
 * the order confirmation screen for a run that still has unsold seats. Route, date, endpoint
 * coordinates and slot arrive as intent fields. initViewBinding wires the date and time-slot
 * buttons to network lookups. initViews builds the slot picker, empty view and adapter, and
 * initData creates the Retrofit api and loads the first list. onRefresh is the single loader:
 * picking a slot in the picker, swiping, or receiving a TimeBean date event all lead to it.
 * onRefresh needs empty_tv and emptyView from initViews, and its query branch needs api from
 * initData.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.BuyTicketAdapter;
import com.talvofen.ticket.base.BaseActivity;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyTicketActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityBuyTicketBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BuyTicketAdapter buyTicketAdapter;
    /**
     * Shared by reference with buyTicketAdapter, so it is cleared and refilled in place and the
     * adapter is then notified, never replaced.
     */
    private List<WorkingResult> workingResults = new ArrayList<>();
    private TextView ticketTv;
    private TextView timeTv;
    /**
     * Created in initData and reused by handleTimeBeanMessage to turn a date string into month and
     * day.
     */
    Calendar mCalendar;
    /**
     * Built once in initViews; each time the slot button is tapped its data is replaced through
     * setPicker.
     */
    OptionsPickerView<String> optionsPickerView;
    private View emptyView;
    TextView empty_tv;

    //以下是intent传输参数
    String circuitName;
    /**
     * Parsed by TimeUtils.string2Date for display and joined with time_slot to form the query
     * timestamp; replaced by handleTimeBeanMessage.
     */
    String workingDate;
    String startPointName;
    String endPointName;
    String startPointLatitude;
    String startPointLongitude;
    String endPointLatitude;
    String endPointLongitude;

    /**
     * Empty or null means no slot is chosen, and onRefresh then shows a prompt instead of
     * querying.
     */
    String time_slot;

    /**
     * Copy of the launch date taken in initViews and passed to CalendarFragment beside the current
     * workingDate.
     */
    private String mWorkingDate;
    private Service api;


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

        // Asks the server which dates have runs on this route, then opens the calendar with that
        // list.
        ticketTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cleared up front so that an empty or null response opens the calendar with an
                // empty list rather than dates from a previous tap.
                workList.clear();

                WorkingDate currDate = new WorkingDate();
                currDate.setCircuitName(circuitName);
                api.getHaveWorkingDate(currDate)
                        .compose(BuyTicketActivity.this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<String>>() {
                            @Override
                            public void onSuccess(List<String> strings) {

                                if (strings != null && strings.size() != 0) {
                                    workList.clear();
                                    workList.addAll(strings);
                                }

                                CalendarFragment calendarFragment = CalendarFragment.getInstance(workingDate, mWorkingDate, workList);
                                calendarFragment.show(getSupportFragmentManager(), "CalendarFragment");
                            }
                        });


            }
        });
        // Fetches the time slots for the current route and date, and shows the picker only if
        // there are any.
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cleared before the request because onSuccess appends, so slots from earlier taps
                // do not pile up.
                timeList.clear();

                WorkingTime workingTime = new WorkingTime();
                workingTime.setCircuitName(circuitName);
                workingTime.setWorkingDate(workingDate);

                api.getWorkingTime(workingTime)
                        .compose(BuyTicketActivity.this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<String>>() {

                            @Override
                            public void onSuccess(List<String> strings) {
                                if (strings != null && strings.size() != 0) {
                                    timeList.addAll(strings);
                                    // The picker wheel positions index straight into timeList,
                                    // which onOptionsSelect relies on.
                                    optionsPickerView.setPicker(timeList);
                                    optionsPickerView.show();
                                } else {
                                    ToastUtils.showShort("该路线暂无排班");
                                }
                            }
                        });

            }
        });

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("购票乘车");
        toolbar.setNavigationIcon(R.drawable.back1);
        // Closes the screen with a slide-out animation.
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    private ArrayList<String> workList = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy so TimeBean events reach
        // handleTimeBeanMessage while the activity exists.
        EventBus.getDefault().register(this);
        timeTv.setText(time_slot);
        // mWorkingDate keeps the launch date even after workingDate changes.
        mWorkingDate = workingDate;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The spinner is shown at once; onRefresh turns it off in the no-slot branch, in onError
        // and in onComplete.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.mainColor);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // options1 is the chosen index into timeList; storing it as time_slot and calling
        // onRefresh loads the runs for that slot.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                time_slot = timeList.get(options1);
                timeTv.setText(time_slot);

                onRefresh();
            }
        }).setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData delivers the current wheel position to onOptionsSelect before
                        // the dialog closes; the back icon only dismisses, so the slot stays as it
                        // was.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });

                v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPickerView.dismiss();
                    }
                });
                TextView pickTitle = v.findViewById(R.id.pick_title);
                pickTitle.setText("请选择时间段");
            }
        }).build();

        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter attaches it through setEmptyView.
        emptyView = (getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) mRecyclerView.getParent(), false));
        empty_tv = emptyView.findViewById(R.id.empty_tv);
        empty_tv.setText("本日尚无车辆排班信息");

        // The adapter is given the same workingResults instance that onRefresh refills.
        buyTicketAdapter = new BuyTicketAdapter(this, workingResults);
        mRecyclerView.setAdapter(buyTicketAdapter);

        buyTicketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the buy button in a row is handled; other child clicks are ignored.
                if (view.getId() == R.id.buy_ticket_btn) {

                    if (workingResults == null || workingResults.size() == 0) {
                        return;
                    }

                    // A run with zero unsold seats shows a sold-out toast instead of opening the
                    // order screen.
                    if (workingResults.get(position).getUnsoldNum() == 0) {
                        ToastUtils.showShort("本班次已经售罄");
                        return;
                    }

                    // Passes the run's own circuit name and id together with this screen's
                    // endpoints and coordinates to the confirmation screen.
                    ARouter.getInstance().build("/ticket/ConfirmOrderBusActivity")
                            .withString("circuitName", workingResults.get(position).getCircuitName())
                            .withString("startPointName", startPointName)
                            .withString("endPointName", endPointName)
                            .withString("workingId", String.valueOf(workingResults.get(position).getId()))
                            .withString("startPointLatitude", startPointLatitude)
                            .withString("startPointLongitude", startPointLongitude)
                            .withString("endPointLatitude", endPointLatitude)
                            .withString("endPointLongitude", endPointLongitude)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();

                }
            }
        });
    }


    @Override
    protected void initData() {
        // api must exist before the query branch of onRefresh runs, so it is created before the
        // first call.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();

        mCalendar = Calendar.getInstance();
        mCalendar.setTime(TimeUtils.string2Date(workingDate));

        // Calendar.MONTH is zero-based, so 1 is added: a MONTH value of 2 with DATE 5 shows as
        // "3月5日".
        String currDate = "" + (mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(Calendar.DATE) + "日";
        ticketTv.setText(currDate);
    }

    @Override
    public void onRefresh() {

        // With no slot there is nothing to query, so the list is emptied and the empty view shows
        // a prompt to choose a slot.
        if (TextUtils.isEmpty(time_slot)) {
            // nothing is loaded without a time slot, so stop the refresh indicator here
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            timeTv.setText("请选择时间段");
            empty_tv.setText("请选择时间段");
            // The adapter is created in initViews, so this guard skips the list update if
            // onRefresh runs before the adapter exists.
            if (buyTicketAdapter != null) {
                workingResults.clear();
                buyTicketAdapter.setEmptyView(emptyView);
                buyTicketAdapter.notifyDataSetChanged();
            }
        } else {
            WorkingBean workingBean = new WorkingBean();
            workingBean.setCircuitName(circuitName);
            // The server expects date and time in one string: a slot "08:30" becomes workingDate +
            // " 08:30:00".
            workingBean.setWoringDateTime(workingDate + " " + time_slot + ":00");

            api.working(workingBean)
                    .compose(BuyTicketActivity.this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<WorkingResult>>() {
                        @Override
                        public void onSuccess(List<WorkingResult> results) {
                            // Old results are replaced, not merged, so switching slot or date
                            // never shows runs from an earlier query.
                            workingResults.clear();
                            workingResults.addAll(results);
                            buyTicketAdapter.notifyDataSetChanged();
                        }

                        // On failure the spinner is stopped and the empty view is attached if no
                        // results are held.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                            setEmptyView();
                        }

                        // On completion the spinner is stopped; setEmptyView acts only when the
                        // result list is empty.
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
     * Sets the no-schedule message and attaches the empty view when workingResults is empty;
     * otherwise leaves the adapter unchanged.
     */
    private void setEmptyView() {
        if (workingResults.size() == 0 && workingResults != null) {
            empty_tv.setText("本日尚无车辆排班信息");
            buyTicketAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Backing list for the slot picker, filled by the time button's request and read by index in
     * onOptionsSelect.
     */
    ArrayList<String> timeList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates views. A new date clears time_slot, so onRefresh
     * takes the prompt branch until a slot for that date is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTimeBeanMessage(TimeBean timeBean) {
        time_slot = "";
        timeTv.setText("请选择时间段");
        workingDate = timeBean.getWorkingDate();
        // Reuses the Calendar from initData to format the new date as month and day, the same way
        // initData does.
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        String currDate = "" + (mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(Calendar.DATE) + "日";
        ticketTv.setText(currDate);
        onRefresh();
    }
}
