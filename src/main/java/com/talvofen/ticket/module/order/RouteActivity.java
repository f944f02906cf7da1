/*
 * Shows one ride order on a Baidu map and keeps it current while the screen is open. initData
 * loads the order at once and again on every five-second tick through refresh, which stores the
 * reply in orderBean and then runs initOrder to switch the bottom panels by journey status and
 * getDriver to fetch the driver's position. getDriver passes that position to drawLine, whose
 * route search answers in listener; listener clears the map, places the car via showDriver and
 * draws the route. Boolean one-shot flags keep map framing and some requests from repeating on
 * each poll, and onActions handles every button.
 */
package com.talvofen.ticket.module.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.app.common.widget.CircleImageView;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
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
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.EvaluateBean;
import com.talvofen.ticket.bean.GPSBean;
import com.talvofen.ticket.bean.GpsResult;
import com.talvofen.ticket.bean.OrderBean;
import com.talvofen.ticket.bean.RouteBody;
import com.talvofen.ticket.bean.RouteResultBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRouteBinding;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.ZoomUtils;
import com.talvofen.ticket.utils.overlayutil.DrivingRouteOverlay;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The fields below are shared between the polling callbacks, the location listener and the
 * route-search listener, and all of them run on the main thread.
 */
public class RouteActivity extends BaseActivity {
    /**
     * Root binding, inflated in initViewBinding; every view field below is copied out of its
     * nested bindings there.
     */
    private ActivityRouteBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private LinearLayout routeItem;
    private CircleImageView driver_head;
    private TextView driverId;
    private TextView driverColor;
    private TextView driverType;
    private TextView driverName;
    private LinearLayout customer_route_layout;
    private TextView driver_status;
    private TextView driver_info;
    private Button look_details;
    private LinearLayout look_layout;
    private LinearLayout pj_layout;
    private LinearLayout evaluate_layout;
    /**
     * Editable bars in the evaluation form; their float values are cast to int when the evaluation
     * is submitted.
     */
    private MaterialRatingBar ratingBar1, ratingBar2, ratingBar3;
    /**
     * Read-only bars in the look panel, filled from a stored evaluation when a FINISH order is
     * already rated.
     */
    private MaterialRatingBar ratingBar11, ratingBar22, ratingBar33;
    private TextView ratingTv1, ratingTv2, ratingTv3;
    private TextView ratingTv11, ratingTv22, ratingTv33;
    private EditText remarkEt;
    private TextView remarkTv;
    private LinearLayout look_evaluate_layout;
    private TextView driverUnder;
    private TextView driver_number;
    private TextView driver_location;
    private TextView driver_get;
    /**
     * Retrofit service created in initData; every network call in this class goes through it, so
     * the click handlers that use it need initData to have run.
     */
    private Service api;
    /**
     * Latest order from refresh, replaced on each poll; it stays null until the first non-null
     * reply, which is why call_phone and the location listener test it before use.
     */
    private OrderBean orderBean;
    /**
     * Order id sent to bussinessOrder on every poll and parsed with Integer.parseInt when an
     * evaluation is submitted, so it must hold a decimal integer.
     */
    String id;

    /**
     * Car marker state for showDriver: markerOptions is built once and reused, and mark holds the
     * overlay currently added so it can be removed before the next one is added.
     */
    MarkerOptions markerOptions;
    OverlayOptions option;
    Overlay mark;
    /**
     * Most recent fix from MyLocationListener; getDriver asks for distance and time only once this
     * is non-null.
     */
    private BDLocation bdLocation;
    private MyLocationListener myLocationListener;
    /**
     * True until MyLocationListener handles its first fix, so that block runs once per activity.
     */
    private boolean init = true;
    private boolean switchLine = true;
    private RoutePlanSearch mSearch;
    /**
     * Driver position saved by drawLine so the route callback, which arrives later, places the car
     * at the point the search was made from.
     */
    private double driver_latitude = 0.0;
    private double driver_longitude = 0.0;

    /**
     * When true, an unrated FINISH order keeps the evaluation form open instead of showing the
     * rate-the-driver prompt; set by tapping pj_layout or the rating bar, and seeded from details
     * in initViews.
     */
    private boolean isPj = false;
    boolean details;

