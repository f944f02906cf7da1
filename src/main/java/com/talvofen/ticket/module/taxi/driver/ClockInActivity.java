/*
 * Shows a driver's clock-in screen for a taxi order: a Baidu map with the driver's car icon, a
 * target marker, and a circle of the allowed radius around the pickup or drop-off point. Location
 * fixes from a LocationClient drive the screen. Each fix moves the car, recenters the circle,
 * checks whether the driver is within radius of the target, and refreshes the top tip and the
 * bottom buttons. The clock-in button posts arriveStart or arriveEnd depending on the order status
 * in clockInParam. A success freezes the tip and disables the button, while an orientation sensor
 * turns the car icon and a picked start location moves the target.
 */
package com.talvofen.ticket.module.taxi.driver;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ArriveEndParam;
import com.talvofen.ticket.bean.ArriveStartBean;
import com.talvofen.ticket.bean.ClockInParam;
import com.talvofen.ticket.bean.SetEnd;
import com.talvofen.ticket.bean.ShowFindingTab;
import com.talvofen.ticket.bean.ShowSendingPage;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityClockInBinding;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ClockInActivity extends BaseActivity {
    private ActivityClockInBinding binding;

    private MapView mMapView;
    private BaiduMap baiduMap;
    private LocationClient mLocationClient;
    /**
     * True until the first fix arrives; that fix zooms to the driver and places the target marker,
     * so neither step repeats on later fixes.
     */
    private boolean isFirst = true;
    private Marker targetMarker;
    /**
     * mCurLatLng stays null until the first location fix; target is built from clockInParam and
     * replaced when a new start is picked.
     */
    private LatLng mCurLatLng, target;
    /**
     * Radius in metres taken from clockInParam, used both for the drawn circle and for the
     * containment test in canClockIn.
     */
    private int radius;
    private Circle mCircle;
    private SensorManager mSensorManager;
    private float mCurrentDirection;
    /**
     * Previous orientation reading, compared with each new one to filter small jitter.
     */
    private double lastX;
    private SensorEventListener mSensorListener;
    /**
     * Package-private so the generated injector can assign it; initViews dereferences it without a
     * null check, so it must be filled before initViews runs.
     */
    @Autowired
    ClockInParam clockInParam;
    private boolean enableAdjustStart = true;
    /**
     * Cleared after a successful clock-in, so later fixes keep the button disabled even while the
     * driver is in range.
     */
    private boolean btnClockInEnable = true;
    private String clockInText;
    /**
     * Cleared after a successful clock-in, so later fixes stop overwriting the success tip.
     */
    private boolean updateTip = true;
    /**
     * Counts fixes to throttle reframing. Starting at 16, the fifth out-of-range fix raises it to
     * 21 and reframes. After the reset to 0, 21 more fixes are needed, roughly 105 s at the 5000
     * ms scan span.
     */
    private long count = 16;

    @Override
    protected void initViewBinding() {
        binding = ActivityClockInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMapView = binding.mapView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        radius = clockInParam.getRadius();
        baiduMap = binding.mapView.getMap();
        binding.mapView.showScaleControl(false);
        binding.mapView.showZoomControls(false);
        baiduMap.setMyLocationEnabled(true);
        // Coordinates come straight from the param; onActivityResult replaces this after a new
        // start is picked.
        target = new LatLng(clockInParam.getTargetLatitude(), clockInParam.getTargetLongitude());
        enableAdjustStart = !clockInParam.isAdjustedStart(); // isAdjustedStart true  enableAdjustStart false  already set start
        // Runs on every fix: place the car, recenter the circle, store the fix, do the first-fix
        // zoom and marker, then refresh tip and buttons. mCurLatLng must be set before updateTip
        // and updateBottomBtn, since both reach it through canClockIn.
        listenMyLocation(bdLocation -> {
            setMyLocation(bdLocation);
            LatLng location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            addCircle(target);
            mCurLatLng = location;
            if (isFirst) {
                isFirst = false;
                animateTo(location);
                addMark(target);
            }
            updateTip();
            updateBottomBtn();

            // Wrapping at 1000 keeps count bounded while the driver stays in range for a long
            // time.
            count += 1;
            if (count > 1000) {
                count = 0;
            }
            // Reframes only while out of range; if count already passed 20 while the driver was in
            // range, the first out-of-range fix reframes at once.
            if ((!canClockIn()) && count > 20) {
                count = 0;
                showStartEnd();
            }

        });
        initTaxiCarIcon();
        addCarIconDirectionAbility();

        binding.btnAdjustStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 202 is matched in onActivityResult to apply the picked start
                // location.
                PageUtil.startPickTaxiLoc(ClockInActivity.this, 202,
                        "设置乘客出发地", "请输入乘客上车位置", R.drawable.ic_loc_green, 1, clockInParam.getOrderId());
            }
        });
        binding.btnClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finding status reports arrival at the pickup and sending status arrival at the
                // destination; with neither, the click does nothing. Both send the address and
                // coordinates currently held in clockInParam, which a picked start may have
                // replaced.
                if (clockInParam.isFindingStatus()) {
                    ArriveStartBean arriveStartBean = new ArriveStartBean(clockInParam.getAddress(), clockInParam.getTargetLatitude(),
                            clockInParam.getTargetLongitude(), clockInParam.getOrderId());
                    arriveStart(arriveStartBean);
                } else if (clockInParam.isSendinStatus()) {
                    ArriveEndParam arriveEndParam = new ArriveEndParam(clockInParam.getOrderId(), clockInParam.getAddress(), clockInParam.getTargetLatitude(),
                            clockInParam.getTargetLongitude()
                    );
                    arriveEnd(arriveEndParam);
                }
            }
        });

        binding.title.tvTitle.setText("打卡");
        binding.title.ivBack.setOnClickListener(view -> {
            finishOwn();
        });

        // The text is chosen once from the status at creation; updateBottomBtn reapplies it on
        // every fix.
        if (clockInParam.isFindingStatus()) clockInText = "已接到乘客，签到打卡";
        else clockInText = "乘客已送达，签到打卡";
    }

    /**
     * Fits the map so both driver and target are visible; skipped until a fix and a target exist.
     */
    private void showStartEnd() {
        if (target != null && mCurLatLng != null) {
            LatLngBounds.Builder builder =new  LatLngBounds.Builder();
            builder.include(mCurLatLng);
            builder.include(target);
            LatLngBounds bounds = builder.build();

            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLngBounds(bounds);
            baiduMap.setMapStatus(u);
        }
    }

    /**
     * Picks the tip from order type, status and range. The shake and non-shake branches differ
     * only in the finding, in-range case, where a shake order whose end is already adjusted gets
     * the start-trip text. Out-of-range texts embed getScope().
     */
    private void updateTip() {
        if (!updateTip) return;
        String string = "已进入打卡范围，可以签到打卡完成接驾任务";
        if (clockInParam.isShakeOrder()) {
            if (clockInParam.isFindingStatus()) {
                if (canClockIn()) {
                    setCanClockTip(clockInParam.isAdjustedEnd() ? "已进入打卡范围，可以启程送乘客去目的地了" : string);
                } else setCanNotClockTip("未进入打卡范围，请及时到达出发地" + getScope() + "范围内完成签到打卡");
            } else if (clockInParam.isSendinStatus()) {
                if (canClockIn()) {
                    setCanClockTip("已进入打卡范围，可以签到打卡完成送客任务");
                } else setCanNotClockTip("未进入打卡范围，请及时到达目的地" + getScope() + "范围内完成签到打卡");
            }
        } else {
            if (clockInParam.isFindingStatus()) {
                if (canClockIn()) {
                    setCanClockTip(string);
                } else setCanNotClockTip("未进入打卡范围，请及时到达出发地" + getScope() + "范围内完成签到打卡");
            } else if (clockInParam.isSendinStatus()) {
                if (canClockIn()) {
                    setCanClockTip("已进入打卡范围，可以签到打卡完成送客任务");
                } else setCanNotClockTip("未进入打卡范围，请及时到达目的地" + getScope() + "范围内完成签到打卡");
            }
        }
    }

    /**
     * Formats the scope from UserUtil rather than the clockInParam radius: 500 gives "500m", 1500
     * gives "1.5km", and 1000 gives "1.0km" because the double division keeps the decimal.
     */
    private String getScope() {
        if (UserUtil.getTaxiPunchCardScope() < 1000) {
            return UserUtil.getTaxiPunchCardScope() + "m";
        } else {
            return UserUtil.getTaxiPunchCardScope() / 1000d + "km";
        }
    }

    /**
     * True when myLocation lies within radius metres of circleLocation; as a distance test,
     * swapping the two points gives the same answer.
     */
    private boolean isContain(LatLng circleLocation, int radius, LatLng myLocation) {
        return SpatialRelationUtil.isCircleContainsPoint(circleLocation, radius, myLocation);
    }

    /**
     * Called once, on the first fix; the marker is kept so a picked start can move it. The icon is
     * green while finding and the sending icon otherwise.
     */
    private void addMark(LatLng target) {
        if (baiduMap == null) return;
        BitmapDescriptor targetBmp = BitmapDescriptorFactory
                .fromResource(clockInParam.isFindingStatus() ? R.drawable.ic_loc_green : R.drawable.ic_loc_sending);
        MarkerOptions option = new MarkerOptions()
                .position(target)
                .icon(targetBmp);
        targetMarker = (Marker)  baiduMap.addOverlay(option);
    }

    /**
     * Creates the circle on the first call and afterwards only moves its centre, so the radius and
     * colours chosen at creation stay for the activity's life. The fill comes from resources, and
     * the border is an opaque literal of the same hue.
     */
    private void addCircle(LatLng location) {
        if (mCircle != null) {
            mCircle.setCenter(location);
        } else {
            int bgColor;
            int borderColor;
            if (clockInParam.isFindingStatus()) {
                bgColor = getResources().getColor(R.color.color_55B81A);
                borderColor = 0xFF55B81A;
            } else {
                bgColor = getResources().getColor(R.color.color_2172F5);
                borderColor = 0xFF2172F5;
            }
            CircleOptions circleOption = new CircleOptions();
            circleOption.fillColor(bgColor);
            circleOption.stroke(new Stroke(3, borderColor));
            circleOption.center(location);
            circleOption.zIndex(1);
            circleOption.radius(radius);
            mCircle = (Circle) baiduMap.addOverlay(circleOption);
        }
    }

    private void addCarIconDirectionAbility() {
        // 实现车头跟着手机朝向变化
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // 防止地图为空时，传感器就在回掉导致空指针
                if (baiduMap == null || mCurLatLng == null) return;
                // For an orientation event DATA_X is the azimuth in degrees.
                double x = sensorEvent.values[SensorManager.DATA_X];
                // The comparison is with the previous reading, not the last applied one, because
                // lastX updates on every event. For example, 10.0 to 10.8 is ignored, and a
                // following 11.5 is ignored too.
                if (Math.abs(x - lastX) > 1.0) {
                    // 该浮动小于1.0就忽略
                    mCurrentDirection = (float) x;
                    // Keeps the last fix's coordinates and replaces only the direction.
                    MyLocationData locData = new MyLocationData.Builder().
                            direction(mCurrentDirection).
                            latitude(mCurLatLng.latitude).
                            longitude(mCurLatLng.longitude).build();
                    baiduMap.setMyLocationData(locData);
                }
                lastX = x;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };
        // onDestroy unregisters this listener.
        mSensorManager.registerListener(mSensorListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    private void initTaxiCarIcon() {
        // 修改自身图标,地图显示车辆图标
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_taxi);
        // NORMAL mode keeps the camera still as the driver moves; the true flag enables direction,
        // so the icon can rotate with the sensor data.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
        baiduMap.setMyLocationConfiguration(config);
    }

    @Override
    protected void initData() {
        // Must run before any clock-in click, because arriveStart and arriveEnd call api.
        api = RetrofitHelper.createApi(Service.class);
    }

    private Service api;

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    private void setMyLocation(BDLocation bdLocation) {
        if (baiduMap == null) return;
        // Uses the fix's own direction; the sensor listener later overwrites it with the compass
        // heading.
        MyLocationData locData = new MyLocationData.Builder().
                accuracy(bdLocation.getRadius()).
                direction(bdLocation.getDirection()).
                latitude(bdLocation.getLatitude()).
                longitude(bdLocation.getLongitude()).build();
        baiduMap.setMyLocationData(locData);
    }

    /**
     * Creates the client once, then registers a listener and starts it. If construction throws,
     * the client stays null and no fixes, tips or button updates ever happen. bd09ll requests
     * Baidu coordinates to match the map, and 5000 asks for a fix about every five seconds.
     */
    private void listenMyLocation(DataCallBack<BDLocation> callBack) {
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(getApplication());
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                option.setScanSpan(5000);
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                mLocationClient.setLocOption(option);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLocationClient != null) {
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {

                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // Drops empty fixes and fixes that arrive without a map, so the callback never
                    // receives a null BDLocation.
                    if (bdLocation == null || mMapView == null || baiduMap == null) {
                        return;
                    }
                    if (callBack == null) return;
                    callBack.onData(bdLocation);
                }
            });
            mLocationClient.start();
        }
    }

    private void animateTo(LatLng location) {
        if (baiduMap == null || location == null) return;
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 17 gives a street-level view centred on the driver.
        builder.target(location).zoom(17);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void setCanClockTip(String tip) {
        binding.llTopTip.setBackground(getResources().getDrawable(R.drawable.bg_can_clock_in));
        binding.tvTipText.setTextColor(getResources().getColor(R.color.color_font_blue));
        binding.tvTipText.setText(tip);
        binding.ivTipIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_loc_blue));
    }

    private void setCanNotClockTip(String tip) {
        binding.llTopTip.setBackground(getResources().getDrawable(R.drawable.bg_cannot_clock_in));
        binding.tvTipText.setTextColor(getResources().getColor(R.color.color_font_red));
        binding.tvTipText.setText(tip);
        binding.ivTipIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_loc_red));
    }

    /**
     * Adjust-start is shown only for shake orders not in sending status, and stays enabled until a
     * start has been adjusted. Clock-in is enabled only when the driver is in range and no
     * clock-in has succeeded yet.
     */
    private void updateBottomBtn() {
        if (clockInParam == null) return;
        if (clockInParam.isShakeOrder()) {
            binding.btnAdjustStart.setVisibility(View.VISIBLE);
            // hide btnAdjustStart when sending status
            if (clockInParam.isSendinStatus()) binding.btnAdjustStart.setVisibility(View.GONE);
        } else binding.btnAdjustStart.setVisibility(View.GONE);
        binding.btnAdjustStart.setEnabled(!clockInParam.isAdjustedStart());
        binding.btnClockIn.setEnabled(canClockIn() && btnClockInEnable);
        binding.btnClockIn.setText(clockInText);
    }

    /**
     * Reads the current fix; its callers run only after a fix has set mCurLatLng.
     */
    private boolean canClockIn() {
        return isContain(mCurLatLng, radius, target);
    }

    private boolean needSetEnd() {
        return (clockInParam.getTargetLatitude() == 0 ? true : false);
    }

    protected void onResume() {
        super.onResume();
    }


    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops location updates and releases the map, then drops the sensor listener; mSensorManager
     * is assigned in initViews, so this relies on initViews having run.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) mLocationClient.stop();
        if (mMapView != null) mMapView.onDestroy();
        mSensorManager.unregisterListener(mSensorListener);
        mSensorListener = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the only result code acted on; any other result, or missing data, leaves
        // everything unchanged.
        if (resultCode != 3000 || data == null) return;
        // 202 comes from the adjust-start button. The picked departure replaces the target in both
        // clockInParam and target, so the next fix recentres the circle and rechecks range against
        // it.
        if (requestCode == 202) {
            TaxiOrderInfo info = (TaxiOrderInfo) data.getSerializableExtra("order_info");
            clockInParam.setOrderStatus(info.getTaxiOrderStatus());
            clockInParam.setTargetLatitude(info.getDriverSetPlaceOfDepartureLatitude());
            clockInParam.setTargetLongitude(info.getDriverSetPlaceOfDepartureLongitude());
            clockInParam.setAddress(info.getDriverSetPlaceOfDeparture());
            target = new LatLng(info.getDriverSetPlaceOfDepartureLatitude(), info.getDriverSetPlaceOfDepartureLongitude());
            // The marker is added on the first fix; if none has arrived yet, that fix places it at
            // the new target.
            if (targetMarker != null) targetMarker.setPosition(target);
            TipDialog tipDialog = TipDialog.newInstance("位置调整成功");
            tipDialog.showDialog(getSupportFragmentManager());

            // Marks the start as adjusted, so the next fix disables the adjust button.
            clockInParam.setAdjustedStart(true);
        } else if (requestCode == 203) {
            TaxiOrderInfo info = (TaxiOrderInfo) data.getSerializableExtra("order_info");
            clockInParam.setOrderStatus(info.getTaxiOrderStatus());
            binding.flBottom.setVisibility(View.GONE);
            clockInParam.setAdjustedEnd(true);
            TipDialog tipDialog1 = TipDialog.newInstance("乘客目的地已设置完成\n开始送乘客去目的地");
            tipDialog1.setOnDismissListener(dialog -> {
                EventBus.getDefault().post(new SetEnd());
            });
            tipDialog1.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Shows a non-cancellable loading dialog, posts the arrival on an io thread and handles the
     * reply on the main thread. Every outcome dismisses the dialog; a null body counts as failure
     * and leaves the button usable.
     */
    private void arriveStart(ArriveStartBean bean) {
        LoadingDialog.show(this, "正在打卡...", false);

        api.arriveStart(bean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo taxiOrderInfo) {
                        LoadingDialog.disappear();
                        if (taxiOrderInfo == null) {
                            ToastUtils.showShort("打卡失败");
                            return;
                        }
                        clockInParam.setOrderStatus(taxiOrderInfo.getTaxiOrderStatus());
                        // Disabling and freezing the tip here stops later fixes from re-enabling
                        // the button or replacing the text while the dialog is shown.
                        btnClockInEnable = false;
                        // start clock in success
                        clockInParam.setAdjustedStart(true);
                        updateTip = false;
                        if (clockInParam.isShakeOrder()) {
                            setCanClockTip("已进入打卡范围，打卡后需设置乘客的目的地哦");
                        } else
                            setCanClockTip("已进入打卡范围，可以启程送乘客去目的地了");

                        // Shake orders still need a destination, so dismissal returns to the
                        // finding tab; other orders go to the sending page. In both cases the
                        // activity then closes.
                        if (clockInParam.isShakeOrder()) {
                            TipDialog tipDialog = TipDialog.newInstance("已签到打卡成功\n开始设置乘客目的地吧");
                            tipDialog.setOnDismissListener((dialog -> {
                                EventBus.getDefault().post(new ShowFindingTab());
                                finishOwn();
                            }));
                            tipDialog.showDialog(getSupportFragmentManager());
                        } else {
                            TipDialog tipDialog = TipDialog.newInstance("已签到打卡成功\n开始送乘客去目的地吧");
                            tipDialog.setOnDismissListener((dialog -> {
                                EventBus.getDefault().post(new ShowSendingPage());
                                finishOwn();
                            }));
                            tipDialog.showDialog(getSupportFragmentManager());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        LoadingDialog.disappear();
                    }
                });


    }

    /**
     * Follows the same flow as arriveStart for the drop-off, but does not update the order status.
     * On dismissal it opens the order detail page for the returned id instead of closing this
     * activity.
     */
    private void arriveEnd(ArriveEndParam param) {
        LoadingDialog.show(this, "正在打卡...", false);


        api.arriveEnd(param)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo orderInfo) {
                        LoadingDialog.disappear();
                        if (orderInfo == null) {
                            ToastUtils.showShort("打卡失败");
                            return;
                        }
                        btnClockInEnable = false;
                        updateTip = false;
                        if (clockInParam.isShakeOrder())
                            setCanClockTip("已进入打卡范围，可以签到打卡完成送客任务");
                        else
                            setCanClockTip("已进入打卡范围，可以签到打卡完成送客任务");
                        TipDialog tipDialog = TipDialog.newInstance("已签到打卡成功\n行程完成");
                        tipDialog.setOnDismissListener(dialog -> {
                            PageUtil.startTaxiDriverOrderDetail(orderInfo.getId(), 10);
                        });
                        tipDialog.showDialog(getSupportFragmentManager());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        LoadingDialog.disappear();
                    }
                });
    }
}
