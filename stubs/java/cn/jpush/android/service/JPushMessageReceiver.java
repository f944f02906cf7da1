// Stand-in for JPush's JPushMessageReceiver (not served): turns "cn.jpush.android.intent.RECEIVE_MESSAGE"
// broadcasts into its callbacks. Extras: EXTRA_NOTIFICATION (a NotificationMessage; with EXTRA_OPENED true it
// was tapped, otherwise it arrived) or EXTRA_ALIAS_RESULT (a JPushMessage).
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_NOTIFICATION = "cn.jpush.android.NOTIFICATION";
    public static final String EXTRA_OPENED = "cn.jpush.android.OPENED";
    public static final String EXTRA_ALIAS_RESULT = "cn.jpush.android.ALIAS_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage aliasResult = (JPushMessage) intent.getSerializableExtra(EXTRA_ALIAS_RESULT);
        if (aliasResult != null) {
            onAliasOperatorResult(context, aliasResult);
            return;
        }
        NotificationMessage message = (NotificationMessage) intent.getSerializableExtra(EXTRA_NOTIFICATION);
        if (message == null) return;
        if (intent.getBooleanExtra(EXTRA_OPENED, false)) {
            onNotifyMessageOpened(context, message);
            return;
        }
        // An arrived notification is shown as the app builds it; null shows nothing.
        Notification notification = getNotification(context, message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notification != null && manager != null) manager.notify(message.hashCode(), notification);
    }

    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return null;
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
