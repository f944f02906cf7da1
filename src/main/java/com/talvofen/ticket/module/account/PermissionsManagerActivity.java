/*
 * Lists four permission groups (location, camera, storage and phone), each with the reason the app
 * gives for it and whether it is currently granted. A button opens the system permission settings
 * through PermissionsPageUtil. initViews builds the rows, asks checkPermission for each group's
 * state and hands the list to a PermissionAdapter. checkPermission creates one RxPermissions
 * instance on first use and reuses it for every later query. A long press on the toolbar title
 * opens the UpFileActivity route.
 */
package com.talvofen.ticket.module.account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.PermissionAdapter;
import com.talvofen.ticket.base.BaseActivity;
import com.talvofen.ticket.bean.PermissionBean;
import com.talvofen.ticket.databinding.ActivityPermissionsManagerBinding;
import com.talvofen.ticket.utils.PermissionsPageUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManagerActivity extends BaseActivity {
    private ActivityPermissionsManagerBinding binding;
    private Toolbar toolbar;
    private TextView toolbarText;
    private RecyclerView recyclerView;
    /**
     * Rows are kept in a fixed order: index 0 is location, 1 camera, 2 storage and 3 phone. The
     * setOpen calls in initViews address them by these indices, so adding or reordering rows must
     * update both places.
     */
    private List<PermissionBean> mData =new ArrayList<>();
    private RxPermissions rxPermissions;

    @Override
    protected void initViewBinding() {
        binding = ActivityPermissionsManagerBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        toolbar = binding.topBar.toolbar;
        toolbarText = binding.topBar.toolbarText;
        recyclerView = binding.recyclerView;

        binding.btnGotoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PermissionsPageUtil().toPermissionManager(PermissionsManagerActivity.this);
            }
        });
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle(null);
        toolbarText.setText("系统权限管理");
        toolbar.setNavigationIcon(R.drawable.back1);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        });
        toolbarText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                jumpToActivity("/ticket/UpFileActivity");
                // Returning true marks the long press as handled, so the view treats the event as
                // consumed.
                return true;
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mData.add(new PermissionBean("位置","通过您的定位提供更准确的位置推荐，帮助您更快选择上车点与下车点，顺利与司机会面。",false));
        mData.add(new PermissionBean("相机","用于拍照并支持设置和修改个人头像。",false));
        mData.add(new PermissionBean("存储","用于实现应用内升级和页面、功能已有数据的缓存。",false));
        mData.add(new PermissionBean("电话","获取设备识别码用于保障用户的账号及交易安全。",false));


        // A group backed by two permissions counts as open only when both are granted. For
        // example, location with coarse granted but fine denied shows as closed.
        mData.get(0).setOpen(checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        mData.get(1).setOpen(checkPermission(Manifest.permission.CAMERA));
        mData.get(2).setOpen(checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        mData.get(3).setOpen(checkPermission(Manifest.permission.READ_PHONE_STATE));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Grant states are read once here, when the views are built. Nothing in this class
        // recomputes them after the user comes back from the settings page.
        recyclerView.setAdapter(new PermissionAdapter(mData, name -> {
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initData() {


    }

    private boolean checkPermission(String permission) {
        // Creating it on first use lets all the checks made from initViews share one RxPermissions
        // bound to this activity.
        if (rxPermissions == null){
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions.isGranted(permission);
    }
}
