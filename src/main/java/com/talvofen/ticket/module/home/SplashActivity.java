/*
 * Checks whether the user has accepted the privacy notice, then sends them to a start screen.
 * goToActivity navigates only after two separate events have both happened. First, the consent
 * step sets shouldGo, either at once when the stored "Privacy" value is "true" or when the user
 * accepts the dialog. Second, the findIsOpenTaxi response stores a non-null isOpenTaxi on the
 * application. Each event calls goToActivity, so whichever arrives second does the jump. A user id
 * stored in MMKV is restored first, and the stored "type" picks the target route.
 */
package com.talvofen.ticket.module.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.StatusBarUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivitySplashBinding;
import com.talvofen.ticket.helper.DataCallBack;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.widget.PrivacyDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    MMKV kv;
    private PrivacyDialog privacyDialog;
    /**
     * Set only after consent. While it is false, goToActivity does nothing.
     */
    private boolean shouldGo = false;
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Multi-process mode lets other processes of the app share the same "APP" store.
        kv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
        String userid = kv.getString("userId", null);
        if (userid != null) {
            // Restores the saved user only when a user id was stored.
            UserUtil.restoreFromLocal(userid);
        }
        String isOpen = (String) Hawk.get("Privacy");
        // An empty value or "false" shows the dialog, and "true" continues. Any other non-empty
        // value does neither, so the screen keeps waiting.
        if (!TextUtils.isEmpty(isOpen) && !isOpen.equals("false")) {
            if (isOpen.equals("true")) {
                // The SDKs and location start only after consent is known.
                TicketApplication.i.initSDKs(true);
                TicketApplication.i.initMyLocation();
                // The 0 ms timer delivers its tick on the main thread after initViews has
                // returned, and it is bound to the activity lifecycle.
                Observable.timer(0L, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                            shouldGo = true;
                            goToActivity();
                        });
            }
        } else {
            // The dialog is built once and reused if initViews runs again.
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog(SplashActivity.this);
                privacyDialog.setTitle("个人隐私保护");
                privacyDialog.setNoOnclickListener("放弃", new PrivacyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        if (privacyDialog != null && privacyDialog.isShowing()) {
                            privacyDialog.dismiss();
                        }
                        // Declining closes the splash without saving an answer, so the dialog
                        // appears again on the next launch.
                        SplashActivity.this.finish();
                    }
                });
                privacyDialog.setYesOnclickListener("接受", new PrivacyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        TicketApplication.i.initSDKs(true);
                        TicketApplication.i.initMyLocation();
                        privacyDialog.dismiss();
                        // Saving "true" makes later launches skip the dialog.
                        Hawk.put("Privacy", "true");
                        shouldGo = true;
                        goToActivity();
                    }
                });
            }
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }
        }
    }

    private void goToActivity() {
        // Both conditions must hold: isOpenTaxi becomes non-null once findIsOpenTaxi answers, and
        // shouldGo becomes true once consent is given. Example: the network answer comes first, so
        // this call returns. Accepting the dialog later calls it again, and now both hold.
        if (null != TicketApplication.i.isOpenTaxi && shouldGo) {
            // A missing key defaults to "1". "2" and "3" open HomeActivity. Anything else,
            // including an empty stored value, opens MainActivity.
            String clickType = kv.getString("type", "1");
            if (TextUtils.isEmpty(clickType)) {
                jumpToActivity("/ticket/MainActivity");
            } else {
                switch (clickType) {
                    case "1":
                        jumpToActivity("/ticket/MainActivity");
                        break;
                    case "2":
                    case "3":
                        jumpToActivity("/ticket/HomeActivity");
                        break;
                    default:
                        jumpToActivity("/ticket/MainActivity");
                        break;
                }
            }
            // The splash is closed only after a jump has been started.
            finishOwn();
        }
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // The callback runs on the main thread because of observeOn(AndroidSchedulers.mainThread()),
        // the same thread as the consent path, so goToActivity is only reached from there.
        findIsOpenTaxi(isOpen -> {
            TicketApplication.i.isOpenTaxi = isOpen;
            goToActivity();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initStatusBar() {
        // Runs only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        }
    }


    /**
     * Any reply other than exactly "y", and any error or failure, gives false. So the callback
     * always receives a non-null value.
     */
    private void findIsOpenTaxi(DataCallBack<Boolean> callBack) {
        api.findIsOpenTaxi()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String haveRoad) {
                        if (callBack != null) {
                            // TextUtils.equals accepts null, so a null body gives false instead of
                            // an exception.
                            callBack.onData(TextUtils.equals(haveRoad, "y"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onData(false);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callBack != null) {
                            callBack.onData(false);
                        }
                    }
                });
    }
}
