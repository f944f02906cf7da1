/*
 * Runs a driver-side passenger check screen. The driver captures a face through the face SDK's
 * liveness screen, the image is uploaded through upload details fetched from the API, and a check
 * request then sends the stored download URL with the order, user and car type. carType, orderId
 * and userId are filled from intent extras by the injector class. initViews registers with
 * EventBus, which later delivers the captured image to handleFaceMessage, and onDestroy
 * unregisters. imageUrl is the only state that links the upload path to the check button.
 */
package com.talvofen.ticket.module.driver;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.glide.ImageLoader;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.TicketApplication;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.Base64ImageBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityVerificationBinding;
import com.talvofen.ticket.module.account.FaceActivity;
import com.talvofen.ticket.utils.PermHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VerificationActivity extends BaseActivity {

    private ActivityVerificationBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private ImageView photoIv;
    private Service api;
    /**
     * Set only by the callback in initPermissions. It is true when the latest report was a CAMERA
     * grant, and the capture button reads it before opening FaceActivity.
     */
    private boolean permissions = false;
    /**
     * File key from the upload details response, stored together with imageUrl after a successful
     * transfer.
     */
    private String imageKey;
    /**
     * Download URL of the last uploaded face image. It stays null until a file transfer
     * completes, and the check request sends whatever it holds at that moment.
     */
    private String imageUrl;

    /**
     * Package-visible so the injector can assign them from intent extras. Each one is null when
     * its extra is absent, and each is sent unchanged in the check request.
     */
    String carType;
    String orderId;
    String userId;

    @Override
    protected void initViewBinding() {
        binding = ActivityVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        photoIv = binding.photoIv;

        binding.takePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a recorded camera grant the tap only asks for permissions again. The
                // user must tap once more after granting to reach capture.
                if (permissions) {
                    // setFaceConfig runs first, so the SDK singleton already holds this screen's
                    // settings when FaceActivity starts.
                    setFaceConfig();
                    startToActivity(FaceActivity.class);
                } else {
                    initPermissions();
                }
            }
        });
        //点击开始核验
        binding.checkStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InspectionBean inspectionBean = new InspectionBean();
                inspectionBean.setCarType(carType);
                inspectionBean.setImageUrl(imageUrl);
                inspectionBean.setOrderId(orderId);
                inspectionBean.setUserId(userId);
                // If no upload has completed yet, imageUrl is still null when this is sent. The
                // call is bound to the lifecycle, so the result is dropped once the activity is
                // gone.
                api.inspection(inspectionBean)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<Boolean>() {

                            @Override
                            public void onSuccess(Boolean data) {
                                // true shows a success toast and closes the screen. false only
                                // toasts, which leaves the screen open so the driver can capture
                                // and check again.
                                if (data) {
                                    ToastUtils.showShort("核验成功");
                                    finishOwn();
                                } else {
                                    ToastUtils.showShort("核验失败");
                                }
                            }
                        });
            }
        });
    }

    @Override
    protected void initToolbar() {
        // toolbar and toolbarText must already be bound by initViewBinding. The built-in title is
        // cleared so that only toolbarText shows the screen name.
        toolbar.setTitle(null);
        toolbarText.setText("乘客核验");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pairs with unregister in onDestroy. Without this registration, handleFaceMessage never
        // receives the captured image.
        EventBus.getDefault().register(this);
        initPermissions();
        // livenessList is a shared static in TicketApplication. Clearing it and adding Eye leaves
        // exactly one action, which setFaceConfig later hands to the SDK.
        TicketApplication.livenessList.clear();
        TicketApplication.livenessList.add(LivenessTypeEnum.Eye);
    }

    private void initPermissions() {
        PermHelper permHelper = new PermHelper();
        // Each callback overwrites the flag. A denial, or a report for any permission other than
        // CAMERA, sets it false, so the flag reflects only the latest report. The storage
        // permissions are requested too, but they can never set it true.
        permHelper.check((hasPermission, permisson) -> {
            if (hasPermission && TextUtils.equals(permisson, Manifest.permission.CAMERA)) {
                //有相机权限
                permissions = true;
            } else {
                permissions = false;
            }
        }, this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }


    @Override
    protected void initData() {
        // Both click handlers and handleFaceMessage dereference api, so it must be created before
        // any of them runs.
        api = RetrofitHelper.createApi(Service.class);

        // Starts the face SDK with the app's licence constants. setFaceConfig later reads this
        // singleton's config and replaces it.
        FaceSDKManager.getInstance().initialize(this, Constant.licenseID, Constant.licenseFileName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setFaceConfig() {
        // Reads the SDK's current config and changes it in place. The config is written back at
        // the end, so every capture uses these values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown, LivenessTypeEunm.HeadLeft,LivenessTypeEunm.HeadRight,
        // LivenessTypeEunm.HeadLeftOrRight这些枚举的组合来设置活体验证的动作，
        config.setLivenessTypeList(TicketApplication.livenessList);
        // 设置活体动作是否随机
        config.setLivenessRandom(TicketApplication.isLivenessRandom);
        // Quality thresholds passed to the SDK as they stand. Their units and effect are defined
        // by the SDK, and they are the same on every capture.
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        // 设置是否进行人脸质量检测
        config.setCheckFaceQuality(true);
        // 设置解码线程数
        config.setFaceDecodeNumberOfThreads(2);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFaceMessage(Base64ImageBean base64ImageBean) {
        //人像采集成功，调用上传接口
        Bitmap bitmap = FaceDetectActivity.base64ToBitmap(base64ImageBean.getBase());
        File tmpFile;
        try {
            // Writes the bitmap to a temp JPEG at quality 100. On an IOException the upload is
            // skipped, and the user sees nothing.
            tmpFile = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(tmpFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //请求上传
        api.getOSSUploadUrl(".jpg", "image/jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean data) {
                        String uploadUrl = data.getUploadUrl();
                        // imageKey and imageUrl are assigned only once the file transfer
                        // completes.
                        // A separate Retrofit instance is used for the transfer. Retrofit's
                        // builder will not build without a base URL, and uploadUrl is passed to
                        // the call itself.
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl("https://files.example/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .client(RetrofitHelper.buildOKHttpClient())
                                .build();
                        // The Response form tells a good PUT from a failed one.
                        retrofit.create(Service.class).uploadFileNew(uploadUrl, RequestBody.create(MediaType.parse("image/jpg"), tmpFile))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxCommonSubscriber<Response<Void>>() {

                                    // The preview loads from imageUrl only after a successful
                                    // transfer; a failure shows a toast instead.
                                    @Override
                                    public void onSuccess(Response<Void> response) {
                                        // Both terminal paths of the transfer delete the temp
                                        // file, whatever the outcome.
                                        tmpFile.delete();
                                        // A reply outside 200–299 keeps the earlier imageKey and
                                        // imageUrl. A later check then still sends the last good
                                        // upload, or null if there was none.
                                        if (!response.isSuccessful()) {
                                            ToastUtils.showShort("上传失败");
                                            return;
                                        }
                                        imageKey = data.getFileKey();
                                        imageUrl = data.getDownloadUrl();
                                        //加载图片
                                        ImageLoader.loadImageView(VerificationActivity.this, imageUrl, photoIv);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A transport error also deletes the file and leaves
                                        // imageUrl as it was.
                                        tmpFile.delete();
                                        ToastUtils.showShort("上传失败");
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The transfer never starts on this path or in onFail, so each of them
                        // deletes the temp file itself.
                        tmpFile.delete();
                        ToastUtils.showShort("上传失败");
                    }

                    @Override
                    public void onFail(String msg) {
                        tmpFile.delete();
                        ToastUtils.showShort("上传失败");
                    }
                });
    }
}
