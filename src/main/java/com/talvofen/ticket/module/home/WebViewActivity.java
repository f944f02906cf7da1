/*
 * Fetches an HTML document keyed by the injected reqType from the server and shows it in a WebView
 * under a matching toolbar title. initToolbar maps reqType to the title. initViews gives secondary
 * processes their own WebView data directory and applies the settings. initData fetches the
 * content and loads it as HTML. Resume and pause are forwarded to the WebView, and onDestroy tears
 * it down, leaving mWebView null.
 */
package com.talvofen.ticket.module.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.ContentBean;
import com.talvofen.ticket.bean.WebViewReqType;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityWebViewBinding;
import com.talvofen.ticket.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/ticket/webViewActivity")
public class WebViewActivity extends BaseActivity {
    private Service api;
    private ActivityWebViewBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private WebView mWebView;
    private ProgressView progressView;

    /**
     * userInfo  用户协议  buyNotice 购买须知 confidentral 隐私协议 aboutUs 关于我们
     * version 版本信息    recharge 充值协议
     */
    @Autowired
    String reqType;
    private String url;
    private String title;

    @Override
    protected void initViewBinding() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mWebView = binding.webView;
        progressView = binding.progressView;

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });

        // Each known key picks a fixed title; an unknown or null reqType leaves toolbarText
        // untouched.
        if ("userInfo".equals(reqType)) {
            toolbarText.setText("用户协议");

        } else if ("buyNotice".equals(reqType)) {
            toolbarText.setText("购买须知");


        } else if ("confidentral".equals(reqType)) {
            toolbarText.setText("隐私协议");

        } else if ("aboutUs".equals(reqType)) {
            toolbarText.setText("关于我们");

        } else if ("version".equals(reqType)) {
            toolbarText.setText("版本信息");

        } else if ("recharge".equals(reqType)) {
            toolbarText.setText("充值协议");
        }else if(TextUtils.equals(WebViewReqType.Teach.getName(),reqType)){
            toolbarText.setText("教您打车");
        } else if(TextUtils.equals(WebViewReqType.TaxiDriverAgreement.getName(),reqType)){
            toolbarText.setText("出租车司机协议");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // On Android P and later, when running in a process other than the main one (whose name
        // equals the package name), that process name becomes the WebView data directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        //WebView设置
        initConfig();
    }

    private void initConfig() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setBlockNetworkImage(false);//不阻止加载网络图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//适配https和http
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setUseWideViewPort(true);// 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);//将图片调整到适合webview的大小
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存，无缓存时从网络加载
        settings.setSupportZoom(true);//支持放大缩小
        settings.setBuiltInZoomControls(true); // 是否能缩放
        settings.setDisplayZoomControls(false); // 隐藏缩放工具
        // 200 draws text at twice the default size.
        settings.setTextZoom(200);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 自动打开窗口
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. It is never made visible again in this class, so later
                // page loads show no progress.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setProgress(newProgress);
                }

                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
        // reqType is sent as the content key; the request runs on the io scheduler and is bound to
        // the activity lifecycle.
        api.getContent(reqType)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<ContentBean>() {
                    @Override
                    public void onSuccess(ContentBean data) {
                        // Null data or empty content leaves the WebView blank. mWebView is null
                        // after onDestroy, hence the check.
                        if (data != null) {
                            String content = data.getContent();
                            if (!TextUtils.isEmpty(content)) {
                                if (mWebView != null) {
                                    // With a null base URL the HTML loads as about:blank, so
                                    // relative links in the content have no host to resolve
                                    // against.
                                    mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                                }
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order is to blank the page, drop history, detach the view from its parent, then
        // destroy it, because WebView.destroy expects a detached view. Nulling the field lets
        // later callbacks see it is gone, and super.onDestroy runs last.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }


    /**
     * 获取进程名字
     *
     * @param context 上下文
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
