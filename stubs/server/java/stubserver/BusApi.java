/*
 * Registers the bus-line routes and the bus-order routes, and holds the order rules that bus and
 * business-car orders share: creating an order, applying a coupon, paying, cancelling with a
 * refund, lapsing when unpaid, and building the views the app reads. Lines come from seed:
 * busLines, or bizCircuits for BUSINESS_CAR. A run of a line on a day is made on first query by
 * working() and kept in db.runs with its unsold seats, together with a driver journey under the
 * same id. An order starts WAIT_PAY and takes its seats and coupon at once. It then becomes
 * PAY_SUCC through a balance payment, is cancelled, or lapses through sweep, which ownOrder and
 * myOrders run first. Business-car orders call into CarApi when paid or released.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.AccountApi.mine;
import static stubserver.AccountApi.objs;
import static stubserver.Store.arr;
import static stubserver.Store.blank;
import static stubserver.Store.lng;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.reversed;
import static stubserver.Store.round;
import static stubserver.Store.str;

/** Bus lines, stops, running days and runs; bus orders; the order rules shared with the business car. */
final class BusApi {

    /** Unpaid orders lapse after this. */
    static final long PAY_LIMIT = 15 * 60 * 1000L;

    private BusApi() {
    }

    static void register(StubServer s) {
        Store db = s.db;

        // Without startPoint, the distinct start names of the lines of that type are returned.
        // With one, the distinct end names of the lines leaving from it. LinkedHashSet drops
        // duplicates and keeps first-seen order.
        s.on("GET", "app/circuit/", false, r -> {
            String start = r.query.get("startPoint");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject l : lines(db, r.query.get("circuitType"))) {
                if (blank(start)) names.add(str(l, "circuitStart"));
                else if (start.equals(str(l, "circuitStart"))) names.add(str(l, "circuitEnd"));
            }
            return names;
        });
        s.on("POST", "app/circuit/detail", false, r -> {
            // line() searches the bus lines only, and an unknown name fails.
            JsonObject l = line(db, r.str("circuitName"));
            JsonObject o = Store.pick(l, new JsonObject(), "id", "circuitName", "circuitStart", "circuitEnd", "ticketRates", "childTicketRates");
            o.add("circuitStartList", arr(l, "startStops"));
            o.add("circuitEndList", arr(l, "endStops"));
            return o;
        });
        s.on("POST", "app/working/getHaveWorkingDate", false, r -> {
            JsonObject l = line(db, r.str("circuitName"));
            List<String> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            // Today and the next daysAhead days are walked, so daysAhead 2 checks three days. A
            // day is kept only when a departure on it is still ahead. fmt keeps only the date part
            // of the Calendar.
            for (int i = 0; i <= (int) num(l, "daysAhead"); i++) {
                String day = Store.fmt("yyyy-MM-dd", c.getTime());
                if (!times(l, day).isEmpty()) days.add(day);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return days;
        });
        // A null workingDate, or a day the line does not run, gives an empty list.
        s.on("POST", "app/working/getWorkingTime", false, r -> times(line(db, r.str("circuitName")), r.str("workingDate")));
        s.on("POST", "app/working/index", false, r -> {
            JsonObject l = line(db, r.str("circuitName"));
            String dt = r.str("woringDateTime");
            // The time must be at least yyyy-MM-dd HH:mm, that is 16 characters. Characters 11..15
            // are compared with each run's HH:mm, and characters 0..9 are the day.
            if (dt == null || dt.length() < 16) throw new StubServer.Fail("请选择出行时间");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(l, "runs")) {
                JsonObject run = e.getAsJsonObject();
                if (dt.substring(11, 16).equals(str(run, "time")) && runsOn(l, dt.substring(0, 10))) {
                    // working() creates or reuses the run, so this query is what first puts a run
                    // and its seats into db.runs.
                    out.add(working(db, l, run, dt.substring(0, 10)));
                }
            }
            return out;
        });

