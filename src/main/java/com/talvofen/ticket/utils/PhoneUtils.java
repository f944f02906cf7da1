/*
 * Places a phone call straight from an activity, first asking for CALL_PHONE behind an explanation
 * dialog when that permission is not granted.
 */
package com.talvofen.ticket.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.common.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class PhoneUtils {
    public static void startCall(String phone, FragmentActivity activity)
    {
        if(TextUtils.isEmpty(phone))
        {
            ToastUtils.showShort("电话号码为空，拨打失败");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        if(rxPermissions.isGranted(Manifest.permission.CALL_PHONE))
        {
            realCall(phone, activity);
        }
        else
        {
            ArrayList<DialogUtil.Desc> desc = new ArrayList<>(1);
            desc.add(new DialogUtil.Desc("访问通讯录电话权限", "用于乘客和司机进行电话联系，方便及时沟通进行上下车接送"));
            // The system request runs whatever the dialog returns, since res is not read; a
            // refusal at the system prompt ends in a toast.
            DialogUtil.showPermissionDescDialog(activity, "开启权限以获得更好的体验", desc, res->{
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe((granted)->{
                    if(!granted)
                        ToastUtils.showShort("拨打失败，未获取到打电话权限");
                    else
                        realCall(phone, activity);
                });
            });
        }
    }

    private static void realCall(String phone, FragmentActivity activity)
    {
        // ACTION_CALL dials the tel: URI at once instead of opening the dialer, which is why
        // CALL_PHONE must be granted before this runs.
        Intent it = new Intent(Intent.ACTION_CALL);
        it.setData(Uri.parse("tel:" + phone));
        activity.startActivity(it);
    }
}
