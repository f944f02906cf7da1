/*
 * Uploads one file in two steps: it asks the app API for an upload target for a .jpg, then sends
 * the file body to the URL returned in the UploadBean. Both requests run on the io scheduler and
 * deliver on the main thread, so the callback runs on the UI thread. The callback gets the
 * UploadBean when the second request returns a successful status, and null after any error or
 * failure in either step.
 */
package com.talvofen.ticket.helper;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Service;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 图片上传辅助类
 */
public class UploadImageHelper {

    private Service api, uploadApi;

    public UploadImageHelper() {
        // api serves the request for the upload target and comes from the shared RetrofitHelper
        // setup.
        api = RetrofitHelper.createApi(Service.class);
        uploadApi = new Retrofit.Builder()
                .baseUrl("https://upload-bucket.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(RetrofitHelper.buildOKHttpClient())
                .build()
                .create(Service.class);
    }

    public void upload(File file, DataCallBack<UploadBean> callBack) {
        api.getOSSUploadUrl(".jpg", "image/jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UploadBean>() {
                    @Override
                    public void onSuccess(final UploadBean uploadBean) {
                        // Each upload builds a service with the same base URL, converters and
                        // client as the constructor, and this service sends the bytes.
                        Service service = new Retrofit.Builder()
                                .baseUrl("https://upload-bucket.example/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .client(RetrofitHelper.buildOKHttpClient())
                                .build()
                                .create(Service.class);
                        // The body streams the file with the image/jpg type; the file is read when
                        // the request runs on the io thread.
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        service.uploadFileNew(uploadBean.getUploadUrl(), fileBody)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Response<Void>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Response<Void> response) {
                                        // isSuccessful covers HTTP status 200 to 299. Any other
                                        // status passes null, and the bean is handed on only after
                                        // the bytes are accepted.
                                        if (response.isSuccessful()) {
                                            callBack.onData(uploadBean);
                                        } else {
                                            callBack.onData(null);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network or I/O failure during the file transfer also
                                        // ends in null.
                                        e.printStackTrace();
                                        callBack.onData(null);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onData(null);
                        }
                    }

                    // RxSubscriber's failure path carries a message, and this is also reported as
                    // null; the message is dropped.
                    @Override
                    public void onFail(String msg) {
                        if (callBack != null) {
                            callBack.onData(null);
                        }
                    }
                });
    }
}
