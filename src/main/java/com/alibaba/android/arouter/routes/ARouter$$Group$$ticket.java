/*
 * Registers each Activity of the "ticket" route group with the ARouter library, so that code can
 * open a screen by its path string without importing the class. ARouter calls loadInto with its
 * own route table, and the method adds one RouteMeta per path to it. Each entry pairs a mixed-case
 * path key with the target class, a lowercased copy of that path, the group name, an optional map
 * from parameter name to type code, a priority and an extra value. The class keeps no state; it
 * only writes into the map it is handed, and the order of the puts has no effect because every key
 * is distinct. The parameter maps tell the router which type to give each value when a screen is
 * opened from a URI query string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talvofen.ticket.MainActivity;
import com.talvofen.ticket.module.account.ContactsActivity;
import com.talvofen.ticket.module.account.DriverActivity;
import com.talvofen.ticket.module.account.FaceOrderActivity;
import com.talvofen.ticket.module.account.ForgetPasswordActivity;
import com.talvofen.ticket.module.account.HtmlActivity;
import com.talvofen.ticket.module.account.LoginActivity;
import com.talvofen.ticket.module.account.ModifyInfoActivity;
import com.talvofen.ticket.module.account.ModifyPasswordActivity;
import com.talvofen.ticket.module.account.MyContactsActivity;
import com.talvofen.ticket.module.account.PermissionsManagerActivity;
import com.talvofen.ticket.module.account.PersonalActivity;
import com.talvofen.ticket.module.account.RealNameActivity;
import com.talvofen.ticket.module.account.RegisterActivity;
import com.talvofen.ticket.module.account.SecurityActivity;
import com.talvofen.ticket.module.account.SettingActivity;
import com.talvofen.ticket.module.account.WalletActivity;
import com.talvofen.ticket.module.business.driver.money.BusinessDriverMoneyActivity;
import com.talvofen.ticket.module.driver.BusOrderDetailsActivity;
import com.talvofen.ticket.module.driver.CarActivity;
import com.talvofen.ticket.module.driver.DriverRouteActivity;
import com.talvofen.ticket.module.driver.HomeActivity;
import com.talvofen.ticket.module.driver.OrderDetailsActivity;
import com.talvofen.ticket.module.driver.TipActivity;
import com.talvofen.ticket.module.driver.VerificationActivity;
import com.talvofen.ticket.module.home.BookActivity;
import com.talvofen.ticket.module.home.BuyTicketActivity;
import com.talvofen.ticket.module.home.CallActivity;
import com.talvofen.ticket.module.home.ChangeActivity;
import com.talvofen.ticket.module.home.ChoiceActivity;
import com.talvofen.ticket.module.home.CouponActivity;
import com.talvofen.ticket.module.home.DropActivity;
import com.talvofen.ticket.module.home.GetTagActivity;
import com.talvofen.ticket.module.home.LocationActivity;
import com.talvofen.ticket.module.home.LocationSearchActivity;
import com.talvofen.ticket.module.home.MyWalletActivity;
import com.talvofen.ticket.module.home.NewsActivity;
import com.talvofen.ticket.module.home.NewsDetailsActivity;
import com.talvofen.ticket.module.home.PassengersActivity;
import com.talvofen.ticket.module.home.PickActivity;
import com.talvofen.ticket.module.home.PickUpBusActivity;
import com.talvofen.ticket.module.home.PlaceActivity;
import com.talvofen.ticket.module.home.PlaceAddressActivity;
import com.talvofen.ticket.module.home.PlaceNewActivity;
import com.talvofen.ticket.module.home.RecentActivity;
import com.talvofen.ticket.module.home.RechargeActivity;
import com.talvofen.ticket.module.home.SearchActivity;
import com.talvofen.ticket.module.home.ServiceActivity;
import com.talvofen.ticket.module.home.TagActivity;
import com.talvofen.ticket.module.home.UpFileActivity;
import com.talvofen.ticket.module.home.UseCouponActivity;
import com.talvofen.ticket.module.home.WebViewActivity;
import com.talvofen.ticket.module.order.BsRebookActivity;
import com.talvofen.ticket.module.order.BusTripDetailsActivity;
import com.talvofen.ticket.module.order.ConfirmOrderActivity;
import com.talvofen.ticket.module.order.ConfirmOrderBusActivity;
import com.talvofen.ticket.module.order.DispatchActivity;
import com.talvofen.ticket.module.order.DispatchSucessActivity;
import com.talvofen.ticket.module.order.OldBsOrderActivity;
import com.talvofen.ticket.module.order.OrderActivity;
import com.talvofen.ticket.module.order.OrderCompleteActivity;
import com.talvofen.ticket.module.order.OrderCompleteBusActivity;
import com.talvofen.ticket.module.order.RankingActivity;
import com.talvofen.ticket.module.order.RebookActivity;
import com.talvofen.ticket.module.order.RouteActivity;
import com.talvofen.ticket.module.order.TripActivity;
import com.talvofen.ticket.module.order.TripDetailsActivity;
import com.talvofen.ticket.module.taxi.driver.ClockInActivity;
import com.talvofen.ticket.module.taxi.driver.DriverOrderDetailActivity;
import com.talvofen.ticket.module.taxi.driver.RankListActivity;
import com.talvofen.ticket.module.taxi.driver.home.TaxiDriverHomeActivity;
import com.talvofen.ticket.module.taxi.passenger.ApplyForJoinActivity;
import com.talvofen.ticket.module.taxi.passenger.TaxiPickLocationActivity;
import com.talvofen.ticket.module.taxi.passenger.order.TaxiOrderDetailActivity;
import com.talvofen.ticket.module.taxi.passenger.order.TaxiOrderListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, so ARouter's group loading can fill its table for every path under
 * "/ticket" by calling loadInto. The path prefix, the key and the group argument must stay in step
 * for a route to be found through this group.
 */
