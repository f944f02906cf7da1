package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.AccountApi.mine;
import static stubserver.Store.blank;
import static stubserver.Store.lng;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.reversed;
import static stubserver.Store.str;

/**
 * Taxi orders, moved by both sides: E_WAIT (placed) → D_FIND_CUSTOMER (a driver won the race)
 * → C_SEND_CUSTOMER (driver clocked in at the start; a shake order: and then set the destination)
 * → B_FINISH (clocked in at the end);
 * A_CANCEL by the passenger (before pick-up) or the driver (before pick-up). Also the
 * taxi-driver application and the grab ranking.
 */
final class TaxiApi {

    /** An unanswered order is cancelled by the system after this (FragmentOrderWait's 5 minutes). */
    static final long WAIT_LIMIT = 5 * 60 * 1000L;

    private TaxiApi() {
    }

    static void register(StubServer s) {
        Store db = s.db;

        s.on("POST", "app/taxi/order/user/normal/add", true, r -> place(s, r, "NORMAL"));
        s.on("POST", "app/taxi/order/user/yaoyiyao/add", true, r -> place(s, r, "YAO_YI_YAO"));
        s.on("GET", "app/taxi/order/user/{id}", true, r -> {
            JsonObject o = order(db, r.id("id"));
            if (!mine(r, o)) throw new StubServer.Fail("订单不存在");
            return o;
        });
        s.on("POST", "app/taxi/order/user/cancel", true, r -> {
            JsonObject o = order(db, lng(r.body, "id"));
            if (!mine(r, o)) throw new StubServer.Fail("订单不存在");
            String st = str(o, "taxiOrderStatus");
            if (!"E_WAIT".equals(st) && !"D_FIND_CUSTOMER".equals(st) || !blank(str(o, "findCustomerPunchCardTimeStr"))) throw new StubServer.Fail("乘客已上车，不能取消");
            cancel(db, o, "USER", r.str("taxiOrderCancelReason"));
            return true;
        });
        s.on("POST", "app/taxi/order/user/page", true, r -> page(reversed(db.taxiOrders.values()), r.body, o -> mine(r, o)
                && (blank(r.str("taxiOrderStatus")) || r.str("taxiOrderStatus").equals(str(sweep(db, o), "taxiOrderStatus")))));

        // ---- driver side
        s.on("POST", "app/taxi/order/driver/rush", true, r -> {
            taxiDriver(r);
            double lat = r.num("latitude");
            double lng = r.num("longitude");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : db.taxiOrders.values()) {
                sweep(db, o);
                if (!"E_WAIT".equals(str(o, "taxiOrderStatus"))) continue;
                if ((lat != 0 || lng != 0) && CarApi.km(lat, lng, num(o, "userPlaceOfDepartureLatitude"), num(o, "userPlaceOfDepartureLongitude")) > radiusKm(db)) continue;
                JsonObject p = Store.pick(o, new JsonObject(), "id", "userName", "userDestination", "userPlaceOfDeparture", "taxiOrderType",
                        "gmtCreated", "createdTime", "userHeadImageUrl");
                p.addProperty("endTime", lng(o, "createdTime") + WAIT_LIMIT);
                l.add(p);
            }
            return l;
        });
        s.on("POST", "app/taxi/order/driver/race2Control", true, r -> {
            JsonObject d = taxiDriver(r);
            for (JsonObject o : db.taxiOrders.values()) {
                String st = str(o, "taxiOrderStatus");
                if (lng(o, "driverId") == lng(d, "id") && ("D_FIND_CUSTOMER".equals(st) || "C_SEND_CUSTOMER".equals(st))) {
                    throw new StubServer.Fail("您还有未完成的订单");
                }
            }
            JsonObject o = order(db, lng(r.body, "id"));
            sweep(db, o);
            if (!"E_WAIT".equals(str(o, "taxiOrderStatus"))) throw new StubServer.Fail("订单已被抢或已取消");
            JsonObject t = d.getAsJsonObject("taxi");
            o.addProperty("taxiOrderStatus", "D_FIND_CUSTOMER");
            o.addProperty("driverId", lng(d, "id"));
            o.addProperty("driverName", str(d, "trueName"));
            o.addProperty("driverPhone", str(d, "mobile"));
            o.addProperty("driverHeadImageUrl", AccountApi.avatarUrl(s, d));
            o.addProperty("carNumber", str(t, "carNumber"));
            o.addProperty("carBrand", str(t, "carBrand"));
            o.addProperty("carColor", str(t, "carColor"));
            o.addProperty("carModel", str(t, "carTypeStr"));
            stamp(o, "accpetTime");
            int n = 0;
            for (JsonObject x : db.taxiOrders.values()) if (lng(x, "driverId") == lng(d, "id") && "B_FINISH".equals(str(x, "taxiOrderStatus"))) n++;
            o.addProperty("driverOrderCount", n);
            db.message(lng(o, "userId"), "TAXI", "司机已接单", str(d, "trueName") + "（" + str(t, "carNumber") + "）正在赶来", lng(o, "id"));
            return o;
        });
        s.on("GET", "app/taxi/order/driver/underway", true, r -> {
            JsonObject d = taxiDriver(r);
            for (JsonObject o : db.taxiOrders.values()) {
                String st = str(o, "taxiOrderStatus");
                if (lng(o, "driverId") == lng(d, "id") && ("D_FIND_CUSTOMER".equals(st) || "C_SEND_CUSTOMER".equals(st))) return o;
            }
            return null;
        });
        s.on("GET", "app/taxi/order/driver/{id}", true, r -> driverOrder(db, r, r.id("id")));
        s.on("POST", "app/taxi/order/driver/page", true, r -> {
            taxiDriver(r);
            String st = r.str("taxiOrderStatus");
            return page(reversed(db.taxiOrders.values()), r.body, o -> lng(o, "driverId") == lng(r.user, "id")
                    && (blank(st) || st.equals(str(o, "taxiOrderStatus"))));
        });
        s.on("POST", "app/taxi/order/driver/setStart", true, r -> {
            JsonObject o = driverOrder(db, r, lng(r.body, "id"));
            if (!"D_FIND_CUSTOMER".equals(str(o, "taxiOrderStatus"))) throw new StubServer.Fail("当前状态不能调整起点");
            Store.pick(r.body, o, "driverSetPlaceOfDeparture", "driverSetPlaceOfDepartureLatitude", "driverSetPlaceOfDepartureLongitude");
            o.addProperty("startAddress", r.str("driverSetPlaceOfDeparture"));
            o.addProperty("startLatitude", r.num("driverSetPlaceOfDepartureLatitude"));
            o.addProperty("startLongitude", r.num("driverSetPlaceOfDepartureLongitude"));
            return o;
        });
        s.on("POST", "app/taxi/order/driver/setEnd", true, r -> {
            JsonObject o = driverOrder(db, r, lng(r.body, "id"));
            String st = str(o, "taxiOrderStatus");
            if (!"D_FIND_CUSTOMER".equals(st) && !"C_SEND_CUSTOMER".equals(st)) throw new StubServer.Fail("当前状态不能设置终点");
            Store.pick(r.body, o, "driverSetDestination", "driverSetDestinationLatitude", "driverSetDestinationLongitude");
            o.addProperty("endAddress", r.str("driverSetDestination"));
            o.addProperty("endLatitude", r.num("driverSetDestinationLatitude"));
            o.addProperty("endLongitude", r.num("driverSetDestinationLongitude"));
            stamp(o, "driverSetTime");
            // a shake order gets its destination after the pick-up clock-in, and then sets off
            if ("D_FIND_CUSTOMER".equals(st) && !blank(str(o, "findCustomerPunchCardTimeStr"))) o.addProperty("taxiOrderStatus", "C_SEND_CUSTOMER");
            return o;
        });
        s.on("POST", "app/taxi/order/driver/arriveStart", true, r -> {
            JsonObject o = driverOrder(db, r, lng(r.body, "id"));
            if (!"D_FIND_CUSTOMER".equals(str(o, "taxiOrderStatus"))) throw new StubServer.Fail("当前状态不能打卡");
            near(db, r, "findCustomerPunchCard", num(o, "startLatitude"), num(o, "startLongitude"));
            if (!blank(str(o, "findCustomerPunchCardTimeStr"))) throw new StubServer.Fail("已完成接客打卡");
            Store.pick(r.body, o, "findCustomerPunchCardAddress", "findCustomerPunchCardLatitude", "findCustomerPunchCardLongitude");
            stamp(o, "findCustomerPunchCardTime");
            // a shake order stays in pick-up until the driver sets the destination
            if (!"YAO_YI_YAO".equals(str(o, "taxiOrderType"))) o.addProperty("taxiOrderStatus", "C_SEND_CUSTOMER");
            return o;
        });
        s.on("POST", "app/taxi/order/driver/arriveEnd", true, r -> {
            JsonObject o = driverOrder(db, r, lng(r.body, "id"));
            if (!"C_SEND_CUSTOMER".equals(str(o, "taxiOrderStatus"))) throw new StubServer.Fail("当前状态不能打卡");
            if (blank(str(o, "endAddress"))) throw new StubServer.Fail("请先设置终点");
            near(db, r, "sendCustomerPunchCard", num(o, "endLatitude"), num(o, "endLongitude"));
            Store.pick(r.body, o, "sendCustomerPunchCardAddress", "sendCustomerPunchCardLatitude", "sendCustomerPunchCardLongitude");
            stamp(o, "sendCustomerPunchCardTime");
            o.addProperty("taxiOrderStatus", "B_FINISH");
            stamp(o, "driverPerfectTime");
            db.message(lng(o, "userId"), "TAXI", "行程已完成", "您的出租车订单" + str(o, "orderNo") + "已完成", lng(o, "id"));
            return o;
        });
        s.on("POST", "app/taxi/order/driver/cancel", true, r -> {
            JsonObject o = driverOrder(db, r, lng(r.body, "id"));
            if (!"D_FIND_CUSTOMER".equals(str(o, "taxiOrderStatus"))) throw new StubServer.Fail("当前状态不能取消");
            cancel(db, o, "DRIVER", r.str("taxiOrderCancelReason"));
            return true;
        });
        s.on("POST", "taxi/grab/findGrabPage", true, r -> {
            // taxi drivers by finished (isComplete "y") or else grabbed orders in the month (yyyyMM), optionally of one county
            String ym = blank(r.str("yearMonth")) ? Store.fmt("yyyyMM", new java.util.Date()) : r.str("yearMonth");
            boolean finished = "y".equals(r.str("isComplete"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : db.users.values()) {
                if (!"TAXI".equals(str(d, "role"))) continue;
                JsonObject t = d.getAsJsonObject("taxi");
                if (!blank(r.str("countyName")) && !r.str("countyName").equals(str(t, "countyName"))) continue;
                int n = 0;
                for (JsonObject o : db.taxiOrders.values()) {
                    String at = str(o, finished ? "driverPerfectTimeStr" : "accpetTimeStr");
                    if (lng(o, "driverId") == lng(d, "id") && (!finished || "B_FINISH".equals(str(o, "taxiOrderStatus")))
                            && at != null && at.replace("-", "").startsWith(ym)) n++;
                }
                JsonObject x = t.deepCopy();
                Store.pick(d, x, "trueName", "mobile", "sex");
                x.addProperty("id", lng(d, "id"));
                x.addProperty("userId", lng(d, "id"));
                x.addProperty("orderCount", n);
                l.add(x);
            }
            l.sort((a, b) -> Double.compare(num(b, "orderCount"), num(a, "orderCount")));
            JsonObject ext = new JsonObject();
            for (int i = 0; i < l.size(); i++) {
                if (lng(l.get(i), "userId") == lng(r.user, "id")) {
                    ext.addProperty("rank", i + 1);
                    ext.addProperty("orderCount", num(l.get(i), "orderCount"));
                }
            }
            return new StubServer.WithExt(page(l, r.body, o -> true), ext);
        });

        // ---- taxi-driver application
        s.on("POST", "app/taxi/apply/findStatusByMobile/{mobile}", true, r -> {
            JsonObject d = db.userByMobile(r.var("mobile"));
            if (d != null && "TAXI".equals(str(d, "role"))) return AccountApi.userInfo(s, d).get("taxiDriver");
            for (JsonObject a : db.applies) if (r.var("mobile").equals(str(a, "mobile"))) return a;
            return null;
        });
        s.on("POST", "app/taxi/apply/checkMobile/{mobile}", true, r -> {
            JsonObject d = db.userByMobile(r.var("mobile"));
            return d == null || "PASSENGER".equals(str(d, "role"));
        });
        s.on("POST", "app/taxi/apply/checkCertificationCard/{certificationCard}", true, r -> r.var("certificationCard").matches("\\d{17}[\\dXx]"));
        s.on("POST", "app/taxi/apply/checkTaxiEmployed/{taxiEmployed}", true, r -> !blank(r.var("taxiEmployed")) && r.var("taxiEmployed").length() >= 6);
        s.on("POST", "app/taxi/apply/select", true, r -> {
            // the cities (parentId 0) or the districts of one city
            List<JsonObject> l = new ArrayList<>();
            for (com.google.gson.JsonElement e : Store.arr(db.seed, "taxiAreas")) {
                if (lng(e.getAsJsonObject(), "parentId") == (long) r.num("parentId")) l.add(e.getAsJsonObject());
            }
            return l;
        });
        s.on("GET", "app/taxi/apply/findCarByNumber/{carNumber}", true, r -> {
            for (JsonObject d : db.users.values()) {
                JsonObject t = d.getAsJsonObject("taxi");
                if (t != null && r.var("carNumber").equals(str(t, "carNumber"))) {
                    JsonObject c = Store.pick(t, new JsonObject(), "carNumber", "carBrand", "carColor", "carTypeStr");
                    c.addProperty("id", lng(d, "id"));
                    c.addProperty("driverCount", 1);
                    return c;
                }
            }
            throw new StubServer.Fail("车辆不存在");
        });
        s.on("POST", "app/taxi/apply/applyTaxi", true, r -> {
            JsonObject a = r.body.deepCopy();
            if (blank(str(a, "mobile"))) a.addProperty("mobile", str(r.user, "mobile"));
            for (JsonObject x : db.applies) if (str(a, "mobile").equals(str(x, "mobile"))) throw new StubServer.Fail("您已提交申请，请等待审核");
            a.addProperty("id", db.newId());
            a.addProperty("userId", lng(r.user, "id"));
            a.addProperty("status", "a_wait_audit");
            db.applies.add(a);
            return true;
        });
    }

