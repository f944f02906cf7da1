/*
 * Lets a signed-in user change the date, time slot, route and boarding points of an existing
 * shuttle order, shows the price difference, and takes payment when more is owed. onRefresh loads
 * the order by id, fills the screen and calls initOrderData, which copies the order into the
 * shared ChangeTicketV2 request. Later choices come from the date and slot pickers or as EventBus
 * messages from the place and pick screens. Each choice updates the activity fields, getRefresh
 * rebuilds the request from them, and getTicketInfo asks the server for a quote. getRebook checks
 * the fields and opens a confirm dialog; confirming creates the change, and if money is owed the
 * bottom sheet offers balance, Alipay or WeChat payment.
 */
package com.talvofen.ticket.module.order;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.TimeUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PassengersAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.BsOrderBean;
import com.talvofen.ticket.bean.ChangeTicketV2;
import com.talvofen.ticket.bean.ChangeTicketV2Result;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.Expand1Item;
import com.talvofen.ticket.bean.LocationPoint;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PayResult;
import com.talvofen.ticket.bean.PayResultBean;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityBsRebookBinding;
import com.talvofen.ticket.widget.CommonDialog;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in initViews and unregisters in onDestroy. Its three subscriber methods
 * run on the main thread and feed route, point and payment results back into the same fields that
 * the click handlers and pickers use.
 */
public class BsRebookActivity extends BaseActivity {

    /**
     * Tags the Alipay result message as its `what` value; mHandler reads only the message's obj,
     * not this tag.
     */
    private static int SDK_PAY_FLAG = 1;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView tripStart, tripEnd;
    private ImageView tripType;
    private TextView pay_price;
    private TextView tripOrderTime, orderTrip1;
    private RelativeLayout planTime, rebookFrame;
    private TextView start_point, end_point;
    private TextView timeTv1, timeTv2;
    private RecyclerView pgRy;
    private TextView childNum;
    private TextView change_ticket1, change_ticket2, change_ticket3, change_ticket4, change_ticket5;
    private TextView ticketTv, pickTv;
    private EditText remarkEt;
    /**
     * optionsPickerView lists the slots that pvTime's filter leaves in timeList, and its selection
     * completes the planned time. It is rebuilt with route times whenever a circuit-details
     * response arrives.
     */
    OptionsPickerView<String> optionsPickerView, optionsPickerView1;
    private BsOrderBean bsOrderBean;
    private PassengersAdapter passengersAdapter;
    private ActivityBsRebookBinding binding;
    /**
     * Date picker limited to a seven-day window starting now, or starting tomorrow after 22:00;
     * confirming it filters the slots for the chosen day.
     */
    TimePickerView pvTime;

    /**
     * 改签 data : 时间
     * time_slot ：时间段
     */
    private String data, dataString, distance;
    private String time_slot;
    /**
     * The one request object sent for both the quote (changeTicketV2) and the final change
     * (changeTicketCreate). initOrderData seeds it from the order, getRefresh overwrites most
     * fields from the current choices, and the slot picker and getRebook patch single fields, so
     * the order of these calls decides what is sent.
     */
    private ChangeTicketV2 changeTicketV2 = new ChangeTicketV2();
    /**
     * Adult passengers shown in pgRy. The adapter holds this same list, so onRefresh clears and
     * refills it in place instead of replacing it.
     */
    List<OrderPassengerListBean> passengers = new ArrayList<>();

    private Service api;
    /**
     * Holds the last quote from getTicketInfo, and is later replaced by the create response in the
     * confirm dialog. getRebook refuses to continue while it is null, so at least one quote must
     * have succeeded first.
     */
    private ChangeTicketV2Result changeTicketV2Result;
    /**
     * Order code from the create response; the balance, Alipay and WeChat payment calls all send
     * it.
     */
    private String orderCode, orderId;
    private IWXAPI iwxapi;
    private CommonDialog commonDialog;
    /**
     * Hour of day when the screen opened, used only for the 22:00 cutoff on the earliest bookable
     * date.
     */
    int hour;
    /**
     * Becomes true on the first route or point event. Until then getRefresh and getTicketInfo keep
     * the point type that initOrderData took from the order, instead of recomputing it from flag1
     * and flag2.
     */
    private boolean flag;
    /**
     * flag1 is true when the pick-up point comes from the fixed list and flag2 when the drop-off
     * does; both true gives CONVENTION, anything else gives SPECIAL. Example: fixed pick-up (flag1
     * true) plus self-chosen drop-off (flag2 false) gives SPECIAL.
     */
    private boolean flag1, flag2, flag3;

    private int startType;
    private int endType;
    /**
     * endId, endType and endThirdCategoryName come from the order and are the fallback in
     * getRefresh when no child circuit matches the chosen stops; startType and
     * startThirdCategoryName play the same role for the start.
     */
    private int endId;
    private String startThirdCategoryName;
    private String endThirdCategoryName;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Latest circuit-details response. getRefresh reads its id and category names without a null
     * check, so a response must have arrived before any refresh.
     */
    private CircuitDetailsResultBean circuitDetailsResultBean;

    private String startName;
    private String endName;
    /**
     * Names of the chosen pick-up and drop-off points. An empty string means not chosen; getRebook
     * and the end_point click test for this, and a new pick-up clears circuitEnd.
     */
    private String circuitStart;
    private String circuitEnd;
    private String circuitName;
    /**
     * CONVENTION means fixed stops from the route list, SPECIAL means self-chosen map points. The
     * end_point and ride_point2 clicks use it to make the drop-off the same kind as the pick-up.
     */
    String pointType = "CONVENTION";

    /**
     * Start point details, filled from the order, from a fixed pick-up event (coordinates only) or
     * from a self-chosen location event. getRefresh sends them only when the point type is
     * SPECIAL.
     */
    String startPointNameDetail;
    double startPointLatitude;
    double startPointLongitude;
    String startPointName;