    @Override
    protected void initViewBinding() {
        // Inflates the layout and copies nested binding views into fields; the rest of the class
        // reads only these fields, so they are null until this runs.
        binding = ActivityRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mMapView = binding.bMapView;
        routeItem = binding.route.routeItem;
        driver_head = binding.customer.driver.driverHead;
        driverId = binding.customer.driver.driverId;
        driverColor = binding.customer.driver.driverColor;
        driverType = binding.customer.driver.driverType;
        driverName = binding.customer.driver.driverName;
        customer_route_layout = binding.customer.customerRouteLayout;
        driver_status = binding.customer.driverStatus;
        driver_info = binding.customer.driverInfo;
        look_details = binding.customer.lookDetails;
        look_layout = binding.customer.lookLayout;
        pj_layout = binding.customer.pjLayout;
        evaluate_layout = binding.customer.evaluate.evaluateLayout;
        ratingBar1 = binding.customer.evaluate.ratingBar1;
        ratingBar2 = binding.customer.evaluate.ratingBar2;
        ratingBar3 = binding.customer.evaluate.ratingBar3;
        ratingBar11 = binding.look.ratingBar11;
        ratingBar22 = binding.look.ratingBar22;
        ratingBar33 = binding.look.ratingBar33;
        ratingTv1 = binding.customer.evaluate.ratingTv1;
        ratingTv2 = binding.customer.evaluate.ratingTv2;
        ratingTv3 = binding.customer.evaluate.ratingTv3;
        ratingTv11 = binding.look.ratingTv11;
        ratingTv22 = binding.look.ratingTv22;
        ratingTv33 = binding.look.ratingTv33;
        remarkEt = binding.customer.evaluate.remarkEt;
        remarkTv = binding.look.remarkTv;
        look_evaluate_layout = binding.look.lookEvaluateLayout;

        driverUnder = binding.customer.driverUnder;
        driver_number = binding.customer.driverNumber;
        driver_location = binding.customer.driverLocation;
        driver_get = binding.customer.driverGet;

        // All eight clickable views share one listener that forwards to onActions.
        binding.customer.lookDetails.setOnClickListener(onClickListener);
        binding.customer.pjLayout.setOnClickListener(onClickListener);
        binding.customer.materialRatingBar.setOnClickListener(onClickListener);
        binding.customer.evaluate.evaluateBtn.setOnClickListener(onClickListener);
        binding.customer.callPhone.setOnClickListener(onClickListener);
        binding.customer.evaluate.icClose.setOnClickListener(onClickListener);
        binding.call110.setOnClickListener(onClickListener);
        binding.look.closeLook.setOnClickListener(onClickListener);
    }

    /**
     * One listener for every clickable view; routing by view id happens in onActions.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onActions(v);
        }
    };

    /**
     * Dispatches on the clicked view's id; an id not listed falls through the switch and does
     * nothing.
     */
    private void onActions(View v) {
        switch (v.getId()) {
            // Viewing details and both close buttons all end the screen through finishOwn.
            case R.id.look_details:
            case R.id.ic_close:
            case R.id.close_look:
                finishOwn();
                break;
            // Swaps the route panel for the evaluation form and sets isPj, so that later polls
            // through initOrder keep the form open rather than restoring the prompt.
            case R.id.pj_layout:
            case R.id.materialRatingBar:
                evaluate_layout.setVisibility(View.VISIBLE);
                pj_layout.setVisibility(View.GONE);
                customer_route_layout.setVisibility(View.GONE);
                isPj = true;
                break;
            case R.id.evaluate_btn:
                // getRating returns a float; the cast drops the fraction, so 3.5 stars is sent as
                // 3 and an untouched bar sends 0.
                int qualityService = (int) ratingBar1.getRating();
                int environment = (int) ratingBar2.getRating();
                int punctuality = (int) ratingBar3.getRating();
                String evaluationInfo = remarkEt.getText().toString();

                EvaluateBean bean = new EvaluateBean();
                bean.setQualityService(qualityService);
                bean.setEnvironment(environment);
                bean.setPunctuality(punctuality);
                bean.setEvaluationInfo(evaluationInfo);
                // Integer.parseInt throws NumberFormatException when id is null or not a decimal
                // integer, which stops the handler before any request is made.
                bean.setId(Integer.parseInt(id));

                // Sent on the io scheduler and answered on the main thread; only a true reply
                // shows the toast and closes the screen, while false leaves the form open for
                // another try.
                api.orderEvaluation(bean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if (aBoolean) {
                                    ToastUtils.showLong("感谢您的评价");
                                    finishOwn();
                                }
                            }
                        });

