/*
 * Creates a manager around the application context with from(). setBadgeNumber picks one delivery
 * channel by Build.MANUFACTURER: a content-provider call for Huawei, one broadcast for Samsung and
 * LG, and another broadcast for vivo. Each channel carries the package name, the launcher
 * activity's class name from launcherClass() and the count. Any exception is only printed, so
 * callers never see a failure.
 */
package com.talvofen.ticket.utils.badge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Sets the unread count on the app's launcher icon where the launcher has a public way to do so:
 * Huawei, Samsung, LG and vivo. MIUI counts the notifications instead (see
 * BadgeNumberManagerXiaoMi); other launchers are left alone.
 */
public class BadgeNumberManager {
    private final Context context;

    private BadgeNumberManager(Context context) {
        // Holding the application context keeps the manager from retaining the Activity it was
        // created from.
        this.context = context.getApplicationContext();
    }

    public static BadgeNumberManager from(Context context) {
        return new BadgeNumberManager(context);
    }

    /**
     * 0 clears the badge.
     */
    public void setBadgeNumber(int number) {
        // Matching is case-insensitive, so "HUAWEI" and "huawei" take the same branch.
        String brand = Build.MANUFACTURER;
        String pkg = context.getPackageName();
        try {
            if (MobileBrand.HUAWEI.equalsIgnoreCase(brand)) {
                Bundle extra = new Bundle();
                extra.putString("package", pkg);
                extra.putString("class", launcherClass());
                extra.putInt("badgenumber", number);
                // This call throws on devices without that provider; the catch below absorbs it.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            } else if (MobileBrand.SAMSUNG.equalsIgnoreCase(brand) || MobileBrand.LG.equalsIgnoreCase(brand)) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", pkg);
                intent.putExtra("badge_count_class_name", launcherClass());
                context.sendBroadcast(intent);
            } else if (MobileBrand.VIVO.equalsIgnoreCase(brand)) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", pkg);
                intent.putExtra("className", launcherClass());
                intent.putExtra("notificationNum", number);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // A missing provider or a refused broadcast is logged and otherwise ignored.
            e.printStackTrace();
        }
    }

    private String launcherClass() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity's class name is read from the package's launch intent; without a
        // launch intent or component the result is an empty string.
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }
}
