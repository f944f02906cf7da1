package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/** In-memory state of the stub server, the seed data and small JSON helpers. */
final class Store {

    final StubServer server;
    final JsonObject seed;
    final Random random = new Random();
    private long nextId = 1000;

    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Sessions ended by a later login of their user (signed in elsewhere). */
    final java.util.Set<String> ended = new java.util.HashSet<>();
    final Map<String, String> sms = new LinkedHashMap<>();
    final Map<Long, JsonObject> passengers = new LinkedHashMap<>();
    final Map<Long, JsonObject> contacts = new LinkedHashMap<>();
    final Map<Long, JsonObject> userCoupons = new LinkedHashMap<>();
    final List<JsonObject> points = new ArrayList<>();
    final Map<Long, JsonObject> messages = new LinkedHashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> journeys = new LinkedHashMap<>();
    final Map<String, JsonObject> runs = new LinkedHashMap<>();
    final Map<Long, JsonObject> taxiOrders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final List<JsonObject> alarms = new ArrayList<>();
    final List<JsonObject> applies = new ArrayList<>();

    Store(StubServer server) {
        this.server = server;
        seed = loadSeed();
        // driver accounts come from the seed
        for (JsonElement e : arr(seed, "drivers")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("balance", 0.0);
            d.addProperty("isCertification", "y");
            users.put(lng(d, "id"), d);
        }
        // taxi-driver applications staff have already decided on
        for (JsonElement e : arr(seed, "taxiApplies")) applies.add(e.getAsJsonObject().deepCopy());
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
            if (in == null) {
                String p = System.getProperty("stubserver.seed", "stubs/server/java/stubserver/seed.json");
                in = Files.newInputStream(new File(p).toPath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found (class path /stubserver/seed.json or -Dstubserver.seed)", e);
        }
    }

    long newId() {
        return ++nextId;
    }

    /** A login: the user's earlier sessions end. */
    String newSession(long userId) {
        sessions.entrySet().removeIf(e -> e.getValue() == userId && ended.add(e.getKey()));
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(sid, userId);
        return sid;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (mobile != null && mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    JsonObject seedById(String list, long id) {
        for (JsonElement e : arr(seed, list)) if (lng(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** Adds a wallet line (PayList) and moves the balance: IN adds, OUT deducts. */
    void walletLine(JsonObject user, String type, double amount, String memo, String payType, String carType, long orderId) {
        if ("BALANCE".equals(payType)) {
            double b = num(user, "balance") + ("IN".equals(type) ? amount : -amount);
            user.addProperty("balance", round(b));
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", newId());
        p.addProperty("userId", lng(user, "id"));
        p.addProperty("operateType", type);
        p.addProperty("operatePoint", round(amount));
        p.addProperty("operateMemo", memo);
        p.addProperty("payType", payType);
        p.addProperty("carType", carType);
        p.addProperty("orderId", orderId);
        p.addProperty("payTime", now());
        points.add(0, p);
    }

    /** Adds a message for a user; its type as NewsActivity opens it: taxi_order, order_info (business car), sys (shown as text). */
    void message(long userId, String type, String name, String content, long refId) {
        JsonObject m = new JsonObject();
        long id = newId();
        m.addProperty("id", id);
        m.addProperty("userId", userId);
        m.addProperty("messageType", "TAXI".equals(type) ? "taxi_order" : "BUSINESS_CAR".equals(type) ? "order_info" : "sys");
        m.addProperty("messageName", name);
        m.addProperty("content", content);
        m.addProperty("messageId", refId);
        m.addProperty("isReadMessage", "UNREAD");
        m.addProperty("sentTime", now());
        messages.put(id, m);
    }

    // ---- JSON helpers

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        return num(str(o, k));
    }

    static double num(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lng(JsonObject o, String k) {
        return (long) num(o, k);
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(o, k)) l.add(e.getAsString());
        return l;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies the named fields from one object to another (those present). */
    static JsonObject pick(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from != null && from.has(k)) to.add(k, from.get(k).deepCopy());
        return to;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** The page (pageIndex from 1, pageSize) of the matching items. */
    static List<JsonObject> page(Iterable<JsonObject> all, JsonObject req, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) if (keep.test(o)) l.add(o);
        int index = Math.max(1, (int) num(req, "pageIndex"));
        int size = (int) num(req, "pageSize");
        if (size <= 0) size = 10;
        int from = (index - 1) * size;
        if (from >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static <T> List<T> reversed(Iterable<T> all) {
        List<T> l = new ArrayList<>();
        for (T t : all) l.add(0, t);
        return l;
    }

    static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss", new Date());
    }

    static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern).format(d);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" (or shorter forms); 0 if unreadable. */
    static long millis(String s) {
        if (s == null) return 0;
        String[] forms = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String f : forms) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
                // next form
            }
        }
        return 0;
    }
}