                break;
            // Does nothing until the first poll has loaded orderBean, since the driver's phone
            // number comes from it.
            case R.id.call_phone:
                if (orderBean == null)
                    break;
                // Two chained requests: the user's own mobile number is fetched first, then sent
                // with the driver's phone to getVirtualPhone, and the number that returns goes
                // into a tel: URI.
                api.getUser()
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                api.getVirtualPhone(userInfo.getMobile(), orderBean.getDriverPhone())
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in; the user still presses call, so no call
                                                // permission is needed.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + s));
                                                startActivity(intent);
                                            }
                                        });
                            }

                            // These handlers cover only the getUser request; the inner
                            // virtual-number request overrides just onSuccess, so its failures go
                            // to whatever RxSubscriber does by default.
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showShort("网络错误");
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });

                break;
            case R.id.call110:
                // TextUtils.isEmpty is true for null as well as "", so a missing sessionId in Hawk
                // also counts as signed out and routes to login; otherwise CallActivity opens
                // through ARouter with the two string extras.
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                } else {
                    ARouter.getInstance()
                            .build("/ticket/CallActivity")
                            .withString("myType", "1")
                            .withString("userType", "ORDINARY")
                            .withTransition(R.anim.right_in, R.anim.left_out).navigation();
                }
                break;
        }
    }

    @Override
    protected void initToolbar() {
        // Clears the built-in title so only toolbarText is shown; the back arrow finishes with the
        // reverse slide animation.
        toolbar.setTitle(null);
        toolbarText.setText("大疆出行");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Enables the my-location layer before any fix arrives so the data set by
        // MyLocationListener can be drawn.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Asks for the location permission; location updates start only from its granted callback.
        initPermissions();
        initRating();
        // The route search is created here and released in onDestroy; its results arrive in
        // listener.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        // Copies details into isPj; a true value makes an unrated FINISH order open straight into
        // the evaluation form.
        isPj = details;
    }

    private void initRating() {
        // Each editable bar updates its own label. Only the exact whole values 1 to 5 match a
        // label; 0, or a fractional value such as 2.5, falls through to the last branch.
        ratingBar1.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                if (rating == 1) {
                    ratingTv1.setText("非常差");
                } else if (rating == 2) {
                    ratingTv1.setText("差");
                } else if (rating == 3) {
                    ratingTv1.setText("一般");
                } else if (rating == 4) {
                    ratingTv1.setText("满意");
                } else if (rating == 5) {
                    ratingTv1.setText("非常满意");
                } else {
                    ratingTv1.setText("极差");
                }
            }
        });

        ratingBar2.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                if (rating == 1) {
                    ratingTv2.setText("非常差");
                } else if (rating == 2) {
                    ratingTv2.setText("差");
                } else if (rating == 3) {
                    ratingTv2.setText("一般");
                } else if (rating == 4) {
                    ratingTv2.setText("满意");
                } else if (rating == 5) {
                    ratingTv2.setText("非常满意");
                } else {
                    ratingTv2.setText("极差");
                }
            }
        });

        ratingBar3.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                if (rating == 1) {
                    ratingTv3.setText("非常差");
                } else if (rating == 2) {
                    ratingTv3.setText("差");
                } else if (rating == 3) {
                    ratingTv3.setText("一般");
                } else if (rating == 4) {
                    ratingTv3.setText("满意");
                } else if (rating == 5) {
                    ratingTv3.setText("非常满意");
                } else {
                    ratingTv3.setText("极差");
                }
            }
        });

        // Placeholder texts shown before a poll fills them in. Index 5 in both strings is the '-'
        // after the four leading characters and a space, so the spans mark the place where the
        // number will later appear.
        if (driver_number != null && driver_location != null && driver_get != null) {
            String str1 = "您将在第" + " - " + "位被接到";
            SpannableString spannableString1 = new SpannableString(str1);
            // AbsoluteSizeSpan(60) is in pixels because the dip flag is not set, and it covers
            // only the single character from 5 to 6.
            spannableString1.setSpan(new AbsoluteSizeSpan(60),5,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")),5,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            driver_number.setText(spannableString1);

            driver_location.setText("司机距离您--,约--");

            String str2 = "正在接第" + " - " + "位乘客";
            SpannableString spannableString2 = new SpannableString(str2);
            spannableString2.setSpan(new AbsoluteSizeSpan(60),5,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")),5,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            driver_get.setText(spannableString2);
        }
    }

    private void initPermissions() {
        new PermHelper().check((allow, permission) -> {
            // Only a grant of ACCESS_COARSE_LOCATION starts location; a denial, or a callback for
            // any other permission, shows a toast and closes the screen.
            if (allow && TextUtils.equals(permission, Manifest.permission.ACCESS_COARSE_LOCATION)) {// 单个权限是否初始化成功
                startLocation();
            } else {
                ToastUtils.showLong("您已禁用定位权限，请到设置打开后再使用");
                finishOwn();
            }
        }, this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // The client is built once and reused; a later call skips setup and only calls start
        // again.
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                // Requests a fix every 5000 ms, the same period as the order polling, in bd09ll
                // coordinates with address lookup.
                option.setScanSpan(5000);
                option.setIsNeedAddress(true);
                mLocationClient.setLocOption(option);
                myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mLocationClient != null)
            mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops the client first so no fix arrives during teardown, then releases
        // the route search and the location layer, and finally destroys and nulls the map view,
        // which MyLocationListener checks before touching the map.
        if (mLocationClient != null) {
            if (myLocationListener != null)
                mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
        if (mSearch != null)
            mSearch.destroy();
        if (mBaiduMap != null)
            mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        // The superclass teardown runs last, after the map and location resources are released.
        super.onDestroy();
    }


    @Override
    protected void initData() {
        // The API must exist before refresh and before any click request; the order is then loaded
        // at once because interval waits a full 5000 ms before its first tick.
        api = RetrofitHelper.createApi(Service.class);
        refresh();

        //五秒刷新一次
        Observable.interval(5000, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick re-runs refresh on the main thread; onError is empty, so an
                        // error ends the polling with no message.
                        refresh();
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
     * Switches the bottom panels by journeyStatus. It runs on every poll, so each branch sets
     * every visibility it depends on. A status not listed changes no panels, but the driver card
     * at the end is still filled. journeyStatus must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    private void initOrder() {
        String journeyStatus = orderBean.getJourneyStatus();
        switch (journeyStatus) {
            // Before departure: waiting text, the gray details button, and the start and end
            // markers drawn once, guarded by init3.
            case "NOT_SENT":
            case "HAVE_SENT_THE_SINGLE":
                customer_route_layout.setVisibility(View.VISIBLE);
                look_layout.setVisibility(View.VISIBLE);
                pj_layout.setVisibility(View.GONE);
                evaluate_layout.setVisibility(View.GONE);

                driver_status.setText("司机未出发");
                driver_info.setText("司机将在预定时间出发，请耐心等候");
                driver_info.setVisibility(View.VISIBLE);
                look_details.setBackground(getResources().getDrawable(R.drawable.gray_color_shape));

                driverUnder.setVisibility(View.VISIBLE);
                driver_number.setVisibility(View.GONE);
                driver_location.setVisibility(View.GONE);
                driver_get.setVisibility(View.GONE);
                if (init3) {
                    showPoint();
                    init3 = false;
                }
                break;
            // Driver heading to pick up: the queue position comes from getRoutematrix. init1 is
            // cleared only in onSuccess, so a failed request is retried on the next poll.
            case "RECEVIEING":
                customer_route_layout.setVisibility(View.VISIBLE);
                look_layout.setVisibility(View.VISIBLE);
                evaluate_layout.setVisibility(View.GONE);
                pj_layout.setVisibility(View.GONE);

                driver_status.setText("司机已出发");
                driver_info.setVisibility(View.GONE);
                look_details.setBackground(getResources().getDrawable(R.drawable.main_color_shape));
                driverUnder.setVisibility(View.GONE);

                driver_number.setVisibility(View.VISIBLE);
                driver_location.setVisibility(View.VISIBLE);
                driver_get.setVisibility(View.VISIBLE);

                if (init1) {
                    api.getRoutematrix(String.valueOf(orderBean.getId()))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<RouteResultBean>() {
                                @Override
                                public void onSuccess(RouteResultBean bean) {
                                    init1 = false;
                                    if (bean != null) {
                                        // Index 5 is the first character of pickIndex after the
                                        // four leading characters and a space; for a two-digit
                                        // index such as 12, only the 1 gets the larger size and
                                        // color.
                                        String str1 = "您将在第 " + bean.getPickIndex() + " 位被接到";
                                        SpannableString spannableString1 = new SpannableString(str1);
                                        spannableString1.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        driver_number.setText(spannableString1);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onFail(String msg) {

                                }
                            });
                }

                break;
            // Checked in: status and info text only, with the queue, distance and pickup views
            // hidden.
            case "HAVA_CHECK":
                customer_route_layout.setVisibility(View.VISIBLE);
                look_layout.setVisibility(View.VISIBLE);
                pj_layout.setVisibility(View.GONE);
                evaluate_layout.setVisibility(View.GONE);

                driver_status.setText("已核验");
                driver_info.setText("已完成乘车核验，请等待行程开始");
                driver_info.setVisibility(View.VISIBLE);
                look_details.setBackground(getResources().getDrawable(R.drawable.main_color_shape));

                driverUnder.setVisibility(View.GONE);
                driver_number.setVisibility(View.GONE);
                driver_location.setVisibility(View.GONE);
                driver_get.setVisibility(View.GONE);

                break;
            // Trip under way: shows the drop-off position and distance but hides the pickup
            // counter.
            case "ON_THE_ROAD":
                customer_route_layout.setVisibility(View.VISIBLE);
                look_layout.setVisibility(View.VISIBLE);
                pj_layout.setVisibility(View.GONE);
                evaluate_layout.setVisibility(View.GONE);

                driver_status.setText("行程已开始");
                driver_info.setText("祝您旅途平安");
                driver_info.setVisibility(View.VISIBLE);
                look_details.setBackground(getResources().getDrawable(R.drawable.main_color_shape));

                driverUnder.setVisibility(View.GONE);
                driver_number.setVisibility(View.VISIBLE);
                driver_location.setVisibility(View.VISIBLE);
                driver_get.setVisibility(View.GONE);
                if (init2) {
                    // init2 is cleared before the request is made, so unlike the pickup branch
                    // this request is sent once even if it fails.
                    init2 = false;
                    api.getRoutematrix(String.valueOf(orderBean.getId()))
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<RouteResultBean>() {
                                @Override
                                public void onSuccess(RouteResultBean bean) {
                                    if (bean != null) {
                                        String str1 = "您将在第 " + bean.getSendIndex() + " 位被送达";
                                        SpannableString spannableString1 = new SpannableString(str1);
                                        spannableString1.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        driver_number.setText(spannableString1);
                                    }

                                }
                            });
                }
                break;
            // Finished. An isEvaluation value of y shows the stored scores read-only; otherwise
            // isPj picks between the open evaluation form and the rate prompt.
            case "FINISH":
                if (!TextUtils.isEmpty(orderBean.getIsEvaluation()) && orderBean.getIsEvaluation().equals("y")) {
                    //显示评价详情
                    customer_route_layout.setVisibility(View.GONE);
                    look_evaluate_layout.setVisibility(View.VISIBLE);

                    // getOrderEvaluation is dereferenced without a check, so a rated order must
                    // carry its evaluation object.
                    int qualityService = orderBean.getOrderEvaluation().getQualityService();
                    int environment = orderBean.getOrderEvaluation().getEnvironment();
                    int punctuality = orderBean.getOrderEvaluation().getPunctuality();

                    ratingBar11.setRating(qualityService);
                    ratingBar22.setRating(environment);
                    ratingBar33.setRating(punctuality);

                    // The same label mapping as initRating, applied to the stored integer scores;
                    // any value outside 1 to 5 gets the last label.
                    if (qualityService == 1) {
                        ratingTv11.setText("非常差");
                    } else if (qualityService == 2) {
                        ratingTv11.setText("差");
                    } else if (qualityService == 3) {
                        ratingTv11.setText("一般");
                    } else if (qualityService == 4) {
                        ratingTv11.setText("满意");
                    } else if (qualityService == 5) {
                        ratingTv11.setText("非常满意");
                    } else {
                        ratingTv11.setText("极差");
                    }

                    if (environment == 1) {
                        ratingTv22.setText("非常差");
                    } else if (environment == 2) {
                        ratingTv22.setText("差");
                    } else if (environment == 3) {
                        ratingTv22.setText("一般");
                    } else if (environment == 4) {
                        ratingTv22.setText("满意");
                    } else if (environment == 5) {
                        ratingTv22.setText("非常满意");
                    } else {
                        ratingTv22.setText("极差");
                    }

                    if (punctuality == 1) {
                        ratingTv33.setText("非常差");
                    } else if (punctuality == 2) {
                        ratingTv33.setText("差");
                    } else if (punctuality == 3) {
                        ratingTv33.setText("一般");
                    } else if (punctuality == 4) {
                        ratingTv33.setText("满意");
                    } else if (punctuality == 5) {
                        ratingTv33.setText("非常满意");
                    } else {
                        ratingTv33.setText("极差");
                    }

                    // The stored remark is shown only when non-empty; otherwise remarkTv keeps its
                    // layout text.
                    if (!TextUtils.isEmpty(orderBean.getOrderEvaluation().getEvaluationInfo()))
                        remarkTv.setText(orderBean.getOrderEvaluation().getEvaluationInfo());

                } else {
                    // isPj stays true once the user opens the form, so the five-second poll does
                    // not replace a half-filled form with the prompt.
                    if (isPj) {
                        evaluate_layout.setVisibility(View.VISIBLE);
                        pj_layout.setVisibility(View.GONE);
                        customer_route_layout.setVisibility(View.GONE);
                    } else {
                        customer_route_layout.setVisibility(View.VISIBLE);
                        look_layout.setVisibility(View.GONE);
                        pj_layout.setVisibility(View.VISIBLE);
                        evaluate_layout.setVisibility(View.GONE);

                        driver_status.setText("行程已结束");
                        driver_info.setText("请为司机服务评价");
                        driver_info.setVisibility(View.VISIBLE);
                    }
                }

                // These run after both FINISH branches, so the queue and distance views are hidden
                // whatever is shown above.
                driverUnder.setVisibility(View.GONE);
                driver_number.setVisibility(View.GONE);
                driver_location.setVisibility(View.GONE);
                driver_get.setVisibility(View.GONE);
                // Runs once: clears whatever the map holds, including any route and car overlay,
                // and redraws the start and end markers framed around both.
                if (init4) {
                    if (mBaiduMap != null)
                        mBaiduMap.clear();
                    showPoint();
                    init4 = false;
                }

                break;
        }

        // The driver card is refreshed on every poll, whatever the status. The name shows its
        // first character plus a fixed suffix, so "AB" becomes "A" with the suffix; a null or
        // empty name shows nothing.
        ImageLoader.loadCommonImageView(this, orderBean.getDriverHeadImageUrl(), driver_head, R.drawable.morentouxiang, R.drawable.morentouxiang);
        driverId.setText(String.valueOf(orderBean.getBusNumber()));
        driverColor.setText(orderBean.getColor());
        driverType.setText(orderBean.getCarTypeStr());
        String driverName1 = orderBean.getDriverName();
        driverName.setText(TextUtils.isEmpty(driverName1) ? "" : driverName1.substring(0, 1) + "师傅");
    }

    public void getDriver() {
        // Fetches the driver's position for the order's journey. Both callers check orderBean
        // first, since it is read here without a check.
        api.findLocation(String.valueOf(orderBean.getJouerneyId()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<RouteBody>() {
                    @Override
                    public void onSuccess(RouteBody routeBody) {
                        // A latitude or longitude of exactly 0 is treated as no position, and
                        // nothing is drawn or updated.
                        if (routeBody != null && routeBody.getLatitude() != 0 && routeBody.getLongitude() != 0) {
                            if (orderBean != null) {
                                // Acts only in RECEVIEING, routing to the pickup point, and
                                // ON_THE_ROAD, routing to the end point; in any other status the
                                // position is ignored.
                                if (!orderBean.getJourneyStatus().equals("NOT_SENT") && !orderBean.getJourneyStatus().equals("HAVE_SENT_THE_SINGLE")) {

                                    if (orderBean.getJourneyStatus().equals("RECEVIEING")) {
                                        // Starts an asynchronous route search from the driver to
                                        // the pickup point; the map is redrawn later in
                                        // onGetDrivingRouteResult.
                                        drawLine(routeBody.getLatitude(), routeBody.getLongitude());
                                        //距离(米)
                                        LatLng ll = new LatLng(routeBody.getLatitude(), routeBody.getLongitude());
                                        LatLng ll2 = new LatLng(orderBean.getStartPointLatitude(), orderBean.getStartPointLongitude());
                                        // Straight-line distance in meters between driver and
                                        // pickup point, used only to choose the zoom.
                                        double distance = DistanceUtil.getDistance(ll2, ll);
                                        // Framing runs once per phase, guarded by jie_init. The
                                        // zoom is whatever ZoomUtils returns for the distance,
                                        // plus 2, and the center is the plain average of both
                                        // coordinates, so latitudes 30.0 and 30.2 give 30.1.
                                        if (mBaiduMap != null && jie_init) {
                                            int zoomLevel = ZoomUtils.getZoomLevel((float) distance) + 2;
                                            // setMapStatus applies the zoom at once, then
                                            // animateMapStatus moves to the midpoint at that same
                                            // zoom.
                                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
                                            LatLng roadPoint = new LatLng((routeBody.getLatitude() + orderBean.getStartPointLatitude()) / 2, (routeBody.getLongitude() + orderBean.getStartPointLongitude()) / 2);
                                            //中点
                                            MapStatus.Builder builder = new MapStatus.Builder();
                                            builder.target(roadPoint).zoom(zoomLevel);
                                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                        }

                                        // Index 5 again falls on the first character of pickCount,
                                        // so a count of 10 or more has only its first digit
                                        // styled.
                                        String str2 = "正在接第 " + routeBody.getPickCount() + " 位乘客";

                                        SpannableString spannableString2 = new SpannableString(str2);
                                        spannableString2.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        driver_get.setText(spannableString2);
                                        // Cleared only after the first full pass through this
                                        // branch, so later polls skip the framing but still redraw
                                        // the route and update the counter.
                                        jie_init = false;

                                        // bdLocation only gates this request; the distance and
                                        // time are computed between the driver and the pickup
                                        // point, not the user's fix, and the reply fills
                                        // driver_location.
                                        if (bdLocation != null) {
                                            GPSBean bean = new GPSBean();
                                            bean.setEndLatitude(orderBean.getStartPointLatitude());
                                            bean.setEndLongitude(orderBean.getStartPointLongitude());
                                            bean.setStartLatitude(routeBody.getLatitude());
                                            bean.setStartLongitude(routeBody.getLongitude());
                                            // The reply's distance and duration texts are joined
                                            // into one line; a null reply leaves the previous text
                                            // in place.
                                            api.gps2kmTime(bean)
                                                    .compose(bindToLifecycle())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new RxSubscriber<GpsResult>() {
                                                        @Override
                                                        public void onSuccess(GpsResult gpsResult) {
                                                            if (gpsResult != null)
                                                                driver_location.setText("司机距离您" + gpsResult.getDistance().getText() + "，约" + gpsResult.getDuration().getText());
                                                        }
                                                    });
                                        }
                                    } else if (orderBean.getJourneyStatus().equals("ON_THE_ROAD")) {
                                        // The same flow as pickup, but toward the end point, with
                                        // song_init guarding the one-time framing and driver_get
                                        // showing the drop-off counter.
                                        drawLine(routeBody.getLatitude(), routeBody.getLongitude());

                                        //距离(米)
                                        LatLng ll = new LatLng(routeBody.getLatitude(), routeBody.getLongitude());
                                        LatLng ll2 = new LatLng(orderBean.getEndPointLatitude(), orderBean.getEndPointLongitude());
                                        // Distance from driver to destination in meters, used only
                                        // for the zoom level below.
                                        double distance = DistanceUtil.getDistance(ll2, ll);
                                        if (mBaiduMap != null && song_init) {
                                            // 设置地图层级
                                            int zoomLevel = ZoomUtils.getZoomLevel((float) distance) + 2;
                                            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
                                            LatLng roadPoint = new LatLng((routeBody.getLatitude() + orderBean.getEndPointLatitude()) / 2, (routeBody.getLongitude() + orderBean.getEndPointLongitude()) / 2);
                                            //中点
                                            MapStatus.Builder builder = new MapStatus.Builder();
                                            builder.target(roadPoint).zoom(zoomLevel);
                                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                        }
                                        // The same index-5 span as the pickup counter, applied to
                                        // sendCount.
                                        String str2 = "正在送第 " + routeBody.getSendCount() + " 位乘客";
                                        SpannableString spannableString2 = new SpannableString(str2);
                                        spannableString2.setSpan(new AbsoluteSizeSpan(60), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#2583ED")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        driver_get.setText(spannableString2);
                                        song_init = false;

                                        if (bdLocation != null) {
                                            GPSBean bean = new GPSBean();
                                            bean.setEndLatitude(orderBean.getEndPointLatitude());
                                            bean.setEndLongitude(orderBean.getEndPointLongitude());
                                            bean.setStartLatitude(routeBody.getLatitude());
                                            bean.setStartLongitude(routeBody.getLongitude());
                                            api.gps2kmTime(bean)
                                                    .compose(bindToLifecycle())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new RxSubscriber<GpsResult>() {
                                                        @Override
                                                        public void onSuccess(GpsResult gpsResult) {
                                                            if (gpsResult != null)
                                                                driver_location.setText("司机距离您" + gpsResult.getDistance().getText() + "，约" + gpsResult.getDuration().getText());
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void showPoint() {
        // Adds the start and end markers from bundled asset images, then frames both using the
        // distance-based zoom plus 2 and their averaged coordinates. Needs orderBean and mBaiduMap
        // to be set.
        LatLng ll = new LatLng(orderBean.getStartPointLatitude(), orderBean.getStartPointLongitude());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromAssetWithDpi("Icon_start.png");
        MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap);

        LatLng ll2 = new LatLng(orderBean.getEndPointLatitude(), orderBean.getEndPointLongitude());
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromAssetWithDpi("Icon_end.png");
        MarkerOptions option2 = new MarkerOptions().position(ll2).icon(bitmap2);
        mBaiduMap.addOverlay(option);
        mBaiduMap.addOverlay(option2);
        //距离(米)
        double distance = DistanceUtil.getDistance(ll, ll2);

        int zoomLevel = ZoomUtils.getZoomLevel((float) distance) + 2;
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoomLevel).build()));
        // Midpoint of start and end as plain coordinate averages; e.g. longitudes 120.0 and 121.0
        // give 120.5.
        LatLng roadPoint = new LatLng((orderBean.getStartPointLatitude() + orderBean.getEndPointLatitude()) / 2, (orderBean.getStartPointLongitude() + orderBean.getEndPointLongitude()) / 2);
        //中点
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(roadPoint).zoom(zoomLevel);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * One-shot guards for initOrder: init1 the pickup queue request, init2 the drop-off queue
     * request, init3 the markers before departure, init4 the markers after finish. Each starts
     * true and is set false once its step has run.
     */
    boolean init1 = true;
    boolean init2 = true;
    boolean init3 = true;
    boolean init4 = true;

    /**
     * One-shot guards for the framing in getDriver's pickup and drop-off branches, so each phase
     * frames the map once.
     */
    private boolean jie_init = true;
    private boolean song_init = true;

    public void refresh() {
        // Loads the order by id and, when the reply is non-null, runs initOrder then getDriver; a
        // null reply sets orderBean to null and skips both.
        api.bussinessOrder(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean1) {
                        // The field is replaced before the null check, so a null reply also makes
                        // call_phone and the location listener skip their work until a later poll
                        // succeeds.
                        orderBean = orderBean1;
                        if (orderBean != null) {
                            initOrder();
                            getDriver();
                        }
                    }
                });
    }

    private boolean showInit = true;

    /**
     * Receives a fix every five seconds. Each fix updates bdLocation, but only the first, guarded
     * by init, is pushed to the map's location layer and triggers getDriver. Fixes that arrive
     * after onDestroy nulls mMapView are dropped.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation1) {
            if (bdLocation1 != null && mMapView != null) {
                //mapView 销毁后不在处理新接收的位置
                bdLocation = bdLocation1;
                // Cleared at once so later fixes only refresh bdLocation.
                if (init) {
                    init = false;

                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation1.getRadius())
                            // 方向信息，顺时针0-360
                            .direction(bdLocation.getDirection())
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude())
                            .build();

                    // 设置定位数据
                    mBaiduMap.setMyLocationData(locData);
                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                    // 构建的地图状态未被应用
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(18.0f);

                    // If no order has loaded yet, the getDriver call that follows the next poll's
                    // refresh takes its place.
                    if (orderBean != null) {
                        getDriver();
                    }
                }
            }
        }
    }

    /**
     * Only driving results are handled, because drawLine issues only driving searches; the other
     * callbacks are empty.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mBaiduMap);
            if (drivingRouteResult != null) {
                List<DrivingRouteLine> lineList = drivingRouteResult.getRouteLines();
                if (lineList != null && lineList.size() > 0) {
                    DrivingRouteLine line = lineList.get(0);
                    drivingRouteOverlay.setData(line);
                    if (mBaiduMap != null)
                        mBaiduMap.clear();
                    // Uses the fields drawLine saved rather than anything in the result, so the
                    // car appears at the point the search started from.
                    showDriver(driver_latitude, driver_longitude);
                    drivingRouteOverlay.addToMap();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

    /**
     * 画线
     */
    private void drawLine(double lan, double lon) {
        // Stores the driver position for showDriver, which runs when the search answers. Callers
        // pass only RECEVIEING or ON_THE_ROAD orders; the route runs from the driver to the pickup
        // point or to the destination.
        driver_latitude = lan;
        driver_longitude = lon;

        LatLng start = null;
        LatLng end = null;
        if (orderBean.getJourneyStatus().equals("RECEVIEING")) {
            start = new LatLng(lan, lon);
            end = new LatLng(orderBean.getStartPointLatitude(), orderBean.getStartPointLongitude());
        } else if (orderBean.getJourneyStatus().equals("ON_THE_ROAD")) {
            start = new LatLng(lan, lon);
            end = new LatLng(orderBean.getEndPointLatitude(), orderBean.getEndPointLongitude());
        }

        PlanNode plStart = PlanNode.withLocation(start);
        PlanNode plEnd = PlanNode.withLocation(end);
        // Asynchronous; the result arrives in listener.onGetDrivingRouteResult on a later
        // callback.
        mSearch.drivingSearch(new DrivingRoutePlanOption().from(plStart).to(plEnd));
    }

    /**
     * 司机位置
     */
    private void showDriver(double lan, double lon) {
        // The first call builds the options with the car icon and adds the overlay; later calls
        // remove the overlay held in mark, move the same options to the new position and add a new
        // overlay, so mark tracks one car marker.
        LatLng latLng = new LatLng(lan, lon);
        if (markerOptions == null) {
            markerOptions = new MarkerOptions();
            option = markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.car));
            mark = mBaiduMap.addOverlay(option);
        } else {
            mark.remove();
            markerOptions.position(latLng);
            mark = mBaiduMap.addOverlay(markerOptions);
        }
    }
}
