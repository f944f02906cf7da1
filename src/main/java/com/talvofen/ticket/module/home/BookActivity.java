/*
 * Runs the booking screen for one route: it takes start and end names, a departure slot, a point
 * type and an optional prefilled passenger list from the launch extras, lets the user pick a date,
 * an hourly slot, stops, passengers, child tickets and a coupon, and forwards the result to the
 * order-confirmation screen. initViews builds the pickers and the default slot list. initData
 * fetches circuit details, and initNowData then picks the child circuit that supplies prices and
 * ids and loads passengers. refresh copies all current choices into the shared confirm object and
 * posts it to the server, which answers with coupons and any route discount. updatePrice redraws
 * the total locally, and EventBus messages from the passenger and coupon screens feed new
 * passengers and coupons back into the same state.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.CircuitResult;
import com.talvofen.ticket.bean.Confirm;
import com.talvofen.ticket.bean.ConfirmBusResult;
import com.talvofen.ticket.bean.ConfirmResultBean;
import com.talvofen.ticket.bean.CouponMsg;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityBookBinding;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides the BaseActivity hooks initViewBinding, initToolbar, initViews and initData. Every
 * network call is composed with the inherited bindToLifecycle and observed on the main thread, so
 * the subscriber callbacks can touch views directly.
 */
