/*
 * Security settings screen with links to contacts, password change and a call screen. The injected
 * type decides whether the password row is visible. userType is passed unchanged to the call
 * screen.
 */
package com.talvofen.ticket.module.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvofen.ticket.R;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.databinding.ActivitySecurityBinding;

@Route(path = "/ticket/SecurityActivity")
public class SecurityActivity extends BaseActivity {
    private ActivitySecurityBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private TextView modifyPwd;

    /**
     * "1" hides the modify-password row; null or any other value shows it.
     */
    @Autowired
    String type;

    /**
     * Used here only to forward as the "userType" extra to CallActivity.
     */
    @Autowired
    String userType;


    @Override
    protected void initViewBinding() {
        binding = ActivitySecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        modifyPwd = binding.modifyPwd;

        binding.contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity("/ticket/MyContactsActivity");
            }
        });
        binding.modifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flag extra is attached, so the password screen opened from here keeps flag
                // false and shows the modify-password title.
                jumpToActivity("/ticket/ModifyPasswordActivity");
            }
        });
        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ARouter is called directly instead of jumpToActivity so that userType can be
                // attached and the right-in/left-out transition set.
                ARouter.getInstance()
                        .build("/ticket/CallActivity")
                        .withString("userType", userType)
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();

            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("安全中心");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Calling equals on the literal handles a null type, which shows the row.
        if ("1".equals(type)) {
            modifyPwd.setVisibility(View.GONE);
        } else {
            modifyPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

}
