/*
 * A passenger taxi home screen: a map follows the device location, the passenger sets start and
 * end addresses, and orders are placed either from a button or from a dialog opened by shaking the
 * phone. The start address can be written by four sources: the first location fix that carries an
 * address, reverse geocoding of the map center when a map move ends, the location picker result,
 * and a repeated-order event from EventBus. Whichever source writes last is what an order sends. A
 * skip counter stops the map-move handler from overwriting a start that was just set on purpose.
 * Banner images and a joined message strip are loaded once when the data step runs.
 */
package com.talvofen.ticket.module.taxi.passenger;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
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
import com.baidu.mapapi.search.core.RecommendStopInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseFragment;
import com.talvofen.ticket.bean.Addr;
import com.talvofen.ticket.bean.BannerBean;
import com.talvofen.ticket.bean.BannerTextBean;
import com.talvofen.ticket.bean.OneMoreOrder;
import com.talvofen.ticket.bean.PlaceOrderInfo;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.bean.WebViewReqType;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.FragmentTaxiBinding;
import com.talvofen.ticket.helper.BtnClickChecker;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.helper.RecommendStopHelper;
import com.talvofen.ticket.helper.ShakeHelper;
import com.talvofen.ticket.utils.AddressUtil;
import com.talvofen.ticket.utils.FastClickUtil;
import com.talvofen.ticket.utils.GlideImageLoader;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fields start and end hold the current trip endpoints. The order buttons read them at tap
 * time, so any later write from location, dragging, the picker or an event changes what is sent.
 */
public class UserTaxiHomeFragment extends BaseFragment {
    private static final String TAG = "UserTaxiHomeFragment";
    /**
     * Tag under which the shake dialog is added to the child fragment manager. It lets an earlier
     * instance be found and removed before a new one is shown.
     */
    private static final String DIALOG_SHAKE = "dialog_shake";

    private FragmentTaxiBinding binding;

    private LocationClient mLocationClient;
    private BaiduMap baiduMap;
    /**
     * Stays true until a location fix with a non-empty address has been applied. The locate-me
     * button sets it back, so the next such fix recenters the map and resets the start point.
     */
    private boolean needLocateMe = true;
    /**
     * Non-null while a permission request is in flight. The handler returns early in that case, so
     * repeated taps do not stack requests; the result callback clears it.
     */
    private PermHelper permHelper;
    private ShakeHelper shakeHelper;
    private Addr start;
    private Addr end;
    /**
     * Pin view overlaid on the map view. It is kept here so addMark can remove the previous pin
     * and only one is shown.
     */
    private ImageView ivMark;

    private Service api;
    /**
     * Last repeated-order event received from EventBus. onResume clears it.
     */
    private OneMoreOrder oneMoreOrder;

    /**
     * Set to true when the start point came from the location picker.
     */
    private boolean isAdjustStart;

