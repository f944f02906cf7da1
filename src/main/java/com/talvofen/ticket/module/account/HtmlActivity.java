/*
 * The other lifecycle hooks rely on initViewBinding having filled the view fields first. initViews
 * reads the content argument and sets up the WebView and its progress bar, initData then loads
 * that string, and onDestroy tears the WebView down. The toolbar's back arrow finishes the screen
 * with a slide transition.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivityWebViewBinding;
import com.talvofen.ticket.widget.ProgressView;

/**
 * Shows the HTML string passed in the "content" extra, on WebViewActivity's layout. Unlike
 * WebViewActivity it fetches nothing: empty content leaves the page blank.
 */
@Route(path = "/ticket/HtmlActivity")
public class HtmlActivity extends BaseActivity {
    private ActivityWebViewBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private WebView mWebView;
    private ProgressView progressView;
    private String content;

    @Override
    protected void initViewBinding() {
        // The root becomes the content view, and the fields below keep references into the binding
        // for the later hooks.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        mWebView = binding.webView;
        progressView = binding.progressView;
    }

    @Override
    protected void initToolbar() {
        // Both title sources are cleared so the toolbar shows no text, only the back icon.
        toolbar.setTitle(null);
        toolbarText.setText(null);
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            // Applies the left_in/right_out transition right after finish, as the closing
            // animation.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // May be null or empty; initData checks for that before loading.
        content = getStringArg("content");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Nothing here shows it again, so later loads in this
                // WebView run without it.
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
        if (!TextUtils.isEmpty(content)) {
            // With a null base URL, relative links and resources in the HTML have no base address
            // to resolve against.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView leaves the hierarchy before it is destroyed.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Cleared after destroy so the field no longer holds the destroyed WebView.
            mWebView = null;
        }
        super.onDestroy();
    }
}
