/*
 * Screen for changing or resetting an account password with a mobile number and an SMS
 * verification code. initData creates the Service api and fills the phone field from the current
 * user. initViewBinding wires two buttons: reset validates the inputs in order and posts a
 * NewPwdBean, and the code button runs a countdown on itself while it requests a code. The
 * injected flag only picks the toolbar title. Both click handlers call api, so they depend on
 * initData having assigned it.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.CheckMobile;
import com.talvofen.ticket.bean.NewPwdBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityModifyPasswordBinding;
import com.talvofen.ticket.utils.RxHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/ticket/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseActivity {
    private ActivityModifyPasswordBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    /**
     * Filled from the intent's "flag" extra. True shows the forgot-password title; false, the
     * field's default, shows the modify-password title.
     */
    @Autowired
    boolean flag;
    private MaterialEditText phoneEt;
    private MaterialEditText codeEt;
    private MaterialEditText pwdEt1;
    private MaterialEditText pwdEt2;
    private TextView codeTv;
    /**
     * Assigned only in initData and shared by both click handlers and the user request.
     */
    private Service api;

    @Override
    protected void initViewBinding() {
        binding = ActivityModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        phoneEt = binding.phoneEt;
        codeEt = binding.codeEt;
        pwdEt1 = binding.pwdEt1;
        pwdEt2 = binding.pwdEt2;
        codeTv = binding.codeTv;

        binding.resetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEt.getText().toString();
                String pwd1 = pwdEt1.getText().toString();
                String pwd2 = pwdEt2.getText().toString();
                String code = codeEt.getText().toString();
                // The checks run in this order and stop at the first failure with a toast: empty
                // phone, phone failing the simple mobile pattern, empty password, passwords that
                // differ, empty code. For example, a valid phone with passwords "abc" and "abd"
                // reports the mismatch and never reaches the code check.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写手机号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                } else if (TextUtils.isEmpty(pwd1)) {
                    ToastUtils.showShort("请填写正确的密码");
                } else if (!pwd1.equals(pwd2)) {
                    ToastUtils.showShort("两次密码不一致");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请填写正确的验证码");
                } else {
                    NewPwdBean newPwdBean = new NewPwdBean();
                    newPwdBean.setMobile(phone);
                    newPwdBean.setNewPWD(pwd1);
                    // pwd2 equals pwd1 at this point, so both password fields carry the same text.
                    newPwdBean.setConfirmNewPWD(pwd2);
                    newPwdBean.setValidCode(code);
                    // The request is tied to the activity lifecycle, runs on the io scheduler, and
                    // delivers its result on the main thread, where the toast and finish happen.
                    api.updatePwd(newPwdBean)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // Only a true result shows the success toast and closes the
                                    // screen. A false result leaves the screen open with no
                                    // message from this handler.
                                    if (result) {
                                        ToastUtils.showLong("修改密码成功");
                                        finishOwn();
                                    }
                                }
                            });
                }
            }
        });
        codeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = phoneEt.getText().toString();
                // These are the same first two phone checks as the reset button, so a code is
                // requested only for a phone that passes the simple mobile pattern.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写手机号码");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                } else {
                    CheckMobile checkMobile = new CheckMobile();
                    checkMobile.setAccount(phone);
                    checkMobile.setVerifyCodeType("USER_REIGTER");
                    // The countdown and the send request are independent, so the button is locked
                    // and unlocked by the countdown alone, whatever the send returns.
                    // bindUntilEvent(DESTROY) stops the countdown when the activity is destroyed.
                    RxHelper.countdown(60)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                @Override
                                public void onNext(@NonNull Integer number) {
                                    // Each tick shows the emitted number followed by "s" and keeps
                                    // the button disabled, so taps during the countdown cannot
                                    // start another one.
                                    codeTv.setTextColor(getResources().getColor(R.color.mainColor));
                                    codeTv.setEnabled(false);
                                    codeTv.setText(number + "s");
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                    // Restores the original label, colour and enabled state once
                                    // the countdown completes.
                                    codeTv.setText("获取验证码");
                                    codeTv.setTextColor(getResources().getColor(R.color.title_color));
                                    codeTv.setEnabled(true);
                                }
                            });
                    // onSuccess is empty, so a successful send changes nothing on screen. The
                    // countdown started above is the only visible feedback.
                    api.sendMsgVerifyCode(checkMobile)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Integer>() {
                                @Override
                                public void onSuccess(Integer code) {
                                }
                            });
                }
            }
        });

    }

    @Override
    protected void initToolbar() {
        // Clears the toolbar's own title so that only toolbarText is shown.
        toolbar.setTitle(null);
        if (flag) {
            toolbarText.setText("忘记密码");
        } else {
            toolbarText.setText("修改密码");
        }
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            // Closes with the left-in/right-out slide, the reverse of the right-in/left-out
            // transition used when these screens are opened through ARouter.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Created before the user request, and reused by both click handlers.
        api = RetrofitHelper.createApi(Service.class);
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        // Prefills the account's mobile number. The user can still edit it before
                        // requesting a code or resetting.
                        String phone = user.getMobile();
                        phoneEt.setText(phone);
                    }

                    // Failures and errors are ignored, which leaves the phone field empty for
                    // manual entry.
                    @Override
                    public void onFail(String error) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
}