    /**
     * Action handler registered with BtnClickChecker for action code 101. It asks for both coarse
     * and fine location permissions through PermHelper.
     */
    private BtnClickChecker.ActionHandler showReqLocPermissionDialog = new BtnClickChecker.ActionHandler() {
        @Override
        public void action() {
            // A request is already pending, so this tap does nothing.
            if (permHelper != null) {
                return;
            }
            permHelper = new PermHelper();
            permHelper.check((granted, permission) -> {
                if (granted) {
                    if (TextUtils.equals(permission, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The flag is stored in Hawk only when the permission reported as granted
                        // is the fine location one.
                        Hawk.put("HomePermissions", "true");
                    }
                }
                // Cleared for every result, granted or denied, so a later tap can ask again.
                permHelper = null;
            }, getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    };

    private ShakeOrderFragmentDialog shakeDialog;


    public static UserTaxiHomeFragment newInstance() {

        // The bundle is empty; no arguments are read back anywhere in this class.
        Bundle args = new Bundle();
        UserTaxiHomeFragment fragment = new UserTaxiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The shake helper is created here. Until then setUserVisibleHint finds it null and returns
     * early. EventBus registration here pairs with the unregister in onDestroy. startLocation then
     * begins receiving fixes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        shakeHelper = new ShakeHelper(getContext());
        shakeHelper.setOnShakeListener(() -> showShakeDialog());
        EventBus.getDefault().register(this);
        startLocation();
    }

    @Override
    public void onDestroy() {
        // The geocoder is released here rather than in onDestroyView. Nulling it lets geoCode
        // build a fresh one if it is called again.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed together with the view. baiduMap is nulled so that late
        // location fixes and animations hit their null guards instead of touching a destroyed map.
        binding.mapView.onDestroy();
        baiduMap = null;
        super.onDestroyView();
    }

    private void dismissShakeDialog() {
        // dismissAllowingStateLoss is used because this can run from a network reply after the
        // fragment state was saved, where a plain dismiss would throw.
        if (shakeDialog != null) {
            shakeDialog.dismissAllowingStateLoss();
        }
    }

    private void showShakeDialog() {
        // A visible dialog is left as is, so repeated shakes do not open several dialogs.
        if (shakeDialog != null && shakeDialog.isVisible()) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(DIALOG_SHAKE);
        // Any earlier dialog under the same tag is removed in the same transaction. The
        // transaction goes on the back stack, so Back removes the dialog.
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        shakeDialog = ShakeOrderFragmentDialog.newInstance();
        shakeDialog.getDialog();
        // Runs a chain of BtnClickChecker checks. Whenever action returns true, the tap ends
        // there. Only if all four checks pass is an order placed. Two of the checks use the
        // permission handler above for action 101.
        shakeDialog.setOrderCallBack(o -> {
            if (new BtnClickChecker()
                    .with(1)
                    .action(100)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(5)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(3)
                    .with(6)
                    .action(101)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(4)
                    .with(6)
                    .action(101)) {
                return;
            }
            // Passes the start field as it is at tap time. The shake order sends no destination.
            shakePlaceOrder(start);
        });
        shakeDialog.show(ft, DIALOG_SHAKE);
    }

    private void shakePlaceOrder(Addr start) {

        // With no start point, a toast is shown and no request is made.
        if (start == null) {
            ToastUtils.showShort("获取用户位置失败，无法下单");
            return;
        }

        // The loading dialog is shown as non-cancelable, and every callback path hides it again.
        LoadingDialog.show(getContext(), "正在下单...", false);
        // bindToLifecycle ties the request to the fragment lifecycle. The call runs on the io
        // scheduler and the callbacks run on the main thread.
        api.shakePlaceOrder(new PlaceOrderInfo(start.desc, start.lat, start.lng))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo taxiOrderInfo) {
                        LoadingDialog.disappear();
                        ToastUtils.showShort("下单成功");
                        dismissShakeDialog();
                        // Opens the order page for the new order id, with mode 2, after the shake
                        // dialog is dismissed.
                        PageUtil.startTaxiOrder(taxiOrderInfo.getId(), 2);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });
    }

    private void placeNormalOrder(Addr start, Addr end) {

        // Start is checked before end, so with both missing only the start toast appears.
        if (start == null) {
            ToastUtils.showShort("请输入您的出发地");
            return;
        }

        if (end == null) {
            ToastUtils.showShort("请输入您的目的地");
            return;
        }

        LoadingDialog.show(getContext(), "正在下单...", false);

        // The six-argument constructor takes the end fields first and then the start fields. The
        // shake order uses the three-argument form with the start only.
        PlaceOrderInfo placeOrderInfo = new PlaceOrderInfo(
                end.desc, end.lat, end.lng,
                start.desc, start.lat, start.lng);

        api.normalPlaceOrder(placeOrderInfo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiOrderInfo>() {
                    @Override
                    public void onSuccess(TaxiOrderInfo taxiOrderInfo) {
                        LoadingDialog.disappear();
                        ToastUtils.showShort("下单成功");
                        // On a null reply the success toast is still shown, but no order page
                        // opens.
                        if (taxiOrderInfo == null) {
                            return;
                        }
                        PageUtil.startTaxiOrder(taxiOrderInfo.getId(), 2);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });
    }

    private TaxiOrderInfo newTest() {
        TaxiOrderInfo taxiOrderInfo = new TaxiOrderInfo();
        taxiOrderInfo.setGmtCreatedStr("20222222");
        taxiOrderInfo.setOrderNo("订单编号");
        taxiOrderInfo.setStartAddress("火星");
        return taxiOrderInfo;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (shakeHelper == null) {
            return;
        }
        if (isVisibleToUser) {
            shakeHelper.start();
        } else {
            shakeHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            shakeHelper.start();
        }
        binding.mapView.onResume();
        // The client may still be null here if creating it threw, hence the guard.
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        if (oneMoreOrder != null) {
            oneMoreOrder = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        shakeHelper.stop();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaxiBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.llTeach.setOnClickListener(view -> {
            // FastClickUtil drops rapid repeat taps on the teach entry.
            if (FastClickUtil.isFastClick())
                return;
            PageUtil.startWebView(WebViewReqType.Teach.getName());
        });

        binding.llAlarm.setOnClickListener(view -> {
            alarm();
        });

        binding.ivLocateMe.setOnClickListener(view -> {
            // The map is not moved here. The next fix, every 5000 ms, recenters the map and resets
            // the start, but only if that fix carries an address.
            needLocateMe = true;
        });

        binding.tvTakeTaxi.setOnClickListener(view -> {
            // Same gate pattern as the shake callback, with the checks in a different order. Only
            // a tap that passes all four reaches placeNormalOrder with the current start and end.
            if (new BtnClickChecker()
                    .with(1)
                    .action(100)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(6)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(5)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(4)
                    .with(6)
                    .action(101)) {
                return;
            }
            placeNormalOrder(start, end);
        });

        binding.tvStartPoint.setOnClickListener(v -> {
            if (new BtnClickChecker()
                    .with(1)
                    .action(100)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(5)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(3)
                    .with(6)
                    .action(101)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(4)
                    .with(6)
                    .action(101)) {
                return;
            }
            // Request code 201 marks the start point and 204 the end. onActivityResult switches on
            // the same two codes.
            chooseLoc(201);
        });

        binding.tvEndPoint.setOnClickListener(v -> {
            if (new BtnClickChecker()
                    .with(1)
                    .action(100)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(3)
                    .with(6)
                    .action(101)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(5)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .setActionHandler(101, showReqLocPermissionDialog)
                    .with(4)
                    .with(6)
                    .action(101)) {
                return;
            }
            chooseLoc(204);
        });

        binding.rlWhole.setScrollView(binding.scrollView);


        binding.llApply.setOnClickListener(view -> {
            // Three gates run first; a tap that passes them looks up the application status for
            // the logged-in user's mobile number.
            if (new BtnClickChecker()
                    .with(1)
                    .action(100)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(6)
                    .action(103)) {
                return;
            }
            if (new BtnClickChecker()
                    .with(3)
                    .with(5)
                    .action(103)) {
                return;
            }
            getApplyInfo(UserUtil.getMobile());
        });

        // The initial visibility depends on login state. initMsgTip overrides it once its request
        // answers.
        binding.msgFrame.setVisibility(UserUtil.isLogin() ? View.VISIBLE : View.GONE);

        // Placeholder text until a fix with an address arrives.
        binding.tvStartPoint.setText("定位中");
    }

    /**
     * The picker is started from this fragment, so its result comes back to this onActivityResult.
     * The hint text depends on the code: 201 gets the start prompt and any other code the
     * destination prompt.
     */
    private void chooseLoc(int reqCode) {
        PageUtil.startPickTaxiLoc(
                this,
                reqCode,
                "设置地点",
                201 == reqCode ? "请输入出发地位置" : "请输入目的地位置",
                R.drawable.ic_loc_green,
                3,
                0L);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void initCreateView(@Nullable Bundle savedInstanceState) {
        // The map is taken from the view here. Methods that use baiduMap return early while it is
        // null.
        baiduMap = binding.mapView.getMap();

        binding.mapView.showScaleControl(false);
        binding.mapView.showZoomControls(false);
        // The my-location layer is enabled so that setMyLocationData draws the user's position.
        baiduMap.setMyLocationEnabled(true);
    }

    @Override
    protected void initData() {
        // The API service is created here. The banner and message requests below, and every order
        // button, use it.
        api = RetrofitHelper.createApi(Service.class);
        initBanner();
        initMsgTip();
    }

    private void initBanner() {
        Banner banner = binding.banner;
        // Loads banner images once.
        api.bannerList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        // A null or empty list leaves the banner untouched. Failures are also
                        // ignored, since onFail and onError are empty.
                        if (data == null || data.size() <= 0) {
                            return;
                        }
                        // The list size is only an upper bound on capacity, because entries with
                        // empty image URLs are skipped.
                        ArrayList<String> imageList = new ArrayList<>(data.size());
                        for (BannerBean datum : data) {
                            if (TextUtils.isEmpty(datum.getBannerImageUrl())) {
                                continue;
                            }
                            imageList.add(datum.getBannerImageUrl());
                        }
                        banner.setBannerStyle(1);
                        //设置图片加载器 Glide
                        banner.setImageLoader(new GlideImageLoader());
                        //设置图片集合
                        banner.setImages(imageList);
                        //设置轮播动画
                        banner.setBannerAnimation(Transformer.DepthPage);
                        //轮播开启
                        banner.isAutoPlay(true);
                        // Pages advance every 2000 ms while auto play is on.
                        banner.setDelayTime(2000);
                        //设置指示器位置
                        banner.setIndicatorGravity(6);
                        //轮播图开始
                        banner.start();
                    }

                    @Override
                    public void onFail(String errMsg) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void initMsgTip() {
        LinearLayout msgFrame = binding.msgFrame;
        api.findShuffling()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<List<BannerTextBean>>() {
                    @Override
                    public void onSuccess(List<BannerTextBean> bannerTextList) {
                        // An empty or null list hides the strip. So do onFail and onError below.
                        if (bannerTextList == null || bannerTextList.size() == 0) {
                            msgFrame.setVisibility(View.GONE);
                            return;
                        }
                        msgFrame.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        // Joins all names into one line, each preceded by four spaces. For
                        // example, names A and B give "    A    B".
                        for (int i = 0; i < bannerTextList.size(); i++) {
                            String messageName = bannerTextList.get(i).getMessageName();
                            sb.append("    ");
                            sb.append(messageName);
                        }
                        binding.homeTv.setText(sb.toString());
                    }

                    @Override
                    public void onFail(String errMsg) {
                        msgFrame.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        msgFrame.setVisibility(View.GONE);
                    }
                });
    }


    public void startLocation() {
        // Does nothing when detached or without a context, because the location client needs a
        // context.
        if (isDetached()
                || getContext() == null) {
            return;
        }
        // Every fix updates the my-location dot. Only the first fix with a non-empty address while
        // needLocateMe is set places the center pin, animates the map to the fix, and writes
        // start. The animation then ends in onMapStatusChangeFinish, which reverse-geocodes the
        // new center and may replace this start with the geocoded address.
        listenMyLocation(location -> {
            setMyLocation(location);
            if (needLocateMe) {
                if (!TextUtils.isEmpty(location.getAddrStr())) {
                    needLocateMe = false;
                    Point mapCenter = getMapCenter();
                    if (mapCenter != null) {
                        addMark(mapCenter);
                    }
                    String locationDescribe = location.getAddrStr();
                    LatLng point = new LatLng(location.getLatitude(), location.getLongitude());

                    animateMapStatus(point);

                    binding.tvStartPoint.setText(locationDescribe);
                    start = new Addr(point.latitude, point.longitude, locationDescribe);
                }
            }
        });

        // The drag listener is attached only if the map has already been obtained. Otherwise
        // handleDragMap returns without attaching it.
        handleDragMap();
    }


    private void listenMyLocation(DataCallBack<BDLocation> dataCallBack) {
        // The client and its listener are built only on the first call. Later calls only restart
        // the client, and the callback passed on a later call is never registered.
        if (null == mLocationClient) {
            try {
                mLocationClient = new LocationClient(getContext());
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);     //设置是否使用gps
                // bd09ll coordinates are requested so that fix latitudes and longitudes can be
                // used directly as map LatLng values.
                option.setCoorType("bd09ll");
                option.setScanSpan(5000);
                // Address output is requested because startLocation waits for a non-empty address
                // string before setting the start.
                option.setIsNeedAddress(true);
                option.setIsNeedLocationDescribe(true);
                mLocationClient.setLocOption(option);
                mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        if (bdLocation == null) {
                            return;
                        }
                        if (dataCallBack == null) {
                            return;
                        }
                        dataCallBack.onData(bdLocation);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    /**
     * Returns the view center in pixels. For example, a 1080 by 1920 view gives (540, 960). Before
     * layout both sizes are 0, giving (0, 0).
     */
    private Point getMapCenter() {
        if (binding.mapView == null) {
            return null;
        }
        return new Point(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
    }

    private void animateMapStatus(LatLng point) {
        // A null map or point leaves the map as it is.
        if (baiduMap == null) {
            return;
        }
        if (point == null) {
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 is applied on every call. Each animation ends in a status-change-finish event,
        // which is why callers that set start themselves first raise the skip counter.
        builder.target(point).zoom(18F);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void setMyLocation(BDLocation bdLocation) {
        if (baiduMap == null) {
            return;
        }
        // The fix radius is used as the accuracy circle and its direction as the heading.
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        baiduMap.setMyLocationData(locationData);
    }


    private void addMark(Point point) {
        MapView mapView = binding.mapView;
        FragmentActivity activity = getActivity();
        if (mapView == null || activity == null) {
            return;
        }
        // In absolute mode the pin is placed at a screen pixel, the map center passed in, so it
        // stays fixed while the map pans. The map point under it is what onMapStatusChangeFinish
        // geocodes. The pin is 16 dp wide and 36 dp high.
        MapViewLayoutParams layoutParam = new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .height(SizeUtils.dp2px(36))
                .width(SizeUtils.dp2px(16))
                .point(point)
                .build();
        // The previous pin is removed first, so repeated calls leave one pin on the map.
        if (ivMark != null) {
            mapView.removeView(ivMark);
        }
        ivMark = new ImageView(activity);
        ViewGroup.LayoutParams layoutP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivMark.setLayoutParams(layoutP);
        ivMark.setImageResource(R.drawable.location);
        mapView.addView(ivMark, layoutParam);
        mapView.refreshDrawableState();
    }

    private void handleDragMap() {
        // Without a map there is nothing to listen to, and no listener is attached.
        if (baiduMap == null) {
            return;
        }
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
    }

    // Number of upcoming map-status changes that should not reverse-geocode the start point
    private int unableStatusChangeGeoCodeCount = 0;


    /**
     * Only the finish event is handled. The start and in-progress callbacks are empty.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Each pending skip absorbs one finish event. For example, a picker result raises the
            // counter to 1, and the animation it starts finishes and lowers it to 0 without
            // geocoding. So the picked address stays, and the next user drag geocodes again.
            if (unableStatusChangeGeoCodeCount > 0) {
                unableStatusChangeGeoCodeCount--;
                return;
            }

            Point center = UserTaxiHomeFragment.this.getMapCenter();
            if (baiduMap == null || baiduMap.getProjection() == null) {
                return;
            }
            if (center == null) {
                return;
            }
            // Converts the center pixel to a map coordinate through the current projection.
            LatLng point = baiduMap.getProjection().fromScreenLocation(center);
            UserTaxiHomeFragment.this.geoCode(point, address -> {
                // An empty or failed lookup keeps the previous start and label.
                if (!TextUtils.isEmpty(address)) {
                    binding.tvStartPoint.setText(address);
                    start = new Addr(point.latitude, point.longitude, address);
                }
            });
        }
    };

    /**
     * Created lazily by geoCode, reused across calls, and destroyed in onDestroy.
     */
    private GeoCoder geoCoder;

    private void geoCode(LatLng point, DataCallBack<String> dataCallBack) {
        // Without a callback nothing is requested. A null point delivers null at once, without a
        // lookup.
        if (dataCallBack == null) {
            return;
        }
        if (point == null) {
            dataCallBack.onData(null);
            return;
        }
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        // The listener is replaced on every call, so any reply, including one for an earlier
        // request, reaches the callback of the most recent call.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Only a result with NO_ERROR passes its address. A null result or any error
                // delivers null.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    final String address = reverseGeoCodeResult.getAddress();
                    dataCallBack.onData(address);
                } else {
                    dataCallBack.onData(null);
                }
            }
        });

        ReverseGeoCodeOption geoCodeOption = new ReverseGeoCodeOption()
                .location(point)
                .newVersion(1);
        geoCoder.reverseGeoCode(geoCodeOption);
    }

    private void updateBoardStop(LatLng point) {
        // Queries recommended stops near the point and uses the first one. The map moves there and
        // the start label changes, but the start field itself is not changed.
        final RecommendStopHelper recommendStopHelper = new RecommendStopHelper();
        recommendStopHelper.query(point, recommendStopInfos -> {
            if (recommendStopInfos == null || recommendStopInfos.size() == 0) {
                // The helper is released on both the empty path and the success path.
                recommendStopHelper.release();
                return;
            }
            final RecommendStopInfo stopInfo = recommendStopInfos.get(0);
            animateMapStatus(stopInfo.getLocation());
            String address = stopInfo.getAddress();
            if (!TextUtils.isEmpty(address)) {
                binding.tvStartPoint.setText(address);
            }
            recommendStopHelper.release();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 3000 with an intent is handled. Any other result, such as a cancelled
        // picker, is ignored without a message.
        if (resultCode == 3000 &&
                data != null) {
            String address = data.getStringExtra("address");
            LatLng latLng = (LatLng) data.getParcelableExtra("latLng");
            if (!TextUtils.isEmpty(address) && latLng != null) {
                // AddressUtil shortens the picked address before it is shown and stored.
                String shortAddress = AddressUtil.getShortAddress(address);
                if (requestCode == 201) {
                    binding.tvStartPoint.setText(shortAddress);
                    // The counter is raised before the animation, so the finish event that
                    // animation causes does not reverse-geocode over the picked address.
                    unableStatusChangeGeoCodeCount++;
                    animateMapStatus(latLng);
                    start = new Addr(latLng.latitude, latLng.longitude, shortAddress);
                    isAdjustStart = true;
                } else if (requestCode == 204) {
                    binding.tvEndPoint.setText(shortAddress);
                    // The normal typeface marks a chosen destination. The bold style is kept for
                    // the placeholder set in oneMoreOrder.
                    binding.tvEndPoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    end = new Addr(latLng.latitude, latLng.longitude, shortAddress);
                }
            } else {
                ToastUtils.showShort("获取位置失败");
            }
        }
    }

    void alarm() {
        // An empty or missing session id in Hawk sends the user to login. Otherwise the call page
        // opens with fixed type extras and slide transitions.
        String sessionId = (String) Hawk.get("sessionId");
        if (TextUtils.isEmpty(sessionId)) {
            jumpToActivity("/ticket/LoginActivity");
        } else {
            ARouter.getInstance()
                    .build("/ticket/CallActivity")
                    .withString("myType", "1")
                    .withString("userType", "ORDINARY")
                    .withTransition(R.anim.right_in, R.anim.left_out).navigation();
        }
    }

    /**
     * 再来一单事件
     *
     * @param oneMoreOrder
     */
    @Subscribe
    public void oneMoreOrder(OneMoreOrder oneMoreOrder) {
        // Events without a start are dropped before anything is stored.
        if (oneMoreOrder == null || oneMoreOrder.getStart() == null) {
            return;
        }
        // The event is stored before the start is validated, so it is kept even when isCorrect
        // fails and nothing else changes.
        this.oneMoreOrder = oneMoreOrder;
        Addr start = oneMoreOrder.getStart();
        if (!start.isCorrect()) {
            return;
        }
        this.start = start;
        binding.tvStartPoint.setText(this.start.desc);

        // The skip counter is raised so that the animation's finish event does not replace the
        // repeated start with a geocoded one.
        unableStatusChangeGeoCodeCount++;
        animateMapStatus(new LatLng(this.start.lat, this.start.lng));

        Addr end = oneMoreOrder.getEnd();
        // The end is optional. An invalid or missing end resets it to null and shows the bold
        // placeholder, so the order button will then ask for a destination.
        if (end != null && end.isCorrect()) {
            this.end = end;
            binding.tvEndPoint.setText(this.end.desc);
            binding.tvEndPoint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            this.end = null;
            String placeHolder = "请输入您的目的地";
            binding.tvEndPoint.setText(placeHolder);
            binding.tvEndPoint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 校验是否已经认证
     *
     * @param phoneNum
     */
    private void getApplyInfo(String phoneNum) {
        // Blocks with a non-cancelable loading dialog until the status returns.
        LoadingDialog.show(getActivity(), "正在获取申请信息...", false);
        api.getApplyInfo(phoneNum)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<TaxiDriverInfo>() {
                    @Override
                    public void onSuccess(TaxiDriverInfo taxiDriverInfo) {
                        LoadingDialog.disappear();
                        // No record, or a record still under audit, opens the application page.
                        if (taxiDriverInfo == null || taxiDriverInfo.isAuditing()) {
                            PageUtil.startApplyFor();
                            return;
                        }
                        // An approved or banned record shows a tip dialog instead, and confirming
                        // it goes to login. Any other status falls through to the application
                        // page.
                        if (taxiDriverInfo.isOk() || taxiDriverInfo.isBanned()) {
                            ApplyTipFragmentDialog applyTipDialog = ApplyTipFragmentDialog.newInstance();
                            applyTipDialog.setCallBack(new DataCallBack<Boolean>() {
                                @Override
                                public void onData(Boolean aBoolean) {
                                    // The Boolean passed to the callback is not read. Any answer
                                    // dismisses the dialog and opens login.
                                    applyTipDialog.dismiss();
                                    PageUtil.startLogin(getActivity());
                                }
                            });
                            applyTipDialog.showDialog(getChildFragmentManager());
                            return;
                        }
                        PageUtil.startApplyFor();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });
    }


}
