/*
 * Drives a ride-booking home screen. The user picks a departure area and a destination, then a
 * date and an hour slot, then boarding and alighting stops in one of two modes: fixed stops
 * ("CONVENTION") or free stops ("SPECIAL"). A verified user is then sent to the booking screen
 * with the collected state. Choices made on other screens come back as EventBus events whose click
 * value is "home", and every upstream change clears the state that depends on it. Network calls go
 * through Service on the io scheduler and report on the main thread, and setBtnGo recomputes the
 * active stop pair and the ride button's look after each change. The screen also shows today's
 * journey card, a scrolling notice strip and an image banner.
 */
package com.talvofen.ticket.module.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.SizeUtils;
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
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.BannerBean;
import com.talvofen.ticket.bean.BannerTextBean;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.CircuitResult;
import com.talvofen.ticket.bean.Expand1Item;
import com.talvofen.ticket.bean.FindBean;
import com.talvofen.ticket.bean.LocationPoint;
import com.talvofen.ticket.bean.MessageBean;
import com.talvofen.ticket.bean.NowJourney;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentMpvBinding;
import com.talvofen.ticket.utils.GlideImageLoader;
import com.talvofen.ticket.widget.CommonDialog;
import com.talvofen.ticket.widget.LoadingDialog;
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

public class MpvFragment extends BaseFragment {

    /**
     * Departure area name returned by the place picker (event type "1"), or set by
     * setLocation/reset. An empty value blocks the destination picker, the date picker and every
     * stop picker.
     */
    private String startName;
    private String endName;
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so initCreateView and initListeners
     * must run between those two calls.
     */
    private FragmentMpvBinding binding;
    private TextView locationStart, locationEnd, timeTv1, timeTv2, orderStatus, tripStart, tripEnd, fixedTv, fixedStart, fixedEnd, freeTv, freeStart, freeEnd, pjTv1
            , pjTv2, fyTv1, fyTv2, homeTv;
    private CardView jouerneyFrame;
    private LinearLayout msgFrame;
    private Button ride;
    /**
     * data starts as the picked date string; choosing a slot appends " <slot>:00", so slot "8:00"
     * turns date D into "D 8:00:00". time_slot is the chosen slot text. pointType is "" until a
     * mode is chosen, then "CONVENTION" or "SPECIAL". distance is blanked by every reset and
     * forwarded to the booking screen.
     */
    private String data, time_slot, pointType = "", distance;
    /**
     * County of the departure area (poiName1) and of the destination (poiName2), taken from the
     * place events. They are passed to the free-stop picker and swapped when the route is
     * reversed.
     */
    private String poiName1, poiName2;
    /**
     * Built on the first tap of either fee label and reused after that; fyTv1 and fyTv2 share it.
     */
    private BottomSheetDialog pickBottomSheetDialog;
    TextView content;
    /**
     * Default date-picker range: from now to the same minute six months later. After 22:00 the
     * start moves to tomorrow.
     */
    private Calendar mStartData, mEndDate;
    private CommonDialog commonDialog;
    TimePickerView pvTime;
    RoutePlanSearch search;
    int hour;
    private Service api;

    boolean flag1 = false, flag2 = false;
    private Banner banner;

    String startPointName, startPointNameDetail, endPointNameDetail, endPointName;
    private String circuitName;
    double startPointLatitude, startPointLongitude;
    double endPointLatitude, endPointLongitude;

    NowJourney.BussinessOrderDTOListBean dtoListBean;
    ArrayList<Integer> JArrayList = new ArrayList<>();
    ArrayList<Integer> SArrayList = new ArrayList<>();
    //固定点和自由站点
    private String circuitStart1, circuitEnd1, circuitStart2, circuitEnd2, circuitStart, circuitEnd;
    /**
     * Coordinates of the picked fixed stops. They are also copied into the startPoint/endPoint
     * fields that the booking screen and the fee request read.
     */
    double fStartPointLatitude, fStartPointLongitude;
    double fEndPointLatitude, fEndPointLongitude;
    private String dataString;
    List<CircuitResult.CircuitStartListBean> startList = new ArrayList<>();
    List<CircuitResult.CircuitEndListBean> endList = new ArrayList<>();
    /**
     * Route details from whichever getCircuitDetails response arrived last; several actions
     * overwrite it. The date filter reads its saleDate, setDateInfo reads it to size the picker
     * range, and find() reads its id.
     */
    private CircuitDetailsResultBean circuitDetailsResultBean;
    private CircuitResult circuitResult;
    /**
     * Hour slots offered to the user. It starts as "0:00" through "23:00" and is replaced in place
     * by the route's appointment times whenever route details load.
     */
    ArrayList<String> list;
    OptionsPickerView<String> optionsPickerView;
    double distance1, distance2;

    private ArrayList<String> pic = new ArrayList<>();
    /**
     * The slots in list that pass the time filter for the picked date. After a date is picked the
     * options picker shows this list, so the selected index refers to it.
     */
    private ArrayList<String> timeList = new ArrayList<>();

    public static MpvFragment newInstance() {
        return new MpvFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = FragmentMpvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the route search object together with the view. initCreateView creates a new
        // one.
        if (search != null) {
            search.destroy();
            search = null;
        }
        binding = null;
    }

