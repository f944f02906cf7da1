/*
 * Uploads an apk, picked by name from a fixed device folder, in two network steps. A tap on the
 * button calls up(). It asks the main API for an upload URL pair and puts the download URL on the
 * clipboard. It then sends the file through a second Retrofit client to the upload URL. Each
 * outcome is reported only as a short toast.
 */
package com.talvofen.ticket.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxCommonSubscriber;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.ClipboardUtils;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityUpFileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpFileActivity extends BaseActivity {
    /**
     * Main API client created in initData; up() reads it, so an upload needs initData to have run
     * first.
     */
    private Service api;

    private ActivityUpFileBinding binding;
    private EditText et;
    /**
     * Full path of the last file chosen; rewritten on every tap before the request starts.
     */
    private String path;

    @Override
    protected void initViewBinding() {
        binding = ActivityUpFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        et = binding.et;
        binding.up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                up();
            }
        });
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi((Service.class));
    }

    private void up() {
        // The typed text is the bare file name: typing "app" gives
        // /storage/emulated/0/DingTalk/app.apk.
        path = "/storage/emulated/0/DingTalk/" + et.getText().toString() + ".apk";
        // Whether the file exists is not checked here; the file is read only when the upload body
        // is written.
        File finalFile = new File(path);
        LogUtils.d(path);
        // Request a signed upload URL, copy the download URL, then upload the apk to it
        api.getOSSUploadUrl(".apk", "application/vnd.android.package-archive")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<UploadBean>() {
                    @Override
                    public void onSuccess(UploadBean s) {
                        // The upload URL from the first response is passed to uploadFileNew rather
                        // than used as the Retrofit base URL.
                        String baseUrl = s.getUploadUrl();
                        // The download URL is copied as soon as the first response arrives, before
                        // the file is sent, so the clipboard holds it even if the upload then
                        // fails.
                        ClipboardUtils.copyText(s.getDownloadUrl());
                        // A separate Retrofit instance is built for the upload. It reuses the
                        // OkHttp client setup from RetrofitHelper but has its own base URL, which
                        // Retrofit requires at build time.
                        new Retrofit.Builder()
                                .baseUrl("https://upload-bucket.example/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .client(RetrofitHelper.buildOKHttpClient())
                                .build()
                                .create(Service.class)
                                .uploadFileNew(baseUrl, RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), finalFile))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxCommonSubscriber<Response<Void>>() {
                                    @Override
                                    public void onSuccess(Response<Void> t) {
                                        // The HTTP status decides the message: a 2xx reply shows
                                        // "onSuccess" and anything else shows the failure text. A
                                        // non-2xx Response still arrives here rather than in
                                        // onError.
                                        ToastUtils.showShort(t.isSuccessful() ? "onSuccess" : "上传失败");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Network errors and errors while reading the file during
                                        // the upload end up here.
                                        ToastUtils.showShort("上传失败");
                                    }
                                });
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure message from the upload-URL request, shown as given; no upload
                        // is attempted.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport error on the upload-URL request; the file upload is never
                        // started.
                        ToastUtils.showShort("上传失败");
                    }
                });
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
}
