/*
 * Runs the settings screen. A single click listener routes each button by its view id to one
 * action: an update check, logout, the about page, an account-cancellation dialog, the privacy
 * page or the permission manager. Logout and the cancellation dialog's confirm button both wipe
 * the Hawk store but carry over two saved phone numbers and re-write a privacy flag. Both then
 * reset the push alias through a Handler, open the login route and finish. initToolbar and
 * initViews read widget fields that initViewBinding assigns, so they rely on it having run first.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.utils.AppUtils;
import com.app.common.utils.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.common.Constant;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.databinding.ActivitySettingBinding;
import com.talvofen.ticket.widget.CommonDialog;
import com.xuexiang.xupdate.XUpdate;

import java.util.Set;

public class SettingActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView versionTv;
    private Service api;
    /**
     * Multi-process MMKV store with ID "APP", opened in initViews; loginOut calls clearAll on it,
     * so it must be opened before a logout tap is handled.
     */
    MMKV kv;
    // 自绘Dialog
    private CommonDialog commonDialog;
    private ActivitySettingBinding binding;
    @Override
    protected void initViewBinding() {
        // Inflates the layout, keeps the widgets the later hooks need, and points all six buttons
        // at the one shared listener.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        versionTv = binding.versionTv;
        binding.loginOut.setOnClickListener(listener);
        binding.aboutUs.setOnClickListener(listener);
        binding.versionRl.setOnClickListener(listener);
        binding.btnCancellation.setOnClickListener(listener);
        binding.btnPermissions.setOnClickListener(listener);
        binding.btnPrivacy.setOnClickListener(listener);
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onActions(view);
        }
    };

    /**
     * Dispatches on the tapped view's id; an id not listed here falls through and nothing happens.
     */
    private void onActions(View v) {
        switch (v.getId()) {
            case R.id.version_rl:
                versionRl();
                break;
            case R.id.login_out:
                loginOut();
                break;
            case R.id.about_us:
                aboutUs();
                break;
            case R.id.btnCancellation:
                showCancellation();
                break;
            case R.id.btnPrivacy:
                showPrivacy();
                break;
            case R.id.btnPermissions:
                goToPermissions();
                break;
        }
    }

    @Override
    protected void initToolbar() {
        // Clears the toolbar's own title so only the centred TextView shows the screen title.
        toolbar.setTitle(null);
        toolbarText.setText("设置");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            // Called after finish so the slide-back animation replaces the default exit
            // transition.
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        toolbarText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                jumpToActivity("/ticket/UpFileActivity");
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // For example, version name "1.2.0" is shown as "V1.2.0".
        versionTv.setText("V" + AppUtils.getAppVersionName());
        kv = MMKV.mmkvWithID("APP",MMKV.MULTI_PROCESS_MODE);
    }

    @Override
    protected void initData() {
        api = RetrofitHelper.createApi(Service.class);
    }

    void versionRl() {
        // Builds a new XUpdate request on each tap and starts its check against the fixed update
        // JSON URL.
        XUpdate.newBuild(this).updateUrl("https://downloads.example/app/update.json").update();
    }

    void loginOut() {
        // Both numbers are read before deleteAll erases them; each is written back only if
        // non-empty, so a null or empty value is not stored again.
        String phone = Hawk.get("phone");
        String phone2 = Hawk.get("driver_phone");
        Hawk.deleteAll();
        // Re-written as the string "true" right after the wipe, so this key survives logout.
        Hawk.put("Privacy","true");
        // Only queues a message; the push call runs later on the handler, after this method has
        // returned.
        setAlias("");
        if (!TextUtils.isEmpty(phone)) Hawk.put("phone", phone);
        if (!TextUtils.isEmpty(phone2)) Hawk.put("driver_phone", phone2);
        // Also empties every key in the MMKV "APP" store before moving to login.
        kv.clearAll();
        jumpToActivity("/ticket/LoginActivity");
        finishOwn();
    }

    void aboutUs() {
        ARouter.getInstance().build("/ticket/WebViewActivity")
                .withString("reqType", Constant.ABOUTUS)
                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
    }

    private void goToPermissions() {
        ARouter.getInstance().build("/ticket/PermissionsManagerActivity")
                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
    }

    private void showPrivacy() {
        ARouter.getInstance().build("/ticket/WebViewActivity")
                .withString("reqType", Constant.CONFIDENTRAL)
                .withTransition(R.anim.right_in, R.anim.left_out).navigation();
    }

    /**
     * Each call creates a new dialog and overwrites the field, so onDestroy dismisses only the
     * most recent one.
     */
    private void showCancellation(){
        // 初始化 CommonDialog
        commonDialog = new CommonDialog(this);
        commonDialog.setTitle("用户注销");
        commonDialog.setMessage("您确定要注销账号吗？");
        commonDialog.setNoOnclickListener("取消", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // 关闭 Dialog
                commonDialog.dismiss();
            }
        });
        commonDialog.setYesOnclickListener("确定", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Same wipe as loginOut: save both phone numbers, clear Hawk, restore the privacy
                // flag, reset the alias, put back the non-empty numbers.
                String phone = Hawk.get("phone");
                String phone2 = Hawk.get("driver_phone");
                Hawk.deleteAll();
                Hawk.put("Privacy","true");
                setAlias("");
                if (!TextUtils.isEmpty(phone)) Hawk.put("phone", phone);
                if (!TextUtils.isEmpty(phone2)) Hawk.put("driver_phone", phone2);
                jumpToActivity("/ticket/LoginActivity");
                finishOwn();
            }
        });
        commonDialog.show();
    }

    @Override
    protected void onDestroy() {
        // 关闭 CommonDialog
        if (commonDialog != null) {
            // A dialog still showing when the activity is destroyed would leak its window.
            commonDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The only message what-code the handler acts on; any other code is just logged.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Reports the push alias result by logging only; no branch retries or schedules anything.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                // 0为成功
                case 0:
                    LogUtils.d("myPush" + "Set tag and alias success");
                    break;

                case 6002:
                    LogUtils.d("myPush" + "Failed to set alias and tags due to timeout. Try again after 60s.");
                    break;

                default:
                    String logs = "Failed with errorCode = " + code;
                    LogUtils.d("myPush" + logs);
            }
        }
    };
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructed the activity.
     */
    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.d("Set alias in handler.");
                    // msg.obj is the alias string from setAlias; tags are passed as null.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    LogUtils.d("Unhandled msg - " + msg.what);
            }
        }
    };
    // 通过 Handler 异步设置别名
    private void setAlias(String alias){
        // obtainMessage packs MSG_SET_ALIAS and the alias into one message; handleMessage unpacks
        // both.
        Handler hander = mHandler;
        hander.sendMessage(hander.obtainMessage(MSG_SET_ALIAS, alias));
    }
}
