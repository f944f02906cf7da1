/*
 * Runs face liveness capture for an order and asks the server to verify the rider. ARouter fills
 * five order fields in onCreate. After a good capture, initFace writes the best frame to a
 * temporary JPEG, requests an upload URL, uploads the file through a second Retrofit instance and
 * hands the returned download URL to checkStart for the inspection call. Request failures on that
 * chain open the error dialog, which offers either a report sent to one of two endpoints chosen by
 * carType, or a retry that relaunches this route with the same extras. Capture timeouts show a
 * dialog that closes the page.
 */
package com.talvofen.ticket.module.account;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ToastUtils;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Base64ImageBean;
import com.talvofen.ticket.bean.ErrorBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.widget.DefaultDialog;
import com.talvofen.ticket.widget.ErrorDialog;
import com.talvofen.ticket.widget.LoadingDialog;
import com.talvofen.ticket.widget.ReportDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 活体检测页面
 */
@Route(path = "/ticket/FaceOrderActivity")
public class FaceOrderActivity extends FaceLivenessActivity {

    @Autowired
    String carType;
    @Autowired
    String orderId;
    @Autowired
    String userId;
    @Autowired
    String orderPassengerId;
    @Autowired
    String ridingStatus;
    /**
     * Built on the first timeout and reused after that.
     */
    private DefaultDialog mDefaultDialog;
    private boolean permissions = false;
    private String imageUrl;
    private String imageKey;
    /**
     * Holds the base64 frame together with carType, orderId and userId; initFace reads only the
     * base string back.
     */
    Base64ImageBean base64ImageBean;
    /**
     * Shared API client from RetrofitHelper for the upload URL, inspection and report requests.
     * The upload itself goes through a separate client.
     */
    private Service api;
    /**
     * Created in onCreate and cleared in onDestroy; getError shows it only while it is non-null.
     */
    ErrorDialog errorDialog;
    /**
     * Opened from the error dialog's report button to collect a failure reason.
     */
    ReportDialog reportDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate and come before anything reads the five fields.
        // Without it they stay null and are sent as null.
        ARouter.getInstance().inject(this);

        api = RetrofitHelper.createApi(Service.class);

