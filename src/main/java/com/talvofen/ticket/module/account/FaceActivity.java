/*
 * Runs face liveness capture for real-name certification and submits the result. onCreate reads
 * the name and ID number from the launching intent. After a successful capture, the best cropped
 * frame is written to a temporary JPEG, an upload URL and file key are requested from the API, and
 * the file is uploaded through a second Retrofit instance. After a successful upload, check()
 * sends the name, number and file key to the certification endpoint; a true result opens
 * MainActivity and posts a FaceBean event on the default EventBus. Capture timeouts instead show a
 * dialog whose button closes the activity.
 */
package com.talvofen.ticket.module.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.bean.Base64ImageBean;
import com.talvofen.ticket.bean.CertificationBean;
import com.talvofen.ticket.bean.FaceBean;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.widget.DefaultDialog;
import com.talvofen.ticket.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 活体检测页面
 */
public class FaceActivity extends FaceLivenessActivity {

    /**
     * Built on the first showMessageDialog call and reused after that.
     */
    private DefaultDialog mDefaultDialog;
    /**
     * Taken from the "name" and "number" intent extras in onCreate. They stay null if the intent
     * lacks them, and check() sends them as they are.
     */
    private String name;
    private String number;
    /**
     * File key returned together with the upload URL. It is set before the upload starts and read
     * by check() once the upload succeeds.
     */
    private String certificationImage;
    /**
     * Wraps the base64 string of the best frame; a new instance is made on each successful
     * completion.
     */
    Base64ImageBean base64ImageBean;
    /**
     * Shared API client from RetrofitHelper, used for the upload URL request and for
     * certification. The photo upload itself goes through a separate client.
     */
    private Service api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // With no intent, name and number remain null.
        if (intent!=null){
            name = intent.getStringExtra("name");
            number = intent.getStringExtra("number");
        }
        api = RetrofitHelper.createApi(Service.class);
    }




    /**
     * 活体检测成功后上传照片并提交实名认证，超时则提示
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        super.onLivenessCompletion(status, message, base64ImageCropMap);
        // Work starts only when the status is OK and the inherited mIsCompletion flag is set.
        // Statuses other than this and the three timeouts below get no further handling here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            base64ImageBean = new Base64ImageBean();
            // Only the frame under the key "bestImage0" is used; if the map has no such entry, the
            // base string is null.
            base64ImageBean.setBase(base64ImageCropMap.get("bestImage0"));
            ToastUtils.showShort("活体检测成功");
            String base64 = base64ImageBean.getBase();
            // The frame is decoded to a Bitmap and re-encoded as JPEG at quality 100 into a temp
            // file, so the upload sends a file body of type image/jpg rather than base64 text.
            Bitmap bitmap = FaceDetectActivity.base64ToBitmap(base64);
            try {
                // createTempFile puts the file in the default temp directory under a unique name
                // such as face123.jpg. Each terminal callback of the upload chain deletes it.
                File f = File.createTempFile("face", ".jpg");
                FileOutputStream fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();

                // The loading dialog stays up across both requests; each failure path and the
                // upload result hide it.
                LoadingDialog.show(this, "实名认证中…", true);

                // First request: asks the API for an upload URL and a file key for a .jpg object
                // of type image/jpg.
                api.getOSSUploadUrl(".jpg", "image/jpg")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<UploadBean>() {
                            @Override
                            public void onSuccess(UploadBean uploadBean) {
                                certificationImage = uploadBean.getFileKey();

                                // A separate Retrofit instance, with its own base URL and the
                                // OkHttp client from RetrofitHelper, performs the file upload. It
                                // is rebuilt on every successful upload URL response.
                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl("https://oss-bucket.example/")
                                        .addConverterFactory(GsonConverterFactory.create()) // 支持Gson解析
                                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                        .client(RetrofitHelper.buildOKHttpClient())
                                        .build();
                                // This local api shadows the field; check() still uses the field's
                                // client.
                                Service api = retrofit.create(Service.class);

                                // The Response form tells a good upload from a failed one.
                                api.uploadFileNew(uploadBean.getUploadUrl(), RequestBody.create(MediaType.parse("image/jpg"), f))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                            @Override
                                            public void onSuccess(Response<Void> response) {
                                                // Certification runs once the upload succeeds,
                                                // using the file key already received.
                                                LoadingDialog.disappear();
                                                f.delete();
                                                // check() opens its own loading dialog, which is why
                                                // the upload's dialog is hidden first. isSuccessful
                                                // holds only for 2xx codes, so a 403 reply shows the
                                                // failure toast and never calls check().
                                                if (response.isSuccessful()) {
                                                    check();
                                                } else {
                                                    ToastUtils.showLong("实名认证失败");
                                                }
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                // Certification is not submitted when the upload
                                                // fails.
                                                LoadingDialog.disappear();
                                                f.delete();
                                                ToastUtils.showLong("实名认证失败");
                                            }
                                        });
                            }
                            @Override
                            public void onError(Throwable e) {
                                // A failed upload URL request hides the dialog and removes the
                                // temp file, and the upload is not attempted.
                                LoadingDialog.disappear();
                                f.delete();
                            }
                            @Override
                            public void onFail(String message) {
                                // onFail receives a message string and cleans up the same way as
                                // onError.
                                LoadingDialog.disappear();
                                f.delete();
                            }
                        });
            } catch (IOException e) {
                // Reached if creating, writing or closing the temp file fails. That happens before
                // the loading dialog opens, so there is nothing to hide and no request is sent.
                e.printStackTrace();
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            // All three timeout statuses show the same message; the dialog's confirm button then
            // closes this page.
            showMessageDialog("活体检测", "采集超时");
        }
    }

    /**
     * Builds the dialog once. The title and message are fixed by the first call, so a later call
     * with other text still shows the first text.
     */
    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm dismisses the dialog and finishes the activity. Because the
                            // dialog is cancelable, the back key only closes the dialog and leaves
                            // the page open.
                            mDefaultDialog.dismiss();
                           FaceActivity.this.finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        // Dismissing first means a repeated call re-shows the single dialog instead of opening
        // another.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Precondition: certificationImage holds the file key from the upload URL response. The upload
     * callback guarantees this by calling check() only after a successful upload.
     */
    private void check() {
        LoadingDialog.show(this, "正在加载中…", true);

        CertificationBean certificationBean = new CertificationBean();
        certificationBean.setCertificationName(name);
        certificationBean.setCertificationCard(number);
        certificationBean.setCertificationImage(certificationImage);

        api.certification(certificationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean certification) {
                        // On true, MainActivity is started and a FaceBean event is posted, but
                        // this activity is not finished here. On false, only a toast appears.
                        if (certification) {
                            Intent intent = new Intent(FaceActivity.this, MainActivity.class);
                            startActivity(intent);
                            ToastUtils.showShort("实名认证成功");
                            EventBus.getDefault().post(new FaceBean());
                        } else {
                            ToastUtils.showLong("实名认证失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading dialog is hidden on completion and on error, after the base
                        // class's handling.
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });

    }


    private void getError() {

    }
}
