/*
 * Declares the app's HTTP API as a Retrofit interface covering ticket and business orders,
 * chartered-bus orders, cruising-taxi orders, driver journeys, payments, users, coupons, messages,
 * rankings and file uploads. Retrofit turns each annotated method into a request, with @Path and
 * @Query arguments placed into the URL and @Body beans serialized as the request body. Most
 * methods return an RxJava Observable of BasicResponse, so a caller subscribes and gets the server
 * envelope with its typed data. The methods share no state and need no set order of calls, apart
 * from what the server itself requires.
 */
package com.talvofen.ticket.common;

import com.app.common.network.entity.BasicResponse;
import com.talvofen.ticket.bean.AddBusOrder;
import com.talvofen.ticket.bean.AddOrderBean;
import com.talvofen.ticket.bean.AlipayBean;
import com.talvofen.ticket.bean.AppVersionType;
import com.talvofen.ticket.bean.ApplyInfo;
import com.talvofen.ticket.bean.Area;
import com.talvofen.ticket.bean.ArriveEndParam;
import com.talvofen.ticket.bean.ArriveStartBean;
import com.talvofen.ticket.bean.BannerBean;
import com.talvofen.ticket.bean.BannerTextBean;
import com.talvofen.ticket.bean.BsOrderBean;
import com.talvofen.ticket.bean.BusAddBean;
import com.talvofen.ticket.bean.BusPageBean;
import com.talvofen.ticket.bean.CancelTaxiOrderBean;
import com.talvofen.ticket.bean.CarInfo;
import com.talvofen.ticket.bean.CarTypeBean;
import com.talvofen.ticket.bean.CertificationBean;
import com.talvofen.ticket.bean.ChangeTicketV2;
import com.talvofen.ticket.bean.ChangeTicketV2Result;
import com.talvofen.ticket.bean.CheckCityList;
import com.talvofen.ticket.bean.CheckMobile;
import com.talvofen.ticket.bean.CircuitBean;
import com.talvofen.ticket.bean.CircuitDetailsResultBean;
import com.talvofen.ticket.bean.CircuitReq;
import com.talvofen.ticket.bean.CircuitRequestBean;
import com.talvofen.ticket.bean.CircuitResult;
import com.talvofen.ticket.bean.CircuitResultBean;
import com.talvofen.ticket.bean.Confirm;
import com.talvofen.ticket.bean.ConfirmBusBean;
import com.talvofen.ticket.bean.ConfirmBusResult;
import com.talvofen.ticket.bean.ConfirmResultBean;
import com.talvofen.ticket.bean.ContactsBean;
import com.talvofen.ticket.bean.ContactsResultBean;
import com.talvofen.ticket.bean.ContentBean;
import com.talvofen.ticket.bean.CouponBean;
import com.talvofen.ticket.bean.CouponPageBean;
import com.talvofen.ticket.bean.CouponResult;
import com.talvofen.ticket.bean.DriverBean;
import com.talvofen.ticket.bean.DriverDetailsBean;
import com.talvofen.ticket.bean.DriverOrderBean;
import com.talvofen.ticket.bean.DriverPageBean;
import com.talvofen.ticket.bean.DriverRank;
import com.talvofen.ticket.bean.ErrorBean;
import com.talvofen.ticket.bean.EvaluateBean;
import com.talvofen.ticket.bean.FindBean;
import com.talvofen.ticket.bean.ForgetPWD;
import com.talvofen.ticket.bean.GPSBean;
import com.talvofen.ticket.bean.GpsResult;
import com.talvofen.ticket.bean.HistoryBean;
import com.talvofen.ticket.bean.InspectionBean;
import com.talvofen.ticket.bean.LoginBean;
import com.talvofen.ticket.bean.MpvOrderBean;
import com.talvofen.ticket.bean.MyCircuitBean;
import com.talvofen.ticket.bean.NewPwdBean;
import com.talvofen.ticket.bean.NewsBean;
import com.talvofen.ticket.bean.NowJourney;
import com.talvofen.ticket.bean.NowJourneyBean;
import com.talvofen.ticket.bean.OldBsPageBean;
import com.talvofen.ticket.bean.OrderBean;
import com.talvofen.ticket.bean.OrderListParam;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.bean.PageBean;
import com.talvofen.ticket.bean.Passenger;
import com.talvofen.ticket.bean.Passenger2Bean;
import com.talvofen.ticket.bean.PassengerBean;
import com.talvofen.ticket.bean.PassengerOrder;
import com.talvofen.ticket.bean.PayList;
import com.talvofen.ticket.bean.PhotoUrl;
import com.talvofen.ticket.bean.PlaceOrderInfo;
import com.talvofen.ticket.bean.PointPageBean;
import com.talvofen.ticket.bean.PoliceBean;
import com.talvofen.ticket.bean.PrePayBean;
import com.talvofen.ticket.bean.PrePayResult;
import com.talvofen.ticket.bean.QuestionBean;
import com.talvofen.ticket.bean.RankBean;
import com.talvofen.ticket.bean.RankRequest;
import com.talvofen.ticket.bean.ReBookBean;
import com.talvofen.ticket.bean.RecentBean;
import com.talvofen.ticket.bean.RegisterBean;
import com.talvofen.ticket.bean.RouteBody;
import com.talvofen.ticket.bean.RouteResultBean;
import com.talvofen.ticket.bean.SendUser;
import com.talvofen.ticket.bean.SetEndParam;
import com.talvofen.ticket.bean.SetLocParam;
import com.talvofen.ticket.bean.TaxiDriverInfo;
import com.talvofen.ticket.bean.TaxiOrderInfo;
import com.talvofen.ticket.bean.TaxiRankRequest;
import com.talvofen.ticket.bean.TipBean;
import com.talvofen.ticket.bean.UpdateStatus;
import com.talvofen.ticket.bean.UpdateUserInfo;
import com.talvofen.ticket.bean.UploadBean;
import com.talvofen.ticket.bean.UserBean;
import com.talvofen.ticket.bean.UserInfo;
import com.talvofen.ticket.bean.UserInfoBean;
import com.talvofen.ticket.bean.WorkBean;
import com.talvofen.ticket.bean.WorkingBean;
import com.talvofen.ticket.bean.WorkingDate;
import com.talvofen.ticket.bean.WorkingResult;
import com.talvofen.ticket.bean.WorkingTime;
import com.talvofen.ticket.bean.WxPayBean;
import com.talvofen.ticket.module.business.driver.money.FinishOrderAmount;
import com.talvofen.ticket.module.business.driver.money.MoneyOverview;
import com.talvofen.ticket.module.business.driver.money.MoneyQueryParam;
import com.talvofen.ticket.module.business.driver.money.model.BusinessDriverJourney;
import com.talvofen.ticket.module.business.driver.money.model.CircuitV2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Service {

    /**
     * 公务包车获取公里数和时长
     *
     * @return
     */
    @POST("app/journey/driver/gps2kmTime")
    Observable<BasicResponse<GpsResult>> gps2kmTime(@Body GPSBean gpsBean);


    /**
     * 根据id获取邀请函信息
     *
     * @param id
     * @return
     */
    @GET("app/order/bus/{id}")
    Observable<BasicResponse<AddBusOrder>> BusOrder(@Path("id") String id);


    /**
     * 根据id获取新的订単详情信息
     *
     * @param id
     * @return
     */
    @GET("app/order/bussiness/{id}")
    Observable<BasicResponse<BsOrderBean>> bsOrder(@Path("id") String id);


    /**
     * 系统公里数，新订单提交信息
     *
     * @param orderBean
     * @return
     */
    @POST("app/order/bus/add")
    Observable<BasicResponse<AddBusOrder>> addBus(@Body BusAddBean orderBean);


    /**
     * 新订单提交
     *
     * @param orderBean
     * @return
     */
    @POST("app/order/bussiness/add")
    Observable<BasicResponse<AddOrderBean>> add(@Body Confirm orderBean);


    /**
     * 商务包车检查是否有错误数据
     *
     * @return
     */
    @POST("app/order/bus/checkError")
    Observable<BasicResponse<Boolean>> checkBusError(@Body ErrorBean orderBean);


    /**
     * 新订单检查是否有错误数据
     *
     * @return
     */
    @POST("app/order/bussiness/checkError")
    Observable<BasicResponse<Boolean>> checkError(@Body ErrorBean orderBean);


    /**
     * 商务包车获取取消为已支付公式的信息
     *
     * @return
     */
    @GET("app/order/bus/cancel/{id}")
    Observable<BasicResponse<Boolean>> busCancel(@Path("id") String id);


    /**
     * 新订单商务包车获取取消为已支付公式的信息
     *
     * @return
     */
    @GET("app/order/bussiness/cancel/{id}")
    Observable<BasicResponse<Boolean>> bussinessCancel(@Path("id") String id);


    /**
     * 新订单获取取消为待支付公式的信息
     *
     * @return
     */
    @GET("app/order/bussiness/cancelWaitPay/{id}")
    Observable<BasicResponse<Boolean>> bussinessWaitCancel(@Path("id") String id);


    /**
     * 商务包车获取行程信息
     *
     * @return
     */
    @GET("app/order/bus/{id}")
    Observable<BasicResponse<BsOrderBean>> busOrder(@Path("id") String id);


    /**
     * 获取新订单行程信息
     *
     * @return
     */
    @GET("app/order/bussiness/{id}")
    Observable<BasicResponse<OrderBean>> bussinessOrder(@Path("id") String id);


    /**
     * 创建改签订单
     *
     * @return
     */
    @POST("app/order/bussiness/changeTicket/create")
    Observable<BasicResponse<ChangeTicketV2Result>> changeTicketCreate(@Body ChangeTicketV2 changeTicketV2);


    /**
     * 改签(V2)
     *
     * @return
     */
    @POST("app/order/bussiness/changeTicket/v2")
    Observable<BasicResponse<ChangeTicketV2Result>> changeTicketV2(@Body ChangeTicketV2 changeTicketV2);


    /**
     * 改签订单余额支付
     *
     * @return
     */
    @GET("app/change/order/pay/balance/pay/{carType}/{orderCode}")
    Observable<BasicResponse<Boolean>> changePayBalance(@Path("carType") String carType, @Path("orderCode") String orderCode);


    /**
     * 司机申请开始行程
     *
     * @return
     */
    @POST("app/journey/driver/applyJouerneyStart/{id}")
    Observable<BasicResponse<Boolean>> applyJouerneyStart(@Path("id") String id);

    /**
     * 微信支付
     *
     * @return
     */
    @GET("app/order/pay/prepay/weixin/{carType}/{orderCode}")
    Observable<BasicResponse<WxPayBean>> bsWxpay(@Path("carType") String carType, @Path("orderCode") String orderCode);


    /**
     * 改签订单微信支付
     *
     * @return
     */
    @GET("app/change/order/pay/prepay/weixin/{orderCode}")
    Observable<BasicResponse<WxPayBean>> changeBsWxpay(@Path("orderCode") String orderCode);

    /**
     * 支付宝支付
     *
     * @return
     */
    @GET("app/order/pay/prepay/alipay/{carType}/{orderCode}")
    Observable<BasicResponse<AlipayBean>> bsAlipay(@Path("carType") String carType, @Path("orderCode") String orderCode);


    /**
     * 改签订单支付宝支付
     *
     * @return
     */
    @GET("app/change/order/pay/prepay/alipay/{orderCode}")
    Observable<BasicResponse<AlipayBean>> changeBsAlipay(@Path("orderCode") String orderCode);

    /**
     * 获取虚拟号码
     *
     * @return
     */
    @GET("app/order/bussiness/getVirtualPhone/{mobileA}/{mobileB}")
    Observable<BasicResponse<String>> getVirtualPhone(@Path("mobileA") String mobileA, @Path("mobileB") String mobileB);


    /**
     * 获取总接送价格
     *
     * @param findBean
     * @return
     */
    @POST("app/order/bussiness/findTotalPickPrice")
    Observable<BasicResponse<Double>> findTotalPickPrice(@Body FindBean findBean);


    /**
     * 根据距离获取接送价格
     *
     * @return
     */
    @GET("app/order/bussiness/findPickPrice")
    Observable<BasicResponse<Double>> findPickPrice(@Query("distance") String distance);


    /**
     * 更新用户信息
     *
     * @param userInfoBean
     * @return
     */
    @POST("app/user/updateUserInfo")
    Observable<BasicResponse<Boolean>> updateUserInfo(@Body UserInfoBean userInfoBean);

    /**
     * 获取线路详情
     *
     * @return
     */
    @POST("app/bussiness/circuit/details")
    Observable<BasicResponse<CircuitDetailsResultBean>> getTagCircuit(@Body CircuitReq requestBean);


    /**
     * 获取线路详情
     *
     * @return
     */
    @POST("app/bussiness/circuit/details")
    Observable<BasicResponse<CircuitDetailsResultBean>> getTagCircuit(@Body CircuitRequestBean requestBean);


    /**
     * 获取区县列表
     *
     * @return
     */
    @GET("app/bussiness/circuit/county")
    Observable<BasicResponse<List<String>>> county();


    /**
     * 新增打卡接口
     *
     * @return
     */
    @POST("app/working/index")
    Observable<BasicResponse<List<WorkingResult>>> working(@Body WorkingBean workingBean);

    /**
     * 获取打卡列表
     *
     * @return
     */
    @POST("app/working/getWorkingTime")
    Observable<BasicResponse<List<String>>> getWorkingTime(@Body WorkingTime workingTime);

    /**
     * 获取日历
     *
     * @return
     */
    @POST("app/working/getHaveWorkingDate")
    Observable<BasicResponse<List<String>>> getHaveWorkingDate(@Body WorkingDate workingDate);


    /**
     * 检查城市线路
     *
     * @return
     */
    @GET("app/bussiness/circuit/check/{city}")
    Observable<BasicResponse<List<CheckCityList>>> checkCity(@Path("city") String city);


    /**
     * 巡游出租车获取订单详情
     *
     * @param id
     * @return
     */
    @GET("app/taxi/order/driver/{id}")
    Observable<BasicResponse<TaxiOrderInfo>> getOrderDetail(@Path("id") long id);

    /**
     * 巡游出租车司机调整起点
     *
     * @param setLocParam
     * @return
     */
    @POST("app/taxi/order/driver/setStart")
    Observable<BasicResponse<TaxiOrderInfo>> adjustStart(@Body SetLocParam setLocParam);

    /**
     * 巡游出租车司机设置终点
     *
     * @param setEndParam
     * @return
     */
    @POST("app/taxi/order/driver/setEnd")
    Observable<BasicResponse<TaxiOrderInfo>> setEnd(@Body SetEndParam setEndParam);

    /**
     * 获取司机最新订单数据
     *
     * @param arriveStartBean
     * @return
     */
    @POST("app/taxi/order/driver/rush")
    Observable<BasicResponse<List<PassengerOrder>>> requestPassengerOrders(@Body HashMap<String, Object> arriveStartBean);

    /**
     * 巡游出租车司机到达起点
     *
     * @param arriveStartBean
     * @return
     */
    @POST("app/taxi/order/driver/arriveStart")
    Observable<BasicResponse<TaxiOrderInfo>> arriveStart(@Body ArriveStartBean arriveStartBean);


    /**
     * 巡游出租车司机抢单
     *
     * @param orderPartenBean
     * @return
     */
    @POST("app/taxi/order/driver/race2Control")
    Observable<BasicResponse<TaxiOrderInfo>> tryGetOrder(@Body HashMap<String, Long> orderPartenBean);


    /**
     * 巡游出租车司机到达终点
     *
     * @param endParam
     * @return
     */
    @POST("app/taxi/order/driver/arriveEnd")
    Observable<BasicResponse<TaxiOrderInfo>> arriveEnd(@Body ArriveEndParam endParam);

    /**
     * 巡游出租车查询正在进行的订单
     *
     * @return
     */
    @GET("app/taxi/order/driver/underway")
    Observable<BasicResponse<TaxiOrderInfo>> underwayOrder();

    /**
     * 巡游出租车司机取消订单
     *
     * @param info
     * @return
     */
    @POST("app/taxi/order/driver/cancel")
    Observable<BasicResponse<Boolean>> driverCancelOrder(@Body CancelTaxiOrderBean info);

    /**
     * 上传位置
     *
     * @return
     */
    @POST("app/journey/driver/uploadLocation")
    Observable<BasicResponse<Boolean>> uploadLocation(@Body RouteBody data);


    /**
     * 获取行程位置
     *
     * @param journeyId
     * @return
     */
    @GET("app/journey/driver/findLocation/{journeyId}")
    Observable<BasicResponse<RouteBody>> findLocation(@Path("journeyId") String journeyId);


    /**
     * 更新行程状态
     *
     * @param updateStatus
     * @return
     */
    @POST("app/journey/driver/updJouerney")
    Observable<BasicResponse<Boolean>> updJouerney(@Body UpdateStatus updateStatus);

    /**
     * 巡游出租车乘客查询订单
     *
     * @param id
     * @return
     */
    @GET("app/taxi/order/user/{id}")
    Observable<BasicResponse<TaxiOrderInfo>> passengerQueryTaxiOrder(@Path("id") long id);


    /**
     * 巡游出租车乘客添加订单
     *
     * @param orderInfo
     * @return
     */
    @POST("app/taxi/order/user/normal/add")
    Observable<BasicResponse<TaxiOrderInfo>> normalPlaceOrder(@Body PlaceOrderInfo orderInfo);

    /**
     * 巡游出租车乘客搖一搖下单
     *
     * @param orderInfo
     * @return
     */
    @POST("app/taxi/order/user/yaoyiyao/add")
    Observable<BasicResponse<TaxiOrderInfo>> shakePlaceOrder(@Body PlaceOrderInfo orderInfo);

    /**
     * 巡游出租车乘客取消订单
     *
     * @param info
     * @return
     */
    @POST("app/taxi/order/user/cancel")
    Observable<BasicResponse<Boolean>> passagerCancelOrder(@Body HashMap<String, Object> info);


    /**
     * 巡游出租车乘客获取订单列表
     *
     * @param info
     * @return
     */
    @POST("app/taxi/order/user/page")
    Observable<BasicResponse<List<TaxiOrderInfo>>> requestOrderList(@Body OrderListParam info);

    /**
     * 司机获取订单列表接口
     *
     * @param info
     * @return
     */
    @POST("app/taxi/order/driver/page")
    Observable<BasicResponse<List<TaxiOrderInfo>>> getDriverOrderList(@Body HashMap<String, Object> info);


    /**
     * 根据车牌号获取车辆信息
     *
     * @param car
     * @return
     */
    @GET("app/taxi/apply/findCarByNumber/{carNumber}")
    Observable<BasicResponse<CarInfo>> getCarInfo(@Path("carNumber") String car);

    /**
     * 根据手机号获取出租车申请状态
     *
     * @param car
     * @return
     */
    @POST("app/taxi/apply/findStatusByMobile/{mobile}")
    Observable<BasicResponse<TaxiDriverInfo>> getApplyInfo(@Path("mobile") String car);

    /**
     * 获取出租车打卡范围
     *
     * @return
     */
    @GET("app/sysvar/set/taxiPunchCardScope")
    Observable<BasicResponse<String>> taxiPunchCardScope();

    /**
     * 获取历史订单
     *
     * @return
     */
    @GET("app/order/bussiness/historyOrder")
    Observable<BasicResponse<List<RecentBean>>> historyOrder();

    /**
     * 获取历史订单
     *
     * @return
     */
    @GET("app/order/bussiness/historyOrder")
    Observable<BasicResponse<List<HistoryBean>>> getHistoryOrder();

    /**
     * 获取内容
     *
     * @return
     */
    @GET("app/sysvar/content/{reqType}")
    Observable<BasicResponse<ContentBean>> getContent(@Path("reqType") String reqType);

    /**
     * 获取系统变量
     *
     * @param var
     * @return
     */
    @GET("app/sysvar/set/{var}")
    Observable<BasicResponse<String>> set(@Path("var") String var);

    /**
     * 检查从业资格证号
     *
     * @param city
     * @return
     */
    @POST("app/taxi/apply/checkTaxiEmployed/{taxiEmployed}")
    Observable<BasicResponse<Boolean>> checkBizNumber(@Path("taxiEmployed") String city);

    /**
     * 获取包车当前行程
     *
     * @return
     */
    @POST("app/order/bus/getNowJourney")
    Observable<BasicResponse<NowJourney.BusOrderDTOListBean>> getBusNowJourney();

    /**
     * 根据起点和线路类型获取线路
     *
     * @return
     */
    @GET("app/circuit/")
    Observable<BasicResponse<List<String>>> getCircuit(@Query("startPoint") String startPoint, @Query("circuitType") String circuitType);


    /**
     * 根据位置找路线
     *
     * @param circuitBean
     * @return
     */
    @POST("app/bussiness/circuit")
    Observable<BasicResponse<List<CircuitResultBean>>> getCircuit(@Body CircuitBean circuitBean);


    /**
     * 获取线路详情
     *
     * @param circuitBean
     * @return
     */
    @POST("app/bussiness/circuit/details")
    Observable<BasicResponse<CircuitDetailsResultBean>> getCircuitDetails(@Body CircuitBean circuitBean);


    /**
     * 获取线路列表V2
     *
     * @return
     */
    @POST("app/bussiness/circuit/V2")
    Observable<BasicResponse<List<CircuitV2>>> getCircuitV2();


    /**
     * 确认订单
     *
     * @return
     */
    @POST("app/order/bussiness/confirm")
    Observable<BasicResponse<ConfirmResultBean>> confirm(@Body Confirm confirm);


    /**
     * 确认包车订单
     *
     * @return
     */
    @POST("app/order/bus/confirm")
    Observable<BasicResponse<ConfirmBusResult>> confirmBus(@Body ConfirmBusBean confirmBusBean);


    /**
     * 请求路线接口
     *
     * @return
     */
    @POST("app/circuit/detail")
    Observable<BasicResponse<CircuitResult>> circuit(@Body MyCircuitBean myCircuitBean);


    /**
     * 计算路线距离
     *
     * @return
     */
    @POST("app/journey/driver/routematrix")
    Observable<BasicResponse<RouteResultBean>> routematrix(@Body RouteBody data);

    /**
     * 根据订单获取路线距离
     *
     * @return
     */
    @GET("app/journey/driver/routematrix/{orderId}")
    Observable<BasicResponse<RouteResultBean>> getRoutematrix(@Path("orderId") String orderId);


    /**
     * 找回密码
     *
     * @param register
     * @return
     */
    @POST("app/user/forget")
    Observable<BasicResponse<Boolean>> forget(@Body ForgetPWD register);

    /**
     * 修改密码
     *
     * @param newPwdBean
     * @return
     */
    @POST("app/user/updatePwd")
    Observable<BasicResponse<Boolean>> updatePwd(@Body NewPwdBean newPwdBean);

    /**
     * 实名认证
     *
     * @param register
     * @return
     */
    @POST("app/user/certification")
    Observable<BasicResponse<Boolean>> certification(@Body CertificationBean register);

    /**
     * 提交检查信息
     *
     * @param inspectionBean
     * @return
     */
    @POST("app/user/inspection")
    Observable<BasicResponse<Boolean>> inspection(@Body InspectionBean inspectionBean);

    /**
     * 检查手机号
     *
     * @param mobile
     * @return
     */
    @GET("app/user/checkMobile/{mobile}")
    Observable<BasicResponse<Boolean>> checkMobile(@Path("mobile") String mobile);

    /**
     * 用户评价
     *
     * @param evaluateBean
     * @return
     */
    @POST("app/order/bussiness/orderEvaluation")
    Observable<BasicResponse<Boolean>> orderEvaluation(@Body EvaluateBean evaluateBean);

    /**
     * 手机号登录
     *
     * @param loginBean
     * @return
     */
    @GET("app/user/login/{mobile}")
    Observable<BasicResponse<LoginBean>> login(@Path("mobile") String loginBean);

    /**
     * 司机登录
     *
     * @return
     */
    @POST("app/user/login")
    Observable<BasicResponse<LoginBean>> driverLogin(@Body DriverBean loginBean);

    /**
     * 获取司机行程详情
     *
     * @return
     */
    @GET("app/journey/driver/{id}")
    Observable<BasicResponse<DriverDetailsBean>> driverOrder(@Path("id") String id);


    /**
     * 获取司机的历史行程
     *
     * @return
     */
    @POST("app/journey/driver/page")
    Observable<BasicResponse<List<DriverOrderBean>>> driverPage(@Body DriverPageBean loginBean);


    /**
     * 司机立即开始行程
     *
     * @return
     */
    @POST("app/journey/driver/startAtOnce/{carType}/{id}")
    Observable<BasicResponse<Boolean>> startAtOnce(@Path("carType") String carType, @Path("id") String id);


    /**
     * 获取用户的历史行程
     *
     * @return
     */
    @GET("app/order/bus/historyOrder")
    Observable<BasicResponse<List<HistoryBean>>> getBusHistoryOrder();

    /**
     * 司机获取现在状态
     *
     * @return
     */
    @POST("app/journey/driver/getNowJourney")
    Observable<BasicResponse<NowJourney>> getNowJourney(@Body CarTypeBean carType);


    /**
     * 获取乘客当前行程
     *
     * @return
     */
    @POST("app/order/bussiness/getNowJourney")
    Observable<BasicResponse<NowJourneyBean>> getNowJourney();


    /**
     * 获取当前行程
     *
     * @return
     */
    @POST("app/order/bussiness/getNowJourney")
    Observable<BasicResponse<NowJourney.BussinessOrderDTOListBean>> getBsNowJourney();


    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("app/user/")
    Observable<BasicResponse<UserInfo>> getUser();


    /**
     * 获取旧的数据集合
     *
     * @param oldBsPageBean
     * @return
     */
    @POST("app/order/bussiness/page")
    Observable<BasicResponse<List<MpvOrderBean>>> getOldBussinessPage(@Body OldBsPageBean oldBsPageBean);


    /**
     * 获取旧的邀请函数据集合
     *
     * @param oldBsPageBean
     * @return
     */
    @POST("app/order/bus/page")
    Observable<BasicResponse<List<MpvOrderBean>>> busPage(@Body BusPageBean oldBsPageBean);


    /**
     * 包车订单改签
     *
     * @param workBean
     * @return
     */
    @POST("app/order/bus/changeTicket")
    Observable<BasicResponse<Boolean>> busChangeTicket(@Body WorkBean workBean);

    /**
     * 获取新的邀请函数据集合
     *
     * @param oldBsPageBean
     * @return
     */
    @POST("app/order/bussiness/page")
    Observable<BasicResponse<List<MpvOrderBean>>> bussinessPage(@Body BusPageBean oldBsPageBean);


    /**
     * 获取未读消息数
     *
     * @return
     */
    @GET("app/message/findUnReadCount")
    Observable<BasicResponse<Integer>> findUnReadCount();


    /**
     * 获取应用版本信息
     *
     * @return
     */
    @GET("app/appVersion/findAppVersion/{appVersionType}")
    Observable<BasicResponse<AppVersionType>> findAppVersion(@Path("appVersionType") String appVersionType);


    /**
     * 获取是否开启出租车功能
     *
     * @return
     */
    @GET("app/appVersion/findIsOpenTaxi")
    Observable<BasicResponse<String>> findIsOpenTaxi();


    /**
     * 公务包车修改行程
     *
     * @return
     */
    @POST("app/order/bussiness/changeTicket")
    Observable<BasicResponse<ChangeTicketV2Result>> changeTicket(@Body ChangeTicketV2 changeTicket);

    /**
     * 新订单修改行程
     *
     * @param b
     * @return
     */
    @POST("app/order/bussiness/changeTicket")
    Observable<BasicResponse<Boolean>> bsChangeTicket(@Body ReBookBean b);


    /**
     * 保存紧急联系人
     *
     * @param b
     * @return
     */
    @POST("app/user/emergencySave")
    Observable<BasicResponse<Boolean>> emergencySave(@Body ContactsBean b);


    /**
     * 获取紧急联系人
     *
     * @return
     */
    @GET("app/user/emergencyContactList")
    Observable<BasicResponse<List<ContactsResultBean>>> emergencyContactList();


    /**
     * 根据订单号获取订单信息
     *
     * @param orderCode
     * @return
     */
    @GET("app/order/bussiness/{orderCode}")
    Observable<BasicResponse<TipBean>> orderCode(@Path("orderCode") String orderCode);


    /**
     * 余额支付
     *
     * @return
     */
    @GET("app/order/pay/balance/pay/{carType}/{orderCode}")
    Observable<BasicResponse<Boolean>> payBalance(@Path("carType") String carType, @Path("orderCode") String o);

    /**
     * 删除紧急联系人
     *
     * @param bannerBean
     * @return
     */
    @DELETE("app/user/delete/emergency/{id}")
    Observable<BasicResponse<Boolean>> deleteEmergency(@Path("id") int bannerBean);

    /**
     * 上报行程
     *
     * @param bannerBean
     * @return
     */
    @POST("app/order/bussiness/sendUserDelivery")
    Observable<BasicResponse<Boolean>> sendUserDelivery(@Body SendUser bannerBean);


    /**
     * 一键报警
     *
     * @param policeBean
     * @return
     */
    @POST("app/police")
    Observable<BasicResponse<Boolean>> police(@Body PoliceBean policeBean);


    /**
     * 获取问题列表
     *
     * @param pageBean
     * @return
     */
    @POST("app/sysvar/content/question/page")
    Observable<BasicResponse<List<QuestionBean>>> question(@Body PageBean pageBean);

    /**
     * 获取banner列表
     *
     * @return
     */
    @POST("app/sysvar/set/list")
    Observable<BasicResponse<List<BannerBean>>> bannerList();


    /**
     * 用户注册
     *
     * @param bannerBean
     * @return
     */
    @POST("app/user/register")
    Observable<BasicResponse<UserBean>> register(@Body RegisterBean bannerBean);

    /**
     * 获取滚动信息
     *
     * @return
     */
    @GET("app/message/findShuffling")
    Observable<BasicResponse<List<BannerTextBean>>> findShuffling();


    /**
     * 获取消息列表
     *
     * @param pageBean
     * @return
     */
    @POST("app/message/page")
    Observable<BasicResponse<List<NewsBean>>> message(@Body PageBean pageBean);

    /**
     * 读取消息
     *
     * @param id
     * @return
     */
    @GET("app/message/{id}")
    Observable<BasicResponse<NewsBean>> readMessage(@Path("id") String id);

    /**
     * 获取优惠券列表
     *
     * @param id
     * @return
     */
    @POST("app/user/coupon/page")
    Observable<BasicResponse<List<CouponBean>>> coupon(@Body PageBean id);


    /**
     * 获取优惠券信息
     *
     * @param id
     * @return
     */
    @GET("app/user/coupon/{id}")
    Observable<BasicResponse<CouponResult>> coupon(@Path("id") String id);

    /**
     * 获取我的优惠券列表
     *
     * @param myCoupon
     * @return
     */
    @POST("app/user/coupon/userCoupon/page")
    Observable<BasicResponse<List<CouponBean>>> myCoupon(@Body CouponPageBean myCoupon);


    /**
     * 领取优惠券
     *
     * @param id
     * @return
     */
    @GET("app/user/coupon/receive/{id}")
    Observable<BasicResponse<Boolean>> receive(@Path("id") String id);

    /**
     * 获取司机月排行
     *
     * @param id
     * @return
     */
    @POST("app/evaluation/top/page/month")
    Observable<BasicResponse<List<DriverRank>>> month(@Body RankRequest id);


    /**
     * 获取司机季度排行
     *
     * @param id
     * @return
     */
    @POST("app/evaluation/top/page/quarter")
    Observable<BasicResponse<List<DriverRank>>> quarter(@Body RankRequest id);



    /**
     * 获取司机年排行
     *
     * @param id
     * @return
     */
    @POST("app/evaluation/top/page/year")
    Observable<BasicResponse<List<DriverRank>>> year(@Body RankRequest id);



    /**
     * 积分预支付
     *
     * @param versionType
     * @return
     */
    @POST("app/point/point/prepay")
    Observable<BasicResponse<PrePayResult>> prepay(@Body PrePayBean versionType);


    /**
     * 获取积分分页列表
     *
     * @param versionType
     * @return
     */
    @POST("app/point/point/page")
    Observable<BasicResponse<List<PayList>>> pointPage(@Body PointPageBean versionType);

    /**
     * 保存常用乘客
     *
     * @param passenger
     * @return
     */
    @POST("app/user/passenger/savePassenger")
    Observable<BasicResponse<Boolean>> savePassenger(@Body Passenger2Bean passenger);

    /**
     * 保存常用乘客
     *
     * @param passenger
     * @return
     */
    @POST("app/user/passenger/savePassenger")
    Observable<BasicResponse<Boolean>> savePassenger(@Body PassengerBean passenger);

    /**
     * 发送短信验证码
     *
     * @param checkMobile
     * @return
     */
    @POST("base/verifyCode/sendMsgVerifyCode")
    Observable<BasicResponse<Integer>> sendMsgVerifyCode(@Body CheckMobile checkMobile);

    /**
     * 获取乘客所有常用乘客信息
     *
     * @param pageBean
     * @return
     */
    @POST("app/user/passenger/page")
    Observable<BasicResponse<List<OrderPassengerListBean>>> getPassengerList(@Body PageBean pageBean);


    /**
     * 获取乘客常用乘客信息
     *
     * @param id
     * @return
     */
    @GET("app/user/passenger/{id}")
    Observable<BasicResponse<Passenger>> getPassenger(@Path("id") String id);

    /**
     * 删除常用乘客信息
     *
     * @param id
     * @return
     */
    @DELETE("app/user/passenger/delete/{id}")
    Observable<BasicResponse<Boolean>> deletePassenger(@Path("id") String id);


    /**
     * 更新用户信息
     *
     * @param c
     * @return
     */
    @POST("app/user/updateUserInfo")
    Observable<BasicResponse<Boolean>> updateUserInfo(@Body UpdateUserInfo c);


    /**
     * 获取司机行程流水
     *
     * @param map
     * @return
     */
    @POST("app/finance/journey/page")
    Observable<BasicResponse<List<BusinessDriverJourney>>> getDriverJourney(@Body HashMap<String, Object> map);


    /**
     * 上传图片
     *
     * @param bundle
     * @return
     */
    @Multipart
    @POST("base/admin/froala/upload")
    Observable<PhotoUrl> upload(@Part MultipartBody.Part bundle);

    /**
     * 乘客获取上传的路径 Url
     *
     * @param suffix
     * @return
     */
    @GET("base/app/getOSSUploadUrl/{suffix}")
    Observable<BasicResponse<UploadBean>> getOSSUploadUrl(@Path("suffix") String suffix, @Query("contentType") String contentType);

    /**
     * 向指定地址上传文件
     *
     * @param url
     * @param body
     * @return
     */
    @PUT
    Observable<Response<Void>> uploadFile(@Url String url, @Body RequestBody body);

    /**
     * 向指定地址上传文件，返回完整响应
     *
     * @param url
     * @param body
     * @return
     */
    @PUT
    Observable<Response<Void>> uploadFileNew(@Url String url, @Body RequestBody body);

    /**
     * 获取司机收入总览
     *
     * @param param
     * @return
     */
    @POST("app/finance/journey/driverAmount")
    Observable<BasicResponse<MoneyOverview>> getMoneyOverview(@Body MoneyQueryParam param);

    /**
     * 获取已完成订单金额
     *
     * @param param
     * @return
     */
    @POST("app/finance/journey/finishOrderAmount")
    Observable<BasicResponse<FinishOrderAmount>> getFinishOrderAmount(@Body MoneyQueryParam param);


    /**
     * 获取司机排行榜
     *
     * @param rankBody
     * @return
     */
    @POST("taxi/grab/findGrabPage")
    Observable<BasicResponse<List<RankBean>>> getRankList(@Body TaxiRankRequest rankBody);


    /**
     * 出租车司机申请
     *
     * @param applyInfo
     * @return
     */
    @POST("app/taxi/apply/applyTaxi")
    Observable<BasicResponse<Boolean>> applyTaxi(@Body ApplyInfo applyInfo);

    /**
     * 检测身份证是否合法
     *
     * @param code
     * @return
     */
    @POST("app/taxi/apply/checkCertificationCard/{certificationCard}")
    Observable<BasicResponse<Boolean>> checkIDCard(@Path("certificationCard") String code);

    /**
     * 检测手机号
     *
     * @param mobile
     * @return
     */
    @POST("app/taxi/apply/checkMobile/{mobile}")
    Observable<BasicResponse<Boolean>> checkTaxiMobile(@Path("mobile") String mobile);

    /**
     * 查询出租车区域
     *
     * @param param
     * @return
     */
    @POST("app/taxi/apply/select")
    Observable<BasicResponse<List<Area>>> queryTaxiAreas(@Body HashMap<String, Integer> param);
}