        // This is a price preview only, and nothing is stored. Adults are counted from the body's
        // passenger list and children from childrenCount: 2 adults at 30 plus 1 child at 15 give
        // 75. The coupons that fit that total for BUS are listed.
        s.on("POST", "app/order/bus/confirm", true, r -> {
            JsonObject w = workingFor(db, r.str("workingId"));
            int adults = arr(r.body, "orderPassengerListBeans").size();
            int children = (int) r.num("childrenCount");
            double total = round(adults * num(w, "ticketRates") + children * num(w, "childTicketRates"));
            JsonObject o = Store.pick(w, new JsonObject(), "circuitName", "woringDateTime", "workingNo", "childTicketRates");
            o.addProperty("workingId", lng(w, "id"));
            o.addProperty("startPointName", blank(r.str("startPointName")) ? str(w, "circuitStart") : r.str("startPointName"));
            o.addProperty("endPointName", blank(r.str("endPointName")) ? str(w, "circuitEnd") : r.str("endPointName"));
            o.addProperty("ticketRates", total);
            o.addProperty("totalTicketRates", total);
            o.addProperty("pickUpPrice", 0.0);
            Store.pick(r.user, o, "certificationCard", "mobile");
            o.addProperty("userName", str(r.user, "trueName"));
            o.add("userCouponDTOList", AccountApi.coupons(db, r, total, "BUS")[0]);
            return o;
        });
        s.on("POST", "app/order/bus/add", true, r -> {
            needCertified(r);
            JsonObject w = workingFor(db, r.str("workingId"));
            // Only the user's own frequent passengers can be chosen, and at least one is required.
            JsonArray ps = passengers(db, r, arr(r.body, "passengerList"));
            int children = (int) r.num("childrenCount");
            // Children take seats too, so 2 passengers and 1 child need 3 unsold seats.
            int seats = ps.size() + children;
            if (num(w, "unsoldNum") < seats) throw new StubServer.Fail("余票不足");
            if (Store.millis(str(w, "woringDateTime")) < System.currentTimeMillis()) throw new StubServer.Fail("该班次已发车");
            double price = round(ps.size() * num(w, "ticketRates") + children * num(w, "childTicketRates"));
            // newOrder already stores the order; the fields below add the run's details to it.
            JsonObject o = newOrder(db, r, "BUS", price, ps, children);
            Store.pick(w, o, "circuitName", "circuitStart", "circuitEnd", "workingNo", "woringDateTime", "ticketRates", "busNumber", "color", "carTypeStr", "driverName", "driverPhone");
            o.addProperty("childPrice", num(w, "childTicketRates"));
            o.addProperty("travelTime", str(w, "woringDateTime"));
            o.addProperty("workingId", lng(w, "id"));
            // The run id is also the id of the BUS journey made by working(), so release finds
            // that journey and leaves it untouched.
            o.addProperty("jouerneyId", lng(w, "id"));
            // release and changeTicket use runKey to find the run again.
            o.addProperty("runKey", str(w, "key"));
            o.addProperty("driverId", lng(w, "driverId"));
            o.addProperty("circuitNameStart", str(w, "circuitStart"));
            o.addProperty("circuitNameEnd", str(w, "circuitEnd"));
            for (String k : new String[]{"startPointName", "endPointName", "startPointLatitude", "startPointLongitude", "endPointLatitude", "endPointLongitude"}) {
                if (r.body.has(k)) o.add(k, r.body.get(k));
            }
            // The coupon is applied against the order's price before the seats are taken off the
            // run.
            applyCoupon(db, r, o, r.str("isUserCoupon"), lng(r.body, "userCouponId"));
            w.addProperty("unsoldNum", (int) num(w, "unsoldNum") - seats);
            return obj("id", lng(o, "id"), "orderNo", str(o, "orderNo"));
        });
        s.on("POST", "app/order/bus/page", true, r -> myOrders(db, r, "BUS"));
        s.on("GET", "app/order/bus/{id}", true, r -> view(db, ownOrder(db, r, r.var("id"))));
        s.on("GET", "app/order/bus/cancel/{id}", true, r -> cancel(db, ownOrder(db, r, r.var("id")), "CANCEL"));
        s.on("GET", "app/order/bus/historyOrder", true, r -> history(db, r, "BUS"));
        s.on("POST", "app/order/bus/getNowJourney", true, r -> nowOrder(db, r, "BUS"));
        s.on("POST", "app/order/bus/changeTicket", true, r -> {
            JsonObject o = ownOrder(db, r, r.str("orderId"));
            if (!"PAY_SUCC".equals(str(o, "orderStatus")) || !"NOT_SENT".equals(str(o, "journeyStatus"))) {
                throw new StubServer.Fail("该订单不能改签");
            }
            JsonObject w = workingFor(db, r.str("workingId"));
            JsonObject old = db.runs.get(str(o, "runKey"));
            // w == old compares objects. Each key has a single stored run, so choosing the same
            // run is caught here.
            if (!str(w, "circuitName").equals(str(o, "circuitName")) || w == old) throw new StubServer.Fail("请选择同一线路的其他班次");
            int seats = seats(o);
            if (num(w, "unsoldNum") < seats) throw new StubServer.Fail("余票不足");
            if (Store.millis(str(w, "woringDateTime")) < System.currentTimeMillis()) throw new StubServer.Fail("该班次已发车");
            // Seats return to the old run and come off the new one. The price and the coupon stay
            // as they were.
            old.addProperty("unsoldNum", (int) num(old, "unsoldNum") + seats);
            w.addProperty("unsoldNum", (int) num(w, "unsoldNum") - seats);
            Store.pick(w, o, "workingNo", "woringDateTime", "busNumber", "color", "driverName", "driverPhone");
            o.addProperty("travelTime", str(w, "woringDateTime"));
            o.addProperty("workingId", lng(w, "id"));
            o.addProperty("jouerneyId", lng(w, "id"));
            o.addProperty("runKey", str(w, "key"));
            o.addProperty("isChangeOrder", "y");
            db.message(lng(o, "userId"), "BUS", "改签成功", "订单" + str(o, "orderNo") + "已改签至" + str(w, "woringDateTime") + "班次", lng(o, "id"));
            return true;
        });
        s.on("POST", "app/order/bus/checkError", true, r -> checkError(db, r));

