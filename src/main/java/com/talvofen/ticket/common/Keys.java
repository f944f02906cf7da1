/*
 * Holds only constants, which an interface makes implicitly public static final. It collects
 * string key names, int origin codes and the destination codes derived from them, request-type
 * values, and three dotted strings starting with com.talvofen.
 */
package com.talvofen.ticket.common;

public interface Keys {
    String COUNTRY = "county";
    String TO = "to";
    String FROM = "from";
    int FROM_LIST = 1;
    int FROM_HOME = 2;

    /**
     * Both are derived from FROM_HOME (2): TO_NONE is 11 and TO_HOME_FINISH is 10, so they stay
     * clear of FROM_LIST (1) and FROM_HOME. Changing FROM_HOME moves both of them.
     */
    int TO_NONE = FROM_HOME + 9;
    int TO_HOME_FINISH = FROM_HOME + 8;

    String ORDER_ID = "orderId";
    String IS_COMPLETE = "is_complete";

    String SHOW_RANK_DESC = "show_rank_desc";

    /**
     * 出租车司机拼车数据
     */
    String ORDER_INFO = "order_info";

    /**
     * 拼车记录筛选
     */
    String YEAR_MONTH = "year_month";
    /**
     * 打卡参数
     */
    String CLOCK_IN_PARAMS = "clockInParam";

    String DATA = "data";

    String AVATAR = "avatar";

    /**
     * 通用的 key ，确定请求类型
     */
    String REQ_TYPE = "reqType";
    /**
     * 拼车类型司机
     */
    String TAXI_DRIVER = "TAXI";
    /**
     * 拼车类型司机的类型值
     */
    String TYPE_TAXI_DRIVER = "3";
    /**
     * 专线,包车司机
     */
    String MPV_BUS_DRIVER = "DRIVER";

    /**
     * 选取位置 action 的 key
     */
    String PICK_LOC_ACTION = "action";

    /**
     * 标记点图标
     */
    String MARK_ICON = "markIcon";

    /**
     * 应用被强制离线
     */
    String FORCED_OFFLINE = "com.talvofen.forced_offline";

    /**
     * 订单状态状态改变
     */
    String ORDER_STATUS_CHANGE = "com.talvofen.order_status_change";

    /**
     * 订单状态状态改变，通知司机端，由非催单状态到催单状态
     */
    String ORDER_STATUS_CHANGE_TO_DRIVER = "com.talvofen.order_status_change.to.driver";
}
