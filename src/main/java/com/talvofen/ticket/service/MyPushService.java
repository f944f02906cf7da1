package com.talvofen.ticket.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务 自定义
 */
public class MyPushService extends JCommonService {
}
