/*
 * Shows and edits the signed-in user's profile. initData creates the Service client and fetches
 * the user, and onResume fetches again while that client exists. Each successful fetch fills the
 * views and copies the fetched fields into userInfoBean, which is the payload every updateUserInfo
 * call sends. A sex choice is saved at once, and each signature edit is saved two seconds later. A
 * new avatar is picked with Matisse, sent to an upload URL the server provides, and its file key
 * is kept in avatarKey. Leaving by the toolbar arrow or the back button asks whether to save, then
 * sends the whole payload.
 */
package com.talvofen.ticket.module.account;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.app.common.widget.CircleImageView;
import com.google.gson.Gson;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.UserInfoBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityPersonalBinding;
import com.talvofen.ticket.utils.MyGlideEngine;
import com.talvofen.ticket.utils.PermHelper;
import com.talvofen.ticket.utils.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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

public class PersonalActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView toolbarText;
    private ActivityPersonalBinding binding;
    private CircleImageView userImg;
    private TextView userName;
    private TextView userSex;
    private TextView userPhone;
    private TextView isCertification;
    private EditText userEt;
    /**
     * Request code for the Matisse picker; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private Service api;
    /**
     * File key of the last avatar whose upload succeeded; stays null until then. The two save
     * paths use it differently: toolbar save always copies it into the payload, back-press save
     * copies it only when it is non-empty.
     */
    private String avatarKey;
    /**
     * Written only by the initPermissions callback. It becomes true only when a callback reports
     * an accepted CAMERA permission, and each later callback overwrites it.
     */
    private boolean permissions = false;
    /**
     * Last user fetched from the server; null until a fetch succeeds, so code that reads it checks
     * for null first.
     */
    private UserInfo userInfo;
    /**
     * Payload for updateUserInfo; created in initViews and refilled on every successful fetch.
     */
    private UserInfoBean userInfoBean;
    /**
     * Sex picked in the dialog: -1 means none picked, 1 is male (item 0) and 0 is female (item 1).
     */
    private int chosenSex = -1;
    /**
     * Dialog items; index 0 maps to sex value 1 and index 1 to sex value 0, the reverse of their
     * positions.
     */
    private String[]items = {"男","女"};

    @Override
    protected void initViewBinding() {
        // Views are cached from the binding here; the listeners below use the cached references.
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
        binding.userFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is false, the first tap only asks for permissions; the picker
                // opens on a later tap, after the callback has set the flag.
                if (permissions) {

                    // Lets the user pick at most one image or take a photo through the
                    // FileProvider authority; the choice comes back to onActivityResult under
                    // REQUEST_CODE_CHOOSE.
                    Matisse.from(PersonalActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new MyGlideEngine())
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.talvofen.ticket.fileprovider"))
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    initPermissions();
                }
            }
        });

        binding.userFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field key "userName" and the current payload as JSON; when the user
                // returns, onResume fetches again and shows the new values.
                ARouter.getInstance().build("/ticket/ModifyInfoActivity").withString("key","userName")
                        .withString("json",new Gson().toJson(userInfoBean))
                        .withTransition(R.anim.right_in,R.anim.left_out)
                        .navigation();
            }
        });

        binding.userFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(PersonalActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping "女" gives which = 1, so the payload sex becomes 0 and
                        // chosenSex becomes 0.
                        if (which == 0) {
                            userInfoBean.setSex(1);
                            userSex.setText("男");
                        } else {
                            userInfoBean.setSex(0);
                            userSex.setText("女");
                        }
                        // Kept apart from the payload because toolbar save replaces the payload's
                        // sex with the fetched value unless a choice was made here.
                        chosenSex = which == 0 ? 1 : 0;

                        // api is null until initData runs; once it exists, the choice is saved at
                        // once and the result is ignored.
                        if (api != null) {
                            api.updateUserInfo(userInfoBean).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {

                                        }
                                    });
                        }

                        dialog.dismiss();
                    }
                }).create().show();
            }
        });

        binding.userFrame4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


        binding.userFrame5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a fetch succeeds. "n" opens the real-name screen; any
                // other value, null included, shows the already-verified toast.
                if (userInfo != null) {
                    if ("n".equals(userInfo.getIsCertification())) {
                        jumpToActivity("/ticket/RealNameActivity");
                    } else {
                        ToastUtils.showShort("您已认证");
                    }
                }
            }
        });
    }

    @Override
    protected void initToolbar() {
        // The title is cleared so that only the centred toolbarText shows.
        toolbar.setTitle(null);
        toolbarText.setText("个人资料");
        toolbar.setNavigationIcon(R.drawable.back1);
        // The arrow asks before leaving: confirm saves and finishes only on success, cancel
        // finishes without saving.
        toolbar.setNavigationOnClickListener(v -> new AlertDialog.Builder(PersonalActivity.this)
                .setTitle("提示")
                .setMessage("您确认保存个人信息吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // When api is null, confirm neither saves nor finishes, so the screen
                        // stays open.
                        if (api != null) {
                            String str = userEt.getText().toString();
                            // Empty text leaves the payload's earlier signature in place rather
                            // than clearing it.
                            if (!TextUtils.isEmpty(str)) {
                                userInfoBean.setPersonalitySign(str);
                            }
                            // Replaces name, sex and mobile in the payload with the last fetched
                            // copy, keeping a sex chosen in the dialog. This only happens when a
                            // fetch has completed.
                            if (userInfo != null) {
                                userInfoBean.setUserName(userInfo.getUserName());
                                userInfoBean.setSex(chosenSex >= 0 ? chosenSex : userInfo.getSex());
                                userInfoBean.setMobile(userInfo.getMobile());
                            }
                            // Written even when no upload succeeded; in that case this puts null
                            // over the key copied from the fetch.
                            userInfoBean.setAvatarKey(avatarKey);

                            api.updateUserInfo(userInfoBean).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            // The screen finishes only when the server answers
                                            // true; false or an error leaves it open.
                                            if (aBoolean) {
                                                ToastUtils.showLong("保存信息成功");
                                                PersonalActivity.this.finishOwn();
                                            }
                                        }
                                    });
                        }

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves without sending anything.
                        PersonalActivity.this.finishOwn();
                    }
                }).create().show());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every click listener and fetch callback reads this bean, so it must exist before any of
        // them runs.
        userInfoBean = new UserInfoBean();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        // api is created here; every other use first checks it for null, except onActivityResult
        // and the delayed signature save.
        api = RetrofitHelper.createApi(Service.class);
        // The first fetch fills the views and the payload; birthday is always sent as an empty
        // string.
        api.getUser().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo1) {
                        userInfo = userInfo1;
                        userName.setText(userInfo1.getUserName());
                        String mobile = userInfo1.getMobile();
                        if (!TextUtils.isEmpty(mobile)) {
                            // The phone is shown only when the number is longer than 7 characters.
                            // An 11-digit number passes this check; a 7-digit number leaves the
                            // view as it was.
                            if(mobile.length() > 7){
                                userPhone.setText(StringUtils.getStarString(mobile,3,7));
                            }
                        }
                        ImageLoader.loadCommonImageView(PersonalActivity.this,userInfo1.getAvatarUrl(),userImg, R.drawable.morentouxiang,R.drawable.morentouxiang);
                        // Same rule as the certification tap: "n" shows not verified, anything
                        // else shows verified.
                        if("n".equals(userInfo1.getIsCertification())){
                            isCertification.setText("未实名");
                        }else{
                            isCertification.setText("已认证");
                        }
                        userEt.setText(userInfo1.getPersonalitySign());

                        // Only 0 shows female; any other value, such as 1, shows male.
                        if (userInfo1.getSex() == 0){
                            userSex.setText("女");
                        }else{
                            userSex.setText("男");
                        }
                        // The copied fields become the baseline that every later save sends.
                        userInfoBean.setAvatarKey(userInfo1.getAvatarKey());
                        userInfoBean.setBirthday("");
                        userInfoBean.setPersonalitySign(userInfo1.getPersonalitySign());
                        userInfoBean.setSex(userInfo1.getSex());
                        userInfoBean.setUserName(userInfo1.getUserName());
                        userInfoBean.setMobile(userInfo1.getMobile());

                        // The watcher is added after setText above, so filling the field here does
                        // not schedule a save. It is added only in this callback; onResume's later
                        // setText does trigger it.
                        userEt.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String str = s.toString();
                                // Empty text schedules nothing, so clearing the field is never
                                // saved by this path.
                                if (!TextUtils.isEmpty(str)) {
                                    // Save the signature shortly after the text changes
                                    Observable.timer(2000, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                // Each change starts its own timer with the text
                                                // captured at that moment, and the timers do not
                                                // cancel each other. Typing five characters
                                                // schedules five saves, and the last one to finish
                                                // sends the full text.
                                                userInfoBean.setPersonalitySign(str);
                                                // Success, failure and error are all ignored, so a
                                                // failed save here gives no feedback.
                                                api.updateUserInfo(userInfoBean).compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new RxSubscriber<Boolean>() {
                                                            @Override
                                                            public void onSuccess(Boolean aBoolean) {

                                                            }

                                                            @Override
                                                            public void onFail(String errorMsg) {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }
                                                        });
                                            });
                                }
                            }
                        });

                    }
                });
    }


    /**
     * Asks for storage read/write and camera; the picker relies on the flag that the callback
     * leaves behind.
     */
    private void initPermissions() {
        new PermHelper().check((accept, permission) -> {
            if (accept && TextUtils.equals(permission, "android.permission.CAMERA")) {
                permissions = true;
            } else {
                permissions = false;
            }
        }, this, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetches again on each resume, for example after returning from the name editor; skipped
        // while api is still null.
        if (api != null) {
            api.getUser().compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UserInfo>() {
                        @Override
                        public void onSuccess(UserInfo userInfo1) {
                            userInfo = userInfo1;
                            userName.setText(userInfo1.getUserName());
                            ImageLoader.loadCommonImageView(PersonalActivity.this,userInfo1.getAvatarUrl(),userImg, R.drawable.morentouxiang,R.drawable.morentouxiang);
                            if("n".equals(userInfo1.getIsCertification())){
                                isCertification.setText("未实名");
                            }else{
                                isCertification.setText("已认证");
                            }
                            // The watcher from initData sees this setText, so a non-empty
                            // signature schedules another delayed save.
                            userEt.setText(userInfo1.getPersonalitySign());

                            if (userInfo1.getSex() == 0){
                                userSex.setText("女");
                            }else{
                                userSex.setText("男");
                            }
                            userInfoBean.setAvatarKey(userInfo1.getAvatarKey());
                            userInfoBean.setBirthday("");
                            userInfoBean.setPersonalitySign(userInfo1.getPersonalitySign());
                            userInfoBean.setSex(userInfo1.getSex());
                            userInfoBean.setUserName(userInfo1.getUserName());
                            userInfoBean.setMobile(userInfo1.getMobile());
                            // Unlike initData, the masked number is shown for any non-empty
                            // mobile, whatever its length.
                            String mobile = userInfo1.getMobile();
                            if (!TextUtils.isEmpty(mobile)) {
                                userPhone.setText(StringUtils.getStarString(mobile,3,7));
                            }
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, since the picker allows one selection.
            final File file = new File(paths.get(0));
            LogUtils.d(paths.get(0));
            // Two steps: ask the server for an upload target for a .jpg, then send the file there.
            api.getOSSUploadUrl(".jpg","image/jpg").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UploadBean>() {
                        @Override
                        public void onSuccess(UploadBean uploadBean) {
                            // The file key is stored only once the upload below succeeds.
                            String uploadUrl = uploadBean.getUploadUrl();
                            // A separate Retrofit instance with a fixed base URL is built for the
                            // upload; the full uploadUrl from the server is passed to
                            // uploadFileNew.
                            new Retrofit.Builder().baseUrl("https://upload-bucket.example/")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .client(RetrofitHelper.buildOKHttpClient())
                                    .build()
                                    .create(Service.class)
                                    .uploadFileNew(uploadUrl,
                                            RequestBody.create(MediaType.parse("image/jpg"),
                                                    file))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    // The Response form tells success from failure.
                                    .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                        @Override
                                        public void onSuccess(Response<Void> response) {
                                            // A non-2xx response shows the failure toast and
                                            // leaves avatarKey and the shown image unchanged.
                                            if (!response.isSuccessful()) {
                                                ToastUtils.showShort("头像上传失败");
                                                return;
                                            }
                                            // The key is kept and the preview loaded only
                                            // after a good upload.
                                            avatarKey = uploadBean.getFileKey();
                                            ImageLoader.loadImageView(PersonalActivity.this,uploadBean.getDownloadUrl(),userImg);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A transport error also leaves avatarKey unchanged.
                                            ToastUtils.showShort("头像上传失败");
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The upload-target request failed, so nothing was sent.
                            ToastUtils.showShort("头像上传失败");
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            // The server refused the upload-target request; avatarKey keeps its
                            // earlier value.
                            ToastUtils.showShort("头像上传失败");
                        }
                    });


        }
    }

    @Override
    public void onBackPressed() {

        // Back shows the same confirm dialog as the toolbar arrow, but its save path is different.
        new AlertDialog.Builder(PersonalActivity.this)
                .setTitle("提示")
                .setMessage("您确认保存个人信息吗?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (api != null) {
                            String str = userEt.getText().toString();
                            if (!TextUtils.isEmpty(str)) {
                                userInfoBean.setPersonalitySign(str);
                            }

                            // The fetched avatar key stays unless an upload succeeded. Unlike
                            // toolbar save, name, sex and mobile are not copied again from
                            // userInfo; the payload keeps what the fetch and the sex dialog set.
                            if (!TextUtils.isEmpty(avatarKey)) {
                                userInfoBean.setAvatarKey(avatarKey);
                            }


                            // As with toolbar save, the screen finishes only when the server
                            // answers true.
                            api.updateUserInfo(userInfoBean).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxSubscriber<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            if (aBoolean) {
                                                ToastUtils.showLong("保存信息成功");
                                                PersonalActivity.this.finishOwn();
                                            }
                                        }
                                    });
                        }

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves without saving, but saves already made by the sex dialog
                        // or the signature timer stay on the server.
                        PersonalActivity.this.finishOwn();
                    }
                }).create().show();
    }
}
