package com.talvofen.ticket.module.driver;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.common.widget.CircleImageView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.BusOrderDTOListBean;
import com.talvofen.ticket.bean.BussinessOrderDTOListBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.MyLocationBean;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.ReGuiHua;
import com.talvofen.ticket.bean.RouteBody;
import com.talvofen.ticket.bean.RouteResultBean;
import com.talvofen.ticket.bean.RoutematrixPickBean;
import com.talvofen.ticket.bean.RoutematrixSendBean;
import com.talvofen.ticket.bean.SendUser;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityDriverRouteBinding;
import com.talvofen.ticket.utils.NavigationUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.ZoomUtils;
import com.talvofen.ticket.utils.overlayutil.DrivingRouteOverlay;
import com.talvofen.ticket.utils.overlayutil.LineRouteOverlay;
import com.talvofen.ticket.widget.MarkedPop;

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
 * All trip state lives in fields shared by the click handlers, the Rx network callbacks (all
 * observed on the main thread) and the location listener, so most methods read whatever the last
 * response or location update left behind rather than taking it as a parameter.
 */
public class DriverRouteActivity extends BaseActivity {

    private ActivityDriverRouteBinding binding;

    private Toolbar toolbar;

    private TextView toolbarText;

    /**
     * Order id sent to driverOrder, applyJouerneyStart and startAtOnce; no method in this class
     * assigns it, so it must already hold the trip's id when the first request is made.
     */
    String id;

    /**
     * Latest location update, null until MyLocationListener receives one. getDetails,
     * handlePayMessage and the ON_THE_ROAD branch of showFrame skip their route request while it
     * is null; drawLine, drawAllLine, uploadLocation, the zoom code and the car marker read it
     * without a null check.
     */
    private BDLocation bdLocation;

    private BaiduMap mBaiduMap;

    private MapView mMapView;

    /**
     * Created lazily by startLocation once location permission is granted; onDestroy unregisters
     * the listener and stops it.
     */
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    /**
     * True until the first location update arrives; that first update centres the map on the
     * driver at zoom 18 and triggers a full getDetails refresh.
     */
    private boolean init = true;

    private TextView cusName;

    private TextView cusStart;

    private TextView cusEnd;

    private TextView cusRemark;

    private ImageView cusIv;

    private ImageView cusIv0;

    private TextView cusName0;

    private TextView cusStart0;

    private TextView cusEnd0;

    private TextView cusRemark0;

    /**
     * One of eight status panels; showFrame makes exactly one of them visible for each of the
     * eight statuses it knows, and this one is the pickup panel shown while the status is
     * RECEVIEING.
     */
    private LinearLayout driver_not_start;

    private LinearLayout driver_route_all;

    private LinearLayout driver_route_check;

    private LinearLayout driver_route_refuse;

    private LinearLayout driver_route_complete;

    private LinearLayout driver_route_way;

    private LinearLayout driver_route_end;

    private LinearLayout driver_route_cancel;

    private TextView pgNumber;

    private TextView driverNumber;

    /**
     * Buttons on the pickup card; showMeetPassenger hides both once the passenger's riding or
     * check status is final, so the driver cannot mark the same passenger twice from the card.
     */
    private Button no_road;

    private Button check_pg;

    private Button over_road;

    private TextView childPiao;

    private TextView childPiao0;

    private TextView pgStatus;

    private TextView pgStatus0;

    /**
     * Card bodies of the pickup and drop-off panels; the driver_line toggle hides them in
     * full-route mode and shows them again in single-leg mode.
     */
    private LinearLayout route_body;

    private LinearLayout route_body1;

    private Button pre_pg;
    private Button next_pg;

    private Button pre_driver;
    private Button next_driver;

    /**
     * Mode toggle; its text names the mode the next tap switches to, so it reads 当前路线 while the
     * full route is shown and 接送路线 while the single leg is shown.
     */
    private TextView driverLine;

    /**
     * Created in initData; every network request in this class goes through it.
     */
    private Service api;

    /**
     * Last non-null driverOrder response; go_now and no_road read its car type, so those actions
     * depend on at least one successful refresh.
     */
    private DriverDetailsBean driverDetailsBean;

    /**
     * Sent as the journey id in every RouteBody, both for the routematrix requests and for
     * uploadLocation; no method here assigns it.
     */
    String journeyId;//订单计划ID

    /**
     * Status string copied from each driverOrder response. It selects the branch in showFrame,
     * uploadLocation and drawAllLine and decides which passenger's phone number call_phone uses;
     * null until the first response.
     */
    private String journeyStatus;

    /**
     * Pickup and drop-off stops from the latest routematrix response. drawAllLine and its marker
     * click listeners merge neighbouring stops into one in place, so after a full-route draw these
     * lists can hold fewer stops than the server returned.
     */
    List<RoutematrixPickBean> routematrixPick;

    List<RoutematrixSendBean> routematrixSend;

    /**
     * Last routematrix response; each new response replaces it and re-derives the stop and
     * passenger lists from it.
     */
    private RouteResultBean routeResultBean;

    /**
     * Pickup passengers flattened from every pickup stop in stop order, each annotated with its
     * order, stops and riding status; meet_index and meet_size refer to this list.
     */
    private List<OrderPassengerListBean> orderPassengerListBeans = new ArrayList<>();

    /**
     * Business orders from the latest driverOrder response, or bus orders converted into the same
     * type when no business orders came back.
     */
    private List<BussinessOrderDTOListBean> bussinessOrderDTOListBeans = new ArrayList<>();

    /**
     * Copy of the order list that the routematrix callbacks search by order id when annotating
     * passengers.
     */
    private List<BussinessOrderDTOListBean> myBussinessOrderDTOListBeans = new ArrayList<>();

    /**
     * Passenger currently shown on the pickup card, set by showMeetPassenger; call_phone reads it
     * while the status is RECEVIEING.
     */
    OrderPassengerListBean orderPassengerListBean;

    /**
     * Passenger currently shown on the drop-off card, set by showGivePassenger; call_phone reads
     * it while the status is ON_THE_ROAD.
     */
    OrderPassengerListBean localOrderPassengerListBean;

    /**
     * Set to the size of orderPassengerListBeans after each route response; next_pg treats
     * meet_size - 1 as the last index.
     */
    private int meet_size;//接客大小

    /**
     * Index into orderPassengerListBeans of the pickup card. It survives refreshes, so the driver
     * stays on the same card while the list is rebuilt; no_road advances it with wrap-around and
     * handlePayMessage moves it to the first NORMAL passenger.
     */
    private int meet_index = 0;//接客索引

    /**
     * Size of the filtered drop-off list, updated on each ON_THE_ROAD refresh; next_driver treats
     * give_size - 1 as the last index.
     */
    private int give_size;//送客大小

    /**
     * Index into localOrderPassengerListBeans of the drop-off card; like meet_index it is kept
     * across refreshes.
     */
    private int give_index = 0;//送客索引

    /**
     * When true, the next RECEVIEING refresh repaints the pickup card at meet_index and sets it
     * false, so the five-second poll leaves the card alone until an action, onResume or a location
     * event sets it again.
     */
    private boolean initLoad = true;// 接客zhibiao

    /**
     * When true, the next ON_THE_ROAD refresh repaints the drop-off card at give_index and sets it
     * false, for the same reason as initLoad.
     */
    private boolean initReLoad = true;// 送客zhibiao

    /**
     * When true in full-route mode, the next RECEVIEING refresh redraws every pickup leg and
     * marker through drawAllLine and then sets it false; actions that change a passenger's status
     * set it again.
     */
    private boolean jie_init = true;// 接客标识

    /**
     * Drop-off counterpart of jie_init; the ON_THE_ROAD branch clears it once the current
     * passenger has a drop-off stop, in either mode.
     */
    private boolean song_init = true;// 送客标识

    /**
     * Gates the zoom and centre move for the pickup leg; nothing in this class sets it back to
     * true, so that camera move happens once per activity instance.
     */
    private boolean jie_flag = true;//接客第一次进入标志

    /**
     * Same once-per-instance camera gate for the drop-off leg.
     */
    private boolean song_flag = true;//送客第一次进入标志

    List<OrderPassengerListBean> localList = new ArrayList<>();

    /**
     * Drop-off passengers from every drop-off stop except those marked CANEL or CANCEL, rebuilt on
     * each ON_THE_ROAD refresh; give_index and give_size refer to this list.
     */
    List<OrderPassengerListBean> localOrderPassengerListBeans = new ArrayList<>();

    /**
     * Single overlay reused for single-leg mode; each driving result removes the previous leg
     * before drawing the new one.
     */
    DrivingRouteOverlay drivingRouteOverlay;

    DrivingRouteOverlay old_drivingRouteOverlay;

    /**
     * Replaced by a new overlay for every driving result in full-route mode, so each leg requested
     * by drawAllLine keeps its own overlay until the map is cleared.
     */
    LineRouteOverlay lineRouteOverlay;

    /**
     * Grayscale filter, built once by drawAllLine with saturation 0, used to grey out the avatar
     * of a stop whose first passenger has boarded or was marked as not boarding.
     */
    ColorMatrixColorFilter mGrayColorFilter;

    /**
     * Car marker state: markerOptions is created on the first driving result and mark holds the
     * overlay currently on the map, removed and re-added at the newest position on later results.
     */
    MarkerOptions markerOptions;

    OverlayOptions option;

    /**
     * Reset to 0.005 at the start of every drawAllLine call.
     */
    double offset = 0.005;
    /**
     * Reset to 0 at the start of the pickup branch of drawAllLine.
     */
    double oldLatitude = 0;
    double oldLongitude = 0;

    /**
     * Single instance updated on each location update and stored again under the Hawk key
     * location; the four navigation clicks read it back as the route origin.
     */
    MyLocationBean myLocationBean = new MyLocationBean();

    /**
     * Created in initViews with the shared listener, so every driving search from drawLine and
     * drawAllLine is answered in onGetDrivingRouteResult; destroyed in onDestroy.
     */
    private RoutePlanSearch mSearch;//路径规划

    double time = 0.08;

    /**
     * True until the first uploadLocation request succeeds; it is read only by the ON_THE_ROAD
     * route callback, so other upload paths run regardless of it.
     */
    private boolean isUpload = true;

    boolean showMark = true;

    /**
     * Last pickup stop marker added during a full-route draw; each image callback overwrites it,
     * so it refers only to whichever stop's image finished loading last.
     */
    Marker jie_marker;

    Overlay mark;

    /**
     * Last drop-off stop marker, overwritten in the same way as jie_marker.
     */
    Marker song_marker;

