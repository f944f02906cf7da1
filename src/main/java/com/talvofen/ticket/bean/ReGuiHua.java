package com.talvofen.ticket.bean;

/**
 * 过期规划订单
 */

public class ReGuiHua {
}
