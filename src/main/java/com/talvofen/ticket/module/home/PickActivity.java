/*
 * Lets the user choose a boarding or drop-off point on a Baidu map under a pin fixed at the map's
 * center, then posts the choice on EventBus and closes. With a non-empty poiName the map starts on
 * that district's outline and center. Otherwise it asks for location permission and starts on the
 * first location fix. Each start path places the pin, reverse-geocodes the start point and sets
 * isInit. After that, every finished pan or zoom reverse-geocodes the point under the pin into
 * addressTv, mName, mDetails and city, and LatLng events posted on EventBus move the map the same
 * way.
 */
package com.talvofen.ticket.module.home;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.utils.SizeUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.LocationPoint;
import com.talvofen.ticket.databinding.ActivityPickBinding;
import com.talvofen.ticket.utils.PermHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickActivity extends BaseActivity {
    private ActivityPickBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RelativeLayout mapFrame;
    private TextView addressTv;
    private TextView pickEt;
    private Button ride_btn;
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    private LocationClient mLocationClient;
    /**
     * Current selection: mLat and mLng are written when a geocode request is sent, and mName and
     * mDetails only when its result arrives, so for a moment they can describe different points.
     */
    String mName;
    String mDetails;
    double mLat;
    double mLng;
    /**
     * True until the first location fix is handled; later fixes from the repeating location client
     * return at once.
     */
    private boolean flag = true;
    private DistrictSearch mDistrictSearch;
    private MarkerOptions markerOptions;
    /**
     * Screen pixel at the middle of the map view where the pin image sits; converted back to a
     * LatLng after each map move.
     */
    Point centerPoint;
    /**
     * City from the latest successful reverse geocode; stays null until one arrives.
     */
    String city;
    /**
     * Set once a start path has placed the pin and centerPoint; until then, map-move callbacks do
     * nothing.
     */
    private boolean isInit = false;
    /**
     * Fields from type to poiName are filled from intent extras by the generated injector, before
     * any of the init methods here read them.
     */
    String type;
    String name;
    double latitude;
    double longitude;
    String circuit;
    String click;
    String poiName;
    /**
     * Set once a selection coordinate exists; with mName it gates the confirm button.
     */
    private boolean init = false;

    @Override
    protected void initViewBinding() {
        // The other init methods use the views cached here, so this must run before them.
        binding = ActivityPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mapFrame = binding.mapFrame;
        mMapView = binding.bMapView;
        addressTv = binding.addressTv;
        pickEt = binding.pickEt;
        ride_btn = binding.rideBtn;
        ride_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: init can be true while the address result is still
                // pending and mName is empty.
                if (init&&!TextUtils.isEmpty(mName)) {
                    LocationPoint locationPoint = new LocationPoint();
                    locationPoint.setmLat(mLat);
                    locationPoint.setmLng(mLng);
                    locationPoint.setmName(mName);
                    locationPoint.setmDetails(mDetails);
                    locationPoint.setType(type);
                    locationPoint.setClick(click);
                    // Type "3" is the case the toolbar labels as boarding, so the route goes into
                    // the start slot; every other type fills the end slot.
                    if (type.equals("3")) {
                        locationPoint.setCircuitStart(circuit);
                    } else {
                        locationPoint.setCircuitEnd(circuit);
                    }
                    // Delivers the pick to any subscriber on the default bus; this screen then
                    // closes with its own exit method.
                    EventBus.getDefault().post(locationPoint);
                    finishOwn();
                }else {
                    ToastUtils.showLong("地图正在加载中...请稍后再试");
                }
            }
        });
        binding.pickSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current center and city are sent as strings so the search screen can look
                // near the pin. City may still be null here if no geocode result has arrived.
                ARouter.getInstance()
                        .build("/ticket/SearchActivity")
                        .withString("city", city)
                        .withString("lat", String.valueOf(mLat))
                        .withString("lng", String.valueOf(mLng))
                        .withString("name", name)
                        .withString("type", type)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });
    }

    @Override
    protected void initToolbar() {
        // Needs type to be injected and the views bound, since it picks the boarding or drop-off
        // texts from type.
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        if ("3".equals(type)) {
            pickEt.setText("试试搜索您的上车点");
            toolbarText.setText("您在哪里上车");
            ride_btn.setText("我已选择好上车点");
        } else {
            pickEt.setText("试试搜索您的下车点");
            toolbarText.setText("您在哪里下车");
            ride_btn.setText("我已选择好下车点");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered for LatLng events; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Only the finish callback acts, so one geocode is issued per completed gesture or
        // animation, not per frame.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus mapStatus) {}
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {}
            public void onMapStatusChange(MapStatus mapStatus) {}
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (mBaiduMap == null || mBaiduMap.getProjection() == null) {
                    return;
                }
                // Before isInit, centerPoint is still null and there is no pin to read from.
                if (isInit) {
                    // Reverse-geocode the point under the fixed center pin
                    LatLng latLng = mBaiduMap.getProjection().fromScreenLocation(centerPoint);
                    GeoCoder geoCoder = GeoCoder.newInstance();
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            geoCoder.destroy();
                            // mLat and mLng are overwritten by each later move, so a result for an
                            // older position fails this check and is dropped. For example, a pan
                            // to A and then B before A's result returns leaves mLat at B, and A's
                            // result is ignored.
                            if (latLng.latitude != mLat || latLng.longitude != mLng) {
                                return;
                            }
                            if (reverseGeoCodeResult != null
                                    && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                                // Prefers the short semantic description over the full address for
                                // the displayed name; mDetails always keeps the full address.
                                String name = reverseGeoCodeResult.getSematicDescription();
                                if (!TextUtils.isEmpty(name)) {
                                    name = reverseGeoCodeResult.getSematicDescription();
                                } else {
                                    name = reverseGeoCodeResult.getAddress();
                                }
                                city = reverseGeoCodeResult.getAddressDetail().city;
                                addressTv.setText(name);
                                mName = name;
                                mDetails = reverseGeoCodeResult.getAddress();
                            }
                        }
                    });
                    ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(latLng).newVersion(1);
                    if (option != null) geoCoder.reverseGeoCode(option);
                    // Recorded right after sending, so the staleness check in the callback
                    // compares against the newest request.
                    mLat = latLng.latitude;
                    mLng = latLng.longitude;
                    init = true;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Created before either start path so both district search and destruction in onDestroy
        // can use it.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(listener);
        // An empty poiName means the start point comes from the device location; otherwise the
        // named district is searched.
        if (TextUtils.isEmpty(poiName)) {
            initRxPermissions();
        } else {
            initMap();
        }
    }

    private void initRxPermissions() {
        PermHelper permHelper = new PermHelper();
        permHelper.check((granted, realPermission) -> {
            // Starts locating only when the check reports this exact permission granted; any other
            // answer closes the screen after a toast.
            if (granted && TextUtils.equals(realPermission, "android.permission.ACCESS_COARSE_LOCATION")) {
                startLocation();
            } else {
                ToastUtils.showLong("您已禁用定位权限，请到设置打开后再使用");
                finishOwn();
            }
        }, this, "android.permission.ACCESS_COARSE_LOCATION");
    }

    private void initMap() {
        DistrictSearchOption option = new DistrictSearchOption();
        // The search is scoped to a fixed region name, except that one district name is searched
        // under a specific city instead.
        option.cityName("新疆维吾尔自治区");
        if (poiName.equals("新市区")) {
            option.cityName("乌鲁木齐市");
        }
        option.districtName(poiName);
        mDistrictSearch.searchDistrict(option);
    }

    // Outlines the searched district and centers the map on it
    OnGetDistricSearchResultListener listener = new OnGetDistricSearchResultListener() {
        public void onGetDistrictResult(DistrictResult districtResult) {
            if (districtResult != null) {
                LatLng center = districtResult.getCenterPt();
                // The returned city name is read but not stored.
                districtResult.getCityName();
                List<List<LatLng>> polyLines = districtResult.getPolylines();
                // With no outline the method returns before placing the pin or setting isInit, so
                // map moves never trigger geocoding.
                if (polyLines == null) {
                    return;
                }
                for (int i = 0; i < polyLines.size(); i++) {
                    // Each outline ring is drawn as a 5 px dotted line in ARGB 0xAAFF0000, red at
                    // about two-thirds opacity.
                    PolylineOptions polylineOptions = new PolylineOptions().width(5)
                            .color(0xAAFF0000).dottedLine(true).points(polyLines.get(i));
                    mBaiduMap.addOverlay(polylineOptions);
                }
                // Puts the my-location dot at the district center, then animates there at zoom 18.
                MyLocationData locData = (new MyLocationData.Builder()).latitude(center.latitude)
                        .longitude(center.longitude).build();
                mBaiduMap.setMyLocationData(locData);
                LatLng ll = new LatLng(center.latitude, center.longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // Measured from the current view size; for a 1080×1920 map view the pin point is
                // (540, 960).
                centerPoint = new Point(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
                // The 16 dp × 36 dp pin is anchored in absolute screen coordinates at centerPoint,
                // so it stays still while the map pans beneath it.
                MapViewLayoutParams paramCenter = new MapViewLayoutParams.Builder()
                        .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                        .height(SizeUtils.dp2px(36)).width(SizeUtils.dp2px(16))
                        .point(centerPoint).build();
                ImageView imageView = new ImageView(PickActivity.this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setImageResource(R.drawable.location);
                mMapView.addView(imageView, paramCenter);
                mMapView.refreshDrawableState();
                LatLng latLng = new LatLng(center.latitude, center.longitude);
                GeoCoder geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    }

                    // Unlike the pin callback, this one has no staleness check, so a late result
                    // can still overwrite the name after the user has already moved the map.
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        geoCoder.destroy();
                        if (reverseGeoCodeResult != null
                                && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                            String name = reverseGeoCodeResult.getSematicDescription();
                            if (!TextUtils.isEmpty(name)) {
                                name = reverseGeoCodeResult.getSematicDescription();
                            } else {
                                name = reverseGeoCodeResult.getAddress();
                            }
                            city = reverseGeoCodeResult.getAddressDetail().city;
                            addressTv.setText(name);
                            mName = name;
                            mDetails = reverseGeoCodeResult.getAddress();
                        }
                    }
                });
                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(latLng)
                        .newVersion(1);
                if (option != null) geoCoder.reverseGeoCode(option);
                mLat = latLng.latitude;
                mLng = latLng.longitude;
                // Both flags are set at once: the confirm button opens up, and later map moves
                // start reverse-geocoding the pin point.
                init = true;
                isInit = true;
            }
        }
    };

    private void startLocation() {
        if (mLocationClient == null) {
            try {
                // Created only once; if construction throws, the client stays null and no location
                // updates start.
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                // Requests coordinates in bd09ll, the coordinate system the map's LatLng values
                // use.
                option.setCoorType("bd09ll");
                // Asks for a fix every 5000 ms; the flag field makes only the first one count.
                option.setScanSpan(5000);
                mLocationClient.setLocOption(option);
                MyLocationListener myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLocationClient != null) mLocationClient.start();
    }

    /**
     * Handles location fixes from the client started in startLocation.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null mMapView means onDestroy has already run, so fixes arriving after teardown
            // are ignored.
            if (bdLocation == null || mMapView == null) {
                return;
            }
            if (!flag) {
                return;
            }
            // Only when no district was requested does the fix move the map, to the device
            // position at zoom 18.
            if (TextUtils.isEmpty(poiName)) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
            // The pin is added here, once, because flag blocks any further fixes.
            centerPoint = new Point(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
            MapViewLayoutParams paramCenter = new MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                    .height(SizeUtils.dp2px(36)).width(SizeUtils.dp2px(16))
                    .point(centerPoint).build();
            ImageView imageView = new ImageView(PickActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(R.drawable.location);
            mMapView.addView(imageView, paramCenter);
            mMapView.refreshDrawableState();
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    geoCoder.destroy();
                    if (reverseGeoCodeResult != null
                            && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        String name = reverseGeoCodeResult.getSematicDescription();
                        // Falls back to the full address when the description is empty.
                        if (TextUtils.isEmpty(name)) {
                            name = reverseGeoCodeResult.getAddress();
                        }
                        city = reverseGeoCodeResult.getAddressDetail().city;
                        addressTv.setText(name);
                        mName = name;
                        mDetails = reverseGeoCodeResult.getAddress();
                        // Here init waits for a successful address, unlike the other paths that
                        // set it when the request is sent.
                        init = true;
                    }
                }
            });
            ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            // With a district name set, the geocoder is released unused, because the district path
            // supplies the address.
            if (option != null && geoCoder != null && TextUtils.isEmpty(poiName)) {
                geoCoder.reverseGeoCode(option);
            } else {
                geoCoder.destroy();
            }
            mLat = bdLocation.getLatitude();
            mLng = bdLocation.getLongitude();
            flag = false;
            // Setting isInit here lets the animation just started, and all later moves,
            // reverse-geocode the pin point.
            isInit = true;
        }
    }

    @Override
    protected void onResume() {
        // Forwards activity lifecycle to the map view, which needs resume and pause calls to
        // manage rendering.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, releases the district search, turns off the my-location layer
        // and destroys the map. mMapView is then nulled so late location fixes return early.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Accepts any LatLng posted on the default bus and moves the selection there on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLocationMessage(LatLng ll) {
        // Ignored before initViews has created the map.
        if (mBaiduMap != null) {
            MyLocationData locData = (new MyLocationData.Builder()).latitude(ll.latitude)
                    .longitude(ll.longitude).build();
            mBaiduMap.setMyLocationData(locData);
            ll = new LatLng(ll.latitude, ll.longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            // If isInit is already set, this animation also ends in onMapStatusChangeFinish, which
            // geocodes the pin point again and replaces mLat and mLng with it.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    geoCoder.destroy();
                    if (reverseGeoCodeResult != null
                            && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        String name = reverseGeoCodeResult.getSematicDescription();
                        // Falls back to the full address when the description is empty.
                        if (TextUtils.isEmpty(name)) {
                            name = reverseGeoCodeResult.getAddress();
                        }
                        city = reverseGeoCodeResult.getAddressDetail().city;
                        addressTv.setText(name);
                        mName = name;
                        mDetails = reverseGeoCodeResult.getAddress();
                    }
                }
            });
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(ll)
                    .newVersion(1);

            if (reverseGeoCodeOption != null && geoCoder != null) {
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
            }
            // Stored before the result arrives; the callback above does not compare against these
            // values.
            mLat = ll.latitude;
            mLng = ll.longitude;
            init = true;
        }
    }

}
