// Panel stand-in (面板替身): a working replacement of the outside panel server for tests and
// local runs, not the real panel. It answers the paths and verbs of the app's ApiService on
// 127.0.0.1 with JSON computed from in-memory state (PanelState.java). It is a billing stand-in:
// checkout gives a payment URL, but nothing in its HTTP API marks an order paid or gives a plan;
// only test code may set a user's plan, through the Java methods below.
package stubs.panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The constructor maps each "VERB path" key to a route over a single PanelState. handle looks up
 * the key, runs the route while holding that state's monitor, and wraps any result that is not a
 * Raw as {"status":"success","data":...}. A PanelState.Fail becomes its own status with a
 * {"message"} body, and any other runtime exception becomes a 500; a path known only under the
 * other verb gets 405 rather than 404. start sets the port and state.baseUrl, which begins every
 * URL the state hands out, so it must run before clients are given addresses. The test methods
 * lock the same state, so none of them runs while a route is working on it.
 */
public class PanelServer {
    /** One request: verb, merged query/form/JSON parameters and the Authorization header. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        String auth;

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                throw new PanelState.Fail(400, "参数 " + key + " 有误");
            }
        }

        Integer optNum(String key) {
            return str(key).isEmpty() ? null : num(key);
        }
    }

    /** A reply that is not wrapped as {"status","data"}: a text body, or top-level JSON. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    interface Route {
        Object handle(Req req);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final PanelState state = new PanelState();
    private final Map<String, Route> routes = new HashMap<>(); // "GET api/v1/..." -> route
    private HttpServer server;
    private ExecutorService executor;
    private int port;
    private volatile boolean printCodes; // main() prints e-mail codes, as no mail is delivered

    public PanelServer() {
        PanelState s = state;
        // passport
        post("api/v1/passport/comm/sendEmailVerify", r -> s.sendEmailVerify(r.str("email")));
        post("api/v1/passport/auth/register", r -> s.register(r.str("email"), r.str("password"),
                r.str("email_code"), r.str("invite_code")));
        post("api/v1/passport/auth/login", r -> s.login(r.str("email"), r.str("password")));
        post("api/v1/passport/auth/forget", r -> s.forget(r.str("email"), r.str("password"), r.str("email_code")));
        // user and subscription
        get("api/v1/user/info", r -> s.userInfo(s.auth(r.auth)));
        get("api/v1/user/getSubscribe", r -> s.subscribe(s.auth(r.auth)));
        get("api/v1/client/subscribe", r -> {
            String token = r.params.get("token");
            Raw raw = new Raw(200, "text/yaml; charset=utf-8", s.clashProfile(token, port));
            raw.headers.put("subscription-userinfo", s.userInfoHeader(token));
            raw.headers.put("content-disposition", "attachment; filename*=UTF-8''" + s.planFileName(token));
            raw.headers.put("profile-update-interval", "24");
            return raw;
        });
        get("api/v1/client/provider", r -> new Raw(200, "text/yaml; charset=utf-8",
                s.providerYaml(r.params.get("token"), port)));
        get("generate_204", r -> new Raw(204, "text/plain", ""));
        get("api/v1/client/app/getVersion", r -> s.appVersion(r.params.get("token")));
        get("api/v1/guest/app/config", r -> top(s.config()));
        get("api/v1/guest/comm/config", r -> s.commConfig());
        // plans, coupons, orders, payment
        get("api/v1/user/plan/fetch", r -> {
            s.auth(r.auth);
            return s.plans();
        });
        get("api/v1/user/coupon/mine", r -> s.myCoupons(s.auth(r.auth)));
        post("api/v1/user/coupon/check", r -> {
            s.auth(r.auth);
            return s.couponCheck(r.str("code"), r.optNum("plan_id"), r.str("period"));
        });
        get("api/v1/user/order/fetch", r -> s.orders(s.auth(r.auth)));
        get("api/v1/user/order/detail", r -> s.orderDetail(s.auth(r.auth), r.str("trade_no")));
        post("api/v1/user/order/save", r -> s.saveOrder(s.auth(r.auth), r.str("period"), r.num("plan_id"),
                r.str("coupon_code")));
        post("api/v1/user/order/cancel", r -> s.cancelOrder(s.auth(r.auth), r.str("trade_no")));
        get("api/v1/user/order/getPaymentMethod", r -> {
            s.auth(r.auth);
            return s.paymentMethods();
        });
        post("api/v1/user/order/checkout", r -> {
            String url = s.checkout(s.auth(r.auth), r.str("trade_no"), r.num("method"));
            return top(PanelState.map("type", 1, "data", url));
        });
        get("pay", r -> new Raw(200, "text/html; charset=utf-8", s.payPage(r.str("trade_no"))));
        // gift cards
        get("api/v1/user/gift-card/mine", r -> s.myCards(s.auth(r.auth)));
        post("api/v1/user/gift-card/seen", r -> s.markSeen(s.auth(r.auth)));
        post("api/v1/user/gift-card/check", r -> s.checkCard(s.auth(r.auth), r.str("code")));
        post("api/v1/user/gift-card/redeem", r -> s.redeem(s.auth(r.auth), r.str("code")));
        get("api/v1/user/gift-card/history", r -> {
            PanelState.User u = s.auth(r.auth);
            Integer page = r.optNum("page"), size = r.optNum("page_size");
            return s.history(u, page == null ? 1 : page, size == null ? 10 : size);
        });
        // invitations
        get("api/v1/user/invite/fetch", r -> s.inviteFetch(s.auth(r.auth)));
        get("api/v1/user/invite/save", r -> s.inviteSave(s.auth(r.auth)));
        // tickets and customer service
        get("api/v1/user/ticket/fetch", r -> {
            PanelState.User u = s.auth(r.auth);
            return r.str("id").isEmpty() ? s.tickets(u) : s.ticket(u, r.num("id"));
        });
        post("api/v1/user/ticket/save", r -> s.saveTicket(s.auth(r.auth), r.str("subject"), r.str("level"),
                r.str("message")));
        post("api/v1/user/ticket/reply", r -> s.replyTicket(s.auth(r.auth), r.num("id"), r.str("message")));
        post("api/v1/user/customer-service/session", r -> s.kefuSession(s.auth(r.auth)));
        get("kefu", r -> new Raw(200, "text/html; charset=utf-8", s.kefuPage(r.params.get("session"))));
    }

    private void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    private void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private Raw top(Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.putAll(body);
        return new Raw(200, "application/json; charset=utf-8", gson.toJson(m));
    }

    // ---------- lifecycle ----------

    /** Binds 127.0.0.1 on the port (0 = a free one) and starts serving; returns this. */
    public PanelServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = server.getAddress().getPort();
        synchronized (state) {
            state.baseUrl = baseUrl();
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "panel-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        PanelServer s = new PanelServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Panel stand-in (面板替身) running at " + s.baseUrl());
        System.out.println("Demo account: demo@example.com / demo123456, invite code DEMO8888");
        System.out.println("E-mail codes are printed here when sent (no mail is delivered).");
        s.printCodes = true;
        Thread.currentThread().join();
    }

    // ---------- test API (for tests only; not reachable over HTTP) ----------

    /** The last e-mail code sent to this address and not yet used, or null. */
    public String emailCode(String email) {
        synchronized (state) {
            String[] c = state.emailCodes.get(email.toLowerCase());
            return c == null ? null : c[0];
        }
    }

    /** Creates a user directly (as a finished registration without invite). */
    public void addUser(String email, String password) {
        synchronized (state) {
            if (state.userByEmail(email) != null) throw new IllegalArgumentException("user exists: " + email);
            state.createUser(email, password, null);
        }
    }

    /** Gives a user a plan (0 = none) for 30 days with the given traffic and bytes already used. */
    public void setUserPlan(String email, int planId, long transferEnableBytes, long usedBytes) {
        synchronized (state) {
            PanelState.User u = state.userByEmail(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            PanelState.Plan p = state.plan(planId);
            if (planId != 0 && p == null) throw new IllegalArgumentException("no plan " + planId);
            u.planId = planId;
            u.deviceLimit = p == null ? 0 : p.deviceLimit;
            u.transferEnable = transferEnableBytes;
            u.u = usedBytes / 4;
            u.d = usedBytes - u.u;
            u.expiredAt = planId == 0 ? null : PanelState.now() + 30 * PanelState.DAY;
        }
    }

    /**
     * Adds a gift card code of a kind: "balance" (¥10 balance), "traffic" (10 GB) or "lucky"
     * (random pool). ownerEmail null makes it a public code; otherwise it shows in that user's cards.
     */
    public void addGiftCard(String code, String kind, String ownerEmail) {
        synchronized (state) {
            Integer owner = null;
            if (ownerEmail != null) {
                PanelState.User u = state.userByEmail(ownerEmail);
                if (u == null) throw new IllegalArgumentException("no user " + ownerEmail);
                owner = u.id;
            }
            state.card(code, kind, owner, PanelState.now() + 30 * PanelState.DAY);
        }
    }

    /** The version and download URL that api/v1/client/app/getVersion reports. */
    public void setAppVersion(String version, String url) {
        synchronized (state) {
            state.appVersion = version;
            state.appUrl = url;
        }
    }

    /** Closes a ticket (as staff would), so the app can no longer reply to it. */
    public void closeTicket(int ticketId) {
        synchronized (state) {
            for (PanelState.Ticket t : state.tickets) if (t.id == ticketId) t.status = 1;
        }
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        Raw reply;
        try {
            Req req = parse(ex);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                throw new PanelState.Fail(other ? 405 : 404, (other ? "请求方式不支持: " : "接口不存在: ") + method + " /" + path);
            }
            Object result;
            synchronized (state) {
                result = route.handle(req);
                if (printCodes && path.endsWith("sendEmailVerify")) {
                    System.out.println("E-mail code for " + req.str("email") + ": " + emailCode(req.str("email")));
                }
            }
            reply = result instanceof Raw ? (Raw) result : json(200, PanelState.map("status", "success", "data", result));
        } catch (PanelState.Fail f) {
            reply = json(f.status, PanelState.map("message", f.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, PanelState.map("message", "面板替身内部错误: " + e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.auth = ex.getRequestHeaders().getFirst("Authorization");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            if (body.startsWith("{")) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(body, req.params);
            }
        } catch (RuntimeException e) {
            throw new PanelState.Fail(400, "请求格式有误");
        }
        return req;
    }

    private Raw json(int status, Object body) {
        return new Raw(status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
