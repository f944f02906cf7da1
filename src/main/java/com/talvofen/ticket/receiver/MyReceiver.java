/*
 * Handles JPush notifications for both passenger and driver users. getNotification parses each
 * notification's extras into pushBean. When a session is stored and the push's userId matches the
 * stored one, it hands the push to the passenger handler for user type "1" and to the driver
 * handler otherwise. These handlers post EventBus events, open routed screens through ARouter or
 * send order-status broadcasts. Opening a notification routes to a detail screen chosen by the
 * stored user type and the push type. Both entry points then update the launcher badge from the
 * server's unread count, and the stored values live in the multi-process MMKV store "APP".
 */
package com.talvofen.ticket.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.network.RetrofitHelper;
import com.app.common.network.RxSubscriber;
import com.app.common.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.tencent.mmkv.MMKV;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.MessageBean;
import com.talvofen.ticket.bean.OrderStateToUser;
import com.talvofen.ticket.bean.OrderStatusToDriver;
import com.talvofen.ticket.bean.PushBean;
import com.talvofen.ticket.bean.ReGuiHua;
import com.talvofen.ticket.bean.model.UserInstance;
import com.talvofen.ticket.common.Service;
import com.talvofen.ticket.utils.NumberUtil;
import com.talvofen.ticket.utils.PageUtil;
import com.talvofen.ticket.utils.UserUtil;
import com.talvofen.ticket.utils.badge.BadgeNumberManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public class MyReceiver extends JPushMessageReceiver {


    public static final String TAG = "MyReceiver";
     /**
      * getNotification sets this just before either handler runs, and both handlers read it
      * instead of taking it as a parameter, so they must not be called before it is parsed.
      */
     PushBean pushBean;
    int num = 0;


    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        if (notificationMessage != null) {
            // MULTI_PROCESS_MODE lets this instance see the sessionId, type and userId written by
            // other processes of the app.
            MMKV appkv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);

            LogUtils.d("myPush" + notificationMessage.toString());
            String content = notificationMessage.notificationContent;
            ARouter.getInstance().inject(context);
            LogUtils.d("myPush" + "uType" + (String) Hawk.get("type") + "uUserId" + (String) Hawk.get("userId"));
            //获取userinstanceCan为空
            UserInstance userinstance = UserInstance.getInstance();
            // Falls back to the copy kept in Hawk when the singleton is null. A read failure is
            // only logged and leaves userinstance null, and the result is used only for logging.
            if (userinstance == null
            ) {
                try {
                    userinstance = Hawk.get("UserInstance");
                } catch (Exception e) {
                    LogUtils.d("错误");
                }
            }
            LogUtils.d("myPush" + userinstance);
            String sessionId = appkv.getString("sessionId", "");
            String mType = appkv.getString("type", "");
            String userId = appkv.getString("userId", "");
            LogUtils.d("myPush" + "mType" + mType + "userId" + userId);
            //        实体类解析
            pushBean = new Gson().fromJson(notificationMessage.notificationExtras, PushBean.class);
            LogUtils.d("myPush" + "PushBean" + pushBean);
            // Pushes addressed to another account are ignored. With stored userId "12", a push
            // carrying userId "12" is handled and one carrying "34" is not. With no stored
            // sessionId, nothing is handled.
            if (pushBean != null && !TextUtils.isEmpty(sessionId) && pushBean.getUserId().equals(userId)) {
                // Any stored type other than "1", including an empty one, takes the driver path.
                if (mType.equals("1")) {
                    handlePassengerPush(context, notificationMessage, content);
                } else {
                    handleDriverPush(context);
                }

            }

        }
        getPoint(context);
        // The default notification is returned in every case, so the dispatch above is only a side
        // effect and does not suppress the display.
        return super.getNotification(context, notificationMessage);


    }



    /**
     * 处理司机端推送
     * @param context
     */
    private void handleDriverPush(Context context) {
        LogUtils.d("myPush" + "jump");
        String status = pushBean.getType();
        LogUtils.d("myPush" + "jump");
        LogUtils.d("myPush" + pushBean.toString() + "type" + status);
        // For "rethink" the EventBus event is posted before the screen opens. NEW_TASK is set
        // because the receiver's context is not an activity.
        if (status.equals("rethink")) {
            LogUtils.d("myPush" + "type" + status);
            EventBus.getDefault().post(new ReGuiHua());
            ARouter.getInstance().build("/ticket/TipActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("orderId", pushBean.getOrderId())
                    .withTransition(R.anim.right_in, R.anim.left_out)
                    .navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            LogUtils.d("myPush" + "跳转成功");
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            LogUtils.d("myPush" + "跳转失败");
                        }

                        @Override
                        public void onFound(Postcard postcard) {
                            LogUtils.d("myPush" + "onFound");
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            LogUtils.d("myPush" + "onInterrupt");
                        }
                    });
        } else if (OrderStatusToDriver.hasStatus(status)) {
            //即时推送 更改订单状态 刷新界面
            context.sendBroadcast(new Intent("com.talvofen.order_status_change.to.driver"));
        }

        LogUtils.d("myPush" + "刷新界面");
    }

    /**
     * 处理乘客端推送
     * @param context
     * @param notificationMessage
     * @param content
     */
    private void handlePassengerPush(Context context, NotificationMessage notificationMessage, String content) {
        LogUtils.d("myPush" + "不刷新界面");
        String status = pushBean.getType();
        // Types are compared with the constant first, so a null type matches no branch and nothing
        // happens.
        if ("endorse".equals(status)) {
            EventBus.getDefault().post(new MessageBean());
            ARouter.getInstance().build("/ticket/ChangeActivity")
                    .withString("title", "改签通知")
                    .withString("msg", notificationMessage.notificationContent     )
                    .withTransition(R.anim.right_in, R.anim.left_out).navigation();
        }
        //改派
        else if ("dispatch_send".equals(status)) {
            ARouter.getInstance().build("/ticket/ChangeActivity")
                    .withString("title", "改派通知")
                    .withString("msg", (notificationMessage.notificationContent     ))
                    .withTransition(R.anim.right_in, R.anim.left_out).navigation();
        }
        else if ("dispatch".equals(status)) {
            //接单
            if (!TextUtils.isEmpty(content) && content.contains("师傅")) {
            } else {
                ARouter.getInstance().build("/ticket/DispatchSucessActivity")
                        .withString("journeyId", pushBean.getJourneyId())
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        }

        else if (OrderStateToUser.isOrderState(status)) {
            // The OrderStateToUser instance is built from the status and orderId and is not kept.
            // The broadcast that follows carries no extras.
            new OrderStateToUser(status, pushBean.getOrderId());
            context.sendBroadcast(new Intent("com.talvofen.order_status_change"));
        }

    }

    /**
     * 点击打开通知
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Opened notifications are ignored entirely while logged out, including the badge update
        // at the end.
        if (!UserUtil.isLogin()) {
            return;
        }

        if (notificationMessage != null) {
            String content = notificationMessage.notificationExtras;

            // The extras are expected to be a JSON object. They are read twice: once as a tree for
            // type and orderId, and once as a PushBean for the id fields.
            JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
            String status = getString(jsonObject, "type");

            PushBean pushBean = new Gson().fromJson(content, PushBean.class);

            MMKV appkv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
            String mType = appkv.getString("type", "");
            // Checks run in order. User type "2" always opens order details by journeyId, whatever
            // the push type. Otherwise a driver status opens the driver order detail, a user order
            // state opens the taxi order, and anything else opens trip details.
            if ("2".equals(mType)) {
                ARouter.getInstance().build("/ticket/OrderDetailsActivity")
                        .withString("id", pushBean.getJourneyId())
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            } else if (OrderStatusToDriver.hasStatus(status)) {
                // 0 is passed as toInt's fallback value for the orderId text.
                PageUtil.startTaxiDriverOrderDetail(NumberUtil.toInt(getString(jsonObject, "orderId"), 0), 11);
            } else if (OrderStateToUser.isOrderState(status)) {
                String orderId = getString(jsonObject, "orderId");
                // Without an orderId, no screen opens for a user order state.
                if (!TextUtils.isEmpty(orderId)) {
                    PageUtil.startTaxiOrder(NumberUtil.toInt(orderId, 0), 1);
                }
            } else {
                ARouter.getInstance().build("/ticket/TripDetailsActivity")
                        .withString("id", pushBean.getOrderId())
                        .withString("carType", "BUSINESS_CAR")
                        .withTransition(R.anim.right_in, R.anim.left_out)
                        .navigation();
            }
        }
        getPoint(context);

    }



    /**
     * Returns "" when the object is null or the key is absent, so callers can test with isEmpty
     * instead of checking for null.
     */
    private String getString(JsonObject obj, String key) {
        if (obj != null) {
            JsonElement jsonElement = obj.get(key);
            if (jsonElement != null) {
                return jsonElement.getAsString();
            }
        }

        return "";
    }

    @SuppressLint("CheckResult")
    private void getPoint(Context context) {
        // The Disposable is not kept, which is why CheckResult is suppressed, so the request is
        // not tied to any lifecycle.
        RetrofitHelper.createApi(Service.class)
                .findUnReadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer s) {
                        // Both branches set the count as received, 0 included, so a zero count
                        // clears the badge. On an error or a failure the badge is left unchanged.
                        if (s != 0) {
                            BadgeNumberManager.from(context).setBadgeNumber(s);
                        } else {
                            BadgeNumberManager.from(context).setBadgeNumber(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        if (jPushMessage == null) {
            return;
        }
        MMKV appkv = MMKV.mmkvWithID("APP", MMKV.MULTI_PROCESS_MODE);
        // Keeps the sequence of the last alias operation result in the "APP" store. A null result
        // stores nothing.
        appkv.putInt("pushSequence", jPushMessage.getSequence());
    }


}
