/*
 * Sets a badge count on a notification through reflection: reads its extraNotification field, then
 * calls that object's setMessageCount(int) with the number; any exception, such as a missing
 * field, is printed and swallowed.
 */
package com.talvofen.ticket.utils.badge;

import android.app.Notification;

import java.lang.reflect.Method;

public class BadgeNumberManagerXiaoMi {
    public static void setBadgeNumber(Notification notification, int number) {
        try {
            Object miuiNotification = notification.getClass().getDeclaredField("extraNotification").get(notification);
            Method method = miuiNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(miuiNotification, number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