        // Error dialog buttons: 异常上报 opens the report dialog on top without dismissing this one,
        // 再次验证 retries, and close also retries.
        errorDialog = new ErrorDialog(this);
        errorDialog.setYesOnclickListener("异常上报", new ErrorDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                reportDialog.show();
            }
        });
        errorDialog.setNoOnclickListener("再次验证", new ErrorDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                errorDialog.dismiss();
                // A retry starts a fresh instance of this route with the same five extras and a
                // fade-in. A failed check therefore restarts capture from scratch rather than
                // re-running the request.
                ARouter.getInstance()
                        .build("/ticket/FaceOrderActivity")
                        .withString("carType", carType)
                        .withString("orderId", orderId)
                        .withString("userId", userId)
                        .withString("orderPassengerId", orderPassengerId)
                        .withString("ridingStatus", ridingStatus)
                        .withTransition(R.anim.fade_in, 0)
                        .navigation(FaceOrderActivity.this, new NavigationCallback() {
                            @Override
                            public void onFound(final Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                // Only onArrival finishes this instance. If the route is lost or
                                // interrupted, the current page stays open behind the dismissed
                                // dialog.
                                FaceOrderActivity.this.finish();
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });
            }
        });
        // This handler, the 再次验证 button and the report dialog's close handler hold three copies of
        // the same relaunch, so a change to the extras must be made in all three.
        errorDialog.setCloseclickListener(new ErrorDialog.onCloseclickListener() {
            @Override
            public void onCloseClick() {
                errorDialog.dismiss();
                // Closing relaunches this route with all five extras.
                ARouter.getInstance()
                        .build("/ticket/FaceOrderActivity")
                        .withString("carType", carType)
                        .withString("orderId", orderId)
                        .withString("userId", userId)
                        .withString("orderPassengerId", orderPassengerId)
                        .withString("ridingStatus", ridingStatus)
                        .withTransition(R.anim.fade_in, 0)
                        .navigation(FaceOrderActivity.this, new NavigationCallback() {
                            @Override
                            public void onFound(final Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                FaceOrderActivity.this.finish();
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });

            }
        });

        // In the report dialog, 取消 dismisses it and ends the page without a retry.
        reportDialog = new ReportDialog(this);
        reportDialog.setNoOnclickListener("取消", new ReportDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                reportDialog.dismiss();
                FaceOrderActivity.this.finish();
            }
        });
        reportDialog.setYesOnclickListener("提交申请", new ReportDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String failReason) {
                // The report carries the typed reason, orderPassengerId and carType.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setFailReason(failReason);
                errorBean.setOrderPassengerId(orderPassengerId);
                errorBean.setCarType(carType);
                // A carType of BUSINESS_CAR goes to checkError; any other value, null included,
                // goes to checkBusError. Calling equals on the literal keeps a null carType from
                // throwing.
                if ("BUSINESS_CAR".equals(FaceOrderActivity.this.carType)) {
                    api.checkError(errorBean).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean succeed) {
                                    // On true, the dialog closes and the page ends. On false, only
                                    // a toast shows and the dialog stays open for another attempt.
                                    if (succeed) {
                                        reportDialog.dismiss();
                                        ToastUtils.showShort("上报信息成功");
                                        FaceOrderActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort("上报信息失败");
                                    }
                                }
                            });
                } else {
                    api.checkBusError(errorBean).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<Boolean>() {
                                @Override
                                public void onSuccess(Boolean succeed) {
                                    // Same result handling as the BUSINESS_CAR branch.
                                    if (succeed) {
                                        reportDialog.dismiss();
                                        ToastUtils.showShort("上报信息成功");
                                        FaceOrderActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort("上报信息失败");
                                    }
                                }
                            });
                }

            }
        });
        reportDialog.setCloseclickListener(new ReportDialog.onCloseclickListener() {
            @Override
            public void onCloseClick() {
                reportDialog.dismiss();
                // Same relaunch as closing the error dialog, again with all five extras.
                ARouter.getInstance()
                        .build("/ticket/FaceOrderActivity")
                        .withString("carType", carType)
                        .withString("orderId", orderId)
                        .withString("userId", userId)
                        .withString("orderPassengerId", orderPassengerId)
                        .withString("ridingStatus", ridingStatus)
                        .withTransition(R.anim.fade_in, 0)
                        .navigation(FaceOrderActivity.this, new NavigationCallback() {
                            @Override
                            public void onFound(final Postcard postcard) {

                            }

                            @Override
                            public void onLost(Postcard postcard) {

                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                FaceOrderActivity.this.finish();
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {

                            }
                        });

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field makes getError do nothing for network callbacks that arrive after
        // destruction.
        errorDialog = null;
    }


    /**
     * 活体检测成功后上传照片并核验，超时则提示
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
        super.onLivenessCompletion(status, message, base64ImageCropMap);
        // Work starts only when the status is OK and the inherited mIsCompletion flag is set.
        // Statuses other than this and the three timeouts get no further handling here.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            base64ImageBean = new Base64ImageBean();
            // Only the "bestImage0" entry is used; a missing entry leaves the base string null.
            base64ImageBean.setBase(base64ImageCropMap.get("bestImage0"));
            base64ImageBean.setCarType(carType);
            base64ImageBean.setOrderId(orderId);
            base64ImageBean.setUserId(userId);

            // The order fields set above are not sent by initFace; checkStart reads them from this
            // activity's own fields instead.
            initFace();
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            // All three timeout statuses show the same message, and the confirm button ends the
            // page.
            showMessageDialog("活体检测", "采集超时");
        }
    }

    /**
     * Decodes the base64 frame to a Bitmap, re-encodes it as JPEG at quality 100 into a temp file,
     * then requests an upload URL. The file body is sent with type image/jpg.
     */
    private void initFace() {
        String base64 = base64ImageBean.getBase();
        Bitmap bitmap = FaceDetectActivity.base64ToBitmap(base64);
        try {
            // createTempFile uses the default temp directory and a unique name such as
            // face123.jpg. Each terminal callback of the chain deletes the file.
            File f = File.createTempFile("face", ".jpg");
            FileOutputStream fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            api.getOSSUploadUrl(".jpg", "image/jpg")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<UploadBean>() {
                        @Override
                        public void onSuccess(UploadBean uploadBean) {
                            // A separate Retrofit instance, with its own base URL and the OkHttp
                            // client from RetrofitHelper, performs the upload. It is rebuilt on
                            // each successful upload URL response and named api1 so it does not
                            // shadow the field.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl("https://oss-bucket.example/")
                                    .addConverterFactory(GsonConverterFactory.create()) // 支持Gson解析
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .client(RetrofitHelper.buildOKHttpClient())
                                    .build();
                            Service api1 = retrofit.create(Service.class);

                            // uploadUrl is where the file is sent. s, captured here before the
                            // upload starts, is passed to checkStart unchanged.
                            String uploadUrl = uploadBean.getUploadUrl();
                            uploadBean.getFileKey();
                            String s = uploadBean.getDownloadUrl();
                            // The Response form tells a good upload from a failed one.
                            api1.uploadFileNew(uploadUrl, RequestBody.create(MediaType.parse("image/jpg"), f))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                        @Override
                                        public void onSuccess(Response<Void> response) {
                                            // Verification starts after a good upload, using the
                                            // download URL from the first response; a failed
                                            // upload shows the error dialog.
                                            f.delete();
                                            // isSuccessful holds only for 2xx codes, so a 403
                                            // reply opens the error dialog and skips verification.
                                            if (response.isSuccessful()) {
                                                checkStart(s);
                                            } else {
                                                getError();
                                            }
                                        }
                                        @Override
                                        public void onError(Throwable e) {
                                            f.delete();
                                            getError();
                                        }
                                    });
                        }
                        // If the upload URL request fails, the error dialog is shown. No loading
                        // dialog is open at this point, so none needs hiding.
                        @Override
                        public void onError(Throwable e) {
                            // onError here and onFail below both delete the file and open the
                            // error dialog, and the upload is never attempted.
                            f.delete();
                            getError();
                        }
                        @Override
                        public void onFail(String message) {
                            f.delete();
                            getError();
                        }
                    });
        } catch (IOException e) {
            // Reached if creating, writing or closing the temp file fails; no request is made and
            // no dialog is shown.
            e.printStackTrace();
        }

    }


    /**
     * The dialog is built on the first call and reused. The title and message of that first call
     * are kept for later calls, and dismissing before show re-presents the single instance.
     */
    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDefaultDialog.dismiss();
                            // Confirm dismisses the dialog and ends the page. Because the dialog
                            // is cancelable, the back key only closes the dialog.
                            FaceOrderActivity.this.finish();
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }


    @Override
    public void finish() {
        super.finish();
    }

    private void checkStart(String imageUrl) {
        // Opens a loading dialog, then sends the download URL with the order fields. The imageUrl
        // parameter shadows the field of the same name.
        LoadingDialog.show(this, "正在核验中…", true);

        InspectionBean inspectionBean = new InspectionBean();
        inspectionBean.setCarType(carType);
        inspectionBean.setImageUrl(imageUrl);
        inspectionBean.setOrderId(orderId);
        inspectionBean.setUserId(userId);
        inspectionBean.setRidingStatus(ridingStatus);
        inspectionBean.setOrderPassengerId(orderPassengerId);
        // isChild is always sent as "n" from this page.
        inspectionBean.setIsChild("n");

        api.inspection(inspectionBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean inspection) {
                        // On true, a toast shows and the page ends. On false, a toast shows and
                        // the error dialog opens, offering report or retry.
                        if (inspection) {
                            ToastUtils.showShort("核验成功");
                            FaceOrderActivity.this.finish();
                        } else {
                            ToastUtils.showShort("核验失败");
                            getError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading dialog is hidden on completion and on error; onError also
                        // opens the error dialog.
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                        getError();
                    }

                    @Override
                    public void onFail(String message) {
                        // After the base class's handling, onFail opens the error dialog.
                        super.onFail(message);
                        getError();
                    }
                });

    }

    /**
     * Shared failure path for every request from upload URL to inspection. It does nothing once
     * onDestroy has cleared the dialog.
     */
    private void getError() {
        if (errorDialog != null) {
            errorDialog.show();
        }
    }
}