    /**
     * One listener shared by every clickable view; onClickAction tells them apart by view id.
     */
    private View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickAction(v);
        }
    };

    /**
     * Route-search callbacks for mSearch. Only the driving result does any work, because drawLine
     * and drawAllLine only ever start driving searches.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            //获取步行线路规划结果
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            //获取公交换乘路径规划结果
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            //获取跨城综合公共交通线路规划结果
        }

        // Draws a finished driving search and moves the car marker. In full-route mode each result
        // becomes a separate overlay; in single-leg mode the single overlay is replaced, so only
        // the newest leg remains on the map.
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            //获取驾车线路规划结果

            if (isDriverLine) {
                // A new overlay per result: drawAllLine starts one search per passenger leg, so
                // the results arrive one by one and each adds its own leg; drawAllLine's map clear
                // is what removes legs from an earlier draw.
                lineRouteOverlay = new LineRouteOverlay(mBaiduMap);
                if (drivingRouteResult != null) {
                    // Only the first suggested route line is drawn; a null or empty result draws
                    // no route, but the car marker below is still placed.
                    if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                        DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                        lineRouteOverlay.setData(routeLine);
                        lineRouteOverlay.addToMap();
                        //一定要记得加到地图上
                    }
                }
            } else {
                // Created on the first single-leg result and kept for the life of the activity.
                if (drivingRouteOverlay == null) {
                    //路线规划覆盖物
                    drivingRouteOverlay = new DrivingRouteOverlay(mBaiduMap);

                }
                //清理之前的图标

                if (drivingRouteResult != null) {
                    if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                        // Removing the previous leg first keeps single-leg mode to one route on
                        // the map even though the poll requests a new leg every five seconds.
                        drivingRouteOverlay.removeFromMap();
                        DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                        drivingRouteOverlay.setData(routeLine);
                        drivingRouteOverlay.addToMap();
                        //一定要记得加到地图上

                    }
                }
            }

            // The car marker is placed at bdLocation, so it moves whenever a driving result
            // arrives rather than on every location update. The first result creates the options
            // and overlay; later results remove the old overlay and add the reused options at the
            // new position.
            if (markerOptions == null) {
                markerOptions = new MarkerOptions();
                option = markerOptions
                        .position(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.car));
                mark = mBaiduMap.addOverlay(option);
            } else {
                mark.remove();
                markerOptions.position(
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                mark = mBaiduMap.addOverlay(markerOptions);
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            //获取室内线路规划结果
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            //获取骑行线路规划结果
        }
    };

    /**
     * False shows only the leg from the driver to the next stop, drawn by drawLine; true shows
     * every stop and leg, drawn by drawAllLine, and hides the card bodies and previous and next
     * buttons. driver_line toggles it.
     */
    private boolean isDriverLine = false;

    /**
     * Inflates the layout and caches the views the other methods update. The start include holds
     * the pickup card and the way include holds the drop-off card, whose views carry a 0 suffix;
     * every clickable view gets the shared click listener.
     */
    @Override
    protected void initViewBinding() {
        binding = ActivityDriverRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        mMapView = binding.bMapView;

        cusName = binding.start.customerRouteItem.cusName;
        cusStart = binding.start.customerRouteItem.cusStart;
        cusEnd = binding.start.customerRouteItem.cusEnd;
        cusRemark = binding.start.customerRouteItem.cusRemark;
        cusIv = binding.start.customerRouteItem.cusIv;

        cusIv0 = binding.way.cusIv0;
        cusName0 = binding.way.cusName0;
        cusStart0 = binding.way.cusStart0;
        cusEnd0 = binding.way.cusEnd0;
        cusRemark0 = binding.way.cusRemark0;

        driver_not_start = binding.start.driverNotStart;
        driver_route_all = binding.all.driverRouteAll;
        driver_route_check = binding.check.driverRouteCheck;
        driver_route_refuse = binding.refuse.driverRouteRefuse;
        driver_route_complete = binding.complete.driverRouteComplete;
        driver_route_way = binding.way.driverRouteWay;
        driver_route_end = binding.end.driverRouteEnd;
        driver_route_cancel = binding.cancel.driverRouteCancel;

        pgNumber = binding.start.pgNumber;
        driverNumber = binding.way.driverNumber;

        no_road = binding.start.noRoad;
        check_pg = binding.start.checkPg;
        over_road = binding.way.overRoad;

        childPiao = binding.start.customerRouteItem.childPiao;
        childPiao0 = binding.way.childPiao0;

        pgStatus = binding.start.customerRouteItem.pgStatus;
        pgStatus0 = binding.way.pgStatus0;

        route_body = binding.start.routeBody;

        route_body1 = binding.way.routeBody1;

        pre_pg = binding.start.prePg;
        next_pg = binding.start.nextPg;
        pre_driver = binding.way.preDriver;
        next_driver = binding.way.nextDriver;

        driverLine = binding.driverLine;
        driverLine.setOnClickListener(myClickListener);

        binding.all.sendGo.setOnClickListener(myClickListener);
        binding.refuse.reSendGo.setOnClickListener(myClickListener);
        binding.complete.goNow.setOnClickListener(myClickListener);

        binding.start.backOrder.setOnClickListener(myClickListener);
        binding.check.backOrder1.setOnClickListener(myClickListener);
        binding.refuse.backOrder2.setOnClickListener(myClickListener);
        binding.complete.backOrder3.setOnClickListener(myClickListener);
        binding.way.backOrder4.setOnClickListener(myClickListener);
        binding.end.backOrder5.setOnClickListener(myClickListener);
        binding.all.backOrder6.setOnClickListener(myClickListener);
        binding.cancel.backOrder7.setOnClickListener(myClickListener);

        binding.start.noRoad.setOnClickListener(myClickListener);
        binding.way.overRoad.setOnClickListener(myClickListener);

        binding.start.checkPg.setOnClickListener(myClickListener);
        pre_pg.setOnClickListener(myClickListener);
        next_pg.setOnClickListener(myClickListener);
        pre_driver.setOnClickListener(myClickListener);
        next_driver.setOnClickListener(myClickListener);

        binding.start.customerRouteItem.callPhone.setOnClickListener(myClickListener);
        binding.way.callPhone0.setOnClickListener(myClickListener);

        binding.start.customerRouteItem.cusStart.setOnClickListener(myClickListener);
        binding.start.customerRouteItem.cusEnd.setOnClickListener(myClickListener);

        binding.way.cusStart0.setOnClickListener(myClickListener);
        binding.way.cusEnd0.setOnClickListener(myClickListener);

    }

    /**
     * Dispatches every click by view id: back buttons, trip status requests, passenger check-in
     * and delivery, card paging, calling the passenger, opening navigation and the route mode
     * toggle.
     */
    private void onClickAction(View v) {
        switch (v.getId()) {
            // Each status panel has its own back button and all eight leave the screen the same
            // way.
            case R.id.back_order:
            case R.id.back_order1:
            case R.id.back_order2:
            case R.id.back_order3:
            case R.id.back_order4:
            case R.id.back_order5:
            case R.id.back_order6:
            case R.id.back_order7:
                finishOwn();
                break;
            // send_go sits on the checked panel (HAVA_CHECK) and re_send_go on the refused panel
            // (DEPART_REFUSE); both ask the server to let the driver depart. On a true answer the
            // screen refreshes at once instead of waiting for the next poll; a false answer leaves
            // it unchanged.
            case R.id.send_go:
            case R.id.re_send_go:
                //司机申请出发
                api.applyJouerneyStart(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                if (data) {
                                    ToastUtils.showLong("申请成功，请耐心等待");
                                    getDetails();
                                }
                            }
                        });
                break;
            // go_now sits on the approved panel (DEPART_PASS) and starts the trip only after the
            // driver confirms in a dialog; it sends the car type from the last driverDetailsBean
            // together with id and refreshes on success.
            case R.id.go_now:
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确认立即出发")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                api.startAtOnce(driverDetailsBean.getCarType(), id)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean data) {
                                                if (data) {
                                                    getDetails();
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
                        .create()
                        .show();

                break;
            // Marks the pickup card's passenger as not boarding after confirmation. The request is
            // sent only when the car type is BUSINESS_CAR; for any other car type, or before the
            // first details response, confirming does nothing.
            case R.id.no_road:
                new AlertDialog.Builder(this)
                        .setTitle("您确认该乘客未乘车吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                if (driverDetailsBean != null) {
                                    if (driverDetailsBean.getCarType().equals("BUSINESS_CAR")) {
                                        InspectionBean bean = new InspectionBean();
                                        bean.setCarType("BUSINESS_CAR");
                                        // The order id and user id come from the order attached to
                                        // the passenger, and the passenger id from the passenger
                                        // itself, all read at meet_index when the driver confirms.
                                        bean.setOrderId(String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getId()));
                                        bean.setUserId(String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getUserId()));
                                        bean.setRidingStatus("NOT_ON_BOARD");
                                        bean.setOrderPassengerId(String.valueOf(orderPassengerListBeans.get(meet_index).getId()));
                                        api.inspection(bean)
                                                .compose(bindToLifecycle())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new RxSubscriber<Boolean>() {
                                                    @Override
                                                    public void onSuccess(Boolean data) {
                                                        if (data) {
                                                            // jie_init is set so the full route redraws with the
                                                            // new status. getDetails only starts a request, so
                                                            // the card below is repainted from the current list
                                                            // before the refreshed data arrives.
                                                            jie_init = true;
                                                            getDetails();

                                                            // Moves the card to the next passenger and wraps to
                                                            // the first after the last, e.g. with 3 passengers
                                                            // meet_index 2 becomes 0 and meet_index 1 becomes 2.
                                                            if (meet_index < orderPassengerListBeans.size() - 1) {
                                                                meet_index++;
                                                            } else {
                                                                meet_index = 0;
                                                            }
                                                            showMeetPassenger(meet_index);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.check_pg:
                // A passenger whose isChildren is n goes through face verification, which needs
                // the camera permission; any other passenger is confirmed by hand with a dialog.
                if (orderPassengerListBeans.get(meet_index).getIsChildren().equals("n")) {
                    new PermHelper().check((success, perm) -> {
                        if (success) {
                            // Opens the face-verification screen with the passenger's order, user
                            // and passenger ids and the status HAS_TRAIN to record; this screen
                            // sends nothing itself and picks up the result on the next refresh.
                            ARouter.getInstance()
                                    .build("/ticket/FaceOrderActivity")
                                    .withString("carType", driverDetailsBean.getCarType())
                                    .withString("orderId", String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getId()))
                                    .withString("userId", String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getUserId()))
                                    .withString("ridingStatus", "HAS_TRAIN")
                                    .withString("orderPassengerId", String.valueOf(orderPassengerListBeans.get(meet_index).getId()))
                                    .withTransition(R.anim.right_in, R.anim.left_out)
                                    .navigation();
                        }
                    }, this, Manifest.permission.CAMERA);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("您确定该乘客已乘车")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Manual confirmation always sends car type BUSINESS_CAR and
                                    // status HAS_TRAIN for the passenger at meet_index.
                                    InspectionBean bean = new InspectionBean();
                                    bean.setCarType("BUSINESS_CAR");
                                    bean.setOrderId(String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getId()));
                                    bean.setUserId(String.valueOf(orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getUserId()));
                                    bean.setRidingStatus("HAS_TRAIN");
                                    bean.setOrderPassengerId(String.valueOf(orderPassengerListBeans.get(meet_index).getId()));
                                    api.inspection(bean)
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new RxSubscriber<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean data) {
                                                    if (data) {
                                                        // initLoad and jie_init are set so the next
                                                        // RECEVIEING refresh repaints the card and, in
                                                        // full-route mode, the markers with the passenger's
                                                        // new status.
                                                        initLoad = true;
                                                        jie_init = true;
                                                        getDetails();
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
                            .create()
                            .show();
                }
                break;
            // Reports the drop-off card's passenger as delivered after confirmation; on success
            // initReLoad and song_init make the next ON_THE_ROAD refresh repaint the card and the
            // full route.
            case R.id.over_road:
                new AlertDialog.Builder(this)
                        .setTitle("您确定送达该乘客了吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                SendUser user = new SendUser();
                                // The order and passenger ids are taken from
                                // localOrderPassengerListBeans at give_index when the driver
                                // confirms.
                                user.setOrderId(localOrderPassengerListBeans.get(give_index).getOrderId());
                                user.setOrderPassengerId(localOrderPassengerListBeans.get(give_index).getId());
                                api.sendUserDelivery(user)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean data) {
                                                if (data) {
                                                    initReLoad = true;
                                                    song_init = true;
                                                    getDetails();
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
                        .create()
                        .show();
                break;
            case R.id.pre_pg:

                // Paging stops at the first passenger with a toast; otherwise the index is lowered
                // before the card is painted, e.g. meet_index 2 shows the passenger at index 1.
                if (meet_index == 0) {
                    meet_index = 0;
                    ToastUtils.showShort("已经是第一个乘客，无法切换");
                } else {
                    showMeetPassenger(--meet_index);
                    LogUtils.d("meet_index" + meet_index);
                }

                break;
            case R.id.next_pg:
                // Stops at meet_size - 1, the last index of the latest pickup list; otherwise the
                // index is raised before the card is painted.
                if (meet_index == (meet_size - 1)) {
                    ToastUtils.showShort("已经是第最后一个乘客，无法切换");
                } else {
                    showMeetPassenger(++meet_index);
                    LogUtils.d("meet_index" + meet_index);
                }
                break;
            case R.id.pre_driver:
                // Drop-off paging works like pre_pg, using give_index.
                if (give_index == 0) {
                    give_index = 0;
                    ToastUtils.showShort("已经是第一个乘客，无法切换");
                } else {
                    showGivePassenger(--give_index);
                }
                break;
            case R.id.next_driver:
                // Stops at give_size - 1, the last index of the filtered drop-off list.
                if (give_index == (give_size - 1)) {
                    ToastUtils.showShort("已经是第最后一个乘客，无法切换");
                } else {
                    showGivePassenger(++give_index);
                }
                break;
            // Calling takes two requests: the driver's own user record supplies the driver's
            // phone, then getVirtualPhone is sent that phone and the passenger's, and its returned
            // string is dialled.
            case R.id.call_phone:
            case R.id.call_phone0:

                api.getUser()
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo data) {

                                String phoneNumB = null;

                                // The passenger is whoever is on the card for the current status:
                                // the pickup card while RECEVIEING and the drop-off card while
                                // ON_THE_ROAD. Children's tickets use the order's mobile and other
                                // passengers their own; in any other status the passenger number
                                // stays null.
                                if (journeyStatus.equals("RECEVIEING")) {//接客
                                    if (orderPassengerListBean.getIsChildren().equals("y")) {
                                        phoneNumB = orderPassengerListBean.getBussinessOrderDTOListBean().getMobile();
                                    } else {
                                        phoneNumB = orderPassengerListBean.getPassengerMobile();
                                    }
                                } else if (journeyStatus.equals("ON_THE_ROAD")) {//送客
                                    if (localOrderPassengerListBean.getIsChildren().equals("y")) {
                                        phoneNumB = localOrderPassengerListBean.getBussinessOrderDTOListBean().getMobile();
                                    } else {
                                        phoneNumB = localOrderPassengerListBean.getPassengerMobile();
                                    }
                                }

                                // Only the user lookup has its own error toasts; failures of this
                                // second request are left to RxSubscriber's default handling.
                                api.getVirtualPhone(data.getDriverCar().getDriverPhone(), phoneNumB)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in, so no call-phone permission is needed
                                                // and the driver still places the call.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + data));
                                                startActivity(intent);
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("获取用户信息失败");
                            }

                            @Override
                            public void onFail(String s) {
                                ToastUtils.showShort(s);
                            }
                        });

                break;
            // The route origin is the position the location listener saved under the Hawk key
            // location; its address is the nearest POI name from reverse geocoding and stays unset
            // until that lookup returns. The destination is the start point of the pickup card's
            // order.
            case R.id.cus_start:
                MyLocationBean myLocationBean1 = Hawk.get("location");
                NavigationUtil.openNavigation(this,
                        Double.parseDouble(myLocationBean1.getLat()),
                        Double.parseDouble(myLocationBean1.getLng()),
                        myLocationBean1.getAddress(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getStartPointLatitude(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getStartPointLongitude(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getStartPointName(),
                        1);
                break;
            // Same as cus_start but navigates to the end point of the pickup card's order.
            case R.id.cus_end:
                MyLocationBean myLocationBean2 = Hawk.get("location");
                NavigationUtil.openNavigation(this,
                        Double.parseDouble(myLocationBean2.getLat()),
                        Double.parseDouble(myLocationBean2.getLng()),
                        myLocationBean2.getAddress(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getEndPointLatitude(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getEndPointLongitude(),
                        orderPassengerListBeans.get(meet_index).getBussinessOrderDTOListBean().getEndPointName(),
                        1);
                break;
            // Drop-off card versions of the two navigation actions, using the passenger at
            // give_index in the filtered drop-off list.
            case R.id.cus_start0:
                MyLocationBean myLocationBean3 = Hawk.get("location");
                NavigationUtil.openNavigation(this,
                        Double.parseDouble(myLocationBean3.getLat()),
                        Double.parseDouble(myLocationBean3.getLng()),
                        myLocationBean3.getAddress(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getStartPointLatitude(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getStartPointLongitude(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getStartPointName(),
                        1);
                break;
            case R.id.cus_end0:
                MyLocationBean myLocationBean4 = Hawk.get("location");
                NavigationUtil.openNavigation(this,
                        Double.parseDouble(myLocationBean4.getLat()),
                        Double.parseDouble(myLocationBean4.getLng()),
                        myLocationBean4.getAddress(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getEndPointLatitude(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getEndPointLongitude(),
                        localOrderPassengerListBeans.get(give_index).getBussinessOrderDTOListBean().getEndPointName(),
                        1);
                break;
            // Switches between single-leg and full-route mode. The map is cleared first so neither
            // mode's overlays remain, then the card bodies and paging buttons are hidden or shown
            // to match.
            case R.id.driver_line:
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }

                if (!isDriverLine) {
                    isDriverLine = true;
                    ToastUtils.showLong("您已切换到接送路线");
                    driverLine.setText("当前路线");

                    route_body.setVisibility(View.GONE);

                    pre_pg.setVisibility(View.GONE);
                    next_pg.setVisibility(View.GONE);

                    route_body1.setVisibility(View.GONE);

                    pre_driver.setVisibility(View.GONE);
                    next_driver.setVisibility(View.GONE);
                } else {
                    isDriverLine = false;
                    ToastUtils.showLong("您已切换到当前路线");
                    driverLine.setText("接送路线");

                    route_body.setVisibility(View.VISIBLE);

                    pre_pg.setVisibility(View.VISIBLE);
                    next_pg.setVisibility(View.VISIBLE);

                    route_body1.setVisibility(View.VISIBLE);

                    pre_driver.setVisibility(View.VISIBLE);
                    next_driver.setVisibility(View.VISIBLE);
                }

                // All redraw flags are set again so the next refresh draws the new mode. Setting
                // jie_init and song_init after getDetails still takes effect, because the response
                // is delivered on the main thread only after this handler returns.
                initLoad = true;
                getDetails();
                jie_init = true;
                song_init = true;
                break;

        }
    }

    /**
     * Sets the title text and back navigation; the back arrow finishes the screen with the reverse
     * slide animation.
     */
    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("大疆出行");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });

        // Tapping the title opens the tip screen in a new task and passes it a fixed orderId
        // string.
        toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ticket/TipActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("orderId", "994")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });
    }

    /**
     * Registers for EventBus events (unregistered in onDestroy), turns on the map's own-location
     * layer and creates the route search bound to the shared listener.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        initLoad = true;
    }

    /**
     * Creates the API first, because every request including the initial getDetails uses it.
     * Location starts only after permission is granted.
     */
    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        initRxPermissions();
        //间隔5秒钟
        Observable.interval(5000, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                        getDetails();
                    }

                    // Errors from the poll are ignored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        getDetails();
    }

    /**
     * Asks only for coarse location, but accepts either the fine or the coarse grant. Any other
     * answer shows a toast and closes the screen, because the map, route and upload code all need
     * a position.
     */
    private void initRxPermissions() {
        new PermHelper().check((success, perm) -> {
            if (success && (TextUtils.equals(perm, Manifest.permission.ACCESS_FINE_LOCATION) || TextUtils.equals(perm, Manifest.permission.ACCESS_COARSE_LOCATION))) {
                startLocation();
            } else {
                ToastUtils.showLong("您已禁用定位权限，请到设置打开后再使用");
                finishOwn();
            }
        }, this, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    /**
     * Refreshes the trip in two stages: driverOrder returns the orders and status, then, only when
     * a position is known, routematrix returns the ordered stops, which are joined to the orders
     * before showFrame updates the screen.
     */
    private void getDetails() {
        api.driverOrder(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DriverDetailsBean>() {
                    @Override
                    public void onSuccess(DriverDetailsBean data) {
                        // A null response leaves every field and the screen as they were.
                        if (data != null) {
                            driverDetailsBean = data;

                            journeyStatus = driverDetailsBean.getJourneyStatus();

                            bussinessOrderDTOListBeans.clear();
                            List<BussinessOrderDTOListBean> bussinessOrderDTOList = data.getBussinessOrderDTOList();
                            // Only the listed fields are copied into a converted bus order;
                            // coordinates, remark, head image and passenger list are not set, and
                            // each converted order is tagged with car type BUS.
                            if (bussinessOrderDTOList == null || bussinessOrderDTOList.size() == 0) {//将busOrderDTOList封装为bussinessOrderDTOList

                                List<BusOrderDTOListBean> busOrderDTOList = data.getBusOrderDTOList();
                                List<BussinessOrderDTOListBean> lbs = new ArrayList<>();

                                if (busOrderDTOList != null && busOrderDTOList.size() != 0) {
                                    for (int i = 0; i < busOrderDTOList.size(); i++) {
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
                                        bussinessOrderDTOListBean.setNumber(busOrderDTOList.get(i).getNumber());
                                        lbs.add(bussinessOrderDTOListBean);
                                    }
                                }

                                if (lbs.size() != 0) {
                                    bussinessOrderDTOListBeans.addAll(lbs);
                                }
                            } else {
                                if (bussinessOrderDTOList != null && bussinessOrderDTOList.size() != 0) {
                                    bussinessOrderDTOListBeans.addAll(bussinessOrderDTOList);
                                }
                            }


                            // The copy, not the working list, is what the routematrix callbacks
                            // search when attaching orders to passengers.
                            myBussinessOrderDTOListBeans.clear();
                            myBussinessOrderDTOListBeans.addAll(bussinessOrderDTOListBeans);

                            // Without a position no route is requested and showFrame is not
                            // called, so the panels keep their previous state until the first
                            // location update triggers another refresh.
                            if (bdLocation != null) {
                                RouteBody body = new RouteBody();

                                body.setJourneyId(journeyId);
                                body.setLatitude(bdLocation.getLatitude());
                                body.setLongitude(bdLocation.getLongitude());

                                //查询线路路线规划
                                api.routematrix(body)
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<RouteResultBean>() {
                                            @Override
                                            public void onSuccess(RouteResultBean data) {
                                                routeResultBean = data;
                                                if (routeResultBean != null) {

                                                    routematrixPick = routeResultBean.getRoutematrixPick();

                                                    routematrixSend = routeResultBean.getRoutematrixSend();

                                                    // Flattens the passengers of every pickup stop in
                                                    // stop order, e.g. stops A with p1 and p2 and B with
                                                    // p3 give [p1, p2, p3] and meet_size 3.
                                                    orderPassengerListBeans.clear();
                                                    for (int i = 0; i < routematrixPick.size(); i++) {
                                                        List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();
                                                        orderPassengerListBeans.addAll(orderPassengerList);
                                                    }

                                                    meet_size = orderPassengerListBeans.size();

                                                    // Attaches to each passenger the order whose id
                                                    // equals its order id; when several orders match,
                                                    // the last one wins.
                                                    for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                                        for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                                            if (orderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {
                                                                orderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                                            }
                                                        }
                                                    }

                                                    // Attaches the pickup stop and then the drop-off
                                                    // stop whose order id equals the passenger's order
                                                    // id; drawAllLine draws its legs from these attached
                                                    // stops.
                                                    for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                                        for (int j = 0; j < routematrixPick.size(); j++) {
                                                            if (orderPassengerListBeans.get(i).getOrderId() == routematrixPick.get(j).getOrderId()) {
                                                                orderPassengerListBeans.get(i).setRoutematrixPickBean(routematrixPick.get(j));
                                                            }
                                                        }
                                                    }

                                                    for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                                        for (int j = 0; j < routematrixSend.size(); j++) {
                                                            if (orderPassengerListBeans.get(i).getOrderId() == routematrixSend.get(j).getOrderId()) {
                                                                orderPassengerListBeans.get(i).setRoutematrixSendBean(routematrixSend.get(j));
                                                            }
                                                        }
                                                    }
                                                    // Replaces each passenger's riding status with the
                                                    // status stored on its order for the same passenger
                                                    // id, so the status shown and used for drawing comes
                                                    // from the orders rather than the route response.
                                                    for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                                        for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                                            if (orderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {

                                                                List<OrderPassengerListBean> bussinessOrderDTOListBean = myBussinessOrderDTOListBeans.get(j).getOrderPassengerList();
                                                                for (int k = 0; k < bussinessOrderDTOListBean.size(); k++) {
                                                                    if (orderPassengerListBeans.get(i).getId().equals(bussinessOrderDTOListBean.get(k).getId())) {
                                                                        orderPassengerListBeans.get(i).setRidingStatus(bussinessOrderDTOListBean.get(k).getRidingStatus());
                                                                    }
                                                                }
                                                                orderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                                            }
                                                        }
                                                    }

                                                    // Called only from here in this chain, so the panel
                                                    // always matches the status of the same refresh that
                                                    // built the passenger list.
                                                    showFrame();
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Shows the panel for the current status and, while picking up or carrying passengers, draws
     * the route and uploads the position. A status not listed in the switch leaves panels and map
     * untouched.
     */
    private void showFrame() {
        switch (journeyStatus) {//接送状态   DEPART_WAIT_AUDIT(申请出发,待审核),DEPART_PASS(申请通过),DEPART_REFUSE(申请拒绝),RECEVIEING(正在接乘客),HAVA_CHECK(已核验),ON_THE_ROAD(送客,行程中),FINISH(完成),CANCEL(取消)
            case "DEPART_WAIT_AUDIT"://申请出发,待审核
                // The map is cleared in the waiting, approved, refused, checked and finished
                // statuses because none of them draws a route; the cancel status leaves the map as
                // it was.
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.VISIBLE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);
                break;
            case "DEPART_PASS"://申请通过
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.VISIBLE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);
                break;
            case "DEPART_REFUSE"://申请拒绝
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.VISIBLE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);
                break;
            case "RECEVIEING"://正在接乘客
                driver_not_start.setVisibility(View.VISIBLE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);

                // The card is repainted at the kept meet_index only when initLoad was set, and
                // painting it also uploads the position.
                if (initLoad) {
                    showMeetPassenger(meet_index);
                    initLoad = false;
                }

                // In this status the position is uploaded on every refresh, so every poll sends
                // one upload besides those made by card painting.
                uploadLocation();

                // The first passenger still NORMAL is treated as the next pickup; the loop stops
                // at that passenger whether or not it has a pickup stop.
                if (orderPassengerListBeans != null && orderPassengerListBeans.size() != 0) {
                    for (int j = 0; j < orderPassengerListBeans.size(); j++) {
                        if (orderPassengerListBeans.get(j).getRidingStatus().equals("NORMAL")) {
                            RoutematrixPickBean routematrixPickBean = orderPassengerListBeans.get(j).getRoutematrixPickBean();
                            if (routematrixPickBean != null) {
                                if (!isDriverLine) {
                                    // Single-leg mode requests the leg to that stop on every
                                    // refresh, and the listener replaces the previous leg.
                                    drawLine(routematrixPickBean.getLatitude(), routematrixPickBean.getLongitude());
                                    if (mBaiduMap != null && jie_flag) {
                                        // The zoom comes from the straight-line distance to the
                                        // stop, passed through ZoomUtils.getZoomLevel and raised
                                        // by 2; this runs once per activity instance because
                                        // jie_flag is then cleared.
                                        float zoomLevel = ZoomUtils.getZoomLevel((float) DistanceUtil.getDistance(
                                                new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                                                new LatLng(routematrixPickBean.getLatitude(), routematrixPickBean.getLongitude())
                                        )) + 2;
                                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
                                        jie_flag = false;
                                        // Centres the camera halfway between driver and stop, e.g.
                                        // driver at 30.00, 120.00 and stop at 30.02, 120.04 give
                                        // centre 30.01, 120.02.
                                        LatLng centerPoint = new LatLng((bdLocation.getLatitude() + routematrixPickBean.getLatitude()) / 2, (bdLocation.getLongitude() + routematrixPickBean.getLongitude()) / 2);
                                        MapStatus.Builder builder = new MapStatus.Builder();
                                        builder.target(centerPoint).zoom(zoomLevel);
                                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                    }
                                } else {
                                    // Full-route mode redraws every leg and marker only when
                                    // jie_init was set, then clears it so the poll does not redraw
                                    // every five seconds.
                                    if (jie_init) {
                                        drawAllLine();
                                    }
                                    jie_init = false;
                                }
                            }
                            break;
                        }
                    }
                }

                break;
            // The checked status shows the panel holding send_go, from which the driver applies to
            // depart.
            case "HAVA_CHECK"://已核验
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.VISIBLE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);
                break;
            case "ON_THE_ROAD"://送客,行程中
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.VISIBLE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.GONE);

                // The drop-off status makes its own routematrix request using the orders from the
                // refresh that called showFrame, and it is skipped without a position.
                if (bdLocation != null) {

                    RouteBody body = new RouteBody();

                    body.setJourneyId(journeyId);
                    body.setLatitude(bdLocation.getLatitude());
                    body.setLongitude(bdLocation.getLongitude());

                    //查询线路路线规划
                    api.routematrix(body)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<RouteResultBean>() {
                                @Override
                                public void onSuccess(RouteResultBean data) {
                                    routeResultBean = data;

                                    if (routeResultBean != null) {

                                        routematrixPick = routeResultBean.getRoutematrixPick();

                                        routematrixSend = routeResultBean.getRoutematrixSend();

                                        localOrderPassengerListBeans.clear();
                                        for (int i = 0; i < routematrixSend.size(); i++) {

                                            List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();

                                            for (int j = 0; j < orderPassengerList.size(); j++) {
                                                // Passengers whose status is "CANEL" or "CANCEL" are left
                                                // out of the drop-off list. give_size and give_index both
                                                // refer to the filtered list.
                                                if (!orderPassengerList.get(j).getRidingStatus().equals("CANEL")
                                                        && !orderPassengerList.get(j).getRidingStatus().equals("CANCEL")) {
                                                    localOrderPassengerListBeans.add(orderPassengerList.get(j));
                                                }
                                            }
                                        }

                                        // These four joins match those in getDetails, but run on
                                        // the filtered drop-off list: each passenger gets its
                                        // order, pickup stop, drop-off stop and the riding status
                                        // stored on its order.
                                        for (int i = 0; i < localOrderPassengerListBeans.size(); i++) {
                                            for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                                if (localOrderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {
                                                    localOrderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                                }
                                            }
                                        }

                                        for (int i = 0; i < localOrderPassengerListBeans.size(); i++) {
                                            for (int j = 0; j < routematrixPick.size(); j++) {
                                                if (localOrderPassengerListBeans.get(i).getOrderId() == routematrixPick.get(j).getOrderId()) {
                                                    localOrderPassengerListBeans.get(i).setRoutematrixPickBean(routematrixPick.get(j));
                                                }
                                            }
                                        }

                                        for (int i = 0; i < localOrderPassengerListBeans.size(); i++) {
                                            for (int j = 0; j < routematrixSend.size(); j++) {
                                                if (localOrderPassengerListBeans.get(i).getOrderId() == routematrixSend.get(j).getOrderId()) {
                                                    localOrderPassengerListBeans.get(i).setRoutematrixSendBean(routematrixSend.get(j));
                                                }
                                            }
                                        }

                                        for (int i = 0; i < localOrderPassengerListBeans.size(); i++) {
                                            for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                                if (localOrderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {

                                                    List<OrderPassengerListBean> bussinessOrderDTOListBeans = myBussinessOrderDTOListBeans.get(j).getOrderPassengerList();

                                                    for (int k = 0; k < bussinessOrderDTOListBeans.size(); k++) {
                                                        if (localOrderPassengerListBeans.get(i).getId().equals(bussinessOrderDTOListBeans.get(k).getId())) {
                                                            localOrderPassengerListBeans.get(i).setRidingStatus(bussinessOrderDTOListBeans.get(k).getRidingStatus());
                                                        }
                                                    }

                                                    localOrderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                                }
                                            }
                                        }

                                        // give_size always counts the filtered list, so passengers
                                        // marked CANEL or CANCEL are not reachable by paging.
                                        give_size = localOrderPassengerListBeans.size();

                                        // The card is repainted at the kept give_index only once
                                        // per initReLoad, as on the pickup side.
                                        if (initReLoad) {
                                            showGivePassenger(give_index);
                                            initReLoad = false;
                                        }

                                        // This upload happens only until the first upload
                                        // succeeds; card painting and the pickup status upload
                                        // regardless of isUpload.
                                        if (isUpload) {
                                            uploadLocation();
                                        }

                                        if (localOrderPassengerListBeans != null && localOrderPassengerListBeans.size() != 0) {
                                            for (int j = 0; j < localOrderPassengerListBeans.size(); j++) {
                                                // The first passenger whose status is ON_THE_ROAD is
                                                // the one being carried; its drop-off stop is the
                                                // target of the leg or the trigger for the
                                                // full-route draw.
                                                if (localOrderPassengerListBeans.get(j).getRidingStatus().equals("ON_THE_ROAD")) {
                                                    RoutematrixSendBean routematrixSendBean = localOrderPassengerListBeans.get(j).getRoutematrixSendBean();
                                                    if (routematrixSendBean != null) {
                                                        if (!isDriverLine) {
                                                            drawLine(routematrixSendBean.getLatitude(), routematrixSendBean.getLongitude());
                                                            if (mBaiduMap != null && song_flag) {
                                                                //这里设置的是从当前点为原点 向目标位置画线 去规划比例尺大小
                                                                float zoomLevel = ZoomUtils.getZoomLevel((float) DistanceUtil.getDistance(
                                                                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                                                                        new LatLng(routematrixSendBean.getLatitude(), routematrixSendBean.getLongitude())
                                                                )) + 2;
                                                                // Same zoom rule as the pickup leg: the zoom from
                                                                // ZoomUtils for the distance plus 2, applied, then
                                                                // animated to the midpoint; song_flag limits it to
                                                                // once per activity instance.
                                                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
                                                                song_flag = false;
                                                                LatLng centerPoint = new LatLng((bdLocation.getLatitude() + routematrixSendBean.getLatitude()) / 2, (bdLocation.getLongitude() + routematrixSendBean.getLongitude()) / 2);
                                                                MapStatus.Builder builder = new MapStatus.Builder();
                                                                builder.target(centerPoint).zoom(zoomLevel);
                                                                //设置
                                                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                                            }
                                                        } else {
                                                            if (song_init) {
                                                                drawAllLine();
                                                            }
                                                        }

                                                        // song_init is cleared whenever the carried
                                                        // passenger has a drop-off stop, in either mode, so
                                                        // a later switch to full-route mode depends on
                                                        // driver_line setting it again.
                                                        song_init = false;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                }

                break;
            case "FINISH"://完成
                if (mBaiduMap != null) {
                    mBaiduMap.clear();
                }
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.VISIBLE);
                driver_route_cancel.setVisibility(View.GONE);
                break;
            // Unlike the other statuses without a route, the cancel status does not clear the map.
            case "CANCEL"://司机取消
                driver_not_start.setVisibility(View.GONE);
                driver_route_all.setVisibility(View.GONE);
                driver_route_check.setVisibility(View.GONE);
                driver_route_refuse.setVisibility(View.GONE);
                driver_route_complete.setVisibility(View.GONE);
                driver_route_way.setVisibility(View.GONE);
                driver_route_end.setVisibility(View.GONE);
                driver_route_cancel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Paints the pickup card for one passenger and uploads the position. An index past the end of
     * the list returns without any change, which covers an empty list.
     */
    private void showMeetPassenger(int meet_index) {
        if (meet_index >= orderPassengerListBeans.size())
            return;

        orderPassengerListBean = orderPassengerListBeans.get(meet_index);

        String isChildren = orderPassengerListBean.getIsChildren();
        // A passenger whose isChildren is n gets their own name and an icon chosen from their ID
        // card; any other passenger gets the order account's name and no icon.
        if (isChildren.equals("n")) {//不是游客
            String name = orderPassengerListBean.getPassengerName();

            String idCard = orderPassengerListBean.getPassengerCardCode();
            int sex = 0;
            if (!TextUtils.isEmpty(idCard)) {
                // The icon depends on the 17th character of the ID card: an odd digit selects
                // R.drawable.nan, an even digit selects R.drawable.nv, and a card shorter than 17
                // characters or empty leaves sex at 0 and so selects nv. A non-digit there makes
                // parseInt throw.
                if (idCard.length() >= 17) {//限制必须是有十七位的
                    String result = idCard.substring(16, 17);
                    sex = Integer.parseInt(result);
                }
            }

            Drawable sexS = null;

            if ((sex & 1) == 1) {
                sexS = getResources().getDrawable(R.drawable.nan);
            } else {
                sexS = getResources().getDrawable(R.drawable.nv);
            }

            cusName.setCompoundDrawablesWithIntrinsicBounds(null, null, sexS, null);
            cusName.setCompoundDrawablePadding(15);

            // Names of two or more characters are passed through StringUtils.replaceNameX before
            // display; a one-character, empty or null name is shown as it is.
            if (!TextUtils.isEmpty(name)) {
                if (name.length() >= 2) {
                    String s = StringUtils.replaceNameX(name);
                    cusName.setText(s);
                } else {
                    cusName.setText(name);
                }
            } else {
                cusName.setText(name);
            }

        } else {
            String name = orderPassengerListBean.getBussinessOrderDTOListBean().getUserName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() >= 2) {
                    String s = StringUtils.replaceNameX(name);
                    cusName.setText(s);
                } else {
                    cusName.setText(name);
                }
            } else {
                cusName.setText(name);
            }
            cusName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            cusName.setCompoundDrawablePadding(15);
        }

        String ridingStatus = orderPassengerListBean.getRidingStatus();//乘车状态   NORMAL(普通),HAS_TRAIN(已上车),HSA_REFUND(已退款),ON_THE_ROAD(行程中),DELIVERY(已完成)
        String checkStatus = orderPassengerListBean.getCheckStatus();//核验状态    NOT_ON_BOARD(未上车),HAS_CHECK(已核验),CHECK_ERROR(核验异常)
        // A riding status of HAS_TRAIN, NOT_ON_BOARD or HSA_REFUND is final: the label shows it
        // and both buttons hide. Any other status shows 已派单 with both buttons, which the check
        // status below can refine.
        if (ridingStatus.equals("HAS_TRAIN")) {//司机已点击乘车

            pgStatus.setText("已乘车");
            no_road.setVisibility(View.INVISIBLE);
            check_pg.setVisibility(View.INVISIBLE);

        } else if (ridingStatus.equals("NOT_ON_BOARD")) {//司机点击未乘车

            pgStatus.setText("未乘车");
            no_road.setVisibility(View.INVISIBLE);
            check_pg.setVisibility(View.INVISIBLE);

        } else if (ridingStatus.equals("HSA_REFUND")) {//已退款

            pgStatus.setText("已退款");
            no_road.setVisibility(View.INVISIBLE);
            check_pg.setVisibility(View.INVISIBLE);

        } else {
            pgStatus.setText("已派单");
            no_road.setVisibility(View.VISIBLE);
            check_pg.setVisibility(View.VISIBLE);

            // An empty check status keeps 已派单 and the buttons. HAS_CHECK, NOT_ON_BOARD and
            // CHECK_ERROR each set their own label and hide the buttons, and any other value shows
            // 等待核验 with the buttons still available.
            if (!TextUtils.isEmpty(checkStatus)) {
                if (checkStatus.equals("HAS_CHECK")) {//司机已核验

                    pgStatus.setText("已核验");
                    no_road.setVisibility(View.INVISIBLE);
                    check_pg.setVisibility(View.INVISIBLE);

                } else if (checkStatus.equals("NOT_ON_BOARD")) {//司机未乘车

                    pgStatus.setText("未乘车");
                    no_road.setVisibility(View.INVISIBLE);
                    check_pg.setVisibility(View.INVISIBLE);

                } else if (checkStatus.equals("CHECK_ERROR")) {//司机核验异常

                    pgStatus.setText("核验异常");
                    no_road.setVisibility(View.INVISIBLE);
                    check_pg.setVisibility(View.INVISIBLE);

                } else {
                    pgStatus.setText("等待核验");
                    no_road.setVisibility(View.VISIBLE);
                    check_pg.setVisibility(View.VISIBLE);
                }
            }
        }

        String userHeadImageUrl;
        // The avatar loads only when an order is attached; otherwise the image view keeps the
        // previous passenger's picture.
        if (orderPassengerListBean.getBussinessOrderDTOListBean() != null) {
            userHeadImageUrl = orderPassengerListBean.getBussinessOrderDTOListBean().getUserHeadImageUrl();
            ImageLoader.loadCommonImageView(this, userHeadImageUrl, cusIv, R.drawable.morentouxiang, R.drawable.morentouxiang);
        }

        // The child-ticket badge shows only when isChildren is y.
        if (orderPassengerListBean.getIsChildren().equals("y")) {
            childPiao.setVisibility(View.VISIBLE);
        } else {
            childPiao.setVisibility(View.GONE);
        }

        cusStart.setText(orderPassengerListBean.getBussinessOrderDTOListBean().getStartPointName());
        cusEnd.setText(orderPassengerListBean.getBussinessOrderDTOListBean().getEndPointName());
        // The remark row is shown with its label only when the order has a non-empty remark and is
        // hidden otherwise, so an earlier passenger's remark does not remain.
        if (!TextUtils.isEmpty(orderPassengerListBean.getBussinessOrderDTOListBean().getRemark())) {
            cusRemark.setVisibility(View.VISIBLE);
            cusRemark.setText("备注: " + orderPassengerListBean.getBussinessOrderDTOListBean().getRemark());
        } else {
            cusRemark.setVisibility(View.GONE);
        }

        // Every card change, including paging by the driver, sends a position upload.
        uploadLocation();

    }

    /**
     * Paints the drop-off card and uploads the position. Only an empty list returns early; any
     * other index must be within localOrderPassengerListBeans.
     */
    private void showGivePassenger(int give_index) {
        if (localOrderPassengerListBeans.size() == 0) {
            return;
        }

        localOrderPassengerListBean = localOrderPassengerListBeans.get(give_index);

        String isChildren = localOrderPassengerListBean.getIsChildren();

        // Mirrors the pickup card with the branches in the other order: a child ticket (y) shows
        // the account name and no icon, and any other passenger shows their own name and the icon
        // chosen from the 17th ID-card character.
        if (isChildren.equals("y")) {
            String name = localOrderPassengerListBean.getBussinessOrderDTOListBean().getUserName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() >= 2) {
                    String s = StringUtils.replaceNameX(name);
                    cusName0.setText(s);
                } else {
                    cusName0.setText(name);
                }
            } else {
                cusName0.setText(name);
            }
            cusName0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            cusName0.setCompoundDrawablePadding(15);
        } else {
            String name = localOrderPassengerListBean.getPassengerName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() >= 2) {
                    String s = StringUtils.replaceNameX(name);
                    cusName0.setText(s);
                } else {
                    cusName0.setText(name);
                }
            } else {
                cusName0.setText(name);
            }

            String idCard = localOrderPassengerListBean.getPassengerCardCode();
            int sex = 0;
            if (!TextUtils.isEmpty(idCard)) {
                if(idCard.length() >= 17){//限制必须是有十七位的
                    String result = idCard.substring(16, 17);
                    sex = Integer.parseInt(result);
                }
            }
            Drawable sexS;
            if ((sex & 1) == 1) {
                sexS = getResources().getDrawable(R.drawable.nan);
            } else {
                sexS = getResources().getDrawable(R.drawable.nv);
            }

            cusName0.setCompoundDrawablesWithIntrinsicBounds(null, null, sexS, null);
            cusName0.setCompoundDrawablePadding(15);
        }

        String userHeadImageUrl;
        if (localOrderPassengerListBean.getBussinessOrderDTOListBean() != null) {
            userHeadImageUrl = localOrderPassengerListBean.getBussinessOrderDTOListBean().getUserHeadImageUrl();
            ImageLoader.loadCommonImageView(this, userHeadImageUrl, cusIv0, R.drawable.morentouxiang, R.drawable.morentouxiang);
        }

        if (isChildren.equals("y")) {
            childPiao0.setVisibility(View.VISIBLE);
        } else {
            childPiao0.setVisibility(View.GONE);
        }

        String ridingStatus = localOrderPassengerListBean.getRidingStatus();//乘车状态   NORMAL(普通),HAS_TRAIN(已上车),HSA_REFUND(已退款),ON_THE_ROAD(行程中),DELIVERY(已完成)
        // The label covers every riding status the drop-off side can see; NORMAL and any unlisted
        // value fall through to 已派单.
        if (ridingStatus.equals("HAS_TRAIN")) {//司机已点击乘车
            pgStatus0.setText("已乘车");
        } else if (ridingStatus.equals("NOT_ON_BOARD")) {//司机未乘车
            pgStatus0.setText("未乘车");
        } else if (ridingStatus.equals("HSA_REFUND")) {//已退款
            pgStatus0.setText("已退款");
        } else if (ridingStatus.equals("ON_THE_ROAD")) {//行程中
            pgStatus0.setText("行程中");
        } else if (ridingStatus.equals("DELIVERY")) {//已完成
            pgStatus0.setText("已完成");
        } else {//普通状态，未乘车
            pgStatus0.setText("已派单");
        }

        cusStart0.setText(localOrderPassengerListBean.getBussinessOrderDTOListBean().getStartPointName());
        cusEnd0.setText(localOrderPassengerListBean.getBussinessOrderDTOListBean().getEndPointName());
        if (!TextUtils.isEmpty(localOrderPassengerListBean.getBussinessOrderDTOListBean().getRemark())) {
            cusRemark0.setVisibility(View.VISIBLE);
            cusRemark0.setText("备注: " + localOrderPassengerListBean.getBussinessOrderDTOListBean().getRemark());
        } else {
            cusRemark0.setVisibility(View.GONE);
        }

        // Taken together, these three checks leave the delivered button hidden for DELIVERY,
        // NOT_ON_BOARD and HSA_REFUND and visible for every other status, because the second
        // if/else always sets it and the third only hides it.
        if (localOrderPassengerListBean.getRidingStatus().equals("HAS_TRAIN")) {
            over_road.setVisibility(View.VISIBLE);
        } else {
            over_road.setVisibility(View.GONE);
        }

        if (localOrderPassengerListBean.getRidingStatus().equals("DELIVERY")) {
            over_road.setVisibility(View.GONE);
        } else {
            over_road.setVisibility(View.VISIBLE);
        }

        if (localOrderPassengerListBean.getRidingStatus().equals("NOT_ON_BOARD") ||
                localOrderPassengerListBean.getRidingStatus().equals("HSA_REFUND")) {
            over_road.setVisibility(View.GONE);
        }

        // Card painting uploads the position here as well.
        uploadLocation();

    }

    /**
     * Starts a driving search from the driver's current position to the given point; the result
     * arrives later in onGetDrivingRouteResult. Only single-leg mode calls this method, so the
     * result replaces the single leg overlay.
     */
    private void drawLine(double latitude, double longitude) {
        //起点
        LatLng stLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

        //终点
        LatLng enLatLng = new LatLng(latitude, longitude);

        //构造起终点
        PlanNode stNode = PlanNode.withLocation(stLatLng);

        PlanNode enNode = PlanNode.withLocation(enLatLng);


        //发起检索
        mSearch.drivingSearch(new DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode));

    }

    /**
     * Redraws the whole pickup or drop-off route: it clears the map, numbers passengers, merges
     * stops that share a latitude, adds one avatar marker per stop with a click popup for shared
     * stops, and starts one driving search per passenger leg. Each leg appears when its search
     * result arrives.
     */
    private void drawAllLine() {

        offset = 0.005;
        if (mBaiduMap != null) {

            // Clearing removes every overlay, including the car marker and earlier legs, so
            // nothing from the previous draw remains; the next driving result puts the car back.
            mBaiduMap.clear();//清除所有的图层，然后将点与线全部绘制

        }

        if (mGrayColorFilter == null) {
            ColorMatrix mColorMatrix = new ColorMatrix();
            mColorMatrix.setSaturation(0f);
            mGrayColorFilter = new ColorMatrixColorFilter(mColorMatrix);
        }

        // The pickup branch runs while RECEVIEING and the drop-off branch while ON_THE_ROAD; for
        // any other status the method only clears the map.
        if (journeyStatus.equals("RECEVIEING")) {
            oldLatitude = 0;
            oldLongitude = 0;
            // Numbers passengers 1..n across stops before merging, e.g. stops A with p1, p2 and B
            // with p3 give numbers 1, 2, 3, so each marker can show its first passenger's number.
            int num = 1;
            for (int i = 0; i < routematrixPick.size(); i++) {
                List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();
                for (int k = 0; k < orderPassengerList.size(); k++) {
                    orderPassengerList.get(k).setNum(num);
                    num++;
                }
            }

            // Merges a stop into the previous one when their latitudes differ by less than
            // 0.00001; longitude is not compared. The passengers are appended to the earlier stop,
            // the later stop is removed, and i is stepped back so the next stop is compared
            // against the merged one, e.g. latitudes 30.000001, 30.000005, 30.1 leave two stops.
            for (int i = 0; i < routematrixPick.size(); i++) {
                if ((i - 1) >= 0) {

                    List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();

                    List<OrderPassengerListBean> orderPassengerLists = routematrixPick.get(i - 1).getOrderPassengerList();

                    if (Math.abs(routematrixPick.get(i - 1).getLatitude() - routematrixPick.get(i).getLatitude()) < 0.00001) {
                        orderPassengerLists.addAll(orderPassengerList);
                        routematrixPick.remove(i);
                        i--;
                    }
                }
            }

            // Each stop gets its own inflated marker view, because every image callback renders
            // its own view into the marker icon.
            for (int i = 0; i < routematrixPick.size(); i++) {

                View my_view = LayoutInflater.from(this).inflate(R.layout.marked_layout, null);

                List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();
                if (orderPassengerList.size() > 0) {

                    CircleImageView cv = my_view.findViewById(R.id.marked_ci);
                    CardView card_mark = my_view.findViewById(R.id.card_mark);
                    TextView marked_point = my_view.findViewById(R.id.marked_point);

                    marked_point.setVisibility(View.VISIBLE);
                    // The marker number is that of the first passenger at the stop, so a merged
                    // stop shows the lowest number among its passengers.
                    marked_point.setText(String.valueOf(orderPassengerList.get(0).getNum()));

                    // The extra card on the marker shows only at stops shared by more than one
                    // passenger, which are the same stops whose marker opens the passenger popup.
                    if (orderPassengerList.size() == 1) {
                        card_mark.setVisibility(View.GONE);
                    } else {
                        card_mark.setVisibility(View.VISIBLE);
                    }
                    // The image callbacks run after this loop, so they capture the stop index and
                    // read the stop's position and order id from routematrixPick when they fire.
                    int finalA = i;
                    Glide.with(this)
                            .load(orderPassengerList.get(0).getBussinessOrderDTOListBean().getUserHeadImageUrl())
                            .asBitmap()
                            .error(R.drawable.morentouxiang)
                            .placeholder(R.drawable.morentouxiang)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                    // A stop whose first passenger has boarded or was marked not
                                    // boarding gets a grey avatar with a white border; any other
                                    // stop keeps the colour image with a blue border.
                                    String ridingStatus = orderPassengerList.get(0).getRidingStatus();
                                    if (ridingStatus.equals("HAS_TRAIN") || ridingStatus.equals("NOT_ON_BOARD")) {
                                        cv.setColorFilter(mGrayColorFilter);// 设置灰白
                                        cv.setBorderWidth(2);
                                        cv.setBorderColor(Color.parseColor("#FFFFFF"));
                                    } else {
                                        cv.setBorderWidth(2);
                                        cv.setBorderColor(Color.parseColor("#1A6EEB"));
                                        cv.setColorFilter(null);
                                    }


                                    cv.setImageBitmap(resource);

                                    double latitude = routematrixPick.get(finalA).getLatitude();
                                    double longitude = routematrixPick.get(finalA).getLongitude();

                                    LatLng centerPoint = new LatLng(latitude, longitude);
                                    // Markers are drawn at zIndex 20 so they lie above the start
                                    // and end icons at zIndex 10.
                                    jie_marker = (Marker) mBaiduMap.addOverlay(new MarkerOptions()
                                            .position(centerPoint)
                                            .icon(BitmapDescriptorFactory.fromView(my_view))
                                            .zIndex(20)
                                    );

                                    // The stop's order id is stored on the marker; the click
                                    // listener uses it to find the stop again.
                                    Bundle bundle = new Bundle();
                                    //bundle中设置自定义的额外信息，方法中可以拿到
                                    bundle.putInt("id", routematrixPick.get(finalA).getOrderId());
                                    jie_marker.setExtraInfo(bundle);

                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    String ridingStatus = orderPassengerList.get(0).getRidingStatus();
                                    if (ridingStatus.equals("HAS_TRAIN") || ridingStatus.equals("NOT_ON_BOARD")) {
                                        cv.setColorFilter(mGrayColorFilter);// 设置灰白
                                        cv.setBorderWidth(2);
                                        cv.setBorderColor(Color.parseColor("#FFFFFF"));
                                    } else {
                                        cv.setBorderWidth(2);
                                        cv.setBorderColor(Color.parseColor("#1A6EEB"));
                                        cv.setColorFilter(null);
                                    }
                                    double latitude = routematrixPick.get(finalA).getLatitude();
                                    double longitude = routematrixPick.get(finalA).getLongitude();

                                    LatLng centerPoint = new LatLng(latitude, longitude);
                                    // On a failed load the same marker is added with the default
                                    // avatar as the view's background, so every stop still gets a
                                    // marker.
                                    cv.setBackgroundResource(R.drawable.morentouxiang);
                                    jie_marker = (Marker) mBaiduMap.addOverlay(new MarkerOptions()
                                            .position(centerPoint)
                                            .icon(BitmapDescriptorFactory.fromView(my_view))
                                            .zIndex(20)
                                    );

                                    Bundle bundle = new Bundle();
                                    //bundle中设置自定义的额外信息，方法中可以拿到
                                    bundle.putInt("id", routematrixPick.get(finalA).getOrderId());
                                    jie_marker.setExtraInfo(bundle);

                                }
                            });

                }
            }

            if (mBaiduMap != null) {
                // Each draw replaces the map's single marker click listener. On a click it
                // renumbers and re-merges the current stop list, finds the stop whose order id
                // matches the marker, and opens the passenger popup only when that stop has more
                // than one passenger; returning true consumes the click.
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    //                            设置Marker点击监听事件
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        int num = 1;
                        for (int i = 0; i < routematrixPick.size(); i++) {
                            List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();
                            for (int k = 0; k < orderPassengerList.size(); k++) {
                                orderPassengerList.get(k).setNum(num);
                                num++;
                            }
                        }

                        for (int i = 0; i < routematrixPick.size(); i++) {
                            if ((i - 1) >= 0) {
                                List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();

                                List<OrderPassengerListBean> orderPassengerLists = routematrixPick.get(i - 1).getOrderPassengerList();

                                if (Math.abs(routematrixPick.get(i - 1).getLatitude() - routematrixPick.get(i).getLatitude()) < 0.00001) {
                                    orderPassengerLists.addAll(orderPassengerList);
                                    routematrixPick.remove(i);
                                    i--;
                                }
                            }
                        }


                        int Id = marker.getExtraInfo().getInt("id");

                        for (int i = 0; i < routematrixPick.size(); i++) {

                            if (Id == routematrixPick.get(i).getOrderId()) {

                                List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();

                                if (orderPassengerList != null && orderPassengerList.size() > 1) {
                                    MarkedPop markedPop = new MarkedPop(DriverRouteActivity.this, orderPassengerList);
                                    markedPop.showPopupWindow(toolbar);
                                }

                                break;
                            }
                        }

                        return true;
                    }
                });

            }

            // Starts one driving search per passenger in list order, e.g. for three passengers:
            // driver to P1 with the start icon at the driver, P1 to P2, and P2 to P3 with the end
            // icon at P3. A single passenger gets only the first leg and no end icon, and two
            // passengers at the same stop give a leg from that stop to itself.
            for (int i = 0; i < orderPassengerListBeans.size(); i++) {

                LatLng stLatLng;//起点
                LatLng enLatLng;//终点
                RoutematrixPickBean routematrixPickBean = orderPassengerListBeans.get(i).getRoutematrixPickBean();

                if (i == 0) {
                    stLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());//出发点是当前位置
                    enLatLng = new LatLng(routematrixPickBean.getLatitude(), routematrixPickBean.getLongitude());//终点
                    mBaiduMap.addOverlay(new MarkerOptions()
                            .position(stLatLng)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png"))
                            .zIndex(10)
                    );
                } else if (i == orderPassengerListBeans.size() - 1) {
                    RoutematrixPickBean routematrixPickBean1 = orderPassengerListBeans.get(i - 1).getRoutematrixPickBean();
                    stLatLng = new LatLng(routematrixPickBean1.getLatitude(), routematrixPickBean1.getLongitude());//上一站的位置
                    enLatLng = new LatLng(routematrixPickBean.getLatitude(), routematrixPickBean.getLongitude());//终点
                    mBaiduMap.addOverlay(new MarkerOptions()
                            .position(enLatLng)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png"))
                            .zIndex(10)
                    );
                } else {
                    RoutematrixPickBean routematrixPickBean1 = orderPassengerListBeans.get(i - 1).getRoutematrixPickBean();
                    stLatLng = new LatLng(routematrixPickBean1.getLatitude(), routematrixPickBean1.getLongitude());//上一站的位置
                    enLatLng = new LatLng(routematrixPickBean.getLatitude(), routematrixPickBean.getLongitude());//终点
                }

                PlanNode stNode = PlanNode.withLocation(stLatLng);//起点确定
                PlanNode enNode = PlanNode.withLocation(enLatLng);//终点确定

                //发起检索
                mSearch.drivingSearch(new DrivingRoutePlanOption()
                        .from(stNode)
                        .to(enNode));

            }
        } else if (journeyStatus.equals("ON_THE_ROAD")) {
            // The drop-off branch repeats the pickup steps on routematrixSend and the filtered
            // drop-off list; here the image URL is read null-safely from the order, and the end
            // icon is drawn at zIndex 12 instead of 10.
            int num = 1;
            for (int i = 0; i < routematrixSend.size(); i++) {
                List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();
                for (int k = 0; k < orderPassengerList.size(); k++) {
                    orderPassengerList.get(k).setNum(num);
                    num++;
                }
            }


            // Drop-off stops are merged on latitude alone with the same 0.00001 threshold and
            // step-back as pickup stops.
            for (int i = 0; i < routematrixSend.size(); i++) {
                if ((i - 1) >= 0) {

                    List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();

                    List<OrderPassengerListBean> orderPassengerLists = routematrixSend.get(i - 1).getOrderPassengerList();

                    if (Math.abs(routematrixSend.get(i - 1).getLatitude() - routematrixSend.get(i).getLatitude()) < 0.00001) {
                        orderPassengerLists.addAll(orderPassengerList);
                        routematrixSend.remove(i);
                        i--;
                    }
                }
            }

            for (int i = 0; i < routematrixSend.size(); i++) {

                View my_view = LayoutInflater.from(this).inflate(R.layout.marked_layout, null);

                List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();

                CircleImageView cv = my_view.findViewById(R.id.marked_ci);
                CardView card_mark = my_view.findViewById(R.id.card_mark);
                TextView marked_point = my_view.findViewById(R.id.marked_point);

                marked_point.setVisibility(View.VISIBLE);
                marked_point.setText(String.valueOf(orderPassengerList.get(0).getNum()));

                if (orderPassengerList.size() == 1) {
                    card_mark.setVisibility(View.GONE);
                } else {
                    card_mark.setVisibility(View.VISIBLE);
                }
                int finalA = i;
                Glide.with(this)
                        .load(orderPassengerList.get(0).getBussinessOrderDTOListBean() == null ? null : orderPassengerList.get(0).getBussinessOrderDTOListBean().getUserHeadImageUrl())
                        .asBitmap()
                        .error(R.drawable.morentouxiang)
                        .placeholder(R.drawable.morentouxiang)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {


                                String ridingStatus = orderPassengerList.get(0).getRidingStatus();
                                if (ridingStatus.equals("HAS_TRAIN") || ridingStatus.equals("NOT_ON_BOARD")) {
                                    cv.setColorFilter(mGrayColorFilter);// 设置灰白
                                    cv.setBorderWidth(2);
                                    cv.setBorderColor(Color.parseColor("#FFFFFF"));
                                } else {
                                    cv.setBorderWidth(2);
                                    cv.setBorderColor(Color.parseColor("#1A6EEB"));
                                    cv.setColorFilter(null);
                                }
                                cv.setImageBitmap(resource);

                                double latitude = routematrixSend.get(finalA).getLatitude();
                                double longitude = routematrixSend.get(finalA).getLongitude();

                                LatLng centerPoint = new LatLng(latitude, longitude);
                                song_marker = (Marker) mBaiduMap.addOverlay(new MarkerOptions()
                                        .position(centerPoint)
                                        .icon(BitmapDescriptorFactory.fromView(my_view))
                                        .zIndex(20)
                                );

                                Bundle bundle = new Bundle();
                                //bundle中设置自定义的额外信息，方法中可以拿到
                                bundle.putInt("id", routematrixSend.get(finalA).getOrderId());
                                song_marker.setExtraInfo(bundle);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                String ridingStatus = orderPassengerList.get(0).getRidingStatus();
                                if (ridingStatus.equals("HAS_TRAIN") || ridingStatus.equals("NOT_ON_BOARD")) {
                                    cv.setColorFilter(mGrayColorFilter);// 设置灰白
                                    cv.setBorderWidth(2);
                                    cv.setBorderColor(Color.parseColor("#FFFFFF"));
                                } else {
                                    cv.setBorderWidth(2);
                                    cv.setBorderColor(Color.parseColor("#1A6EEB"));
                                    cv.setColorFilter(null);
                                }

                                double latitude = routematrixSend.get(finalA).getLatitude();
                                double longitude = routematrixSend.get(finalA).getLongitude();

                                LatLng centerPoint = new LatLng(latitude, longitude);
                                cv.setBackgroundResource(R.drawable.morentouxiang);
                                song_marker = (Marker) mBaiduMap.addOverlay(new MarkerOptions()
                                        .position(centerPoint)
                                        .icon(BitmapDescriptorFactory.fromView(my_view))
                                        .zIndex(20)
                                );

                                Bundle bundle = new Bundle();
                                //bundle中设置自定义的额外信息，方法中可以拿到
                                bundle.putInt("id", routematrixSend.get(finalA).getOrderId());
                                song_marker.setExtraInfo(bundle);
                            }
                        });

            }


            if (mBaiduMap != null) {
                // Replaces the marker click listener with one that works on drop-off stops the
                // same way as the pickup listener.
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    //                            设置Marker点击监听事件
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        int num = 1;
                        for (int i = 0; i < routematrixSend.size(); i++) {
                            List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();
                            for (int k = 0; k < orderPassengerList.size(); k++) {
                                orderPassengerList.get(k).setNum(num);
                                num++;
                            }
                        }


                        for (int i = 0; i < routematrixSend.size(); i++) {

                            if ((i - 1) >= 0) {
                                List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();

                                List<OrderPassengerListBean> orderPassengerLists = routematrixSend.get(i - 1).getOrderPassengerList();

                                if (Math.abs(routematrixSend.get(i - 1).getLatitude() - routematrixSend.get(i).getLatitude()) < 0.00001) {
                                    orderPassengerLists.addAll(orderPassengerList);
                                    routematrixSend.remove(i);
                                    i--;
                                }
                            }
                        }


                        int Id = marker.getExtraInfo().getInt("id");

                        for (int i = 0; i < routematrixSend.size(); i++) {

                            if (Id == routematrixSend.get(i).getOrderId()) {

                                List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(i).getOrderPassengerList();

                                if (orderPassengerList != null && orderPassengerList.size() > 1) {
                                    MarkedPop markedPop = new MarkedPop(DriverRouteActivity.this, orderPassengerList);
                                    markedPop.showPopupWindow(toolbar);
                                }

                                break;
                            }
                        }
                        return true;
                    }
                });

            }

            // Drop-off legs chain through the filtered passenger list: the driver to the first
            // drop-off stop, then each passenger's stop to the next, with start and end icons as
            // on the pickup side.
            for (int i = 0; i < localOrderPassengerListBeans.size(); i++) {


                LatLng stLatLng;//起点
                LatLng enLatLng;//终点
                RoutematrixSendBean localRoutematrixSendBean = localOrderPassengerListBeans.get(i).getRoutematrixSendBean();

                if (i == 0) {
                    stLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    enLatLng = new LatLng(localRoutematrixSendBean.getLatitude(), localRoutematrixSendBean.getLongitude());

                    mBaiduMap.addOverlay(new MarkerOptions()
                            .position(stLatLng)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png"))
                            .zIndex(10)
                    );
                } else if (i == localOrderPassengerListBeans.size() - 1) {
                    RoutematrixSendBean localRoutematrixSendBean1 = localOrderPassengerListBeans.get(i - 1).getRoutematrixSendBean();
                    stLatLng = new LatLng(localRoutematrixSendBean1.getLatitude(), localRoutematrixSendBean1.getLongitude());
                    enLatLng = new LatLng(localRoutematrixSendBean.getLatitude(), localRoutematrixSendBean.getLongitude());

                    mBaiduMap.addOverlay(new MarkerOptions()
                            .position(enLatLng)
                            .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png"))
                            .zIndex(12)
                    );
                } else {
                    RoutematrixSendBean localRoutematrixSendBean1 = localOrderPassengerListBeans.get(i - 1).getRoutematrixSendBean();
                    stLatLng = new LatLng(localRoutematrixSendBean1.getLatitude(), localRoutematrixSendBean1.getLongitude());
                    enLatLng = new LatLng(localRoutematrixSendBean.getLatitude(), localRoutematrixSendBean.getLongitude());
                }

                PlanNode stNode = PlanNode.withLocation(stLatLng);

                PlanNode enNode = PlanNode.withLocation(enLatLng);

                //发起检索
                mSearch.drivingSearch(new DrivingRoutePlanOption()
                        .from(stNode)
                        .to(enNode));

            }
        }

    }

    /**
     * Sets up the location client on the first call and starts it on every call; updates then
     * arrive in MyLocationListener.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                // Updates are requested in bd09ll coordinates, which are used directly for map
                // LatLng values and uploads. The 5-second scan span gives continuous updates at
                // the same rate as the poll.
                option.setCoorType("bd09ll");
                option.setScanSpan(5 * 1000);
                option.setIsNeedAddress(true);
                mLocationClient.setLocOption(option);
                //实现百度地图定位异步监听
                myLocationListener = new MyLocationListener();
                //注册百度定位异步监听
                mLocationClient.registerLocationListener(myLocationListener);
            } catch (Exception e) {
                // If setup throws before the client is assigned, mLocationClient stays null, start
                // is skipped, and the next call tries again.
                e.printStackTrace();
            }
        }
        // 百度定位开始
        if (null != mLocationClient) {
            mLocationClient.start();
        }
    }

    /**
     * Sends the driver's position for the journey and updates the pickup or drop-off label.
     * pickCount or sendCount is set to 1 only when the next passenger to pick up or drop off
     * belongs to the first stop in the route, and is not set otherwise.
     */
    private void uploadLocation() {

        RouteBody body = new RouteBody();

        body.setJourneyId(journeyId);
        body.setLatitude(bdLocation.getLatitude());
        body.setLongitude(bdLocation.getLongitude());

        if (journeyStatus.equals("RECEVIEING")) {

            if (orderPassengerListBeans != null && orderPassengerListBeans.size() != 0) {

                for (int j = 0; j < orderPassengerListBeans.size(); j++) {
                    if (orderPassengerListBeans.get(j).getRidingStatus().equals("NORMAL")) {
                        // Labels the pickup panel with the list position of the first NORMAL
                        // passenger; the spans cover index 5, right after 正在接第 and the space, e.g.
                        // j = 0 gives 1 drawn at 60 px in the accent colour.
                        SpannableString ss = new SpannableString("正在接第 " + (j + 1) + " 位乘客");
                        ss.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        pgNumber.setText(ss);
                        break;
                    }
                }

                for (int j = 0; j < orderPassengerListBeans.size(); j++) {
                    OrderPassengerListBean bean = orderPassengerListBeans.get(j);
                    if (bean.getRidingStatus().equals("NORMAL")) {

                        // Example: if the first NORMAL passenger's order id matches a passenger of
                        // the first pickup stop, the body carries pickCount 1, meaning the driver
                        // is heading to that stop.
                        if (routematrixPick.size() > 0) {
                            List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(0).getOrderPassengerList();

                            for (int k = 0; k < orderPassengerList.size(); k++) {
                                if (bean.getOrderId() == orderPassengerList.get(k).getOrderId()) {
                                    body.setPickCount(1);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } else if (journeyStatus.equals("ON_THE_ROAD")) {

            if (localOrderPassengerListBeans != null && localOrderPassengerListBeans.size() != 0) {
                for (int j = 0; j < localOrderPassengerListBeans.size(); j++) {
                    if (localOrderPassengerListBeans.get(j).getRidingStatus().equals("ON_THE_ROAD")) {
                        // Same label for the drop-off panel, counting from the first passenger
                        // whose status is ON_THE_ROAD.
                        SpannableString ss = new SpannableString("正在送第 " + (j + 1) + " 位乘客");
                        ss.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        driverNumber.setText(ss);
                        break;
                    }
                }
                for (int j = 0; j < localOrderPassengerListBeans.size(); j++) {
                    OrderPassengerListBean bean = localOrderPassengerListBeans.get(j);
                    if (bean.getRidingStatus().equals("ON_THE_ROAD")) {

                        // The drop-off equivalent: sendCount is 1 when the carried passenger
                        // belongs to the first drop-off stop.
                        if (routematrixSend.size() > 0) {
                            List<OrderPassengerListBean> orderPassengerList = routematrixSend.get(0).getOrderPassengerList();
                            for (int k = 0; k < orderPassengerList.size(); k++) {
                                if (bean.getOrderId() == orderPassengerList.get(k).getOrderId()) {
                                    body.setSendCount(1);
                                    break;
                                }
                            }
                        }

                        break;
                    }
                }
            }
        }

        api.uploadLocation(body)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {
                        // The first successful upload turns off the ON_THE_ROAD callback's upload;
                        // failures keep it on.
                        isUpload = false;
                    }

                });

    }

    /**
     * Receives every location update: stores it as bdLocation, saves it for navigation, handles
     * the first update specially, then reverse-geocodes it to save a nearby place name as the
     * address.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                // Updates arriving when there is no map view are dropped, leaving bdLocation
                // unchanged.
                if (mMapView == null) return;

                bdLocation = location;

                double x = bdLocation.getLatitude();
                double y = bdLocation.getLongitude();

                // The saved latitude and longitude are strings; the navigation clicks parse them
                // back to doubles.
                myLocationBean.setLat(String.valueOf(x));
                myLocationBean.setLng(String.valueOf(y));
                Hawk.put("location", myLocationBean);


                // Only the first update shows the location point and centres the map at zoom 18,
                // so later updates do not move a camera the driver may have panned.
                if (init) {
                    init = false;
                    //显示定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(bdLocation.getDirection())
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .build();
                    mBaiduMap.setMyLocationData(locData);
                    //设置定位中心
                    LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(18.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                    // Any refresh before this first update skipped the route request, so this
                    // refresh is the first that can reach showFrame; initLoad makes it paint the
                    // passenger card.
                    initLoad = true;
                    getDetails();

                }

                // A new geocoder for each update; this local mSearch hides the route-search field
                // of the same name in this method. It is destroyed in its own result callback.
                GeoCoder mSearch =

                        GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        mSearch.destroy();

                        //当前经纬度搜周边建筑位置
                        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                            List<PoiInfo> poiInfos = result.getPoiList();

                            if (poiInfos == null || poiInfos.size() == 0)
                                return;

                            PoiInfo poiInfo = result.getPoiList().get(0);

                            // The first POI's name becomes the saved address, which the navigation
                            // clicks pass as the origin name; a failed lookup or empty POI list
                            // keeps the previous address.
                            String city = poiInfo.name;

                            myLocationBean.setAddress(city);
                            Hawk.put("location", myLocationBean);
                        }
                    }
                });

                //发起反地理编码请求
                LatLng ptCenter = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(ptCenter);

                if (option == null || mSearch == null) return;

                mSearch.reverseGeoCode(option);
            }
        }
    }


    /**
     * Coming back to the screen, for example from face verification, repaints the pickup card and
     * full route and refreshes at once, so a status changed elsewhere shows without waiting for
     * the poll.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initLoad = true;
        jie_init = true;
        song_init = true;
        getDetails();
    }

    @Override
    protected void onDestroy() {
        // Stops the event subscription, location updates and route search that were started for
        // this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /**
     * EventBus handler, run on the main thread, that replans the pickup side: it requests the
     * stops again, rebuilds and annotates the pickup list, moves the card to the first NORMAL
     * passenger and paints it. It does not call showFrame; jie_init and song_init make the next
     * refresh redraw the full route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePayMessage(ReGuiHua data) {

        jie_init = true;
        song_init = true;

        if (bdLocation != null) {
            RouteBody body = new RouteBody();

            body.setJourneyId(journeyId);
            body.setLatitude(bdLocation.getLatitude());
            body.setLongitude(bdLocation.getLongitude());

            //查询线路路线规划
            api.routematrix(body)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<RouteResultBean>() {
                        @Override
                        public void onSuccess(RouteResultBean data) {
                            routeResultBean = data;
                            if (routeResultBean != null) {

                                routematrixPick = routeResultBean.getRoutematrixPick();

                                routematrixSend = routeResultBean.getRoutematrixSend();

                                orderPassengerListBeans.clear();
                                for (int i = 0; i < routematrixPick.size(); i++) {
                                    List<OrderPassengerListBean> orderPassengerList = routematrixPick.get(i).getOrderPassengerList();
                                    orderPassengerListBeans.addAll(orderPassengerList);
                                }

                                meet_size = orderPassengerListBeans.size();

                                // These joins match getDetails except that riding status is not
                                // copied from the orders, so the statuses used to choose
                                // meet_index below come from the route response.
                                for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                    for (int j = 0; j < myBussinessOrderDTOListBeans.size(); j++) {
                                        if (orderPassengerListBeans.get(i).getOrderId() == myBussinessOrderDTOListBeans.get(j).getId()) {
                                            orderPassengerListBeans.get(i).setBussinessOrderDTOListBean(myBussinessOrderDTOListBeans.get(j));
                                        }
                                    }
                                }

                                for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                    for (int j = 0; j < routematrixPick.size(); j++) {
                                        if (orderPassengerListBeans.get(i).getOrderId() == routematrixPick.get(j).getOrderId()) {
                                            orderPassengerListBeans.get(i).setRoutematrixPickBean(routematrixPick.get(j));
                                        }
                                    }
                                }

                                for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                    for (int j = 0; j < routematrixSend.size(); j++) {
                                        if (orderPassengerListBeans.get(i).getOrderId() == routematrixSend.get(j).getOrderId()) {
                                            orderPassengerListBeans.get(i).setRoutematrixSendBean(routematrixSend.get(j));
                                        }
                                    }
                                }

                                // Jumps to the first passenger still NORMAL; if none is,
                                // meet_index keeps its value, and showMeetPassenger ignores an
                                // index past the end of the new list.
                                for (int i = 0; i < orderPassengerListBeans.size(); i++) {
                                    if (orderPassengerListBeans.get(i).getRidingStatus().equals("NORMAL")) {
                                        meet_index = i;
                                        break;
                                    }
                                }

                                showMeetPassenger(meet_index);

                            }
                        }
                    });
        }

    }
}
