// Stand-in for JPush's JPushInterface (not served; plain stand-in, no push server behind it): alias calls are
// answered at once as successful, through the callback or, for setAlias/deleteAlias, through a broadcast to the
// app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Set;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        reportAlias(context, sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        reportAlias(context, sequence);
    }

    private static void reportAlias(Context context, int sequence) {
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS_RESULT, new JPushMessage(sequence)));
    }
}
