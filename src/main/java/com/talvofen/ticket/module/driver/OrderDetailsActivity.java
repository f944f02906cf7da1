/*
 * Shows one driver journey as a detail screen. onRefresh fetches the journey by id, fills the
 * header, and picks status-specific controls through setBsStatus for BUSINESS_CAR or setBusStatus
 * for BUS. It also rebuilds the shared passenger list bussinessOrderDTOListBeans that letsGo later
 * reads. The same reload runs once at start, every five seconds, after each action request the
 * server answers true, and whenever a DetailsOrderBean event arrives. After location permission is
 * granted, a Baidu LocationClient keeps saving the driver's position and a reverse-geocoded
 * address to Hawk under "location". The Baidu face SDK is also set up here, with blink-only
 * liveness and fixed quality thresholds.
 */
package com.talvofen.ticket.module.driver;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.base.BasePagerAdapter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.BusOrderDTOListBean;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.DetailsOrderBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.bean.MyLocationBean;
import com.talvofen.ticket.bean.UpdateStatus;
import com.talvofen.ticket.bean.msg.MoveBean;
import com.talvofen.ticket.bean.msg.RefreshBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityOrderDetailsBinding;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.widget.NoScrollViewPager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机端订单详情列表
 */
public class OrderDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityOrderDetailsBinding binding;
    /**
     * Page fragments and their tab titles are matched by index: entry 0 is the unverified tab and
     * entry 1 the verified tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"未核验", "已核验"};//标题
    //公共变量
    private Toolbar toolbar;
    private TextView toolbarText;
    private SlidingTabLayout mSlidingTabLayout;
    private NoScrollViewPager mViewPager;
    private BasePagerAdapter basePagerAdapter;
    //专线相关变量
    private Service api;
    private TextView tripStart;
    private TextView tripEnd;
    private TextView tripOrderTime;
    private TextView orderStatus;
    private TextView orderDetailsNum;
    private ImageView detailsIv;
    /**
     * Verified-passenger count; onRefresh hides it for BUSINESS_CAR and shows it for every other
     * car type.
     */
    private TextView checkNum;
    private TextView s_status;

    //绑定控件
    private Button handleBtn;
    /**
     * Bus action button: setBusStatus sets its label, but the action it triggers is chosen in
     * letsGo from the journey status.
     */
    private Button letsGo;
    /**
     * Status panels whose visibility setBsStatus and setBusStatus switch per journey status.
     */
    private LinearLayout takeFrame, roadFrame, letsFrame, s_frame;
    /**
     * Journey id sent with driverOrder, startAtOnce and applyJouerneyStart, and passed to both
     * fragments and to the route screen.
     */
    String id;
    /**
     * Latest journey returned by onRefresh; the click handlers and letsGo read its car type, id
     * and status, so they rely on a refresh having succeeded first.
     */
    private DriverDetailsBean driverDetailsBean;
    private VerificationFragment verificationFragment1;
    private VerificationFragment verificationFragment2;
    /**
     * Passengers counted as verified in the latest refresh, one list per order type; only their
     * sizes reach the screen.
     */
    private List<BussinessOrderDTOListBean> beans1 = new ArrayList();
    private List<BusOrderDTOListBean> beans2 = new ArrayList();
    /**
     * Unified passenger list rebuilt on each refresh, holding business orders as received or bus
     * orders copied into the business type; setBusStatus and letsGo read it.
     */
    private List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans = new ArrayList();
    private LocationClient mLocationClient;
    /**
     * Single bean reused for every fix, so after new coordinates arrive it still carries the
     * previous address until the new reverse geocode replaces it.
     */
    MyLocationBean myLocationBean = new MyLocationBean();


    /**
     * Inflates the layout, caches the view references and wires the three click actions; these
     * handlers run only on user taps, by which time initData has created api.
     */
    @Override
    protected void initViewBinding() {
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSlidingTabLayout = binding.homeStl;
        mViewPager = binding.homeVp;
        //专线相关控件绑定
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        tripOrderTime = binding.tripOrderTime;
        orderStatus = binding.orderStatus;
        orderDetailsNum = binding.orderDetailsNum;
        detailsIv = binding.detailsIv;
        checkNum = binding.checkNum;


        //绑定控件
        letsFrame = binding.letsFrame;
        letsGo = binding.letsGo;
        takeFrame = binding.takeFrame;
        roadFrame = binding.roadFrame;
        handleBtn = binding.handleBtn;
        s_frame = binding.sFrame;
        s_status = binding.sStatus;

        //专线部分点击事件
        binding.takePassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接客点击
                UpdateStatus updateStatus = new UpdateStatus();
                // Moves the journey to RECEVIEING using the type and id of the last refreshed
                // journey; the route screen opens only when the server answers true, so a false
                // reply leaves the driver on this screen.
                updateStatus.setCarType(driverDetailsBean.getCarType());
                updateStatus.setJourneyStatus("RECEVIEING");
                updateStatus.setJourneyId(driverDetailsBean.getId());
                api.updJouerney(updateStatus)
                        .compose(OrderDetailsActivity.this.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                // Both extras are strings: journeyId is the server id of
                                // driverDetailsBean converted with String.valueOf, while id is
                                // this screen's own id.
                                if (data) {
                                    //跳转路线页面
                                    ARouter.getInstance().build("/ticket/DriverRouteActivity")
                                            .withString("journeyId", String.valueOf(driverDetailsBean.getId()))
                                            .withString("id", id)
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }
                            }
                        });
            }
        });
        // Opens the same route screen as the pick-up action but sends no status change to the
        // server.
        binding.lookMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转路线页面
                ARouter.getInstance().build("/ticket/DriverRouteActivity")
                        .withString("journeyId", String.valueOf(driverDetailsBean.getId()))
                        .withString("id", id)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });
        // Whether this means start or arrival is decided inside letsGo from the current journey
        // status, not from the button label.
        binding.letsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                letsGo();
            }
        });
    }


    @Override
    protected void initToolbar() {
        // Title cleared so only the centered toolbarText shows; the back arrow finishes with the
        // reverse of the enter animation.
        toolbar.setTitle(null);
        toolbarText.setText("订单详情");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy; from here on DetailsOrderBean and MoveBean
        // events reach the two handlers below, including events this activity posts itself.
        EventBus.getDefault().register(this);
        // Types "1" and "2" pair with mTitles by index, so the first tab lists unverified
        // passengers and the second verified ones; both fragments get the same journey id.
        verificationFragment1 = VerificationFragment.newInstance("1", id);
        verificationFragment2 = VerificationFragment.newInstance("2", id);
        mFragments.add(verificationFragment1);
        mFragments.add(verificationFragment2);
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        // With only two pages, a limit of 5 keeps both fragments alive, so switching tabs never
        // recreates them.
        mViewPager.setOffscreenPageLimit(5);
        mSlidingTabLayout.setViewPager(mViewPager);


        // The liveness actions are reset to blink only before the face SDK is initialized with the
        // license values from Constant; setFaceConfig then applies the list and thresholds.
        TicketApplication.livenessList.clear();
        TicketApplication.livenessList.add(LivenessTypeEnum.Eye);
        FaceSDKManager.getInstance().initialize(this, Constant.licenseID, Constant.licenseFileName);
        setFaceConfig();

    }


    @Override
    protected void initData() {
        // Created before the first onRefresh, because that request uses api immediately.
        api = RetrofitHelper.createApi(Service.class);
        onRefresh();

        //请求权限
        PermHelper permhelper = new PermHelper();
        // Location starts only after the permission is granted: the map SDK is initialized with
        // BD09LL, matching the bd09ll type the location client asks for. On denial, nothing
        // related to location is started.
        permhelper.check((result, permissionDenied) -> {
            if (result) {
                SDKInitializer.initialize(getApplicationContext());
                //坐标类型设置为百度bd09ll
                SDKInitializer.setCoordType(CoordType.BD09LL);
                startLocation();
            }
        }, this, "android.permission.ACCESS_COARSE_LOCATION");

        // Polls the journey every 5000 ms; the first tick comes 5 s after subscribing, since the
        // first load is the direct onRefresh call above. The stream is tied to the activity
        // lifecycle and its errors are dropped.
        Observable.interval(5000, TimeUnit.MILLISECONDS)//定时刷新
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        onRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the journey for id and redraws the screen from it. Failures and errors are dropped
     * silently, so the screen keeps its last good state until a later poll succeeds. It is also
     * the SwipeRefreshLayout refresh callback.
     */
    @Override
    public void onRefresh() {
        api.driverOrder(id)
                .compose(OrderDetailsActivity.this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean data) {
                        // A null body leaves every view and list unchanged.
                        if (data != null) {
                            driverDetailsBean = data;
                            String carType = driverDetailsBean.getCarType();
                            String journeyStatus = data.getJourneyStatus();
                            // Business cars get the small-car icon and hide the verified count;
                            // any other car type shows the bus icon and the count.
                            if ("BUSINESS_CAR".equals(carType)) {
                                detailsIv.setBackgroundResource(R.drawable.xiaoche);
                                if ("NOT_SENT".equals(journeyStatus)) {
                                    mSlidingTabLayout.setVisibility(View.VISIBLE);
                                    mViewPager.setNoScroll(false);
                                } else {
                                    mSlidingTabLayout.setVisibility(View.VISIBLE);
                                    mViewPager.setNoScroll(false);
                                }
                                checkNum.setVisibility(View.GONE);

                            } else {
                                detailsIv.setBackgroundResource(R.drawable.bashi_a);
                                mSlidingTabLayout.setVisibility(View.VISIBLE);
                                checkNum.setVisibility(View.VISIBLE);
                            }

                            String circuitName = driverDetailsBean.getCircuitName();
                            if (!TextUtils.isEmpty(circuitName)) {
                                // Limit -1 keeps trailing empty parts: "A-B" gives start "A" and
                                // end "B", while "A-" gives start "A" and an empty end.
                                String[] split = circuitName.split("-", -1);
                                tripStart.setText(split[0]);
                                tripEnd.setText(split[1]);
                            }


                            // Cleared before the refill so passengers never pile up across the
                            // five-second polls.
                            bussinessOrderDTOListBeans.clear();

                            List<BussinessOrderDTOListBean> bussinessOrderDTOList = data.getBussinessOrderDTOList();
                            // Business orders take precedence: bus orders are converted only when
                            // the business list is null or empty.
                            if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                                bussinessOrderDTOListBeans.addAll(bussinessOrderDTOList);
                            } else {
                                List<BusOrderDTOListBean> busOrderDTOList = data.getBusOrderDTOList();
                                List<BussinessOrderDTOListBean> beans = new ArrayList<>();
                                if (busOrderDTOList != null && busOrderDTOList.size() != 0) {
                                    // Each bus order is copied field by field into a business bean
                                    // tagged BUS, so later code handles a single type; for
                                    // example, two bus orders become two beans carrying their ids,
                                    // statuses and user data.
                                    for (int i = 0; i < busOrderDTOList.size(); i++) {
                                        BussinessOrderDTOListBean listBean = new BussinessOrderDTOListBean();
                                        listBean.setId(busOrderDTOList.get(i).getId());
                                        listBean.setMobile(busOrderDTOList.get(i).getMobile());
                                        listBean.setStartPointName(busOrderDTOList.get(i).getStartPointName());
                                        listBean.setEndPointName(busOrderDTOList.get(i).getEndPointName());
                                        listBean.setPlanDateTime(busOrderDTOList.get(i).getPlanDateTime());
                                        listBean.setPlanTimeQuantum(busOrderDTOList.get(i).getPlanTimeQuantum());
                                        listBean.setJourneyStatus(busOrderDTOList.get(i).getJourneyStatus());
                                        listBean.setOrderStatus(busOrderDTOList.get(i).getOrderStatus());
                                        listBean.setUserId(busOrderDTOList.get(i).getUserId());
                                        listBean.setCarType("BUS");
                                        listBean.setUserName(busOrderDTOList.get(i).getUserName());
                                        beans.add(listBean);
                                    }
                                }
                                bussinessOrderDTOListBeans.addAll(beans);
                            }

                            // Only BUSINESS_CAR and BUS choose a status view; for other car types
                            // the status views keep whatever an earlier refresh set.
                            if (carType.equals("BUSINESS_CAR")) {
                                setBsStatus(journeyStatus);
                            } else if (carType.equals("BUS")) {
                                setBusStatus(journeyStatus);
                            }

                            tripOrderTime.setText(data.getTravelTime());
                            if (data.getBussinessOrderDTOList() != null && data.getBussinessOrderDTOList().size() != 0) {
                                orderDetailsNum.setText(data.getMaxPeople() + "人");
                            }

                            if (data.getBusOrderDTOList() != null && data.getBusOrderDTOList().size() != 0) {
                                orderDetailsNum.setText(data.getMaxPeople() + "人");
                            }

                            orderDetailsNum.setText(data.getMaxPeople() + "人");
                            //专线人数
                            List<BussinessOrderDTOListBean> bussinessOrderDTOList1 = driverDetailsBean.getBussinessOrderDTOList();
                            if (bussinessOrderDTOList1 != null && bussinessOrderDTOList1.size() != 0) {
                                int sum = 0;
                                for (int i = 0; i < bussinessOrderDTOList1.size(); i++) {
                                    int totalCount = bussinessOrderDTOList1.get(i).getTotalCount();
                                    sum += totalCount;
                                }
                                orderDetailsNum.setText(sum + "人");
                            }
                            orderDetailsNum.setText(data.getMaxPeople() + "人");

                            //核验人数
                            beans1.clear();
                            beans2.clear();
                            // Orders whose journeyStatus is HAVA_CHECK, FINISH or ON_THE_ROAD
                            // count as verified; for example, statuses HAVA_CHECK, NOT_SENT and
                            // FINISH give "已核验2人".
                            List<BussinessOrderDTOListBean> bussinessOrderDTOList2 = driverDetailsBean.getBussinessOrderDTOList();
                            List<BusOrderDTOListBean> busOrderDTOList = driverDetailsBean.getBusOrderDTOList();
                            if (bussinessOrderDTOList2 != null && bussinessOrderDTOList2.size() != 0) {
                                for (int i = 0; i < bussinessOrderDTOList2.size(); i++) {
                                    if ("HAVA_CHECK".equals(bussinessOrderDTOList2.get(i).getJourneyStatus())
                                            || "FINISH".equals(bussinessOrderDTOList2.get(i).getJourneyStatus())
                                            || "ON_THE_ROAD".equals(bussinessOrderDTOList2.get(i).getJourneyStatus())) {
                                        beans1.add(bussinessOrderDTOList2.get(i));
                                    }
                                }
                                checkNum.setText("已核验" + beans1.size() + "人");

                            }
                            // When both lists hold orders, this bus count runs second, and its
                            // text replaces the business count.
                            if (busOrderDTOList != null && busOrderDTOList.size() != 0) {
                                for (int i = 0; i < busOrderDTOList.size(); i++) {
                                    if ("HAVA_CHECK".equals(busOrderDTOList.get(i).getJourneyStatus())
                                            || "FINISH".equals(busOrderDTOList.get(i).getJourneyStatus())
                                            || "ON_THE_ROAD".equals(busOrderDTOList.get(i).getJourneyStatus())) {
                                        beans2.add(busOrderDTOList.get(i));
                                    }
                                }
                                checkNum.setText("已核验" + beans2.size() + "人");
                            }
                            // This runs last on the success path, so the people count shown after
                            // a refresh is always getMaxPeople() with 人 appended.
                            orderDetailsNum.setText(data.getMaxPeople() + "人");

                        }
                    }

                    // Failed requests change nothing on screen; the interval keeps polling
                    // regardless.
                    @Override
                    public void onFail(String message) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }


    /**
     * Maps a business-car journey status to the status label, its color, and which panels and
     * buttons show; statuses not listed fall to default and change nothing. Each branch sets only
     * some views, and any view a branch skips keeps its state from an earlier refresh; for
     * example, HAVE_SENT_THE_SINGLE leaves takeFrame, roadFrame and handleBtn as they were.
     */
    private void setBsStatus(String status) {
        switch (status) {
            case "SYS_CANCEL":
                orderStatus.setText("系统取消");
                orderStatus.setTextColor(Color.parseColor("#999999"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.GONE);
                s_frame.setVisibility(View.GONE);
                s_status.setVisibility(View.GONE);
                handleBtn.setVisibility(View.GONE);
                break;
            // NOT_SENT is the only status for which this method shows takeFrame.
            case "NOT_SENT":
                orderStatus.setText("未出发");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.VISIBLE);
                roadFrame.setVisibility(View.GONE);
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("未申请");

                break;
            case "DEPART_PASS":
                //申请通过
                orderStatus.setText("申请通过");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                handleBtn.setVisibility(View.VISIBLE);
                handleBtn.setText("立即出发");
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("已通过");
                // setOnClickListener replaces the previous listener, so on each poll handleBtn
                // gets the action for the current status; here a true reply from startAtOnce
                // triggers a reload.
                handleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //立即出发
                        api.startAtOnce(driverDetailsBean.getCarType(), id)
                                .compose(OrderDetailsActivity.this.bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean data) {
                                        if (data) {
                                            onRefresh();
                                        }
                                    }
                                });
                    }
                });
                break;
            case "DEPART_REFUSE":
                //申请拒绝
                orderStatus.setText("申请拒绝");
                orderStatus.setTextColor(Color.parseColor("#FF0000"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                handleBtn.setVisibility(View.VISIBLE);
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("已拒绝");
                handleBtn.setText("申请出发");
                // After a refusal, the driver can apply for departure again; a true reply shows a
                // waiting toast and reloads.
                handleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //申请出发
                        api.applyJouerneyStart(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean data) {
                                        if (data) {
                                            ToastUtils.showLong("申请成功，请耐心等待");
                                            onRefresh();
                                        }
                                    }
                                });
                    }
                });

                break;
            case "ON_THE_ROAD":
                //行程中
                orderStatus.setText("行程中");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                s_frame.setVisibility(View.GONE);
                s_status.setVisibility(View.GONE);
                handleBtn.setVisibility(View.GONE);
                break;
            // This branch does not touch handleBtn, so it keeps the label, visibility and listener
            // from the previous status.
            case "DEPART_WAIT_AUDIT":
                //审核中
                orderStatus.setText("审核中");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("已申请");
                break;
            case "RECEVIEING":
                //接客中
                orderStatus.setText("接客中");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("未申请");
                break;
            case "HAVA_CHECK":
                //已核验
                orderStatus.setText("已核验");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.VISIBLE);
                handleBtn.setVisibility(View.VISIBLE);
                handleBtn.setText("申请出发");
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("未申请");
                // Same request and reply handling as the DEPART_REFUSE branch.
                handleBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //申请出发
                        api.applyJouerneyStart(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean data) {
                                        if (data) {
                                            ToastUtils.showLong("申请成功，请耐心等待");
                                            onRefresh();
                                        }
                                    }
                                });
                    }
                });
                break;
            case "FINISH":
                //已完成
                orderStatus.setText("已完成");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.GONE);
                s_frame.setVisibility(View.GONE);
                s_status.setVisibility(View.GONE);
                handleBtn.setVisibility(View.GONE);
                break;
            case "CANCEL":
                orderStatus.setText("已取消");
                orderStatus.setTextColor(Color.parseColor("#999999"));
                takeFrame.setVisibility(View.GONE);
                roadFrame.setVisibility(View.GONE);
                s_frame.setVisibility(View.GONE);
                s_status.setVisibility(View.GONE);
                handleBtn.setVisibility(View.GONE);
                break;
            case "HAVE_SENT_THE_SINGLE":
                orderStatus.setText("已派单");
                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                LogUtils.d("HAVE_SENT_THE_SINGLE");
                s_frame.setVisibility(View.VISIBLE);
                s_status.setVisibility(View.VISIBLE);
                s_status.setText("未申请");
                break;
            default:
                break;
        }
    }

    /**
     * Sets the status label and color for a bus journey. Before departure it labels letsGo "立即出发",
     * and while ON_THE_ROAD it labels it "到达目的地". Statuses not listed leave every view unchanged.
     */
    private void setBusStatus(String status) {
        if ("NOT_SENT".equals(status)) {
            orderStatus.setText("未出发");
            orderStatus.setTextColor(Color.parseColor("#FF0000"));
            letsFrame.setVisibility(View.GONE);
            letsGo.setText("立即出发");

            if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() != 0) {
                for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                    String journeyStatus = bussinessOrderDTOListBeans.get(i).getJourneyStatus();
                    if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {

                    }
                }
            } else if (bussinessOrderDTOListBeans!=null&&bussinessOrderDTOListBeans.size() == 0) {
                // When the journey has no passengers at all, letsGo is hidden.
                letsGo.setVisibility(View.GONE);
                letsGo.setText("立即出发");
            }
        } else if ("HAVE_SENT_THE_SINGLE".equals(status)) {
            orderStatus.setText("已派单");
            orderStatus.setTextColor(Color.parseColor("#1F72F6"));
            letsFrame.setVisibility(View.GONE);
            letsGo.setText("立即出发");
        } else if ("HAVA_CHECK".equals(status)) {
            orderStatus.setText("已核验");
            orderStatus.setTextColor(Color.parseColor("#1F72F6"));
            letsFrame.setVisibility(View.GONE);
            letsGo.setText("立即出发");
        } else if ("ON_THE_ROAD".equals(status)) {
            orderStatus.setText("行程中");
            orderStatus.setTextColor(Color.parseColor("#1F72F6"));
            if ("BUS".equals(driverDetailsBean.getCarType())) {
                letsFrame.setVisibility(View.GONE);
            } else {
                letsFrame.setVisibility(View.GONE);
            }
            letsGo.setText("到达目的地");
        } else if ("FINISH".equals(status)) {
            orderStatus.setText("已完成");
            orderStatus.setTextColor(Color.parseColor("#1F72F6"));
            letsFrame.setVisibility(View.GONE);
        } else if ("NOT_BY_BUS".equals(status)) {
            orderStatus.setText("未乘车");
            orderStatus.setTextColor(Color.parseColor("#1F72F6"));
            letsFrame.setVisibility(View.GONE);
        } else if ("CANCEL".equals(status)) {
            orderStatus.setText("已取消");
            orderStatus.setTextColor(Color.parseColor("#999999"));
            letsFrame.setVisibility(View.GONE);
        } else if ("SYS_CANCEL".equals(status)) {
            orderStatus.setText("系统取消");
            orderStatus.setTextColor(Color.parseColor("#FF0000"));
            letsFrame.setVisibility(View.GONE);
        }
    }


    /**
     * Stops location updates and unregisters from EventBus, pairing with startLocation and with
     * the register call in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any DetailsOrderBean triggers a reload; letsGo posts one itself after success, so this
     * screen then reloads a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDetailsMessage(DetailsOrderBean detailsOrderBean) {
        onRefresh();
    }

    /**
     * A MoveBean returns the pager to the first, unverified tab with smooth scrolling; the null
     * check guards against a tab layout that is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMoveBeanMessage(MoveBean moveBean) {
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.setCurrentTab(0, true);
        }
    }

    /**
     * Confirms and sends the main bus action. In NOT_SENT or HAVA_CHECK it asks to start now via
     * startAtOnce; otherwise it asks to finish via updJouerney with status FINISH. Either way, a
     * true reply reloads this screen and posts DetailsOrderBean and RefreshBean for other
     * subscribers. Cancel only dismisses the dialog.
     */
    private void letsGo() {
        //立即出发或到达目的地
        if ("NOT_SENT".equals(driverDetailsBean.getJourneyStatus()) || "HAVA_CHECK".equals(driverDetailsBean.getJourneyStatus())) {
            new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("确认立即出发")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //立即出发
                            api.startAtOnce(driverDetailsBean.getCarType(), id)
                                    .compose(OrderDetailsActivity.this.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            if (data) {
                                                onRefresh();
                                                EventBus.getDefault().post(new DetailsOrderBean());
                                                // No handler for RefreshBean exists in this class;
                                                // the event is only for other subscribers.
                                                EventBus.getDefault().post(new RefreshBean());
                                            }
                                        }
                                    });
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create()
                    .show();
        } else {
            // Every other status, ON_THE_ROAD among them, opens the arrival dialog.
            new AlertDialog.Builder(this)
                    .setTitle("提示").setMessage("确认到达目的地")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            UpdateStatus updateStatus = new UpdateStatus();
                            updateStatus.setCarType(driverDetailsBean.getCarType());
                            updateStatus.setJourneyStatus("FINISH");
                            updateStatus.setJourneyId(driverDetailsBean.getId());
                            // Only passengers whose journeyStatus is ON_THE_ROAD are finished with
                            // the journey; for example, orders 11 ON_THE_ROAD, 12 FINISH and 13
                            // ON_THE_ROAD send ["11","13"]. An empty list is still sent when none
                            // match.
                            List<String> stringList = new ArrayList<>();
                            if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() != 0) {
                                for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                                    String journeyStatus = bussinessOrderDTOListBeans.get(i).getJourneyStatus();
                                    if ("ON_THE_ROAD".equals(journeyStatus)) {
                                        String ids = String.valueOf(bussinessOrderDTOListBeans.get(i).getId());
                                        stringList.add(ids);
                                    }
                                }
                            }
                            updateStatus.setOrderIdList(stringList);

                            api.updJouerney(updateStatus)
                                    .compose(OrderDetailsActivity.this.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            if (data) {
                                                onRefresh();
                                                EventBus.getDefault().post(new DetailsOrderBean());
                                                EventBus.getDefault().post(new RefreshBean());
                                            }
                                        }
                                    });
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * 自定义监听类，用来接收异步回传的定位结果。
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Called for each fix, which comes about every 5 s given the scan span. Coordinates are
         * saved to Hawk right away; then a new GeoCoder turns them into an address and the bean is
         * saved again. Each GeoCoder is destroyed in its own callback.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes are skipped, leaving the last stored location in place.
            if (bdLocation == null) {
                return;
            }

            myLocationBean.setLat(String.valueOf(bdLocation.getLatitude()));
            myLocationBean.setLng(String.valueOf(bdLocation.getLongitude()));

            Hawk.put("location", myLocationBean);
            //位置转地址
            GeoCoder geoCoder = GeoCoder.newInstance();
            OnGetGeoCoderResultListener onGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // Only a successful result with at least one POI updates the address, using
                    // the first POI's name; otherwise the stored bean keeps its previous address.
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
                        if (poiList != null && poiList.size() != 0) {
                            String address = reverseGeoCodeResult.getPoiList().get(0).name;
                            myLocationBean.setAddress(address);
                            Hawk.put("location", myLocationBean);
                        }
                    }
                    // Destroyed whatever the outcome, because each fix creates its own GeoCoder.
                    geoCoder.destroy();
                }
            };
            //设置查询结果监听者
            geoCoder.setOnGetGeoCodeResultListener(onGetGeoCoderResultListener);
            // Reverse geocoding uses the same bd09ll coordinates just saved.
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                    .location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));

            if (reverseGeoCodeOption != null && geoCoder != null) {
                //发送反地理编码请求（经纬度->地址信息）
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
            }
        }
    }

    /**
     * Builds the LocationClient only once and then starts it; a second call just starts the
     * existing client. The 5000 ms scan span makes it report repeatedly rather than once. An
     * exception while building is printed, and if the client was never created, the null check
     * below skips the start.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            try {
                //初始化LocationClient类
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                // 打开GPS
                option.setOpenGps(true);
                // 可选，设置返回经纬度坐标类型，默认gcj02
                option.setCoorType("bd09ll");
                // 可选，设置扫描间隔，单位毫秒，当<1000(1s)时，定时定位无效
                option.setScanSpan(5000);

                mLocationClient.setLocOption(option);
                //注册监听函数
                MyLocationListener myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * Reads the face SDK's current config, applies the liveness list and random flag from
     * TicketApplication plus fixed thresholds, and writes the config back; it is called right
     * after FaceSDKManager.initialize in initViews.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作，通过设置list,LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        config.setLivenessTypeList(TicketApplication.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(TicketApplication.isLivenessRandom);
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(0.5f);
        // 光照阈值 推荐大于40
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸yaw,pitch,row 角度，范围（-45，45），推荐-15-15
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸（在图片人脸能够被检测到最小值）80-200， 越小越耗性能，推荐120-200
        config.setMinFaceSize(200);
        // 人脸置信度 （0-1）推荐大于0.6
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围 （0-1） 推荐小于0.5
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        // Writing the config back makes these settings the ones the SDK uses.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
