/*
 * Lets the user change one profile field and save it to the server. initViews rebuilds the
 * caller's profile object from the "json" extra, picks the field from "key" and pre-fills the
 * editor. save writes the trimmed text into that same object and sends the whole object through
 * updateUserInfo. The page closes only when the server answers true.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.google.gson.Gson;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.UserInfoBean;
import com.talvofen.ticket.common.Service;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits one field of the profile payload. "json" is the caller's whole UserInfoBean, "key" names
 * the field ("userName", or "mobile" with the current number in "mobile"). Saving sends the whole
 * payload with the new value and closes on success; the caller reloads the profile on resume.
 */
@Route(path = "/ticket/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView toolbarText;
    private EditText modifyEt;
    /**
     * Any key other than "mobile" edits the nickname, and so does a missing key.
     */
    private String key;
    private String mobile;
    /**
     * Built once in initViews and changed in place by save, so it is never null after initViews.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void initViewBinding() {
        setContentView(R.layout.activity_modify_info);
        toolbar = findViewById(R.id.toolbar);
        toolbarText = findViewById(R.id.toolbar_text);
        modifyEt = findViewById(R.id.modify_et);
        findViewById(R.id.modify_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> finishOwn());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        key = getStringArg("key");
        mobile = getStringArg("mobile");
        String json = getStringArg("json");
        // A null or empty extra, or JSON that Gson turns into null, falls back to an empty bean,
        // so save can still set the field.
        userInfoBean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        if ("mobile".equals(key)) {
            toolbarText.setText("修改手机号");
            // The separate "mobile" extra is used when it is non-empty; otherwise the bean's own
            // number is shown.
            modifyEt.setText(TextUtils.isEmpty(mobile) ? userInfoBean.getMobile() : mobile);
        } else {
            toolbarText.setText("修改昵称");
            modifyEt.setText(userInfoBean.getUserName());
        }
        // Puts the cursor after the pre-filled text.
        modifyEt.setSelection(modifyEt.getText().length());
    }

    @Override
    protected void initData() {

    }

    private void save() {
        String value = modifyEt.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if ("mobile".equals(key)) {
            // The bean is changed before the request is sent, so after a failed request it keeps
            // the new value and the next tap sends it again.
            userInfoBean.setMobile(value);
        } else {
            userInfoBean.setUserName(value);
        }
        RetrofitHelper.createApi(Service.class).updateUserInfo(userInfoBean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false answer leaves the page open and shows no message.
                        if (aBoolean) {
                            ToastUtils.showShort("修改成功");
                            finishOwn();
                        }
                    }
                });
    }
}
