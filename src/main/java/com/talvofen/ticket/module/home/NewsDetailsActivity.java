/*
 * Shows one news message: the id injected from the Intent is sent to the readMessage endpoint, and
 * the HTML content that comes back is rendered in a WebView. initViews applies the WebView
 * settings through initConfig before initData starts the request, so the page is drawn with those
 * settings when the content arrives. A loading dialog covers the screen while the request runs and
 * is closed on every way the request can end. The request is tied to the activity through
 * bindToLifecycle.
 */
package com.talvofen.ticket.module.home;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.NewsBean;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivityNewsDetailsBinding;
import com.talvofen.ticket.widget.LoadingDialog;
import com.talvofen.ticket.widget.ProgressView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsDetailsActivity extends BaseActivity {

    private ActivityNewsDetailsBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;

    private WebView mWebView;
    private ProgressView progressView;

    /**
     * Created in initData right before the request; it is null until then.
     */
    private Service api;

    /**
     * Package-private so the injector can set it from the "id" extra; it is passed unchanged to
     * readMessage.
     */
    String id;

    @Override
    protected void initViewBinding() {
        binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mWebView = binding.webView;
        progressView = binding.progressView;
    }

    @Override
    protected void initToolbar() {
        //初始化
        toolbar.setTitle(null);
        //设置标题名称，此时是居中显示的，左边有一个返回箭头
        toolbarText.setText("消息");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The WebView is configured here, before initData loads any content into it.
        initConfig();
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);

        // The dialog is closed in both onComplete and onError. If bindToLifecycle disposes the
        // request first, doOnDispose closes it.
        LoadingDialog.show(this, "正在加载中…", true);

        // subscribeOn runs the network call on the io scheduler and observeOn brings the callbacks
        // back to the main thread, where the WebView must be used.
        api.readMessage(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> LoadingDialog.disappear())
                .subscribe(new RxSubscriber<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean newsBean) {
                        // With a null base URL the HTML is loaded with no page origin, so relative
                        // links in the content do not point at any server; the last null sets no
                        // history URL.
                        mWebView.loadDataWithBaseURL(null, newsBean.getContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.disappear();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.disappear();
                    }
                });

    }

    private void initConfig() {
        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);            // 允许使用 JS 脚本

        settings.setBlockNetworkImage(false);
        // setMixedContentMode only exists from API 21 (Lollipop), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //下面两个方法是将 WebView 布局设置为优先处理整个 ViewPort
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Uses cached resources whenever they exist, even expired ones, and goes to the network
        // only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);    //优先使用缓存

        settings.setSupportZoom(true);                  // 允许放大缩小
        settings.setBuiltInZoomControls(true);          // 启用内置缩放装置
        settings.setDisplayZoomControls(false);         // 隐藏原生的缩放控件

        // The value is a percentage, so 200 draws text at twice the default size.
        settings.setTextZoom(200);                      // 设置 WebView 中字体比例

        settings.setAllowFileAccess(true);                          // 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);                 // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");               // 设置编码格式

    }

}
