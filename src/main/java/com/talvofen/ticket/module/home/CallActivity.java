/*
 * Builds and sends a report to the police endpoint. It looks up the user's current trip to fill a
 * trip card, tracks the device location and reverse-geocodes it into a place name and address,
 * then sends all of this when the call button is tapped. Three sources of state feed one report.
 * The trip lookup in initViews sets carType, journeyId and orderId, MyLocationListener sets the
 * coordinates and place names, and the intent extras supply type, myType and userType. A true
 * reply opens the phone dialer and closes the screen.
 */
package com.talvofen.ticket.module.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CarTypeBean;
import com.talvofen.ticket.bean.NowJourney;
import com.talvofen.ticket.bean.PoliceBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityCallBinding;
import com.talvofen.ticket.utils.PermHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CallActivity extends BaseActivity {

    private ActivityCallBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView callLocation;
    private LinearLayout callFrame;

    private TextView callLine, callNumber, callColor, callModel, callName;
    /**
     * Filled by whichever trip lookup in initViews finds a trip. They stay null until then and are
     * sent in the report as they are.
     */
    private String journeyId, orderId, carType;
    /**
     * Overwritten by every location fix. Because doubles default to zero, they are 0.0 until the
     * first fix arrives.
     */
    private double policePointLatitude;
    private double policePointLongitude;
    /**
     * Name of the first POI from the latest successful reverse geocode. It is kept from an earlier
     * result when a result has no POIs.
     */
    private String policePointName;
    /**
     * Full address from the latest successful reverse geocode.
     */
    private String policePointNameDetail;
    private Service api;
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * Filled from intent extras by the injector. myType chooses the lookup path, type is the car
     * type for the general lookup, and userType goes into the report.
     */
    String type;
    String myType;
    String userType;

    /**
     * Set only when the general lookup matches a business trip.
     */
    private NowJourney.BussinessOrderDTOListBean bussinessOrderListBean;

    @Override
    protected void initViewBinding() {
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        toolbarText = binding.toolbarText;
        callLocation = binding.callLocation;
        callFrame = binding.callFrame;

        callLine = binding.callLine;
        callNumber = binding.callNumber;
        callColor = binding.callColor;
        callModel = binding.callModel;
        callName = binding.callName;

        binding.call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Takes the fields as they are at tap time and does not wait for the trip lookup
                // or a location fix. A tap before both arrive sends nulls and 0.0 coordinates.
                PoliceBean policeBean = new PoliceBean();
                policeBean.setCarType(carType);
                policeBean.setJourneyId(journeyId);
                policeBean.setOrderId(orderId);
                policeBean.setPolicePointLatitude(policePointLatitude);
                policeBean.setPolicePointLongitude(policePointLongitude);
                policeBean.setPolicePointName(policePointName);
                policeBean.setPolicePointNameDetail(policePointNameDetail);
                policeBean.setUserType(userType);

                api.police(policeBean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {

                            @Override
                            public void onSuccess(Boolean data) {
                                // Only a true reply acts. ACTION_DIAL opens the dialer with the
                                // number filled in but does not place the call, and the screen
                                // then closes. false leaves the screen open.
                                if (data) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data1 = Uri.parse("tel:" + "110");
                                    intent.setData(data1);
                                    startActivity(intent);
                                    ToastUtils.showShort("一键报警成功");
                                    finishOwn();
                                }
                            }
                        });

            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("一键报警");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both lookups below and the report button use api, so it is created first.
        api = RetrofitHelper.createApi(Service.class);

        // myType "1" takes a two-step path: the business trip first, then the bus trip only if the
        // business reply is null. Any other value, including null, uses the general lookup keyed
        // by type.
        if ("1".equals(myType)) {
            api.getBsNowJourney()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<NowJourney.BussinessOrderDTOListBean>() {
                        @Override
                        public void onSuccess(NowJourney.BussinessOrderDTOListBean data) {
                            // A non-null business trip fills the card and tags the report
                            // BUSINESS_CAR. Its ids become strings, so an id of 42 is sent as
                            // "42".
                            if (data != null) {
                                callFrame.setVisibility(View.VISIBLE);
                                callLine.setText(data.getCircuitName());
                                callNumber.setText(data.getBusNumber());
                                callColor.setText(data.getColor());
                                callModel.setText(data.getCarTypeStr());
                                callName.setText(data.getDriverName());
                                carType = "BUSINESS_CAR";
                                journeyId = String.valueOf(data.getJouerneyId());
                                orderId = String.valueOf(data.getId());
                            } else {
                                // The fallback is nested, so it only runs after the business reply
                                // came back null. It is also bound to the lifecycle.
                                api.getBusNowJourney()
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<NowJourney.BusOrderDTOListBean>() {

                                            @Override
                                            public void onSuccess(NowJourney.BusOrderDTOListBean data) {
                                                if (data != null) {
                                                    callFrame.setVisibility(View.VISIBLE);
                                                    callLine.setText(data.getCircuitName());
                                                    callNumber.setText(data.getBusNumber());
                                                    callColor.setText(data.getColor());
                                                    callModel.setText(data.getCarTypeStr());
                                                    callName.setText(data.getDriverName());
                                                    carType = "BUS";
                                                    journeyId = String.valueOf(data.getJouerneyId());
                                                    orderId = String.valueOf(data.getId());
                                                } else {
                                                    // When neither kind of trip exists, the card is
                                                    // hidden and carType, journeyId and orderId stay
                                                    // null.
                                                    callFrame.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                            }
                        }
                    });
        } else {
            CarTypeBean typeBean = new CarTypeBean();
            typeBean.setCarType(type);
            api.getNowJourney(typeBean)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<NowJourney>() {

                        @Override
                        public void onSuccess(NowJourney data) {
                            // A null reply changes nothing on screen.
                            if (data != null) {
                                List<NowJourney.BussinessOrderDTOListBean> bussinessOrderDTOList = data.getBussinessOrderDTOList();
                                // Business trips take priority. The bus list is examined only when
                                // the business list is null or empty.
                                if (bussinessOrderDTOList == null || bussinessOrderDTOList.size() == 0) {//直属行程为空，去找班车行程
                                    List<NowJourney.BusOrderDTOListBean> busOrderDTOList = data.getBusOrderDTOList();
                                    if (busOrderDTOList == null || busOrderDTOList.size() == 0) {
                                        callFrame.setVisibility(View.GONE);
                                    } else {
                                        // Takes the first bus trip whose status is ON_THE_ROAD and
                                        // stops there. For statuses [X, ON_THE_ROAD, ON_THE_ROAD],
                                        // index 1 is used. If none matches, the card keeps its
                                        // current visibility.
                                        for (int i = 0; i < busOrderDTOList.size(); i++) {
                                            if ("ON_THE_ROAD".equals(busOrderDTOList.get(i).getJourneyStatus())) {
                                                callFrame.setVisibility(View.VISIBLE);
                                                NowJourney.BusOrderDTOListBean busOrderDTOListBean = busOrderDTOList.get(i);
                                                callLine.setText(busOrderDTOListBean.getCircuitName());
                                                callNumber.setText(busOrderDTOListBean.getBusNumber());
                                                callColor.setText(busOrderDTOListBean.getColor());
                                                callModel.setText(busOrderDTOListBean.getCarTypeStr());
                                                callName.setText(busOrderDTOListBean.getDriverName());
                                                carType = "BUS";
                                                journeyId = String.valueOf(busOrderDTOListBean.getJouerneyId());
                                                orderId = String.valueOf(busOrderDTOListBean.getId());

                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // A business trip matches on ON_THE_ROAD or RECEVIEING, and
                                    // the first match wins. A non-empty list with no match leaves
                                    // the card as it was and never falls back to the bus list.
                                    for (int i = 0; i < bussinessOrderDTOList.size(); i++) {
                                        if ("ON_THE_ROAD".equals(bussinessOrderDTOList.get(i).getJourneyStatus()) || "RECEVIEING".equals(bussinessOrderDTOList.get(i).getJourneyStatus())) {
                                            //显示行程
                                            callFrame.setVisibility(View.VISIBLE);
                                            bussinessOrderListBean = bussinessOrderDTOList.get(i);

                                            callLine.setText(bussinessOrderListBean.getCircuitName());
                                            callNumber.setText(bussinessOrderListBean.getBusNumber());
                                            callColor.setText(bussinessOrderListBean.getColor());
                                            callModel.setText(bussinessOrderListBean.getCarTypeStr());
                                            callName.setText(bussinessOrderListBean.getDriverName());
                                            carType = "BUSINESS_CAR";
                                            journeyId = String.valueOf(bussinessOrderDTOList.get(i).getJouerneyId());
                                            orderId = String.valueOf(bussinessOrderDTOList.get(i).getId());

                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        PermHelper permHelper = new PermHelper();
        // Each permission report is checked on its own. Location starts only from a granted
        // ACCESS_FINE_LOCATION report, so a coarse-only grant never starts it.
        permHelper.check((hasPermission, permisson) -> {
            if (hasPermission) {
                //有权限
                if (TextUtils.equals(permisson, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startLocation();
                }
            }
        }, this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The client is built once and reused, so later calls only start it again. If the
        // constructor throws, the client stays null and the start step below is skipped.
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(this);
                //声明LocationClient类实例并配置定位参数
                LocationClientOption locationOption = new LocationClientOption();
                myLocationListener = new MyLocationListener();
                //注册监听函数
                mLocationClient.registerLocationListener(myLocationListener);
                // With a 5000 ms scan span, fixes keep arriving about every five seconds until
                // onDestroy stops the client. Each fix repeats the geocoding below.
                locationOption.setOpenGps(true);
                //设置定位结果的坐标系：bd09ll(百度经纬度坐标)
                locationOption.setCoorType("bd09ll");
                //设置发起定位请求的间隔，单位ms
                locationOption.setScanSpan(5000);
                mLocationClient.setLocOption(locationOption);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //开启定位
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs only when startLocation built a client. The listener is removed and the client
        // stopped before super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so it can write the activity's coordinate and place fields and update
     * callLocation.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, and the previous coordinates are kept.
            if (location == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();

            // The coordinates are stored before geocoding. A report sent in between can carry the
            // new position with the place names of an older fix.
            policePointLatitude = location.getLatitude();
            policePointLongitude = location.getLongitude();

            // 创建地理编码对象
            GeoCoder mCoder = GeoCoder.newInstance();

            // 创建地理编码监听
            OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

                // 反地理编码查询结果回调函数
                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // Each fix creates its own GeoCoder, and its result callback destroys it
                    // first. Each instance therefore serves one reverse geocode.
                    mCoder.destroy();
                    // A null or failed result leaves the place fields and the label unchanged.
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        //获取坐标地址
                        List<PoiInfo> poiList = result.getPoiList();
                        if (poiList != null && poiList.size() != 0) {
                            // The first POI becomes the place name, shown in callLocation and sent
                            // as policePointName.
                            String premiseName = result.getPoiList().get(0).name;
                            callLocation.setText(premiseName);
                            policePointName = premiseName;
                        }

                        // The address is stored even when the result has no POIs.
                        String address = result.getAddress();
                        policePointNameDetail = address;
                    }
                }

                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }
            };
            // 设置地理编码检索监听者
            mCoder.setOnGetGeoCodeResultListener(listener);

            // Reverse-geocodes the coordinates just stored. With fixes every few seconds,
            // whichever result arrives last sets the place fields.
            ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude()));
            if (option != null) {
                // 发起反地理编码请求(经纬度->地址信息)
                mCoder.reverseGeoCode(option);
            }

        }
    }

}