    private static JsonObject place(StubServer s, StubServer.Req r, String type) {
        Store db = s.db;
        if (!"y".equals(str(db.seed, "isOpenTaxi"))) throw new StubServer.Fail("出租车服务暂未开放");
        BusApi.needCertified(r);
        for (JsonObject o : db.taxiOrders.values()) {
            sweep(db, o);
            String st = str(o, "taxiOrderStatus");
            if (mine(r, o) && !"B_FINISH".equals(st) && !"A_CANCEL".equals(st)) throw new StubServer.Fail("您还有未完成的订单");
        }
        if (blank(r.str("userPlaceOfDeparture"))) throw new StubServer.Fail("请选择上车地点");
        if ("NORMAL".equals(type) && blank(r.str("userDestination"))) throw new StubServer.Fail("请选择目的地");
        JsonObject o = Store.pick(r.body, new JsonObject(), "userPlaceOfDeparture", "userPlaceOfDepartureLatitude", "userPlaceOfDepartureLongitude",
                "userDestination", "userDestinationLatitude", "userDestinationLongitude");
        long id = db.newId();
        o.addProperty("id", id);
        o.addProperty("orderNo", "T" + Store.fmt("yyyyMMddHHmmss", new java.util.Date()) + id);
        o.addProperty("taxiOrderType", type);
        o.addProperty("taxiOrderStatus", "E_WAIT");
        o.addProperty("userId", lng(r.user, "id"));
        o.addProperty("mobile", str(r.user, "mobile"));
        o.addProperty("userName", str(r.user, "userName"));
        o.addProperty("userHeadImageUrl", AccountApi.avatarUrl(s, r.user));
        o.addProperty("startAddress", r.str("userPlaceOfDeparture"));
        o.addProperty("startLatitude", r.num("userPlaceOfDepartureLatitude"));
        o.addProperty("startLongitude", r.num("userPlaceOfDepartureLongitude"));
        o.addProperty("endAddress", r.str("userDestination"));
        o.addProperty("endLatitude", r.num("userDestinationLatitude"));
        o.addProperty("endLongitude", r.num("userDestinationLongitude"));
        o.addProperty("gmtCreated", Store.now());
        o.addProperty("gmtCreatedStr", Store.now());
        o.addProperty("createdTime", System.currentTimeMillis());
        db.taxiOrders.put(id, o);
        return o;
    }