    /**
     * End point details, filled the same way as the start fields. A new self-chosen pick-up zeroes
     * them, and getRefresh sends them only for SPECIAL.
     */
    String endPointNameDetail;
    double endPointLatitude;
    double endPointLongitude;
    String endPointName;
    /**
     * County names passed to PickActivity as poiName. They come from the circuit-details start and
     * end counties, or from the county of a newly chosen start or end city.
     */
    private String poiName1, poiName2;

    /**
     * Child circuit whose stop pair matches the chosen points. getRefresh takes ids, types and
     * fixed-stop coordinates from it, and falls back to the order's values when it is null.
     */
    private CircuitDetailsResultBean.ChildCircuitDetailListBean localChildCircuitDetailListBean;

    double distance1, distance2;
    String carType;

    private ArrayList<String> workList = new ArrayList<>();
    /**
     * Slot strings for the route. It starts as 24 hourly entries and is replaced in place by the
     * route's appointment times whenever circuit details contain them.
     */
    ArrayList<String> list;
    /**
     * The entries of list that are still at least 20 minutes ahead on the chosen date; the slot
     * picker's index points into this list.
     */
    ArrayList<String> timeList = new ArrayList<>();

    String id;

    double fStartPointLatitude, fStartPointLongitude, fEndPointLatitude, fEndPointLongitude;

    Calendar mCalendar;

    RoutePlanSearch search;
    int dis = 0;

