/*
 * Turns taxi order status codes into Chinese display labels; a null or unknown code gives an empty
 * string.
 */
package com.talvofen.ticket.utils;

import java.util.HashMap;

public class TaxiOrderUtil {
    private static HashMap<String,String> orderStatusMap = new HashMap<>();
    static
    {
        orderStatusMap.put("E_WAIT","待接单");
        orderStatusMap.put("D_FIND_CUSTOMER","接客中");
        orderStatusMap.put("C_SEND_CUSTOMER","送客中");
        orderStatusMap.put("B_FINISH","已完成");
        orderStatusMap.put("A_CANCEL","已取消");
    }

    public static String getTaxiOrderStatusName(String state)
    {
        String res = orderStatusMap.get(state);
        return res == null ? "" : res;
    }
}
