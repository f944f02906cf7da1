package com.talvofen.ticket.driver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvofen.ticket.AppHarness;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Passengers (1366xxxxxxx, opening balance in the seed) who book and pay through the server's own calls. */
public final class Trips {

    private Trips() {
    }

    /** Calls the server as the app would; returns the envelope's data (bussData, errMsg). */
    static JsonObject call(String session, String method, String path, JsonObject body) {
        String answer = AppHarness.send(session, method, path, body == null ? null : body.toString());
        JsonObject e = JsonParser.parseString(answer).getAsJsonObject();
        JsonObject d = e.getAsJsonObject("data");
        d.addProperty("code", e.get("code").getAsInt());
        return d;
    }

    public static JsonObject ok(String session, String method, String path, JsonObject body) {
        JsonObject d = call(session, method, path, body);
        if (d.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + d.get("errMsg"));
        return d;
    }

    /** Registers (SMS code), certifies and returns the session of a passenger. */
    public static String passenger(String mobile) {
        return passenger(mobile, "乘客" + mobile.substring(7));
    }

    /** As above, certified under the given real name. */
    static String passenger(String mobile, String name) {
        JsonObject sms = new JsonObject();
        sms.addProperty("account", mobile);
        ok(null, "POST", "base/verifyCode/sendMsgVerifyCode", sms);
        JsonObject reg = new JsonObject();
        reg.addProperty("mobile", mobile);
        reg.addProperty("validCode", AppHarness.server().lastSmsCode(mobile));
        String sid = ok(null, "POST", "app/user/register", reg).getAsJsonObject("bussData").get("sessionId").getAsString();
        JsonObject cert = new JsonObject();
        cert.addProperty("certificationName", name);
        cert.addProperty("certificationCard", "1101011990010" + mobile.substring(6));
        call(sid, "POST", "app/user/certification", cert);
        return sid;
    }

    /** A session of a seeded driver (password 123456). */
    public static String driver(String mobile) {
        JsonObject l = new JsonObject();
        l.addProperty("mobile", mobile);
        l.addProperty("pwd", "123456");
        return ok(null, "POST", "app/user/login", l).getAsJsonObject("bussData").get("sessionId").getAsString();
    }

    /** The journey as the driver's details screen reads it. */
    static JsonObject journey(String driverSid, long id) {
        return ok(driverSid, "GET", "app/journey/driver/" + id, null).getAsJsonObject("bussData");
    }

    /** The driver starts picking up (as the details screen's "接客" does). */
    static void pickUp(String driverSid, long journeyId) {
        JsonObject u = new JsonObject();
        u.addProperty("journeyId", journeyId);
        u.addProperty("journeyStatus", "RECEVIEING");
        ok(driverSid, "POST", "app/journey/driver/updJouerney", u);
    }

    /** The driver runs the journey through its server calls: pick-up, everyone boarded, approval, departure, drop-off. */
    static void drive(String driverSid, long journeyId) {
        pickUp(driverSid, journeyId);
        JsonObject j = journey(driverSid, journeyId);
        for (com.google.gson.JsonElement o : j.getAsJsonArray("bussinessOrderDTOList")) {
            board(driverSid, o.getAsJsonObject());
        }
        ok(driverSid, "POST", "app/journey/driver/applyJouerneyStart/" + journeyId, null);
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        journey(driverSid, journeyId);
        ok(driverSid, "POST", "app/journey/driver/startAtOnce/BUSINESS_CAR/" + journeyId, null);
        for (com.google.gson.JsonElement o : j.getAsJsonArray("bussinessOrderDTOList")) {
            for (com.google.gson.JsonElement p : o.getAsJsonObject().getAsJsonArray("orderPassengerList")) {
                JsonObject d = new JsonObject();
                d.addProperty("orderId", o.getAsJsonObject().get("id").getAsLong());
                d.addProperty("orderPassengerId", p.getAsJsonObject().get("id").getAsLong());
                ok(driverSid, "POST", "app/order/bussiness/sendUserDelivery", d);
            }
        }
    }

    /** Every passenger of the order boards, through the server call the driver's ticket check makes. */
    static void board(String driverSid, JsonObject order) {
        for (com.google.gson.JsonElement p : order.getAsJsonArray("orderPassengerList")) {
            JsonObject in = new JsonObject();
            in.addProperty("orderPassengerId", p.getAsJsonObject().get("id").getAsString());
            in.addProperty("ridingStatus", "HAS_TRAIN");
            ok(driverSid, "POST", "app/user/inspection", in);
        }
    }

    /** Adds a child (born 2018) to the passenger's frequent passengers. */
    static void child(String sid, String mobile) {
        JsonObject c = new JsonObject();
        c.addProperty("passengerName", "孩子" + mobile.substring(7));
        c.addProperty("passengerCardCode", "1101012018010" + mobile.substring(6));
        ok(sid, "POST", "app/user/passenger/savePassenger", c);
    }

    /** All frequent passengers of the user (self first). */
    private static JsonArray self(String sid) {
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", 1);
        JsonArray a = new JsonArray();
        for (com.google.gson.JsonElement p : ok(sid, "POST", "app/user/passenger/page", page).getAsJsonArray("bussData")) {
            JsonObject id = new JsonObject();
            id.addProperty("id", p.getAsJsonObject().get("id").getAsLong());
            a.add(id);
        }
        return a;
    }

    static String day(int ahead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, ahead);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** A paid business-car order 东城广场 → 机场T1 (circuit 11) for the day and slot; returns the order. */
    static JsonObject paidCar(String sid, int ahead, String slot) {
        JsonObject o = new JsonObject();
        o.addProperty("childCircuitId", 11);
        o.addProperty("startId", 101);
        o.addProperty("endId", 201);
        o.add("passengerList", self(sid));
        o.addProperty("planDateTime", day(ahead));
        o.addProperty("planTimeQuantum", slot);
        o.addProperty("startPointName", "东城广场");
        o.addProperty("startPointLatitude", 30.010);
        o.addProperty("startPointLongitude", 120.012);
        o.addProperty("endPointName", "机场T1");
        o.addProperty("endPointLatitude", 30.200);
        o.addProperty("endPointLongitude", 120.400);
        return pay(sid, "BUSINESS_CAR", ok(sid, "POST", "app/order/bussiness/add", o));
    }

    /** A paid ticket of the bus run 东城-西城 at the time on the day (the seed's runs); returns the order. */
    public static JsonObject paidBus(String sid, int ahead, String time) {
        JsonObject q = new JsonObject();
        q.addProperty("circuitName", "东城-西城");
        q.addProperty("woringDateTime", day(ahead) + " " + time + ":00");
        JsonObject w = ok(null, "POST", "app/working/index", q).getAsJsonArray("bussData").get(0).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("workingId", w.get("id").getAsString());
        o.add("passengerList", self(sid));
        o.addProperty("startPointName", "东城客运站");
        o.addProperty("endPointName", "西城客运站");
        return pay(sid, "BUS", ok(sid, "POST", "app/order/bus/add", o));
    }

    private static JsonObject pay(String sid, String carType, JsonObject added) {
        String no = added.getAsJsonObject("bussData").get("orderNo").getAsString();
        ok(sid, "GET", "app/order/pay/balance/pay/" + carType + "/" + no, null);
        String path = "BUS".equals(carType) ? "app/order/bus/" : "app/order/bussiness/";
        return ok(sid, "GET", path + no, null).getAsJsonObject("bussData");
    }
}
