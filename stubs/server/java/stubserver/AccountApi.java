/*
 * Registers HTTP handlers on a StubServer for the passenger app's start screens, messages, SMS
 * codes, login and registration, profile and real-name certification, emergency contacts, frequent
 * passengers, coupons, wallet, alarms and file uploads. Every handler reads and writes the
 * in-memory Store held by the server. Each handler gets a request r (path variables, query, JSON
 * body, raw bytes and, on routes that read it, the logged-in user r.user) and either returns a
 * value or throws StubServer.Fail to reject. Fixed content comes from db.seed, while mutable
 * records live in Store maps keyed by ids from db.newId(). Ownership is checked by comparing a
 * record's userId with the user's id. BusApi also calls mine, objs, coupons, useCoupon and prepay.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.arr;
import static stubserver.Store.blank;
import static stubserver.Store.lng;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.pick;
import static stubserver.Store.reversed;
import static stubserver.Store.str;

/** Start, account, profile, contacts, passengers, documents, messages, coupons, wallet, uploads. */
final class AccountApi {

    private AccountApi() {
    }

    /**
     * The handlers capture db and seed from s once, here, so every route of this class works on
     * that one Store and sees changes made by earlier requests.
     */
    static void register(StubServer s) {
        Store db = s.db;
        JsonObject seed = db.seed;

        // ---- start
        s.on("GET", "app/appVersion/findIsOpenTaxi", false, r -> str(seed, "isOpenTaxi"));
        // The path variable is used as a key of seed's appVersions object, and that entry is
        // returned as it is. A missing object or an unknown key fails rather than returning null.
        s.on("GET", "app/appVersion/findAppVersion/{appVersionType}", false, r -> {
            JsonObject v = seed.getAsJsonObject("appVersions");
            if (v == null || !v.has(r.var("appVersionType"))) throw new StubServer.Fail("未知的版本类型");
            return v.get(r.var("appVersionType"));
        });
        // The seed banners array is returned whatever the body holds.
        s.on("POST", "app/sysvar/set/list", false, r -> arr(seed, "banners"));
        // A variable that has no string value in seed's sysvar object fails instead of answering
        // null.
        s.on("GET", "app/sysvar/set/{var}", false, r -> {
            String v = str(seed.getAsJsonObject("sysvar"), r.var("var"));
            if (v == null) throw new StubServer.Fail("未知的系统变量");
            return v;
        });
        // The stored text is wrapped together with the requested type, so the app gets both back.
        s.on("GET", "app/sysvar/content/{reqType}", false, r -> {
            String c = str(seed.getAsJsonObject("contents"), r.var("reqType"));
            if (c == null) throw new StubServer.Fail("没有该内容");
            return obj("reqType", r.var("reqType"), "content", c);
        });
        // Every FAQ entry passes the always-true filter, so only the paging that Store.page reads
        // from r.body limits the result.
        s.on("POST", "app/sysvar/content/question/page", false, r -> page(objs(arr(seed, "faq")), r.body, o -> true));
        s.on("GET", "app/message/findShuffling", false, r -> arr(seed, "notices"));

        // ---- messages
        s.on("GET", "app/message/findUnReadCount", true, r -> {
            // A message counts as unread unless its isReadMessage is exactly READ, so a message
            // with no flag at all is counted.
            int n = 0;
            for (JsonObject m : db.messages.values()) if (mine(r, m) && !"READ".equals(str(m, "isReadMessage"))) n++;
            return n;
        });
        // The user's messages are paged in reverse of the map's order.
        s.on("POST", "app/message/page", true, r -> page(reversed(db.messages.values()), r.body, m -> mine(r, m)));
        // Opening a message marks it READ as a side effect, which lowers the unread count above.
        // Another user's message fails the same way as a missing one.
        s.on("GET", "app/message/{id}", true, r -> {
            JsonObject m = db.messages.get(r.id("id"));
            if (m == null || !mine(r, m)) throw new StubServer.Fail("消息不存在");
            m.addProperty("isReadMessage", "READ");
            return m;
        });

        // ---- SMS, login, register, password
        s.on("POST", "base/verifyCode/sendMsgVerifyCode", false, r -> {
            String mobile = r.str("account");
            // Only 11-digit numbers beginning with 1 are accepted, and a null account fails the
            // same way. A reset-password code additionally needs the mobile to belong to an
            // existing user.
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号码格式不正确");
            if ("USER_RESETPWD".equals(r.str("verifyCodeType")) && db.userByMobile(mobile) == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            // nextInt(900000) gives 0..899999, so the code is always six digits, 100000..999999.
            // Putting it into db.sms replaces any earlier unused code for that mobile.
            int code = 100000 + db.random.nextInt(900000);
            db.sms.put(mobile, String.valueOf(code));
            System.out.println("[stubserver] SMS code for " + mobile + ": " + code);
            // the code goes to the phone only; register, forget and updatePwd check it
            return null;
        });
        s.on("POST", "app/user/register", false, r -> {
            String mobile = r.str("mobile");
            // The code is checked and used up first. A driver's mobile therefore still loses its
            // code when the role check below rejects it.
            checkCode(db, mobile, r.str("validCode"));
            JsonObject u = db.userByMobile(mobile);
            if (u == null) {
                u = new JsonObject();
                long id = db.newId();
                u.addProperty("id", id);
                u.addProperty("mobile", mobile);
                u.addProperty("role", "PASSENGER");
                // The mobile is 11 digits here, because codes are only stored for numbers that
                // match that pattern. substring(7) is therefore the last four digits: 13812345678
                // gives the default name ending in 5678.
                u.addProperty("userName", blank(r.str("userName")) ? "乘客" + mobile.substring(7) : r.str("userName"));
                u.addProperty("avatarKey", r.str("avatarKey"));
                u.addProperty("sex", 0);
                u.addProperty("isCertification", "n");
                u.addProperty("balance", 0.0);
                db.users.put(id, u);
                // staff-entered opening balance of this mobile, if any
                double open = num(seed.getAsJsonObject("openingBalances"), mobile);
                // A wallet line is only written for a positive opening balance, so a zero or
                // missing entry gives no line.
                if (open > 0) db.walletLine(u, "IN", open, "开户余额", "BALANCE", null, 0);
                // staff-entered welcome notice for a new passenger
                JsonObject w = seed.getAsJsonObject("welcome");
                if (w != null) db.message(id, "SYS", str(w, "messageName"), str(w, "content"), 0);
            } else if (!"PASSENGER".equals(str(u, "role"))) {
                throw new StubServer.Fail("该手机号为司机账号，请使用司机端登录");
            }
            // A new passenger and a returning one both get a fresh session. A returning
            // passenger's name, avatar and other fields stay as stored.
            return obj("userId", lng(u, "id"), "sessionId", db.newSession(lng(u, "id")),
                    "mobile", mobile, "userName", str(u, "userName"), "avatarUrl", avatarUrl(s, u));
        });
        s.on("POST", "app/user/login", false, r -> {
            JsonObject u = db.userByMobile(r.str("mobile"));
            // Only driver accounts log in with a password here. userType TAXI requires role TAXI,
            // and any other value requires DRIVER, so passengers fail as unknown accounts.
            String role = "TAXI".equals(r.str("userType")) ? "TAXI" : "DRIVER";
            if (u == null || !role.equals(str(u, "role"))) throw new StubServer.Fail("账号不存在");
            // A user with no stored pwd can never log in: blank input fails, and non-blank input
            // never equals null.
            if (blank(r.str("pwd")) || !r.str("pwd").equals(str(u, "pwd"))) throw new StubServer.Fail("密码错误");
            return obj("userId", lng(u, "id"), "sessionId", db.newSession(lng(u, "id")));
        });
        // The answer is true for a user of any role.
        s.on("GET", "app/user/checkMobile/{mobile}", false, r -> db.userByMobile(r.var("mobile")) != null);
        s.on("POST", "app/user/forget", false, r -> {
            JsonObject u = db.userByMobile(r.str("mobile"));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            // setPwd checks the new password and then uses up the SMS code sent to this user's
            // mobile.
            setPwd(db, u, r);
            return true;
        });
        s.on("POST", "app/user/updatePwd", true, r -> {
            // The body must repeat the current user's own mobile, because setPwd then checks a
            // code sent to that mobile.
            if (!str(r.user, "mobile").equals(r.str("mobile"))) throw new StubServer.Fail("手机号与当前账号不符");
            setPwd(db, r.user, r);
            return true;
        });

        // ---- user info and profile
        s.on("GET", "app/user/", true, r -> userInfo(s, r.user));
        s.on("POST", "app/user/updateUserInfo", true, r -> {
            String mobile = r.str("mobile");
            // A new mobile must be unused and well formed, and the taken-number check runs first.
            // Changing the mobile needs no SMS code.
            if (!blank(mobile) && !mobile.equals(str(r.user, "mobile"))) {
                if (db.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已被使用");
                if (!mobile.matches("1\\d{10}")) throw new StubServer.Fail("手机号码格式不正确");
            }
            // Only these six keys are copied, and only when they are present and not JSON null.
            // Fields such as role, balance or pwd can't be set this way, and the values are stored
            // as sent, without type checks.
            for (String k : new String[]{"avatarKey", "birthday", "mobile", "personalitySign", "sex", "userName"}) {
                if (r.body.has(k) && !r.body.get(k).isJsonNull()) r.user.add(k, r.body.get(k));
            }
            return true;
        });
        s.on("POST", "app/user/certification", true, r -> {
            String card = r.str("certificationCard");
            String name = r.str("certificationName");
            if (blank(name)) throw new StubServer.Fail("请填写姓名");
            // The card must be 17 digits plus a digit or X/x. Uniqueness is checked
            // case-insensitively against other users, and the card is stored upper-cased so that
            // later comparisons match.
            if (card == null || !card.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("身份证号码格式不正确");
            for (JsonObject u : db.users.values()) {
                if (u != r.user && card.equalsIgnoreCase(str(u, "certificationCard"))) throw new StubServer.Fail("该身份证已被认证");
            }
            r.user.addProperty("isCertification", "y");
            r.user.addProperty("trueName", name);
            r.user.addProperty("certificationCard", card.toUpperCase());
            // Store.pick copies the three named image keys from the body onto the user.
            pick(r.body, r.user, "certificationImage", "positiveImage", "reverseImage");
            // the user becomes a frequent passenger of their own, not deletable
            JsonObject p = obj("id", db.newId(), "userId", lng(r.user, "id"), "passengerName", name,
                    "passengerCardCode", card.toUpperCase(), "passengerMobile", str(r.user, "mobile"),
                    "isChildren", isChild(card) ? "y" : "n", "canDeleted", "n");
            db.passengers.put(lng(p, "id"), p);
            return true;
        });

        // ---- emergency contacts
        s.on("GET", "app/user/emergencyContactList", true, r -> mineList(r, db.contacts.values()));
        s.on("POST", "app/user/emergencySave", true, r -> {
            if (blank(r.str("nickName")) || r.str("mobile") == null || !r.str("mobile").matches("1\\d{10}")) {
                throw new StubServer.Fail("请填写正确的联系人和手机号");
            }
            // An id that matches no contact of this user, including a missing one, creates a new
            // contact instead of editing. Only a creation counts against the limit.
            JsonObject c = db.contacts.get((long) r.num("id"));
            if (c == null || !mine(r, c)) {
                int n = mineList(r, db.contacts.values()).size();
                // Five existing contacts is the limit, so a sixth creation fails, while edits to
                // any of the five still pass.
                if (n >= 5) throw new StubServer.Fail("紧急联系人最多5位");
                c = obj("id", db.newId(), "userId", lng(r.user, "id"));
                db.contacts.put(lng(c, "id"), c);
            }
            pick(r.body, c, "nickName", "mobile");
            return true;
        });
        s.on("DELETE", "app/user/delete/emergency/{id}", true, r -> {
            JsonObject c = db.contacts.get(r.id("id"));
            if (c == null || !mine(r, c)) throw new StubServer.Fail("联系人不存在");
            db.contacts.remove(r.id("id"));
            return true;
        });

        // ---- frequent passengers
        s.on("POST", "app/user/passenger/page", true, r -> page(db.passengers.values(), r.body, p -> mine(r, p)));
        s.on("GET", "app/user/passenger/{id}", true, r -> ownPassenger(db, r));
        s.on("POST", "app/user/passenger/savePassenger", true, r -> {
            String name = r.str("passengerName");
            String card = r.str("passengerCardCode");
            if (blank(name)) throw new StubServer.Fail("请填写乘客姓名");
            if (card == null || !card.matches("\\d{17}[\\dXx]")) throw new StubServer.Fail("身份证号码格式不正确");
            // An id that belongs to another user is treated as a request for a new passenger
            // rather than an error.
            JsonObject p = db.passengers.get((long) r.num("id"));
            if (p != null && !mine(r, p)) p = null;
            // The record being edited is skipped (o != p). Re-saving a passenger with the same
            // card therefore passes, but another of the user's passengers holding that card, in
            // any letter case, fails.
            for (JsonObject o : db.passengers.values()) {
                if (o != p && mine(r, o) && card.equalsIgnoreCase(str(o, "passengerCardCode"))) throw new StubServer.Fail("该乘客已存在");
            }
            if (p == null) {
                // New passengers can be deleted. Only the self passenger made at certification
                // carries canDeleted n.
                p = obj("id", db.newId(), "userId", lng(r.user, "id"), "canDeleted", "y");
                db.passengers.put(lng(p, "id"), p);
            }
            p.addProperty("passengerName", name);
            p.addProperty("passengerCardCode", card.toUpperCase());
            p.addProperty("passengerMobile", r.str("passengerMobile"));
            // Whether the passenger is a child is worked out again from the card on every save, so
            // an edited card updates it.
            p.addProperty("isChildren", isChild(card) ? "y" : "n");
            return true;
        });
        s.on("DELETE", "app/user/passenger/delete/{id}", true, r -> {
            JsonObject p = ownPassenger(db, r);
            // The self passenger made at certification is refused here, while every other own
            // passenger is removed.
            if ("n".equals(str(p, "canDeleted"))) throw new StubServer.Fail("本人信息不可删除");
            db.passengers.remove(lng(p, "id"));
            return true;
        });

        // ---- coupons
        s.on("POST", "app/user/coupon/page", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            // Only seed coupons whose end time has not passed are listed. Each one is a deep copy,
            // so adding the isGet flag (y when the user already holds a coupon made from it) never
            // touches seed.
            for (JsonObject c : objs(arr(seed, "coupons"))) {
                if (Store.millis(str(c, "endTime")) < System.currentTimeMillis()) continue;
                JsonObject o = c.deepCopy();
                o.addProperty("isGet", userCoupon(db, r, lng(c, "id")) != null ? "y" : "n");
                l.add(o);
            }
            return page(l, r.body, o -> true);
        });
        s.on("GET", "app/user/coupon/receive/{id}", true, r -> {
            JsonObject c = db.seedById("coupons", r.id("id"));
            if (c == null || Store.millis(str(c, "endTime")) < System.currentTimeMillis()) throw new StubServer.Fail("优惠券不存在或已过期");
            if (userCoupon(db, r, lng(c, "id")) != null) throw new StubServer.Fail("您已领取过该优惠券");
            // A user coupon is a deep copy of the seed coupon. It has its own id, keeps the seed
            // id in couponId, and carries the owner and status NORMAL. The check above allows one
            // per seed coupon per user.
            JsonObject u = c.deepCopy();
            u.addProperty("couponId", lng(c, "id"));
            u.addProperty("id", db.newId());
            u.addProperty("userId", lng(r.user, "id"));
            u.addProperty("couponStatus", "NORMAL");
            db.userCoupons.put(lng(u, "id"), u);
            return true;
        });
        s.on("POST", "app/user/coupon/userCoupon/page", true, r -> {
            String st = r.str("couponStatus");
            // couponStatus may switch an expired NORMAL coupon to OVERDUE while filtering, so
            // asking for NORMAL never returns an expired coupon. A blank status returns all of the
            // user's coupons.
            return page(db.userCoupons.values(), r.body, c -> mine(r, c) && (blank(st) || st.equals(couponStatus(c))));
        });
        s.on("GET", "app/user/coupon/{id}", true, r -> {
            JsonObject c = db.userCoupons.get(r.id("id"));
            if (c == null || !mine(r, c)) throw new StubServer.Fail("优惠券不存在");
            return c;
        });

        // ---- wallet
        s.on("POST", "app/point/point/page", true, r -> {
            List<String> types = Store.strs(r.body, "operateTypes");
            // An empty operateTypes list means every type. db.points is paged in its stored order.
            return page(db.points, r.body, p -> mine(r, p) && (types.isEmpty() || types.contains(str(p, "operateType"))));
        });
        s.on("POST", "app/point/point/prepay", true, r -> {
            double price = r.num("price");
            // Zero or negative amounts fail. The result is only a payment order, and the balance
            // does not change here.
            if (price <= 0) throw new StubServer.Fail("充值金额须大于0");
            return prepay(db, r.str("payType"), "RECHARGE", price);
        });
        s.on("POST", "app/police", true, r -> {
            JsonObject a = r.body.deepCopy();
            a.addProperty("userId", lng(r.user, "id"));
            a.addProperty("time", Store.now());
            // The whole body is stored as a copy, with the user id and time added, and logged to
            // stdout.
            db.alarms.add(a);
            System.out.println("[stubserver] alarm: " + a);
            return true;
        });

        // ---- uploads: a URL of this server, then PUT to it
        s.on("GET", "base/app/getOSSUploadUrl/{suffix}", true, r -> {
            // The key is u, then a new id, then the suffix with everything but ASCII letters and
            // digits removed. For id 42, suffix j.p-g gives u42.jpg. Storing null marks the key as
            // an allowed PUT target that holds no bytes yet.
            String key = "u" + db.newId() + "." + r.var("suffix").replaceAll("[^A-Za-z0-9]", "");
            db.files.put(key, null);
            String url = s.baseUrl() + "files/" + key;
            return obj("fileKey", key, "uploadUrl", url, "downloadUrl", url);
        });
        s.on("PUT", "files/{key}", false, r -> {
            // Only keys handed out by the route above accept a PUT. A second PUT replaces the
            // earlier bytes.
            if (!db.files.containsKey(r.var("key"))) throw new StubServer.Fail(403, "上传地址无效");
            db.files.put(r.var("key"), r.raw);
            return new byte[0];
        });
        s.on("GET", "files/{key}", false, r -> {
            byte[] b = db.files.get(r.var("key"));
            // A key that was issued but never uploaded holds null and answers 404, the same as an
            // unknown key.
            if (b == null) throw new StubServer.Fail(404, "文件不存在");
            return b;
        });
    }

    // ---- helpers shared by the areas

    static boolean mine(StubServer.Req r, JsonObject o) {
        // Always false without a logged-in user, so on routes with no user nothing counts as
        // anyone's.
        return r.user != null && lng(o, "userId") == lng(r.user, "id");
    }

    static List<JsonObject> mineList(StubServer.Req r, Iterable<JsonObject> all) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) if (mine(r, o)) l.add(o);
        return l;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        // getAsJsonObject throws if any element of the array is not a JSON object.
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static String avatarUrl(StubServer s, JsonObject u) {
        String k = str(u, "avatarKey");
        // A URL is only given once bytes have been PUT for the key. A key that was issued but
        // never uploaded gives null.
        return k != null && s.db.files.get(k) != null ? s.baseUrl() + "files/" + k : null;
    }

    /** A child is under 14 by the birth date in the ID card number. */
    static boolean isChild(String card) {
        // Characters 6..13 of the 18-character card are the birth date as yyyy and MMdd. For
        // example, with birth part 20100815, on 0720 of year Y: 720 < 815, so age = Y - 2010 - 1.
        int year = Integer.parseInt(card.substring(6, 10));
        int md = Integer.parseInt(card.substring(10, 14));
        java.util.Calendar c = java.util.Calendar.getInstance();
        int age = c.get(java.util.Calendar.YEAR) - year - ((c.get(java.util.Calendar.MONTH) + 1) * 100 + c.get(java.util.Calendar.DAY_OF_MONTH) < md ? 1 : 0);
        return age < 14;
    }

    static JsonObject userInfo(StubServer s, JsonObject u) {
        // A new object of chosen fields is built rather than returning the user, so pwd and role
        // are not sent.
        JsonObject o = pick(u, new JsonObject(), "id", "mobile", "userName", "trueName", "avatarKey", "personalitySign",
                "sex", "birthday", "isCertification", "certificationCard");
        o.addProperty("avatarUrl", avatarUrl(s, u));
        o.add("wallet", obj("balance", num(u, "balance")));
        JsonObject car = s.db.seedById("cars", lng(u, "carId"));
        if (car != null) {
            JsonObject dc = car.deepCopy();
            dc.addProperty("driverPhone", str(u, "mobile"));
            dc.addProperty("driverName", str(u, "trueName"));
            o.add("driverCar", dc);
        }
        if ("TAXI".equals(str(u, "role"))) {
            // Every TAXI user must carry a taxi object, since it is deep-copied without a null
            // check. orderCount counts the finished (B_FINISH) taxi orders this user drove.
            JsonObject t = u.getAsJsonObject("taxi").deepCopy();
            pick(u, t, "mobile", "trueName", "sex", "certificationCard");
            t.addProperty("userId", lng(u, "id"));
            int n = 0;
            for (JsonObject to : s.db.taxiOrders.values()) {
                if (lng(to, "driverId") == lng(u, "id") && "B_FINISH".equals(str(to, "taxiOrderStatus"))) n++;
            }
            t.addProperty("orderCount", n);
            o.add("taxiDriver", t);
        }
        return o;
    }

    /**
     * A matching code is removed, so each code works once. A wrong code stays stored for another
     * try.
     */
    private static void checkCode(Store db, String mobile, String code) {
        String sent = mobile == null ? null : db.sms.get(mobile);
        if (sent == null || !sent.equals(code)) throw new StubServer.Fail("验证码错误");
        db.sms.remove(mobile);
    }

    /**
     * Length and confirmation are checked before the code, so a typing mistake fails without using
     * up the SMS code.
     */
    private static void setPwd(Store db, JsonObject u, StubServer.Req r) {
        String pwd = r.str("newPWD");
        if (blank(pwd) || pwd.length() < 6) throw new StubServer.Fail("密码至少6位");
        if (!pwd.equals(r.str("confirmNewPWD"))) throw new StubServer.Fail("两次输入的密码不一致");
        // the code sent to this mobile, used up here
        checkCode(db, str(u, "mobile"), r.str("validCode"));
        u.addProperty("pwd", pwd);
    }

    private static JsonObject ownPassenger(Store db, StubServer.Req r) {
        JsonObject p = db.passengers.get(r.id("id"));
        if (p == null || !mine(r, p)) throw new StubServer.Fail("乘客不存在");
        return p;
    }

    private static JsonObject userCoupon(Store db, StubServer.Req r, long couponId) {
        // This is a linear scan of all user coupons; the first coupon of this user made from the
        // seed coupon is returned.
        for (JsonObject c : db.userCoupons.values()) if (mine(r, c) && lng(c, "couponId") == couponId) return c;
        return null;
    }

    /** NORMAL, USED, or OVERDUE once its end time has passed. */
    static String couponStatus(JsonObject c) {
        if ("NORMAL".equals(str(c, "couponStatus")) && Store.millis(str(c, "endTime")) < System.currentTimeMillis()) {
            c.addProperty("couponStatus", "OVERDUE");
        }
        return str(c, "couponStatus");
    }

    /** The user's usable coupons for an amount and car type, and those that don't fit. */
    static JsonArray[] coupons(Store db, StubServer.Req r, double amount, String carType) {
        JsonArray ok = new JsonArray();
        JsonArray lose = new JsonArray();
        for (JsonObject c : db.userCoupons.values()) {
            if (!mine(r, c) || !"NORMAL".equals(couponStatus(c))) continue;
            boolean fits = amount >= num(c, "orderPrice") && (blank(str(c, "carType")) || carType.equals(str(c, "carType")))
                    && Store.millis(str(c, "startTime")) <= System.currentTimeMillis();
            JsonObject o = c.deepCopy();
            o.addProperty("available", fits);
            (fits ? ok : lose).add(o);
        }
        return new JsonArray[]{ok, lose};
    }

    /** Takes a usable coupon of the user for an order; returns its price (0 if none chosen). */
    static double useCoupon(Store db, StubServer.Req r, long userCouponId, double amount, String carType) {
        // A non-positive id means no coupon was chosen, and the discount is 0. Otherwise the
        // coupon is marked USED with a time; BusApi.release puts it back to NORMAL.
        if (userCouponId <= 0) return 0;
        JsonObject c = db.userCoupons.get(userCouponId);
        if (c == null || !mine(r, c) || !"NORMAL".equals(couponStatus(c))) throw new StubServer.Fail("优惠券不可用");
        if (amount < num(c, "orderPrice") || (!blank(str(c, "carType")) && !carType.equals(str(c, "carType")))) {
            throw new StubServer.Fail("订单金额未达到优惠券使用条件");
        }
        c.addProperty("couponStatus", "USED");
        c.addProperty("useTime", Store.now());
        return couponOff(c, amount);
    }

    /** What a coupon takes off an amount. */
    static double couponOff(JsonObject c, double amount) {
        // The discount is capped at the amount: a coupon of 20 on an amount of 15 takes 15, so the
        // price never goes below zero.
        return Math.min(num(c, "couponPrice"), amount);
    }

    /** A prepay order for WeChat/Alipay; nothing here ever marks it paid. */
    static JsonObject prepay(Store db, String payType, String what, double price) {
        if (!"WEIXIN".equals(payType) && !"ALIPAY".equals(payType)) throw new StubServer.Fail("不支持的支付方式");
        // The order number is P plus a new id. The timestamp is in seconds, and the nonce is a
        // random long in hex.
        String no = "P" + db.newId();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = Long.toHexString(db.random.nextLong());
        JsonObject p = obj("outTradeNo", no, "payType", payType, "price", Store.round(price), "subject", what);
        if ("WEIXIN".equals(payType)) {
            p.addProperty("appid", "YOUR_WECHAT_APP_ID");
            p.addProperty("partnerid", "stub");
            p.addProperty("prepayid", no);
            p.addProperty("packageDesc", "Sign=WXPay");
            p.addProperty("noncestr", nonce);
            p.addProperty("timestamp", ts);
            // sign is the hex of String.hashCode over the number, nonce and timestamp joined
            // together.
            p.addProperty("sign", Integer.toHexString((no + nonce + ts).hashCode()));
        } else {
            // The second payment type gets a query-string payInfo with the number, the rounded
            // price and the subject.
            p.addProperty("payInfo", "out_trade_no=" + no + "&total_amount=" + Store.round(price) + "&subject=" + what);
        }
        return p;
    }
}