    /**
     * Single click handler shared by every tappable view; it forwards to onActions, which switches
     * on the view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onActions(view);
        }
    };

    /**
     * Built during field setup on the main thread, so the no-argument Handler is bound to the main
     * looper. The Alipay result posted from the payment thread is therefore handled where views
     * and finishOwn can be used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // A result status of "9000" is the only one treated as success and closes the screen;
            // any other status shows a failure toast and leaves the screen open so the user can
            // retry.
            payResult.getResult();
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                finishOwn();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

    @Override
    protected void initViewBinding() {
        // The binding must be inflated and set as content before the view fields below can be read
        // from it.
        binding = ActivityBsRebookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        tripType = binding.tripType;
        orderTrip1 = binding.orderTrip1;
        tripOrderTime = binding.tripOrderTime;
        planTime = binding.planTime;
        rebookFrame = binding.rebookFrame;

        start_point = binding.startPoint;
        end_point = binding.endPoint;
        timeTv1 = binding.timeTv1;
        timeTv2 = binding.timeTv2;
        pgRy = binding.pgRy;
        childNum = binding.childNum;
        change_ticket1 = binding.changeTicket1;
        change_ticket2 = binding.changeTicket2;
        change_ticket3 = binding.changeTicket3;
        change_ticket4 = binding.changeTicket4;
        change_ticket5 = binding.changeTicket5;
        ticketTv = binding.ticketTv;
        pickTv = binding.pickTv;
        remarkEt = binding.remarkEt;

        // All eight clickable views share the same listener, so adding a new button means adding a
        // case to onActions as well.
        rebookFrame.setOnClickListener(listener);
        binding.rebook.setOnClickListener(listener);
        binding.tripStart.setOnClickListener(listener);
        binding.tripEnd.setOnClickListener(listener);
        binding.startPoint.setOnClickListener(listener);
        binding.endPoint.setOnClickListener(listener);
        binding.ridePoint1.setOnClickListener(listener);
        binding.ridePoint2.setOnClickListener(listener);
    }

    /**
     * Each branch first checks that the fields it depends on are already chosen, then either opens
     * a chooser screen through ARouter or starts a request. Results from the chooser screens come
     * back through the EventBus handlers, not as return values.
     */
    private void onActions(View view) {
        switch (view.getId()) {
            case R.id.trip_end:
                // Choosing a city needs a stored session; with an empty or missing sessionId the
                // user is sent to login and nothing else happens.
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                    return;
                }

                // PlaceActivity gets the current start city along with type 2. handleLineMessage's
                // type "2" branch then applies the chosen destination and reloads the route.
                if (TextUtils.isEmpty(startName)) {
                    ToastUtils.showShort("请先选择出发地");
                    return;
                }
                ARouter.getInstance().build("/ticket/PlaceActivity")
                        .withString("type", "2")
                        .withString("startName", startName)

                        .withString("endName", "")
                        .withString("point", "1")
                        .withString("click", "rebook")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.trip_start:
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                    return;
                }
                // Type 1 picks a new start city. handleLineMessage's type "1" branch clears the
                // destination, time and both points when one arrives.
                ARouter.getInstance().build("/ticket/PlaceActivity")
                        .withString("type", "1")
                        .withString("startName", "")
                        .withString("endName", "")
                        .withString("point", "1")
                        .withString("click", "rebook")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.rebook_frame:
                // Opening the time pickers needs a full city pair, because the bookable slots
                // belong to the route.
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    ToastUtils.showShort("请先选择出发路线");
                    return;
                }

                CircuitBean circuitBean = new CircuitBean();
                circuitBean.setStartSecondCategoryName(startName);
                circuitBean.setEndSecondCategoryName(endName);

                LoadingDialog.show(this, "加载中...", false);
                // Fetches the route again so the slot list is current. An empty appointment list
                // shows a no-schedule toast and the date picker stays closed; otherwise the times
                // replace list and pvTime opens.
                api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                            @Override
                            public void onSuccess(CircuitDetailsResultBean bean) {
                                circuitDetailsResultBean = bean;
                                if (circuitDetailsResultBean != null) {
                                    List<String> list = circuitDetailsResultBean.getAppointmentTimeList();
                                    if (list == null || list.size() == 0) {
                                        ToastUtils.showShort("该路线暂无排班");
                                        return;
                                    }

                                    if (optionsPickerView != null) {
                                        BsRebookActivity.this.list.clear();
                                        BsRebookActivity.this.list.addAll(list);
                                        optionsPickerView.setPicker(BsRebookActivity.this.list);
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
            case R.id.start_point:

                // Type 3 opens the fixed pick-up list for the city pair. The circuit points are
                // passed empty so the pick-up is chosen without reference to any earlier stop.
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    ToastUtils.showShort("请填写出发地和目的地");
                    return;
                }
                ARouter.getInstance().build("/ticket/PlaceActivity")
                        .withString("type", "3")
                        .withString("startName", startName)
                        .withString("endName", endName)
                        .withString("circuitStart", "")
                        .withString("circuitEnd", "")
                        .withString("point", "1")
                        .withString("click", "rebook")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.end_point:
                // A fixed drop-off needs both cities and a pick-up. It is allowed only while
                // pointType is CONVENTION; after a self-chosen pick-up (SPECIAL) the user gets a
                // toast and must use ride_point2.
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName) || TextUtils.isEmpty(circuitStart)) {
                    ToastUtils.showShort("请填写出发地和目的地以及上车点");
                    return;
                }

                if (pointType.equals("CONVENTION")) {
                    ARouter.getInstance().build("/ticket/PlaceActivity")
                            .withString("type", "4")
                            .withString("startName", startName)
                            .withString("endName", endName)

                            .withString("circuitStart", circuitStart)
                            .withString("circuitEnd", "")
                            .withString("point", "1")
                            .withString("click", "rebook")
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                } else {
                    ToastUtils.showLong("自选上车点后，只能选择自选下车点哦。");
                }
                break;
            case R.id.ride_point1:
                // A self-chosen pick-up only needs both cities. The resulting location event sets
                // SPECIAL and clears the drop-off.
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    ToastUtils.showShort("请填写出发地和目的地");
                    return;
                }
                ARouter.getInstance().build("/ticket/PickActivity")
                        .withString("type", "3")
                        .withString("point", "2")
                        .withString("name", "您在哪里上车")
                        .withBoolean("flag", true)
                        .withString("click", "rebook")
                        .withString("poiName", poiName1)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
                break;
            case R.id.ride_point2:
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    ToastUtils.showShort("请填写出发地和目的地");
                    return;
                }
                // A self-chosen drop-off is only offered after a self-chosen pick-up, keeping both
                // ends of the trip the same point type.
                if (pointType.equals("SPECIAL")) {
                    ARouter.getInstance().build("/ticket/PickActivity")
                            .withString("type", "4")
                            .withString("point", "2")
                            .withString("name", "您在哪里下车")
                            .withBoolean("flag", true)
                            .withString("click", "rebook")
                            .withString("poiName", poiName2)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                } else {
                    ToastUtils.showLong("自选固定上车点后，只能选择固定下车点哦。");
                }
                break;
            case R.id.rebook:
                // Submission goes through getRebook's checks before the confirm dialog appears.
                getRebook();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initToolbar() {
        // Clears the built-in title so only the centred toolbarText title is shown.
        toolbar.setTitle(null);
        toolbarText.setText("改签");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> finishOwn());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered before any chooser screen can be opened, so route and point events are never
        // missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        tripType.setBackgroundResource(R.drawable.xiaoche);
        rebookFrame.setVisibility(View.VISIBLE);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // Both ends of the range use the current time of day. Calendar is lenient and rolls the
        // extra seven days into the next month or year, so the 28th plus 7 lands in early next
        // month.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 7, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));

        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // from 22:00 on, booking starts the next day
        if (hour >= 22) {
            // The same rollover applies here: after 22:00 on the last day of a month, the earliest
            // date becomes the 1st of the next month.
            startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE) + 1, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
        }

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // data holds the date-only string that a slot is later appended to; dataString is
                // the display form shown in timeTv1.
                data = TimeUtils.date2String(date);
                dataString = TimeUtils.dateToString(date);
                timeTv1.setText(dataString);
                timeTv1.setTextColor(Color.parseColor("#333333"));

                try {
                    timeList.clear();
                    if (list != null && list.size() != 0) {

                        // Each slot is joined to the chosen date with seconds ":00" and kept if it
                        // lies at least 20 minutes from now. Example: at 14:50 on the chosen day,
                        // "15:00" is 10 minutes ahead and dropped, while "16:00" is kept; on later
                        // dates every slot passes.
                        for (int i = 0; i < list.size(); i++) {

                            String requiredDate = data + " " + list.get(i) + ":00";
                            long now = TimeUtils.getNowMills();
                            long requiredTime = TimeUtils.string2Millis(requiredDate);
                            long diff = requiredTime - now;

                            // only slots at least 20 minutes ahead
                            if (diff >= 1000 * 60 * 20) {
                                timeList.add(list.get(i));
                            }
                        }

                        // Giving the picker timeList itself keeps the picker rows and timeList the
                        // same, so options1 in the slot listener indexes the right entry.
                        optionsPickerView.setPicker(timeList);
                    }

                } catch (Exception e) {
                    // A parse failure lands here and skips setPicker, so the slot picker keeps its
                    // previous rows.
                    LogUtils.d("计算失败");
                }

            }
        })
                .setLayoutRes(R.layout.dialog_pick_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel date to onTimeSelect, so
                                // timeList is already filtered for that date when its size is
                                // checked just below.
                                pvTime.returnData();
                                pvTime.dismiss();
                                // An empty timeList means no slot on that date is far enough
                                // ahead, so the slot picker is not opened.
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

                        TextView pickTv = v.findViewById(R.id.pick_title);
                        pickTv.setText("请选择出发时间");
                    }
                })
                .setRangDate(startDate, endDate)
                .build();

        // Starts the wheel on the earliest allowed moment instead of the library default.
        pvTime.setDate(startDate);

        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                time_slot = timeList.get(options1);

                // Turns the date into a full date-time. Example: slot "9:00" appends " 9:00:00" to
                // the date string. An empty slot leaves data as the bare date.
                if (!TextUtils.isEmpty(time_slot)) {
                    data = data + " " + time_slot + ":00";
                }

                timeTv2.setText(time_slot);
                // getRefresh copies data and time_slot into the request as part of its rebuild. It
                // also reads circuitDetailsResultBean and bsOrderBean, so both must already be
                // loaded.
                getRefresh();
                changeTicketV2.setPlanDateTime(data);
                changeTicketV2.setPlanTimeQuantum(time_slot);
                // Once a slot is chosen, the price is quoted again with the new time.
                getTicketInfo();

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

                        TextView pickTv = v.findViewById(R.id.pick_title);
                        pickTv.setText("请选择时间段");

                    }
                })
                .build();


        // Default hourly slots "0:00" to "23:00", used until a circuit-details response supplies
        // the route's own times.
        list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i + ":00");
        }
        optionsPickerView.setPicker(list);


        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pgRy.setLayoutManager(manager);

        // The adapter gets the passengers list itself; onRefresh refills it and calls
        // notifyDataSetChanged.
        passengersAdapter = new PassengersAdapter(this, passengers, "gone");
        pgRy.setAdapter(passengersAdapter);

        // Builds the payment sheet up front, so the create response can show it right away.
        initSheet();
        // Copies id into orderId here; id is also the key that onRefresh sends to load the order.
        orderId = id;
    }

    @Override
    protected void initData() {
        // The API client is created here, and every request in this class goes through it,
        // including the ones started by click handlers and events.
        api = RetrofitHelper.createApi(Service.class);

        // Starts the order load that fills the screen and seeds the request.
        onRefresh();
        commonDialog = new CommonDialog(this);
        commonDialog.setTitle("提示");
        commonDialog.setMessage("您确定要改签吗？");
        commonDialog.setNoOnclickListener("点错了", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // Sends the request that getRebook just refreshed. The reply carries the amount
                // and orderCode for payment. changePriceType "IN" means more money is owed, so the
                // payment sheet opens unless it is already showing; any other value means the
                // change finished without payment and the screen closes.
                api.changeTicketCreate(changeTicketV2).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<ChangeTicketV2Result>() {

                            @Override
                            public void onSuccess(ChangeTicketV2Result result) {
                                changeTicketV2Result = result;

                                pay_price.setText(changeTicketV2Result.getPrice() + "元");
                                orderCode = changeTicketV2Result.getOrderCode();
                                changeTicketV2Result.getBussinessOrder();
                                if (changeTicketV2Result.getChangePriceType().equals("IN")) {

                                    if (!bottomSheetDialog.isShowing()) {
                                        bottomSheetDialog.show();
                                    }
                                } else {
                                    ToastUtils.showShort("改签成功");
                                    finishOwn();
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
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 接口返回订单信息
     */
    private void onRefresh() {
        // Loads the order by id and fills the screen from it. It then seeds the route slots and,
        // through initOrderData, the request fields and the matching child circuit.
        api.bsOrder(id).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BsOrderBean>() {
                    @Override
                    public void onSuccess(BsOrderBean b) {
                        if (b != null) {
                            bsOrderBean = b;
                            String circuitName = b.getCircuitName();
                            // Splits the route name at "-". Example: "A-B" gives start "A" and end
                            // "B". The contains check guarantees at least two parts; a limit of -1
                            // keeps a trailing empty part, so "A-" gives "A" and "", and any third
                            // part is ignored.
                            if (!TextUtils.isEmpty(circuitName) && circuitName.contains("-")) {
                                String[] str = circuitName.split("-", -1);
                                tripStart.setText(str[0]);
                                tripEnd.setText(str[1]);
                                startName = str[0];
                                endName = str[1];
                            }

                            start_point.setText(bsOrderBean.getStartPointName());
                            end_point.setText(bsOrderBean.getEndPointName());
                            // The time slot is shown only when the order has one; otherwise the
                            // layout's default text stays.
                            if (!TextUtils.isEmpty(b.getPlanTimeQuantum())) {
                                tripOrderTime.setText(b.getPlanTimeQuantum());
                            }
                            rebookFrame.setVisibility(View.VISIBLE);
                            childNum.setText(bsOrderBean.getChildrenCount() + "名");

                            List<OrderPassengerListBean> passengerLists = bsOrderBean.getOrderPassengerList();
                            passengers.clear();
                            // Only entries whose isChildren is "n" are copied, each into a fresh
                            // object holding id, card code, mobile and name. Children appear only
                            // as the count in childNum.
                            for (OrderPassengerListBean passengerListBean : passengerLists) {
                                if (passengerListBean.getIsChildren().equals("n")) {
                                    OrderPassengerListBean entity = new OrderPassengerListBean();
                                    entity.setId(passengerListBean.getId());
                                    entity.setPassengerCardCode(passengerListBean.getPassengerCardCode());
                                    entity.setPassengerMobile(passengerListBean.getPassengerMobile());
                                    entity.setPassengerName(passengerListBean.getPassengerName());
                                    passengers.add(entity);
                                }
                            }
                            passengersAdapter.notifyDataSetChanged();

                            // Loads the route's appointment times into list without opening a
                            // picker. If the route has none, list keeps its current entries.
                            if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(endName)) {
                                CircuitBean circuitBean = new CircuitBean();
                                circuitBean.setStartSecondCategoryName(startName);
                                circuitBean.setEndSecondCategoryName(endName);
                                api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                                            @Override
                                            public void onSuccess(CircuitDetailsResultBean bean) {
                                                circuitDetailsResultBean = bean;

                                                List<String> list = circuitDetailsResultBean.getAppointmentTimeList();

                                                if (list == null || list.size() == 0) {
                                                    return;
                                                }

                                                if (optionsPickerView != null) {
                                                    BsRebookActivity.this.list.clear();
                                                    BsRebookActivity.this.list.addAll(list);
                                                    optionsPickerView.setPicker(BsRebookActivity.this.list);
                                                }
                                            }
                                        });
                            }

                            // Runs as soon as the nested request is sent, not after its reply, so
                            // it works only from the order itself.
                            initOrderData();

                        }
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one missing: date, slot,
     * a successful quote, both cities, then both points.
     */
    public void getRebook() {
        String remark = remarkEt.getText().toString();

        if (TextUtils.isEmpty(data)) {
            ToastUtils.showShort("请选择改签时间");
            return;
        }

        if (TextUtils.isEmpty(time_slot)) {
            ToastUtils.showShort("请选择改签时间段");
            return;
        }

        if (changeTicketV2Result == null) {
            ToastUtils.showShort("请选择完整信息");
            return;
        }

        if (TextUtils.isEmpty(startName)) {
            ToastUtils.showShort("请选择出发地");
            return;
        }

        if (TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请选择目的地");
            return;
        }

        if (TextUtils.isEmpty(circuitStart)) {
            ToastUtils.showShort("请选择上车点");
            return;
        }

        if (TextUtils.isEmpty(circuitEnd)) {
            ToastUtils.showShort("请选择下车点");
            return;
        }
        // Rebuilds the request from the latest fields before confirming. getRefresh sets the
        // order's remark, and a typed remark then replaces it; an empty text box keeps the order's
        // remark.
        getRefresh();
        if (!TextUtils.isEmpty(remark))
            changeTicketV2.setRemark(remark);

        commonDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * flag becomes true on any route event, so later refreshes recompute the point type from flag1
     * and flag2. Types "1" to "4" are start city, destination, fixed pick-up and fixed drop-off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLineMessage(Expand1Item e) {
        flag = true;
        // A new start city invalidates everything after it: destination, child circuit, date and
        // slot, both points and the shown prices are all cleared.
        if (e.getType().equals("1")) {
            startName = e.getName();
            tripStart.setText(e.getName());

            endName = "";
            localChildCircuitDetailListBean = null;
            tripEnd.setText("目的地");
            poiName1 = e.getCounty();

            data = "";
            time_slot = "";
            timeTv1.setText("请选择改签时间");
            timeTv1.setTextColor(Color.parseColor("#999999"));
            timeTv2.setText("");

            circuitStart = "";
            circuitEnd = "";
            start_point.setText("请选择");
            end_point.setText("请选择");
            reset();
        } else if (e.getType().equals("2")) {
            endName = e.getName();
            // Builds the route name in the same "start-end" form that onRefresh splits.
            circuitName = startName + "-" + endName;
            localChildCircuitDetailListBean = null;
            tripEnd.setText(e.getName());
            poiName2 = e.getCounty();

            // Date, slot and both points belong to the old route, so they are cleared before the
            // new route's details load.
            data = "";
            time_slot = "";
            timeTv1.setText("请选择改签时间");
            timeTv1.setTextColor(Color.parseColor("#999999"));
            timeTv2.setText("");

            circuitStart = "";
            circuitEnd = "";
            start_point.setText("请选择");
            end_point.setText("请选择");
            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setStartSecondCategoryName(startName);
            circuitBean.setEndSecondCategoryName(endName);
            api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean bean) {
                            circuitDetailsResultBean = bean;
                            // Self-chosen points on the new route take its first stop pair for
                            // ids and types, as BookActivity does; a fixed drop-off replaces it.
                            List<CircuitDetailsResultBean.ChildCircuitDetailListBean> child = bean.getChildCircuitDetailList();
                            if (child != null && child.size() != 0) {
                                localChildCircuitDetailListBean = child.get(0);
                            }
                            // The new route's appointment times replace list; if there are none,
                            // the previous entries stay.
                            List<String> list = circuitDetailsResultBean.getAppointmentTimeList();
                            if (list == null || list.size() == 0) {
                                return;
                            }

                            if (optionsPickerView != null) {
                                BsRebookActivity.this.list.clear();
                                BsRebookActivity.this.list.addAll(list);
                                optionsPickerView.setPicker(BsRebookActivity.this.list);
                            }
                        }
                    });
            reset();
        } else if (e.getType().equals("3")) {
            // A fixed pick-up sets flag1 and clears the drop-off, which must be chosen again.
            // pointType is set to CONVENTION directly, which lets the end_point click open the
            // fixed list.
            flag1 = true;
            circuitStart = e.getName();
            circuitEnd = "";
            start_point.setText(circuitStart);
            end_point.setText("下车点");

            startPointLatitude = e.getLatitude();
            startPointLongitude = e.getLongitude();

            reset();

            pointType = "CONVENTION";
        } else if (e.getType().equals("4")) {
            // A fixed drop-off sets flag2, then fetches the route filtered by both stop names.
            // Each child whose stop names match exactly becomes the current child and triggers a
            // refresh and a new quote; if none match, no quote is requested.
            flag2 = true;
            circuitEnd = e.getName();
            end_point.setText(circuitEnd);

            endPointLatitude = e.getLatitude();
            endPointLongitude = e.getLongitude();

            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setCircuitStart(circuitStart);
            circuitBean.setCircuitEnd(circuitEnd);
            circuitBean.setStartSecondCategoryName(startName);
            circuitBean.setEndSecondCategoryName(endName);
            api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean bean) {
                            if (bean != null) {
                                circuitDetailsResultBean = bean;
                                List<CircuitDetailsResultBean.ChildCircuitDetailListBean> child = circuitDetailsResultBean.getChildCircuitDetailList();
                                if (null != child && child.size() != 0) {
                                    for (CircuitDetailsResultBean.ChildCircuitDetailListBean bean1 : child) {
                                        if (bean1.getCircuitStart().equals(circuitStart) && bean1.getCircuitEnd().equals(circuitEnd)) {
                                            localChildCircuitDetailListBean = bean1;
                                            getRefresh();
                                            getTicketInfo();
                                        }
                                    }
                                }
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLocationMessage(LocationPoint e) {
        flag = true;
        String type = e.getType();

        // A self-chosen pick-up clears the whole drop-off, including zeroed coordinates, and sets
        // SPECIAL. That blocks the fixed drop-off list and allows ride_point2.
        if ("3".equals(type)) {
            flag1 = false;
            startPointLatitude = e.getmLat();
            startPointLongitude = e.getmLng();
            startPointName = e.getmName();
            startPointNameDetail = e.getmDetails();

            start_point.setText(startPointName);
            circuitStart = startPointName;

            end_point.setText("下车点");
            endPointName = "";
            endPointLatitude = 0.0;
            endPointLongitude = 0.0;
            endPointNameDetail = "";
            circuitEnd = "";

            reset();

            pointType = "SPECIAL";
        } else if ("4".equals(type)) {
            flag2 = false;

            endPointLatitude = e.getmLat();
            endPointLongitude = e.getmLng();
            endPointName = e.getmName();
            endPointNameDetail = e.getmDetails();

            end_point.setText(endPointName);
            circuitEnd = endPointName;

            getRefresh();

            getTicketInfo();

        }
    }

    /**
     * Requests a price quote for the current request. The point-type rule is the same as in
     * getRefresh, so calling this alone still sends a consistent type. It stops with a toast when
     * the request has no drop-off.
     */
    public void getTicketInfo() {
        if (!TextUtils.isEmpty(circuitEnd) && flag) {
            if (flag1 && flag2) {
                pointType = "CONVENTION";
            } else {
                pointType = "SPECIAL";
            }
            changeTicketV2.setPointType(pointType);
            changeTicketV2.setEndPointType(pointType);
        }

        if (TextUtils.isEmpty(changeTicketV2.getCircuitEnd())) {
            ToastUtils.showLong("请选择下车点");
            return;
        }

        api.changeTicketV2(changeTicketV2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ChangeTicketV2Result>() {

                    @Override
                    public void onSuccess(ChangeTicketV2Result result) {
                        changeTicketV2Result = result;
                        // Each amount is shown with two decimals. Example: 12.5 shows as "12.50元".
                        change_ticket1.setText(String.format("%.2f", changeTicketV2Result.getHandPrice()) + "元");
                        change_ticket2.setText(String.format("%.2f", changeTicketV2Result.getTicketPriceDifference()) + "元");
                        change_ticket3.setText(String.format("%.2f", changeTicketV2Result.getPickPriceDifference()) + "元");
                        change_ticket4.setText(String.format("%.2f", changeTicketV2Result.getPrice()) + "元");

                        // "IN" means the user pays the extra amount; any other value, including
                        // null, is labelled a refund. Calling equals on the constant avoids a null
                        // dereference.
                        if ("IN".equals(changeTicketV2Result.getPickPriceType())) {
                            pickTv.setText("改签需补充接送费：");
                        } else {
                            pickTv.setText("改签需退回接送费：");
                        }

                        if ("IN".equals(changeTicketV2Result.getTicketPriceType())) {
                            ticketTv.setText("改签需补充车费：");
                        } else {
                            ticketTv.setText("改签需退回车费：");
                        }

                        if ("IN".equals(changeTicketV2Result.getChangePriceType())) {
                            change_ticket5.setText("共计：");
                        } else {
                            change_ticket5.setText("退回：");
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // The server reports that another order already uses this time. The date
                        // and slot are cleared on screen and in the request, so getRebook blocks
                        // until a new time is picked. Other errors go to the default handling.
                        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("存在其它订单")) {
                            ToastUtils.showShort("该时间点已存在订单，请选择其他时间段");
                            time_slot = "";
                            data = "";
                            timeTv1.setText("请选择改签时间");
                            timeTv1.setTextColor(Color.parseColor("#999999"));
                            timeTv2.setText("");
                            changeTicketV2.setPlanDateTime(data);
                            changeTicketV2.setPlanTimeQuantum(time_slot);
                        } else {
                            super.onFail(errorMsg);
                        }
                    }
                });
    }

    /**
     * Puts placeholders back on the four amounts whenever a choice makes the shown quote out of
     * date.
     */
    public void reset() {
        change_ticket1.setText("--元");
        change_ticket2.setText("--元");
        change_ticket3.setText("--元");
        change_ticket4.setText("--元");
    }

    /**
     * Copies the loaded order into the fallback fields and the request, so a refresh or quote
     * works before the user changes anything. Both flags follow the order's point type: CONVENTION
     * makes both true, anything else makes both false.
     */
    public void initOrderData() {

        pointType = bsOrderBean.getPointType();
        flag1 = flag2 = "CONVENTION".equals(pointType);
        startPointLatitude = bsOrderBean.getStartPointLatitude();
        startPointLongitude = bsOrderBean.getStartPointLongitude();
        startPointName = bsOrderBean.getStartPointName();
        startPointNameDetail = bsOrderBean.getStartPointNameDetail();

        endPointLatitude = bsOrderBean.getEndPointLatitude();
        endPointLongitude = bsOrderBean.getEndPointLongitude();
        endPointName = bsOrderBean.getEndPointName();
        endPointNameDetail = bsOrderBean.getEndPointNameDetail();

        endId = bsOrderBean.getEndId();
        endThirdCategoryName = bsOrderBean.getEndThirdCategoryName();
        endType = bsOrderBean.getEndType();

        circuitStart = bsOrderBean.getCircuitNameStart();
        circuitEnd = bsOrderBean.getCircuitNameEnd();
        circuitName = bsOrderBean.getCircuitName();

        startType = bsOrderBean.getStartType();
        startThirdCategoryName = bsOrderBean.getStartThirdCategoryName();

        // Seeds every request field from the order unchanged; later calls to getRefresh overwrite
        // most of these with the current choices.
        changeTicketV2.setChildCircuitId(bsOrderBean.getChildCircuitId());
        changeTicketV2.setCircuitEnd(bsOrderBean.getCircuitNameEnd());
        changeTicketV2.setCircuitStart(bsOrderBean.getCircuitNameStart());
        changeTicketV2.setCircuitName(bsOrderBean.getCircuitName());
        changeTicketV2.setDistance(bsOrderBean.getDistance());

        changeTicketV2.setEndFirstCategoryName(bsOrderBean.getEndFirstCategoryName());
        changeTicketV2.setEndFourthCategoryName(bsOrderBean.getEndFourthCategoryName());
        changeTicketV2.setEndId(bsOrderBean.getEndId());

        changeTicketV2.setEndPointLatitude(bsOrderBean.getEndPointLatitude());
        changeTicketV2.setEndPointLongitude(bsOrderBean.getEndPointLongitude());
        changeTicketV2.setEndPointName(bsOrderBean.getEndPointName());
        changeTicketV2.setEndPointNameDetail(bsOrderBean.getEndPointNameDetail());

        changeTicketV2.setEndSecondCategoryName(bsOrderBean.getEndSecondCategoryName());
        changeTicketV2.setEndThirdCategoryName(bsOrderBean.getEndThirdCategoryName());
        changeTicketV2.setEndPointType(bsOrderBean.getEndPointType());
        changeTicketV2.setEndType(bsOrderBean.getEndType());

        changeTicketV2.setOrderId(bsOrderBean.getId());

        changeTicketV2.setPointType(bsOrderBean.getPointType());
        changeTicketV2.setRemark(bsOrderBean.getRemark());
        changeTicketV2.setStartFirstCategoryName(bsOrderBean.getStartFirstCategoryName());
        changeTicketV2.setStartFourthCategoryName(bsOrderBean.getStartFourthCategoryName());
        changeTicketV2.setStartId(bsOrderBean.getStartId());

        changeTicketV2.setStartPointLatitude(bsOrderBean.getStartPointLatitude());
        changeTicketV2.setStartPointLongitude(bsOrderBean.getStartPointLongitude());
        changeTicketV2.setStartPointName(bsOrderBean.getStartPointName());
        changeTicketV2.setStartPointNameDetail(bsOrderBean.getStartPointNameDetail());

        changeTicketV2.setStartSecondCategoryName(bsOrderBean.getStartSecondCategoryName());
        changeTicketV2.setStartThirdCategoryName(bsOrderBean.getStartThirdCategoryName());
        changeTicketV2.setStartType(bsOrderBean.getStartType());
        changeTicketV2.setPointType(bsOrderBean.getPointType());

        // circuitStart and circuitEnd end up holding the order's point names. These names are what
        // the child-circuit match below and the getRebook checks compare against.
        circuitStart = bsOrderBean.getStartPointName();
        circuitEnd = bsOrderBean.getEndPointName();
        CircuitBean circuitBean = new CircuitBean();
        circuitBean.setCircuitStart(circuitStart);
        circuitBean.setCircuitEnd(circuitEnd);
        circuitBean.setStartSecondCategoryName(startName);
        circuitBean.setEndSecondCategoryName(endName);

        LoadingDialog.show(this, "加载中...", false);
        // Fetches the route filtered by the order's stops. The reply sets the counties that are
        // passed to PickActivity and the child circuit matching the original stop pair.
        api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                    @Override
                    public void onSuccess(CircuitDetailsResultBean bean) {
                        if (bean != null) {
                            circuitDetailsResultBean = bean;
                            poiName1 = circuitDetailsResultBean.getStartCounty();
                            poiName2 = circuitDetailsResultBean.getEndCounty();
                            List<CircuitDetailsResultBean.ChildCircuitDetailListBean> child = circuitDetailsResultBean.getChildCircuitDetailList();
                            if (null != child && child.size() != 0) {
                                for (CircuitDetailsResultBean.ChildCircuitDetailListBean bean1 : child) {
                                    // Matching needs exact name equality at both ends; if several
                                    // children match, the last one wins.
                                    if (bean1.getCircuitStart().equals(circuitStart) && bean1.getCircuitEnd().equals(circuitEnd)) {
                                        localChildCircuitDetailListBean = bean1;
                                    }
                                }
                            }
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
    }

    /**
     * Rebuilds the request from the current activity fields. It needs bsOrderBean and
     * circuitDetailsResultBean already loaded, because it reads both without null checks.
     */
    public void getRefresh() {
        if (!TextUtils.isEmpty(circuitEnd) && flag) {
            // CONVENTION needs both points to come from the fixed list. Both flags start from the
            // loaded order's point type, so after a fixed-point order is loaded, choosing only a
            // fixed drop-off keeps CONVENTION.
            if (flag1 && flag2) {
                pointType = "CONVENTION";
            } else {
                pointType = "SPECIAL";
            }
            changeTicketV2.setPointType(pointType);
            changeTicketV2.setEndPointType(pointType);
        }
        // The child circuit id comes from the latest circuit-details response, not from the
        // matched child.
        changeTicketV2.setChildCircuitId(String.valueOf(circuitDetailsResultBean.getId()));
        changeTicketV2.setCircuitEnd(circuitEnd);
        changeTicketV2.setCircuitStart(circuitStart);
        changeTicketV2.setCircuitName(circuitName);
        // Distance is always sent as 0.0 from here, replacing the order's distance that
        // initOrderData set.
        changeTicketV2.setDistance(0.0);

        changeTicketV2.setEndFirstCategoryName(circuitDetailsResultBean.getEndFirstCategoryName());
        changeTicketV2.setEndFourthCategoryName("");

        // Ids, types and third-level category names come from the matched child circuit when there
        // is one, and otherwise from the values copied from the order.
        if (localChildCircuitDetailListBean != null) {
            changeTicketV2.setEndId(localChildCircuitDetailListBean.getEndId());
        } else {
            changeTicketV2.setEndId(endId);
        }

        // SPECIAL sends the self-chosen coordinates and names. CONVENTION sends the matched
        // child's fixed-stop values; without a child, the request keeps whatever it already held
        // from initOrderData or an earlier refresh.
        if (pointType.equals("SPECIAL")) {
            changeTicketV2.setEndPointLatitude(endPointLatitude);
            changeTicketV2.setEndPointLongitude(endPointLongitude);
            changeTicketV2.setEndPointName(endPointName);
        } else {
            if (localChildCircuitDetailListBean != null) {
                changeTicketV2.setEndPointLatitude(localChildCircuitDetailListBean.getEndLatitude());
                changeTicketV2.setEndPointLongitude(localChildCircuitDetailListBean.getEndLongitude());
                changeTicketV2.setEndPointName(localChildCircuitDetailListBean.getCircuitEnd());
            }
        }
        changeTicketV2.setEndPointNameDetail(endPointNameDetail);

        changeTicketV2.setEndSecondCategoryName(circuitDetailsResultBean.getEndSecondCategoryName());
        changeTicketV2.setEndPointType(pointType);

        if (localChildCircuitDetailListBean != null) {
            changeTicketV2.setEndThirdCategoryName(localChildCircuitDetailListBean.getEndThirdCategoryName());
            changeTicketV2.setEndType(localChildCircuitDetailListBean.getEndType());
        } else {
            changeTicketV2.setEndThirdCategoryName(endThirdCategoryName);
            changeTicketV2.setEndType(endType);
        }

        changeTicketV2.setOrderId(bsOrderBean.getId());
        // Plan date and slot are copied as they are, so an empty date or slot here overwrites a
        // time chosen earlier in the request.
        changeTicketV2.setPlanDateTime(data);
        changeTicketV2.setPlanTimeQuantum(time_slot);
        changeTicketV2.setPointType(pointType);
        changeTicketV2.setRemark(bsOrderBean.getRemark());
        changeTicketV2.setStartFirstCategoryName(circuitDetailsResultBean.getStartFirstCategoryName());

        // The start fourth-level name and start id are set only from a matched child, with no
        // fallback.
        if (localChildCircuitDetailListBean != null) {
            changeTicketV2.setStartFourthCategoryName(localChildCircuitDetailListBean.getCircuitStart());
            changeTicketV2.setStartId(localChildCircuitDetailListBean.getStartId());
        }

        if (pointType.equals("SPECIAL")) {
            changeTicketV2.setStartPointLatitude(startPointLatitude);
            changeTicketV2.setStartPointLongitude(startPointLongitude);
            changeTicketV2.setStartPointName(startPointName);
        } else {
            if (localChildCircuitDetailListBean != null) {
                changeTicketV2.setStartPointLatitude(localChildCircuitDetailListBean.getStartLatitude());
                changeTicketV2.setStartPointLongitude(localChildCircuitDetailListBean.getStartLongitude());
                changeTicketV2.setStartPointName(localChildCircuitDetailListBean.getCircuitStart());
            }
        }

        changeTicketV2.setStartPointNameDetail(startPointNameDetail);

        changeTicketV2.setStartSecondCategoryName(circuitDetailsResultBean.getStartSecondCategoryName());

        if (localChildCircuitDetailListBean != null) {
            changeTicketV2.setStartThirdCategoryName(localChildCircuitDetailListBean.getStartThirdCategoryName());
            changeTicketV2.setStartType(localChildCircuitDetailListBean.getStartType());
        } else {
            changeTicketV2.setStartThirdCategoryName(startThirdCategoryName);
            changeTicketV2.setStartType(startType);
        }
    }

    /**
     * Builds the payment sheet once. pay_price is bound here and filled in by the create response;
     * the three payment rows all use orderCode from that response.
     */
    private void initSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
        }
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pay_dialog, null);

        ImageView backIv = contentView.findViewById(R.id.back_iv);
        pay_price = contentView.findViewById(R.id.pay_price);
        RelativeLayout rl_money = contentView.findViewById(R.id.pay_money);
        RelativeLayout rl_zfb = contentView.findViewById(R.id.pay_zfb);
        RelativeLayout rl_wx = contentView.findViewById(R.id.pay_wx);

        bottomSheetDialog.setContentView(contentView);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        rl_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays from the account balance. A true reply closes the screen; false shows a
                // failure toast and leaves the sheet open for another method.
                api.changePayBalance("BUSINESS_CAR", orderCode).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean b) {
                                if (b)
                                    finishOwn();
                                else
                                    ToastUtils.showShort("支付失败");
                            }
                        });
            }
        });

        rl_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay needs the order code from the create step. The sheet closes before the
                // payment request is sent.
                if (TextUtils.isEmpty(orderCode)) {
                    ToastUtils.showShort("不存在订单号");
                } else {
                    if (bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.dismiss();
                    }
                    api.changeBsAlipay(orderCode).compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<AlipayBean>() {

                                @Override
                                public void onSuccess(final AlipayBean response) {
                                    if (response != null) {
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // payV2 blocks until the user finishes in the
                                                // payment flow, so it runs on its own thread. The
                                                // result map is posted to mHandler to be handled on
                                                // the main thread.
                                                PayTask alipay = new PayTask(BsRebookActivity.this);
                                                Map<String, String> result = alipay.payV2(response.getPayInfo(), true);
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        //开启新的线程和支付
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }
                                }
                            });
                }
            }
        });

        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat payment closes the sheet, builds a PayReq from the server-signed fields
                // and hands it to the WeChat API. No result comes back here; the screen closes
                // when a PayResultBean event arrives.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                api.changeBsWxpay(orderCode).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<WxPayBean>() {
                            @Override
                            public void onSuccess(final WxPayBean bean) {
                                if (bean != null) {
                                    PayReq payReq = new PayReq();
                                    payReq.appId = bean.getAppid();
                                    payReq.partnerId = bean.getPartnerid();
                                    payReq.prepayId = bean.getPrepayid();
                                    payReq.packageValue = bean.getPackageDesc();
                                    payReq.nonceStr = bean.getNoncestr();
                                    payReq.timeStamp = bean.getTimestamp();
                                    payReq.sign = bean.getSign();
                                    iwxapi.sendReq(payReq);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Any PayResultBean event closes the screen, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(PayResultBean payResultBean) {
        finishOwn();
    }
}