        // payment, for both car types
        s.on("GET", "app/order/pay/balance/pay/{carType}/{orderCode}", true, r -> {
            // carType in the path is not used. payable finds the order by orderCode as an id or an
            // order number, and requires it to be the user's and WAIT_PAY.
            JsonObject o = payable(db, r, r.var("orderCode"));
            double price = num(o, "actualPrice");
            if (num(r.user, "balance") < price) throw new StubServer.Fail("余额不足");
            // The amount taken is actualPrice, after the coupon.
            db.walletLine(r.user, "OUT", price, "乘车支付", "BALANCE", str(o, "carType"), lng(o, "id"));
            paid(db, o, "WALLET"); // the order screens read WALLET for a balance payment
            return true;
        });
        s.on("GET", "app/order/pay/prepay/weixin/{carType}/{orderCode}", true,
                r -> AccountApi.prepay(db, "WEIXIN", str(payable(db, r, r.var("orderCode")), "orderNo"), num(payable(db, r, r.var("orderCode")), "actualPrice")));
        s.on("GET", "app/order/pay/prepay/alipay/{carType}/{orderCode}", true,
                r -> AccountApi.prepay(db, "ALIPAY", str(payable(db, r, r.var("orderCode")), "orderNo"), num(payable(db, r, r.var("orderCode")), "actualPrice")));
    }

    // ---- lines and runs

    static List<JsonObject> lines(Store db, String type) {
        List<JsonObject> l = new ArrayList<>();
        // Any other type, null included, gives the bus lines.
        String list = "BUSINESS_CAR".equals(type) ? "bizCircuits" : "busLines";
        for (JsonObject o : objs(arr(db.seed, list))) l.add(o);
        return l;
    }

    static JsonObject line(Store db, String name) {
        for (JsonObject l : lines(db, "BUS")) if (str(l, "circuitName").equals(name)) return l;
        throw new StubServer.Fail("线路不存在");
    }

    /** The line runs on the day: within today..today+daysAhead and on one of its weekdays. */
    private static boolean runsOn(JsonObject l, String day) {
        // A day whose millis come back 0 is treated as not running. The day must also fall between
        // today's midnight and that plus daysAhead whole days.
        long t = Store.millis(day);
        long today = Store.millis(Store.fmt("yyyy-MM-dd", new Date()));
        if (t == 0 || t < today || t > today + (long) num(l, "daysAhead") * 86400000L) return false;
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(t));
        // Calendar's Sunday (1) gives (1+5)%7+1 = 7 and Saturday (7) gives 6. The weekday is
        // matched against weekdays as a string.
        int wd = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday = 1
        return Store.strs(l, "weekdays").contains(String.valueOf(wd));
    }

    /** Departure times (HH:mm) of the line on a day that have not left yet. */
    private static List<String> times(JsonObject l, String day) {
        Set<String> t = new LinkedHashSet<>();
        if (day == null || !runsOn(l, day)) return new ArrayList<>();
        for (JsonElement e : arr(l, "runs")) {
            String time = str(e.getAsJsonObject(), "time");
            // Only times whose day plus HH:mm is still in the future are kept. Repeated times
            // collapse in first-seen order.
            if (Store.millis(day + " " + time) > System.currentTimeMillis()) t.add(time);
        }
        return new ArrayList<>(t);
    }

    /** The run of a line on a day (WorkingResult), made once and kept with its unsold seats. */
    private static JsonObject working(Store db, JsonObject l, JsonObject run, String day) {
        // The key name|day|workingNo gives one run per line, day and run number. Later calls
        // return the stored object, so the unsoldNum changes made by orders persist.
        String key = str(l, "circuitName") + "|" + day + "|" + str(run, "workingNo");
        JsonObject w = db.runs.get(key);
        if (w != null) return w;
        w = new JsonObject();
        long id = db.newId();
        w.addProperty("id", id);
        w.addProperty("key", key);
        Store.pick(l, w, "circuitName", "circuitStart", "circuitEnd", "ticketRates", "childTicketRates");
        w.addProperty("workingNo", str(run, "workingNo"));
        // A run time such as 08:30 becomes day 08:30:00, which is the departure that times, orders
        // and cancel read.
        w.addProperty("woringDateTime", day + " " + str(run, "time") + ":00");
        w.addProperty("unsoldNum", (int) num(run, "seats"));
        w.addProperty("maxPeople", (int) num(run, "seats"));
        // A run with no known driver gets no driver fields, and no car fields either, because the
        // car is found through the driver.
        JsonObject driver = db.users.get(lng(run, "driverId"));
        JsonObject car = driver == null ? null : db.seedById("cars", lng(driver, "carId"));
        Store.pick(car, w, "busNumber", "color", "carTypeStr");
        if (driver != null) {
            w.addProperty("driverId", lng(driver, "id"));
            w.addProperty("driverName", str(driver, "trueName"));
            w.addProperty("driverPhone", str(driver, "mobile"));
        }
        db.runs.put(key, w);
        // the run is the driver's bus journey
        JsonObject j = obj("id", id, "carType", "BUS", "circuitName", str(l, "circuitName"), "workingNo", str(run, "workingNo"),
                "travelTime", str(w, "woringDateTime"), "maxPeople", (int) num(run, "seats"), "journeyStatus", "NOT_SENT",
                "driverId", lng(w, "driverId"));
        Store.pick(w, j, "busNumber", "color", "carTypeStr", "driverName");
        db.journeys.put(id, j);
        return w;
    }

    private static JsonObject workingFor(Store db, String id) {
        // Only runs that working() has already made can be found. The id is compared as a string,
        // so a run never listed through app/working/index is unknown.
        for (JsonObject w : db.runs.values()) if (String.valueOf(lng(w, "id")).equals(id)) return w;
        throw new StubServer.Fail("班次不存在");
    }

    // ---- orders (both car types)

    static void needCertified(StubServer.Req r) {
        // Only the exact value y passes; a missing flag fails.
        if (!"y".equals(str(r.user, "isCertification"))) throw new StubServer.Fail("请先完成实名认证");
    }

    /** The order's passengers from the user's frequent passengers. */
    static JsonArray passengers(Store db, StubServer.Req r, JsonArray chosen) {
        JsonArray ps = new JsonArray();
        for (JsonElement e : chosen) {
            // The stored passenger objects themselves go into the array. newOrder copies only
            // chosen fields from them, so the order is not linked to later edits.
            JsonObject p = db.passengers.get(lng(e.getAsJsonObject(), "id"));
            if (p == null || !mine(r, p)) throw new StubServer.Fail("乘客信息有误");
            ps.add(p);
        }
        // The empty check comes after the loop, so an empty selection fails with its own message.
        if (ps.size() == 0) throw new StubServer.Fail("请添加乘客");
        return ps;
    }

    static JsonObject newOrder(Store db, StubServer.Req r, String carType, double price, JsonArray ps, int children) {
        JsonObject o = new JsonObject();
        long id = db.newId();
        o.addProperty("id", id);
        // The order number is B for BUS and S otherwise, then the creation time to the second,
        // then the id. The id keeps numbers apart even within the same second.
        o.addProperty("orderNo", ("BUS".equals(carType) ? "B" : "S") + Store.fmt("yyyyMMddHHmmss", new Date()) + id);
        o.addProperty("userId", lng(r.user, "id"));
        o.addProperty("carType", carType);
        o.addProperty("userName", str(r.user, "trueName"));
        o.addProperty("mobile", str(r.user, "mobile"));
        o.addProperty("certificationCard", str(r.user, "certificationCard"));
        o.addProperty("adultCount", ps.size());
        o.addProperty("childrenCount", children);
        o.addProperty("number", ps.size() + children);
        o.addProperty("price", price);
        o.addProperty("originalPrice", price);
        o.addProperty("discountPrice", 0.0);
        // price, originalPrice and actualPrice start equal, and discounts and refunds start at
        // zero. applyCoupon and cancel change them later.
        o.addProperty("actualPrice", price);
        o.addProperty("returnPrice", 0.0);
        o.addProperty("serviceCharge", 0.0);
        o.addProperty("pickUpPrice", 0.0);
        o.addProperty("orderStatus", "WAIT_PAY");
        o.addProperty("journeyStatus", "NOT_SENT");
        o.addProperty("isEvaluation", "n");
        o.addProperty("isChangeOrder", "n");
        o.addProperty("isOldOrder", "n");
        o.addProperty("gmtCreated", Store.now());
        // sweep compares createdMillis with PAY_LIMIT.
        o.addProperty("createdMillis", System.currentTimeMillis());
        JsonArray list = new JsonArray();
        for (JsonElement e : ps) {
            JsonObject p = e.getAsJsonObject();
            JsonObject op = Store.pick(p, new JsonObject(), "passengerName", "passengerCardCode", "passengerMobile", "isChildren");
            op.addProperty("id", db.newId());
            op.addProperty("orderId", id);
            op.addProperty("orderNo", str(o, "orderNo"));
            op.addProperty("carType", carType);
            op.addProperty("ridingStatus", "NORMAL");
            op.addProperty("checkStatus", "NOT_CHECK");
            // Order passengers are numbered from 1 in the order they were chosen.
            op.addProperty("number", list.size() + 1);
            list.add(op);
        }
        o.add("orderPassengerList", list);
        db.orders.put(id, o);
        return o;
    }

    static void applyCoupon(Store db, StubServer.Req r, JsonObject o, String isUse, long userCouponId) {
        // Without isUse y and a positive id, the order is only flagged as having no coupon.
        if (!"y".equals(isUse) || userCouponId <= 0) {
            o.addProperty("isUserCoupon", "n");
            return;
        }
        double off = AccountApi.useCoupon(db, r, userCouponId, num(o, "price"), str(o, "carType"));
        o.addProperty("isUserCoupon", "y");
        o.addProperty("userCouponId", userCouponId);
        o.addProperty("discountPrice", off);
        // For example, price 60, pickUpPrice 0 and a coupon of 20 give 40. useCoupon throws before
        // any field here changes if the coupon can't be used.
        o.addProperty("actualPrice", round(num(o, "price") + num(o, "pickUpPrice") - off));
    }

    static int seats(JsonObject o) {
        // number is adults plus children, as set by newOrder.
        return (int) num(o, "number");
    }

    /** Unpaid orders past the limit lapse: seats and coupon come back. */
    static void sweep(Store db) {
        // An order still WAIT_PAY more than PAY_LIMIT after createdMillis gives back its seats and
        // coupon. It then becomes LOSE_EFFICACY and SYS_CANCEL.
        for (JsonObject o : db.orders.values()) {
            if ("WAIT_PAY".equals(str(o, "orderStatus")) && System.currentTimeMillis() - lng(o, "createdMillis") > PAY_LIMIT) {
                release(db, o);
                o.addProperty("orderStatus", "LOSE_EFFICACY");
                o.addProperty("journeyStatus", "SYS_CANCEL");
            }
        }
    }

    private static void release(Store db, JsonObject o) {
        // The run is found by runKey. A bus order without one falls back to a scan by workingId.
        JsonObject w = str(o, "runKey") == null ? null : db.runs.get(str(o, "runKey"));
        if (w == null && "BUS".equals(str(o, "carType"))) {
            for (JsonObject x : db.runs.values()) if (lng(x, "id") == lng(o, "workingId")) w = x;
        }
        if (w != null) w.addProperty("unsoldNum", (int) num(w, "unsoldNum") + seats(o));
        JsonObject c = db.userCoupons.get(lng(o, "userCouponId"));
        // Only a USED coupon goes back to NORMAL, so an OVERDUE one stays expired.
        if (c != null && "USED".equals(str(c, "couponStatus"))) c.addProperty("couponStatus", "NORMAL");
        JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
        // For bus orders, jouerneyId points at a BUS journey, so only business-car journeys go
        // through CarApi here.
        if (j != null && "BUSINESS_CAR".equals(str(j, "carType"))) {
            CarApi.leaveJourney(db, j, o);
            // a cancelled order stays with its journey for the driver's income
            o.addProperty("jouerneyId", lng(j, "id"));
        }
    }

    static JsonObject ownOrder(Store db, StubServer.Req r, String idOrNo) {
        // sweep runs first, so an order past its pay limit already reads as lapsed.
        sweep(db);
        for (JsonObject o : db.orders.values()) {
            // The order matches by numeric id or by orderNo, and its driver may see it as well as
            // its owner.
            if ((String.valueOf(lng(o, "id")).equals(idOrNo) || str(o, "orderNo").equals(idOrNo))
                    && (mine(r, o) || lng(o, "driverId") == lng(r.user, "id"))) return o;
        }
        throw new StubServer.Fail("订单不存在");
    }

    private static JsonObject payable(Store db, StubServer.Req r, String orderNo) {
        JsonObject o = ownOrder(db, r, orderNo);
        // ownOrder also admits the order's driver, so ownership is checked again to keep payment
        // to the owner.
        if (!mine(r, o)) throw new StubServer.Fail("订单不存在");
        if (!"WAIT_PAY".equals(str(o, "orderStatus"))) throw new StubServer.Fail("订单状态不可支付");
        return o;
    }

    private static void paid(Store db, JsonObject o, String payType) {
        o.addProperty("orderStatus", "PAY_SUCC");
        o.addProperty("payType", payType);
        o.addProperty("payTime", Store.now());
        // Only business-car orders are dispatched through CarApi once paid. Every paid order gets
        // a success message.
        if ("BUSINESS_CAR".equals(str(o, "carType"))) CarApi.dispatch(db, o);
        db.message(lng(o, "userId"), str(o, "carType"), "支付成功", "订单" + str(o, "orderNo") + "已支付" + num(o, "actualPrice") + "元", lng(o, "id"));
    }

    /** The departure time of an order (bus run time or planned business-car time). */
    static long departure(JsonObject o) {
        // The departure is travelTime parsed by Store.millis; cancel measures the time left
        // against it.
        return Store.millis(str(o, "travelTime"));
    }

    /**
     * Cancels an order. Unpaid: nothing to refund. Paid: refund in full 2 hours or more before
     * departure, 80% after that; no cancel once departed or on the road.
     */
    static boolean cancel(Store db, JsonObject o, String status) {
        // The caller passes the final status, for example CANCEL from the bus route. For example,
        // with actualPrice 50: three hours before departure the refund is 50 and the charge 0; one
        // hour before, the refund is 40 and the charge 10.
        String st = str(o, "orderStatus");
        if ("WAIT_PAY".equals(st)) {
            release(db, o);
        } else if ("PAY_SUCC".equals(st)) {
            String js = str(o, "journeyStatus");
            // Only NOT_SENT and HAVE_SENT_THE_SINGLE journeys can still be cancelled.
            if (!"NOT_SENT".equals(js) && !"HAVE_SENT_THE_SINGLE".equals(js)) throw new StubServer.Fail("行程已开始，不能取消");
            long left = departure(o) - System.currentTimeMillis();
            if (left <= 0) throw new StubServer.Fail("已过发车时间，不能取消");
            double back = round(num(o, "actualPrice") * (left >= 2 * 3600000L ? 1.0 : 0.8));
            release(db, o);
            o.addProperty("returnPrice", back);
            o.addProperty("serviceCharge", round(num(o, "actualPrice") - back));
            JsonObject u = db.users.get(lng(o, "userId"));
            // Orders paid from the wallet are refunded as BALANCE. Other orders carry their pay
            // type into the IN wallet line.
            if (back > 0) db.walletLine(u, "IN", back, "退款", "WALLET".equals(str(o, "payType")) ? "BALANCE" : str(o, "payType"), str(o, "carType"), lng(o, "id"));
            // Refunded passengers are marked HSA_REFUND, which valid() later drops from the view.
            for (JsonElement e : arr(o, "orderPassengerList")) e.getAsJsonObject().addProperty("ridingStatus", "HSA_REFUND");
        } else {
            throw new StubServer.Fail("订单状态不可取消");
        }
        o.addProperty("orderStatus", status);
        o.addProperty("journeyStatus", status);
        db.message(lng(o, "userId"), str(o, "carType"), "订单已取消", "订单" + str(o, "orderNo") + "已取消"
                + (num(o, "returnPrice") > 0 ? "，退款" + num(o, "returnPrice") + "元已退回" : ""), lng(o, "id"));
        return true;
    }

    static List<JsonObject> myOrders(Store db, StubServer.Req r, String carType) {
        sweep(db);
        // An empty orderStatusIn allows every status. The isOldOrder flag must match exactly, so
        // orders without y form the list of current orders.
        List<String> st = Store.strs(r.body, "orderStatusIn");
        boolean old = "y".equals(r.str("isOldOrder"));
        List<JsonObject> l = page(reversed(db.orders.values()), r.body, o -> mine(r, o) && carType.equals(str(o, "carType"))
                && (st.isEmpty() || st.contains(str(o, "orderStatus"))) && old == "y".equals(str(o, "isOldOrder")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(view(db, o));
        return out;
    }

    /** The order as the app's beans read it. */
    static JsonObject view(Store db, JsonObject o) {
        // The view is a deep copy, so the fields added here never reach the stored order.
        JsonObject v = o.deepCopy();
        v.addProperty("carTypeStr", "BUS".equals(str(o, "carType")) ? "巴士" : "商务车");
        JsonObject car = db.seedById("cars", lng(db.users.get(lng(o, "driverId")), "carId"));
        // The seed car of the order's driver, when there is one, supplies carTypeStr in place of
        // the type name.
        if (car != null) v.addProperty("carTypeStr", str(car, "carTypeStr"));
        v.add("validOrderPassengerList", valid(o));
        // planDateTime falls back to woringDateTime when the order has none.
        v.addProperty("planDateTime", str(o, "planDateTime") != null ? str(o, "planDateTime") : str(o, "woringDateTime"));
        return v;
    }

    private static JsonArray valid(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(o, "orderPassengerList")) {
            if (!"HSA_REFUND".equals(str(e.getAsJsonObject(), "ridingStatus"))) a.add(e);
        }
        return a;
    }

    static List<JsonObject> history(Store db, StubServer.Req r, String carType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : reversed(db.orders.values())) {
            // At most 10 paid orders of the type are returned, newest first. Later matches are
            // still scanned but skipped.
            if (mine(r, o) && carType.equals(str(o, "carType")) && "PAY_SUCC".equals(str(o, "orderStatus")) && out.size() < 10) {
                out.add(view(db, o));
            }
        }
        return out;
    }

    /** The user's paid order now under way (checked or on the road), or null. */
    static JsonObject nowOrder(Store db, StubServer.Req r, String carType) {
        // The first matching order in map order is returned, so only one order in progress is
        // reported.
        for (JsonObject o : db.orders.values()) {
            String js = str(o, "journeyStatus");
            if (mine(r, o) && carType.equals(str(o, "carType")) && "PAY_SUCC".equals(str(o, "orderStatus"))
                    && ("ON_THE_ROAD".equals(js) || "HAVA_CHECK".equals(js))) return view(db, o);
        }
        return null;
    }

    /** Driver reports a failed ticket check for one passenger. */
    static boolean checkError(Store db, StubServer.Req r) {
        // The passenger entry is found across all orders first. Only the driver of its order can
        // then mark it CHECK_ERROR with the given reason.
        JsonObject p = orderPassenger(db, lng(r.body, "orderPassengerId"));
        JsonObject o = db.orders.get(lng(p, "orderId"));
        if (lng(o, "driverId") != lng(r.user, "id")) throw new StubServer.Fail("不是您的乘客");
        p.addProperty("checkStatus", "CHECK_ERROR");
        p.addProperty("failReason", r.str("failReason"));
        return true;
    }

    static JsonObject orderPassenger(Store db, long id) {
        // This is a linear scan of every order's passenger list; an unknown id fails.
        for (JsonObject o : db.orders.values()) {
            for (JsonElement e : arr(o, "orderPassengerList")) if (lng(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail("乘客不存在");
    }
}
