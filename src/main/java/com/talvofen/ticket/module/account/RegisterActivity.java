/*
 * Registers a user with a phone number and an SMS code. The code button checks the phone, asks the
 * API whether the number is known, and only on a false answer starts a 60-step countdown on the
 * button and requests a code of type USER_REIGTER. The register button checks the phone and the
 * code, then sends a RegisterBean. On success it stores the returned session id and a type flag in
 * Hawk, routes to the main screen and finishes.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CheckMobile;
import com.talvofen.ticket.bean.RegisterBean;
import com.talvofen.ticket.bean.UserBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRegisterBinding;
import com.talvofen.ticket.utils.RxHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity{
    private ActivityRegisterBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private MaterialEditText phoneEt;
    private MaterialEditText codeEt;
    private TextView codeTv;
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        phoneEt = binding.phoneEt;
        codeEt = binding.codeEt;
        codeTv = binding.codeTv;
        codeTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty or malformed number returns early, so no request is sent.
                        String phone = phoneEt.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("请填写手机号码");
                            return;
                        } else if (!RegexUtils.isMobileSimple(phone)) {
                            ToastUtils.showShort("请填写正确的手机号码");
                            return;
                        }
                        // A true result stops with a toast, and no countdown or code request
                        // happens. A false result starts the countdown and sends the code.
                        api.checkMobile(phone)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean t) {
                                        if (t) {
                                            ToastUtils.showShort("该手机号码已经注册，请直接登录");
                                        } else {
                                            CheckMobile checkMobile = new CheckMobile();
                                            checkMobile.setAccount(phone);
                                            // The verify-code type is sent exactly as spelled
                                            // here.
                                            checkMobile.setVerifyCodeType("USER_REIGTER");
                                            // The countdown starts before and independently of the
                                            // send request, so the button locks whether or not
                                            // sending succeeds. bindUntilEvent(DESTROY) ends the
                                            // countdown together with the activity.
                                            RxHelper.countdown(60)
                                                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                                    .subscribe(new Observer<Integer>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {
                                                        }

                                                        @Override
                                                        public void onNext(Integer value) {
                                                            // Each tick keeps the button disabled and shows the
                                                            // emitted value with an "s" suffix, so 42 is shown
                                                            // as "42s".
                                                            codeTv.setTextColor(getResources().getColor(R.color.mainColor));
                                                            codeTv.setEnabled(false);
                                                            codeTv.setText(value + "s");
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                            // Completion restores the original label, colour and
                                                            // enabled state, so another code can be requested.
                                                            codeTv.setText("获取验证码");
                                                            codeTv.setTextColor(getResources().getColor(R.color.title_color));
                                                            codeTv.setEnabled(true);
                                                        }
                                                    });
                                            // the server checks the code on register
                                            api.sendMsgVerifyCode(checkMobile)
                                                    .compose(bindToLifecycle())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new RxSubscriber<Integer>() {
                                                        @Override
                                                        public void onSuccess(Integer integer) {
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }
                });

        binding.register.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The phone is checked again here because the field may have changed since
                        // a code was requested.
                        String phone = phoneEt.getText().toString();
                        String code = codeEt.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort("请填写手机号码");
                            return;
                        } else if (!RegexUtils.isMobileSimple(phone)) {
                            ToastUtils.showShort("请填写正确的手机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort("请填写验证码");
                            return;
                        }
                        // Avatar key and user name are always sent as the fixed value "1"; only
                        // the mobile number and the code come from the form.
                        RegisterBean bean = new RegisterBean();
                        bean.setMobile(phone);
                        bean.setValidCode(code);
                        bean.setAvatarKey("1");
                        bean.setUserName("1");
                        api.register(bean)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<UserBean>() {
                                    @Override
                                    public void onSuccess(UserBean userBean) {
                                        ToastUtils.showShort("注册成功！");
                                        // The session id and type "1" are written to Hawk before
                                        // the jump to the main route and before finishOwn runs.
                                        Hawk.put("sessionId",userBean.getSessionId());
                                        Hawk.put("type", "1");
                                        jumpToActivity("/ticket/MainActivity");
                                        finishOwn();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void initToolbar() {
        // Clears the built-in title so only toolbarText shows. Relies on the view fields assigned
        // in initViewBinding.
        toolbar.setTitle(null);
        toolbarText.setText("注册");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(
                view -> {
                    finish();
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
        );
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Must run before either button handles a tap, since both click handlers call api.
        api = RetrofitHelper.createApi(Service.class);
    }
}
