/*
 * Opens the TipActivity route whenever this receiver gets a broadcast, whatever the intent holds.
 * It passes fixed orderId and num extras and a slide transition. NEW_TASK is needed because a
 * receiver's context is not an activity. Arrival is only logged, while a lost route shows a long
 * toast.
 */
package com.talvofen.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.utils.LogUtils;
import com.app.common.utils.ToastUtils;
import com.talvofen.ticket.R;

public class MyBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ARouter.getInstance().build("/ticket/TipActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("orderId", "994")
                .withInt("num", 1)
                .withTransition(R.anim.right_in, R.anim.left_out)
                .navigation(context, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        LogUtils.d("跳转成功");
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        ToastUtils.showLong("跳转失败");
                    }
                });
    }
}
