/*
 * Groups app-wide constants in one holder class: payment channel names, service and point type
 * codes, lower-camel key strings such as buyNotice and aboutUs, report period names, numeric and
 * string type codes, screen path strings, and two license settings. Every member is static, so
 * callers read them through the class name without creating an instance. The final String fields
 * are compile-time constants that Java copies into each caller at build time, so changing one
 * means rebuilding its callers. The non-final fields are read live and can change while the app
 * runs.
 */
package com.talvofen.ticket.common;

public class Constant {
    public static final String TAG = "app";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信appid

    /**
     * Payment channel names. Callers compare them by string value, so the exact upper-case
     * spelling is what matters, not the Java field name.
     */
    public static final String ALIPAY = "ALIPAY";//支付宝
    public static final String WEIXIN = "WEIXIN";//微信


    /**
     * Service type strings. Most hold their own field name, but BUSSINESS holds "BUSINESS_CAR" and
     * REBOOK holds lower-case "rebook", so compare against the constant rather than a retyped
     * literal.
     */
    public static final String BUS = "BUS";//专线
    public static final String BUSSINESS = "BUSINESS_CAR";//承包
    public static final String ORDINARY = "ORDINARY";//正常网约车
    public static final String DRIVER = "DRIVER";//代驾
    public static final String YAO_YI_YAO = "YAO_YI_YAO";//摇一摇
    public static final String REBOOK = "rebook";//返回程预定

    /**
     * Not final, unlike its neighbours, so any code may reassign it and every later reader sees
     * the new value. The same holds for CONFIDENTRAL, VERSION, USERINFO, ABOUTUS, licenseID and
     * licenseFileName.
     */
    public static String BUYNOTICE = "buyNotice";//购票须知
    /**
     * Point type codes. The suffixes 1 and 2 only tell the two fields apart; the values themselves
     * are the strings "CONVENTION" and "SPECIAL", not numbers.
     */
    public static final String POINTTYPE1 = "CONVENTION";//定点（常规）
    public static final String POINTTYPE2 = "SPECIAL";//非定点（特约）

    public static String CONFIDENTRAL = "confidentral";//隐私协议

    public static final String HOME = "home";

    /**
     * Int codes 1 and 2, while TYPE_PERSON and TYPE_DRIVER below are the strings "1" and "2". So
     * TYPE_STAR and TYPE_PERSON never compare equal even though both read as 1.
     */
    public static final int TYPE_STAR = 1;
    public static final int TYPE_END = 2;
    /**
     * String codes. Keys.TYPE_TAXI_DRIVER holds "3" in the same string form. Compare these with
     * equals rather than ==, because a string built at run time is a separate object.
     */
    public static final String TYPE_PERSON = "1"; // 网约车
    public static final String TYPE_DRIVER = "2"; // 代驾

    /**
     * Report period names as plain lower-case words; any comparison against them must use the same
     * lower-case spelling.
     */
    public static final String YEAR= "year";
    public static final String MONTH = "month";
    public static final String QUARTER = "quarter";
    public static String VERSION = "version";//版本信息
    public static String USERINFO = "userInfo";//用户信息
    public static String ABOUTUS = "aboutUs";//关于我们

