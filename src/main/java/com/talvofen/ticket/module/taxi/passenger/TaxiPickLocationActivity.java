/*
 * Lets the user pick a point on a map and then uses it in one of three ways, chosen by the
 * "action" argument. It can return the point to the caller, send it to the server as the order's
 * destination, or send it as the order's new start. The current point (curLatLng, curAddress) can
 * be set three ways: by the first location fix that carries an address, by reverse geocoding the
 * map center after a drag, or by tapping a keyword suggestion. Suggestions come from the text box,
 * searched within the city of the latest fix, and each one is labeled with its distance from the
 * current point. The ride button and a suggestion tap both dispatch on action. The server calls
 * end the screen with the returned order info as the result.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.KeyboardUtils;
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
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.SuggestLocAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.Addr;
import com.talvofen.ticket.bean.SetEndParam;
import com.talvofen.ticket.bean.SetLocParam;
import com.talvofen.ticket.bean.ShowSendingPage;
import com.talvofen.ticket.bean.SuggestLoc;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityTaxiPickBinding;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.utils.AddressUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaxiPickLocationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of the "action" argument. CHOOSE only returns the point. SET_END and SET_START send
     * it to the server together with orderId.
     */
    public interface Action {
        int SET_START = 1;
        int SET_END = 2;
        int CHOOSE = 3;
    }

    private ActivityTaxiPickBinding binding;
    private LocationClient mLocationClient;
    private MapView mMapView;
    private BaiduMap baiduMap;
    /**
     * Drawable resource for the marker fixed at the map center, taken from the "markIcon"
     * argument.
     */
    private int markIcon;
    String title;
    String hint;
    private int action;
    private long orderId;
    private String curCity;
    /**
     * The picked point and its address. These are what the ride button checks and what every
     * result or request carries.
     */
    private LatLng curLatLng;
    private String curAddress;
    private GeoCoder geoCoder;
    private SuggestionSearch mSuggestionSearch;
    private SuggestLocAdapter adapter;
    /**
     * True only while clearInput empties the text box, so that change does not start a search.
     */
    private boolean offInputWatch;
    /**
     * Stays true until the first location fix with a non-empty address, so the repeated fixes that
     * follow do not move the map or the picked point again.
     */
    private volatile boolean locMe = true;
    private Service api;
    private SuggestLoc suggestLoc;
    /**
     * City of the most recent fix, used as the search city. Before any fix it is null, and
     * startPoiSearch ignores input.
     */
    private String myCity;

    @Override
    protected void initViewBinding() {
        binding = ActivityTaxiPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMapView = binding.bMapView;
        baiduMap = mMapView.getMap();
        binding.rideBtn.setOnClickListener(this);
        // Arguments are read here; initToolbar later uses title and hint.
        title = getStringArg("title");
        hint = getStringArg("hint");
        action = getIntArg("action");
        orderId = getLongArg("orderId");
        markIcon = getIntArg("markIcon");
        // A 0 from the arguments means no icon was given, so the default location drawable is
        // used.
        if (markIcon == 0) {
            markIcon = R.drawable.location;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used only by setEnd and adjustStart.
        api = RetrofitHelper.createApi(Service.class);
    }

    @Override
    protected void initStatusBar() {
        initStatusBarNew();
    }

    @Override
    protected void initToolbar() {
        if (title == null) {
            title = "";
        }
        binding.title.tvTitle.setText(title);
        binding.title.ivBack.setOnClickListener(this);
        binding.pickEt.setHint(hint == null ? "" : hint);
    }

    @Override
    protected void initData() {
        adapter = new SuggestLocAdapter(this);
        // A tapped suggestion sets the point and address directly and then dispatches like the
        // ride button, but without that button's null check; unknown actions do nothing.
        adapter.setOnItemClickListener(suggestLoc -> {
            curLatLng = suggestLoc.latLng;
            curAddress = suggestLoc.address;
            switch (action) {
                case Action.CHOOSE:
                    setPickLocResult();
                    finishOwn();
                    break;
                case Action.SET_END:
                    setEnd(curAddress, curLatLng.latitude, curLatLng.longitude, orderId);
                    break;
                case Action.SET_START:
                    adjustStart(curAddress, curLatLng.latitude, curLatLng.longitude, orderId);
                    break;
                default:
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any touch on the list hides the keyboard. Returning false lets scrolling and item clicks
        // go through as usual.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv,
                                                 @NonNull MotionEvent e) {
                KeyboardUtils.hideSoftInput(TaxiPickLocationActivity.this);
                return false;
            }
        });

        mSuggestionSearch = SuggestionSearch.newInstance();
        // Every fix refreshes myCity. Only the first fix with an address sets the label and the
        // current point, puts the marker at the map view's center pixel and animates the map
        // there.
        listenMyLocation(bdLocation -> {
            if (bdLocation == null) {
                return;
            }
            myCity = bdLocation.getCity();
            if (locMe && !TextUtils.isEmpty(bdLocation.getAddrStr())) {
                locMe = false;
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                String addStr = bdLocation.getAddrStr();
                String address = AddressUtil.getShortAddress(addStr);
                curCity = bdLocation.getCity();
                binding.addressTv.setText(address);
                setCur(latLng, address);
                Point point = getMapCenter();
                if (point != null) {
                    addMark(point);
                }
                animateMapStatus(latLng);
            }
        });
        handleDragMap();
        // Only afterTextChanged acts. Empty text clears and hides the suggestion list; anything
        // else starts a suggestion search in myCity.
        binding.pickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (offInputWatch) {
                    return;
                }
                String key = s.toString();
                if (TextUtils.isEmpty(key)) {
                    adapter.clearAll();
                    binding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                startPoiSearch(myCity, key);
            }
        });
    }

    @SuppressLint({"CheckResult"})
    private void initRxPermissions() {
        new PermHelper().check((b, permission) -> {
            if (!b || !TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ToastUtils.showLong("您已禁用定位权限，请到设置打开后再使用");
                finishOwn();
            }
        }, this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void onResume() {
        // The map view must get the activity's lifecycle calls forwarded to it.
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
        // The map view is destroyed and nulled first, so addMark and getMapCenter return early
        // from then on. After that the search, location and geocoder clients are released.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Back first closes an open suggestion list, clearing the text without a new search and hiding
     * the keyboard. Only when no list is shown does it leave the screen.
     */
    private void handleBack() {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
            clearInput();
            KeyboardUtils.hideSoftInput(this);
        } else {
            finishOwn();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.ride_btn:
                // A point and a non-empty address are both needed. Otherwise a toast is shown and
                // the screen stays.
                if (curLatLng == null || TextUtils.isEmpty(curAddress)) {
                    ToastUtils.showShort("位置获取失败，请重试");
                    return;
                }
                switch (action) {
                    case Action.CHOOSE:
                        setPickLocResult();
                        finishOwn();
                        break;
                    case Action.SET_END:
                        setEnd(curAddress, curLatLng.latitude, curLatLng.longitude, orderId);
                        break;
                    case Action.SET_START:
                        adjustStart(curAddress, curLatLng.latitude, curLatLng.longitude, orderId);
                        break;
                    default:
                }
                break;
            default:
        }
    }

    /**
     * Returns the point as a Parcelable "latLng" and the address as "address" with result code
     * 3000; callers finish right after.
     */
    private void setPickLocResult() {
        Intent intent = new Intent();
        intent.putExtra("latLng", curLatLng);
        intent.putExtra("address", curAddress);
        setResult(3000, intent);
    }

    private void animateMapStatus(LatLng target) {
        if (baiduMap == null || target == null) {
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centers on the target at zoom level 18.
        builder.target(target).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 设置当前定位data
     *
     * @param bdLocation 位置信息
     */
    private void setMyLocation(BDLocation bdLocation) {
        if (baiduMap == null) {
            return;
        }
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        baiduMap.setMyLocationData(data);
    }

    /**
     * 获取定位client
     */
    private LocationClient getLocationClient() {
        // The client is built once. GPS is on, coordinates are bd09ll and fixes repeat every 5000
        // ms. Addresses are requested because the first-fix handler needs getAddrStr. If building
        // fails, the trace is printed and the returned client may be null, which listenMyLocation
        // checks.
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
        return mLocationClient;
    }

    /**
     * 注册定位listener
     */
    private void listenMyLocation(DataCallBack<BDLocation> callBack) {
        if (getLocationClient() != null) {
            // Each call registers a new listener that forwards every fix to the callback, then
            // starts the client.
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (callBack == null) {
                        return;
                    }
                    callBack.onData(bdLocation);
                }
            });
            getLocationClient().start();
        }
    }

    /**
     * The marker is a plain 16 x 36 dp view pinned at a screen pixel of the map view, not a map
     * overlay. It stays put while the map moves under it.
     */
    private void addMark(Point point) {
        if (mMapView == null) {
            return;
        }
        MapViewLayoutParams layoutParams = new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .height(SizeUtils.dp2px(36))
                .width(SizeUtils.dp2px(16))
                .point(point)
                .build();
        ImageView view = new ImageView(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageResource(markIcon);
        mMapView.addView(view, layoutParams);
        mMapView.refreshDrawableState();
    }

    private Point getMapCenter() {
        if (mMapView == null) {
            return null;
        }
        // Center pixel of the map view, e.g. a 1080 x 1920 view gives (540, 960).
        return new Point(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
    }

    private void handleDragMap() {
        if (baiduMap == null) {
            return;
        }
        // Only the end of a drag or zoom acts. It clears the text box, turns the center pixel into
        // coordinates and reverse geocodes them. The point is then set from the coordinates and
        // address the geocoder returns.
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                clearInput();
                Point point = getMapCenter();
                if (baiduMap == null || baiduMap.getProjection() == null || point == null) {
                    return;
                }
                LatLng latLng = baiduMap.getProjection().fromScreenLocation(point);
                geoCode(latLng, addr -> {
                    if (addr != null) {
                        binding.addressTv.setText(addr.desc);
                        setCur(new LatLng(addr.lat, addr.lng), addr.desc);
                    }
                });
            }
        });
    }

    /**
     * setText calls afterTextChanged before it returns, so the flag set around it makes the
     * watcher skip this change.
     */
    private void clearInput() {
        offInputWatch = true;
        binding.pickEt.setText("");
        offInputWatch = false;
    }

    /**
     * 逆地址解析
     *
     * @param latLng   坐标
     * @param callBack 回调
     */
    private void geoCode(LatLng latLng, DataCallBack<Addr> callBack) {
        // A null callback makes no request. A null point returns null at once.
        if (callBack == null) {
            return;
        }
        if (latLng == null) {
            callBack.onData(null);
            return;
        }
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            // The listener is attached only once and keeps the callback from the first call, so
            // every result goes to that first callback.
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // A missing result or any error gives null; otherwise an Addr is built from
                    // the geocoder's location and address.
                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error
                            != SearchResult.ERRORNO.NO_ERROR) {
                        callBack.onData(null);
                        return;
                    }
                    String address = reverseGeoCodeResult.getAddress();
                    LatLng location = reverseGeoCodeResult.getLocation();
                    callBack.onData(new Addr(location.latitude, location.longitude, address));
                }
            });
        }
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1);
        geoCoder.reverseGeoCode(option);
    }

    /**
     * 搜索引导地址
     *
     * @param city 城市
     * @param key  地址关键字
     */
    private void startPoiSearch(String city, String key) {
        // An empty city or key gives no search and no callback. This is why nothing is suggested
        // before the first location fix.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(key)) {
            return;
        }
        // The listener is replaced on each search so the key given to the adapter matches the
        // latest request.
        OnGetSuggestionResultListener listener = suggestionResult -> {
            showSuggestView(suggestionResult.getAllSuggestions());
            adapter.setSearchKey(key);
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .city(city)
                .keyword(key));
    }

    private void showSuggestView(List<SuggestionResult.SuggestionInfo> allSuggestions) {
        // A null or empty result leaves the list as it was.
        if (allSuggestions == null) {
            return;
        }
        if (allSuggestions.size() <= 0) {
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE); //展示关键词推荐
        if (curLatLng != null) {//计算两点间的距离
            // Each suggestion with coordinates gets a distance tag from the current point. Under
            // 1000 m it is shown in meters, otherwise in km, e.g. 2345.6 m gives "2.3km". Without
            // a current point there are no tags.
            for (SuggestionResult.SuggestionInfo suggestionInfo : allSuggestions) {
                if (suggestionInfo.pt != null) {
                    // getDistance takes longitude before latitude for each point.
                    double distance = getDistance(curLatLng.longitude, curLatLng.latitude, suggestionInfo.pt.longitude, suggestionInfo.pt.latitude);
                    String tag = distance < 1000 ? String.format("%.1fm", distance) :
                            String.format("%.1fkm", distance / 1000);
                    suggestionInfo.setTag(tag);
                }
            }
        }
        adapter.setData(allSuggestions);
    }

    private static double EARTH_RADIUS = 6371000.0;

    /**
     * Great-circle distance in meters by the haversine formula on a sphere of radius 6,371,000 m.
     * For example, 0.01° of latitude at the same longitude is about 1.745e-4 rad, which gives
     * about 1111.95 m.
     */
    public static double getDistance(double longt1, double lat1, double longt2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);

        double a = radLat1 - radLat2;
        double b = rad(longt1) - rad(longt2);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places by scaling by 10000, rounding and scaling back.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 将PoiInfo转为搜索地址对象
     *
     * @param allPoi poiInfo
     * @return 地址
     */
    private ArrayList<SuggestLoc> from(List<PoiInfo> allPoi) {
        if (allPoi == null) {
            return (ArrayList<SuggestLoc>) Collections.EMPTY_LIST;
        }
        ArrayList<SuggestLoc> addresses = new ArrayList<>(allPoi.size());
        for (PoiInfo poiInfo : allPoi) {
            addresses.add(new SuggestLoc(poiInfo.name, poiInfo.address, poiInfo.location,
                    poiInfo.city));
        }
        return addresses;
    }

    /**
     * The location-fix and map-drag handlers set both fields together here.
     */
    private void setCur(LatLng latLng, String address) {
        this.curAddress = address;
        this.curLatLng = latLng;

    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The request runs on the io scheduler and is handled on the main thread. bindToLifecycle
     * drops it when the activity ends. On success it posts ShowSendingPage, returns the order info
     * and finishes. A null body shows a toast and keeps the screen open. Errors and failures are
     * first handled by RxSubscriber, then the loading dialog is closed.
     */
    private void setEnd(String address, double lat, double lng, long orderId) {
        LoadingDialog.show(this, "正在设置目的地...", false);
        SetEndParam param = new SetEndParam(address, lat, lng, orderId);
        api.setEnd(param).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<TaxiOrderInfo>() {
            @Override
            public void onSuccess(TaxiOrderInfo taxiOrderInfo) {
                LoadingDialog.disappear();
                if (taxiOrderInfo == null) {
                    ToastUtils.showShort("设置目的地失败");
                    return;
                }
                EventBus.getDefault().post(new ShowSendingPage());
                setResult(taxiOrderInfo);
                finishOwn();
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
     * Uses the same result code 3000 and the same latLng and address keys as the CHOOSE result,
     * with the server's order added under "order_info".
     */
    private void setResult(TaxiOrderInfo info) {
        Intent mIntent = new Intent();
        Bundle extras = new Bundle();
        extras.putSerializable("order_info", info);
        extras.putParcelable("latLng", curLatLng);
        extras.putString("address", curAddress);
        mIntent.putExtras(extras);
        setResult(3000, mIntent);
    }

    /**
     * Works like setEnd but posts no event.
     */
    private void adjustStart(String address, double lat, double lng, long orderId) {
        LoadingDialog.show(this, "正在设置新的出发地...", false);
        SetLocParam param = new SetLocParam(address, lat, lng, orderId);
        api.adjustStart(param).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<TaxiOrderInfo>() {
            @Override
            public void onSuccess(TaxiOrderInfo taxiOrderInfo) {
                LoadingDialog.disappear();
                if (taxiOrderInfo == null) {
                    ToastUtils.showShort("位置调整失败");
                    return;
                }
                setResult(taxiOrderInfo);
                finishOwn();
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
