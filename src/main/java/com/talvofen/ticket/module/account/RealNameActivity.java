/*
 * Collects a real name and an identity card number, lets the user pick or shoot two document
 * photos, and hands off to face liveness capture. Each photo takes two network calls: the app API
 * returns an upload URL, a file key and a download URL, then the file is sent to that URL. Only
 * when that upload returns an HTTP success is the key stored in positiveImage or reverseImage and
 * the image shown. The submit button checks the text fields, pushes a face configuration to the
 * shared FaceSDKManager and starts FaceActivity with the name and number. A permission flag gates
 * both pickers and the submit step, and check sends the stored fields to the certification
 * endpoint.
 */
package com.talvofen.ticket.module.account;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.app.common.utils.RegexUtils;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.Base64ImageBean;
import com.talvofen.ticket.bean.CertificationBean;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityRealNameBinding;
import com.talvofen.ticket.utils.PermHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RealNameActivity extends BaseActivity {
    /**
     * Request codes tell onActivityResult which slot a picked image fills: 1 fills the
     * upload1/positiveImage pair and 2 fills the upload2/reverseImage pair.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private static final int REQUEST_CODE_CHOOSE2 = 2;
    /**
     * Only initPermissions' callback sets this flag. It starts false, and while it is false every
     * picker click and every submit requests permissions again instead of going on.
     */
    private boolean permissions = false;
    private ActivityRealNameBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private EditText nameEt;
    private EditText numberEt;
    private ImageView upload1;
    private ImageView upload2;
    private Service api;
    private String name;
    private String number;
    /**
     * File keys taken from the upload-URL response. positiveImage and reverseImage stay null until
     * the matching upload succeeds, and check sends whatever all three hold at that moment.
     */
    private String certificationImage;
    private String positiveImage;
    private String reverseImage;

    @Override
    protected void initViewBinding() {
        binding = ActivityRealNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        nameEt = binding.nameEt;
        numberEt = binding.numberEt;
        upload1 = binding.upload1;
        upload2 = binding.upload2;

        // Opens the Matisse picker with at most one image and camera capture allowed, so the
        // result list is read at index 0. Request code 1 routes the result to the front-image
        // branch of onActivityResult.
        upload1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissions) {
                    Matisse.from(RealNameActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(
                                    getResources().getDimensionPixelSize(R.dimen.grid_expected_size)
                            )
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    initPermissions();
                }
            }
        });
        // Same picker setup as upload1, except for request code 2, which sends the result to the
        // reverse-image branch.
        upload2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissions) {
                    Matisse.from(RealNameActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(
                                    getResources().getDimensionPixelSize(R.dimen.grid_expected_size)
                            )
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                            .forResult(REQUEST_CODE_CHOOSE2);
                } else {
                    initPermissions();
                }
            }
        });
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read again on each click and kept in name and number, which check
                // later sends.
                name = nameEt.getText().toString();
                number = numberEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写真实姓名");
                } else if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("请填写真实身份证号");
                } else if (!RegexUtils.isIDCard15(number) && !RegexUtils.isIDCard18(number)) {
                    ToastUtils.showShort("请填写正确的身份证号");
                } else if (permissions) {
                    // The face configuration is written to the SDK singleton before FaceActivity
                    // is started, so it is already in place when that activity is created.
                    setFaceConfig();
                    Intent intent = new Intent(RealNameActivity.this, FaceActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("number", number);
                    startActivity(intent);
                } else {
                    initPermissions();
                }
            }
        });
    }

    @Override
    protected void initToolbar() {
        // Clears the built-in title so only toolbarText shows. Relies on initViewBinding having
        // already assigned toolbar and toolbarText.
        toolbar.setTitle(null);
        toolbarText.setText("实名认证");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(
                view -> {
                    finish();
                    // Replaces the default exit animation with the left-in/right-out pair.
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                }
        );
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroy. EventBus rejects an object
        // that has no @Subscribe method, and handleFaceMessage supplies one.
        EventBus.getDefault().register(this);
        initPermissions();
        // The shared liveness list is cleared before Eye is added, so repeat visits do not pile up
        // duplicates. setFaceConfig later hands this one-item list to the SDK.
        TicketApplication.livenessList.clear();
        TicketApplication.livenessList.add(LivenessTypeEnum.Eye);
    }

    private void initPermissions() {
        // Each callback report overwrites the flag, and it becomes true only for a granted CAMERA
        // report. A storage report arriving after the camera one therefore leaves the flag false.
        new PermHelper().check((isGranted, permission) -> {
            if (isGranted && TextUtils.equals(permission, "android.permission.CAMERA")) {
                permissions = true;
            } else {
                permissions = false;
            }
        }, this,
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // Initializes the face SDK singleton with the license constants. setFaceConfig later reads
        // and writes this same singleton's config.
        FaceSDKManager.getInstance().initialize(this, Constant.licenseID, Constant.licenseFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick for request 1 starts the front-image upload. A cancelled pick
        // returns another result code and leaves positiveImage unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> Path = Matisse.obtainPathResult(data);
            File face = new File(Path.get(0));
            LogUtils.d(Path.get(0));
            // The first call asks the app API for an upload target for a .jpg with MIME type
            // image/jpg. The returned bean carries the upload URL, the file key and the download
            // URL used below.
            api.getOSSUploadUrl(".jpg", "image/jpg")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UploadBean>() {
                        @Override
                        public void onSuccess(UploadBean uploadBean) {
                            String url = uploadBean.getUploadUrl();
                            // A separate Retrofit instance, built on the common OkHttp client,
                            // sends the file to the URL returned by the API.
                            Retrofit retrofit1 = new Retrofit.Builder()
                                    .baseUrl("https://oss-bucket.example/")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .client(RetrofitHelper.buildOKHttpClient())
                                    .build();
                            Service services1 = retrofit1.create(Service.class);
                            // The key is kept only after a good upload.
                            services1.uploadFileNew(url, RequestBody.create(MediaType.parse("image/jpg"), face))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                        @Override
                                        public void onSuccess(Response<Void> response) {
                                            // Because the result type is Response<Void>, Retrofit
                                            // delivers non-2xx statuses here instead of to
                                            // onError, so the status has to be checked by hand
                                            // before the key is kept.
                                            if (!response.isSuccessful()) {
                                                ToastUtils.showShort("图片上传失败");
                                                return;
                                            }
                                            positiveImage = uploadBean.getFileKey();
                                            // Loads the uploaded image from its download URL into
                                            // the first slot, with bg3 as both the placeholder and
                                            // the error image.
                                            ImageLoader.loadCommonImageView(RealNameActivity.this, uploadBean.getDownloadUrl(), upload1, R.drawable.bg3, R.drawable.bg3);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtils.showShort("图片上传失败");
                                        }

                                    });
                        }

                        @Override
                        public void onFail(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("图片上传失败");
                        }
                    });
        }
        // Same two-step upload as the request-1 branch, but it stores the key in reverseImage and
        // shows the image in upload2.
        if (requestCode == REQUEST_CODE_CHOOSE2 && resultCode == RESULT_OK) {
            List<String> Path = Matisse.obtainPathResult(data);
            File face = new File(Path.get(0));
            LogUtils.d(Path.get(0));
            api.getOSSUploadUrl(".jpg", "image/jpg")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UploadBean>() {
                        @Override
                        public void onSuccess(UploadBean uploadBean) {
                            String url = uploadBean.getUploadUrl();
                            Retrofit retrofit1 = new Retrofit.Builder()
                                    .baseUrl("https://oss-bucket.example/")
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .client(RetrofitHelper.buildOKHttpClient())
                                    .build();
                            Service services1 = retrofit1.create(Service.class);
                            // The key is kept only after a good upload.
                            services1.uploadFileNew(url, RequestBody.create(MediaType.parse("image/jpg"), face))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                        @Override
                                        public void onSuccess(Response<Void> response) {
                                            if (!response.isSuccessful()) {
                                                ToastUtils.showShort("图片上传失败");
                                                return;
                                            }
                                            reverseImage = uploadBean.getFileKey();
                                            ImageLoader.loadCommonImageView(RealNameActivity.this, uploadBean.getDownloadUrl(), upload2, R.drawable.bg3, R.drawable.bg3);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtils.showShort("图片上传失败");
                                        }

                                    });
                        }

                        @Override
                        public void onFail(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("图片上传失败");
                        }
                    });
        }
    }


    /**
     * Reads the SDK's current config, overrides its liveness list, quality thresholds, face sizes
     * and decode thread count, and writes it back. Settings not touched here keep the values the
     * SDK already holds.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整
        config.setLivenessTypeList(TicketApplication.livenessList);
        // The random-order setting comes from the application-wide flag, next to the liveness list
        // prepared in initViews.
        config.setLivenessRandom(TicketApplication.isLivenessRandom);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40.0f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    /**
     * Receives Base64ImageBean events on the main thread while the activity is registered, from
     * initViews until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFaceMessage(Base64ImageBean base64ImageBeans) {
    }


    /**
     * Builds the certification request from the stored text fields and image keys. Any key whose
     * upload never succeeded is still null when it is sent.
     */
    private void check() {
        CertificationBean bean = new CertificationBean();
        bean.setCertificationName(name);
        bean.setCertificationCard(number);
        bean.setCertificationImage(certificationImage);
        bean.setPositiveImage(positiveImage);
        bean.setReverseImage(reverseImage);
        // bindToLifecycle disposes the request when the activity's lifecycle ends, so the callback
        // does not run against a destroyed screen.
        api.certification(bean)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        if (flag) {
                            // A true result calls finishOwn and then shows a short toast. A false
                            // result shows a long toast and leaves the screen open.
                            finishOwn();
                            ToastUtils.showShort("实名认证成功");
                        } else {
                            ToastUtils.showLong("实名认证失败");
                        }
                    }
                });
    }


}
