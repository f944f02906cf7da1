package com.talvofen.ticket.bean;

/**
 * 显示接驾页
 */

public class ShowGrabPage {
}
