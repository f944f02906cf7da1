/*
 * Recognises four fixed driver-side status strings, with one static test per string and hasStatus
 * true when any test matches.
 */
package com.talvofen.ticket.bean;

import android.text.TextUtils;

public class OrderStatusToDriver {

    private static final String DRIVER_CUSTOMER_CANCEL_STR = "driver_customer_cancel";
    private static final String DRIVER_ORDER_TIMEOUT_FINISH_STR = "driver_order_timeout_finish";
    private static final String DRIVER_SYS_USER_FINISH = "driver_sys_user_finish";
    private static final String DRIVER_SYS_USER_CANCEL_STR = "driver_sys_user_cancel";

    public static boolean hasStatus(String status) {
        // TextUtils.equals compares content and treats two nulls as equal, but no constant is
        // null. So a null status makes every test, and hasStatus, return false; matching is exact
        // and case-sensitive.
        return isCustomerCancel(status) || isUseCancel(status) || isTimeoutCancel(status) || isSysFinish(status);
    }

    public static boolean isUseCancel(String status) {
        return TextUtils.equals(status, DRIVER_SYS_USER_CANCEL_STR);
    }

    public static boolean isCustomerCancel(String status) {
        return TextUtils.equals(status, DRIVER_CUSTOMER_CANCEL_STR);
    }

    public static boolean isTimeoutCancel(String status) {
        return TextUtils.equals(status, DRIVER_ORDER_TIMEOUT_FINISH_STR);
    }

    public static boolean isSysFinish(String status) {
        return TextUtils.equals(status, DRIVER_SYS_USER_FINISH);
    }
}
