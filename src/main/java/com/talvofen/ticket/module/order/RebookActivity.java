/*
 * Lets a user rebook an existing ticket order in one of two modes chosen by carType. The
 * "BUSINESS_CAR" mode picks a new date and hourly slot locally; any other value is handled as a
 * bus order, where the date, time slot and a specific shift all come from server data.
 * initViewBinding wires the views and sends every click to onActions, initViews builds the three
 * pickers and registers with EventBus, and initData creates the api and loads the order through
 * onRefresh. Choices live in shared String fields that later steps read and earlier steps reset,
 * and bus date and shift choices arrive as TimeBean and ChoiceBean events.
 */
package com.talvofen.ticket.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.BsOrderBean;
import com.talvofen.ticket.bean.ChoiceBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.ReBookBean;
import com.talvofen.ticket.bean.WorkBean;
import com.talvofen.ticket.bean.WorkingDate;
import com.talvofen.ticket.bean.WorkingTime;
import com.talvofen.ticket.bean.msg.TimeBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRebookBinding;
import com.talvofen.ticket.widget.CalendarFragment;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebookActivity extends BaseActivity {

    /**
     * Order id used by onRefresh to load the order and sent as orderId by both change requests.
     */
    String id;
    /**
     * carType selects the business-car or bus flow everywhere it is compared; workingNo is the
     * chosen bus shift id sent as workingId, and an empty value means no shift is chosen yet.
     */
    String carType, workingNo;
    /**
     * data is the business date string sent as planDateTime, and dataString is its display form,
     * which is prefixed to time_slot. mWorkingDate holds today's date as the calendar's default,
     * and workingDate is the bus date the user chose. It is empty until chosen, which blocks the
     * bus steps.
     */
    String data, time_slot, dataString, mWorkingDate, workingDate;
    /**
     * Hourly slot labels shown by optionsPickerView; the picker's selected index is read straight
     * back from this list, so it must match what setPicker was last given.
     */
    ArrayList<String> list;
    /**
     * Bus time slots returned by getWorkingTime for the chosen date; its indices are read back by
     * optionsPickerView1.
     */
    ArrayList<String> timeList = new ArrayList<>();
    /**
     * Hour of day captured once in initViews, used to drop slots that start earlier than the
     * current hour when the chosen date is today.
     */
    int hour;
    /**
     * Used only to split a chosen bus date into year, month and day for the label.
     */
    Calendar mCalendar;
    OptionsPickerView<String> optionsPickerView;
    OptionsPickerView<String> optionsPickerView1;
    TimePickerView pvTime;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView tripStart, tripEnd, trip_tv1, trip_tv2, trip_tv3, trip_tv4, orderTrip1, tripOrderTime, nowTv;
    private ImageView tripType;
    private TextView tripOrderName, childNum, tripOrderCardId;
    private RelativeLayout nowTime, rebookFrame, planTime;
    private CardView rebookCard;
    private TextView rebookTime, rebookTime1, rebookTime2, rebookTime3, rebookTime4;
    private Service api;
    private RecyclerView pgRy;
    private PassengersAdapter passengersAdapter;
    /**
     * Dates that have shifts on this circuit, passed to CalendarFragment.
     */
    private ArrayList<String> workList = new ArrayList<>();
    /**
     * Adult passengers only, refilled in place by the bus branch of onRefresh and shown through
     * passengersAdapter.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();
    private ActivityRebookBinding binding;
    /**
     * Stays null until onRefresh loads the order; every bus selection step refuses to continue
     * with a network-error toast while it is null, because its circuit name is needed for each
     * request.
     */
    private BsOrderBean bsOrderBean;

    @Override
    protected void initViewBinding() {
        // The binding root has to become the content view before any of the view fields below are
        // read from it.
        binding = ActivityRebookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        trip_tv1 = binding.tripTv1;
        trip_tv2 = binding.tripTv2;
        trip_tv3 = binding.tripTv3;
        trip_tv4 = binding.tripTv4;
        tripType = binding.tripType;
        orderTrip1 = binding.orderTrip1;
        tripOrderTime = binding.tripOrderTime;
        nowTime = binding.nowTime;
        nowTv = binding.nowTv;
        tripOrderName = binding.tripOrderName;
        tripOrderCardId = binding.tripOrderCardId;
        planTime = binding.planTime;
        rebookFrame = binding.rebookFrame;
        rebookTime = binding.rebookTime;
        rebookCard = binding.rebookCard;
        rebookTime1 = binding.rebookTime1;
        rebookTime2 = binding.rebookTime2;
        rebookTime3 = binding.rebookTime3;
        rebookTime4 = binding.rebookTime4;
        pgRy = binding.pgRy;
        childNum = binding.childNum;
        // All four tap targets and the submit button share one listener, so onActions tells them
        // apart by view id.
        binding.rebookFrame.setOnClickListener(listener);
        binding.rebook.setOnClickListener(listener);

        binding.rebookFrame1.setOnClickListener(listener);
        binding.rebookFrame2.setOnClickListener(listener);
        binding.rebookFrame3.setOnClickListener(listener);
    }


    /**
     * Forwards each click to onActions.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onActions(view);
        }
    };

    /**
     * Handles the submit button and the picker entry points for both modes; each branch checks its
     * inputs in order and returns early with a toast on the first missing one.
     */
    private void onActions(View view) {
        switch (view.getId()) {
            case R.id.rebook:
                // Business-car rebooking needs a date and a slot, both set through the pickers
                // built in initViews.
                if ("BUSINESS_CAR".equals(carType)) {
                    if (TextUtils.isEmpty(data)) {
                        ToastUtils.showShort("请选择改签时间");
                        return;
                    }
                    if (TextUtils.isEmpty(time_slot)) {
                        ToastUtils.showShort("请选择改签时间段");
                        return;
                    }
                    ReBookBean reBookBean = new ReBookBean();
                    reBookBean.setOrderId(id);
                    // planDateTime takes the raw date string, while planTimeQuantum joins the
                    // display date and slot, for example a display date followed by "
                    // 15:00-16:00".
                    reBookBean.setPlanDateTime(data);
                    reBookBean.setPlanTimeQuantum(
                            dataString + " " + time_slot);
                    LoadingDialog.show(RebookActivity.this, "正在加载中…", true);
                    // bindToLifecycle ties the request to the activity; the work runs on the io
                    // scheduler and the callbacks run on the main thread, so the toast and views
                    // can be touched.
                    api.bsChangeTicket(reBookBean).compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean success) {
                                    ToastUtils.showShort("改签成功");
                                    finishOwn();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    LoadingDialog.disappear();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    LoadingDialog.disappear();
                                }
                            });
                } else {
                    // Bus rebooking checks date, then slot, then shift, which matches the order
                    // the three selection rows must be filled in.
                    if (TextUtils.isEmpty(workingDate)) {
                        ToastUtils.showShort("请选择出行时间");
                        return;
                    }
                    if (TextUtils.isEmpty(time_slot)) {
                        ToastUtils.showShort("请选择出行时间段");
                        return;
                    }
                    if (TextUtils.isEmpty(workingNo)) {
                        ToastUtils.showShort("请选择巴士班次");
                        return;
                    }
                    WorkBean workBean = new WorkBean();
                    workBean.setOrderId(id);
                    // Only the order id and the chosen shift id are sent; the bus date and slot
                    // just narrow which shift can be picked.
                    workBean.setWorkingId(workingNo);

                    LoadingDialog.show(RebookActivity.this, "正在加载中…", true);
                    api.busChangeTicket(workBean).compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean success) {
                                    ToastUtils.showShort("改签成功");
                                    finishOwn();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    LoadingDialog.disappear();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    LoadingDialog.disappear();
                                }
                            });
                }
                break;
            case R.id.rebook_frame:
                // Opens the date picker. Its confirm button then opens the slot picker, so
                // business-car selection always goes date first, then slot.
                pvTime.show();
                break;
            case R.id.rebook_frame1:
                if (bsOrderBean == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                // Cleared before the request so a failed call never shows dates left over from an
                // earlier circuit or date.
                workList.clear();
                WorkingDate date = new WorkingDate();
                date.setCircuitName(bsOrderBean.getCircuitName());
                api.getHaveWorkingDate(date).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<String>>() {
                            @Override
                            public void onSuccess(
                                    List<String> list) {
                                // An empty or null reply leaves workList empty, and the calendar
                                // is still shown.
                                if (list != null && list.size() != 0) {
                                    workList.clear();
                                    workList.addAll(list);
                                }
                                // The calendar opens on the bus date already chosen, or on today
                                // (mWorkingDate) while none is chosen.
                                CalendarFragment
                                        .getInstance(TextUtils
                                                .isEmpty(workingDate) ? mWorkingDate
                                                : workingDate, "",
                                                workList)
                                        .show(RebookActivity.this
                                                .getSupportFragmentManager(),
                                                "CalendarFragment");
                            }
                        });


                break;
            case R.id.rebook_frame2:
                if (bsOrderBean == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                // Time slots depend on the chosen date, so a date has to be picked first.
                if (TextUtils.isEmpty(workingDate)) {
                    ToastUtils.showShort("请选择出行时间");
                    return;
                }
                // Cleared before the request; on success the new slots are appended, so timeList
                // holds only this date's slots.
                timeList.clear();
                WorkingTime time = new WorkingTime();
                time.setCircuitName(bsOrderBean.getCircuitName());
                time.setWorkingDate(workingDate);
                api.getWorkingTime(time).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<List<String>>() {
                            @Override
                            public void onSuccess(
                                    List<String> list) {
                                // With no slots for this date, a toast is shown and the picker is
                                // not opened.
                                if (list == null || list.size() == 0) {
                                    ToastUtils.showShort("该路线暂无排班");
                                } else {
                                    timeList.addAll(list);
                                    // The picker is given the list again on each open so its
                                    // indices line up with timeList.
                                    optionsPickerView1.setPicker(timeList);
                                    optionsPickerView1.show();
                                }
                            }
                        });

                break;
            case R.id.rebook_frame3:
                if (bsOrderBean == null) {
                    ToastUtils.showShort("网络错误");
                    return;
                }
                // A shift can only be chosen once both the date and the time slot are known, since
                // both are passed on to the shift list.
                if (TextUtils.isEmpty(workingDate)) {
                    ToastUtils.showShort("请选择出行时间");
                    return;
                }
                if (TextUtils.isEmpty(time_slot)) {
                    ToastUtils.showShort("请选择出行时间段");
                    return;
                }
                // Opens the shift list for this circuit, date and slot. The chosen shift comes
                // back later as a ChoiceBean event handled by handleChoiceBeanMessage.
                ARouter.getInstance()
                        .build("/ticket/ChoiceActivity")
                        .withString("circuitName",
                                bsOrderBean.getCircuitName())
                        .withString("workingDate", workingDate)
                        .withString("time_slot", time_slot)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
        }
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("改签");
        toolbar.setNavigationIcon(R.drawable.back1);
        // The back arrow closes the screen the same way a successful rebooking does.
        toolbar.setNavigationOnClickListener(view -> finishOwn());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the TimeBean and ChoiceBean handlers
        // only run while this activity exists.
        EventBus.getDefault().register(this);
        // Business-car orders show the single date-and-slot row, and bus orders show the card with
        // date, slot and shift rows.
        if ("BUSINESS_CAR".equals(carType)) {
            tripType.setBackgroundResource(R.drawable.xiaoche);
            rebookFrame.setVisibility(View.VISIBLE);
            rebookCard.setVisibility(View.GONE);
        } else {
            tripType.setBackgroundResource(R.drawable.bashi_a);
            rebookFrame.setVisibility(View.GONE);
            rebookCard.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pgRy.setLayoutManager(manager);
        // The adapter is given the passengers list, which onRefresh later refills before calling
        // notifyDataSetChanged.
        passengersAdapter = new PassengersAdapter(this, passengers, "gone");
        pgRy.setAdapter(passengersAdapter);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar nowData = Calendar.getInstance();
        mCalendar = Calendar.getInstance();

        // startDate is set to the current minute; it is the earliest time the date picker allows
        // and is also preselected.
        startDate.set(nowData.get(Calendar.YEAR),
                nowData.get(Calendar.MONTH), nowData.get(Calendar.DATE),
                nowData.get(Calendar.HOUR_OF_DAY), nowData.get(Calendar.MINUTE));
        // Calendar is lenient, so adding 7 to the day rolls into the next month as needed; for
        // example, the 28th of a 31-day month gives the 4th of the following month.
        endDate.set(nowData.get(Calendar.YEAR),
                nowData.get(Calendar.MONTH), nowData.get(Calendar.DATE) + 7,
                nowData.get(Calendar.HOUR_OF_DAY), nowData.get(Calendar.MINUTE));
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Two formats of the same date are kept: data for the request and dataString for
                // display.
                data = TimeUtils.date2String(date);
                dataString = TimeUtils.dateToString(date);

                rebookTime.setText(dataString);

                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(date);

                // 获取选择的日期和今天的日期
                int selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
                // The picker range spans only today plus 7 days, so a matching day of month can
                // only mean today. Any other value is a later day.
                int todayDay = nowData.get(Calendar.DAY_OF_MONTH);
                list.clear();

                // 判断选择的日期是否在今天之后
                if (selectedDay != todayDay) {
                    if (list != null) {
                        list.clear();
                        for (int i = 7; i < 22; i++) {
                            int j = i + 1;
                            list.add(i + ":00-" + j + ":00");
                        }
                    }
                    if (optionsPickerView != null) {
                        optionsPickerView.setPicker(list);
                    }
                } else {
                    if (list != null) {
                        list.clear();
                        for (int i = 7; i < 22; i++) {
                            // For today, slots starting before the current hour are dropped; for
                            // example, at hour 15 the list is 15:00-16:00 through 21:00-22:00,
                            // which is 7 slots.
                            int d = i - hour;
                            if (d >= 0) {
                                int j = i + 1;
                                list.add(i + ":00-" + j + ":00");
                            }
                        }
                        // From hour 22 on, the loop above adds nothing, so all 15 slots are
                        // offered instead of an empty picker.
                        if(hour >= 22){
                            for (int i = 7; i < 22; i++) {
                                int j = i + 1;
                                list.add(i + ":00-" + j + ":00");
                            }
                        }
                    }
                    if (optionsPickerView != null) {
                        optionsPickerView.setPicker(list);
                    }
                }
            }
        })
                .setLayoutRes(R.layout.dialog_pick_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect, which rebuilds list for the
                                // chosen day; that has to happen before the slot picker is shown,
                                // or the picker would still show the previous day's slots.
                                pvTime.returnData();
                                pvTime.dismiss();
                                optionsPickerView.show();
                            }
                        });

                        v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        TextView pickTitle = v.findViewById(R.id.pick_title);
                        pickTitle.setText("请选择出发时间");
                    }
                })
                .setRangDate(startDate, endDate)
                .build();
        // Preselects the current time, the earliest allowed point in the range.
        pvTime.setDate(startDate);

        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes list as it was last given to setPicker in onTimeSelect or
                // initViews.
                time_slot = list.get(options1);
                rebookTime.setText(dataString + " " + time_slot);
            }
        })
                .setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });

                        v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                        TextView pickTitle = v.findViewById(R.id.pick_title);
                        pickTitle.setText("请选择时间段");
                    }
                })
                .build();
        // The hour is sampled here, after the date picker is built, and it drives both the initial
        // slot list and every later same-day rebuild in onTimeSelect.
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Same slot rule as onTimeSelect uses for today, so the slot picker starts with data
        // before any date is confirmed.
        list = new ArrayList<>();
        for (int i = 7; i < 22; i++) {
            int d = i - hour;
            if (d >= 0) {
                int j = i + 1;
                list.add(i + ":00-" + j + ":00");
            }
        }
        if(hour >= 22){
            for (int i = 7; i < 22; i++) {
                int j = i + 1;
                list.add(i + ":00-" + j + ":00");
            }
        }
        optionsPickerView.setPicker(list);

        optionsPickerView1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking a new time slot clears any chosen shift, because that shift belonged to
                // the previous slot.
                time_slot = timeList.get(options1);
                rebookTime2.setText(time_slot);
                rebookTime4.setText("---");
                workingNo = "";
                rebookTime3.setText("请选择班次");
            }
        })
                .setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView1.returnData();
                                optionsPickerView1.dismiss();
                            }
                        });

                        v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView1.dismiss();
                            }
                        });
                        TextView pickTitle = v.findViewById(R.id.pick_title);
                        pickTitle.setText("请选择时间段");
                    }
                })
                .build();

        // Today's date in the same string format as data, used as the calendar's default date.
        mWorkingDate = TimeUtils.date2String(startDate.getTime());
        // Starts empty so the bus slot, shift and submit steps all refuse to run until a date
        // event sets it.
        workingDate = "";

    }

    @Override
    protected void initData() {
        // The api must exist before onRefresh and before any click handler sends a request.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();
    }

    /**
     * Loads the order for id from the endpoint that matches carType and fills the trip, contact
     * and time views. It also stores the order in bsOrderBean, which the bus selection steps need.
     */
    private void onRefresh() {
        if ("BUSINESS_CAR".equals(carType)) {
            api.bsOrder(id).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bean) {
                            if (bean != null) {
                                bsOrderBean = bean;
                                String circuitName = bean.getCircuitName();
                                // The split limit of -1 keeps trailing empty parts, so "A-B" gives
                                // ["A","B"] and "A-" gives ["A",""]. Any name containing "-"
                                // therefore has a split[1].
                                if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                                    String[] split = circuitName.split("-", -1);
                                    tripStart.setText(split[0]);
                                    tripEnd.setText(split[1]);
                                }
                                trip_tv1.setText(bean.getStartPointName());
                                trip_tv3.setText(bean.getEndPointName());
                                String startPointNameDetail = bean.getStartPointNameDetail();
                                String endPointNameDetail = bean.getEndPointNameDetail();
                                // Detail lines are hidden when empty rather than shown blank.
                                if (TextUtils.isEmpty(startPointNameDetail)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(
                                            bean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endPointNameDetail)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(
                                            bean.getEndPointNameDetail());
                                }
                                if (!TextUtils
                                        .isEmpty(bean.getPlanTimeQuantum())) {
                                    tripOrderTime
                                            .setText(bean.getPlanTimeQuantum());
                                }
                                if (!TextUtils
                                        .isEmpty(bean.getTravelTime())) {
                                    // If the travel time cannot be parsed, the trace is printed
                                    // and the label keeps its previous text.
                                    try {
                                        nowTv.setText(TimeUtils
                                                .getAllFormat(
                                                        bean.getTravelTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                tripOrderName.setText(
                                        bean.getUserName() + "      " + bean
                                                .getMobile());
                                // The empty-string concatenation turns the value into text,
                                // including a null value, which becomes "null".
                                tripOrderCardId.setText(
                                        bean.getCertificationCard() + "");
                                // The business date-and-slot row is only shown again once the
                                // order has loaded.
                                rebookFrame.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else {
            api.busOrder(id).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<BsOrderBean>() {
                        @Override
                        public void onSuccess(BsOrderBean bean) {
                            if (bean != null) {
                                bsOrderBean = bean;
                                String circuitName = bean.getCircuitName();
                                if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                                    String[] split = circuitName.split("-", -1);
                                    tripStart.setText(split[0]);
                                    tripEnd.setText(split[1]);
                                }
                                // Bus orders overwrite the destination text set just above with a
                                // fixed bus label and hide the start name.
                                tripEnd.setText(
                                        "巴士");
                                tripStart
                                        .setVisibility(View.GONE);
                                trip_tv1.setText(bean.getStartPointName());
                                trip_tv3.setText(bean.getEndPointName());
                                String startPointNameDetail = bean.getStartPointNameDetail();
                                String endPointNameDetail = bean.getEndPointNameDetail();
                                if (TextUtils.isEmpty(startPointNameDetail)) {
                                    trip_tv2.setVisibility(View.GONE);
                                } else {
                                    trip_tv2.setVisibility(View.VISIBLE);
                                    trip_tv2.setText(
                                            bean.getStartPointNameDetail());
                                }
                                if (TextUtils.isEmpty(endPointNameDetail)) {
                                    trip_tv4.setVisibility(View.GONE);
                                } else {
                                    trip_tv4.setVisibility(View.VISIBLE);
                                    trip_tv4.setText(
                                            bean.getEndPointNameDetail());
                                }
                                tripOrderName.setText(
                                        bean.getUserName() + "      " + bean
                                                .getMobile());
                                tripOrderCardId.setText(
                                        bean.getCertificationCard() + "");
                                // Bus orders hide the planned-slot row and show the shift's date
                                // and time instead.
                                planTime.setVisibility(View.GONE);
                                tripOrderTime.setVisibility(View.GONE);
                                nowTime.setVisibility(View.VISIBLE);
                                nowTv.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(
                                        bsOrderBean.getWoringDateTime())) {
                                    try {
                                        nowTv.setText(TimeUtils
                                                .getAllFormat(bsOrderBean
                                                        .getWoringDateTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                rebookFrame.setVisibility(View.GONE);
                                // Only passengers whose isChildren value equals "n" are listed;
                                // children are shown only as a ticket count in childNum.
                                passengers.clear();
                                List<OrderPassengerListBean>
                                        passengersBeanList = bsOrderBean
                                        .getValidOrderPassengerList();
                                for (int i = 0; i < passengersBeanList
                                        .size(); i++) {
                                    if (passengersBeanList.get(i).getIsChildren()
                                            .equals("n")) {
                                        passengers
                                                .add(passengersBeanList.get(i));
                                    }
                                }
                                // Needed because the list was changed in place.
                                passengersAdapter.notifyDataSetChanged();
                                childNum.setText(
                                        bsOrderBean.getChildrenCount() + "张");
                            }
                        }
                    });
        }
    }

    /**
     * Receives the bus date chosen in the calendar. The slot and shift depended on the old date,
     * so both are cleared and their rows reset to their prompts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTimeBeanMessage(TimeBean bean) {
        time_slot = "";
        rebookTime2.setText("请选择时间段");
        workingNo = "";
        rebookTime3.setText("请选择班次");
        rebookTime4.setText("---");
        workingDate = bean.getWorkingDate();
        // The month is 0-based in Calendar, so 1 is added; for example, MONTH 2 is shown as "3月".
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        rebookTime1.setText(
                mCalendar.get(Calendar.YEAR) + "年" + (
                        mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar
                        .get(Calendar.DAY_OF_MONTH) + "日");
    }

    /**
     * Receives the chosen shift. Date, slot and shift are all taken from the event, so the three
     * rows stay consistent even if the shift list changed them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleChoiceBeanMessage(ChoiceBean bean) {
        // getNumber() is the id sent as workingId, and getWorkingNo() is only the display text.
        workingNo = bean.getNumber();
        rebookTime3.setText(bean.getWorkingNo());
        rebookTime4.setText(bean.getTime());
        workingDate = bean.getWorkingDate();
        time_slot = bean.getTime_slot();
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        rebookTime1.setText(
                mCalendar.get(Calendar.YEAR) + "年" + (
                        mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar
                        .get(Calendar.DAY_OF_MONTH) + "日");
        rebookTime2.setText(time_slot);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initViews, so EventBus stops sending events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
