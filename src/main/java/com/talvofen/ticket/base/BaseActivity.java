package com.talvofen.ticket.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.utils.StatusBarUtil;
import com.talvofen.ticket.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens. onCreate injects the ARouter extras, then runs
 * initViewBinding (sets the content view), initStatusBar, initToolbar, initViews and initData.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initViewBinding();
        initStatusBar();
        initToolbar();
        initViews(savedInstanceState);
        initData();
    }

    protected abstract void initViewBinding();

    protected abstract void initToolbar();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    /** Status bar in the app's main color. */
    protected void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.mainColor));
    }

    /** White status bar with dark icons, for the screens with a white title bar. */
    protected void initStatusBarNew() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Opens an ARouter route, e.g. "/ticket/LoginActivity". */
    public void jumpToActivity(String path) {
        ARouter.getInstance().build(path)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation(this);
    }

    public void startToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /** Closes this screen with the back transition. */
    public void finishOwn() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    protected String getStringArg(String key) {
        return getIntent().getStringExtra(key);
    }

    protected int getIntArg(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    protected long getLongArg(String key) {
        return getIntent().getLongExtra(key, 0L);
    }
}
