/*
 * Turns a state string into an int code through a static table filled once when the class is
 * loaded, before isOrderState or the constructor can read it. isOrderState reports whether a
 * string is a key of that table. The constructor stores the code for a string, or UNKNOWN when it
 * has none, together with an order id.
 */
package com.talvofen.ticket.bean;

import java.util.HashMap;

public class OrderStateToUser {

    public static final int UNKNOWN = -1;
    public static final int CUSTOMER_DRIVER_CANCEL = 1;
    public static final int CUSTOMER_SYS_TIMEOUT_CANCEL = 2;
    public static final int CUSTOMER_SYS_USER_CANCEL = 3;
    public static final int CUSTOMER_DRIVER_TAKE_IN = 4;
    public static final int CUSTOMER_DRIVER_ARRIVE_PLACE_OF_DEPARTURE = 5;
    public static final int CUSTOMER_DRIVER_ARRIVE_DESTINATION = 6;
    public static final int CUSTOMER_ORDER_TIMEOUT_FINISH = 7;
    public static final int CUSTOMER_DRIVER_UPD_PLACE_OF_DEPARTURE = 8;
    public static final int CUSTOMER_DRIVER_SET_DESTINATION = 9;
    public static final int CUSTOMER_SYS_USER_FINISH = 10;

    /**
     * Public, static and mutable: a put or remove made anywhere changes lookups for every caller,
     * and HashMap gives no thread safety for such changes.
     */
    public static HashMap<String, Integer> orderStateMap = new HashMap<>();
    static  {
        orderStateMap.put("customer_driver_cancel", CUSTOMER_DRIVER_CANCEL);
        orderStateMap.put("customer_sys_timeout_cancel", CUSTOMER_SYS_TIMEOUT_CANCEL);
        orderStateMap.put("customer_sys_user_cancel", CUSTOMER_SYS_USER_CANCEL);
        orderStateMap.put("customer_driver_take_in", CUSTOMER_DRIVER_TAKE_IN);
        orderStateMap.put("customer_driver_arrive_place_of_departure", CUSTOMER_DRIVER_ARRIVE_PLACE_OF_DEPARTURE);
        orderStateMap.put("customer_driver_arrive_destination", CUSTOMER_DRIVER_ARRIVE_DESTINATION);
        orderStateMap.put("customer_order_timeout_finish", CUSTOMER_ORDER_TIMEOUT_FINISH);
        orderStateMap.put("customer_driver_upd_place_of_departure", CUSTOMER_DRIVER_UPD_PLACE_OF_DEPARTURE);
        orderStateMap.put("customer_driver_set_destination", CUSTOMER_DRIVER_SET_DESTINATION);
        orderStateMap.put("customer_sys_user_finish", CUSTOMER_SYS_USER_FINISH);
    }

    public static boolean isOrderState(String jsonString) {
        // HashMap allows a null key, but none is stored, so isOrderState(null) returns false.
        Integer mapped = orderStateMap.get(jsonString);
        return mapped != null;
    }

    public OrderStateToUser(String state, String mOrderId) {
        Integer mapped = orderStateMap.get(state);
        // Keys are matched exactly: "customer_driver_cancel" yields 1, while
        // "Customer_Driver_Cancel" or null yields UNKNOWN, -1.
        if (mapped == null) {
            this.state = UNKNOWN;
        } else {
            this.state = mapped;
        }
        this.orderId = mOrderId;
    }

    private int state;
    private String orderId;

    public int getState() {
        return state;
    }

}
