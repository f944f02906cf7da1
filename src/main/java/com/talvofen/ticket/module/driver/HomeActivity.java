/*
 * Driver home screen that loads the logged-in user's profile and builds one of two layouts from
 * it. initData creates the API and calls refresh, which runs getUser(true); on success it fills
 * the drawer header, keeps the driver's car in driverCar, and either adds the taxi-driver fragment
 * or builds order-status tabs in the view pager. On a null profile, a failure or an error it shows
 * the empty view, whose refresh button reruns the same fetch. onResume fetches the profile again
 * but only updates the drawer header. Forced-offline broadcasts and EventBus events send the user
 * to login, close the screen or open the drawer.
 */
package com.talvofen.ticket.module.driver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.NonNull;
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
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.HomeBean;
import com.talvofen.ticket.bean.OpenMe;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.UpdateUserInfo;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityHomeBinding;
import com.talvofen.ticket.module.taxi.driver.home.TaxiDriverHomeFragment;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.StringUtils;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.PrivacyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;

    /**
     * Tab titles paired by index with mFragments through BasePagerAdapter, so both must have the
     * same length and order.
     */
    private String[] mTitles;
    /**
     * Filled in getUser's non-taxi branch, one DriverOrderFragment per order status.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    /**
     * Stays null until initData creates it, which is why onResume checks it before fetching.
     */
    private Service api;

    private TextView user_name;
    private TextView user_phone;
    private TextView user_tv;
    private EditText user_et;
    private ImageView user_img;
    private RelativeLayout user_frame;

    /**
     * Last selected drawer item, unchecked on the next selection so that only one item shows as
     * checked.
     */
    private MenuItem mMenuItem;

    /**
     * Set from each successful getUser response; the call button reads it and falls back to
     * BUSINESS_CAR while it is null.
     */
    UserInfo.DriverCarBean driverCar;

    private int cout = 100;

    private ActivityHomeBinding binding;
    private PrivacyDialog privacyDialog;

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    private RelativeLayout toolbar;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private ForcedOfflineReceiver receiver;
    private TaxiDriverHomeFragment taxiDriverHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action string must match the one used by whatever sends the forced-offline
        // broadcast, or the receiver never fires.
        receiver = new ForcedOfflineReceiver();
        registerReceiver(receiver, new IntentFilter("com.talvofen.forced_offline"));
    }

    @Override
    protected void initStatusBar() {
        // Reads the taxi-driver flag from the UserInstance singleton at the moment the status bar
        // is set up.
        if (isTaxiDriver()) {
            initStatusBarNew();
        } else {
            super.initStatusBar();
        }
    }

    private boolean isTaxiDriver() {
        return UserInstance.getInstance().isTaxiDriver();
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSlidingTabLayout = binding.home.homeStl;
        mViewPager = binding.home.homeVp;
        mDrawerLayout = binding.drawerLayout;
        mNavigationView = binding.navigationView;
        toolbar = binding.home.toolbar;

        // Empty-state text says the system data request failed and asks the user to refresh; the
        // button below reruns getUser(true).
        binding.empty.tvEmpty.setText("系统数据请求失败，请重新刷新！");
        binding.btnRefresh.setOnClickListener(v -> refresh());

        binding.home.mainPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout != null) {

                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        binding.home.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No session id in Hawk means no login, so the user goes to the login screen.
                // Otherwise a loaded car of type BUSINESS_CAR opens the call screen as
                // BUSINESS_CAR, any other loaded type opens it as BUS, and no loaded car yet opens
                // it as BUSINESS_CAR.
                if (TextUtils.isEmpty((String) Hawk.get("sessionId"))) {
                    jumpToActivity("/ticket/LoginActivity");
                //司机的时候根据司机车辆类型 选择不同界面
                } else if (driverCar != null) {
                    if ("BUSINESS_CAR".equals(driverCar.getCarType())) {
                        ARouter.getInstance().build("/ticket/CallActivity")
                                .withString("type","BUSINESS_CAR")
                                .withString("myType","/ticket/DriverActivity")
                                .withString("userType","DRIVER")
                                .withTransition(R.anim.right_in, R.anim.left_out)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/ticket/CallActivity")
                                .withString("type","BUS")
                                .withString("myType","/ticket/DriverActivity")
                                .withString("userType","DRIVER")
                                .withTransition(R.anim.right_in, R.anim.left_out)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/ticket/CallActivity")
                            .withString("type","BUSINESS_CAR")
                            .withString("myType","/ticket/DriverActivity")
                            .withString("userType","DRIVER")
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();
                }


            }
        });
        binding.home.rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/RankingActivity");
            }
        });
    }

    @Override
    protected void initToolbar() {
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Clears the check mark on the previously selected item before the new one is
                // marked below.
                if (mMenuItem != null) {
                    mMenuItem.setChecked(false);
                }
                switch (menuItem.getItemId()) {

                    case R.id.navigation_item_money://流水

                        jumpToActivity("/ticket/BusinessDriverMoneyActivity");

                        break;
                    case R.id.navigation_item_setting://设置
                        jumpToActivity("/ticket/SettingActivity");
                        break;
                    case R.id.navigation_item_service://服务
                        jumpToActivity("/ticket/ServiceActivity");
                        break;
                    case R.id.navigation_item_security://安全中心
                        ARouter.getInstance().build("/ticket/SecurityActivity")
                                .withString("type","2")
                                .withString("userType","DRIVER")
                                .withTransition(R.anim.right_in, R.anim.left_out)
                                .navigation();
                        break;

                    default:
                        break;
                }
                menuItem.setChecked(true);//把当前选中的条目设置为选中
                mDrawerLayout.closeDrawer(Gravity.LEFT);//收起抽屉
                mMenuItem = menuItem;//更新条目
                return false;
            }
        });

        // Only on API 19 exactly, the toolbar gets a top margin equal to the status bar height so
        // it sits below the status bar.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy; the @Subscribe methods below receive
        // events only while the activity is registered.
        EventBus.getDefault().register(this);//注册事件
        // Drawer header views come from header index 0 of the navigation view.
        View view = mNavigationView.getHeaderView(0);
        user_frame = view.findViewById(R.id.user_frame);
        user_img = view.findViewById(R.id.user_img);
        user_name = view.findViewById(R.id.user_name);
        user_phone = view.findViewById(R.id.user_phone);
        user_et = view.findViewById(R.id.user_et);
        user_tv = view.findViewById(R.id.user_tv);
        UpdateUserInfo info = new UpdateUserInfo();


        user_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/DriverActivity");
            }
        });

        // Copies userId, type and sessionId from the UserInstance stored in Hawk onto the
        // in-memory singleton. Any exception while reading it is only logged, and the singleton
        // keeps its previous values.
        try {
            UserInstance userInstance = (UserInstance) Hawk.get("UserInstance");
            if (userInstance != null) {
                UserInstance.getInstance().setUserId(userInstance.getUserId());
                UserInstance.getInstance().setType(userInstance.getType());
                UserInstance.getInstance().setSessionId(userInstance.getSessionId());
            }
            LogUtils.d("-----------------------------" + UserInstance.getInstance().toString());
        } catch (Exception e) {
            LogUtils.d("错误");
        }


    }

    /**
     * Adds the taxi-driver fragment into fl_content, hides the tabbed home and pushes the
     * navigation view below the status bar. It uses commitAllowingStateLoss because it runs from
     * an async network callback that can arrive after the activity's state is saved, when a plain
     * commit would throw IllegalStateException.
     */
    private void showTaxiDriverUI() {
        taxiDriverHome = TaxiDriverHomeFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, taxiDriverHome).commitAllowingStateLoss();
        binding.home.rlHome.setVisibility(View.GONE);
        DrawerLayout.LayoutParams lineParams = (DrawerLayout.LayoutParams) binding.navigationView.getLayoutParams();
        lineParams.topMargin = StatusBarUtil.getStatusBarHeight(getApplicationContext());
        binding.navigationView.setLayoutParams(lineParams);
    }

    /**
     * Swaps the home content for the empty view that has the refresh button; showContent below
     * does the reverse.
     */
    private void showEmpty() {
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.home.rlHome.setVisibility(View.GONE);
    }

    private void showContent() {
        binding.llEmpty.setVisibility(View.GONE);
        binding.home.rlHome.setVisibility(View.VISIBLE);

    }

    private void refresh() {
        getUser(true);
    }

    /**
     * Fetches the profile on the io scheduler and delivers the result on the main thread, so the
     * callbacks can touch views. isOpenTaxi decides whether a taxi driver gets the taxi fragment;
     * refresh always passes true.
     */
    private void getUser(boolean isOpenTaxi) {
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // A successful call with no body is treated like a failure and shows the
                        // empty view.
                        if (data == null) {
                            showEmpty();
                            return;
                        }
                        UserUtil.setUserInfo(data);
                        user_name.setText(data.getUserName());
                        // Only mobiles longer than 7 characters are masked through getStarString
                        // with 3 and 7; shorter or empty numbers leave the field unchanged.
                        if (!TextUtils.isEmpty(data.getMobile()) && data.getMobile().length() > 7) {
                            user_phone.setText(StringUtils.getStarString(data.getMobile(), 3, 7));
                        }
                        // The avatar branch uses the singleton's taxi flag: taxi drivers load
                        // through Glide with ic_driver when no URL is given, and everyone else
                        // goes through ImageLoader with the default placeholder.
                        if (UserInstance.getInstance().isTaxiDriver()) {
                            if (TextUtils.isEmpty(data.getAvatarUrl())) {
                                Glide.with(HomeActivity.this)
                                        .load(R.drawable.ic_driver)
                                        .into(user_img);
                            } else {
                                Glide.with(HomeActivity.this)
                                        .load(data.getAvatarUrl())
                                        .into(user_img);
                            }
                        } else {
                            ImageLoader.loadCommonImageView(HomeActivity.this, data.getAvatarUrl(), user_img, R.drawable.morentouxiang, R.drawable.morentouxiang);
                        }
                        user_et.setText(data.getPersonalitySign());
                        // The plate branch uses the response's own taxi flag. Taxi drivers show
                        // the taxi car number and others show the bus number; the text is left
                        // unchanged when either value is missing.
                        if (data.isTaxiDriver()) {
                            TaxiDriverInfo driver = data.getTaxiDriver();
                            if (driver != null && !TextUtils.isEmpty(driver.getCarNumber())) {
                                user_tv.setText("车牌：" + driver.getCarNumber());
                            }
                        } else {
                            if (data.getDriverCar() != null && !TextUtils.isEmpty(data.getDriverCar().getBusNumber())) {
                                user_tv.setText("车牌：" + data.getDriverCar().getBusNumber());
                            }
                        }

                        // Stored for the call button's type choice and for the tab choice below.
                        driverCar = data.getDriverCar();


                        // The floating rank list stays hidden unless the taxi branch below shows
                        // it.
                        binding.rankList.setVisibility(View.GONE);


                        showContent();
                        // The taxi UI needs both the singleton's taxi flag and isOpenTaxi. Clicks
                        // on the rank list are ignored while it is being dragged, so moving it
                        // does not also open the ranking page.
                        if (isTaxiDriver() && isOpenTaxi) {
                            showTaxiDriverUI();

                            binding.rankList.setVisibility(View.VISIBLE);
                            binding.rankList.setOnClickListener(view -> {
                                if (binding.rankList.isDrag()) {
                                    return;
                                }
                                PageUtil.startTaxiDriverRankList();
                            });

                        } else {
                            // A car of type BUSINESS_CAR gets five tabs including CANCEL, and any
                            // other type gets four without it. A missing car or empty type falls
                            // to the else branch, which builds the same five tabs. The titles read
                            // not departed, on the road, finished, cancelled and system cancelled.
                            if (driverCar != null && !TextUtils.isEmpty(driverCar.getCarType())) {
                                if ("BUSINESS_CAR".equals(driverCar.getCarType())) {
                                    mFragments.add(DriverOrderFragment.newInstance("NOT_SENT"));
                                    mFragments.add(DriverOrderFragment.newInstance("ON_THE_ROAD"));
                                    mFragments.add(DriverOrderFragment.newInstance("FINISH"));
                                    mFragments.add(DriverOrderFragment.newInstance("CANCEL"));
                                    mFragments.add(DriverOrderFragment.newInstance("SYS_CANCEL"));
                                    mTitles = new String[]{"未出发", "行程中", "已完成", "已取消", "系统取消"};

                                } else {
                                    mFragments.add(DriverOrderFragment.newInstance("NOT_SENT"));
                                    mFragments.add(DriverOrderFragment.newInstance("ON_THE_ROAD"));
                                    mFragments.add(DriverOrderFragment.newInstance("FINISH"));
                                    mFragments.add(DriverOrderFragment.newInstance("SYS_CANCEL"));
                                    mTitles = new String[]{"未出发", "行程中", "已完成", "系统取消"};
                                }
                                basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                                mViewPager.setAdapter(basePagerAdapter);
                                // A limit of 5 covers every tab in either layout, so no page is
                                // destroyed when the user swipes between them.
                                mViewPager.setOffscreenPageLimit(5);
                                mSlidingTabLayout.setViewPager(mViewPager);
                                binding.home.rlHome.setVisibility(View.VISIBLE);
                            } else {
                                mFragments.add(DriverOrderFragment.newInstance("NOT_SENT"));
                                mFragments.add(DriverOrderFragment.newInstance("ON_THE_ROAD"));
                                mFragments.add(DriverOrderFragment.newInstance("FINISH"));
                                mFragments.add(DriverOrderFragment.newInstance("CANCEL"));
                                mFragments.add(DriverOrderFragment.newInstance("SYS_CANCEL"));
                                mTitles = new String[]{"未出发", "行程中", "已完成", "已取消", "系统取消"};
                                basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                                mViewPager.setAdapter(basePagerAdapter);
                                mViewPager.setOffscreenPageLimit(5);
                                mSlidingTabLayout.setViewPager(mViewPager);
                                binding.home.rlHome.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A business failure and a transport error both end in the empty view so the
                    // user can retry.
                    @Override
                    public void onFail(String msg) {
                        showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showEmpty();
                    }
                });
    }

    @Override
    protected void initData() {
        // Must be set before refresh, because getUser dereferences api right away.
        api = RetrofitHelper.createApi(Service.class);

        refresh();

        handle();
    }

    private void handle() {
        // Requests READ_PHONE_STATE and initializes the Baidu map SDK with BD09LL coordinates only
        // when it is granted; if it is denied, the SDK is not initialized here.
        new PermHelper().check((granted, permission) -> {
            if (granted) {
                SDKInitializer.initialize(getApplicationContext());
                SDKInitializer.setCoordType(CoordType.BD09LL);
            }
        }, this,  Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected void onDestroy() {
        // Tears down what this activity set up: the EventBus registration, the dialog if one
        // exists, the Hawk "num" entry and the broadcast receiver registered in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册事件
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        if (Hawk.contains("num")) {
            Hawk.delete("num");
        }
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (api != null) {
            // Refreshes only the drawer header when returning to the screen. Unlike getUser it
            // never rebuilds tabs or shows the empty view, and its failures are ignored. The
            // avatar always goes through ImageLoader, and the plate choice follows the singleton's
            // taxi flag.
            api.getUser()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo data) {
                            if (data == null) {
                                return;
                            }
                            user_name.setText(data.getUserName());
                            if (!TextUtils.isEmpty(data.getMobile()) && data.getMobile().length() > 7) {
                                user_phone.setText(StringUtils.getStarString(data.getMobile(), 3, 7));
                            }
                            ImageLoader.loadCommonImageView(HomeActivity.this, data.getAvatarUrl(), user_img, R.drawable.morentouxiang, R.drawable.morentouxiang);

                            user_et.setText(data.getPersonalitySign());

                            if (UserInstance.getInstance().isTaxiDriver()) {
                                TaxiDriverInfo driver = data.getTaxiDriver();
                                if (driver != null && !TextUtils.isEmpty(driver.getCarNumber())) {
                                    user_tv.setText("车牌：" + driver.getCarNumber());
                                }
                            } else {
                                if (data.getDriverCar() != null && !TextUtils.isEmpty(data.getDriverCar().getBusNumber())) {
                                    user_tv.setText("车牌：" + data.getDriverCar().getBusNumber());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onFail(String msg) {

                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back exits only when pressed twice within 2000 ms. For example, a press at 10000 shows
        // the hint and stores 10000; a press at 11500 is 1500 ms later and finishes; a press at
        // 12500 would be 2500 ms later, so it shows the hint again and stores 12500. Returning
        // true consumes the key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {

                finish();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Delivered on the main thread; a HomeBean event closes this screen through finishOwn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHomeBeanMessage(HomeBean bean) {
        finishOwn();
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread; it does nothing
     * until the drawer layout is bound.
     */
    @Subscribe
    public void openDrawer(OpenMe openMe) {
        if (mDrawerLayout == null) {
            return;
        }
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    @Subscribe
    public void goLogin(GoLogin goLogin) {
        if (goLogin == null) {
            return;
        }
        PageUtil.startLogin(this);
    }

    /**
     * Shows the server's message, passed through safeStr, before sending the user to login.
     */
    @Subscribe
    public void forceOffline(ForceOffline forceOffline) {
        if (forceOffline == null) {
            return;
        }
        ToastUtils.showShort(StringUtils.safeStr(forceOffline.getMsg()));
        PageUtil.startLogin(this);
    }

    /**
     * Inner class, so it can reach the enclosing activity; runOnUiThread runs the login jump on
     * the UI thread, directly when onReceive is already there.
     */
    public class ForcedOfflineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 在 UI 线程中执行跳转逻辑
                    PageUtil.startLogin(HomeActivity.this);
                }
            });
        }
    }
}
