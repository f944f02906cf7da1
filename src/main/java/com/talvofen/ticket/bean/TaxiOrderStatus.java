/*
 * String codes for a taxi order's state, matched literally by the status checks in TaxiOrderInfo.
 */
package com.talvofen.ticket.bean;

public interface TaxiOrderStatus
{
    String A_WAIT="E_WAIT";// 等待接单
    String B_FIND_CUSTOMER="D_FIND_CUSTOMER";// 寻找乘客
    String C_SEND_CUSTOMER="C_SEND_CUSTOMER";// "送乘客中"
    String D_FINISH="B_FINISH";// "已完成"
    String E_CANCEL="A_CANCEL";// "已取消"

}
