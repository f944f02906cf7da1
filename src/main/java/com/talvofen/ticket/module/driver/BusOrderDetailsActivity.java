/*
 * Shows one driver journey: its route, time, status, passenger count and a two-tab list of
 * passenger orders. The screen also holds a single action button that either starts the trip or
 * marks it as arrived. onRefresh loads the journey with driverOrder(id) and stores it in
 * driverDetailsBean. It then merges the journey's order lists into bussinessOrderDTOListBeans and
 * sets every header view and the button from the journey status. The button handler reads both
 * driverDetailsBean and that merged list, and each successful action calls onRefresh again and
 * posts EventBus refresh events. Alongside this, the activity keeps a location client that saves
 * the latest position and address to Hawk, and it configures the face-liveness SDK.
 */
package com.talvofen.ticket.module.driver;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.app.common.base.BasePagerAdapter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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
import com.talvofen.ticket.databinding.ActivityBusOrderDetailsBinding;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.widget.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Setup is split across initViewBinding, initToolbar, initViews and initData. Journey state
 * arrives asynchronously through onRefresh and the EventBus handlers.
 */
public class BusOrderDetailsActivity extends BaseActivity {

    /**
     * Retrofit service created in initData. Every network call here goes through it, so nothing
     * may call onRefresh or the button actions before initData has run.
     */
    private Service api;
    private LinearLayout letsFrame;
    private SlidingTabLayout mSlidingTabLayout;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, matched by position to the two BusVerificationFragment pages created in
     * initViews.
     */
    private String[] mTitles = {"未核验", "已核验"};

    private NoScrollViewPager mViewPager;
    private TextView tripStart;
    private TextView tripEnd;
    private TextView tripOrderTime;
    private TextView orderStatus;
    private TextView orderDetailsNum; //总人数
    private TextView checkNum; //已核验
    private LocationClient mLocationClient;

    private BasePagerAdapter basePagerAdapter;
    private Button letsGo;

    /**
     * Journey id passed to both fragments and used by driverOrder and startAtOnce.
     */
    String id;
    /**
     * Last journey returned by a successful onRefresh. It stays null until the first response
     * arrives, and the button handler dereferences it.
     */
    private DriverDetailsBean driverDetailsBean;

    private ImageView detailsIv;
    /**
     * Orders from the business list whose status counts as verified, rebuilt on each refresh.
     */
    private List<BussinessOrderDTOListBean> beans1 = new ArrayList<>();
    /**
     * Same verified selection, taken from the bus list.
     */
    private List<BusOrderDTOListBean> beans2 = new ArrayList<>();

    /**
     * Merged order list for the current journey. It holds the business orders when there are any,
     * otherwise converted bus orders. The arrival action reads it to collect on-the-road order
     * ids.
     */
    private List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans = new ArrayList<>();

    /**
     * One shared bean updated by every location fix. Its address is only replaced when a reverse
     * geocode succeeds, so it can pair new coordinates with an earlier address.
     */
    MyLocationBean myLocationBean = new MyLocationBean();

    private ActivityBusOrderDetailsBinding binding;

    private TextView toolbarText;
    private Toolbar toolbar;

