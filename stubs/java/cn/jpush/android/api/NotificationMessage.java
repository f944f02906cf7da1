// Stand-in for JPush's NotificationMessage (not served): a pushed notification's text and its extras (JSON).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
