/*
 * Shows and edits the user returned by getUser: name, phone, sex and personal signature. It keeps
 * a UserInfoBean copy of every field that a profile update sends. The signature field saves itself
 * two seconds after each non-empty edit. onResume reloads the profile whenever the API exists, and
 * onDestroy sends a last update with the current signature. An image returned to onActivityResult
 * is uploaded to a URL obtained from the server, and its file key is written into the shared bean,
 * so the next update carries it.
 */
package com.talvofen.ticket.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.common.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.UserInfoBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityPersonalBinding;
import com.talvofen.ticket.utils.StringUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Route(path = "/ticket/DriverActivity")
public class DriverActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to recognise the Matisse image picker result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private ActivityPersonalBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private CircleImageView userImg;
    private TextView userName;
    private TextView userSex;
    private TextView userPhone;
    private TextView isCertification;
    private EditText userEt;
    private RelativeLayout userFrame5;
    private RelativeLayout userFrame6;
    private TextView userNameTv;
    private boolean permissions = false;
    private String[] items = {"男", "女"};
    private Service api;
    /**
     * Latest user from getUser. It stays null until the first reply, which is why the
     * certification row's click handler checks it.
     */
    private UserInfo userInfo;
    /**
     * File key from the last avatar upload. It is also copied into userInfoBean.
     */
    private String avatarKey;
    /**
     * Request body for updateUserInfo, shared by the delayed signature save, onDestroy and the
     * avatar upload. Each successful getUser refills it, so unchanged fields are resent alongside
     * the edited one.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void initViewBinding() {
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;

        userImg = binding.userImg;
        userName = binding.userName;
        userSex = binding.userSex;
        userPhone = binding.userPhone;
        isCertification = binding.isCertification;
        userEt = binding.userEt;

        userFrame5 = binding.userFrame5;
        userFrame6 = binding.userFrame6;
        userNameTv = binding.userNameTv;
        userFrame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the profile has loaded do nothing. After loading, a user whose
                // certification flag is "n" is routed to real-name verification, and any other
                // value gets a toast.
                if (userInfo != null) {
                    if ("n".equals(userInfo.getIsCertification())) {
                        jumpToActivity("/ticket/RealNameActivity");
                    } else {
                        ToastUtils.showShort("您已认证");
                    }
                }
            }
        });
        userFrame6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/CarActivity");
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("个人资料");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in,R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean();
        // The bean starts empty here, and getUser replies fill it later.
        userNameTv.setText("姓名");
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // Initial load. Besides filling the views, it copies every field updateUserInfo needs into
        // userInfoBean, then registers the signature watcher.
        api.getUser()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        DriverActivity.this.userInfo = userInfo;
                        userName.setText(userInfo.getUserName());
                        // The avatar view always shows the bundled driver drawable rather than
                        // anything derived from the user's avatar key.
                        Glide.with(DriverActivity.this).load(R.drawable.ic_driver).into(userImg);
                        String mobile = userInfo.getMobile();
                        // An empty or missing mobile leaves the phone view as it was.
                        if (!TextUtils.isEmpty(mobile)) {
                            userPhone.setText(StringUtils.getStarString(mobile, 3, 7));
                        }
                        isCertification.setText("已认证");
                        userEt.setText(userInfo.getPersonalitySign());
                        // Sex 0 shows the female label. Every other value, such as 1 or 2, shows
                        // the male label.
                        if (userInfo.getSex() == 0) {
                            userSex.setText("女");
                        } else {
                            userSex.setText("男");
                        }
                        userInfoBean.setAvatarKey(userInfo.getAvatarKey());
                        userInfoBean.setBirthday("");
                        userInfoBean.setPersonalitySign(userInfo.getPersonalitySign());
                        userInfoBean.setSex(userInfo.getSex());
                        userInfoBean.setUserName(userInfo.getUserName());
                        userInfoBean.setMobile(userInfo.getMobile());

                        // The watcher is added after userEt was filled above, so the initial fill
                        // does not schedule a save. Later setText calls, as in onResume, do fire
                        // it.
                        userEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String string = s.toString();
                                // Each non-empty edit starts its own 2000 ms timer holding the
                                // text at that moment. Typing "ab" schedules two updates, first
                                // with "a" and then with "ab", each about two seconds after its
                                // keystroke. Clearing the field schedules nothing.
                                if (!TextUtils.isEmpty(string)) {
                                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                                            .compose(bindToLifecycle())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                userInfoBean.setPersonalitySign(string);
                                                api.updateUserInfo(userInfoBean)
                                                        .compose(bindToLifecycle())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new RxSubscriber<Boolean>() {
                                                            @Override
                                                            public void onSuccess(Boolean aBoolean) {

                                                            }

                                                            @Override
                                                            public void onError(Throwable t) {

                                                            }

                                                            @Override
                                                            public void onFail(String des) {

                                                            }
                                                        });
                                            });
                                }
                            }
                        });
                    }
                });
        // These run right after the request is started, not in its callback. The vehicle row shows
        // and the certification row hides whatever the reply is, which leaves the certification
        // click handler unreachable from the UI.
        userFrame6.setVisibility(View.VISIBLE);
        userFrame5.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // api is null only before initData has run. Each resume after that refetches the user and
        // refreshes the same views and bean fields as the initial load, except the avatar image.
        if (api != null) {
            api.getUser()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            DriverActivity.this.userInfo = userInfo;
                            userName.setText(userInfo.getUserName());
                            isCertification.setText("已认证");
                            // The watcher is registered by now, so this setText with a non-empty
                            // signature schedules a delayed update carrying the same text.
                            userEt.setText(userInfo.getPersonalitySign());
                            if (userInfo.getSex() == 0) {
                                userSex.setText("女");
                            } else {
                                userSex.setText("男");
                            }
                            userInfoBean.setAvatarKey(userInfo.getAvatarKey());
                            userInfoBean.setBirthday("");
                            userInfoBean.setPersonalitySign(userInfo.getPersonalitySign());
                            userInfoBean.setSex(userInfo.getSex());
                            userInfoBean.setUserName(userInfo.getUserName());
                            userInfoBean.setMobile(userInfo.getMobile());
                            String mobile = userInfo.getMobile();
                            if (!TextUtils.isEmpty(mobile)) {
                                userPhone.setText(StringUtils.getStarString(mobile, 3, 7));
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing is sent if initData never created the API.
        if (api != null) {
            String string = userEt.getText().toString();
            // An empty field keeps the signature from the last load instead of sending an empty
            // one.
            if (!TextUtils.isEmpty(string)) {
                userInfoBean.setPersonalitySign(string);
            }
            // Unlike the other requests, this one is not composed with bindToLifecycle, so it is
            // not tied to the screen that is being destroyed. Its reply is ignored.
            api.updateUserInfo(userInfoBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_CHOOSE is handled, and only the first selected
        // path is used.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            String type = ".jpg";
            List<String> paths = Matisse.obtainPathResult(data);
            final File finalFile = new File(paths.get(0));
            LogUtils.d(paths.get(0));
            // Two steps: getOSSUploadUrl returns a file key and an upload URL for a .jpg, and then
            // the picked file is sent to that URL.
            api.getOSSUploadUrl(type, "image/jpg")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UploadBean>() {
                        @Override
                        public void onSuccess(UploadBean uploadBean) {
                            // The key goes into the bean before the file upload finishes. An
                            // update sent afterwards, such as the one in onDestroy, therefore
                            // carries it whatever the upload outcome.
                            avatarKey = uploadBean.getFileKey();
                            userInfoBean.setAvatarKey(avatarKey);
                            String uploadUrl = uploadBean.getUploadUrl();
                            // A separate Retrofit instance with its own fixed base URL and the
                            // shared OkHttp client performs the upload, and uploadFile is given
                            // the uploadUrl the server returned.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl("https://oss-bucket.example/")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .client(RetrofitHelper.buildOKHttpClient())
                                    .build();
                            // The whole file becomes the request body, with the image/jpg media
                            // type.
                            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), finalFile);
                            retrofit.create(Service.class)
                                    .uploadFile(uploadUrl, body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                        @Override
                                        public void onError(Throwable t) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }

                                        @Override
                                        public void onSuccess(Response<Void> response) {
                                            // Only an HTTP response that reports success shows a
                                            // toast. Errors and completion are ignored.
                                            if (response.isSuccessful()) ToastUtils.showShort("onSuccess");
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onFail(String des) {

                        }
                    });
        }
    }

    private void initPermissions() {
    }
}
