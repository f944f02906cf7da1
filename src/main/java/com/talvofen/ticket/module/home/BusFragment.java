/*
 * Runs the bus-ticket booking screen: the user picks a start and a destination on a separate
 * picker screen, then a date from a calendar of scheduled days, then a time slot, and finally
 * buys. Picker results come back as EventBus messages. handleDetailsMessage fills startName,
 * endName and circuitName, and handleTimeBeanMessage fills workingDate. The selections form a
 * chain: circuitName has to be set before the date or slot can be chosen, and each new upstream
 * choice clears the downstream ones. ride checks the whole chain, the login session and real-name
 * status before routing to the purchase screen. initData separately loads the notice text and the
 * image banner.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.BannerBean;
import com.talvofen.ticket.bean.BannerTextBean;
import com.talvofen.ticket.bean.CircuitResult;
import com.talvofen.ticket.bean.MyCircuitBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.WorkingDate;
import com.talvofen.ticket.bean.WorkingTime;
import com.talvofen.ticket.bean.msg.CircuitBusBean;
import com.talvofen.ticket.bean.msg.TimeBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentBusBinding;
import com.talvofen.ticket.utils.GlideImageLoader;
import com.talvofen.ticket.widget.CalendarFragment;
import com.talvofen.ticket.widget.CommonDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusFragment extends BaseFragment {

    //这个类是写的汽车票 在这个类里面实现的一些逻辑
    private Service api;
    //使用了binding 布局
    private FragmentBusBinding binding;
    //选择出发点的控件
    private TextView locationStart;
    //选择目的地的控件
    private TextView locationEnd;
    //选择出行时间的控件
    private TextView timeTv;
    //选择出行时间段的控件
    private TextView periodTv;
    //轮播所需要的控件
    private Banner banner;
    //通知信息的控件所在的一个布局
    private LinearLayout msgFrame;
    //通知信息所展示的控件
    private TextView homeTv;
    //得到userInfo信息
    private UserInfo userInfo;
    //实名指引弹窗
    private CommonDialog commonDialog;
    //时间选择器
    TimePickerView pvTime;
    //时间段
    OptionsPickerView<String> optionsPickerView;
    //工作时间
    ArrayList<String> timeList = new ArrayList<>();
    //轮播图片地址
    private ArrayList<String> pic = new ArrayList<>();
    //所有的线路
    List<CircuitResult.CircuitStartListBean> circuitStartList;
    //出发名称
    private String startName;
    //结束名称
    private String endName;

    //出发点时间
    private String data;
    //用于展示的出发点时间
    private String dataString;
    //出发点的数据
    private String startPointName;
    //结束点的数据
    private String endPointName;
    //出发点的详细数据
    private String startPointNameDetail;
    //结束点的详细数据
    private String endPointNameDetail;
    //出行线路的名称
    private String circuitName;

    //时间段
    private String time_slot;

    private String pointType = "CONVENTION";

    //得到的circuitResult
    private CircuitResult circuitResult;

    //工作的日期
    private String workingDate;

    //所有的线路
    List<CircuitResult.CircuitEndListBean> circuitEndList;

    //经纬度
    private String startPointLatitude;
    private String startPointLongitude;

    private String endPointLatitude;
    private String endPointLongitude;

    //日历
    Calendar mCalendar;

    /**
     * Holds the fragment-creation date string and is never cleared, so timePicker can still give
     * the calendar an initial date after workingDate has been reset to empty.
     */
    private String mWorkingDate;

    /**
     * @return A new instance of fragment BusFragment.
     */
    //构造出来一个BusFragment的实例
    public static BusFragment newInstance() {
        BusFragment fragment = new BusFragment();
        return fragment;
    }

    //创建的时候使用的方法
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding inflated here is the one initCreateView and initListeners read their views from.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentBusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    //onDestroyView() 摧毁所有的View
    @Override
    public void onDestroyView() {
        // Nulling binding means initCreateView and initListeners can only work again after a fresh
        // onCreateView has inflated a new binding.
        super.onDestroyView();
        //置空以释放对View的引用
        binding = null;
    }

    //初始化控件、选择器和弹窗
    @Override
    protected void initCreateView(Bundle savedInstanceState) {
        // 选择出行地点
        locationStart = binding.locationStart;
        locationEnd = binding.locationEnd;
        //选择出行时间
        timeTv = binding.timeTv;
        periodTv = binding.periodTv;
        banner = binding.banner;
        msgFrame = binding.msgFrame;
        homeTv = binding.homeTv;
        //设置各种监听器
        initListeners();

        //注册EventBus订阅
        EventBus.getDefault().register(this);
        //可选范围的开始时间
        //可选范围的结束时间
        //当前时间
        Calendar startDate = Calendar.getInstance();
        // All four calendars start at the current moment. Only startDate and endDate are adjusted
        // below, and selectedDate is used just as the source of the current fields.
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        mCalendar = Calendar.getInstance();
        // Copies year, month, day, hour and minute from selectedDate, so startDate stays at the
        // present moment. Its formatted string seeds both workingDate and mWorkingDate, which
        // makes today the default travel date.
        startDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DATE),
                selectedDate.get(Calendar.HOUR_OF_DAY),
                selectedDate.get(Calendar.MINUTE));
        //这个就相当于是初始化的时间 把java的时间转换成字符串的
        mWorkingDate = workingDate = TimeUtils.date2String(startDate.getTime());
        // Adding 7 to DATE relies on Calendar's lenient default to roll into the next month: a
        // start of January 28 gives day 35, which normalises to February 4.
        endDate.set(selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                //七天之后
                selectedDate.get(Calendar.DATE) + 7,
                selectedDate.get(Calendar.HOUR_OF_DAY),
                selectedDate.get(Calendar.MINUTE));
        //第一个参数是一个上下文的对象
        //第二个参数是选择时间的点击事件
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            // Stores the picked date in two forms, data from date2String and dataString from
            // dateToString for display. It clears time_slot because a slot chosen earlier belongs
            // to the previous date.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                data = TimeUtils.date2String(date);
                dataString = TimeUtils.dateToString(date);
                timeTv.setText(dataString);
                time_slot = "";
                periodTv.setText("请选择时间段");
            }
        }).setLayoutRes(R.layout.dialog_pick_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // returnData makes the picker report its current wheel value through onTimeSelect
                // before the dialog closes. The back button only dismisses, so no selection is
                // reported.
                v.findViewById(R.id.pick_btn).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });
                v.findViewById(R.id.back_iv).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.dismiss();
                    }
                });
                TextView tv = v.findViewById(R.id.pick_title);
                tv.setText("请选择出发时间");
            }
        }).setRangDate(startDate, endDate)
                .build();
        // Places the wheel on startDate. The range set above limits choices to between now and
        // seven days later.
        pvTime.setDate(startDate);
        // 创建时间段选择器
        optionsPickerView = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    // Only the first column is used; option1 indexes timeList, which timeStage
                    // filled just before calling setPicker.
                    @Override
                    public void onOptionsSelect(int option1, int option2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        time_slot = timeList.get(option1);
                        periodTv.setText(time_slot);
                    }
                }).
                setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.pick_btn).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same pattern as the date picker: confirm reports the selection
                                // through onOptionsSelect and then closes, while back closes
                                // without reporting.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        v.findViewById(R.id.back_iv).setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                        TextView tv = v.findViewById(R.id.pick_title);
                        tv.setText("请选择时间段");
                    }
                }).build();
        //实名指引弹窗
        commonDialog = new CommonDialog(context);
        // Built once and reused; ride shows it whenever the fetched user is missing or not
        // certified.
        commonDialog.setTitle("实名指引");
        commonDialog.setMessage("根据相关部门政策，进行订票业务，需要完成用户实名登记，实名登记将仅用于用户身份核验，不会使用在其他用途，是否立即实名？");
        commonDialog.setNoOnclickListener("先看看", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.setYesOnclickListener("立即实名", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Opens the real-name registration screen, then closes the dialog so it is not
                // left behind on return.
                jumpToActivity("/ticket/RealNameActivity");
                commonDialog.dismiss();
            }
        });
    }

    //初始化数据
    @Override
    protected void initData() {
        // Every request method in this fragment uses this api instance, so it has to exist before
        // any click handler sends a request.
        api = RetrofitHelper.createApi(Service.class);
        // Loads the scrolling notice text. bindToLifecycle ties the request to the fragment's
        // lifecycle, and the result is delivered on the main thread so the views can be touched
        // directly.
        api.findShuffling().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerTextBean>>() {
                    @Override
                    public void onSuccess(List<BannerTextBean> bannerTextBeans) {
                        // A null or empty list hides the whole notice frame instead of showing a
                        // blank bar.
                        if (bannerTextBeans == null || bannerTextBeans.size() == 0) {
                            msgFrame.setVisibility(View.GONE);
                        } else {
                            msgFrame.setVisibility(View.VISIBLE);
                            // Joins all message names into one string with four spaces before each
                            // one. For example, messages "A" and "B" become "    A    B".
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < bannerTextBeans.size(); i++) {
                                String msg = bannerTextBeans.get(i).getMessageName();
                                builder.append("    ");
                                builder.append(msg);
                            }
                            homeTv.setText(builder.toString());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Failure and error both hide the frame, so the bar only appears when
                        // there is text to show.
                        msgFrame.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable ) {
                        msgFrame.setVisibility(View.GONE);
                    }
                });

        // Loads the image banner; its URLs go into pic, which the Banner widget displays.
        api.bannerList().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        if (bannerBeans != null && bannerBeans.size() != 0) {
                            // Clearing pic first keeps a repeated load from appending duplicate
                            // images to the earlier list.
                            pic.clear();
                            for (int i = 0; i < bannerBeans.size(); i++) {
                                pic.add(bannerBeans.get(i).getBannerImageUrl());
                            }
                            //设置banner样式
                            banner.setBannerStyle(1);
                            //设置图片加载器
                            banner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            banner.setImages(pic);
                            //设置banner动画效果
                            banner.setBannerAnimation(Transformer.DepthPage);
                            //设置自动轮播
                            banner.isAutoPlay(true);
                            //设置轮播时间
                            banner.setDelayTime(2000);
                            //设置指示器位置（当banner模式中有指示器时）
                            banner.setIndicatorGravity(6);
                            //banner设置方法全部调用完毕时最后调用
                            banner.start();

                        }

                    }

                    // Both failure callbacks are empty, so on failure the banner keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    // 设置监听器
    private void initListeners() {
        //用一个监听器统一处理点击，switch根据id区分
        View.OnClickListener ViewClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all eight clickable views and dispatches on the view id; an
                // unlisted id falls into default and does nothing.
                switch (v.getId()) {
                    case R.id.switch_iv: // 切换出发和目的地
                        switchIv();
                        break;
                    case R.id.location_start: // 选择出发地
                        locationStart();
                        break;
                    case R.id.location_end: // 选择目的地
                        locationEnd();
                        break;
                    case R.id.time_picker: // 选择出行时间
                        timePicker();
                        break;
                    case R.id.time_stage: // 选择出行时间段
                        timeStage();
                        break;
                    case R.id.recent_tv: // 最近行程
                        recentTv();
                        break;
                    case R.id.mpv_tip:
                        //搭乘须知
                        mpvTip();
                        break;
                    case R.id.ride:
                        //购买车票
                        ride();
                        break;
                    default:
                        break;
                }
            }
        };

        // All the views share the single ViewClick instance created above.
        binding.ride.setOnClickListener(ViewClick);
        binding.recentTv.setOnClickListener(ViewClick);
        binding.mpvTip.setOnClickListener(ViewClick);
        binding.timePicker.setOnClickListener(ViewClick);
        binding.locationStart.setOnClickListener(ViewClick);
        binding.locationEnd.setOnClickListener(ViewClick);
        binding.switchIv.setOnClickListener(ViewClick);
        binding.timeStage.setOnClickListener(ViewClick);
    }

    // 购票
    private void ride() {
        // 判断是否已登录
        String sessionId = (String) Hawk.get("sessionId");
        // TextUtils.isEmpty is true for both null and "", so a session id that was never stored
        // and one stored empty both send the user to login.
        if (TextUtils.isEmpty(sessionId))
            jumpToActivity("/ticket/LoginActivity");
        else {
            // 判空
            if (TextUtils.isEmpty(circuitName)) {
                ToastUtils.showShort("请选择出发地和目的地");
            } else if (TextUtils.isEmpty(workingDate)) {
                ToastUtils.showShort("请选择出行时间");
            } else if (TextUtils.isEmpty(time_slot)) {
                ToastUtils.showShort("请选择出行时间段");
            } else {
                // User info is fetched fresh on every purchase attempt, so a certification
                // finished elsewhere takes effect at once. Only onSuccess is overridden here.
                api.getUser().compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo data) {
                                userInfo = data;
                                // A null user counts as uncertified. The isShowing check stops a
                                // second tap from stacking another show call on an open dialog.
                                if (userInfo == null || "n".equals(userInfo.getIsCertification())) {
                                    if (commonDialog != null && !commonDialog.isShowing()) {
                                        commonDialog.show();
                                    }
                                } else {
                                    // Passes the whole selection as string extras to the purchase
                                    // screen. The four coordinate extras carry whatever the
                                    // coordinate fields hold at this moment.
                                    ARouter.getInstance()
                                            .build("/ticket/BuyTicketActivity")
                                            .withString("circuitName", circuitName)
                                            .withString("workingDate", workingDate)
                                            .withString("time_slot", time_slot)
                                            .withString("startPointName", startPointName)
                                            .withString("endPointName", endPointName)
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
        }
    }

    /**
     * Opens the recent-trips list, filtered with type "BUS".
     */
    private void recentTv() {
        ARouter.getInstance()
                .build("/ticket/RecentActivity")
                .withString("type", "BUS")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    /**
     * Opens the boarding-notice page in the web view screen, selected by Constant.BUYNOTICE.
     */
    private void mpvTip() {
        //打开搭乘须知页面
        ARouter.getInstance()
                .build("/ticket/WebViewActivity")
                .withString("reqType", Constant.BUYNOTICE)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    //获取有排班的日期并弹出日历
    private void timePicker() {
        // Scheduled dates depend on the route, so a route must be chosen before the calendar
        // opens.
        if (TextUtils.isEmpty(circuitName)) {
            ToastUtils.showShort("请选择出发地和目的地");
        } else {
            // Clearing up front means a response with no dates still opens the calendar, just with
            // an empty workList.
            workList.clear();
            WorkingDate workDate = new WorkingDate();
            workDate.setCircuitName(circuitName);
            api.getHaveWorkingDate(workDate).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> dates) {
                            if (dates != null && dates.size() != 0) {
                                workList.clear();
                                workList.addAll(dates);
                            }
                            // Uses workingDate as the initial calendar date, falling back to
                            // mWorkingDate after a route change has emptied it. The chosen date
                            // comes back as a TimeBean event.
                            CalendarFragment calendarBusFragment = CalendarFragment.getInstance(TextUtils.isEmpty(workingDate) ? mWorkingDate : workingDate, "", workList);
                            calendarBusFragment.show(getChildFragmentManager(), "CalendarFragment");
                        }
                    });

        }

    }

    /**
     * Filled in timePicker and handed to CalendarFragment as the set of days that have schedules.
     */
    private ArrayList<String> workList = new ArrayList<>();

    /**
     * Sends TYPE 1 to the picker; handleDetailsMessage treats a returned message with type 1 as a
     * start pick.
     */
    private void locationStart() {
        // 判断是否已登录
        String sessionId = (String) Hawk.get("sessionId");
        if (TextUtils.isEmpty(sessionId))
            jumpToActivity("/ticket/LoginActivity");
        else {
            ARouter.getInstance()
                    .build("/ticket/PickUpBusActivity")
                    .withInt("TYPE", 1)
                    .withString("CARTYPE", "BUS")
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
    }

    /**
     * Sends TYPE 2 together with startName; it is refused until a start exists, because
     * circuitName is built from both ends.
     */
    private void locationEnd() {
        String sessionId = (String) Hawk.get("sessionId");
        if (TextUtils.isEmpty(sessionId))
            jumpToActivity("/ticket/LoginActivity");
        else {
            // 判空
            if (TextUtils.isEmpty(startName)) {
                ToastUtils.showShort("请先选择出发地");
            } else {
                ARouter.getInstance()
                        .build("/ticket/PickUpBusActivity")
                        .withInt("TYPE", 2)
                        .withString("CARTYPE", "BUS")
                        .withString("startName", startName)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        }
    }

    /**
     * Example: with start "A" and end "B", after the swap start is "B", end is "A" and circuitName
     * is "B-A". Both ends must be set, or there is no route to reverse.
     */
    private void switchIv() {
        if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请选择出发地和目的地");
        } else {
            //文本数据
            String start = startName;
            startName = endName;
            endName = start;
            locationStart.setText(startName);
            locationEnd.setText(endName);

            startPointName = startName;
            endPointName = endName;

            //时间数据
            data = "";
            dataString = "";
            timeTv.setText("请选择出行时间");
            time_slot = "";
            periodTv.setText("请选择时间段");
            workingDate = "";

            //取回出行线路
            circuitName = startName + "-" + endName;
            MyCircuitBean circuitBean = new MyCircuitBean();
            circuitBean.setCircuitName(circuitName);
            circuitBean.setCircuitType("BUS");
            // Only onSuccess is overridden; the result is stored in circuitResult and nothing else
            // reads it here.
            api.circuit(circuitBean).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitResult>() {
                        @Override
                        public void onSuccess(CircuitResult circuitResults) {
                            circuitResult = circuitResults;
                        }
                    });
        }
    }

    private void timeStage() {
        // Slots depend on both the route and the date, so both are required before any request is
        // sent.
        if (TextUtils.isEmpty(circuitName)) {
            ToastUtils.showShort("请选择出发地和目的地");
        } else if (TextUtils.isEmpty(workingDate)) {
            ToastUtils.showShort("请选择出行时间");
        } else {
            // Cleared before the request so the new slots replace the earlier list instead of
            // being appended to it.
            timeList.clear();
            WorkingTime workingTime = new WorkingTime();
            workingTime.setCircuitName(circuitName);
            workingTime.setWorkingDate(workingDate);
            api.getWorkingTime(workingTime).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> dates) {
                            // The picker opens only when there are slots. An empty or null list
                            // gives a toast and leaves the picker closed.
                            if (dates != null && dates.size() != 0) {
                                timeList.addAll(dates);
                                optionsPickerView.setPicker(timeList);
                                optionsPickerView.show();
                            } else {
                                ToastUtils.showShort("该路线暂无排班");
                            }
                        }
                    });
        }
    }

    //这个CircuitBusBean是一个实体类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDetailsMessage(CircuitBusBean circuitBusBeanMsg) {
        // Type 1 means a new start. The destination, route and all time data are cleared, because
        // the previous end may not be reachable from the new start.
        if (circuitBusBeanMsg.getType() == 1) {
            //type=1代表的是出发地
            startName = circuitBusBeanMsg.getName();
            locationStart.setText(circuitBusBeanMsg.getName());
            endName = "";
            circuitName = "";
            locationEnd.setText("目的地");

            startPointName = startName;
            endPointName = "";

            //时间数据
            data = "";
            dataString = "";
            timeTv.setText("请选择出行时间");
            time_slot = "";
            periodTv.setText("请选择时间段");
            workingDate = "";
        } else {
            endName = circuitBusBeanMsg.getName();
            endPointName = endName;
            locationEnd.setText(circuitBusBeanMsg.getName());
            timeTv.setText("请选择出行时间");
            time_slot = "";
            periodTv.setText("请选择时间段");
            workingDate = "";
            //取回出行线路
            circuitName = startName + "-" + endName;
            MyCircuitBean circuitBean = new MyCircuitBean();
            circuitBean.setCircuitName(circuitName);
            circuitBean.setCircuitType("BUS");
            // The same route lookup as switchIv; it stores the result in circuitResult.
            api.circuit(circuitBean).compose(bindToLifecycle())
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new RxSubscriber<CircuitResult>() {
                       @Override
                       public void onSuccess(CircuitResult circuitResults) {
                           circuitResult = circuitResults;
                       }
                   });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTimeBeanMessage(TimeBean timeBean) {
        // A new date makes the old slot invalid, so time_slot is cleared before the date is
        // applied.
        time_slot = "";
        periodTv.setText("请选择时间段");
        workingDate = timeBean.getWorkingDate();
        // mCalendar is reused and only its time is replaced. The workingDate string is parsed back
        // into a Date so its fields can be read for display.
        mCalendar.setTime(TimeUtils.string2Date(workingDate));
        // Calendar months count from zero, hence the +1: a date in March has MONTH 2 and is shown
        // as 3月.
        timeTv.setText(mCalendar.get(Calendar.YEAR) + "年" + (mCalendar.get(Calendar.MONTH) + 1) + "月" + mCalendar.get(Calendar.DAY_OF_MONTH) + "日");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop pauses autoplay, so the banner does not keep scrolling while the fragment is off
        // screen.
        banner.stopAutoPlay();
    }
}
