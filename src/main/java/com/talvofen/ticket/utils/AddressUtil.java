/*
 * Cuts an address down to the text before its first comma, so "A,B,C" becomes "A"; null, empty or
 * comma-free input comes back unchanged.
 */
package com.talvofen.ticket.utils;

import android.text.TextUtils;

public class AddressUtil {
    /**
     * 对地址进行处理，目前一般是取到逗号的一段
     */
    public static String getShortAddress(String address) {
        if (!TextUtils.isEmpty(address) && address.contains(",")) {
            int end = address.indexOf(",");
            return address.substring(0, end);
        } else {
            return address;
        }
    }

}
