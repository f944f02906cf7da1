/*
 * Registers the business-car handlers on the stub server and keeps the state behind them as JSON
 * objects in the shared Store: orders, journeys, users and seed data. Circuits come from
 * BusApi.lines with type BUSINESS_CAR, and a quote built from a circuit's stop pair, passenger
 * counts and pick-up points prices the confirm, add and ticket-change endpoints. dispatch groups
 * orders into journeys keyed by circuit name, plan date and time slot. The driver endpoints then
 * move a journey through the BEFORE states to ON_THE_ROAD and FINISH, and setJourney, finish and
 * delivered carry each step down to the orders and their passengers. Finance and ranking endpoints
 * read the same journeys and orders back, and every refusal is thrown as StubServer.Fail with the
 * text the app shows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.mine;
import static stubserver.AccountApi.objs;
import static stubserver.Store.arr;
import static stubserver.Store.blank;
import static stubserver.Store.lng;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.round;
import static stubserver.Store.str;

/** Business car (circuits, prices, orders, dispatch to seeded drivers) and the driver's journeys. */
final class CarApi {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private CarApi() {
    }

    /**
     * Each handler below closes over db, so all routes read and change the same Store objects;
     * path parts written as {name} are read back with r.var or r.id.
     */
    static void register(StubServer s) {
        Store db = s.db;

        // ---- circuits
        s.on("GET", "app/bussiness/circuit/check/{city}", false, r -> {
            // The city and a circuit's circuitStart match when either contains the other, e.g. a
            // city "AB" matches a start "ABC" and a start "A".
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) {
                if (r.var("city").contains(str(c, "circuitStart")) || str(c, "circuitStart").contains(r.var("city"))) {
                    l.add(Store.pick(c, new JsonObject(), "id", "circuitName", "appointmentTime", "status", "startCounty", "endCounty",
                            "startFirstCategoryName", "startSecondCategoryName", "endFirstCategoryName", "endSecondCategoryName"));
                }
            }
            return l;
        });
        s.on("GET", "app/bussiness/circuit/county", false, r -> {
            List<String> l = new ArrayList<>();
            for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) {
                // Each county appears once, in order of first appearance, e.g. circuits A→B and
                // B→C give [A, B, C].
                for (String k : new String[]{"startCounty", "endCounty"}) if (!l.contains(str(c, k))) l.add(str(c, k));
            }
            return l;
        });
        s.on("POST", "app/bussiness/circuit/V2", false, r -> {
            // first category (city) -> its second category names, of both ends
            Map<String, List<String>> m = new LinkedHashMap<>();
            // Both ends feed one map, e.g. X/x1→Y/y1 and X/x2→Y/y1 give X:[x1, x2] and Y:[y1]; the
            // LinkedHashMap keeps first-seen order.
            for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) {
                for (String side : new String[]{"start", "end"}) {
                    List<String> l = m.computeIfAbsent(str(c, side + "FirstCategoryName"), k -> new ArrayList<>());
                    if (!l.contains(str(c, side + "SecondCategoryName"))) l.add(str(c, side + "SecondCategoryName"));
                }
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : m.entrySet()) l.add(obj("name", e.getKey(), "nameList", e.getValue()));
            return l;
        });
        s.on("POST", "app/bussiness/circuit", false, r -> {
            // grouped by the first category of the asked end; for the end, only circuits from the given start
            Map<String, JsonArray> m = new LinkedHashMap<>();
            String start = r.str("startSecondCategoryName");
            // Only reqType "end" groups by the end's first category; any other value, or none,
            // groups by the start's.
            String side = "end".equals(r.str("reqType")) ? "end" : "start";
            for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) {
                // When grouping by end with a start given, circuits from any other start second
                // category are left out; a blank start keeps them all.
                if ("end".equals(side) && !blank(start) && !start.equals(str(c, "startSecondCategoryName"))) continue;
                m.computeIfAbsent(str(c, side + "FirstCategoryName"), k -> new JsonArray()).add(summary(c));
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : m.entrySet()) l.add(obj("name", e.getKey(), "childCircuitList", e.getValue()));
            return l;
        });
        s.on("POST", "app/bussiness/circuit/details", false, r -> {
            // the circuit by its two second categories; circuitStart/circuitEnd (stop names) and tagId narrow its stop pairs
            JsonObject c = circuit(db, r.str("startSecondCategoryName"), r.str("endSecondCategoryName"));
            // Works on a deep copy so the narrowed groups and the checked flags below never change
            // the stored circuit.
            JsonObject o = c.deepCopy();
            String from = r.str("circuitStart");
            String to = r.str("circuitEnd");
            String side = "end".equals(r.str("reqType")) ? "circuitEnd" : "circuitStart";
            // A tagId of 0 or less keeps every group.
            long tag = (long) r.num("tagId");
            JsonArray flat = new JsonArray();
            JsonArray groups = new JsonArray();
            for (JsonElement e : arr(c, "childCircuitListDTO")) {
                JsonObject g = e.getAsJsonObject();
                if (tag > 0 && lng(g, "tagId") != tag) continue;
                JsonArray rows = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonElement x : arr(g, "circuitDetailList")) {
                    JsonObject d = x.getAsJsonObject();
                    // A blank circuitStart or circuitEnd leaves that end unfiltered.
                    if ((!blank(from) && !from.equals(str(d, "circuitStart"))) || (!blank(to) && !to.equals(str(d, "circuitEnd")))) continue;
                    // flat gets every matching pair, even where rows drops it as a repeated stop.
                    flat.add(d);
                    // a stop list (reqType) names each stop once
                    if (blank(r.str("reqType")) || !seen.contains(str(d, side))) rows.add(d);
                    seen.add(str(d, side));
                }
                // Groups left without pairs are dropped.
                if (rows.size() > 0) groups.add(obj("name", str(g, "name"), "circuitDetailList", rows));
            }
            o.add("childCircuitListDTO", groups);
            o.add("childCircuitDetailList", flat);
            if (tag > 0) {
                // Only the tag whose id equals tagId gets checked true; the rest get false.
                for (JsonElement t : arr(o, "tagDTOList")) t.getAsJsonObject().addProperty("checked", lng(t.getAsJsonObject(), "id") == tag);
            }
            o.addProperty("saleDate", saleDate(c));
            return o;
        });
        s.on("POST", "app/order/bussiness/findTotalPickPrice", false, r -> {
            // Sums the surcharges of both ends; unlike quote it does not look at pointType, so a
            // fixed-stop request is still charged here.
            JsonObject c = circuitById(db, lng(r.body, "childCircuitId"));
            return round(pickPrice(db, c, r.num("startPointLatitude"), r.num("startPointLongitude"))
                    + pickPrice(db, c, r.num("endPointLatitude"), r.num("endPointLongitude")));
        });
        // Prices a distance given directly in km, e.g. 3.2 km is ceil(2.2) = 3 charged kilometres.
        s.on("GET", "app/order/bussiness/findPickPrice", false, r -> round(charge(db, Store.num(r.query.get("distance")))));

        // ---- business-car orders
        s.on("POST", "app/order/bussiness/confirm", true, r -> {
            // quote checks the circuit, the stop pair and that passengers exist before any coupon
            // work.
            JsonObject q = quote(db, r);
            // cs[0] is returned as userCouponDTOList and cs[1] as userLoseCouponList.
            JsonArray[] cs = AccountApi.coupons(db, r, num(q, "price"), "BUSINESS_CAR");
            JsonObject o = Store.pick(q, new JsonObject(), "adultCount", "pickUpPrice", "circuitDiscountPrice");
            // the chosen coupon comes off as on the order (not used up here)
            double off = 0;
            // The discount is taken only when userCouponId equals an id in cs[0]; otherwise off
            // stays 0, and it is figured on the ticket price without the pick-up surcharge.
            for (JsonElement e : cs[0]) if (lng(e.getAsJsonObject(), "id") == (long) r.num("userCouponId")) off = AccountApi.couponOff(e.getAsJsonObject(), num(q, "price"));
            // E.g. price 100, pick-up 6 and a coupon worth 10 give 96.
            o.addProperty("actualPrice", round(num(q, "price") + num(q, "pickUpPrice") - off));
            o.add("userCouponDTOList", cs[0]);
            o.add("userLoseCouponList", cs[1]);
            // Suggests the first coupon of cs[0], not the one asked for, or 0 when there is none.
            o.addProperty("userCouponId", cs[0].size() > 0 ? lng(cs[0].get(0).getAsJsonObject(), "id") : 0);
            return o;
        });
        s.on("POST", "app/order/bussiness/add", true, r -> {
            // Certification is checked before any price or time work.
            BusApi.needCertified(r);
            JsonObject q = quote(db, r);
            // The departure is planDateTime joined with the slot's first five characters, e.g.
            // slot "08:00-10:00" gives "<date> 08:00".
            long t = Store.millis(r.str("planDateTime") + " " + slotStart(r.str("planTimeQuantum")));
            if (t < System.currentTimeMillis()) throw new StubServer.Fail("出发时间已过，请重新选择");
            // Only an order of the user with exactly the same departure millis and status WAIT_PAY
            // or PAY_SUCC blocks the new one.
            if (sameTime(db, r, t, 0) != null) {
                throw new StubServer.Fail("您已存在相同时间订单，请仔细核对订单信息，避免乘客在同一时间内产生重复坐车！");
            }
            JsonArray ps = BusApi.passengers(db, r, arr(r.body, "passengerList"));
            // The order is created with the ticket price alone; the pick-up surcharge is added
            // into actualPrice below.
            JsonObject o = BusApi.newOrder(db, r, "BUSINESS_CAR", num(q, "price"), ps, (int) r.num("childrenCount"));
            // The remaining request fields are copied unless newOrder already set that key, so its
            // own fields win; passengerList is skipped because ps is built from it.
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("passengerList") && !o.has(e.getKey())) o.add(e.getKey(), e.getValue());
            }
            Store.pick(q, o, "childPrice", "circuitDiscountPrice", "circuitName", "circuitNameStart", "circuitNameEnd");
            // ticketRates is the per-adult price of the stop pair.
            o.addProperty("ticketRates", num(q, "unitPrice"));
            o.addProperty("pickUpPrice", num(q, "pickUpPrice"));
            // actualPrice is set before applyCoupon, which is told "y" only for a userCouponId
            // above 0.
            o.addProperty("actualPrice", round(num(q, "price") + num(q, "pickUpPrice")));
            o.addProperty("travelTime", Store.fmt("yyyy-MM-dd HH:mm:ss", new java.util.Date(t)));
            BusApi.applyCoupon(db, r, o, r.num("userCouponId") > 0 ? "y" : "n", (long) r.num("userCouponId"));
            // The caller gets only the new order's id and number back.
            return obj("id", lng(o, "id"), "orderNo", str(o, "orderNo"));
        });
        s.on("POST", "app/order/bussiness/page", true, r -> {
            // Old orders are imported first so they are already in the list that is paged.
            if ("y".equals(r.str("isOldOrder"))) oldOrders(db, r);
            return BusApi.myOrders(db, r, "BUSINESS_CAR");
        });
        s.on("GET", "app/order/bussiness/{id}", true, r -> BusApi.view(db, BusApi.ownOrder(db, r, r.var("id"))));
        s.on("GET", "app/order/bussiness/cancel/{id}", true, r -> BusApi.cancel(db, BusApi.ownOrder(db, r, r.var("id")), "CANCEL"));
        // Unlike the plain cancel above, this route refuses any order not in WAIT_PAY.
        s.on("GET", "app/order/bussiness/cancelWaitPay/{id}", true, r -> {
            JsonObject o = BusApi.ownOrder(db, r, r.var("id"));
            if (!"WAIT_PAY".equals(str(o, "orderStatus"))) throw new StubServer.Fail("订单状态不可取消");
            return BusApi.cancel(db, o, "CANCEL");
        });
        s.on("GET", "app/order/bussiness/historyOrder", true, r -> BusApi.history(db, r, "BUSINESS_CAR"));
        s.on("POST", "app/order/bussiness/getNowJourney", true, r -> {
            // the trip under way, else the next paid one not yet started
            JsonObject now = BusApi.nowOrder(db, r, "BUSINESS_CAR");
            JsonObject next = null;
            for (JsonObject o : db.orders.values()) {
                String js = str(o, "journeyStatus");
                // Nothing is chosen once now is set; otherwise the pick is the caller's paid
                // business-car order, dispatched or not yet, with the earliest departure still in
                // the future.
                if (now == null && mine(r, o) && "BUSINESS_CAR".equals(str(o, "carType")) && "PAY_SUCC".equals(str(o, "orderStatus"))
                        && ("NOT_SENT".equals(js) || "HAVE_SENT_THE_SINGLE".equals(js)) && BusApi.departure(o) > System.currentTimeMillis()
                        && (next == null || BusApi.departure(o) < BusApi.departure(next))) next = o;
            }
            // now is returned as BusApi.nowOrder gave it; next is passed through BusApi.view.
            return now != null ? now : next == null ? null : BusApi.view(db, next);
        });
        // Only prices the change; nothing is stored.
        s.on("POST", "app/order/bussiness/changeTicket/v2", true, r -> changeQuote(db, r));
        s.on("POST", "app/order/bussiness/changeTicket/create", true, r -> {
            JsonObject q = changeQuote(db, r);
            // changeQuote has already checked that the order is the caller's, so this lookup finds
            // it.
            JsonObject o = db.orders.get(lng(q, "orderId"));
            // The request body becomes the pending change with its quote and a code "G" + time +
            // new id; a second create replaces an earlier pending change.
            JsonObject p = r.body.deepCopy();
            p.add("quote", q);
            p.addProperty("orderCode", "G" + Store.fmt("yyyyMMddHHmmss", new java.util.Date()) + db.newId());
            o.add("pendingChange", p);
            q.addProperty("orderCode", str(p, "orderCode"));
            // Only IN, money owed by the user, waits for a payment route; OUT applies at once.
            if (!"IN".equals(str(q, "changePriceType"))) {
                // nothing to pay: the change holds now and any difference goes back the way the order was paid
                if (num(q, "price") > 0) db.walletLine(db.users.get(lng(o, "userId")), "IN", num(q, "price"), "改签退款",
                        "WALLET".equals(str(o, "payType")) ? "BALANCE" : str(o, "payType"), "BUSINESS_CAR", lng(o, "id"));
                applyChange(db, o);
            }
            q.add("bussinessOrder", BusApi.view(db, o));
            return q;
        });
        s.on("GET", "app/change/order/pay/balance/pay/{carType}/{orderCode}", true, r -> {
            JsonObject o = changing(db, r, r.var("orderCode"));
            // The amount to pay is the quote's price, the absolute total difference.
            double price = num(o.getAsJsonObject("pendingChange").getAsJsonObject("quote"), "price");
            // A balance below the price refuses the payment and leaves the change pending.
            if (num(r.user, "balance") < price) throw new StubServer.Fail("余额不足");
            db.walletLine(r.user, "OUT", price, "改签补差价", "BALANCE", "BUSINESS_CAR", lng(o, "id"));
            applyChange(db, o);
            return true;
        });
        for (String pay : new String[]{"weixin", "alipay"}) {
            // pay is captured per loop pass, so each route keeps its own provider.
            s.on("GET", "app/change/order/pay/prepay/" + pay + "/{orderCode}", true, r -> {
                JsonObject o = changing(db, r, r.var("orderCode"));
                // Only a prepay is created for the quoted price; the pending change stays on the
                // order.
                return AccountApi.prepay(db, "weixin".equals(pay) ? "WEIXIN" : "ALIPAY", r.var("orderCode"),
                        num(o.getAsJsonObject("pendingChange").getAsJsonObject("quote"), "price"));
            });
        }
        s.on("POST", "app/order/bussiness/changeTicket", true, r -> {
            JsonObject o = BusApi.ownOrder(db, r, r.str("orderId"));
            // The order must be paid and leave at least one hour (3600000 ms) from now.
            if (!"PAY_SUCC".equals(str(o, "orderStatus")) || BusApi.departure(o) < System.currentTimeMillis() + 3600000L) {
                throw new StubServer.Fail("该订单不能改签");
            }
            long t = Store.millis(r.str("planDateTime") + " " + slotStart(r.str("planTimeQuantum")));
            if (t < System.currentTimeMillis()) throw new StubServer.Fail("出发时间已过，请重新选择");
            JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
            // The order first leaves its journey, which may cancel that journey if it empties
            // before departure.
            if (j != null) leaveJourney(db, j, o);
            o.addProperty("planDateTime", r.str("planDateTime"));
            o.addProperty("planTimeQuantum", r.str("planTimeQuantum"));
            o.addProperty("travelTime", Store.fmt("yyyy-MM-dd HH:mm:ss", new java.util.Date(t)));
            o.addProperty("isChangeOrder", "y");
            // Only the date, slot and travelTime change here; stops and prices stay, and dispatch
            // looks for a journey with the new key.
            dispatch(db, o);
            return true;
        });
        s.on("POST", "app/order/bussiness/orderEvaluation", true, r -> {
            JsonObject o = BusApi.ownOrder(db, r, String.valueOf((long) r.num("id")));
            if (!"FINISH".equals(str(o, "journeyStatus"))) throw new StubServer.Fail("行程完成后才能评价");
            if ("y".equals(str(o, "isEvaluation"))) throw new StubServer.Fail("已评价");
            for (String k : new String[]{"environment", "punctuality", "qualityService"}) {
                double v = r.num(k);
                // Each of the three scores must lie from 1 to 5.
                if (v < 1 || v > 5) throw new StubServer.Fail("请为每一项打分");
            }
            // Only these four fields are kept; evaluationTime below is what ranks filters by.
            o.add("orderEvaluation", Store.pick(r.body, new JsonObject(), "environment", "evaluationInfo", "punctuality", "qualityService"));
            o.addProperty("isEvaluation", "y");
            o.addProperty("evaluationTime", Store.now());
            return true;
        });
        s.on("POST", "app/order/bussiness/checkError", true, r -> BusApi.checkError(db, r));
        s.on("POST", "app/order/bussiness/sendUserDelivery", true, r -> {
            JsonObject p = BusApi.orderPassenger(db, lng(r.body, "orderPassengerId"));
            // Only the order's driver may mark a drop-off.
            if (lng(db.orders.get(lng(p, "orderId")), "driverId") != lng(r.user, "id")) throw new StubServer.Fail("不是您的乘客");
            if (!"ON_THE_ROAD".equals(str(p, "ridingStatus"))) throw new StubServer.Fail("该乘客不在车上");
            p.addProperty("ridingStatus", "DELIVERY");
            p.addProperty("isDelivery", "y");
            // delivered may then end the order and, when nobody is left aboard, the whole journey.
            delivered(db, db.orders.get(lng(p, "orderId")));
            return true;
        });
        s.on("GET", "app/order/bussiness/getVirtualPhone/{mobileA}/{mobileB}", true, r -> {
            // no number-masking provider: the caller gets the other party's number itself
            String me = str(r.user, "mobile");
            // The caller gets whichever of the two numbers is not his own; a caller matching
            // neither gets mobileA.
            return me.equals(r.var("mobileA")) ? r.var("mobileB") : r.var("mobileA");
        });

        // ---- driver journeys
        s.on("POST", "app/journey/driver/page", true, r -> {
            String st = r.str("journeyStatus");
            // audit always returns j, so that check only resolves due departure audits before the
            // status test; a blank status keeps all, and "NOT_SENT" also matches every state in
            // BEFORE, since && binds tighter than ||.
            List<JsonObject> l = page(Store.reversed(db.journeys.values()), r.body, j -> lng(j, "driverId") == lng(r.user, "id")
                    && (orders(db, j).size() > 0 || "CANCEL".equals(str(j, "journeyStatus"))) && audit(j) != null
                    && (blank(st) || st.equals(str(j, "journeyStatus")) || "NOT_SENT".equals(st) && BEFORE.contains(str(j, "journeyStatus"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : l) out.add(journeyView(db, j));
            return out;
        });
        s.on("GET", "app/journey/driver/{id}", true, r -> {
            JsonObject j = db.journeys.get(r.id("id"));
            // A missing journey also goes through ownJourney, which throws its not-found error.
            if (j == null || lng(j, "driverId") == lng(r.user, "id")) return journeyView(db, ownJourney(db, r, r.id("id")));
            // a passenger (dispatch notice) sees the driver, the car and only his own orders of the journey
            JsonObject v = journeyView(db, j);
            JsonArray mineOnly = new JsonArray();
            int seats = 0;
            for (JsonElement e : v.getAsJsonArray("bussinessOrderDTOList")) {
                if (mine(r, e.getAsJsonObject())) {
                    mineOnly.add(e);
                    seats += (int) num(e.getAsJsonObject(), "totalCount");
                }
            }
            // A caller with no order on the journey is told it does not exist.
            if (mineOnly.size() == 0) throw new StubServer.Fail("行程不存在");
            v.add("bussinessOrderDTOList", mineOnly);
            v.add("busOrderDTOList", new JsonArray());
            v.addProperty("totalCount", seats);
            return v;
        });
        s.on("POST", "app/journey/driver/applyJouerneyStart/{id}", true, r -> {
            JsonObject j = ownJourney(db, r, r.id("id"));
            // DEPART_REFUSE is accepted too, so a refused start can be asked for again.
            if (!"HAVA_CHECK".equals(str(j, "journeyStatus")) && !"DEPART_REFUSE".equals(str(j, "journeyStatus"))) {
                throw new StubServer.Fail("乘客核验完成后才能申请出发");
            }
            // the dispatcher lets the car go once someone is aboard; the answer comes after departAuditSeconds
            j.addProperty("journeyStatus", "DEPART_WAIT_AUDIT");
            // E.g. departAuditSeconds 30 puts auditAt 30000 ms ahead; audit applies the outcome on
            // a later read.
            j.addProperty("auditAt", System.currentTimeMillis() + 1000L * lng(db.seed.getAsJsonObject("sysvar"), "departAuditSeconds"));
            // The outcome is fixed now: a pass only when at least one passenger has HAS_TRAIN at
            // the time of asking.
            j.addProperty("auditTo", aboard(db, j, "HAS_TRAIN") > 0 ? "DEPART_PASS" : "DEPART_REFUSE");
            return true;
        });
        s.on("POST", "app/journey/driver/startAtOnce/{carType}/{id}", true, r -> {
            JsonObject j = ownJourney(db, r, r.id("id"));
            String st = str(j, "journeyStatus");
            // BUS journeys start from NOT_SENT or HAVA_CHECK; any other type needs DEPART_PASS,
            // which ownJourney's audit may just have set.
            boolean ok = "BUS".equals(str(j, "carType")) ? "NOT_SENT".equals(st) || "HAVA_CHECK".equals(st) : "DEPART_PASS".equals(st);
            if (!ok) throw new StubServer.Fail("BUS".equals(str(j, "carType")) ? "行程已开始" : "出发申请通过后才能出发");
            setJourney(db, j, "ON_THE_ROAD");
            return true;
        });
        s.on("POST", "app/journey/driver/updJouerney", true, r -> {
            String to = r.str("journeyStatus");
            // A journeyId of 0 means the request works on orders one by one.
            if (lng(r.body, "journeyId") == 0) {
                // single orders: arrived (FINISH) or not boarded (NOT_BY_BUS)
                for (String id : Store.strs(r.body, "orderIdList")) {
                    JsonObject o = BusApi.ownOrder(db, r, id);
                    // FINISH needs an order on the road; NOT_BY_BUS needs one neither on the road
                    // nor finished; anything else fails, and orders earlier in the list keep their
                    // change.
                    if ("FINISH".equals(to) && "ON_THE_ROAD".equals(str(o, "journeyStatus"))) finish(o, "FINISH");
                    else if ("NOT_BY_BUS".equals(to) && !"ON_THE_ROAD".equals(str(o, "journeyStatus")) && !"FINISH".equals(str(o, "journeyStatus"))) finish(o, "NOT_BY_BUS");
                    else throw new StubServer.Fail("订单状态不能变为" + to);
                    JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
                    boolean riding = false;
                    if (j != null) for (JsonObject x : orders(db, j)) riding |= "ON_THE_ROAD".equals(str(x, "journeyStatus"));
                    // When a running journey has no order still on the road, it finishes, which
                    // also ends its other orders except those NOT_BY_BUS.
                    if (j != null && "ON_THE_ROAD".equals(str(j, "journeyStatus")) && !riding) setJourney(db, j, "FINISH");
                }
                return true;
            }
            JsonObject j = ownJourney(db, r, lng(r.body, "journeyId"));
            String from = str(j, "journeyStatus");
            // Only NOT_SENT→RECEVIEING and ON_THE_ROAD→FINISH are allowed here.
            boolean ok = ("RECEVIEING".equals(to) && "NOT_SENT".equals(from)) || ("FINISH".equals(to) && "ON_THE_ROAD".equals(from));
            if (!ok) throw new StubServer.Fail("行程状态不能变为" + to);
            if ("RECEVIEING".equals(to)) {
                // Set directly rather than through setJourney, so no messages go out for this
                // step.
                j.addProperty("journeyStatus", to);
                // the passengers see that the car is on its way to them
                for (JsonObject o : orders(db, j)) {
                    // Only orders not yet checked follow the journey into RECEVIEING.
                    if ("NOT_SENT".equals(str(o, "journeyStatus")) || "HAVE_SENT_THE_SINGLE".equals(str(o, "journeyStatus"))) o.addProperty("journeyStatus", to);
                }
            } else setJourney(db, j, to);
            return true;
        });
        s.on("POST", "app/user/inspection", true, r -> {
            JsonObject p = BusApi.orderPassenger(db, lng(r.body, "orderPassengerId"));
            JsonObject o = db.orders.get(lng(p, "orderId"));
            // Only the order's driver may check its passengers.
            if (lng(o, "driverId") != lng(r.user, "id")) throw new StubServer.Fail("不是您的乘客");
            // No ridingStatus means the passenger boarded (HAS_TRAIN).
            String rs = blank(r.str("ridingStatus")) ? "HAS_TRAIN" : r.str("ridingStatus");
            p.addProperty("ridingStatus", rs);
            // Every status but NOT_ON_BOARD counts as checked.
            p.addProperty("checkStatus", "NOT_ON_BOARD".equals(rs) ? "NOT_ON_BOARD" : "HAS_CHECK");
            if (r.body.has("imageUrl")) p.add("imageUrl", r.body.get("imageUrl"));
            JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
            // Checks are only allowed while the journey is in a BEFORE state.
            if (!BEFORE.contains(str(j, "journeyStatus"))) throw new StubServer.Fail("行程已出发，不能核验");
            if ("NOT_SENT".equals(str(o, "journeyStatus")) || "HAVE_SENT_THE_SINGLE".equals(str(o, "journeyStatus")) || "RECEVIEING".equals(str(o, "journeyStatus"))) {
                o.addProperty("journeyStatus", "HAVA_CHECK");
            }
            // everyone checked: the journey is checked
            if (aboard(db, j, "NORMAL") == 0 && ("NOT_SENT".equals(str(j, "journeyStatus")) || "RECEVIEING".equals(str(j, "journeyStatus")))) {
                j.addProperty("journeyStatus", "HAVA_CHECK");
            }
            return true;
        });
        s.on("POST", "app/journey/driver/uploadLocation", true, r -> {
            JsonObject j = ownJourney(db, r, lng(r.body, "journeyId"));
            // The whole request body is kept as the journey's last location.
            j.add("location", r.body.deepCopy());
            return true;
        });
        s.on("GET", "app/journey/driver/findLocation/{journeyId}", true, r -> {
            JsonObject j = db.journeys.get(r.id("journeyId"));
            if (j == null) throw new StubServer.Fail("行程不存在");
            // null is returned until the driver has uploaded a location.
            return j.has("location") ? j.get("location") : null;
        });
        // The driver sends his own position; the route below is ordered from it.
        s.on("POST", "app/journey/driver/routematrix", true, r -> route(db, ownJourney(db, r, lng(r.body, "journeyId")), r.num("latitude"), r.num("longitude")));
        s.on("GET", "app/journey/driver/routematrix/{orderId}", true, r -> {
            JsonObject o = BusApi.ownOrder(db, r, r.var("orderId"));
            JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
            if (j == null) throw new StubServer.Fail("订单尚未派车");
            JsonObject loc = j.getAsJsonObject("location");
            // The passenger's route is ordered from the driver's last uploaded location.
            return route(db, j, num(loc, "latitude"), num(loc, "longitude"));
        });
        s.on("POST", "app/journey/driver/gps2kmTime", false, r -> {
            double km = km(r.num("startLatitude"), r.num("startLongitude"), r.num("endLatitude"), r.num("endLongitude"));
            // Assumes 40 km/h, e.g. 10 km gives ceil(15) = 15 minutes, a value of 900 seconds, and
            // a distance of "10.0公里" with value 10000 metres.
            int min = (int) Math.ceil(km / 40 * 60);
            return obj("distance", obj("text", String.format("%.1f公里", km), "value", (int) (km * 1000)),
                    "duration", obj("text", min + "分钟", "value", min * 60));
        });
        s.on("POST", "app/journey/driver/getNowJourney", true, r -> {
            // Orders of all the driver's journeys on the road are merged into one answer.
            JsonObject n = obj("busOrderDTOList", new JsonArray(), "bussinessOrderDTOList", new JsonArray());
            for (JsonObject j : db.journeys.values()) {
                if (lng(j, "driverId") == lng(r.user, "id") && "ON_THE_ROAD".equals(str(j, "journeyStatus"))) {
                    JsonObject v = journeyView(db, j);
                    n.getAsJsonArray("busOrderDTOList").addAll(v.getAsJsonArray("busOrderDTOList"));
                    n.getAsJsonArray("bussinessOrderDTOList").addAll(v.getAsJsonArray("bussinessOrderDTOList"));
                }
            }
            return n;
        });

        // ---- driver ratings and income
        for (String period : new String[]{"month", "quarter", "year"}) {
            // period is captured per loop pass; the page filter accepts every ranked driver.
            s.on("POST", "app/evaluation/top/page/" + period, true, r -> page(ranks(s, period), r.body, o -> true));
        }
        s.on("POST", "app/finance/journey/driverAmount", true, r -> {
            // All counters start at zero so a driver without journeys still gets every key.
            JsonObject m = obj("finishJourneyNum", 0, "driverRoyalty", 0.0, "companyClearAmount", 0.0, "waitFinishJourneyNum", 0,
                    "waitFinishAmount", 0.0, "cancelJourneyNum", 0, "cancelJourneyAmount", 0.0, "sysCancelJourneyNum", 0, "sysCancelJourneyAmount", 0.0);
            for (JsonObject j : myJourneys(db, r)) {
                double amount = amount(db, j);
                String st = str(j, "journeyStatus");
                if ("FINISH".equals(st)) {
                    m.addProperty("finishJourneyNum", (int) num(m, "finishJourneyNum") + 1);
                    // E.g. an amount of 200 at a rate of 0.7 adds 140 to driverRoyalty.
                    m.addProperty("driverRoyalty", round(num(m, "driverRoyalty") + amount * royalty(db)));
                    m.addProperty("companyClearAmount", round(num(m, "companyClearAmount") + amount));
                } else {
                    // CANCEL and SYS_CANCEL have their own counters; every other unfinished state
                    // counts as waiting.
                    String k = "CANCEL".equals(st) ? "cancelJourney" : "SYS_CANCEL".equals(st) ? "sysCancelJourney" : "waitFinishJourney";
                    // The waiting amount's key is waitFinishAmount, not waitFinishJourneyAmount.
                    String a = "waitFinishJourney".equals(k) ? "waitFinishAmount" : k + "Amount";
                    m.addProperty(k + "Num", (int) num(m, k + "Num") + 1);
                    m.addProperty(a, round(num(m, a) + amount));
                }
            }
            return m;
        });
        s.on("POST", "app/finance/journey/finishOrderAmount", true, r -> {
            double sum = 0;
            // Same range as driverAmount, but only finished journeys count.
            for (JsonObject j : myJourneys(db, r)) if ("FINISH".equals(str(j, "journeyStatus"))) sum += amount(db, j);
            return obj("companyClearAmount", round(sum), "driverRoyalty", round(sum * royalty(db)));
        });
        s.on("POST", "app/finance/journey/page", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            // Only finished journeys are paged, each shown with its income filled in.
            for (JsonObject j : page(myJourneys(db, r), r.body, j -> "FINISH".equals(str(j, "journeyStatus")))) {
                JsonObject v = journeyView(db, j);
                double a = amount(db, j);
                v.addProperty("actualPrice", a);
                v.addProperty("finishActualPrice", a);
                v.addProperty("companyClearAmount", a);
                v.addProperty("driverRoyaltyRate", royalty(db));
                v.addProperty("driverRoyalty", round(a * royalty(db)));
                v.addProperty("carNo", str(j, "busNumber"));
                v.addProperty("journeyNo", "J" + lng(j, "id"));
                int done = 0;
                // Counts delivered passengers across all paid orders of the journey.
                for (JsonObject o : orders(db, j)) for (JsonElement e : arr(o, "orderPassengerList")) done += "DELIVERY".equals(str(e.getAsJsonObject(), "ridingStatus")) ? 1 : 0;
                v.addProperty("finishPassengerNum", done);
                out.add(v);
            }
            return out;
        });
    }

    // ---- circuits and prices

    private static JsonObject summary(JsonObject c) {
        return Store.pick(c, new JsonObject(), "id", "circuitName", "appointmentTime", "startCounty", "endCounty", "startFirstCategoryName",
                "startSecondCategoryName", "endFirstCategoryName", "endSecondCategoryName", "status");
    }

    /**
     * Returns the first match in line order; a blank end matches any end.
     */
    private static JsonObject circuit(Store db, String start, String end) {
        for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) {
            if (str(c, "startSecondCategoryName").equals(start) && (blank(end) || str(c, "endSecondCategoryName").equals(end))) return c;
        }
        throw new StubServer.Fail("线路不存在");
    }

    private static JsonObject circuitById(Store db, long id) {
        for (JsonObject c : BusApi.lines(db, "BUSINESS_CAR")) if (lng(c, "id") == id) return c;
        throw new StubServer.Fail("线路不存在");
    }

    /** Sale window: today to daysAhead, as "yyyy-MM-dd,yyyy-MM-dd". */
    private static String saleDate(JsonObject c) {
        Calendar cal = Calendar.getInstance();
        String from = Store.fmt("yyyy-MM-dd", cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, (int) num(c, "daysAhead"));
        return from + "," + Store.fmt("yyyy-MM-dd", cal.getTime());
    }

    /**
     * Haversine distance; 12742 is the Earth's mean diameter in km, so one degree of latitude
     * comes to about 111.2 km.
     */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Each started km beyond the free kilometre costs the sysvar bussinessPickUpCharge. */
    private static double charge(Store db, double km) {
        // E.g. 3.2 km at a charge of 5 is ceil(2.2) × 5 = 15; 1.0 km is free and 1.01 km already
        // costs one unit.
        return km <= 1 ? 0 : Math.ceil(km - 1) * num(db.seed.getAsJsonObject("sysvar"), "bussinessPickUpCharge");
    }

    /** Surcharge of a point by its distance to the nearest free pick-up centre of the circuit. */
    private static double pickPrice(Store db, JsonObject c, double lat, double lng) {
        // Coordinates 0,0 mean no point was given, which costs nothing.
        if (lat == 0 && lng == 0) return 0;
        double best = Double.MAX_VALUE;
        for (JsonElement e : arr(c, "centralPointList")) {
            JsonObject p = e.getAsJsonObject();
            best = Math.min(best, km(lat, lng, num(p, "latitude"), num(p, "longitude")));
        }
        // A circuit without centres charges nothing.
        return best == Double.MAX_VALUE ? 0 : charge(db, best);
    }

    /** Price of a Confirm request: stop pair of the circuit, passengers, pick-up surcharge. */
    private static JsonObject quote(Store db, StubServer.Req r) {
        JsonObject c = circuitById(db, lng(r.body, "childCircuitId"));
        JsonObject d = stopPair(c, r);
        // Adults are counted from the passenger list; children come only from childrenCount.
        int adults = arr(r.body, "passengerList").size();
        if (adults == 0) throw new StubServer.Fail("请添加乘客");
        int children = (int) r.num("childrenCount");
        // The circuit discount applies per adult, e.g. 2 adults at 50, 1 child at 30 and a
        // discount of 5 give 100 + 30 − 10 = 120.
        double price = round(adults * num(d, "price") + children * num(d, "childPrice") - num(c, "circuitDiscountPrice") * adults);
        double pick = pickUp(db, c, r);
        // The ticket price is floored at 0; the pick-up surcharge is kept apart in pickUpPrice.
        return obj("price", Math.max(0, price), "unitPrice", num(d, "price"), "childPrice", num(d, "childPrice"), "adultCount", adults,
                "pickUpPrice", pick, "circuitDiscountPrice", num(c, "circuitDiscountPrice"), "circuitName", str(c, "circuitName"),
                "circuitNameStart", str(c, "circuitStart"), "circuitNameEnd", str(c, "circuitEnd"));
    }

    private static JsonObject stopPair(JsonObject c, StubServer.Req r) {
        for (JsonElement e : arr(c, "childCircuitListDTO")) {
            for (JsonElement x : arr(e.getAsJsonObject(), "circuitDetailList")) {
                JsonObject o = x.getAsJsonObject();
                // The first pair in any group with both startId and endId equal to the request's
                // is used.
                if (lng(o, "startId") == (long) r.num("startId") && lng(o, "endId") == (long) r.num("endId")) return o;
            }
        }
        throw new StubServer.Fail("请选择上下车站点");
    }

    /** Pick-up surcharge of a request: free points only; fixed stops (CONVENTION) cost nothing extra. */
    private static double pickUp(Store db, JsonObject c, StubServer.Req r) {
        // Fixed stops (CONVENTION) are free whatever points the request carries.
        if ("CONVENTION".equals(r.str("pointType"))) return 0;
        return round(pickPrice(db, c, r.num("startPointLatitude"), r.num("startPointLongitude"))
                + pickPrice(db, c, r.num("endPointLatitude"), r.num("endPointLongitude")));
    }

    /** Another unpaid or paid business-car order of the user leaving at the time (but the one skipped), or null. */
    private static JsonObject sameTime(Store db, StubServer.Req r, long t, long skip) {
        BusApi.sweep(db);
        for (JsonObject x : db.orders.values()) {
            String st = str(x, "orderStatus");
            // skip leaves out the order being changed; add passes 0.
            if (mine(r, x) && lng(x, "id") != skip && "BUSINESS_CAR".equals(str(x, "carType")) && BusApi.departure(x) == t
                    && ("WAIT_PAY".equals(st) || "PAY_SUCC".equals(st))) return x;
        }
        return null;
    }

    /**
     * Prices a change (ChangeTicketV2) of a paid order not yet under way: the new stop pair, time and points
     * against what was paid; a change within 2 hours of departure costs 20% of the fare.
     */
    private static JsonObject changeQuote(Store db, StubServer.Req r) {
        JsonObject o = BusApi.ownOrder(db, r, String.valueOf((long) r.num("orderId")));
        String js = str(o, "journeyStatus");
        // Only paid orders that are not yet dispatched, or dispatched but not yet under way, can
        // be changed.
        if (!"PAY_SUCC".equals(str(o, "orderStatus")) || !("NOT_SENT".equals(js) || "HAVE_SENT_THE_SINGLE".equals(js))) {
            throw new StubServer.Fail("该订单不能改签");
        }
        // left is the time to the order's current departure in ms.
        long left = BusApi.departure(o) - System.currentTimeMillis();
        if (left <= 0) throw new StubServer.Fail("已过发车时间，不能改签");
        long t = Store.millis(r.str("planDateTime") + " " + slotStart(r.str("planTimeQuantum")));
        if (t < System.currentTimeMillis()) throw new StubServer.Fail("出发时间已过，请重新选择");
        // The order itself is skipped, so keeping the same time is allowed.
        if (sameTime(db, r, t, lng(o, "id")) != null) throw new StubServer.Fail("该时间段存在其它订单");
        JsonObject c = circuitById(db, lng(r.body, "childCircuitId"));
        JsonObject d = stopPair(c, r);
        int adults = (int) num(o, "adultCount");
        // Adults and children come from the order, not the request, and the discount comes off
        // each adult's price, e.g. 2 × (60 − 5) + 1 × 30 = 140.
        double ticket = Math.max(0, round(adults * (num(d, "price") - num(c, "circuitDiscountPrice")) + num(o, "childrenCount") * num(d, "childPrice")));
        double pick = pickUp(db, c, r);
        // Less than 2 hours (7200000 ms) before departure the fee is 20% of the paid ticket, e.g.
        // 20 on 100.
        double hand = left >= 2 * 3600000L ? 0 : round(num(o, "price") * 0.2);
        double dt = round(ticket - num(o, "price"));
        double dp = round(pick - num(o, "pickUpPrice"));
        // E.g. paid 100 with no pick-up, new ticket 120, pick-up 6 and one hour left: 20 + 6 + 20
        // = 46, so price 46 and IN; a new ticket of 80 three hours ahead gives −20, so price 20
        // and OUT.
        double total = round(dt + dp + hand);
        // Differences go out as absolute values with IN when positive; zero counts as OUT.
        return obj("orderId", lng(o, "id"), "handPrice", hand, "ticketPriceDifference", Math.abs(dt), "ticketPriceType", dt > 0 ? "IN" : "OUT",
                "pickPriceDifference", Math.abs(dp), "pickPriceType", dp > 0 ? "IN" : "OUT", "pickPrice", pick, "ticket", ticket,
                "totalPrice", round(ticket + pick), "price", Math.abs(total), "changePriceType", total > 0 ? "IN" : "OUT",
                "travelTime", Store.fmt("yyyy-MM-dd HH:mm:ss", new java.util.Date(t)), "circuitName", str(c, "circuitName"));
    }

    /** The user's order waiting for the payment of a change, by the change's order code. */
    private static JsonObject changing(Store db, StubServer.Req r, String code) {
        for (JsonObject o : db.orders.values()) {
            // Only the caller's orders are searched, by the code create gave the pending change.
            if (mine(r, o) && o.has("pendingChange") && code.equals(str(o.getAsJsonObject("pendingChange"), "orderCode"))) return o;
        }
        throw new StubServer.Fail("改签订单不存在");
    }

    /** Puts a priced change into the order: new stops, points, time and prices; the order is dispatched again. */
    private static void applyChange(Store db, JsonObject o) {
        JsonObject p = o.getAsJsonObject("pendingChange");
        JsonObject q = p.getAsJsonObject("quote");
        // The pending change is removed first, so it can be applied only once.
        o.remove("pendingChange");
        JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
        // The order leaves its old journey before its fields change, since dispatch uses the new
        // circuit, date and slot.
        if (j != null) leaveJourney(db, j, o);
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            // The new request fields, such as stop ids, points, date and slot, replace the
            // order's; the quote and the codes are left out.
            if (!e.getKey().equals("quote") && !e.getKey().equals("orderCode") && !e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
        }
        double diff = "IN".equals(str(q, "changePriceType")) ? num(q, "price") : -num(q, "price");
        o.addProperty("price", num(q, "ticket"));
        o.addProperty("pickUpPrice", num(q, "pickPrice"));
        // The signed difference, which includes the fee, adjusts what was paid, e.g. 106 + 46 =
        // 152, or 106 − 20 = 86 for OUT.
        o.addProperty("actualPrice", round(num(o, "actualPrice") + diff));
        o.addProperty("travelTime", str(q, "travelTime"));
        o.addProperty("circuitName", str(q, "circuitName"));
        o.addProperty("isChangeOrder", "y");
        // Reset to NOT_SENT so that, when no car is free, the order shows as undispatched; join
        // sets HAVE_SENT_THE_SINGLE when it finds one.
        o.addProperty("journeyStatus", "NOT_SENT");
        dispatch(db, o);
        db.message(lng(o, "userId"), "BUSINESS_CAR", "改签成功", "订单" + str(o, "orderNo") + "已改签至" + str(q, "travelTime"), lng(o, "id"));
    }

    /** Orders of the old system (seed oldBizOrders, by mobile) join the user's orders once, marked old. */
    private static void oldOrders(Store db, StubServer.Req r) {
        for (JsonElement e : arr(db.seed, "oldBizOrders")) {
            JsonObject x = e.getAsJsonObject();
            boolean known = false;
            // An old order whose orderNo is already among the orders is not imported again, which
            // makes the import happen once per number.
            for (JsonObject o : db.orders.values()) known |= str(x, "orderNo").equals(str(o, "orderNo"));
            // Old orders are matched to the user by mobile number only.
            if (known || !str(x, "mobile").equals(str(r.user, "mobile"))) continue;
            JsonObject o = x.deepCopy();
            // Each import gets a fresh id and the caller's user id.
            o.addProperty("id", db.newId());
            o.addProperty("userId", lng(r.user, "id"));
            o.addProperty("carType", "BUSINESS_CAR");
            o.addProperty("isOldOrder", "y");
            db.orders.put(lng(o, "id"), o);
        }
    }

    /** "08:00-10:00" → "08:00". */
    private static String slotStart(String slot) {
        // Anything shorter than five characters, or null, is refused as no slot chosen.
        if (slot == null || slot.length() < 5) throw new StubServer.Fail("请选择出发时间段");
        return slot.substring(0, 5);
    }

    // ---- dispatch and journeys

    /** A paid business-car order joins a journey of a seeded business-car driver with room left. */
    static void dispatch(Store db, JsonObject o) {
        // E.g. circuit name, date and "08:00-10:00" joined by "|"; orders with the same key may
        // share a journey.
        String key = str(o, "circuitName") + "|" + str(o, "planDateTime") + "|" + str(o, "planTimeQuantum");
        for (JsonObject j : db.journeys.values()) {
            if (key.equals(str(j, "key")) && "NOT_SENT".equals(str(j, "journeyStatus"))
                    && num(j, "totalCount") + BusApi.seats(o) <= num(j, "maxPeople")) {
                join(db, j, o);
                return;
            }
        }
        for (JsonObject d : db.users.values()) {
            JsonObject car = db.seedById("cars", lng(d, "carId"));
            // Otherwise the first user, in the store's order, who is a DRIVER with a business car
            // large enough and no unfinished journey at that date and slot gets a new journey.
            if (!"DRIVER".equals(str(d, "role")) || car == null || !"BUSINESS_CAR".equals(str(car, "carType"))
                    || num(car, "maxPeople") < BusApi.seats(o) || busy(db, d, key)) continue;
            JsonObject j = obj("id", db.newId(), "key", key, "carType", "BUSINESS_CAR", "circuitName", str(o, "circuitName"),
                    "travelTime", str(o, "travelTime"), "maxPeople", (int) num(car, "maxPeople"), "journeyStatus", "NOT_SENT",
                    "driverId", lng(d, "id"), "driverName", str(d, "trueName"), "totalCount", 0);
            Store.pick(car, j, "busNumber", "color", "carTypeStr");
            db.journeys.put(lng(j, "id"), j);
            join(db, j, o);
            return;
        }
        // no car free: the order waits unassigned
    }

    private static boolean busy(Store db, JsonObject d, String key) {
        // time is the "|date|slot" tail, so any journey of the driver at that date and slot
        // counts, whatever its circuit.
        String time = key.substring(key.indexOf('|'));
        for (JsonObject j : db.journeys.values()) {
            if (lng(j, "driverId") == lng(d, "id") && str(j, "key") != null && str(j, "key").endsWith(time)
                    && !"FINISH".equals(str(j, "journeyStatus"))) return true;
        }
        return false;
    }

    private static void join(Store db, JsonObject j, JsonObject o) {
        JsonObject d = db.users.get(lng(j, "driverId"));
        // The journey's seat count grows by the order's seats; leaveJourney undoes this.
        j.addProperty("totalCount", (int) num(j, "totalCount") + BusApi.seats(o));
        o.addProperty("jouerneyId", lng(j, "id"));
        o.addProperty("driverId", lng(d, "id"));
        o.addProperty("driverName", str(d, "trueName"));
        o.addProperty("driverPhone", str(d, "mobile"));
        Store.pick(j, o, "busNumber", "color");
        // The order shows as dispatched and the passenger gets a message with the car and driver.
        o.addProperty("journeyStatus", "HAVE_SENT_THE_SINGLE");
        o.addProperty("dispatchTime", Store.now());
        db.message(lng(o, "userId"), "BUSINESS_CAR", "派车成功", "订单" + str(o, "orderNo") + "已派车：" + str(j, "busNumber") + "，司机" + str(d, "trueName"), lng(o, "id"));
    }

    static void leaveJourney(Store db, JsonObject j, JsonObject o) {
        // Seats are taken off, floored at 0.
        j.addProperty("totalCount", Math.max(0, (int) num(j, "totalCount") - BusApi.seats(o)));
        // A journey emptied before departure is cancelled.
        if (num(j, "totalCount") == 0 && BEFORE.contains(str(j, "journeyStatus"))) j.addProperty("journeyStatus", "CANCEL");
        // Without jouerneyId the order no longer appears in orders(db, j).
        o.remove("jouerneyId");
        o.remove("driverId");
    }

    private static JsonObject ownJourney(Store db, StubServer.Req r, long id) {
        JsonObject j = db.journeys.get(id);
        // Only the journey's own driver gets it; others get not found.
        if (j == null || lng(j, "driverId") != lng(r.user, "id")) throw new StubServer.Fail("行程不存在");
        // Any due departure audit is applied before the caller sees the journey.
        return audit(j);
    }

    /** Journey states before departure (the driver's "未出发" tab). */
    static final List<String> BEFORE = java.util.Arrays.asList("NOT_SENT", "RECEVIEING", "HAVA_CHECK", "DEPART_WAIT_AUDIT", "DEPART_PASS", "DEPART_REFUSE");

    /** A departure request gets its answer once its audit time has come. */
    private static JsonObject audit(JsonObject j) {
        // The outcome is applied lazily, on the first read at or after auditAt.
        if ("DEPART_WAIT_AUDIT".equals(str(j, "journeyStatus")) && System.currentTimeMillis() >= lng(j, "auditAt")) {
            j.addProperty("journeyStatus", str(j, "auditTo"));
        }
        return j;
    }

    /** Passengers of the journey's orders with the riding status. */
    private static int aboard(Store db, JsonObject j, String ridingStatus) {
        int n = 0;
        for (JsonObject o : orders(db, j)) {
            // Counts passengers, not orders, across the journey's paid orders.
            for (JsonElement e : arr(o, "orderPassengerList")) if (ridingStatus.equals(str(e.getAsJsonObject(), "ridingStatus"))) n++;
        }
        return n;
    }

    /** An order ends (FINISH or NOT_BY_BUS): passengers aboard are delivered, those waiting did not ride. */
    private static void finish(JsonObject o, String st) {
        o.addProperty("journeyStatus", st);
        for (JsonElement e : arr(o, "orderPassengerList")) {
            JsonObject p = e.getAsJsonObject();
            String rs = str(p, "ridingStatus");
            // NORMAL passengers did not ride; HAS_TRAIN and ON_THE_ROAD ones are delivered; any
            // other status is left as it is.
            if ("NORMAL".equals(rs)) p.addProperty("ridingStatus", "NOT_BY_BUS");
            else if ("HAS_TRAIN".equals(rs) || "ON_THE_ROAD".equals(rs)) p.addProperty("ridingStatus", "DELIVERY");
        }
    }

    /** After a drop-off: the order ends when none of it is aboard, the journey when nobody is. */
    private static void delivered(Store db, JsonObject o) {
        boolean left = false;
        // The order ends only when none of its passengers is still ON_THE_ROAD.
        for (JsonElement e : arr(o, "orderPassengerList")) left |= "ON_THE_ROAD".equals(str(e.getAsJsonObject(), "ridingStatus"));
        if (!left) finish(o, "FINISH");
        JsonObject j = db.journeys.get(lng(o, "jouerneyId"));
        // The journey ends when it is on the road and nobody in any of its orders is still
        // ON_THE_ROAD.
        if (j != null && "ON_THE_ROAD".equals(str(j, "journeyStatus")) && aboard(db, j, "ON_THE_ROAD") == 0) setJourney(db, j, "FINISH");
    }

    /** Paid orders of a journey (bus run or business-car journey). */
    static List<JsonObject> orders(Store db, JsonObject j) {
        BusApi.sweep(db);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : db.orders.values()) {
            // Only paid orders linked to the journey count.
            if (lng(o, "jouerneyId") == lng(j, "id") && "PAY_SUCC".equals(str(o, "orderStatus"))) {
                // BUS orders get the journey's driver written onto them on each read.
                if ("BUS".equals(str(o, "carType"))) o.addProperty("driverId", lng(j, "driverId"));
                l.add(o);
            }
        }
        return l;
    }

    private static void setJourney(Store db, JsonObject j, String st) {
        j.addProperty("journeyStatus", st);
        // finishTime is what inRange dates a finished journey by.
        if ("FINISH".equals(st)) j.addProperty("finishTime", Store.now());
        for (JsonObject o : orders(db, j)) {
            if ("FINISH".equals(st)) {
                // Orders already NOT_BY_BUS keep that status rather than becoming FINISH.
                if (!"NOT_BY_BUS".equals(str(o, "journeyStatus"))) finish(o, st);
            } else if ("ON_THE_ROAD".equals(st)) {
                // Any state other than FINISH or ON_THE_ROAD changes only the journey, yet each
                // paid order still gets a message.
                o.addProperty("journeyStatus", st);
                // those checked aboard are now riding
                for (JsonElement e : arr(o, "orderPassengerList")) {
                    if ("HAS_TRAIN".equals(str(e.getAsJsonObject(), "ridingStatus"))) e.getAsJsonObject().addProperty("ridingStatus", "ON_THE_ROAD");
                }
            }
            // Every call sends each paid order's owner a started or finished message.
            db.message(lng(o, "userId"), str(o, "carType"), "FINISH".equals(st) ? "行程已完成" : "行程已开始",
                    "订单" + str(o, "orderNo") + ("FINISH".equals(st) ? "的行程已完成" : "的车辆已出发"), lng(o, "id"));
        }
    }

    /** A journey with its orders (DriverOrderBean / DriverDetailsBean). */
    static JsonObject journeyView(Store db, JsonObject j) {
        // Works on a copy, so the order lists and count below never get stored on the journey.
        JsonObject v = j.deepCopy();
        JsonArray bus = new JsonArray();
        JsonArray biz = new JsonArray();
        int total = 0;
        for (JsonObject o : orders(db, j)) {
            JsonObject ov = BusApi.view(db, o);
            ov.addProperty("totalCount", BusApi.seats(o));
            total += BusApi.seats(o);
            ("BUS".equals(str(o, "carType")) ? bus : biz).add(ov);
        }
        v.add("busOrderDTOList", bus);
        v.add("bussinessOrderDTOList", biz);
        // totalCount is recounted from the paid orders rather than taken from the stored count.
        v.addProperty("totalCount", total);
        return v;
    }

    /** Pick-up then drop-off points ordered by distance from the driver. */
    private static JsonObject route(Store db, JsonObject j, double lat, double lng) {
        List<JsonObject> pick = new ArrayList<>();
        List<JsonObject> send = new ArrayList<>();
        int toPick = 0;
        int toSend = 0;
        for (JsonObject o : orders(db, j)) {
            // every passenger stays on its stop with its riding status, so the screen's positions hold
            JsonArray ps = BusApi.view(db, o).getAsJsonArray("validOrderPassengerList");
            boolean waiting = false;
            boolean riding = false;
            for (JsonElement e : ps) {
                String rs = str(e.getAsJsonObject(), "ridingStatus");
                waiting |= "NORMAL".equals(rs);
                riding |= "HAS_TRAIN".equals(rs) || "ON_THE_ROAD".equals(rs);
            }
            // The counts are of orders with someone waiting or riding, not of passengers.
            toPick += waiting ? 1 : 0;
            toSend += riding ? 1 : 0;
            pick.add(obj("orderId", lng(o, "id"), "latitude", num(o, "startPointLatitude"), "longitude", num(o, "startPointLongitude"), "orderPassengerList", ps));
            send.add(obj("orderId", lng(o, "id"), "latitude", num(o, "endPointLatitude"), "longitude", num(o, "endPointLongitude"), "orderPassengerList", ps));
        }
        // Both lists are sorted by straight-line distance from the given point, nearest first.
        java.util.Comparator<JsonObject> near = java.util.Comparator.comparingDouble(o -> km(lat, lng, num(o, "latitude"), num(o, "longitude")));
        pick.sort(near);
        send.sort(near);
        // The two counts go out as strings.
        return obj("pickIndex", String.valueOf(toPick), "sendIndex", String.valueOf(toSend), "routematrixPick", pick, "routematrixSend", send);
    }

    private static List<JsonObject> myJourneys(Store db, StubServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        // The range may come nested in appTimeQuickParam or sit in the body itself.
        JsonObject q = r.body.has("appTimeQuickParam") ? r.body.getAsJsonObject("appTimeQuickParam") : r.body;
        for (JsonObject j : db.journeys.values()) {
            // Only the driver's journeys with orders counted for income, and inside the range, are
            // kept.
            if (lng(j, "driverId") == lng(r.user, "id") && counted(db, j).size() > 0 && inRange(j, q)) l.add(j);
        }
        return l;
    }

    /** The journey counts by its finish time (else its departure time) within a quick range up to today, or a custom range. */
    private static boolean inRange(JsonObject j, JsonObject q) {
        // A finished journey is dated by finishTime, any other by travelTime.
        long t = Store.millis(str(j, "finishTime") != null ? str(j, "finishTime") : str(j, "travelTime"));
        Calendar c = Calendar.getInstance();
        String quick = str(q, "quickChoseTime");
        long from;
        // to is the start of tomorrow, one day (86400000 ms) after today's date.
        long to = Store.millis(Store.fmt("yyyy-MM-dd", c.getTime())) + 86400000L;
        if (blank(quick)) {
            // Without a quick choice and without both custom dates, every journey counts.
            if (blank(str(q, "startDateTime")) || blank(str(q, "endDateTime"))) return true;
            from = Store.millis(str(q, "startDateTime"));
            // Only the end's first ten characters are used and one day is added, so the end day is
            // included.
            to = Store.millis(str(q, "endDateTime").substring(0, 10)) + 86400000L;
        } else {
            // week starts on the Calendar's first day of the week for the default locale.
            if ("week".equals(quick)) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            if ("month".equals(quick) || "year".equals(quick)) c.set(Calendar.DAY_OF_MONTH, 1);
            if ("year".equals(quick)) c.set(Calendar.MONTH, 0);
            // E.g. "month" counts from the first of this month up to tomorrow; any other quick
            // value counts today only.
            from = Store.millis(Store.fmt("yyyy-MM-dd", c.getTime()));
        }
        return t >= from && t < to;
    }

    private static double amount(Store db, JsonObject j) {
        double a = 0;
        // Income is the sum of actualPrice over the counted orders, rounded.
        for (JsonObject o : counted(db, j)) a += num(o, "actualPrice");
        return round(a);
    }

    /** The orders a journey's income counts: its paid ones; a cancelled journey's, those cancelled from it. */
    private static List<JsonObject> counted(Store db, JsonObject j) {
        // A cancelled journey counts every order still linked to it, whatever its status.
        if (!"CANCEL".equals(str(j, "journeyStatus"))) return orders(db, j);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : db.orders.values()) if (lng(o, "jouerneyId") == lng(j, "id")) l.add(o);
        return l;
    }

    private static double royalty(Store db) {
        // The rate comes from the seeded sysvar, e.g. 0.7 pays the driver 70% of the amount.
        return num(db.seed.getAsJsonObject("sysvar"), "driverRoyaltyRate");
    }

    /** Drivers by the average of their evaluations within the period. */
    private static List<JsonObject> ranks(StubServer s, String period) {
        Calendar c = Calendar.getInstance();
        // month goes one month back and year one year back; quarter adds 0 years here and goes
        // three months back on the next line.
        c.add("month".equals(period) ? Calendar.MONTH : Calendar.YEAR, "quarter".equals(period) ? 0 : -1);
        if ("quarter".equals(period)) c.add(Calendar.MONTH, -3);
        long since = c.getTimeInMillis();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : s.db.users.values()) {
            if (!"DRIVER".equals(str(d, "role"))) continue;
            double sum = 0;
            int n = 0;
            for (JsonObject o : s.db.orders.values()) {
                JsonObject ev = o.getAsJsonObject("orderEvaluation");
                // Only evaluated orders of this driver made since the cutoff count.
                if (ev == null || lng(o, "driverId") != lng(d, "id") || Store.millis(str(o, "evaluationTime")) < since) continue;
                // Each order adds the mean of its three scores, e.g. 5, 4 and 3 add 4.0; the
                // driver's average is the mean of these.
                sum += (num(ev, "environment") + num(ev, "punctuality") + num(ev, "qualityService")) / 3;
                n++;
            }
            JsonObject car = s.db.seedById("cars", lng(d, "carId"));
            // Drivers without evaluations are still listed, with average 0.0 and count 0.
            l.add(obj("driverId", lng(d, "id"), "driverName", str(d, "trueName"), "busNumber", str(car, "busNumber"),
                    "average", n == 0 ? 0.0 : round(sum / n), "evaluationCount", n, "gmtModified", Store.now(),
                    "appUserCoreDTO", obj("avatarUrl", AccountApi.avatarUrl(s, d))));
        }
        // Highest average first; List.sort is stable, so ties keep the order of the users.
        l.sort((a, b) -> Double.compare(num(b, "average"), num(a, "average")));
        return l;
    }
}
