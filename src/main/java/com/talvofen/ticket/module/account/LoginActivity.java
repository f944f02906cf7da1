/*
 * Runs the login screen for two account modes held in the static TYPE: a passenger mode that sends
 * the phone number and an SMS code to api.register, and a driver mode that sends the phone number,
 * a password and a user type chosen in an identity dialog to api.driverLogin. The switch button
 * flips TYPE and shows or hides the matching fields, while a text watcher moves focus once eleven
 * characters are typed. A successful call writes the session into Hawk, the multi-process MMKV
 * store "APP" and the UserInstance singleton, then starts push alias registration through mHandler
 * and mAliasCallback, opens the next screen and finishes. The click handlers use api and kv, which
 * are only created in initData, and onDestroy resets TYPE and stops pending alias retries.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CheckMobile;
import com.talvofen.ticket.bean.DriverBean;
import com.talvofen.ticket.bean.HomeBean;
import com.talvofen.ticket.bean.LoginBean;
import com.talvofen.ticket.bean.RegisterBean;
import com.talvofen.ticket.bean.UserBean;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityLoginBinding;
import com.talvofen.ticket.helper.IChooseItem;
import com.talvofen.ticket.module.taxi.passenger.ChooseDialogFragment;
import com.talvofen.ticket.utils.RxHelper;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 平台账号登录
 */
public class LoginActivity extends BaseActivity {
    private MaterialEditText phoneEt;
    private MaterialEditText codeEt;
    private RelativeLayout codeFrame;
    private TextView codeTv;
    private TextView switchTv;
    /**
     * Holds, as text, the number returned by sendMsgVerifyCode.
     */
    private String mCode;
    private MaterialEditText pwdEt;
    private TextView loginTv;
    private TextView loginTip;
    private LinearLayout loginLl;

    private TextView txtUnRegister;
    private Service api;
    /**
     * Static, so it is shared by every instance and outlives one activity; 1 selects the SMS-code
     * flow and 2 the password flow, and onDestroy puts it back to 1.
     */
    private static int TYPE = 1;//登录状态
    /**
     * TYPE_TAXI is both the value of TYPE for the SMS-code mode and the type carried by the taxi
     * Identity in the dialog.
     */
    private static final int TYPE_TAXI = 1;//出租车登录
    private static final int TYPE_MPV_BUS  = 2;//商务车登录
    private ActivityLoginBinding binding;
    /**
     * Multi-process MMKV store opened in initData; each successful login mirrors its session
     * values here as well as in Hawk.
     */
    MMKV kv;

    /**
     * what code of the Handler message that carries the alias string in obj.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Set in onDestroy and checked by mHandler, so a delayed alias retry still in the queue does
     * nothing.
     */
    private boolean mDestroyed;