    /**
     * Screen path strings, each "/ticket/" followed by a name ending in Activity. All values are
     * distinct, and they must stay so, because a lookup by path cannot tell two equal values
     * apart.
     */
    public static final String ACTIVITY_URL_BOOK = "/ticket/BookActivity";
    public static final String ACTIVITY_URL_BSREBOOK = "/ticket/BsRebookActivity";
    public static final String ACTIVITY_URL_BUSORDERDETAILS = "/ticket/BusOrderDetailsActivity";
    public static final String ACTIVITY_URL_BUSTRIPDETAILS = "/ticket/BusTripDetailsActivity";
    public static final String ACTIVITY_URL_BUYTICKET = "/ticket/BuyTicketActivity";
    public static final String ACTIVITY_URL_CALL = "/ticket/CallActivity";
    public static final String ACTIVITY_URL_CAR = "/ticket/CarActivity";
    public static final String ACTIVITY_URL_CHANGE = "/ticket/ChangeActivity";
    public static final String ACTIVITY_URL_CHOICE = "/ticket/ChoiceActivity";
    public static final String ACTIVITY_URL_CONFIRMORDER = "/ticket/ConfirmOrderActivity";
    public static final String ACTIVITY_URL_CONFIRMORDERBUS = "/ticket/ConfirmOrderBusActivity";
    public static final String ACTIVITY_URL_CONTACTS = "/ticket/ContactsActivity";
    public static final String ACTIVITY_URL_COUPON= "/ticket/CouponActivity";
    public static final String ACTIVITY_URL_DISPATCH = "/ticket/DispatchActivity";
    public static final String ACTIVITY_URL_DISPATCHSUCESS = "/ticket/DispatchSucessActivity";
    public static final String ACTIVITY_URL_DORP = "/ticket/DropActivity";
    public static final String ACTIVITY_URL_DRIVER = "/ticket/DriverActivity";
    public static final String ACTIVITY_URL_DRIVERROUTE = "/ticket/DriverRouteActivity";
    public static final String ACTIVITY_URL_FACEORDER = "/ticket/FaceOrderActivity";
    public static final String ACTIVITY_URL_FORGET = "/ticket/ForgetPasswordActivity";
    public static final String ACTIVITY_URL_GETTAG = "/ticket/GetTagActivity";
    public static final String ACTIVITY_URL_HOME = "/ticket/HomeActivity";
    public static final String ACTIVITY_URL_HTML = "/ticket/HtmlActivity";
    public static final String ACTIVITY_URL_LOCATION = "/ticket/LocationActivity";
    public static final String ACTIVITY_URL_LOCATIONSEARCH = "/ticket/LocationSearchActivity";
    public static final String ACTIVITY_URL_LOGIN = "/ticket/LoginActivity";
    public static final String ACTIVITY_URL_MAIN = "/ticket/MainActivity";
    public static final String ACTIVITY_URL_MODIFYINFO = "/ticket/ModifyInfoActivity";
    public static final String ACTIVITY_URL_MODIFYPWD = "/ticket/ModifyPasswordActivity";
    public static final String ACTIVITY_URL_MYCONTACTS = "/ticket/MyContactsActivity";
    public static final String ACTIVITY_URL_MYWALLET = "/ticket/MyWalletActivity";
    public static final String ACTIVITY_URL_NEWS = "/ticket/NewsActivity";
    public static final String ACTIVITY_URL_NEWSDETAILS = "/ticket/NewsDetailsActivity";
    public static final String ACTIVITY_URL_OLDBSORDER = "/ticket/OldBsOrderActivity";
    public static final String ACTIVITY_URL_ORDER = "/ticket/OrderActivity";
    public static final String ACTIVITY_URL_ORDERCOMPLETE = "/ticket/OrderCompleteActivity";
    public static final String ACTIVITY_URL_ORDERCOMPLETEBUS = "/ticket/OrderCompleteBusActivity";
    public static final String ACTIVITY_URL_ORDERDETAILS = "/ticket/OrderDetailsActivity";
    public static final String ACTIVITY_URL_PASSENGERS = "/ticket/PassengersActivity";
    public static final String ACTIVITY_URL_PERMISSIONS_MANAGER = "/ticket/PermissionsManagerActivity";
    public static final String ACTIVITY_URL_PERSONAL = "/ticket/PersonalActivity";
    public static final String ACTIVITY_URL_PICK = "/ticket/PickActivity";
    public static final String ACTIVITY_URL_PICKUPBUS = "/ticket/PickUpBusActivity";
    public static final String ACTIVITY_URL_PLACE = "/ticket/PlaceActivity";
    public static final String ACTIVITY_URL_PLACEADDRESS = "/ticket/PlaceAddressActivity";
    public static final String ACTIVITY_URL_PLACE_NEW = "/ticket/PlaceNewActivity";
    public static final String ACTIVITY_URL_RANKING = "/ticket/RankingActivity";
    public static final String ACTIVITY_URL_REALNAME = "/ticket/RealNameActivity";
    public static final String ACTIVITY_URL_REBOOK = "/ticket/RebookActivity";
    public static final String ACTIVITY_URL_RECENT = "/ticket/RecentActivity";
    public static final String ACTIVITY_URL_RECHARGE = "/ticket/RechargeActivity";
    public static final String ACTIVITY_URL_REGISTER = "/ticket/RegisterActivity";
    public static final String ACTIVITY_URL_ROUTE = "/ticket/RouteActivity";
    public static final String ACTIVITY_URL_SEARCH = "/ticket/SearchActivity";
    public static final String ACTIVITY_URL_SECURITY = "/ticket/SecurityActivity";
    public static final String ACTIVITY_URL_SERVICE = "/ticket/ServiceActivity";
    public static final String ACTIVITY_URL_SETTING = "/ticket/SettingActivity";
    public static final String ACTIVITY_URL_TAG = "/ticket/TagActivity";
    public static final String ACTIVITY_URL_TIP = "/ticket/TipActivity";
    public static final String ACTIVITY_URL_TRIP = "/ticket/TripActivity";
    public static final String ACTIVITY_URL_TRIPDETAILS = "/ticket/TripDetailsActivity";
    public static final String ACTIVITY_URL_UPFILE = "/ticket/UpFileActivity";
    public static final String ACTIVITY_URL_USECOUPON = "/ticket/UseCouponActivity";
    public static final String ACTIVITY_URL_VERIFICATION = "/ticket/VerificationActivity";
    public static final String ACTIVITY_URL_WALLET = "/ticket/WalletActivity";
    public static final String ACTIVITY_URL_WEBVIEW = "/ticket/WebViewActivity";
    // 网约车出租车起始地点选择页面
    public static final String ACTIVITY_URL_TAXI_LOCATION_PICK = "/ticket/TaxiPickLocationActivity";
    // 网约车
    public static final String ACTIVITY_URL_TAXI_TAXI_ORDER = "/ticket/TaxiOrderActivity";
    // 网约车出租车订单列表
    public static final String ACTIVITY_URL_TAXI_ORDER_LIST = "/ticket/TaxiOrderListActivity";
    // 司机申请
    public static final String ACTIVITY_URL_TAXI_APPLY_FOR = "/ticket/ApplyForJoinActivity";
    // 打卡
    public static final String ACTIVITY_URL_TAXI_DRIVER_CLOCK_IN = "/ticket/ClockInActivity";
    // 司机首页
    public static final String ACTIVITY_URL_TAXI_DRIVER_HOME = "/ticket/TaxiDriverHomeActivity";
    // 订单详情
    public static final String ACTIVITY_URL_TAXI_DRIVER_ORDER_DETAIL = "/ticket/DriverOrderDetailActivity";
    public static final String ACTIVITY_URL_TAXI_DRIVER_RANK_LIST = "/ticket/RankListActivity";

    /**
     * Also under the /ticket/ prefix, so every path in this class shares one first segment.
     */
    public static final String ACTIVITY_URL_BUSINESS_DRIVER_MONEY = "/ticket/BusinessDriverMoneyActivity";


    /**
     * licenseFileName below holds a file name with its extension. Both fields are plain mutable
     * statics with no checks on what is assigned.
     */
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
}
