package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's backend server (the paths of common/Service.java). State is held in
 * memory; staff-entered data comes from seed.json. Answers use the envelope RxSubscriber reads:
 * {"code":200,"data":{"bussData":..,"errMsg":"","ext":{}}}; errors carry another code and errMsg,
 * an unknown session gets code 401, one ended by a later login of its user code 403.
 */
public final class StubServer {

    /** A route handler: returns the payload (bussData) or throws Fail. */
    interface Handler {
        Object handle(Req r);
    }

    /** An error answer: code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    /** One request: path variables, query, JSON body and the session's user. */
    static final class Req {
        String method;
        String path;
        Map<String, String> vars = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        String contentType;
        JsonObject user;

        String var(String k) {
            return vars.get(k);
        }

        String str(String k) {
            return Store.str(body, k);
        }

        double num(String k) {
            return Store.num(body, k);
        }

        long id(String k) {
            return (long) Store.num(vars.containsKey(k) ? vars.get(k) : Store.str(body, k));
        }
    }

    private static final class Route {
        String method;
        String[] parts;
        boolean auth;
        Handler h;
        int vars;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store db;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    private StubServer() {
        db = new Store(this);
        AccountApi.register(this);
        BusApi.register(this);
        CarApi.register(this);
        TaxiApi.register(this);
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this mobile (null if none), as a test would read it from the phone. */
    public String lastSmsCode(String mobile) {
        synchronized (db) {
            return db.sms.get(mobile);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.baseUrl());
    }

    /** Registers a route; a path part "{x}" is a variable; auth = a known session is needed. */
    void on(String method, String path, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        r.parts = path.split("/", -1);
        r.auth = auth;
        r.h = h;
        for (String p : r.parts) if (p.startsWith("{")) r.vars++;
        routes.add(r);
    }

    private Route match(String method, String[] parts, Map<String, String> vars) {
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                ok = r.parts[i].startsWith("{") || r.parts[i].equals(parts[i]);
            }
            if (ok && (best == null || r.vars < best.vars)) best = r;
        }
        if (best != null) {
            for (int i = 0; i < parts.length; i++) {
                if (best.parts[i].startsWith("{")) vars.put(best.parts[i].substring(1, best.parts[i].length() - 1), parts[i]);
            }
        }
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        String answer;
        byte[] rawOut = null;
        int status = 200;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            // "app/circuit/" keeps its trailing slash as an empty last part
            String[] parts = path.split("/", -1);
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], "UTF-8");
            r.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
            r.raw = readAll(ex.getRequestBody());
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && (r.contentType == null || r.contentType.contains("json"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: handlers read raw
                }
            }
            Route route = match(r.method, parts, r.vars);
            if (route == null) {
                status = 404;
                answer = envelope(404, null, "no such path: " + r.method + " " + path);
            } else {
                synchronized (db) {
                    String sid = ex.getRequestHeaders().getFirst("sessionId");
                    Long uid = sid == null ? null : db.sessions.get(sid);
                    if (uid != null) r.user = db.users.get(uid);
                    if (route.auth && r.user == null && db.ended.contains(sid)) throw new Fail(403, "您的账号已在其他设备登录");
                    if (route.auth && r.user == null) throw new Fail(401, "登录已失效，请重新登录");
                    Object out = route.h.handle(r);
                    if (out instanceof byte[]) rawOut = (byte[]) out;
                    answer = rawOut != null ? "" : envelope(200, out, "");
                }
            }
        } catch (Fail f) {
            answer = envelope(f.code, null, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = envelope(500, null, String.valueOf(e));
        }
        byte[] bytes = rawOut != null ? rawOut : answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", rawOut != null ? "application/octet-stream" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A payload with values for the envelope's "ext" (e.g. a rank beside a page). */
    static final class WithExt {
        final Object data;
        final JsonObject ext;

        WithExt(Object data, JsonObject ext) {
            this.data = data;
            this.ext = ext;
        }
    }

    private static String envelope(int code, Object payload, String errMsg) {
        JsonObject data = new JsonObject();
        JsonObject ext = new JsonObject();
        if (payload instanceof WithExt) {
            ext = ((WithExt) payload).ext;
            payload = ((WithExt) payload).data;
        }
        data.add("bussData", payload == null ? JsonNull.INSTANCE : GSON.toJsonTree(payload));
        data.addProperty("errMsg", errMsg);
        data.add("ext", ext);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data);
        return GSON.toJson(o);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