    @Override
    protected void initCreateView(Bundle savedInstanceState) {

        // Copies binding views into fields. The listeners and event handlers use these fields, so
        // this must come after onCreateView has set binding.
        locationStart = binding.locationStart;
        locationEnd = binding.locationEnd;
        timeTv1 = binding.timeTv1;
        timeTv2 = binding.timeTv2;
        jouerneyFrame = binding.jouerneyFrame;
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        orderStatus = binding.orderStatus;
        fixedTv = binding.fixedTv;
        fixedStart = binding.fixedStart;
        fixedEnd = binding.fixedEnd;
        freeTv = binding.freeTv;
        freeStart = binding.freeStart;
        freeEnd = binding.freeEnd;
        pjTv1 = binding.pjTv1;
        pjTv2 = binding.pjTv2;
        fyTv1 = binding.fyTv1;
        fyTv2 = binding.fyTv2;
        homeTv = binding.homeTv;
        banner = binding.banner;
        msgFrame = binding.msgFrame;
        ride = binding.ride;

        initListeners();
        // Registration lasts until onDestroy. Events from the place, stop and free-point screens
        // reach the @Subscribe handlers below only while it is registered.
        EventBus.getDefault().register(this);
        search = RoutePlanSearch.newInstance();
        mStartData = Calendar.getInstance();
        mEndDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // Calendar.set normalises overflowing fields. For example, month index 9 plus 6 is 15,
        // which becomes month index 3 of the following year, so the end date always lands six
        // calendar months after the start.
        mStartData.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        mEndDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 6, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 22) {
            //22点后显示明天
            mStartData.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) + 1, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
        initTimePicker(mStartData, mEndDate);
        // Slot picker. On confirm it reads timeList rather than list because the date picker last
        // called setPicker with timeList. It then appends the slot to data and refreshes the ride
        // button.
        optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                time_slot = timeList.get(options1);
                if (!TextUtils.isEmpty(time_slot)) {
                    data += (" " + time_slot + ":00");
                }
                timeTv2.setText(time_slot);
                setBtnGo();
            }
        }).setLayoutRes(R.layout.dialog_pick_view, new CustomListener() {
            @Override
            public void customLayout(View v) {

                // returnData fires onOptionsSelect with the current wheel position before the
                // dialog closes; the back arrow closes the picker without choosing.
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
                ((TextView) v.findViewById(R.id.pick_title)).setText("请选择时间段");
            }
        }).build();

        // 24 default entries, "0:00" to "23:00". timePicker replaces them with the route's own
        // times before the date picker opens.
        list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(i + ":00");
        }

        optionsPickerView.setPicker(list);

        // Real-name prompt. ride() shows it when the fetched user is null or has certification
        // "n"; the confirm button opens the real-name screen.
        commonDialog = new CommonDialog(context);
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
                jumpToActivity("/ticket/RealNameActivity");
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Builds the date picker for the given range. setDateInfo calls it again, which replaces
     * pvTime, because the range is applied only when the picker is built.
     */
    private void initTimePicker(Calendar calendarStart, Calendar calendarEnd) {
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new date clears the old slot so that a slot chosen for another day is never
                // paired with this date; setBtnGo then greys the ride button.
                data = TimeUtils.date2String(date);
                time_slot = "";
                timeTv2.setText("");
                setBtnGo();
                dataString = TimeUtils.dateToString(date);
                timeTv1.setText(dataString);
                timeTv1.setTextColor(Color.parseColor("#000000"));
                timeTv1.setTypeface(null, Typeface.BOLD);
                // Rebuilds timeList from list for the picked date. Any exception is only logged
                // and leaves timeList with the entries added so far.
                try {
                    timeList.clear();
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Builds the same "date slot:00" form that onOptionsSelect later
                            // stores, so the string parsed here matches the value that is booked.
                            String s = data + " " + list.get(i) + ":00";
                            if (circuitDetailsResultBean != null && !TextUtils.isEmpty(circuitDetailsResultBean.getSaleDate())) {
                                long dateMill = TimeUtils.string2Millis(circuitDetailsResultBean.getSaleDate());
                                long selectMills = TimeUtils.string2Millis(s);
                                long systemMills = TimeUtils.getNowMills();
                                // A slot is kept when it is not before the route's sale date and
                                // is at least 1,200,000 ms (20 minutes) after now. At 7:45, "8:00"
                                // on today's date is 15 minutes ahead and is dropped, while "9:00"
                                // is kept.
                                if ((selectMills - dateMill >= 0) && selectMills - systemMills >= 1200000) {
                                    timeList.add(list.get(i));
                                }
                            } else {
                                // Without sale-date data only the 20-minute lead rule applies.
                                long systemMills = TimeUtils.getNowMills();
                                long s1 = TimeUtils.string2Millis(s);
                                if (s1 - systemMills >= 1200000) {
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
                // returnData runs onTimeSelect first, so timeList has been refilled before the
                // emptiness check. An empty list shows the "no departures left today" toast;
                // otherwise the slot picker opens.
                v.findViewById(R.id.pick_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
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
                ((TextView) v.findViewById(R.id.pick_title)).setText("请选择出发日期");
                ((TextView) v.findViewById(R.id.pick_title)).setTextColor(Color.parseColor("#999999"));
            }
        }).setRangDate(calendarStart, calendarEnd).build();
        // The wheel opens on the first selectable date.
        pvTime.setDate(calendarStart);
    }

    /**
     * Creates the API client used by every later request, then starts three independent loads:
     * today's journey, notice messages and banners. bindToLifecycle ties each request to the
     * fragment's lifecycle.
     */
    @Override
    protected void initData() {

        api = RetrofitHelper.createApi(Service.class);
        api.getBsNowJourney().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<NowJourney.BussinessOrderDTOListBean>() {
                    @Override
                    public void onSuccess(NowJourney.BussinessOrderDTOListBean bean) {
                        dtoListBean = bean;
                        // The journey card stays visible only for the three handled statuses. Any
                        // other status, or no order at all, hides it.
                        if (dtoListBean != null) {
                            //当日有订单
                            jouerneyFrame.setVisibility(View.VISIBLE);
                            String circuitName = bean.getCircuitName();
                            if (!TextUtils.isEmpty(circuitName)) {
                                // A name such as "A-B" fills the start and end labels. With limit
                                // -1 trailing empty parts are kept, so "A-" gives "A" and "". A
                                // name with no "-" leaves the labels as they were.
                                if (circuitName.contains("-")) {
                                    String[] split = circuitName.split("-", -1);
                                    tripStart.setText(split[0]);
                                    tripEnd.setText(split[1]);
                                }
                            }
                            if ("NOT_SENT".equals(bean.getJourneyStatus())) {
                                //待发单
                                orderStatus.setText("派单中");
                            } else if ("HAVE_SENT_THE_SINGLE".equals(bean.getJourneyStatus())) {
                                //已派单
                                orderStatus.setText("已派单");
                            } else if ("ON_THE_ROAD".equals(bean.getJourneyStatus())) {
                                //已上车
                                orderStatus.setText("行程中");
                            } else {
                                jouerneyFrame.setVisibility(View.GONE);
                            }
                        } else {
                            jouerneyFrame.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
        api.findShuffling().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerTextBean>>() {
                    @Override
                    public void onSuccess(List<BannerTextBean> list) {
                        // An empty list or a failed request hides the strip. Otherwise each
                        // message name is joined after four spaces of padding into one line.
                        if (list == null || list.size() == 0) {
                            msgFrame.setVisibility(View.GONE);
                        } else {
                            msgFrame.setVisibility(View.VISIBLE);
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {
                                String messageName = list.get(i).getMessageName();
                                stringBuilder.append("    " + messageName);
                            }
                            homeTv.setText(stringBuilder.toString());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        msgFrame.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        msgFrame.setVisibility(View.GONE);
                    }
                });
        api.bannerList().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> list) {
                        // An empty result leaves the banner as it was. Otherwise it loads the
                        // image URLs and auto-plays with a 2000 ms delay between pages.
                        if (list == null || list.size() == 0) return;
                        pic.clear();
                        for (int i = 0; i < list.size(); i++) {
                            pic.add(list.get(i).getBannerImageUrl());
                        }
                        banner.setBannerStyle(1);
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(pic);
                        banner.setBannerAnimation(Transformer.DepthPage);
                        banner.isAutoPlay(true);
                        banner.setDelayTime(2000);
                        banner.setIndicatorGravity(6);
                        banner.start();
                    }

                    @Override
                    public void onFail(String msg) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    private void initListeners() {


        // One shared listener dispatches on the view id. The switch icon is routed to
        // switchStartEndV2, which checks the reversed route before swapping.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.location_start:
                        locationStart();
                        break;
                    case R.id.location_end:
                        locationEnd();
                        break;
                    case R.id.ride:
                        ride();
                        break;
                    case R.id.time_picker:
                        timePicker();
                        break;
                    case R.id.switch_iv:
                        switchStartEndV2();
                        break;
                    case R.id.jouerney_frame:
                        jouerneyFrame();
                        break;
                    case R.id.free_start:
                        freeStart();
                        break;
                    case R.id.free_end:
                        freeEnd();
                        break;
                    case R.id.fixed_start:
                        fixedStart();
                        break;
                    case R.id.fixed_end:
                        fixedEnd();
                        break;
                    case R.id.frame1:
                        frame1();
                        break;
                    case R.id.frame2:
                        frame2();
                        break;
                    case R.id.fy_tv1:
                        fyTv1();
                        break;
                    case R.id.fy_tv2:
                        fyTv2();
                        break;
                }
            }
        };
        binding.locationStart.setOnClickListener(listener);
        binding.locationEnd.setOnClickListener(listener);
        binding.ride.setOnClickListener(listener);
        binding.timePicker.setOnClickListener(listener);
        binding.switchIv.setOnClickListener(listener);
        binding.jouerneyFrame.setOnClickListener(listener);
        binding.freeStart.setOnClickListener(listener);
        binding.freeEnd.setOnClickListener(listener);
        binding.fixedStart.setOnClickListener(listener);
        binding.fixedEnd.setOnClickListener(listener);
        binding.frame1.setOnClickListener(listener);
        binding.frame2.setOnClickListener(listener);
        binding.fyTv1.setOnClickListener(listener);
        binding.fyTv2.setOnClickListener(listener);
    }

    /**
     * Without a stored sessionId the user goes to login. Otherwise the place picker opens with
     * type "1", and its choice returns as an Expand1Item event handled in handleLineMessage.
     */
    private void locationStart() {
        if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
            jumpToActivity("/ticket/LoginActivity");
        } else {
            ARouter.getInstance().build("/ticket/PlaceNewActivity")
                    .withString("type", "1")
                    .withString("startName", "")
                    .withString("endName", "")
                    .withString("point", "1")
                    .withString("click", "home")
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
    }

    private void locationEnd() {
        if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
            jumpToActivity("/ticket/LoginActivity");
        } else {
            // The destination picker needs a departure first; it receives startName and returns
            // its choice as event type "2".
            if (TextUtils.isEmpty(startName)) {
                ToastUtils.showShort("请先选择出发地");
            } else {
                ARouter.getInstance().build("/ticket/PlaceNewActivity")
                        .withString("type", "2")
                        .withString("startName", startName)
                        .withString("endName", "")
                        .withString("point", "1")
                        .withString("click", "home")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        }
    }

    private UserInfo userInfo;

    /**
     * Resolves the stop pair for the current mode as setBtnGo does; an empty pointType falls
     * through to the free-stop pair.
     */
    private void ride() {
        String sessionId = (String) Hawk.get("sessionId");
        if (pointType.equals("CONVENTION")) {
            //固定点乘车
            circuitStart = circuitStart1;
            circuitEnd = circuitEnd1;
        } else {
            //自由站点乘车
            circuitStart = circuitStart2;
            circuitEnd = circuitEnd2;
        }
        if (TextUtils.isEmpty(sessionId)) {
            jumpToActivity("/ticket/LoginActivity");
        } else {
            // Checks run in screen order: departure, destination, date and slot, boarding stop,
            // alighting stop. Only the first missing item is reported.
            if (TextUtils.isEmpty(startName)) {
                ToastUtils.showShort("请选择出发地");
            } else if (TextUtils.isEmpty(endName)) {
                ToastUtils.showShort("请选择目的地");
            } else if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time_slot)) {
                ToastUtils.showShort("请选择时间段");
            } else if (TextUtils.isEmpty(circuitStart)) {
                ToastUtils.showShort("请选择上车点");
            } else if (TextUtils.isEmpty(circuitEnd)) {
                ToastUtils.showShort("请选择下车点");
            } else {
                // Fetches the user fresh on every tap so that a recent real-name verification is
                // seen before navigation.
                api.getUser().compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo bean) {
                                userInfo = bean;
                                // Only the literal "n" blocks booking; any other value, including
                                // null, goes to the booking screen with all collected route, time,
                                // stop and coordinate fields.
                                if (userInfo != null && !"n".equals(userInfo.getIsCertification())) {
                                    ARouter.getInstance().build("/ticket/BookActivity")
                                            .withString("startName", startName)
                                            .withString("endName", endName)
                                            .withString("data", data)
                                            .withString("time_slot", time_slot)
                                            .withString("dataString", dataString)
                                            .withString("pointType", pointType)
                                            .withString("startPointName", startPointName)
                                            .withDouble("startPointLatitude", startPointLatitude)
                                            .withDouble("startPointLongitude", startPointLongitude)
                                            .withString("startPointNameDetail", startPointNameDetail)
                                            .withString("endPointName", endPointName)
                                            .withDouble("endPointLatitude", endPointLatitude)
                                            .withDouble("endPointLongitude", endPointLongitude)
                                            .withString("endPointNameDetail", endPointNameDetail)
                                            .withString("circuitStart", circuitStart)
                                            .withString("circuitEnd", circuitEnd)
                                            .withString("distance", distance)
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                } else {
                                    if (null != commonDialog && !commonDialog.isShowing()) {
                                        commonDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
            }
        }
    }

    private void timePicker() {
        // Both area names are needed because route details are looked up by the
        // departure/destination pair.
        if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(endName)) {
            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setStartSecondCategoryName(startName);
            circuitBean.setEndSecondCategoryName(endName);
            LoadingDialog.show(context, "加载中...", false);
            api.getCircuitDetails(circuitBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean data) {
                            circuitDetailsResultBean = data;
                            if (circuitDetailsResultBean != null) {
                                List<String> appointmentTimeList = circuitDetailsResultBean.getAppointmentTimeList();
                                if (appointmentTimeList != null && appointmentTimeList.size() != 0) {
                                    // Replaces the slot list in place with the route's appointment
                                    // times. setDateInfo then rebuilds the date picker for the
                                    // route's sale date before it is shown. An empty time list
                                    // shows the "no schedule for this route" toast instead.
                                    if (optionsPickerView != null) {
                                        list.clear();
                                        list.addAll(appointmentTimeList);
                                        optionsPickerView.setPicker(list);
                                        setDateInfo();
                                        pvTime.show();
                                    }
                                } else {
                                    ToastUtils.showShort("该路线暂无排班");
                                }
                            } else {
                                ToastUtils.showShort("该路线暂无排班");
                            }
                        }

                        // The loading dialog is cleared on either completion or error.
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            LoadingDialog.disappear();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            LoadingDialog.disappear();
                        }
                    });
        } else {
            ToastUtils.showShort("请先选择出发路线");
        }
    }

    /**
     * Chooses the date-picker range. With no sale date, or one already past, it uses the default
     * range. A future sale date starts the range at that moment and ends it six months later; for
     * example, a sale date at 10:30 on the 5th gives a range up to 10:30 on the 5th six months on.
     */
    private void setDateInfo() {
        String cur_saleDate = circuitDetailsResultBean.getSaleDate();
        if (TextUtils.isEmpty(cur_saleDate)) {
            initTimePicker(mStartData, mEndDate);
        } else {
            long time = TimeUtils.string2Millis(cur_saleDate);
            long currentTime = TimeUtils.getNowMills();
            if (time < currentTime) {
                initTimePicker(mStartData, mEndDate);
            } else {
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(time));
                Calendar end = Calendar.getInstance();
                end.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 6, start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
                initTimePicker(start, end);
            }
        }
    }

    /**
     * Asks for details of the reversed route (destination as start) and swaps only if that route
     * has appointment times. Otherwise the current selection stays and a failure toast is shown.
     */
    private void switchStartEndV2() {
        if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请选择出发地和目的地");
        } else {
            LoadingDialog.show(getActivity(), "校验中...", false);
            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setStartSecondCategoryName(endName);
            circuitBean.setEndSecondCategoryName(startName);
            api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean data) {
                            if (data == null) return;
                            List<String> appointmentTimeList = data.getAppointmentTimeList();
                            if (appointmentTimeList != null && appointmentTimeList.size() != 0) {
                                // Route details and the slot list are replaced only after the
                                // reversed route has proved usable.
                                circuitDetailsResultBean = data;
                                if (optionsPickerView != null) {
                                    list.clear();
                                    list.addAll(appointmentTimeList);
                                    optionsPickerView.setPicker(list);
                                }
                                resetAfterSwitch();
                            } else {
                                ToastUtils.showShort("交换失败，该路线暂无排班");
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            LoadingDialog.disappear();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            LoadingDialog.disappear();
                        }
                    });
        }
    }

    /**
     * Swaps the area names and counties, then clears everything that belonged to the old
     * direction: both stop pairs, prices, the fee, distance, date and slot.
     */
    private void resetAfterSwitch() {
        String s = startName;
        startName = endName;
        endName = s;
        locationStart.setText(startName);
        locationEnd.setText(endName);
        String poiName = poiName1;
        poiName1 = poiName2;
        poiName2 = poiName;
        circuitStart1 = "";
        circuitEnd1 = "";
        circuitStart2 = "";
        circuitEnd2 = "";
        fixedStart.setText("上车点");
        fixedEnd.setText("下车点");
        freeStart.setText("上车点");
        freeEnd.setText("下车点");
        pjTv1.setText("票价:--元");
        // Removes any strike-through left from a discounted price display.
        pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        pjTv2.setText("票价:--元");
        pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        fyTv2.setText("服务费：--元");
        distance = "";
        // The button already turns grey here because both stop pairs are now empty.
        setBtnGo();
        time_slot = "";
        data = "";
        timeTv1.setText("请选择出发日期");
        timeTv1.setTextColor(Color.parseColor("#999999"));
        timeTv2.setText("");
    }

    private void switchIv() {
        if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请选择出发地和目的地");
        } else {
            String s = startName;
            startName = endName;
            endName = s;
            locationStart.setText(startName);
            locationEnd.setText(endName);
            String poiName = poiName1;
            poiName1 = poiName2;
            poiName2 = poiName;
            circuitStart1 = "";
            circuitEnd1 = "";
            circuitStart2 = "";
            circuitEnd2 = "";
            fixedStart.setText("上车点");
            fixedEnd.setText("下车点");
            freeStart.setText("上车点");
            freeEnd.setText("下车点");
            setBtnGo();
            time_slot = "";
            data = "";
            timeTv1.setText("请选择出发日期");
            timeTv1.setTextColor(Color.parseColor("#999999"));
            timeTv2.setText("");

            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setStartSecondCategoryName(startName);
            circuitBean.setEndSecondCategoryName(endName);
            api.getCircuitDetails(circuitBean).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                @Override
                public void onSuccess(CircuitDetailsResultBean data) {
                    circuitDetailsResultBean = data;
                    List<String> appointmentTimeList = circuitDetailsResultBean.getAppointmentTimeList();
                    if (appointmentTimeList != null &&
                            appointmentTimeList.size() != 0) {
                        if (optionsPickerView != null) {
                            list.clear();
                            list.addAll(appointmentTimeList);
                            optionsPickerView.setPicker(list);
                        }
                    }
                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Opens details for today's order. Nothing happens until getBsNowJourney has returned an
     * order.
     */
    private void jouerneyFrame() {
        if (dtoListBean != null) {
            ARouter.getInstance().build("/ticket/TripDetailsActivity")
                    .withString("id", String.valueOf(dtoListBean.getId()))
                    .withString("carType", "BUSINESS_CAR")
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
    }

    private void freeStart() {
        // Switches to free-stop mode before validating, so a tap clears any fixed-stop choices
        // even when a toast is shown instead of navigation.
        setFrameUnActive();
        if (TextUtils.isEmpty(startName)) {
            ToastUtils.showShort("请填写出发地");
            return;
        }
        if (TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请填写目的地");
            return;
        }
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time_slot)) {
            ToastUtils.showShort("请选择出发时间");
            return;
        }
        // Free-stop point picker for boarding (type "3"). Its result comes back as a LocationPoint
        // event handled in handleLocationMessage.
        ARouter.getInstance().build("/ticket/PickActivity")
                .withString("type", "3")
                .withString("point", "2")
                .withString("click", "home")
                .withString("poiName", poiName1)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    private void freeEnd() {
        setFrameUnActive();
        if (TextUtils.isEmpty(startName)) {
            ToastUtils.showShort("请填写出发地");
            return;
        }
        if (TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请填写目的地");
            return;
        }
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time_slot)) {
            ToastUtils.showShort("请选择出发时间");
            return;
        }
        // The alighting point needs a boarding point first, because picking a boarding point
        // clears the alighting one.
        if (TextUtils.isEmpty(circuitStart2)) {
            ToastUtils.showShort("请选择上车点");
            return;
        }
        ARouter.getInstance().build("/ticket/PickActivity")
                .withString("type", "4")
                .withString("point", "2")
                .withString("click", "home")
                .withString("poiName", poiName2)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    private void fixedStart() {
        // Switches to fixed-stop mode, which clears free-stop choices, before validating.
        setFrameActive();
        if (TextUtils.isEmpty(startName)) {
            ToastUtils.showShort("请填写出发地");
            return;
        }
        if (TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请填写目的地");
            return;
        }
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time_slot)) {
            ToastUtils.showShort("请选择出发时间");
            return;
        }
        // Fixed-stop list for boarding (type "3"). The choice returns as an Expand1Item event of
        // type "3" with the stop's coordinates.
        ARouter.getInstance().build("/ticket/PlaceActivity")
                .withString("type", "3")
                .withString("startName", startName)
                .withString("endName", endName)
                .withString("circuitStart", "")
                .withString("circuitEnd", "")
                .withString("point", "1")
                .withString("click", "home")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    private void fixedEnd() {
        setFrameActive();
        if (TextUtils.isEmpty(startName)) {
            ToastUtils.showShort("请填写出发地");
            return;
        }
        if (TextUtils.isEmpty(endName)) {
            ToastUtils.showShort("请填写目的地");
            return;
        }
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(time_slot)) {
            ToastUtils.showShort("请选择出发时间");
            return;
        }
        // The fixed alighting stop depends on the chosen boarding stop, which is passed along as
        // circuitStart.
        if (TextUtils.isEmpty(circuitStart1)) {
            ToastUtils.showShort("请选择上车点");
            return;
        }
        ARouter.getInstance().build("/ticket/PlaceActivity")
                .withString("type", "4")
                .withString("startName", startName)
                .withString("endName", endName)
                .withString("circuitStart", circuitStart1)
                .withString("circuitEnd", "")
                .withString("point", "1")
                .withString("click", "home")
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation();
    }

    /**
     * Tapping either mode panel only switches the mode and resets the other mode's choices.
     */
    private void frame1() {
        setFrameActive();
    }

    private void frame2() {
        setFrameUnActive();
    }

    /**
     * Explains the free-stop service fee. The sheet and the per-kilometre fee text are built once,
     * and the fee rate is requested only then. The content text is rebuilt on every open, because
     * setText clears it before the link is appended.
     */
    private void fyTv1() {
        if (null == pickBottomSheetDialog) {
            pickBottomSheetDialog = new BottomSheetDialog(context);
            pickBottomSheetDialog.setCancelable(false);
            // Tapping outside the sheet closes it; the back arrow also dismisses it.
            pickBottomSheetDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_free, null);
            ImageView back_iv = view.findViewById(R.id.back_iv);
            TextView free_tv = view.findViewById(R.id.free_tv);
            content = view.findViewById(R.id.content);
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickBottomSheetDialog.dismiss();
                }
            });
            pickBottomSheetDialog.setContentView(view);
            api.set("bussinessPickUpCharge").compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The fetched value is the charge per extra kilometre, inserted into
                            // the rule text.
                            free_tv.setText("每超出1公里则需要增加" + data + "元服务费，与基本乘车费一起结算，超出部分不足1公里的按1公里计算。");
                        }
                    });
        }
        content.setText("您可以自由选择上车点、下车点。如果您所选地点与所在区域免费接送中心点距离超过1公里，则需要支付服务费（中心点位置可参照");
        SpannableString spannableString = new SpannableString("《购票须知》");
        // The span covers the whole link text and opens the purchase-notice page; its draw state
        // colours and underlines it.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", Constant.BUYNOTICE)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3C81F8"));
                ds.setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(spannableString);
        // ClickableSpan receives taps only when the TextView uses a link movement method.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString1 = new SpannableString("内容）。选择“固定点乘车”不收取服务费。如有疑问请拨打客服电话:0000-0000000。");
        content.append(spannableString1);
        if (!pickBottomSheetDialog.isShowing()) {
            pickBottomSheetDialog.show();
        }
    }

    /**
     * Same sheet as fyTv1; whichever label is tapped first decides the fee sentence wording, since
     * the sheet is built once.
     */
    private void fyTv2() {
        if (null == pickBottomSheetDialog) {
            pickBottomSheetDialog = new BottomSheetDialog(context);
            pickBottomSheetDialog.setCancelable(false);
            pickBottomSheetDialog.setCanceledOnTouchOutside(true);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_free, null);
            ImageView back_iv = view.findViewById(R.id.back_iv);
            TextView free_tv = view.findViewById(R.id.free_tv);
            content = view.findViewById(R.id.content);
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickBottomSheetDialog.dismiss();
                }
            });
            pickBottomSheetDialog.setContentView(view);
            api.set("bussinessPickUpCharge").compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            free_tv.setText("每超出1公里则需增加" + data + "元接送费用，与乘车费一起结算，超出部分不足1公里按1公里计算。");
                        }
                    });
        }
        content.setText("您可以自由选择上车点、下车点。如果您所选地点与所在区域免费接送中心点距离超过1公里，则需要支付服务费（中心点位置可参照");
        SpannableString spannableString = new SpannableString("《购票须知》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", Constant.BUYNOTICE)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3C81F8"));
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString1 = new SpannableString("内容）。选择“固定点乘车”不收取服务费。如有疑问请拨打客服电话:0000-0000000。");
        content.append(spannableString1);
        if (!pickBottomSheetDialog.isShowing()) {
            pickBottomSheetDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration made in initCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessageBean(MessageBean messageBean) {
        // Any MessageBean event reruns onResume to refresh today's journey card.
        onResume();
    }

    /**
     * Reloads today's journey every time the fragment resumes, so the card reflects status changes
     * made on other screens. The null check skips the request until initData has created the
     * client.
     */
    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        if (null != api) {
            api.getBsNowJourney().compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<NowJourney.BussinessOrderDTOListBean>() {
                        @Override
                        public void onSuccess(NowJourney.BussinessOrderDTOListBean bean) {
                            dtoListBean = bean;
                            if (dtoListBean != null) {
                                //当日有订单
                                jouerneyFrame.setVisibility(View.VISIBLE);
                                String circuitName = bean.getCircuitName();
                                if (!TextUtils.isEmpty(circuitName)) {
                                    if (circuitName.contains("-")) {
                                        String[] split = circuitName.split("-", -1);
                                        tripStart.setText(split[0]);
                                        tripEnd.setText(split[1]);
                                    }
                                }
                                if ("NOT_SENT".equals(bean.getJourneyStatus())) {
                                    //待发单
                                    orderStatus.setText("派单中");
                                } else if ("HAVE_SENT_THE_SINGLE".equals(bean.getJourneyStatus())) {
                                    //已派单
                                    orderStatus.setText("已派单");
                                } else if ("ON_THE_ROAD".equals(bean.getJourneyStatus())) {
                                    //已上车
                                    orderStatus.setText("行程中");
                                } else {
                                    jouerneyFrame.setVisibility(View.GONE);
                                }
                            } else {
                                jouerneyFrame.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFail(String msg) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Fixed-stop mode. It requires both area names, highlights the fixed row, greys the free row,
     * and clears the free-stop choices and fee. At any time only the active mode holds stop
     * choices.
     */
    private void setFrameActive() {
        if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
            ToastUtils.showLong("请先选择出发地和目的地");
            return;
        }
        // setBtnGo and ride() read this to decide which stop pair is active.
        pointType = "CONVENTION";
        fixedTv.setTextColor(Color.parseColor("#2785ED"));
        freeTv.setTextColor(Color.parseColor("#999999"));
        Drawable dra1 = getResources().getDrawable(R.drawable.ic_search_active);
        Drawable dra2 = getResources().getDrawable(R.drawable.ic_search_unactive);
        Drawable dra3 = getResources().getDrawable(R.drawable.intro_active);
        Drawable dra4 = getResources().getDrawable(R.drawable.intro_unactive);
        fixedStart.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null);
        fixedEnd.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null);
        freeStart.setCompoundDrawablesWithIntrinsicBounds(dra2, null, null, null);
        freeEnd.setCompoundDrawablesWithIntrinsicBounds(dra2, null, null, null);
        fixedStart.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        fixedEnd.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        freeStart.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        freeEnd.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        fixedStart.setTextColor(Color.parseColor("#333333"));
        fixedEnd.setTextColor(Color.parseColor("#333333"));
        freeStart.setTextColor(Color.parseColor("#999999"));
        freeEnd.setTextColor(Color.parseColor("#999999"));
        pjTv1.setTextColor(Color.parseColor("#333333"));
        fyTv1.setTextColor(Color.parseColor("#333333"));
        pjTv2.setTextColor(Color.parseColor("#999999"));
        fyTv2.setTextColor(Color.parseColor("#999999"));
        fyTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, dra3, null);
        fyTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, dra4, null);
        fyTv1.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        fyTv2.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        pjTv2.setText("票价:--元");
        pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        freeStart.setText("上车点");
        freeEnd.setText("下车点");
        circuitStart2 = "";
        circuitEnd2 = "";
        fyTv2.setText("服务费：--元");
        //重置
        distance = "";
        setBtnGo();
    }

    /**
     * Free-stop mode, the mirror of setFrameActive: it highlights the free row and clears the
     * fixed-stop choices and price.
     */
    private void setFrameUnActive() {
        if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
            ToastUtils.showLong("请先选择出发地和目的地");
            return;
        }
        pointType = "SPECIAL";
        fixedTv.setTextColor(Color.parseColor("#999999"));
        freeTv.setTextColor(Color.parseColor("#2785ED"));
        Drawable dra1 = getResources().getDrawable(R.drawable.ic_search_active);
        Drawable dra2 = getResources().getDrawable(R.drawable.ic_search_unactive);
        Drawable dra3 = getResources().getDrawable(R.drawable.intro_active);
        Drawable dra4 = getResources().getDrawable(R.drawable.intro_unactive);
        fixedStart.setCompoundDrawablesWithIntrinsicBounds(dra2, null, null, null);
        fixedEnd.setCompoundDrawablesWithIntrinsicBounds(dra2, null, null, null);
        freeStart.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null);
        freeEnd.setCompoundDrawablesWithIntrinsicBounds(dra1, null, null, null);
        fixedStart.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        fixedEnd.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        freeStart.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        freeEnd.setCompoundDrawablePadding(SizeUtils.dp2px(9));
        fixedStart.setTextColor(Color.parseColor("#999999"));
        fixedEnd.setTextColor(Color.parseColor("#999999"));
        freeStart.setTextColor(Color.parseColor("#333333"));
        freeEnd.setTextColor(Color.parseColor("#333333"));
        pjTv2.setTextColor(Color.parseColor("#333333"));
        fyTv2.setTextColor(Color.parseColor("#333333"));
        pjTv1.setTextColor(Color.parseColor("#999999"));
        fyTv1.setTextColor(Color.parseColor("#999999"));
        fyTv2.setCompoundDrawablesWithIntrinsicBounds(null, null, dra3, null);
        fyTv1.setCompoundDrawablesWithIntrinsicBounds(null, null, dra4, null);
        fyTv2.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        fyTv1.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        pjTv1.setText("票价:--元");
        pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        fixedStart.setText("上车点");
        fixedEnd.setText("下车点");
        circuitStart1 = "";
        circuitEnd1 = "";
        setBtnGo();
    }

    /**
     * Copies the active mode's pair into circuitStart/circuitEnd. The button uses the main style
     * only when the date, slot, both stops and the mode are all set. For example, a chosen date
     * without a slot keeps it grey.
     */
    public void setBtnGo() {
        // With pointType still "" the previous pair is left as it was, but the empty mode keeps
        // the button grey anyway.
        if (!TextUtils.isEmpty(pointType)) {
            if (pointType.equals("CONVENTION")) {
                circuitStart = circuitStart1;
                circuitEnd = circuitEnd1;
            } else {
                circuitStart = circuitStart2;
                circuitEnd = circuitEnd2;
            }
        }
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(time_slot)
                && !TextUtils.isEmpty(circuitStart)
                && !TextUtils.isEmpty(circuitEnd)
                && !TextUtils.isEmpty(pointType)
        ) {
            ride.setBackground(getResources().getDrawable(R.drawable.main_btn_shape));
        } else {
            ride.setBackground(getResources().getDrawable(R.drawable.gray_btn_shape));
        }
    }

    /**
     * Results from the free-point picker. Type "3" stores the boarding point, type "4" the
     * alighting point; events tagged for other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLocationMessage(LocationPoint bean) {
        if (!bean.getClick().equals("home")) {
            return;
        }
        String type = bean.getType();
        if ("3".equals(type)) {
            //出发站点回调
            startPointLatitude = bean.getmLat();
            startPointLongitude = bean.getmLng();
            startPointName = bean.getmName();
            startPointNameDetail = bean.getmDetails();
            freeStart.setText(startPointName);
            // A new boarding point invalidates the alighting point and the fee, because the fee is
            // computed from both.
            circuitStart2 = startPointName;
            pjTv2.setText("票价:--元");
            pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            fyTv2.setText("服务费：--元");
            //重置
            distance = "";
            freeEnd.setText("下车点");
            circuitEnd2 = "";
        } else if ("4".equals(type)) {
            //目的站点回调
            endPointLatitude = bean.getmLat();
            endPointLongitude = bean.getmLng();
            endPointName = bean.getmName();
            endPointNameDetail = bean.getmDetails();
            freeEnd.setText(endPointName);
            circuitEnd2 = endPointName;
            // Route details are looked up by area names, not by points. The fare shown is that of
            // the first child route, struck through when the route has a non-zero discount price.
            // find() then requests the fee using the details just stored.
            if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(endName)) {
                CircuitBean circuitBean = new CircuitBean();
                circuitBean.setStartSecondCategoryName(startName);
                circuitBean.setEndSecondCategoryName(endName);
                api.getCircuitDetails(circuitBean).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                            @Override
                            public void onSuccess(CircuitDetailsResultBean data) {
                                circuitDetailsResultBean = data;
                                List<CircuitDetailsResultBean.ChildCircuitDetailListBean> childCircuitDetailList = circuitDetailsResultBean.getChildCircuitDetailList();
                                if (childCircuitDetailList != null && childCircuitDetailList.size() != 0) {
                                    // Two decimals, so a price of 12.5 is shown as 12.50.
                                    pjTv2.setText("票价: " + String.format("%.2f", childCircuitDetailList.get(0).getPrice()) + "元");
                                    if (circuitDetailsResultBean.getCircuitDiscountPrice() == 0) {
                                        pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                    } else {
                                        pjTv2.setPaintFlags(pjTv2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    }
                                } else {
                                    pjTv2.setText("票价:--元");
                                    pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                    ToastUtils.showShort("数据异常，该线路下无子线路数据");
                                }

                                find();
                            }
                        });
            }
            // Runs at once, before the details response, because enabling the button needs only
            // the names of both points.
            setBtnGo();
        }
    }

    /**
     * Requests the free-stop fee for the current child route and both point coordinates, then
     * shows it with two decimals. It must run after circuitDetailsResultBean holds the current
     * route.
     */
    public void find() {
        FindBean findBean = new FindBean();
        findBean.setChildCircuitId(circuitDetailsResultBean.getId());
        findBean.setStartPointLatitude(startPointLatitude);
        findBean.setEndPointLatitude(endPointLatitude);
        findBean.setStartPointLongitude(startPointLongitude);
        findBean.setEndPointLongitude(endPointLongitude);
        findBean.toString();
        api.findTotalPickPrice(findBean).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Double>() {
                    @Override
                    public void onSuccess(Double data) {
                        //显示计算的服务费
                        fyTv2.setText("服务费：" + String.format("%.2f", data) + "元");
                    }
                });
    }

    /**
     * Results from the area and fixed-stop pickers. Types "1" and "2" set departure and
     * destination, types "3" and "4" set the fixed boarding and alighting stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLineMessage(Expand1Item bean) {
        if (!bean.getClick().equals("home")) {
            return;
        }
        if (bean.getType().equals("1")) {
            //出发地
            startName = bean.getName();
            locationStart.setText(bean.getName());
            poiName1 = bean.getCounty();
            //重置
            endName = "";
            locationEnd.setText("目的地");
            data = "";
            time_slot = "";
            timeTv1.setText("请选择出发日期");
            timeTv1.setTextColor(Color.parseColor("#999999"));
            timeTv2.setText("");
            circuitStart1 = "";
            circuitEnd1 = "";
            circuitStart2 = "";
            circuitEnd2 = "";
            fixedStart.setText("上车点");
            fixedEnd.setText("下车点");
            freeStart.setText("上车点");
            freeEnd.setText("下车点");
            pjTv1.setText("票价:--元");
            pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            pjTv2.setText("票价:--元");
            pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            fyTv2.setText("服务费：--元");
            //重置
            distance = "";
            locationStart.setTextColor(Color.parseColor("#000000"));
            locationEnd.setTextColor(Color.parseColor("#999999"));
            setBtnGo();
        } else if (bean.getType().equals("2")) {
            //目的地
            endName = bean.getName();
            circuitName = startName + "-" + endName;
            locationEnd.setText(bean.getName());
            poiName2 = bean.getCounty();
            //重置
            data = "";
            time_slot = "";
            timeTv1.setText("请选择出发日期");
            timeTv1.setTextColor(Color.parseColor("#999999"));
            timeTv2.setText("");
            circuitStart1 = "";
            circuitEnd1 = "";
            circuitStart2 = "";
            circuitEnd2 = "";
            fixedStart.setText("上车点");
            fixedEnd.setText("下车点");
            freeStart.setText("上车点");
            freeEnd.setText("下车点");
            pjTv1.setText("票价:--元");
            pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            pjTv2.setText("票价:--元");
            pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            fyTv2.setText("服务费：--元");
            //重置
            distance = "";
            locationStart.setTextColor(Color.parseColor("#000000"));
            locationEnd.setTextColor(Color.parseColor("#000000"));
            // Fixed-stop mode becomes the default. This comes after endName is set, since
            // setFrameActive refuses to run without both names.
            setFrameActive();
            setBtnGo();
        } else if (bean.getType().equals("3")) {
            //固定起点
            circuitStart1 = bean.getName();
            circuitEnd1 = "";
            fixedStart.setText(circuitStart1);
            fixedEnd.setText("下车点");
            fStartPointLatitude = bean.getLatitude();
            fStartPointLongitude = bean.getLongitude();
            // The fixed stop's coordinates overwrite the shared start coordinates, which the
            // booking screen receives.
            startPointLatitude = fStartPointLatitude;
            startPointLongitude = fStartPointLongitude;
            pjTv1.setText("票价:--元");
            pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            pjTv2.setText("票价:--元");
            pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            fyTv2.setText("服务费：--元");
            //重置
            distance = "";
            setBtnGo();
        } else if (bean.getType().equals("4")) {
            //固定终点
            circuitEnd1 = bean.getName();
            fixedEnd.setText(circuitEnd1);
            fEndPointLatitude = bean.getLatitude();
            fEndPointLongitude = bean.getLongitude();
            endPointLatitude = fEndPointLatitude;
            endPointLongitude = fEndPointLongitude;
            // Looks up the route with both fixed stops. The fare is shown only for a child route
            // whose start and end exactly match the chosen stops; with no match it stays "--".
            CircuitBean circuitBean = new CircuitBean();
            circuitBean.setCircuitStart(circuitStart1);
            circuitBean.setCircuitEnd(circuitEnd1);
            circuitBean.setStartSecondCategoryName(startName);
            circuitBean.setEndSecondCategoryName(endName);
            api.getCircuitDetails(circuitBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<CircuitDetailsResultBean>() {
                        @Override
                        public void onSuccess(CircuitDetailsResultBean data) {
                            if (data == null) {
                                return;
                            }
                            circuitDetailsResultBean = data;
                            List<CircuitDetailsResultBean.ChildCircuitDetailListBean> childCircuitDetailList = circuitDetailsResultBean.getChildCircuitDetailList();
                            if (childCircuitDetailList != null && childCircuitDetailList.size() != 0) {
                                for (CircuitDetailsResultBean.ChildCircuitDetailListBean childCircuitDetailListBean : childCircuitDetailList) {
                                    if (childCircuitDetailListBean.getCircuitStart().equals(circuitStart1) && childCircuitDetailListBean.getCircuitEnd().equals(circuitEnd1)) {
                                        pjTv1.setText("票价: " + String.format("%.2f", childCircuitDetailListBean.getPrice()) + "元");
                                    }
                                }
                            }
                        }
                    });
            setBtnGo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Sets only the departure text and name; no downstream state is reset.
     */
    public void setLocation(String location) {
        startName = location;
        locationStart.setText(startName);
    }

    /**
     * Applies a new departure and county with the same full reset as a type "1" event. An empty
     * location or county changes nothing.
     */
    public void reset(String startLocation, String poiName) {
        if (TextUtils.isEmpty(startLocation)) return;
        if (TextUtils.isEmpty(poiName)) return;
        startName = startLocation;
        locationStart.setText(startName);
        poiName1 = poiName;
        //重置
        endName = "";
        locationEnd.setText("目的地");
        data = "";
        time_slot = "";
        timeTv1.setText("请选择出发日期");
        timeTv1.setTextColor(Color.parseColor("#999999"));
        timeTv2.setText("");
        circuitStart1 = "";
        circuitEnd1 = "";
        circuitStart2 = "";
        circuitEnd2 = "";
        fixedStart.setText("上车点");
        fixedEnd.setText("下车点");
        freeStart.setText("上车点");
        freeEnd.setText("下车点");
        pjTv1.setText("票价:--元");
        pjTv1.setPaintFlags(pjTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        pjTv2.setText("票价:--元");
        pjTv2.setPaintFlags(pjTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        fyTv2.setText("服务费：--元");
        //重置
        distance = "";
        locationStart.setTextColor(Color.parseColor("#000000"));
        locationEnd.setTextColor(Color.parseColor("#999999"));
        setBtnGo();
    }

}
