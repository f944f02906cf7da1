/*
 * Looks up packages through the PackageManager of the context held by Utils, so Utils.init must
 * have run first. A missing package is caught as NameNotFoundException and becomes false, null or
 * an empty string.
 */
package com.app.common.utils;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Facts about this app and other installed apps. */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isInstalled(String packageName) {
        try {
            Utils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Drawable getAppIcon(String packageName) {
        try {
            return Utils.getContext().getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        try {
            String name = Utils.getContext().getPackageManager()
                    .getPackageInfo(Utils.getContext().getPackageName(), 0).versionName;
            // The version name in the package info can be null, so it is returned as "", the same
            // as in the not-found case.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