public class BookActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbarText;
    /**
     * Filled from Intent extras with the same key names. data holds the picked date string, and
     * after a slot is chosen it also holds the slot and ":00". time_slot holds a slot such as
     * 07:00-08:00, and dataString holds the date as shown on screen. pointType is compared against
     * CONVENTION and SPECIAL below and must not be null. mChildNum and mOrderPassengerList prefill
     * the child count and the passenger list.
     */
    @Autowired
    String startName, endName, data, time_slot, dataString, pointType, mChildNum, mOrderPassengerList;
    private TextView startTv, endTv, startPoint, endPoint;
    private TextView bookPrice;
    private EditText remarkEt;
    private TextView bookTime;

    TimePickerView pvTime;
    private RecyclerView pgRy;

    OptionsPickerView<String> optionsPickerView;
    OptionsPickerView<String> optionsPickerView1;
    OptionsPickerView<String> optionsPickerView2;

    private PassengersAdapter passengersAdapter;

    private TextView startTv1, endTv1, startTv2, endTv2;
    private TextView addPg;
    private TextView childTicketTitle, adultTicket;
    private TextView childNum, adultNum;
    private TextView orderCoupon;
    private RelativeLayout new_frame;
    private TextView order_new;

    private ActivityBookBinding binding;

    /**
     * Set only by handleCouponMessage. While it is false, refresh sends -1 as the coupon id, even
     * if the server preselected a coupon.
     */
    private boolean isClickCoupon = false;


    /**
     * Start at 0.0 unless the extras supply them. In SPECIAL mode refresh sends these as the
     * boarding and alighting coordinates, and a stop picker selection overwrites them.
     */
    @Autowired
    double startPointLatitude, startPointLongitude, endPointLatitude, endPointLongitude;

    @Autowired
    String startPointName, startPointNameDetail, endPointName, endPointNameDetail;

    @Autowired
    String circuitStart, circuitEnd, distance;

    private String circuitName;

    private Service api;
    /**
     * One listener is shared by every clickable view, so all click handling goes through the id
     * switch in onActions.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };
    /**
     * Child ticket count. child_del never lets it go below zero, child_add sets no upper bound,
     * and initNowData overwrites it from mChildNum when a passenger list was injected.
     */
    private int childTicketNumber = 0;

    /**
     * The list is only ever mutated in place (clear, add, addAll, remove) and never reassigned.
     * Its size is the adult ticket count that updatePrice and handleCouponMessage multiply by
     * adultPrice.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();

    boolean flag1 = false, flag2 = false;

    /**
     * Latest circuit-details response. Up to three requests write it, so whichever answers last is
     * kept. updatePrice and refresh do nothing while it is null.
     */
    private CircuitDetailsResultBean circuitDetailsResultBean;//路线
    /**
     * The child circuit chosen in initNowData. refresh copies its ids, coordinates, stop names and
     * category names into confirm, and sends nothing while it is null.
     */
    private CircuitDetailsResultBean.ChildCircuitDetailListBean localChildCircuitDetailListBean;
    private int jDistance = 0, sDistance = 0;
    private double childPrice = 0.0,
            adultPrice = 0.0;//儿童票单价、成人票单价

    private Confirm confirm = new Confirm();
    /**
     * "n" means no coupon discount. Any other value makes updatePrice subtract couponMsg's price,
     * so couponMsg has to be set first; only handleCouponMessage changes both of them.
     */
    private String isUserCoupon = "n";  //是否使用优惠券
    private int userCouponId = 0;          //优惠券ID
    private String couponName;
    CouponMsg couponMsg;
    /**
     * Slots for the currently picked date, filtered from list in onTimeSelect. The slot picker's
     * onOptionsSelect looks up the selected position in this list.
     */
    private ArrayList<String> timeList = new ArrayList<>();
    private ConfirmResultBean confirmResultBean;
    private CircuitResult circuitResult;

    /**
     * Default date-picker range built in initViews: from now to six months ahead, with the start
     * moved to the next day from 22:00 on.
     */
    private Calendar mEndDate;
    private Calendar mStartData;
    /**
     * Hour of day when the screen was built. Slots starting before this hour are left out of the
     * default list.
     */
    int hour;
    /**
     * Master slot list. initViews builds it from hours 7 to 21, and it is cleared and refilled in
     * place with the server's appointmentTimeList whenever one arrives.
     */
    ArrayList<String> list;

    /**
     * initJRoute and initSRoute read these by index and stop their chains at each list's size.
     */
    List<CircuitResult.CircuitStartListBean> startList = new ArrayList<>();
    List<CircuitResult.CircuitEndListBean> endList = new ArrayList<>();

    /**
     * Taken from circuitResult each time a stop picker opens. The picker callbacks look up the
     * selected position here, so these must match what setPicker received.
     */
    List<CircuitResult.CircuitStartListBean> circuitStartList;
    List<CircuitResult.CircuitEndListBean> circuitEndList;
    /**
     * Driving distances divided by 1000 and rounded up, appended in stop order by initJRoute and
     * initSRoute. They are cleared, with jDistance and sDistance reset, whenever a new stop is
     * picked.
     */
    ArrayList<Integer> JArrayList = new ArrayList<>();
    ArrayList<Integer> SArrayList = new ArrayList<>();
    /**
     * Set to false when a driving search starts and back to true once a result with at least one
     * route line arrives.
     */
    private boolean flag = true;

    /**
     * Created in initViews and destroyed in onDestroy. It holds a single result listener, which
     * each route method replaces before searching.
     */
    RoutePlanSearch search;

    @Override
    protected void initViewBinding() {
        // Inflates the layout and caches view references. Every other method reads these fields,
        // so this must run before any of them.
        binding = ActivityBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbarFrame.toolbar;
        toolbarText = binding.toolbarFrame.toolbarText;
        startTv = binding.startTv;
        endTv = binding.endTv;
        startPoint = binding.startPoint;
        endPoint = binding.endPoint;
        bookPrice = binding.bookPrice;
        remarkEt = binding.remarkEt;
        bookTime = binding.bookTime;
        pgRy = binding.pgRy;
        startTv1 = binding.startTv1;
        endTv1 = binding.endTv1;
        startTv2 = binding.startTv2;
        endTv2 = binding.endTv2;
        addPg = binding.addPg;
        childTicketTitle = binding.childTicketTitle;
        adultTicket = binding.adultTicket;
        childNum = binding.childNum;
        adultNum = binding.adultNum;
        orderCoupon = binding.orderCoupon;
        new_frame = binding.newFrame;
        order_new = binding.orderNew;

        // Only these ten views get the shared listener, and each one has a matching case in
        // onActions.
        binding.bookLocation1.setOnClickListener(listener);
        binding.bookLocation2.setOnClickListener(listener);
        binding.ridePoint1.setOnClickListener(listener);
        binding.ridePoint2.setOnClickListener(listener);
        binding.ride.setOnClickListener(listener);
        binding.bookFrame.setOnClickListener(listener);
        binding.addPg.setOnClickListener(listener);
        binding.childDel.setOnClickListener(listener);
        binding.childAdd.setOnClickListener(listener);
        binding.couponFrame.setOnClickListener(listener);
    }

    /**
     * Dispatches clicks by view id. ride validates and moves on to confirmation, book_location1
     * and book_location2 open the stop pickers, book_frame refetches the schedule and opens the
     * date picker, and the child buttons change the count, then reprice and re-quote.
     */
    private void onActions(View view) {
        switch (view.getId()) {
            case R.id.ride:
                String remark = remarkEt.getText().toString();
                // The child count and remark go into confirm before validation, so they are stored
                // even when a check below stops the navigation.
                confirm.setChildrenCount(childTicketNumber); //赋值儿童票数量
                confirm.setRemark(remark);
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showShort("请选择出发时间");
                } else if (TextUtils.isEmpty(time_slot)) {
                    ToastUtils.showShort("请选择出发时间段");
                } else {
                    //日期判断
                    String time = data + " " + time_slot + ":00";
                    long nowMills = TimeUtils.getNowMills();
                    // The departure built from data and time_slot must be at least 20 minutes (20
                    // × 60 × 1000 = 1,200,000 ms) after now. For example, 19 minutes away shows
                    // the warning toast and 25 minutes away passes.
                    if (TimeUtils.string2Millis(time) - nowMills < 20 * 60 * 1000) {
                        ToastUtils.showLong("温馨提示：发车前二十分钟不能购票哦，您可选择下一班次购票！");
                    } else {
                        // At least one adult passenger is required; child tickets alone do not
                        // allow booking.
                        if (passengers == null || passengers.size() == 0) {
                            ToastUtils.showShort("请选择乘车人");
                        } else {
                            // Passes confirm as JSON, as last filled by refresh and the two
                            // setters above, together with the display names, the date and slot
                            // text, and both unit prices for the next screen to show.
                            ARouter.getInstance().build("/ticket/ConfirmOrderActivity")
                                    .withString("confirm", new Gson().toJson(confirm))
                                    .withString("startName", startName)
                                    .withString("endName", endName)
                                    .withString("date", dataString + " " + time_slot)
                                    .withDouble("childPrice", childPrice)
                                    .withDouble("adultPrice", adultPrice)
                                    .withTransition(R.anim.right_in, R.anim.left_out)
                                    .navigation();
                        }
                    }
                }

                break;
            case R.id.book_location1:
                if (circuitResult != null) {

                    List<String> list = new ArrayList<>();
                    // Re-read on every open, so the picker positions line up with circuitStartList
                    // when onOptionsSelect indexes it.
                    circuitStartList = circuitResult.getCircuitStartList();
                    for (int i = 0; i < circuitStartList.size(); i++) {
                        list.add(circuitStartList.get(i).getName());
                    }

                    optionsPickerView1.setPicker(list);
                    optionsPickerView1.show();
                    // The boarding detail text is cleared as soon as the picker opens, even if the
                    // user then backs out without choosing.
                    startPointNameDetail = "";
                }
                break;
            case R.id.book_location2:
                if (circuitResult != null) {

                    List<String> list = new ArrayList<>();
                    circuitEndList = circuitResult.getCircuitEndList();
                    for (int i = 0; i < circuitEndList.size(); i++) {
                        list.add(circuitEndList.get(i).getName());
                    }

                    optionsPickerView2.setPicker(list);
                    optionsPickerView2.show();
                    endPointNameDetail = "";
                }

                break;
            case R.id.book_frame:
                // Sends only the start and end names, like the first request in initData, without
                // the CONVENTION stop names.
                CircuitBean circuitBean = new CircuitBean();
                circuitBean.setStartSecondCategoryName(startName); //start
                circuitBean.setEndSecondCategoryName(endName);

                // The loading dialog is hidden in onComplete or onError of the subscriber below.
                LoadingDialog.show(BookActivity.this, "加载中...", false);
                api.getCircuitDetails(circuitBean)
                        .compose(this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                            @Override
                            public void onSuccess(CircuitDetailsResultBean bean) {
                                circuitDetailsResultBean = bean;
                                if (circuitDetailsResultBean != null) {
                                    List<String> appointmentTimeList = circuitDetailsResultBean.getAppointmentTimeList();
                                    // An empty or missing schedule shows a toast, and the date
                                    // picker does not open.
                                    if (appointmentTimeList == null || appointmentTimeList.size() == 0) {
                                        ToastUtils.showShort("该路线暂无排班");
                                    } else if (optionsPickerView != null) {
                                        // list is refilled in place, so the next date selection
                                        // filters the server's slots instead of the default hourly
                                        // ones.
                                        list.clear();
                                        list.addAll(appointmentTimeList);
                                        optionsPickerView.setPicker(list);

                                        // setDateInfo replaces pvTime with a picker limited by the
                                        // sale date, so show has to come after it.
                                        setDateInfo();
                                        pvTime.show();
                                    }
                                } else {
                                    ToastUtils.showShort("该路线暂无排班");
                                }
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

                break;
            case R.id.add_pg:
                ARouter.getInstance().build("/ticket/PassengersActivity").withString("type", "edit")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.ride_point1://上车地点
                ARouter.getInstance().build("/ticket/PickActivity").withString("type", "1")
                        .withString("name", "您在哪里上车")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.ride_point2://下车地点
                ARouter.getInstance().build("/ticket/PickActivity").withString("type", "2")
                        .withString("name", "您在哪里下车")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.coupon_frame:
                // Needs a response from refresh. Usable coupons are marked available and the lose
                // list is marked unavailable, in that order, then both go as JSON to
                // UseCouponActivity. The response objects themselves are changed by setAvailable.
                if (confirmResultBean != null) {
                    List<ConfirmBusResult.UserCouponDTOListBean> dtos = new ArrayList<>();
                    List<ConfirmBusResult.UserCouponDTOListBean> couponDTOList = confirmResultBean.getUserCouponDTOList();
                    List<ConfirmBusResult.UserCouponDTOListBean> userLoseCouponList = confirmResultBean.getUserLoseCouponList();
                    if (couponDTOList != null) {
                        for (int i = 0; i < couponDTOList.size(); i++) {
                            ConfirmBusResult.UserCouponDTOListBean couponDTOListBean = couponDTOList.get(i);
                            couponDTOListBean.setAvailable(true);
                            dtos.add(couponDTOListBean);
                        }
                    }
                    if (userLoseCouponList != null) {
                        for (int i = 0; i < userLoseCouponList.size(); i++) {
                            ConfirmBusResult.UserCouponDTOListBean couponDTOListBean = userLoseCouponList.get(i);
                            couponDTOListBean.setAvailable(false);
                            dtos.add(couponDTOListBean);
                        }
                    }
                    // When there are no coupons of either kind, nothing opens.
                    if (dtos.size() != 0) {
                        ARouter.getInstance().build("/ticket/UseCouponActivity")
                                .withString("json", new Gson().toJson(dtos))
                                .withTransition(R.anim.right_in, R.anim.left_out)
                                .navigation();
                    }
                }

                break;
            case R.id.child_del:
                // The count never drops below zero. Each change redraws the total locally and then
                // sends a new quote request through refresh.
                if (childTicketNumber > 0) {
                    childTicketNumber--;
                    childNum.setText(String.valueOf(childTicketNumber));
                    updatePrice();
                    refresh();
                }
                break;
            case R.id.child_add:
                // No upper limit is checked, and each tap sends another confirm request.
                childTicketNumber++;
                childNum.setText(String.valueOf(childTicketNumber));
                updatePrice();
                refresh();

                break;
        }
    }

    /**
     * Chooses the date-picker range. With no sale date, or with a sale date already past, the
     * default range from initViews is used. With a future sale date, the range runs from that
     * instant to six months later.
     */
    private void setDateInfo() {
        // circuitDetailsResultBean must not be null here; the only caller runs after a null check
        // on the response.
        String date = circuitDetailsResultBean.getSaleDate();
        if (TextUtils.isEmpty(date)) {
            initTimePicker(mStartData, mEndDate);
        } else {
            long saleMills = TimeUtils.string2Millis(date);
            if (saleMills >= TimeUtils.getNowMills()) {
                Calendar startDate = Calendar.getInstance();
                Date mills = new Date(saleMills);
                startDate.setTime(mills);

                Calendar endDate = Calendar.getInstance();
                // Month + 6 relies on Calendar's lenient set. For example, month index 8 becomes
                // 14, which rolls into month index 2 of the next year.
                endDate.set(

                        startDate.get(Calendar.YEAR),
                        startDate.get(Calendar.MONTH) + 6,
                        startDate.get(Calendar.DATE),
                        startDate.get(Calendar.HOUR_OF_DAY),
                        startDate.get(Calendar.MINUTE)
                );
                initTimePicker(startDate, endDate);

            } else {
                initTimePicker(mStartData, mEndDate);
            }
        }
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("请选择乘车人");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            // Plays the reverse of the right_in/left_out transition used when this screen opens
            // others.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }


    /**
     * Registers for EventBus (unregistered in onDestroy), sets up the passenger list, fills the
     * header from the extras, and builds the stop, date and slot pickers along with the default
     * slot list.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        pgRy.setLayoutManager(layoutManager1);
        passengersAdapter = new PassengersAdapter(this, passengers, "remove");
        pgRy.setAdapter(passengersAdapter);
        passengersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button removes an entry. This path redraws the count and the
                // price but does not call refresh, so no new quote is requested.
                if (view.getId() == R.id.del_pg) {
                    passengers.remove(position);
                    passengersAdapter.notifyDataSetChanged();
                    adultNum.setText(String.valueOf(passengers.size()) + "张");
                    updatePrice();
                }
            }
        });
        adultNum.setText("0张");
        //百度路径
        search = RoutePlanSearch.newInstance();

        startTv.setText(startName);
        endTv.setText(endName);
        circuitName = startName + "-" + endName;

        // The departure label shows a time only when both the date text and the slot were
        // injected.
        if (!TextUtils.isEmpty(dataString) && !TextUtils.isEmpty(time_slot)) {
            bookTime.setText("出发时间：" + dataString + " " + time_slot);
        } else {
            bookTime.setText("请选择出发时间");
        }


        // pointType must not be null. CONVENTION shows the fixed stop names and hides both detail
        // lines. Any other value shows the injected point names, and shows each detail line only
        // when it has text.
        if (pointType.equals("CONVENTION")) {//固有路线
            if (!TextUtils.isEmpty(circuitStart)) {
                startTv1.setText(circuitStart);
            }
            if (!TextUtils.isEmpty(circuitEnd)) {
                endTv1.setText(circuitEnd);
            }
            startTv2.setVisibility(View.GONE);
            endTv2.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(startPointName)) {
                startTv1.setText(startPointName);
            }
            if (!TextUtils.isEmpty(endPointName)) {
                endTv1.setText(endPointName);
            }
            if (!TextUtils.isEmpty(startPointNameDetail)) {
                startTv2.setText(startPointNameDetail);
                startTv2.setVisibility(View.VISIBLE);
            } else {
                startTv2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(endPointNameDetail)) {
                endTv2.setText(endPointNameDetail);
                endTv2.setVisibility(View.VISIBLE);
            } else {
                endTv2.setVisibility(View.GONE);
            }
        }


        //上车点
        optionsPickerView1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                flag1 = true;
                if (circuitResult != null) {

                    // options1 is the position in circuitStartList as it was when the picker
                    // opened. The chosen stop replaces the start name and coordinates and clears
                    // the cached boarding distances.
                    startPointName = circuitStartList.get(options1).getName();
                    startPointLatitude = circuitStartList.get(options1).getLatitude();
                    startPointLongitude = circuitStartList.get(options1).getLongitude();
                    startPoint.setText(circuitStartList.get(options1).getName());
                    JArrayList.clear();
                    jDistance = 0;
                }

            }
        }).setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel position to onOptionsSelect. The back
                        // icon only dismisses, so cancelling keeps the earlier stop.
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
                TextView titleTv = v.findViewById(R.id.pick_title);
                titleTv.setText("请选择乘车点");
            }
        }).build();

        //下车点
        optionsPickerView2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                flag2 = true;
                if (circuitResult != null) {

                    // Mirrors the boarding picker: the picked stop replaces the alighting name and
                    // coordinates and clears the alighting distances.
                    endPointName = circuitEndList.get(options1).getName();
                    endPointLatitude = circuitEndList.get(options1).getLatitude();
                    endPointLongitude = circuitEndList.get(options1).getLongitude();
                    endPoint.setText(circuitEndList.get(options1).getName());
                    SArrayList.clear();
                    sDistance = 0;
                }
            }
        }).setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView2.returnData();
                        optionsPickerView2.dismiss();
                    }
                });
                v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView2.dismiss();
                    }
                });
                TextView titleTv = v.findViewById(R.id.pick_title);
                titleTv.setText("请选择乘车点");
            }
        }).build();


        //选择起始日期
        mStartData = Calendar.getInstance();
        mEndDate = Calendar.getInstance();
        // Both bounds come from one Calendar snapshot, so start and end share the same time of
        // day; the end month rolls into the next year by leniency, as in setDateInfo.
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the current date and time.
        mStartData.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        );
        mEndDate.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 6,
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        );

        Calendar calendar2 = Calendar.getInstance();
        hour = calendar2.get(Calendar.HOUR_OF_DAY);
        // From 22:00 on, the earliest selectable day becomes tomorrow at the same time, in line
        // with the slot list, whose last slot starts at 21:00. On the last day of a month, DATE +
        // 1 rolls over leniently.
        if (hour >= 22) {
            mStartData.set(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE) + 1,
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
            );
        }
        initTimePicker(mStartData, mEndDate);


        //班次选择器
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes timeList, the list onTimeSelect last passed to setPicker.
                time_slot = timeList.get(options1);
                if (!TextUtils.isEmpty(time_slot)) {
                    // data gains the slot and seconds; for example, slot 07:00-08:00 appends "
                    // 07:00-08:00:00". confirm's plan time and the past-time check below both
                    // receive this combined string.
                    data = data + " " + time_slot + ":00";
                }

                bookTime.setText("出发时间：" + dataString + " " + time_slot);

                confirm.setPlanDateTime(data);
                confirm.setPlanTimeQuantum(time_slot);
                // A slot already in the past is cleared and the label is blanked, but confirm
                // keeps the values set just above.
                if (TimeUtils.getNowMills() > TimeUtils.string2Millis(data)) {
                    ToastUtils.showShort("不能选择过去的时间点");
                    time_slot = "";
                    bookTime.setText("");
                }
            }
        }).setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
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
                TextView titleTv = v.findViewById(R.id.pick_title);
                titleTv.setText("请选择时间段");
            }
        }).build();

        list = new ArrayList<>();
        // Builds hourly slots from 07:00-08:00 to 21:00-22:00, dropping hours before the current
        // hour. The padding differs by case: 8 gives 08:00-09:00, 9 gives 09:00-10:00, and 10
        // gives 10:00-11:00. At hour 15 the list starts at 15:00-16:00; at hour 5 all 15 slots
        // stay.
        for (int i = 7; i < 22; i++) {
            if (i - hour >= 0) {
                if (i < 9) {
                    list.add("0" + i + ":00-0" + (i + 1) + ":00");
                } else if (i == 9) {
                    list.add("0" + i + ":00-" + (i + 1) + ":00");
                } else {
                    list.add(i + ":00-" + (i + 1) + ":00");
                }
            }
        }

        optionsPickerView.setPicker(list);
        // Only the label is set here. childTicketNumber takes mChildNum in initNowData, and only
        // when a passenger list was injected.
        if (!TextUtils.isEmpty(mChildNum)) {
            childNum.setText(mChildNum);
        }

    }

    /**
     * Builds a new pvTime on each call, limited to startDate..endDate and opened at startDate.
     * Picking a date stores it in data and dataString, then filters list into timeList. A slot is
     * kept when the parsed date plus slot is at least 20 minutes from now and, if the circuit has
     * a sale date, not before that sale date.
     */
    private void initTimePicker(Calendar startDate, Calendar endDate) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                data = TimeUtils.date2String(date);
                dataString = TimeUtils.dateToString(date);
                if (!TextUtils.isEmpty(time_slot)) {
                    bookTime.setText("出发时间：" + dataString + " " + time_slot);
                } else {
                    bookTime.setText("出发时间：" + dataString);
                }
                // Any parse failure in the loop is logged and skips the setPicker below, leaving
                // timeList only partly filled.
                try {
                    timeList.clear();
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            String chooseTime = data + " " + list.get(i) + ":00";
                            if (circuitDetailsResultBean != null
                                    && !TextUtils.isEmpty(circuitDetailsResultBean.getSaleDate())) {
                                long saleTime =
                                        TimeUtils.string2Millis(circuitDetailsResultBean.getSaleDate());
                                long chooseTimeMill = TimeUtils.string2Millis(chooseTime);
                                long nowTime = TimeUtils.getNowMills();
                                // Uses the same 1,200,000 ms cutoff as the ride button, and the
                                // sale date as a lower bound.
                                if (chooseTimeMill - saleTime >= 0 && chooseTimeMill - nowTime >= 20 * 60 * 1000) {
                                    timeList.add(list.get(i));
                                }
                            } else {
                                long nowTime = TimeUtils.getNowMills();
                                if (TimeUtils.string2Millis(chooseTime) - nowTime >= 20 * 60 * 1000) {
                                    timeList.add(list.get(i));
                                }
                            }
                        }
                        optionsPickerView.setPicker(timeList);
                    }
                } catch (Exception e) {
                    LogUtils.d("计算失败");
                }
            }
        }).setLayoutRes(R.layout.dialog_pick_time, new CustomListener() {
            @Override
            public void customLayout(View v) {

                v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();

                        // When the filtered list is empty, a toast is shown instead of the slot
                        // picker.
                        if (timeList == null || timeList.size() == 0) {
                            ToastUtils.showLong("今日已暂无班次");
                        } else {
                            optionsPickerView.show();
                        }
                    }
                });
                v.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });
                TextView titleTv = v.findViewById(R.id.pick_title);
                titleTv.setText("请选择出发时间");
            }
        })
                .setRangDate(startDate, endDate)
                .build();

        // Opens the wheels at the start of the allowed range.
        pvTime.setDate(startDate);
    }

    /**
     * Creates the API client, which the click handlers and refresh need, then sends two
     * circuit-details requests. The name-only request just refreshes the slot list. The
     * pointType-specific request drives initNowData. Both write circuitDetailsResultBean, so the
     * later response is the one kept.
     */
    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        CircuitBean circuitBean = new CircuitBean();
        circuitBean.setStartSecondCategoryName(startName); //start
        circuitBean.setEndSecondCategoryName(endName);

        api.getCircuitDetails(circuitBean)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                    @Override
                    public void onSuccess(CircuitDetailsResultBean bean) {
                        circuitDetailsResultBean = bean;
                        List<String> appointmentTimeList = circuitDetailsResultBean.getAppointmentTimeList();
                        // The slot list is replaced only when the server sends a non-empty
                        // schedule and the slot picker already exists.
                        if (appointmentTimeList != null && appointmentTimeList.size() != 0
                                && optionsPickerView != null) {
                            list.clear();
                            list.addAll(appointmentTimeList);
                            optionsPickerView.setPicker(list);
                        }
                    }
                });


        // CONVENTION also sends the fixed stop names so that initNowData can match a child circuit
        // against them.
        if (pointType.equals("CONVENTION")) {//固有路线
            CircuitBean conventionBean = new CircuitBean();
            conventionBean.setCircuitStart(circuitStart);
            conventionBean.setCircuitEnd(circuitEnd);
            conventionBean.setStartSecondCategoryName(startName); //start
            conventionBean.setEndSecondCategoryName(endName);
            api.getCircuitDetails(conventionBean)
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean bean) {
                            // A null body is ignored here, so initNowData runs with a non-null
                            // bean on this path.
                            if (bean != null) {
                                circuitDetailsResultBean = bean;
                                initNowData();
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


        } else {
            // Other point types send only the names, and initNowData then takes the first child
            // circuit.
            CircuitBean specialBean = new CircuitBean();
            specialBean.setStartSecondCategoryName(startName); //start
            specialBean.setEndSecondCategoryName(endName);

            api.getCircuitDetails(specialBean)
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean bean) {
                            circuitDetailsResultBean = bean;
                            initNowData();

                        }
                    });
        }


    }

    /**
     * Sets prices and the chosen child circuit, then fills passengers. From the injected JSON it
     * keeps entries whose isChildren is "n". Otherwise it loads the server's first page of up to
     * 100 and keeps those whose canDeleted is "n", or the first entry if none match. Both branches
     * end by calling refresh.
     */
    private void initNowData() {
        List<CircuitDetailsResultBean.ChildCircuitDetailListBean> childCircuitDetailList = circuitDetailsResultBean.getChildCircuitDetailList();

        if (childCircuitDetailList != null && childCircuitDetailList.size() != 0) {

            // Each child circuit whose start and end equal the injected stops is applied in turn,
            // so among duplicates the last match wins. With no match at all, prices stay 0.0 and
            // refresh sends nothing.
            if (pointType.equals("CONVENTION")) {
                for (CircuitDetailsResultBean.ChildCircuitDetailListBean childCircuitDetailListBean : childCircuitDetailList) {
                    if (childCircuitDetailListBean.getCircuitStart().equals(circuitStart) &&
                            childCircuitDetailListBean.getCircuitEnd().equals(circuitEnd)) {
                        childTicketTitle.setText("儿童票（" + childCircuitDetailListBean.getChildPrice() + "元/张）");
                        adultTicket.setText("成人票（" + childCircuitDetailListBean.getPrice() + "元/张）");
                        childPrice = childCircuitDetailListBean.getChildPrice();
                        adultPrice = childCircuitDetailListBean.getPrice();

                        localChildCircuitDetailListBean = childCircuitDetailListBean;
                    }
                }
            } else {
                // Other point types use the first child circuit's prices and ids.
                CircuitDetailsResultBean.ChildCircuitDetailListBean childCircuitDetailListBean = childCircuitDetailList.get(0);

                childTicketTitle.setText("儿童票（" + childCircuitDetailListBean.getChildPrice() + "元/张）");
                adultTicket.setText("成人票（" + childCircuitDetailListBean.getPrice() + "元/张）");
                childPrice = childCircuitDetailListBean.getChildPrice();
                adultPrice = childCircuitDetailListBean.getPrice();

                localChildCircuitDetailListBean = childCircuitDetailListBean;
            }

        }

        if (!TextUtils.isEmpty(mOrderPassengerList)) {
            List<OrderPassengerListBean> orderPassengerListBeans =
                    new Gson().fromJson(mOrderPassengerList,
                            new TypeToken<List<OrderPassengerListBean>>() {
                            }.getType());

            List<OrderPassengerListBean> orderPassengerListBeans1 = new ArrayList<>();
            for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                // getIsChildren must not be null for any entry. Children are not listed as
                // passengers because they are counted through childTicketNumber.
                if (orderPassengerListBeans.get(i).getIsChildren().equals("n")) {
                    orderPassengerListBeans1.add(orderPassengerListBeans.get(i));
                }
            }

            passengers.clear();
            passengers.addAll(orderPassengerListBeans1);
            passengersAdapter.notifyDataSetChanged();

            adultNum.setText(passengers.size() + "张");
            // On this path mChildNum must hold a decimal integer, or parseInt throws.
            childTicketNumber = Integer.parseInt(mChildNum);

            // This branch calls refresh but not updatePrice, so the total label is not redrawn
            // here.
            refresh();

        } else {

            PageBean passengerBean = new PageBean();
            // Requests a single page of at most 100 passengers.
            passengerBean.setPageIndex(1);
            passengerBean.setPageSize(100);

            api.getPassengerList(passengerBean)
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<OrderPassengerListBean>>() {
                        @Override
                        public void onSuccess(List<OrderPassengerListBean> list) {
                            if (list != null && list.size() > 0) {
                                passengers.clear();
                                if (list.size() != 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Keeps passengers whose canDeleted is "n". If none
                                        // qualify, the first returned entry is used, so any
                                        // non-empty response leaves at least one adult.
                                        if (list.get(i).getCanDeleted().equals("n")) {
                                            passengers.add(list.get(i));
                                        }
                                    }
                                }

                                if (passengers.size() == 0) {
                                    passengers.add(list.get(0));
                                }

                                passengersAdapter.notifyDataSetChanged();
                                adultNum.setText(passengers.size() + "张");

                            }
                            // Runs even after an empty response, pricing whatever passengers are
                            // already held.
                            updatePrice();
                            refresh();
                        }
                    });

        }
    }


    private double getDistance(double latitude, double longitude, double latitude1, double longitude1) {

        LatLng sourceLatLng = new LatLng(latitude, longitude);
        LatLng endLatLng = new LatLng(latitude1, longitude1);

        LogUtils.d("route", latitude + "---" + longitude);
        LogUtils.d("route", latitude1 + "---" + longitude1);

        return DistanceUtil.getDistance(sourceLatLng, endLatLng) / 1000;
    }


    /**
     * Unregisters the EventBus subscriber added in initViews and releases the route search.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (search != null) {
            search.destroy();
        }
    }

    /**
     * Replaces the whole passenger list with the posted one. An empty list clears passengers but
     * leaves the count label unchanged; the price and quote are still updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePassengerMessage(List<OrderPassengerListBean> passenger) {

        passengers.clear();
        passengers.addAll(passenger);
        passengersAdapter.notifyDataSetChanged();
        if (passenger.size() != 0) {
            adultNum.setText(String.valueOf(passenger.size()) + "张");
        }
        updatePrice();
        refresh();
    }

    /**
     * Applies a posted coupon: it stores the coupon for refresh, shows its name and amount, and
     * reprices. For example, 2 × 10.0 for children plus 3 × 20.0 for adults is 80.0, so a 5.0
     * coupon shows 75.00, while an isUserCoupon of "n" shows 80.00. refresh is not called here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCouponMessage(CouponMsg couponMsg) {
        isClickCoupon = true;

        this.couponMsg = couponMsg;
        couponName = couponMsg.getName();
        confirm.setCouponName(couponName);
        confirm.setUserCouponId(couponMsg.getId());
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator can vary between devices.
        orderCoupon.setText(couponName + " -" + String.format("%.2f", couponMsg.getCouponPrice()) + "元");

        userCouponId = couponMsg.getId();
        isUserCoupon = couponMsg.getIsUserCoupon();
        double v1 = childPrice * (double) childTicketNumber + adultPrice * passengers.size();
        if ("n".equals(isUserCoupon)) {
            bookPrice.setText("票价：" + String.format("%.2f", v1) + "元");
        } else {
            double v = v1 - couponMsg.getCouponPrice();
            bookPrice.setText("票价：" + String.format("%.2f", v) + "元");
        }
    }


    /**
     * Asks for a time-first driving route from stop startList[index] to the chosen boarding point.
     * On success it appends the distance / 1000, rounded up, to JArrayList and recurses to the
     * next index, so the stops are measured one at a time in order. A null route list shows a
     * toast and ends the chain; an empty list ends it silently, leaving flag false.
     */
    private void initJRoute(int index) {
        flag = false;
        //路线规划
        LatLng engLatLng = new LatLng(startPointLatitude, startPointLongitude);
        LatLng startLatLng = new LatLng(startList.get(index).getLatitude(), startList.get(index).getLongitude());

        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        PlanNode startNode = PlanNode.withLocation(startLatLng);
        PlanNode endNode = PlanNode.withLocation(engLatLng);

        drivingRoutePlanOption.from(startNode);
        drivingRoutePlanOption.to(endNode);
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);

        // search keeps only one listener, so a boarding chain and an alighting chain must not run
        // at the same time, or results reach whichever listener was set last.
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                if (drivingRouteResult.getRouteLines() == null) {
                    ToastUtils.showShort("算路失败");
                    return;
                }
                if (drivingRouteResult.getRouteLines().size() > 0) {
                    flag = true;
                    // The distance becomes a double before dividing, so 2345 gives 2.345 rather
                    // than integer 2, and Math.ceil then stores 3.
                    double v = Double.parseDouble(String.valueOf(drivingRouteResult.getRouteLines().get(0).getDistance())) / 1000;
                    LogUtils.d(v);

                    JArrayList.add((int) Math.ceil(v));

                    LogUtils.d("route---" + v);
                    if (index + 1 < startList.size()) {//起点
                        initJRoute(index + 1);
                    }

                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });

        search.drivingSearch(drivingRoutePlanOption);
    }

    /**
     * Same chain as initJRoute but for alighting: from endList[index] to the chosen alighting
     * point, appending rounded-up distances to SArrayList.
     */
    private void initSRoute(int index) {
        flag = false;
        //路线规划
        LatLng engLatLng = new LatLng(endPointLatitude, endPointLongitude);
        LatLng startLatLng = new LatLng(endList.get(index).getLatitude(), endList.get(index).getLongitude());

        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        PlanNode startNode = PlanNode.withLocation(startLatLng);
        PlanNode endNode = PlanNode.withLocation(engLatLng);

        drivingRoutePlanOption.from(startNode);
        drivingRoutePlanOption.to(endNode);
        drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
        LogUtils.d("route", "start" );

        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

                if (drivingRouteResult.getRouteLines() == null) {
                    ToastUtils.showShort("算路失败");
                    return;
                }
                if (drivingRouteResult.getRouteLines().size() > 0) {
                    flag = true;

                    double v = Double.parseDouble(String.valueOf(drivingRouteResult.getRouteLines().get(0).getDistance())) / 1000;
                    LogUtils.d(v);

                    SArrayList.add((int) Math.ceil(v));

                    LogUtils.d("route---" + v);
                    if (index + 1 < endList.size()) {//终点
                        initSRoute(index + 1);
                    }

                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });

        search.drivingSearch(drivingRoutePlanOption);
    }


    /**
     * Total = childPrice × childTicketNumber + adultPrice × passengers.size(), less the coupon
     * amount when isUserCoupon is not "n". For example, 1 × 15.0 + 2 × 30.0 = 75.00, and a 10.0
     * coupon gives 65.00. Nothing is drawn until circuit details exist.
     */
    public void updatePrice() {
        if (circuitDetailsResultBean != null) {
            double v = childPrice * (double) childTicketNumber + adultPrice * passengers.size();
            if ("n".equals(isUserCoupon)) {
                bookPrice.setText("票价：" + String.format("%.2f", v) + "元");
            } else {
                double v1 = v - couponMsg.getCouponPrice();
                bookPrice.setText("票价：" + String.format("%.2f", v1) + "元");
            }
        }
    }


    /**
     * Copies the current selections into confirm and posts it to api.confirm, whose answer
     * supplies the coupon lists, any preselected coupon and any route discount. It sends nothing
     * until both the circuit details and a chosen child circuit exist. Each call sends a new
     * request, and responses overwrite confirmResultBean in arrival order.
     */
    public void refresh() {
        String remark = remarkEt.getText().toString();
        if (circuitDetailsResultBean == null) {
            return;
        } else {
            if (localChildCircuitDetailListBean == null) {
                return;
            }
        }

        /**
         * 通用字段
         */

        confirm.setChildCircuitId(circuitDetailsResultBean.getId()); //路线id
        confirm.setChildrenCount(childTicketNumber); //儿童票数量
        confirm.setCircuitEnd(circuitEnd);   //下车地点地址
        confirm.setCircuitName(circuitDetailsResultBean.getCircuitName());

        confirm.setCircuitStart(circuitStart);  //上车点地址

        // A distance that fails to parse is ignored, leaving confirm's earlier distance in place.
        if (!TextUtils.isEmpty(distance)) {
            try {
                confirm.setDistance(Double.parseDouble(distance));
            } catch (Exception e) {

            }
        }
        confirm.setEndFirstCategoryName(circuitDetailsResultBean.getEndFirstCategoryName());


        confirm.setEndFourthCategoryName("");
        confirm.setEndId(localChildCircuitDetailListBean.getEndId());

        // SPECIAL sends the coordinates and name the user picked; every other point type sends the
        // child circuit's fixed alighting point. The boarding side below uses the same split.
        if (pointType.equals("SPECIAL")) {
            confirm.setEndPointLatitude(endPointLatitude);
            confirm.setEndPointLongitude(endPointLongitude);
            confirm.setEndPointName(endPointName);

        } else {
            confirm.setEndPointLatitude(localChildCircuitDetailListBean.getEndLatitude());
            confirm.setEndPointLongitude(localChildCircuitDetailListBean.getEndLongitude());
            confirm.setEndPointName(localChildCircuitDetailListBean.getCircuitEnd());
        }
        confirm.setEndPointNameDetail(endPointNameDetail);
        confirm.setEndSecondCategoryName(circuitDetailsResultBean.getEndSecondCategoryName());
        confirm.setEndThirdCategoryName(localChildCircuitDetailListBean.getEndThirdCategoryName());
        confirm.setEndType(localChildCircuitDetailListBean.getEndType());
        confirm.setPassengerList(passengers);  //乘车人列表
        confirm.setPlanDateTime(data);//出发时间
        confirm.setPlanTimeQuantum(time_slot);
        confirm.setPointType(pointType);
        confirm.setRemark(remark);//备注
        confirm.setStartFirstCategoryName(circuitDetailsResultBean.getStartFirstCategoryName());

        confirm.setStartFourthCategoryName(localChildCircuitDetailListBean.getCircuitStart());
        confirm.setStartId(localChildCircuitDetailListBean.getStartId());//上车点id

        if (pointType.equals("SPECIAL")) {
            confirm.setStartPointLatitude(startPointLatitude);
            confirm.setStartPointLongitude(startPointLongitude);
            confirm.setStartPointName(startPointName);

        } else {
            confirm.setStartPointLatitude(localChildCircuitDetailListBean.getStartLatitude());
            confirm.setStartPointLongitude(localChildCircuitDetailListBean.getStartLongitude());
            confirm.setStartPointName(localChildCircuitDetailListBean.getCircuitStart());
        }
        confirm.setStartPointNameDetail(startPointNameDetail);
        confirm.setStartSecondCategoryName(circuitDetailsResultBean.getStartSecondCategoryName());
        confirm.setStartThirdCategoryName(localChildCircuitDetailListBean.getStartThirdCategoryName());
        confirm.setStartType(localChildCircuitDetailListBean.getStartType());

        //优惠券
        if (isClickCoupon) {
            // -1 is sent until a coupon message has arrived; after that, the last chosen or
            // matched coupon id is sent.
            confirm.setUserCouponId(userCouponId);//优惠券id
        } else {
            confirm.setUserCouponId(-1);//优惠券id
        }

        // couponName stays null until a coupon is picked or the server preselects one.
        confirm.setCouponName(couponName);
        confirm.setEndPointType(pointType);

        api.confirm(confirm)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ConfirmResultBean>() {
                    @Override
                    public void onSuccess(ConfirmResultBean confirmBusResult) {
                        confirmResultBean = confirmBusResult;
                        if (confirmResultBean != null) {
                            List<ConfirmBusResult.UserCouponDTOListBean> userCouponDTOList = confirmResultBean.getUserCouponDTOList();
                            if (userCouponDTOList == null || userCouponDTOList.size() == 0) {
                                orderCoupon.setText("暂无可用优惠券");
                            } else {
                                orderCoupon.setText("您有可用的优惠券哦~");
                                // A non-zero id means the server preselected a coupon. Its name,
                                // id and amount are then adopted so that the label and confirm
                                // agree. isClickCoupon is left unchanged, so the next refresh
                                // still sends -1 unless the user has picked a coupon.
                                if (confirmResultBean.getUserCouponId() != 0) {
                                    int userCouponId = confirmResultBean.getUserCouponId();
                                    for (int i = 0; i < userCouponDTOList.size(); i++) {
                                        if (userCouponId == userCouponDTOList.get(i).getId()) {
                                            couponName = userCouponDTOList.get(i).getCouponInfoName();
                                            confirm.setCouponName(couponName);
                                            confirm.setUserCouponId(userCouponDTOList.get(i).getId());
                                            orderCoupon.setText(couponName + " -" + String.format("%.2f", userCouponDTOList.get(i).getCouponPrice()) + "元");
                                            // Written through BookActivity.this because the local
                                            // userCouponId declared above hides the field.
                                            BookActivity.this.userCouponId = userCouponDTOList.get(i).getId();
                                        }
                                    }

                                }
                            }


                            double circuitDiscountPrice = confirmResultBean.getCircuitDiscountPrice();
                            // A zero route discount hides the discount row; otherwise the row
                            // shows the amount, for example 3.5 as -3.50元.
                            if (circuitDiscountPrice == 0) {
                                new_frame.setVisibility(View.GONE);
                            } else {
                                new_frame.setVisibility(View.VISIBLE);
                                order_new.setText("-" + String.format("%.2f", circuitDiscountPrice) + "元");
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only this exact server message is replaced with a fuller toast; every
                        // other message goes to the inherited handler.
                        if (!TextUtils.isEmpty(msg) && msg.equals("请输入计划出行时")) {
                            ToastUtils.showLong("请输入计划出行时间！");
                        } else {
                            super.onFail(msg);
                        }
                    }
                });
    }

}