    /**
     * Inflates the layout and caches the views. The other setup methods and onRefresh use these
     * fields, so this has to run first.
     */
    @Override
    protected void initViewBinding() {
        binding = ActivityBusOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mSlidingTabLayout = binding.homeStl;
        mViewPager = binding.homeVp;
        tripStart = binding.tripStart;
        tripEnd = binding.tripEnd;
        tripOrderTime = binding.tripOrderTime;
        orderStatus = binding.orderStatus;
        orderDetailsNum = binding.orderDetailsNum;
        detailsIv = binding.detailsIv;
        checkNum = binding.checkNum;
        letsFrame = binding.letsFrame;
        letsGo = binding.letsGo;
        // The button's meaning depends on the journey status at click time, not on its label. It
        // relies on driverDetailsBean having been set by a successful onRefresh.
        letsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only NOT_SENT, HAVE_SENT_THE_SINGLE and HAVA_CHECK open the departure dialog.
                // Every other status goes to the arrival dialog.
                if ("NOT_SENT".equals(driverDetailsBean.getJourneyStatus()) || "HAVE_SENT_THE_SINGLE".equals(driverDetailsBean.getJourneyStatus()) || "HAVA_CHECK".equals(driverDetailsBean.getJourneyStatus())) {

                    new androidx.appcompat.app.AlertDialog.Builder(BusOrderDetailsActivity.this)
                            .setTitle("提示")
                            .setMessage("确认立即出发")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the car type and journey id to start the trip.
                                    // compose(bindToLifecycle()) ties the request to the activity
                                    // lifecycle, and the network work runs on the io scheduler
                                    // while the result is delivered on the main thread.
                                    api.startAtOnce(driverDetailsBean.getCarType(), id)
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean response) {
                                                    // Only a true response triggers a reload. A false
                                                    // response or a failure leaves the screen as it was.
                                                    if (response) {
                                                        //获取数据
                                                        onRefresh();
                                                        // This activity is itself subscribed to
                                                        // DetailsOrderBean, so this post also runs onRefresh
                                                        // again through handleDetailsMessage, besides
                                                        // notifying any other subscribers.
                                                        EventBus.getDefault().post(new DetailsOrderBean());
                                                        EventBus.getDefault().post(new RefreshBean());
                                                    }

                                                }

                                            });

                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }

                            }).create().show();

                } else {
                    new androidx.appcompat.app.AlertDialog.Builder(BusOrderDetailsActivity.this)
                            .setTitle("提示")
                            .setMessage("确认到达目的地")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //发送完成
                                    UpdateStatus updateStatus = new UpdateStatus();
                                    updateStatus.setCarType(driverDetailsBean.getCarType());
                                    updateStatus.setJourneyStatus("FINISH");
                                    updateStatus.setJourneyId(driverDetailsBean.getId());
                                    List<String> strings = new ArrayList<>();
                                    // Collects ids from the merged list, converted to strings. For
                                    // example, orders 7 (ON_THE_ROAD) and 9 (FINISH) give ["7"].
                                    // An empty merged list sends an empty id list.
                                    if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() != 0) {
                                        for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                                            if ("ON_THE_ROAD".equals(bussinessOrderDTOListBeans.get(i).getJourneyStatus())) {
                                                strings.add(String.valueOf(bussinessOrderDTOListBeans.get(i).getId()));
                                            }
                                        }
                                    }
                                    updateStatus.setOrderIdList(strings);
                                    // Same lifecycle binding, threading and refresh-on-true
                                    // handling as the departure call.
                                    api.updJouerney(updateStatus).compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean response) {
                                                    if (response) {
                                                        //获取数据
                                                        onRefresh();
                                                        EventBus.getDefault().post(new DetailsOrderBean());
                                                        EventBus.getDefault().post(new RefreshBean());
                                                    }

                                                }

                                            });
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }


            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("订单详情");
        // Back navigation closes the screen with a left-in/right-out transition instead of the
        // default one.
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Registration here is paired with unregister in onDestroy. The two @Subscribe handlers
        // receive events only between these calls.
        EventBus.getDefault().register(this);

        // Both pages get the same journey id and differ only by the first argument. Page 0 is
        // paired with the 未核验 title and page 1 with 已核验.
        mFragments.add(BusVerificationFragment.newInstance("1", id));
        mFragments.add(BusVerificationFragment.newInstance("2", id));

        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        mViewPager.setAdapter(basePagerAdapter);
        mViewPager.setOffscreenPageLimit(5);
        mSlidingTabLayout.setViewPager(mViewPager);


        // Resets the shared liveness list to a single eye check before the face SDK is configured,
        // so earlier entries from elsewhere in the app are dropped.
        TicketApplication.livenessList.clear();
        TicketApplication.livenessList.add(LivenessTypeEnum.Eye);
        // The SDK is initialized with the license before setFaceConfig, because setFaceConfig
        // reads the SDK's current config object and then writes it back.
        FaceSDKManager.getInstance().initialize(BusOrderDetailsActivity.this, Constant.licenseID,
                Constant.licenseFileName);
        setFaceConfig();

    }

    @Override
    protected void initData() {

        api = RetrofitHelper.createApi(Service.class);

        // The first journey load, started as soon as the service exists.
        onRefresh();


        // Location tracking starts only if the callback reports that all permissions were granted
        // and names the fine-location permission. Any other callback result leaves location off.
        new PermHelper().check((allPermsGranted, grantedPermission) -> {
            if (allPermsGranted && TextUtils.equals(grantedPermission,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                startLocation();

            }
        }, BusOrderDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION
                ,
                Manifest.permission.ACCESS_FINE_LOCATION
        );
    }


    /**
     * Creates and configures the client once, then starts it. The client asks for GPS and bd09ll
     * coordinates, with a scan span of 5 * 1000 = 5000 ms, so fixes repeat roughly every five
     * seconds. If construction throws, the exception is printed and the client stays null, so
     * start is skipped.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true); // 打开GPS
                option.setCoorType("bd09ll");
                option.setScanSpan(5 * 1000);
                mLocationClient.setLocOption(option);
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
     * Handles each location fix in two steps. It saves the coordinates to Hawk right away, then
     * saves again with an address once a reverse geocode returns.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null fix is ignored, and the last saved location stays in Hawk.
            if (location == null) {
                return;
            }

            myLocationBean.setLat(String.valueOf(location.getLatitude()));
            myLocationBean.setLng(String.valueOf(location.getLongitude()));
            // Stored under the key "location" before any geocoding. Readers of that key can
            // therefore see fresh coordinates while the address still belongs to an earlier fix.
            Hawk.put("location", myLocationBean);

            // Each fix creates its own GeoCoder. That instance is destroyed in its own
            // reverse-geocode callback, so instances do not pile up across the 5-second fixes.
            GeoCoder instance = GeoCoder.newInstance();
            instance.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    instance.destroy();
                    // Only a result with NO_ERROR and at least one POI changes the address. The
                    // name of the first POI is used as the address and saved again under the same
                    // key.
                    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
                        if (poiList == null || poiList.size() == 0) {
                            return;
                        }
                        String address = reverseGeoCodeResult.getPoiList().get(0).name;
                        myLocationBean.setAddress(address);
                        Hawk.put("location", myLocationBean);
                    }
                }
            });
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
            reverseGeoCodeOption.location(new LatLng(location.getLatitude(), location.getLongitude()));
            if (reverseGeoCodeOption != null && instance != null) {
                instance.reverseGeoCode(reverseGeoCodeOption);
            }
        }
    }


    /**
     * Loads the journey and redraws the screen from it. It chooses the car icon and tab
     * visibility, splits the route, merges the order lists, maps the status to a label, colour and
     * button text, and counts verified passengers. It is called from initData, after each
     * successful button action, and on every DetailsOrderBean event.
     */
    private void onRefresh() {

        api.driverOrder(id).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean response) {

                        // A null response leaves the whole screen and driverDetailsBean unchanged.
                        if (response != null) {
                            driverDetailsBean = response;
                            String carType = driverDetailsBean.getCarType();
                            String journeyStatus = response.getJourneyStatus();

                            // For business cars, tabs are shown and the pager can swipe only while
                            // the journey is NOT_SENT. Other car types always show tabs. checkNum
                            // is hidden in both branches.
                            if ("BUSINESS_CAR".equals(carType)) {
                                detailsIv.setBackgroundResource(R.drawable.xiaoche);
                                if ("NOT_SENT".equals(journeyStatus)) {
                                    mSlidingTabLayout.setVisibility(View.VISIBLE);
                                    mViewPager.setNoScroll(false);
                                } else {
                                    mSlidingTabLayout.setVisibility(View.GONE);
                                    mViewPager.setNoScroll(true);
                                }
                                checkNum.setVisibility(View.GONE);
                            } else {
                                detailsIv.setBackgroundResource(R.drawable.bashi_a);
                                mSlidingTabLayout.setVisibility(View.VISIBLE);
                                checkNum.setVisibility(View.GONE);
                            }

                            String circuitName = driverDetailsBean.getCircuitName();
                            // The route name is split at "-" with limit -1, which keeps empty
                            // pieces. For example, "A-B" shows A as the start and B as the end.
                            if (!TextUtils.isEmpty(circuitName)) {
                                String[] split = circuitName.split("-", -1);
                                tripStart.setText(split[0]);
                                tripEnd.setText(split[1]);
                            }


                            //合并数据源
                            bussinessOrderDTOListBeans.clear();
                            // Business orders take priority. Bus orders are only used when the
                            // business list is null or empty.
                            List<BussinessOrderDTOListBean> busOrderDTOList1 = response.getBussinessOrderDTOList();
                            if (busOrderDTOList1 != null && busOrderDTOList1.size() != 0) {
                                bussinessOrderDTOListBeans.addAll(busOrderDTOList1);
                            } else {
                                //合并
                                List<BusOrderDTOListBean> busOrderDTOList = response.getBusOrderDTOList();
                                List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans1 = new ArrayList<>();
                                if (busOrderDTOList != null && busOrderDTOList.size() != 0) {

                                    for (int i = 0; i < busOrderDTOList.size(); i++) {
                                        // Copies each bus order field by field into the business
                                        // bean shape and marks it with car type "BUS". This lets
                                        // the arrival action treat both kinds the same way.
                                        BussinessOrderDTOListBean bussinessOrderDTOListBean = new BussinessOrderDTOListBean();
                                        bussinessOrderDTOListBean.setId(busOrderDTOList.get(i).getId());
                                        bussinessOrderDTOListBean.setMobile(busOrderDTOList.get(i).getMobile());
                                        bussinessOrderDTOListBean.setStartPointName(busOrderDTOList.get(i).getStartPointName());
                                        bussinessOrderDTOListBean.setEndPointName(busOrderDTOList.get(i).getEndPointName());
                                        bussinessOrderDTOListBean.setPlanDateTime(busOrderDTOList.get(i).getPlanDateTime());
                                        bussinessOrderDTOListBean.setPlanTimeQuantum(busOrderDTOList.get(i).getPlanTimeQuantum());
                                        bussinessOrderDTOListBean.setJourneyStatus(busOrderDTOList.get(i).getJourneyStatus());
                                        bussinessOrderDTOListBean.setOrderStatus(busOrderDTOList.get(i).getOrderStatus());
                                        bussinessOrderDTOListBean.setUserId(busOrderDTOList.get(i).getUserId());
                                        bussinessOrderDTOListBean.setCarType("BUS");
                                        bussinessOrderDTOListBean.setUserName(busOrderDTOList.get(i).getUserName());
                                        bussinessOrderDTOListBean.setTotalCount(busOrderDTOList.get(i).getTotalCount());
                                        bussinessOrderDTOListBeans1.add(bussinessOrderDTOListBean);
                                    }
                                }

                                bussinessOrderDTOListBeans.addAll(bussinessOrderDTOListBeans1);
                            }


                            // Each known status sets the label text and colour and whether the
                            // button frame shows. An unknown status leaves the previous label and
                            // frame state in place.
                            if ("NOT_SENT".equals(journeyStatus)) {
                                orderStatus.setText("未出发");
                                orderStatus.setTextColor(Color.parseColor("#FF0000"));
                                letsFrame.setVisibility(View.VISIBLE);
                                letsGo.setText("立即出发");
                                if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() != 0) {
                                    for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                                        boolean b = "HAVE_SENT_THE_SINGLE".equals(bussinessOrderDTOListBeans.get(i).getJourneyStatus());
                                        if (b) {
                                            //出发
                                        }
                                    }

                                } else if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() == 0) {
                                    letsGo.setVisibility(View.VISIBLE);
                                    letsGo.setText("立即出发");
                                }


                            } else if ("HAVE_SENT_THE_SINGLE".equals(journeyStatus)) {
                                //已派单
                                orderStatus.setText("已派单");
                                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                                letsFrame.setVisibility(View.VISIBLE);
                                letsGo.setText("立即出发");
                            } else if ("HAVA_CHECK".equals(journeyStatus)) {
                                //已核验
                                orderStatus.setText("已核验");
                                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                                letsFrame.setVisibility(View.VISIBLE);
                                letsGo.setText("立即出发");
                            } else if ("ON_THE_ROAD".equals(journeyStatus)) {
                                //行程中
                                orderStatus.setText("行程中");
                                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                                String carType1 = response.getCarType();
                                // While the journey is on the road, only BUS journeys keep the
                                // button frame visible for the arrival action.
                                if ("BUS".equals(carType1)) {
                                    letsFrame.setVisibility(View.VISIBLE);
                                } else {
                                    letsFrame.setVisibility(View.GONE);
                                }

                                letsGo.setText("到达目的地");

                            } else if ("FINISH".equals(journeyStatus)) {
                                //已完成
                                orderStatus.setText("已完成");
                                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                                letsFrame.setVisibility(View.GONE);

                            } else if ("NOT_BY_BUS".equals(journeyStatus)) {
                                //未乘车
                                orderStatus.setText("未乘车");
                                orderStatus.setTextColor(Color.parseColor("#1F72F6"));
                                letsFrame.setVisibility(View.GONE);

                            } else if ("CANCEL".equals(journeyStatus)) {
                                //已取消
                                orderStatus.setText("已取消");
                                orderStatus.setTextColor(Color.parseColor("#999999"));
                                letsFrame.setVisibility(View.GONE);

                            } else if ("SYS_CANCEL".equals(journeyStatus)) {
                                //系统已取消
                                orderStatus.setText("系统取消");
                                orderStatus.setTextColor(Color.parseColor("#FF0000"));
                                letsFrame.setVisibility(View.GONE);

                            }
                            // The travel time is shown as the server sends it, with no formatting.
                            tripOrderTime.setText(response.getTravelTime());


                            if (response.getBussinessOrderDTOList() != null && response.getBussinessOrderDTOList().size() != 0) {
                                orderDetailsNum.setText(response.getMaxPeople() + "人");
                            }
                            if (response.getBusOrderDTOList() != null && response.getBusOrderDTOList().size() != 0) {
                                orderDetailsNum.setText(response.getMaxPeople() + "人");
                            }

                            //设置人数
                            if (bussinessOrderDTOListBeans != null && bussinessOrderDTOListBeans.size() != 0) {

                                int person = 0;

                                for (int i = 0; i < bussinessOrderDTOListBeans.size(); i++) {
                                    person = person + bussinessOrderDTOListBeans.get(i).getTotalCount();
                                }
                                orderDetailsNum.setText(person + "人");
                            }

                            // The header count is set from getMaxPeople with the 人 suffix.
                            orderDetailsNum.setText(response.getMaxPeople() + "人");

                            beans1.clear();
                            beans2.clear();

                            List<BussinessOrderDTOListBean> bussinessOrderDTOList = driverDetailsBean.getBussinessOrderDTOList();
                            List<BusOrderDTOListBean> busOrderDTOList = driverDetailsBean.getBusOrderDTOList();

                            if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {

                                for (int i = 0; i < bussinessOrderDTOList.size(); i++) {

                                    // HAVA_CHECK, FINISH and ON_THE_ROAD all count as verified.
                                    // For example, statuses [HAVA_CHECK, NOT_SENT, FINISH] give a
                                    // count of 2.
                                    if ("HAVA_CHECK".equals(bussinessOrderDTOList.get(i).getJourneyStatus()) ||
                                            "FINISH".equals(bussinessOrderDTOList.get(i).getJourneyStatus()) ||
                                            "ON_THE_ROAD".equals(bussinessOrderDTOList.get(i).getJourneyStatus())
                                    ) {
                                        beans1.add(bussinessOrderDTOList.get(i));
                                    }

                                }

                                checkNum.setText("已核验" + beans1.size() + "人");

                            }

                            // This runs after the business count. If both lists are non-empty,
                            // checkNum ends up showing the bus count.
                            if (busOrderDTOList != null && busOrderDTOList.size() != 0) {

                                for (int i = 0; i < busOrderDTOList.size(); i++) {

                                    if ("HAVA_CHECK".equals(busOrderDTOList.get(i).getJourneyStatus()) ||
                                            "FINISH".equals(busOrderDTOList.get(i).getJourneyStatus()) ||
                                            "ON_THE_ROAD".equals(busOrderDTOList.get(i).getJourneyStatus())
                                    ) {


                                        beans2.add(busOrderDTOList.get(i));
                                    }

                                }
                                checkNum.setText("已核验" + beans2.size() + "人");


                            }
                            orderDetailsNum.setText(response.getMaxPeople() + "人");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }


    /**
     * Stops location updates and unregisters from EventBus, ending both the location callbacks and
     * the event handlers for this screen.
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
     * Any DetailsOrderBean posted on the bus reloads this journey on the main thread, including
     * the ones this activity posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDetailsMessage(DetailsOrderBean messageEvent) {
        onRefresh();
    }


    /**
     * Jumps to the first tab with smooth scrolling. The null check covers an event arriving before
     * initViewBinding has assigned the tab layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMoveBeanMessage(MoveBean messageEvent) {

        if (mSlidingTabLayout != null)
            mSlidingTabLayout.setCurrentTab(0, true);
    }


    /**
     * Read-modify-write on the SDK's config. It takes the current object, applies the liveness
     * list, the random flag and the quality thresholds, then hands it back with setFaceConfig.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(TicketApplication.livenessList);
        config.setLivenessRandom(TicketApplication.isLivenessRandom);
        // 设置模糊度阈值
        config.setBlurnessValue(0.5F);
        // 设置光照阈值
        config.setBrightnessValue(40.0F);
        // 设置可检测的人脸边框占预览框的最小比例阈值
        config.setCropFaceValue(400);
        // 设置人脸姿态角阈值
        config.setHeadPitchValue(10);
        // Roll and yaw use the same limit as the pitch set above.
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 设置可检测的最小人脸阈值
        config.setMinFaceSize(200);
        // 设置可检测到人脸的阈值
        config.setNotFaceValue(0.6F);
        // 设置遮挡阈值
        config.setOcclusionValue(0.5F);
        // 设置人脸检测精度阈值
        config.setCheckFaceQuality(true);
        // The number of threads the SDK uses for face decoding.
        config.setFaceDecodeNumberOfThreads(2);

        FaceSDKManager.getInstance().setFaceConfig(config);

    }
}