public class ARouter$$Group$$ticket implements IRouteGroup {
  /**
   * Puts exactly 75 routes into atlas, one per statement, and returns nothing. A key that is
   * already in atlas is overwritten without warning, and a null atlas throws NullPointerException
   * on the first put before any route is registered. With an ordinary map, lookups are
   * case-sensitive, so "/ticket/bookactivity" would not match the key "/ticket/BookActivity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The third argument is the lowercase form of the key, and the fourth is always "ticket". Null
    // in the fifth position means the route declares no typed parameters, so URI query values for
    // it are not converted by type. Every entry below passes -1 and Integer.MIN_VALUE as its last
    // two arguments, so no route differs from the others in priority or extra.
    atlas.put("/ticket/ApplyForJoinActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyForJoinActivity.class, "/ticket/applyforjoinactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // The numbers are ordinals of ARouter's TypeKind enum: 8 is String and 7 is double. Here the
    // four point coordinates are doubles, while names, time_slot, data, dataString and even
    // mOrderPassengerList are carried as strings. For example, a query value of "30.5" for
    // startPointLatitude becomes the double 30.5.
    atlas.put("/ticket/BookActivity", RouteMeta.build(RouteType.ACTIVITY, BookActivity.class, "/ticket/bookactivity", "ticket", new HashMap<String, Integer>() {{put("data", 8); put("startPointNameDetail", 8); put("circuitStart", 8); put("distance", 8); put("dataString", 8); put("startPointName", 8); put("pointType", 8); put("endPointLongitude", 7); put("startPointLatitude", 7); put("startPointLongitude", 7); put("mChildNum", 8); put("mOrderPassengerList", 8); put("endPointLatitude", 7); put("endName", 8); put("endPointNameDetail", 8); put("circuitEnd", 8); put("endPointName", 8); put("startName", 8); put("time_slot", 8); }}, -1, Integer.MIN_VALUE));
    // Same parameter set as RebookActivity: both carType and id are strings. A caller that
    // switches between the two routes can pass the same extras unchanged.
    atlas.put("/ticket/BsRebookActivity", RouteMeta.build(RouteType.ACTIVITY, BsRebookActivity.class, "/ticket/bsrebookactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Needs only the id, as a String. Passing it as a number under this route would give it a type
    // the map does not declare.
    atlas.put("/ticket/BusOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BusOrderDetailsActivity.class, "/ticket/busorderdetailsactivity", "ticket", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Same three string parameters as TripDetailsActivity. "home" is typed as String and not as a
    // boolean flag, so callers must pass text for it.
    atlas.put("/ticket/BusTripDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BusTripDetailsActivity.class, "/ticket/bustripdetailsactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("id", 8); put("home", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/BusinessDriverMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessDriverMoneyActivity.class, "/ticket/businessdrivermoneyactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Unlike BookActivity, every coordinate here is code 8 (String). A caller forwarding values
    // from a route that holds them as doubles must convert them to text first.
    atlas.put("/ticket/BuyTicketActivity", RouteMeta.build(RouteType.ACTIVITY, BuyTicketActivity.class, "/ticket/buyticketactivity", "ticket", new HashMap<String, Integer>() {{put("workingDate", 8); put("endPointLatitude", 8); put("startPointName", 8); put("endPointName", 8); put("endPointLongitude", 8); put("startPointLatitude", 8); put("startPointLongitude", 8); put("circuitName", 8); put("time_slot", 8); }}, -1, Integer.MIN_VALUE));
    // myType, userType and type are all strings. A numeric-looking value such as "2" is therefore
    // kept as text and not parsed.
    atlas.put("/ticket/CallActivity", RouteMeta.build(RouteType.ACTIVITY, CallActivity.class, "/ticket/callactivity", "ticket", new HashMap<String, Integer>() {{put("myType", 8); put("userType", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Takes no typed parameters.
    atlas.put("/ticket/CarActivity", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/ticket/caractivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/ChangeActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeActivity.class, "/ticket/changeactivity", "ticket", new HashMap<String, Integer>() {{put("msg", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // A subset of the BuyTicketActivity parameters: workingDate, the two point names, circuitName
    // and time_slot, all as strings, with no coordinates.
    atlas.put("/ticket/ChoiceActivity", RouteMeta.build(RouteType.ACTIVITY, ChoiceActivity.class, "/ticket/choiceactivity", "ticket", new HashMap<String, Integer>() {{put("workingDate", 8); put("startPointName", 8); put("endPointName", 8); put("circuitName", 8); put("time_slot", 8); }}, -1, Integer.MIN_VALUE));
    // Code 9 is TypeKind SERIALIZABLE, and this is the only route with that code. clockInParam has
    // to be put as a Serializable object and cannot be rebuilt from a plain query string.
    atlas.put("/ticket/ClockInActivity", RouteMeta.build(RouteType.ACTIVITY, ClockInActivity.class, "/ticket/clockinactivity", "ticket", new HashMap<String, Integer>() {{put("clockInParam", 9); }}, -1, Integer.MIN_VALUE));
    // adultPrice and childPrice are code 7, double. For example, "adultPrice=12.5" in a query
    // becomes 12.5, and every other key stays a String.
    atlas.put("/ticket/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/ticket/confirmorderactivity", "ticket", new HashMap<String, Integer>() {{put("confirm", 8); put("date", 8); put("endName", 8); put("adultPrice", 7); put("childPrice", 7); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // All eight values are strings, coordinates included, and the trip is identified by workingId.
    atlas.put("/ticket/ConfirmOrderBusActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderBusActivity.class, "/ticket/confirmorderbusactivity", "ticket", new HashMap<String, Integer>() {{put("endPointLatitude", 8); put("startPointName", 8); put("workingId", 8); put("endPointName", 8); put("endPointLongitude", 8); put("startPointLatitude", 8); put("startPointLongitude", 8); put("circuitName", 8); }}, -1, Integer.MIN_VALUE));
    // Here id is code 3 (int), while most other routes type id as String. For example, "id=12" in
    // a query is put as the int 12, and phone and name stay as text.
    atlas.put("/ticket/ContactsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/ticket/contactsactivity", "ticket", new HashMap<String, Integer>() {{put("phone", 8); put("name", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/ticket/couponactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // orderId is a String here. DriverOrderDetailActivity and TaxiOrderActivity type it as long,
    // so the same order number must be put differently depending on the route.
    atlas.put("/ticket/DispatchActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchActivity.class, "/ticket/dispatchactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // journeyId is a String, matching its type in DriverRouteActivity.
    atlas.put("/ticket/DispatchSucessActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchSucessActivity.class, "/ticket/dispatchsucessactivity", "ticket", new HashMap<String, Integer>() {{put("journeyId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/DriverActivity", RouteMeta.build(RouteType.ACTIVITY, DriverActivity.class, "/ticket/driveractivity", "ticket", null, -1, Integer.MIN_VALUE));
    // orderId is code 4 (long) and "to" is code 3 (int). For example, "orderId=9001&to=1" yields
    // the long 9001 and the int 1.
    atlas.put("/ticket/DriverOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DriverOrderDetailActivity.class, "/ticket/driverorderdetailactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 4); put("to", 3); }}, -1, Integer.MIN_VALUE));
    // Takes both id and journeyId, each as a String.
    atlas.put("/ticket/DriverRouteActivity", RouteMeta.build(RouteType.ACTIVITY, DriverRouteActivity.class, "/ticket/driverrouteactivity", "ticket", new HashMap<String, Integer>() {{put("id", 8); put("journeyId", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter map is identical to that of PickUpBusActivity: CARTYPE as String, TYPE as int
    // (code 3) and startName as String. The upper-case keys must be matched exactly.
    atlas.put("/ticket/DropActivity", RouteMeta.build(RouteType.ACTIVITY, DropActivity.class, "/ticket/dropactivity", "ticket", new HashMap<String, Integer>() {{put("CARTYPE", 8); put("TYPE", 3); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // Five string parameters that tie the screen to one order and one passenger. ridingStatus is
    // also carried as text.
    atlas.put("/ticket/FaceOrderActivity", RouteMeta.build(RouteType.ACTIVITY, FaceOrderActivity.class, "/ticket/faceorderactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("orderId", 8); put("ridingStatus", 8); put("userId", 8); put("orderPassengerId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/ticket/forgetpasswordactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // "flag" is code 0, TypeKind BOOLEAN, so "flag=true" in a query becomes the boolean true.
    // tagId is an int, and the remaining eight keys are strings.
    atlas.put("/ticket/GetTagActivity", RouteMeta.build(RouteType.ACTIVITY, GetTagActivity.class, "/ticket/gettagactivity", "ticket", new HashMap<String, Integer>() {{put("flag", 0); put("circuitStart", 8); put("tagId", 3); put("endName", 8); put("circuitEnd", 8); put("type", 8); put("tagName", 8); put("click", 8); put("point", 8); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/ticket/homeactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // content is its only parameter, a String.
    atlas.put("/ticket/HtmlActivity", RouteMeta.build(RouteType.ACTIVITY, HtmlActivity.class, "/ticket/htmlactivity", "ticket", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/ticket/locationactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Receives its data as a single "json" string. Any structured payload must be serialised to
    // text before the route is opened.
    atlas.put("/ticket/LocationSearchActivity", RouteMeta.build(RouteType.ACTIVITY, LocationSearchActivity.class, "/ticket/locationsearchactivity", "ticket", new HashMap<String, Integer>() {{put("json", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ticket/loginactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes no parameters.
    atlas.put("/ticket/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ticket/mainactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes mobile, json and key, all strings.
    atlas.put("/ticket/ModifyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyInfoActivity.class, "/ticket/modifyinfoactivity", "ticket", new HashMap<String, Integer>() {{put("mobile", 8); put("json", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // Its only parameter is the boolean "flag" (code 0). Omitting it leaves whatever default the
    // target screen holds.
    atlas.put("/ticket/ModifyPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/ticket/modifypasswordactivity", "ticket", new HashMap<String, Integer>() {{put("flag", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/MyContactsActivity", RouteMeta.build(RouteType.ACTIVITY, MyContactsActivity.class, "/ticket/mycontactsactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/ticket/mywalletactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/NewsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsActivity.class, "/ticket/newsactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // id is a String, as in OrderDetailsActivity and BusOrderDetailsActivity.
    atlas.put("/ticket/NewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsActivity.class, "/ticket/newsdetailsactivity", "ticket", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/OldBsOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OldBsOrderActivity.class, "/ticket/oldbsorderactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/ticket/orderactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Has the same single String orderId as OrderCompleteBusActivity and TipActivity.
    atlas.put("/ticket/OrderCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCompleteActivity.class, "/ticket/ordercompleteactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/OrderCompleteBusActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCompleteBusActivity.class, "/ticket/ordercompletebusactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/ticket/orderdetailsactivity", "ticket", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // type is a String here, as it is on RecentActivity.
    atlas.put("/ticket/PassengersActivity", RouteMeta.build(RouteType.ACTIVITY, PassengersActivity.class, "/ticket/passengersactivity", "ticket", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/PermissionsManagerActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionsManagerActivity.class, "/ticket/permissionsmanageractivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/ticket/personalactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // latitude and longitude are doubles (code 7) here, while SearchActivity carries lat and lng
    // as strings. The same point therefore needs a different type depending on which route it is
    // sent to.
    atlas.put("/ticket/PickActivity", RouteMeta.build(RouteType.ACTIVITY, PickActivity.class, "/ticket/pickactivity", "ticket", new HashMap<String, Integer>() {{put("circuit", 8); put("poiName", 8); put("latitude", 7); put("name", 8); put("type", 8); put("click", 8); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/PickUpBusActivity", RouteMeta.build(RouteType.ACTIVITY, PickUpBusActivity.class, "/ticket/pickupbusactivity", "ticket", new HashMap<String, Integer>() {{put("CARTYPE", 8); put("TYPE", 3); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter map is the same as PlaceNewActivity's: a boolean flag plus seven strings.
    // PlaceAddressActivity has neither flag, click nor point.
    atlas.put("/ticket/PlaceActivity", RouteMeta.build(RouteType.ACTIVITY, PlaceActivity.class, "/ticket/placeactivity", "ticket", new HashMap<String, Integer>() {{put("flag", 0); put("circuitStart", 8); put("endName", 8); put("circuitEnd", 8); put("type", 8); put("click", 8); put("point", 8); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // Takes five strings: circuitStart, endName, circuitEnd, type and startName.
    atlas.put("/ticket/PlaceAddressActivity", RouteMeta.build(RouteType.ACTIVITY, PlaceAddressActivity.class, "/ticket/placeaddressactivity", "ticket", new HashMap<String, Integer>() {{put("circuitStart", 8); put("endName", 8); put("circuitEnd", 8); put("type", 8); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // Any key added to or removed from this route should be mirrored in PlaceActivity if the two
    // screens are to keep accepting the same extras.
    atlas.put("/ticket/PlaceNewActivity", RouteMeta.build(RouteType.ACTIVITY, PlaceNewActivity.class, "/ticket/placenewactivity", "ticket", new HashMap<String, Integer>() {{put("flag", 0); put("circuitStart", 8); put("endName", 8); put("circuitEnd", 8); put("type", 8); put("click", 8); put("point", 8); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/RankListActivity", RouteMeta.build(RouteType.ACTIVITY, RankListActivity.class, "/ticket/ranklistactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/RankingActivity", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/ticket/rankingactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/RealNameActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/ticket/realnameactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Same two string keys as BsRebookActivity.
    atlas.put("/ticket/RebookActivity", RouteMeta.build(RouteType.ACTIVITY, RebookActivity.class, "/ticket/rebookactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes one String "type".
    atlas.put("/ticket/RecentActivity", RouteMeta.build(RouteType.ACTIVITY, RecentActivity.class, "/ticket/recentactivity", "ticket", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/ticket/rechargeactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/ticket/registeractivity", "ticket", null, -1, Integer.MIN_VALUE));
    // "details" is code 0 (boolean) and id is a String. For example, "details=false&id=7" yields
    // the boolean false and the text "7".
    atlas.put("/ticket/RouteActivity", RouteMeta.build(RouteType.ACTIVITY, RouteActivity.class, "/ticket/routeactivity", "ticket", new HashMap<String, Integer>() {{put("details", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // All five values are strings, including lat and lng. For example, "lat=30.5" stays the text
    // "30.5" and is not converted to a number.
    atlas.put("/ticket/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ticket/searchactivity", "ticket", new HashMap<String, Integer>() {{put("lng", 8); put("city", 8); put("name", 8); put("type", 8); put("lat", 8); }}, -1, Integer.MIN_VALUE));
    // Takes userType and type, both as strings, like two of the three keys on CallActivity.
    atlas.put("/ticket/SecurityActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityActivity.class, "/ticket/securityactivity", "ticket", new HashMap<String, Integer>() {{put("userType", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/ServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceActivity.class, "/ticket/serviceactivity", "ticket", null, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/ticket/settingactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes six string keys, including json, point and click, which on other routes are also typed
    // as strings.
    atlas.put("/ticket/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/ticket/tagactivity", "ticket", new HashMap<String, Integer>() {{put("endName", 8); put("json", 8); put("type", 8); put("click", 8); put("point", 8); put("startName", 8); }}, -1, Integer.MIN_VALUE));
    // Takes no typed parameters.
    atlas.put("/ticket/TaxiDriverHomeActivity", RouteMeta.build(RouteType.ACTIVITY, TaxiDriverHomeActivity.class, "/ticket/taxidriverhomeactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // The key and the stored path say TaxiOrderActivity, but the class opened is
    // TaxiOrderDetailActivity. Navigation must therefore use "/ticket/TaxiOrderActivity"; the
    // class name as a path finds no entry in this group. orderId is long and "from" is int.
    atlas.put("/ticket/TaxiOrderActivity", RouteMeta.build(RouteType.ACTIVITY, TaxiOrderDetailActivity.class, "/ticket/taxiorderactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 4); put("from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/TaxiOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, TaxiOrderListActivity.class, "/ticket/taxiorderlistactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes no parameters; any location choice must come back through the screen's own result and
    // not through these extras.
    atlas.put("/ticket/TaxiPickLocationActivity", RouteMeta.build(RouteType.ACTIVITY, TaxiPickLocationActivity.class, "/ticket/taxipicklocationactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes a single String orderId.
    atlas.put("/ticket/TipActivity", RouteMeta.build(RouteType.ACTIVITY, TipActivity.class, "/ticket/tipactivity", "ticket", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/TripActivity", RouteMeta.build(RouteType.ACTIVITY, TripActivity.class, "/ticket/tripactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Has the same keys and types as BusTripDetailsActivity, so both detail screens can be opened
    // with one set of extras.
    atlas.put("/ticket/TripDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TripDetailsActivity.class, "/ticket/tripdetailsactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("id", 8); put("home", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/UpFileActivity", RouteMeta.build(RouteType.ACTIVITY, UpFileActivity.class, "/ticket/upfileactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // Takes one "json" String, as LocationSearchActivity does.
    atlas.put("/ticket/UseCouponActivity", RouteMeta.build(RouteType.ACTIVITY, UseCouponActivity.class, "/ticket/usecouponactivity", "ticket", new HashMap<String, Integer>() {{put("json", 8); }}, -1, Integer.MIN_VALUE));
    // carType, orderId and userId are all strings. The same three keys also appear on
    // FaceOrderActivity, again as strings.
    atlas.put("/ticket/VerificationActivity", RouteMeta.build(RouteType.ACTIVITY, VerificationActivity.class, "/ticket/verificationactivity", "ticket", new HashMap<String, Integer>() {{put("carType", 8); put("orderId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ticket/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/ticket/walletactivity", "ticket", null, -1, Integer.MIN_VALUE));
    // This is the last route, and it declares a single String reqType. An entry added after it
    // only needs a distinct key and a class in this group.
    atlas.put("/ticket/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ticket/webviewactivity", "ticket", new HashMap<String, Integer>() {{put("reqType", 8); }}, -1, Integer.MIN_VALUE));
  }
}