    @Override
    protected void initViewBinding() {
        // Raised while this screen exists and lowered again in onDestroy.
        TicketApplication.i.isShowingLogin = true;
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phoneEt = binding.phoneEt;
        codeEt = binding.codeEt;
        codeTv = binding.codeTv;
        pwdEt = binding.pwdEt;
        switchTv = binding.switchTv;
        loginTv = binding.loginTv;
        codeFrame = binding.codeFrame;
        loginTip = binding.loginTip;
        loginLl = binding.loginLl;
        txtUnRegister = binding.txtUnRegister;

        // With no key listener and no focus, etChoose cannot be typed into; a tap only fires the
        // click listener set in initViews, which opens the identity dialog.
        binding.etChoose.setKeyListener(null);
        binding.etChoose.setFocusable(false);
        binding.etChoose.setFocusableInTouchMode(false);
        // The identity choice applies only to driver login, so it starts hidden in the passenger
        // mode that TYPE begins in.
        binding.rlChooseIdentity.setVisibility(View.GONE);
        //切换登录状态
        switchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phoneEt != null) {
                    String phone = phoneEt.getText().toString();
                    if (!TextUtils.isEmpty(phone)){
                        if ( phone.length()==11){
                            if (TYPE == TYPE_TAXI) {
                                codeEt.setFocusable(true);
                                codeEt.setFocusableInTouchMode(true);
                                codeEt.requestFocus();
                            } else {
                                pwdEt.setFocusable(true);
                                pwdEt.setFocusableInTouchMode(true);
                                pwdEt.requestFocus();
                            }
                        }
                    }
                }
                // Flips between the two modes; each branch swaps the visible fields and the text
                // of loginTv, whose click handler below follows the same TYPE.
                if (TYPE == TYPE_TAXI) {
                    TYPE = 2;
                    switchTv.setText("切换乘客端");
                    loginTv.setText("忘记密码");
                    codeFrame.setVisibility(View.GONE);
                    pwdEt.setVisibility(View.VISIBLE);
                    loginTv.setVisibility(View.VISIBLE);
                    loginTip.setVisibility(View.GONE);
                    loginLl.setVisibility(View.GONE);
                    txtUnRegister.setVisibility(View.GONE);

                    //司机手机号
                    String phone = Hawk.get("driver_phone");
                    // Driver and passenger numbers are kept under separate Hawk keys,
                    // "driver_phone" and "phone", so each mode refills its own last number; with
                    // none saved the field is cleared and focused.
                    if (!TextUtils.isEmpty(phone)) {
                        phoneEt.setText(phone);
                    } else {
                        phoneEt.setText("");
                        phoneEt.setFocusable(true);
                        phoneEt.setFocusableInTouchMode(true);
                        phoneEt.requestFocus();
                    }
                    // Shows the identity picker, whose choice sets the userType sent on driver
                    // login.
                    binding.rlChooseIdentity.setVisibility(View.VISIBLE);

                } else {
                    TYPE = 1;
                    switchTv.setText("切换司机端");
                    loginTv.setText("注册新用户");
                    codeFrame.setVisibility(View.VISIBLE);
                    pwdEt.setVisibility(View.GONE);
                    loginTv.setVisibility(View.GONE);
                    loginTip.setVisibility(View.VISIBLE);
                    loginLl.setVisibility(View.VISIBLE);
                    txtUnRegister.setVisibility(View.VISIBLE);

                    //乘客手机号
                    String phone = Hawk.get("phone");
                    // Refills from the passenger key, the one written by the SMS-code success
                    // handler.
                    if (!TextUtils.isEmpty(phone)) {
                        phoneEt.setText(phone);
                    } else {
                        phoneEt.setText("");
                        phoneEt.setFocusable(true);
                        phoneEt.setFocusableInTouchMode(true);
                        phoneEt.requestFocus();
                    }
                    binding.rlChooseIdentity.setVisibility(View.GONE);
                }
            }
        });

        binding.loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same view opens registration in passenger mode and password reset in driver
                // mode, matching the text set by the switch.
                if (TYPE == TYPE_TAXI) {
                    //注册新用户
                    jumpToActivity("/ticket/RegisterActivity");
                } else {
                    //忘记密码
                    ARouter.getInstance()
                            .build("/ticket/ForgetPasswordActivity")
                            .withBoolean("flag", true)
                            .withTransition(R.anim.right_in, R.anim.left_out)
                            .navigation();

                }
            }
        });

        /**
         * describe 登录
         */
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty phone, phone format, then the mode's own field; the
                // first failure shows a toast and returns before any request is made.
                final String phone = phoneEt.getText().toString();
                String code = codeEt.getText().toString();
                String pwd = pwdEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {//手机号是否合法
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                if (TYPE == TYPE_TAXI) {
                    //乘客登录
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请填写验证码");
                        return;
                    }


                    // Passenger login also requires the agreement checkbox to be ticked.
                    if (!binding.cbAgree.isChecked()){
                        ToastUtils.showShort("您还没有勾选阅读并同意用户协议及隐私协议");
                        return;
                    }

                    // The passenger flow posts the phone and SMS code to api.register; avatar key
                    // and user name get a random int suffix, which can be negative, e.g. "乘客-42".
                    RegisterBean registerBean =new RegisterBean();
                    registerBean.setMobile(phone);
                    registerBean.setValidCode(code);
                    registerBean.setAvatarKey("AvatarKey"+new Random().nextInt());
                    registerBean.setUserName("乘客"+new Random().nextInt());

                    // The loading dialog stays up until onComplete or onError dismisses it.
                    LoadingDialog.show(LoginActivity.this, "正在加载中…", true);
                    // bindToLifecycle ties the request to the activity lifecycle; the call runs on
                    // the io scheduler and callbacks come back to the main thread, where views and
                    // navigation are touched.
                    api.register(registerBean)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<UserBean>() {
                                @Override
                                public void onSuccess(UserBean userBean) {
                                    EventBus.getDefault().post(new HomeBean());
                                    // The session goes to three places: Hawk keys, the MMKV "APP"
                                    // store and the UserInstance singleton, which is then saved to
                                    // Hawk whole; type "1" marks a passenger session.
                                    Hawk.put("sessionId", userBean.getSessionId());
                                    Hawk.put("phone", phone);
                                    Hawk.put("type", "1");
                                    Hawk.put("avatar", userBean.getAvatarUrl());

                                    kv.putString("sessionId",userBean.getSessionId());
                                    kv.putString("avatar",userBean.getAvatarUrl());
                                    kv.putString("phone",phone);
                                    kv.putString("type","1");
                                    kv.putString("userId", String.valueOf(userBean.getUserId())
                                    );

                                    // When the userId text is non-empty it is saved and passed to
                                    // setAlias, which registers it as the push alias.
                                    if (!TextUtils.isEmpty(String.valueOf(userBean.getUserId()))){
                                        Hawk.put("userId",String.valueOf(userBean.getUserId()));
                                        setAlias(String.valueOf(userBean.getUserId()));
                                    }

                                    UserInstance instance = UserInstance.getInstance();
                                    instance.setSessionId(userBean.getSessionId());
                                    instance.setType("1");
                                    instance.setUserId(String.valueOf(userBean.getUserId()));
                                    instance.setAvatar(userBean.getAvatarUrl());
                                    Hawk.put("UserInstance", instance);

                                    //登录成功跳转
                                    jumpToActivity("/ticket/MainActivity");
                                    JPushInterface.resumePush(TicketApplication.i);
                                    finishOwn();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    LoadingDialog.disappear();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    LoadingDialog.disappear();
                                }
                            });
                } else {
                    //司机登录
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }

                    DriverBean driverBean = new DriverBean();
                    driverBean.setMobile(phone);
                    driverBean.setPwd(pwd);
                    // No identity chosen, or type 2 (TYPE_MPV_BUS), gives "DRIVER"; type 1
                    // (TYPE_TAXI) gives "TAXI".
                    final String driverTypeParam = sel != null ? (sel.type == 2 ? "DRIVER" : "TAXI") : "DRIVER";
                    driverBean.setUserType(driverTypeParam);

                    LoadingDialog.show(LoginActivity.this, "正在加载中…", true);

                    api.driverLogin(driverBean)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<LoginBean>() {
                                @Override
                                public void onSuccess(LoginBean loginBean) {
                                    EventBus.getDefault().post(new HomeBean());
                                    Hawk.put("sessionId", loginBean.getSessionId());
                                    // Saved under driver_phone, so switching to driver mode later
                                    // refills this number.
                                    Hawk.put("driver_phone", phone);
                                    // Maps the sent user type to the stored type: "DRIVER" becomes
                                    // "2" and "TAXI" becomes "3", so a bus driver stores "2" and a
                                    // taxi driver "3".
                                    String type = TextUtils.equals(driverTypeParam, "DRIVER") ? "2" : "3";
                                    Hawk.put("type", type);


                                    //注册信息到cache
                                    kv.putString("sessionId",loginBean.getSessionId());
                                    kv.putString("driver_phone",phone);
                                    kv.putString("type",type);
                                    kv.putString("userId", String.valueOf(loginBean.getUserId())
                                    );


                                    // Unlike the passenger branch, no avatar is stored for
                                    // drivers.
                                    UserInstance instance = UserInstance.getInstance();
                                    instance.setSessionId(loginBean.getSessionId());
                                    instance.setType(type);
                                    instance.setUserId(String.valueOf(loginBean.getUserId()));

                                    Hawk.put("UserInstance", instance);
                                    LogUtils.d("myPush"+phone+"2");
                                    LogUtils.d("myPush"+instance.toString());

                                    if (!TextUtils.isEmpty(String.valueOf(loginBean.getUserId()))){
                                        Hawk.put("userId",String.valueOf(loginBean.getUserId()));
                                        setAlias(String.valueOf(loginBean.getUserId()));
                                    }
                                    //登录成功跳转
                                    jumpToActivity("/ticket/HomeActivity");
                                    JPushInterface.resumePush(TicketApplication.i);
                                    finishOwn();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    LoadingDialog.disappear();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    LoadingDialog.disappear();
                                }
                            });
                }
            }
        });

        binding.codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证码
                final String phone = phoneEt.getText().toString();
                // The same phone checks as login run before any countdown or request starts.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {//手机号是否合法
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                CheckMobile mobile = new CheckMobile();
                mobile.setAccount(phone);
                mobile.setVerifyCodeType("USER_REIGTER");
                // The 60 countdown starts before the SMS request is sent and runs whatever that
                // request returns; while it emits, codeTv is disabled and shows each value
                // followed by "s", and onComplete restores the label and re-enables it.
                // bindUntilEvent(DESTROY) ends it with the activity.
                RxHelper.countdown(60).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        codeTv.setTextColor(getResources().getColor(R.color.mainColor));
                        codeTv.setEnabled(false);
                        codeTv.setText(integer + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        codeTv.setText("获取验证码");
                        codeTv.setTextColor(getResources().getColor(R.color.title_color));
                        codeTv.setEnabled(true);
                    }
                });
                // The request's result is an Integer, kept as text in mCode.
                api.sendMsgVerifyCode(mobile)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                mCode = String.valueOf(integer);
                            }
                        });
            }
        });
        // Opens WebViewActivity with reqType Constant.USERINFO; btnPrivacy below does the same
        // with Constant.CONFIDENTRAL.
        binding.loginTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", Constant.USERINFO)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });
        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ticket/WebViewActivity")
                        .withString("reqType", Constant.CONFIDENTRAL)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //输入完手机号，跳转焦点
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (!TextUtils.isEmpty(string)) {
                    // Eleven characters counts as a complete number: focus jumps to the code field
                    // in passenger mode or the password field in driver mode. Only length is
                    // checked here; the format check waits for login.
                    if (string.length() == 11) {
                        if (TYPE == TYPE_TAXI) {
                            codeEt.setFocusable(true);
                            codeEt.setFocusableInTouchMode(true);
                            codeEt.requestFocus();
                        } else {
                            pwdEt.setFocusable(true);
                            pwdEt.setFocusableInTouchMode(true);
                            pwdEt.requestFocus();
                        }
                    }
                }
            }
        });

        //点击选择身份
        binding.etChoose.setOnClickListener(v -> showChooseDialog());
    }

    @Override
    protected void initData() {
        // Every request and success handler above uses api and kv, so they must exist before the
        // user can tap.
        api = RetrofitHelper.createApi(Service.class);
        kv =MMKV.mmkvWithID("APP",MMKV.MULTI_PROCESS_MODE);
        String phone = Hawk.get("phone");
        // Prefills only the passenger phone, matching the passenger mode TYPE starts in.
        if (!TextUtils.isEmpty(phone)) {
            phoneEt.setText(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared TYPE so the next login screen opens in passenger mode, then marks
        // destruction and drops queued alias messages so no retry runs afterwards.
        TYPE = 1;
        TicketApplication.i.isShowingLogin = false;
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override protected void initToolbar() {

    }

    /**
     * Result code 0 marks the alias as set. Every other code, timeout 6002 included, re-posts
     * MSG_SET_ALIAS after 1000 * 5 = 5000 ms, so retries go on until a call returns 0 or the
     * activity is destroyed.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtils.d("myPush" + "Set tag and alias success");
                    //存储aliasStatus
                    Hawk.put("aliasStatus","ture");
                    break;
                case 6002:
                    LogUtils.d("myPush" + "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 5);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 5);
                    LogUtils.d("myPush" + logs);
            }
        }
    };


    /**
     * Built as a field, so it binds to the thread creating the activity; each MSG_SET_ALIAS
     * carries the alias string in obj, and first calls and retries all pass through here.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Skips the push call once the activity is gone, which ends the retry loop.
                    if (mDestroyed) break;
                    LogUtils.d("Set alias in handler.");
                    // Tags are passed as null; the outcome comes back through mAliasCallback,
                    // which may queue the next attempt.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    LogUtils.d("Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * 设置别名
     * @param alias
     */
    private void setAlias(String alias) {
        // Posts without delay; only failures reported to mAliasCallback are delayed.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Set by the identity dialog; stays null until a choice is made, which driver login treats as
     * "DRIVER".
     */
    private Identity sel;

    /**
     * The taxi option is added only when TicketApplication.i.isOpenTaxi is true, so the list holds
     * one or two items with the bus option always last.
     */
    private void showChooseDialog() {
        ArrayList<IChooseItem> items = new ArrayList<>();
        // 动态：出租车
        if (TicketApplication.i.isOpenTaxi) {
            items.add(new Identity("出租车", TYPE_TAXI));
        }
        // 商务车/巴士
        items.add(new Identity("商务车/巴士", TYPE_MPV_BUS));

        ChooseDialogFragment f = ChooseDialogFragment.newInstance(items, "请选择您要登录的身份");
        // The picked item is cast back to Identity, as only Identity items are offered, and its
        // name is shown in etChoose.
        f.setSelCallBack(item -> {
            sel = (Identity) item;
            binding.etChoose.setText(item.getName());
        });
        f.showDialog(getSupportFragmentManager(), "identity_dialog");

    }


    /**
     * Dialog item pairing a label with TYPE_TAXI or TYPE_MPV_BUS; driver login reads type to
     * choose the user type it sends.
     */
    private static class Identity implements IChooseItem {
        private String name;
        private int type;

        public Identity(String name, int type) {
            this.name = name;
            this.type = type;
        }
        @Override public String getName() {
            return name;
        }

        @Override public int getType() {
            return type;
        }
    }

}
