/*
 * Requests runtime permissions in one pass and reports the outcome of each permission separately
 * through the callback. A permission that is already granted is reported as granted at once. One
 * the user earlier refused permanently is reported as denied without a prompt; that refusal is
 * remembered in Hawk under the permission name plus _donAsk. The rest are explained in a
 * description dialog built from permTip. If the user agrees there, RxPermissions requests them and
 * records any permanent refusal; if not, all of them are reported as denied.
 */
package com.talvofen.ticket.utils;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.app.common.itf.PermissionCallBack;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 统一申请权限
 */
public class PermHelper {

    private static final String DONASK = "_donAsk";

    /**
     * Maps a permission name to the title and text shown for it; a permission missing from this
     * table is still requested but gets no row in the dialog.
     */
    private static HashMap<String, DialogUtil.Desc> permTip = new HashMap<>();

    public PermHelper() {

    }

    static {
        permTip.put(Manifest.permission.CAMERA, new DialogUtil.Desc("访问相机权限", "用于用户实名认证，司机入驻拍照上传文件等"));
        permTip.put(Manifest.permission.CALL_PHONE, new DialogUtil.Desc("访问通讯录电话权限", "用于乘客和司机进行电话联系，方便及时沟通进行上下车接送\n"));
        permTip.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, new DialogUtil.Desc("访问手机存储权限", "用于帮助用户在更换头像、在线客服反馈、实名认证场景中上传图片与文件、入驻申请成为司机场景中上传图片，在本地记录崩溃日志信息等"));
        permTip.put(Manifest.permission.ACCESS_FINE_LOCATION, new DialogUtil.Desc("访问定位权限", "用于乘客及司机实时定位当前位置进行叫车及接送服务"));
        permTip.put(Manifest.permission.READ_PHONE_STATE, new DialogUtil.Desc("访问设备信息", "开启设备信息权限，用于平台风控及提升你的账号安全。"));
    }

    /**
     * 检查并申请权限，每个权限的结果单独回调
     *
     * @param callback
     * @param perms
     */
    public void check(PermissionCallBack callback, FragmentActivity activity, String... perms) {
        if (activity == null || perms == null)
            throw new IllegalArgumentException("权限不能为空");
        // Runtime permissions exist only from API 23, so older devices get true for every
        // permission and no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (String perm : perms) {
                callback.onResult(true, perm);
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        ArrayList<String> cachePerm = new ArrayList<>();
        for (String perm : perms) {
            boolean isGranted = rxPermissions.isGranted(perm);
            if (isGranted)
                callback.onResult(true, perm);
            else {
                // Example: if CAMERA was refused with "never ask again", the key
                // android.permission.CAMERA_donAsk is true, so CAMERA is reported false here and
                // is never prompted again.
                boolean isDonAsk = Hawk.get(perm + DONASK, false);
                if (isDonAsk)
                    callback.onResult(isGranted, perm);
                else cachePerm.add(perm);
            }
        }
        if (cachePerm.size() > 0) {
            ArrayList<DialogUtil.Desc> desc = new ArrayList<>();
            for (String perm : cachePerm) {
                DialogUtil.Desc m = permTip.get(perm);
                if (m != null)
                    desc.add(m);
            }
            // Results can arrive in two phases: those above arrive during this call, and the rest
            // after the dialog and the system prompt.
            DialogUtil.showPermissionDescDialog(activity, "开启权限以获得更好的体验", desc, res -> {
                if (res) {
                    rxPermissions
                            .requestEach(cachePerm.toArray(new String[0]))
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // `permission.name` is granted !
                                    callback.onResult(true, permission.name);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied permission without ask never again
                                    callback.onResult(false, permission.name);
                                } else {
                                    // A denial with no rationale means the system will not show
                                    // the prompt again, so this flag sends later checks straight
                                    // to a false result.
                                    Hawk.put(permission.name + DONASK, true);
                                    callback.onResult(false, permission.name);
                                    // Denied permission with ask never again
                                    // Need to go to the settings
                                }
                            });
                } else {
                    // Declining the explanation dialog reports every pending permission as denied
                    // without asking the system.
                    for (String permission : cachePerm) {
                        callback.onResult(false, permission);
                    }
                }
            });
        }

    }
}
