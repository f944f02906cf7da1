/*
 * Sets up the process at launch: routing, update checks, restoring the saved user session,
 * re-registering the push alias, opening MMKV storage, and tracking whether the app is in the
 * foreground. SDKs gated on privacy consent (Bugly, Baidu map and location, JPush, WeChat) are
 * started separately by initSDKs, which takes the consent flag. Push aliases go through mHandler:
 * setAlias posts a message, the handler calls JPush, and mAliasCallback reposts on failure.
 * Location updates flow from BaiduMapHelper into myLoc once initMyLocation has run.
 */
package com.talvofen.ticket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.MyApplication;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.helper.BaiduMapHelper;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.helper.RouteRegister;
import com.talvofen.ticket.utils.OKHttpUpdateHttpService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TicketApplication extends MyApplication {

    /**
     * Global handle to the running application, assigned at the start of onCreate and null before
     * it.
     */
    public static TicketApplication i;
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = false;
    private BaiduMapHelper baiduMapHelper;
    private BDLocation myLoc;
    private boolean isDebugARouter = true;
    public boolean isShowingLogin = false;

    private boolean isAppForeground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        i = this;
        // ARouter log and debug modes are switched on before ARouter.init so that initialization
        // runs with them enabled.
        if (isDebugARouter) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        RouteRegister.register();
        ARouter.init(this);

        // Update checks send a GET with versionCode and the package name as common parameters, run
        // only when triggered, and only log failures.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                //默认设置使用get请求检查版本
                .isGet(true)
                //默认设置非自动模式，可根据具体使用配置
                .isAutoMode(false)
                //设置默认公共请求参数
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .param("appKey", getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() { //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        LogUtils.d(error.toString());
                    }
                })
                .setIUpdateHttpService(new OKHttpUpdateHttpService())           //实现网络请求功能
                .init(this);

        String status = (String) Hawk.get("aliasStatus");
        // When a user id was stored earlier, the push alias is registered again on every launch.
        String userId = (String) Hawk.get("userId");
        if (!TextUtils.isEmpty(userId)) {
            setAlias(userId);
        }

        // Copies userId, type and sessionId from the stored UserInstance into the singleton; any
        // exception, such as a failed cast, is only logged and leaves the singleton unchanged.
        try {
            UserInstance userModel = (UserInstance) Hawk.get("UserInstance");
            if (userModel != null) {
                UserInstance.getInstance().setUserId(userModel.getUserId());
                UserInstance.getInstance().setType(userModel.getType());
                UserInstance.getInstance().setSessionId(userModel.getSessionId());
            }
            LogUtils.d("-----------------------------"+UserInstance.getInstance().toString());
        }catch (Exception e){
            LogUtils.d("错误");
        }



        // MMKV lives under files/mmkv, and the "APP" instance is opened in multi-process mode so
        // other processes of the app can share it; the values read here are only logged.
        String rootDir = MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv");
        LogUtils.d("MMKV", "mmkv root: " + rootDir);
        MMKV mmkv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
        LogUtils.d("myPush:" + "sessionId:" + mmkv.getString("sessionId", "") +
                "mType" + mmkv.getString("type", "") +
                "userId" + mmkv.getString("userId", "")

        );

        // The process lifecycle emits ON_START when the first activity starts and ON_STOP after
        // the last one stops, so the flag reflects the whole app, not a single screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new MyLifecycleObserver());
    }

    /**
     * Writes the same value to ToastUtils.isAppForeground so both flags stay in step.
     */
    public class MyLifecycleObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            isAppForeground = true;
            ToastUtils.isAppForeground = true;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            isAppForeground = false;
            ToastUtils.isAppForeground = false;
        }
    }

    public boolean isAppForeground() {
        return isAppForeground;
    }

    /**
     * The helper is created only once, with an internal listener that caches each fix in myLoc;
     * start is called on every invocation.
     */
    public void initMyLocation() {
        if (null == baiduMapHelper) {
            baiduMapHelper = new BaiduMapHelper(this);
            baiduMapHelper.addMyLocationListener(new DataCallBack<BDLocation>() {
                @Override
                public void onData(BDLocation data) {
                    myLoc = data;
                }
            });
        }
        baiduMapHelper.start();
    }

    public void addMyLocationListener(DataCallBack<BDLocation> listener) {
        // Before initMyLocation has run there is no helper, so the listener is silently dropped.
        if (baiduMapHelper == null) return;
        baiduMapHelper.addMyLocationListener(listener);
    }

    public void removeMyLocationListener(DataCallBack<BDLocation> listener) {
        if (baiduMapHelper == null) return;
        baiduMapHelper.removeMyLocationListener(listener);
    }

    /**
     * Null until the first location fix arrives.
     */
    public BDLocation getMyLoc() {
        return myLoc;
    }


    /**
     * Records Baidu map privacy consent only; nothing is initialized here.
     */
    public void agreePrivacy() {
        SDKInitializer.setAgreePrivacy( this, true);
    }

    /**
     * flag is forwarded as consent to Baidu map, Baidu location and JPush collection, while Bugly
     * and WeChat are registered whatever its value.
     */
    public void initSDKs(boolean flag) {

        // These Beta upgrade settings are assigned before Bugly.init so that initialization picks
        // them up.
        Beta.initDelay = 1000;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.defaultBannerId = R.mipmap.ic_launcher;
        Beta.showInterruptedStrategy = true;

        Beta.upgradeDialogLayoutId = R.layout.version_dialog;
        Beta.strToastYourAreTheLatestVersion = "已是最新版本";
        Beta.strToastCheckingUpgrade = "正在检查，请稍候...";
        Beta.strToastCheckUpgradeError = "检查更新失败，请稍后重试";

        Bugly.init(this, "YOUR_BUGLY_APP_ID", true, new BuglyStrategy());
        SDKInitializer.setAgreePrivacy(this, flag);
        // An exception from Baidu initialization is only logged, and JPush and WeChat setup still
        // goes ahead.
        try {
            SDKInitializer.initialize(this);
            SDKInitializer.setCoordType(CoordType.BD09LL);

            LocationClient.setAgreePrivacy(flag);
            new LogUtils.Builder().setLog2FileSwitch(true);
        } catch (Exception e) {
            LogUtils.d("权限错误");
        }

        // Collection consent is set before JPushInterface.init so JPush starts with that consent
        // state.
        JCollectionAuth.setAuth(this, flag);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        IWXAPI api = WXAPIFactory.createWXAPI(this, null, false );
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    /**
     * On code 0 a marker is saved under aliasStatus; every other code, including the 6002 timeout,
     * reposts the same alias after 5000 ms, so failures keep retrying every five seconds.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtils.d("jpush", logs);

                    Hawk.put("aliasStatus", "ture");
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtils.d("jpush", logs);

                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 5);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtils.d("jpush", logs);

                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 5);
            }

        }
    };

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Uses the no-argument Handler, which binds to the looper of the thread that constructs the
     * application.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.d("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    // The value 1001 is passed as the JPush sequence number, the same number as
                    // MSG_SET_ALIAS.
                    JPushInterface.setAlias(getApplicationContext(), 1001, (String) msg.obj);
                    break;
                default:
                    LogUtils.d("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Posting instead of calling JPush directly delays the first attempt until the handler's
     * thread processes the message, and reuses the retry path.
     */
    private void setAlias(String userId) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Secondary dex files are installed here, before onCreate, so their classes can be loaded
        // when startup code first needs them.
        MultiDex.install(this);
    }

    /**
     * Boxed, so it stays null until assigned; volatile makes writes visible across threads.
     */
    public volatile Boolean isOpenTaxi;

}
