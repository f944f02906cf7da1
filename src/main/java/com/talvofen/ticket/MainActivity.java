package com.talvofen.ticket;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.base.BasePagerAdapter;
import com.app.common.bean.ForceOffline;
import com.app.common.bean.GoLogin;
import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.StatusBarUtil;
import com.app.common.utils.ToastUtils;
import com.app.common.utils.Utils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CheckCityList;
import com.talvofen.ticket.bean.CityBean;
import com.talvofen.ticket.bean.FaceBean;
import com.talvofen.ticket.bean.HomeBean;
import com.talvofen.ticket.bean.MsgBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityMainBinding;
import com.talvofen.ticket.module.home.BusFragment;
import com.talvofen.ticket.module.home.MpvFragment;
import com.talvofen.ticket.module.taxi.passenger.UserTaxiHomeFragment;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.utils.badge.BadgeNumberManager;
import com.talvofen.ticket.widget.DragView;
import com.talvofen.ticket.widget.PrivacyDialog;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private BasePagerAdapter basePagerAdapter;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MpvFragment mpvFragment;
    private BusFragment busFragment;
    private UserTaxiHomeFragment taxiFragment;
    private MenuItem mMenuItem;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private UserInfo userInfo;
    private RelativeLayout user_frame, toolbar;
    private ImageView user_img;
    private TextView user_name, user_phone, locationTv, mainPoint, user_tv;
    private EditText user_et;
    private PrivacyDialog privacyDialog;
    private DragView call;
    private ForcedOfflineReceiver receiver;

    /*********
     * 百度定位
     *********/
    private LocationClient mLocationClient;
    private MyLocationListener myLocationListener;

    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSlidingTabLayout = binding.mainPage.homeStl;
        mViewPager = binding.mainPage.homeVp;
        mDrawerLayout = binding.drawerLayout;
        mNavigationView = binding.navigationView;
        locationTv = binding.mainPage.locationTv;
        mainPoint = binding.mainPage.mainPoint;
        toolbar = binding.mainPage.toolbar;
        call = binding.mainPage.call;

        binding.mainPage.mainPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout != null) {
                    if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                        jumpToActivity("/ticket/LoginActivity");
                    } else {
                        mDrawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        binding.mainPage.couponIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                } else {
                    jumpToActivity("/ticket/CouponActivity");
                }
            }
        });

        binding.mainPage.mainMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                } else {
                    jumpToActivity("/ticket/NewsActivity");
                }
            }
        });
        binding.mainPage.locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                } else {
                    jumpToActivity("/ticket/LocationActivity");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new ForcedOfflineReceiver();
        IntentFilter intentFilter = new IntentFilter("com.talvofen.forced_offline");
        registerReceiver(receiver, intentFilter);
    }

    public class ForcedOfflineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PageUtil.startLogin(MainActivity.this);
                }
            });

        }
    }

    @Override
    protected void initToolbar() {
        if (!TicketApplication.i.isOpenTaxi){
            mNavigationView.getMenu().findItem(R.id.navigation_item_taxi_order).setVisible(false);
        }
        mNavigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        if (mMenuItem != null) {
                            mMenuItem.setChecked(false);
                        }
                        String sessionId = (String) Hawk.get("sessionId");
                        switch (item.getItemId()) {
                            case R.id.navigation_item_trip:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                    jumpToActivity("/ticket/OrderActivity");
                                }
                                break;
                            case R.id.navigation_item_bs_order:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                        jumpToActivity("/ticket/OldBsOrderActivity");
                                }
                                break;
                            case R.id.navigation_item_taxi_order://出租车订单列表
                                PageUtil.startTaxiOrderList();
                                break;
                            case R.id.navigation_item_security:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                    ARouter.getInstance().build("/ticket/SecurityActivity")
                                            .withString("type", "1")
                                            .withString("userType", "ORDINARY")
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }
                                break;
                            case R.id.navigation_item_wallet:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                    jumpToActivity("/ticket/WalletActivity");
                                }
                                break;
                            case R.id.navigation_item_passengers:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                    ARouter.getInstance().build("/ticket/PassengersActivity")
                                            .withString("type", "main")
                                            .withTransition(R.anim.right_in, R.anim.left_out)
                                            .navigation();
                                }
                                break;
                            case R.id.navigation_item_instructions:
                                ARouter.getInstance()
                                        .build("/ticket/WebViewActivity")
                                        .withString("reqType", Constant.BUYNOTICE)
                                        .withTransition(R.anim.right_in, R.anim.left_out)
                                        .navigation();
                                break;
                            case R.id.navigation_item_service:
                                if (TextUtils.isEmpty(sessionId)) {
                                    jumpToActivity("/ticket/LoginActivity");
                                } else {
                                    jumpToActivity("/ticket/ServiceActivity");
                                }
                                break;
                            case R.id.navigation_item_setting:
                                jumpToActivity("/ticket/SettingActivity");
                                break;
                            default:
                                break;
                        }
                        item.setChecked(true);
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                        mMenuItem = item;
                        return false;
                    }
                }
        );
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (TicketApplication.i.isOpenTaxi){
            mTitles = new String[]{"出租车","VIP商务车", "巴士"};
        }else {
            mTitles = new String[]{"VIP商务车", "巴士"};
        }
        EventBus.getDefault().register(this);
        mpvFragment = MpvFragment.newInstance();
        busFragment = BusFragment.newInstance();
        if (TicketApplication.i.isOpenTaxi){
            taxiFragment = UserTaxiHomeFragment.newInstance();
            mFragments.add(taxiFragment);
        }
        mFragments.add(mpvFragment);
        mFragments.add(busFragment);
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(basePagerAdapter);
        mViewPager.setOffscreenPageLimit(5);
        binding.mainPage.call.setVisibility(View.GONE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.mainPage.call.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        View headerView = mNavigationView.getHeaderView(0);
        user_frame = headerView.findViewById(R.id.user_frame);
        user_img = headerView.findViewById(R.id.user_img);
        user_name = headerView.findViewById(R.id.user_name);
        user_phone = headerView.findViewById(R.id.user_phone);
        user_et = headerView.findViewById(R.id.user_et);
        user_tv = headerView.findViewById(R.id.user_tv);
        user_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                } else {
                    jumpToActivity("/ticket/PersonalActivity");
                }
            }
        });

        int mLHeight = 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams mLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLHeight = StatusBarUtil.getStatusBarHeight(this);
            mLp.topMargin = mLHeight;
            toolbar.setLayoutParams(mLp);
        }
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!call.isDrag())
                    call();
            }
        });
        try {
            UserInstance ui = (UserInstance) Hawk.get("UserInstance");
            if(ui!=null){  //防止hawk对象是空的
                UserInstance.getInstance().setUserId(ui.getUserId());
                UserInstance.getInstance().setType(ui.getType());
                UserInstance.getInstance().setSessionId(ui.getSessionId());
            }
            LogUtils.d("-----------------------------"+UserInstance.getInstance().toString());
        }catch (Exception e){
            LogUtils.d("错误");
        }
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);

        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        MainActivity.this.userInfo = userInfo;
                        UserUtil.setUserInfo(MainActivity.this.userInfo);
                        if (userInfo != null) {
                            user_name.setText(userInfo.getUserName());
                            String mobile = userInfo.getMobile();
                            if (!TextUtils.isEmpty(mobile)) {
                                user_phone.setText(StringUtils.getStarString(mobile, 3, 7));
                            }
                            ImageLoader.loadCommonImageView(Utils.getContext(),
                                    userInfo.getAvatarUrl(), user_img, R.drawable.morentouxiang,
                                    R.drawable.morentouxiang);
                            user_et.setText(userInfo.getPersonalitySign());
                            if ("n".equals(userInfo.getIsCertification())) {
                                user_tv.setText("未实名认证");
                                user_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            } else {
                                user_tv.setText("已实名认证");
                                Drawable drawable = getResources().getDrawable(R.drawable.yiyanzheng);
                                user_tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                            user_tv.setCompoundDrawablePadding(4);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });

        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.setTitle("个人隐私保护");
            privacyDialog.setNoOnclickListener("放弃", new PrivacyDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    finishOwn();
                }
            });
            privacyDialog.setYesOnclickListener("接受", new PrivacyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    privacyDialog.dismiss();
                    Hawk.put("Privacy", "true");
                    initPermissions();
                }
            });
        }
        if (TextUtils.equals((String) Hawk.get("Privacy"), "true")) {
            initPermissions();
        } else {
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }
        }
        getVersion();
        getPoint();
    }

    private void getVersion() {
        XUpdate.newBuild(this)
                .updateUrl("https://update-bucket.example/ride.xjdmshapk/update.json")
                .update();
    }

    private void initPermissions() {
        PermHelper helper = new PermHelper();
        helper.check((ok, perm) -> {
            if (ok && TextUtils.equals(perm, Manifest.permission.ACCESS_FINE_LOCATION)) {
                initHome();
                Hawk.put("HomePermissions", "true");
                if (taxiFragment != null && taxiFragment.isAdded()){
                    taxiFragment.startLocation();
                }
                TicketApplication.i.initMyLocation();
            } else {
                if (!ok) {
                    ToastUtils.showShort("权限申请失败");
                }
            }
        }, this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void initHome() {
        TicketApplication.i.agreePrivacy();
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        startLocation();
        if (taxiFragment != null){
            taxiFragment.startLocation();
        }
    }

    void call() {
        if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
            jumpToActivity("/ticket/LoginActivity");
        } else {
            ARouter.getInstance().build("/ticket/CallActivity")
                    .withString("myType", "1")
                    .withString("userType", "ORDINARY")
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (api != null) {
            api.getUser()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            MainActivity.this.userInfo = userInfo;
                            UserUtil.setUserInfo(MainActivity.this.userInfo);
                            if (userInfo != null) {
                                user_name.setText(userInfo.getUserName());
                                String mobile = userInfo.getMobile();
                                if (!TextUtils.isEmpty(mobile)) {
                                    user_phone.setText(StringUtils.getStarString(mobile, 3, 7));
                                }
                                ImageLoader.loadCommonImageView(Utils.getContext(),
                                        userInfo.getAvatarUrl(), user_img, R.drawable.morentouxiang,
                                        R.drawable.morentouxiang);
                                user_et.setText(userInfo.getPersonalitySign());
                                if ("n".equals(userInfo.getIsCertification())) {
                                    user_tv.setText("未实名认证");
                                    user_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    user_tv.setCompoundDrawablePadding(4);
                                } else {
                                    user_tv.setText("已实名认证");
                                    Drawable drawable = getResources().getDrawable(R.drawable.yiyanzheng);
                                    user_tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    user_tv.setCompoundDrawablePadding(4);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onFail(String message) {
                        }
                    });
            getPoint();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        unregisterReceiver(receiver);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stop();
        }
    }

    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHomeBeanMessage(HomeBean homeBean) {
        finishOwn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFaceBeanMessage(FaceBean faceBean) {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFaceBeanMessage(CityBean cityBean) {
        if (cityBean != null) {
            locationTv.setText(cityBean.getName());
            api.checkCity(cityBean.getName())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<CheckCityList>>() {
                        @Override
                        public void onSuccess(List<CheckCityList> checkCityList) {
                            if (checkCityList != null && checkCityList.size() == 1) {
                                mpvFragment.reset(checkCityList.get(0).getStartSecondCategoryName(), cityBean.getName());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onFail(String message) {
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsgBeanMessage(MsgBean msgBean) {
        if (mSlidingTabLayout != null) {
            mSlidingTabLayout.setCurrentTab(1);
        }
    }

   private void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new LocationClient(getApplicationContext());// 声明LocationClient类
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);// 设置打开GPS通道
                option.setCoorType("bd09ll");// 获取百度获得位置
                option.setScanSpan(5000);
                option.setIsNeedAddress(true);
                mLocationClient.setLocOption(option);
                myLocationListener = new MyLocationListener();
                mLocationClient.registerLocationListener(myLocationListener);
            } catch (Exception ex) {
                LogUtils.d("location", ex.getMessage());
                ex.printStackTrace();
            }
        }

        if (null != mLocationClient) {
            mLocationClient.start();
        }
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            String city = "";

            if (!TextUtils.isEmpty(location.getDistrict())) {
                city = location.getDistrict();
            } else {
                city = location.getCity();
            }

            if (!TextUtils.isEmpty(city)) {
                locationTv.setText(city);
                Hawk.put("city", city);
                mLocationClient.stop();
            }

            final String finalCity = city;
            api.checkCity(city)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<List<CheckCityList>>() {
                        @Override
                        public void onSuccess(List<CheckCityList> checkCityList) {
                            if (checkCityList != null && checkCityList.size() == 1) {
                                mpvFragment.reset(checkCityList.get(0).getStartSecondCategoryName(), finalCity);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onFail(String message) {
                        }
                    });
        }
    }

    private void getPoint() {
        if (api != null) {
            api.findUnReadCount()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            if (count != 0) {
                                if (count >= 100) {
                                    mainPoint.setText(String.valueOf(99) + "+");
                                } else {
                                    mainPoint.setText(String.valueOf(count));
                                }
                                mainPoint.setVisibility(View.VISIBLE);
                                //设置角标
                                BadgeNumberManager.from(getApplication()).setBadgeNumber(count);
                            } else {
                                mainPoint.setVisibility(View.GONE);
                                //设置角标
                                BadgeNumberManager.from(getApplication()).setBadgeNumber(0);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onFail(String message) {
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    /*************************强制下线******************************/

    @Subscribe
    public void forceOffline(ForceOffline fo){
        if(fo==null)return;
        ToastUtils.showShort(StringUtils.safeStr(fo.getMsg()));
        PageUtil.startLogin(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLogin(GoLogin fo){
        if(fo==null)return;
        ToastUtils.showShort(StringUtils.safeStr(fo.msg));
        PageUtil.startLogin(this);
    }
}