    private static JsonObject order(Store db, long id) {
        JsonObject o = db.taxiOrders.get(id);
        if (o == null) throw new StubServer.Fail("订单不存在");
        sweep(db, o);
        return o;
    }

    private static JsonObject taxiDriver(StubServer.Req r) {
        if (!"TAXI".equals(str(r.user, "role"))) throw new StubServer.Fail("仅出租车司机可用");
        return r.user;
    }

    private static JsonObject driverOrder(Store db, StubServer.Req r, long id) {
        JsonObject o = order(db, id);
        if (lng(o, "driverId") != lng(taxiDriver(r), "id")) throw new StubServer.Fail("订单不存在");
        return o;
    }

    /** An order nobody took within the limit (from its creation second, as the app counts) is cancelled by the system. */
    private static JsonObject sweep(Store db, JsonObject o) {
        if ("E_WAIT".equals(str(o, "taxiOrderStatus")) && System.currentTimeMillis() - Store.millis(str(o, "gmtCreatedStr")) >= WAIT_LIMIT) {
            cancel(db, o, "SYSTEM_TIMEOUT", "超时无司机接单");
        }
        return o;
    }

    private static void cancel(Store db, JsonObject o, String by, String reason) {
        o.addProperty("taxiOrderStatus", "A_CANCEL");
        o.addProperty("taxiOrderCancelType", by);
        o.addProperty("taxiOrderCancelReason", reason);
        stamp(o, "cancelTime");
        if (!"USER".equals(by)) db.message(lng(o, "userId"), "TAXI", "订单已取消", "您的出租车订单" + str(o, "orderNo") + "已取消", lng(o, "id"));
    }

    private static void stamp(JsonObject o, String k) {
        o.addProperty(k, System.currentTimeMillis());
        o.addProperty(k + "Str", Store.now());
    }

    private static double radiusKm(Store db) {
        return num(db.seed.getAsJsonObject("sysvar"), "taxiGrabRadiusKm");
    }

    /** Clock-in only within taxiPunchCardScope metres of the target. */
    private static void near(Store db, StubServer.Req r, String prefix, double lat, double lng) {
        if (lat == 0 && lng == 0) return;
        double m = CarApi.km(r.num(prefix + "Latitude"), r.num(prefix + "Longitude"), lat, lng) * 1000;
        if (m > num(db.seed.getAsJsonObject("sysvar"), "taxiPunchCardScope")) throw new StubServer.Fail("不在打卡范围内");
    }
}
