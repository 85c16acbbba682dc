// Panel stand-in (面板替身): a working replacement of the outside panel server for tests and
// local runs, not the real panel. This file holds its in-memory state and computes every reply
// from that state and the request; PanelServer.java carries the HTTP side.
package stubs.panel;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * PanelServer calls into this object only while holding its monitor, one request or test call at a
 * time. Each call either returns a map or list for the server to wrap, or throws Fail with the
 * status and message to send. The constructor seeds three plans, three payment methods, five
 * coupons, three gift card kinds, four ownerless cards and a demo user with the invite code
 * DEMO8888. Users, plans, coupons, orders, payments and tickets take their list position plus one
 * as their id, and auth, kefuPage, payPage and cancelOrder index the lists by that id. Gift cards
 * and ticket messages draw their ids from the shared seq counter instead.
 */
final class PanelState {
    /** A refused request: HTTP status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final long GB = 1024L * 1024 * 1024;
    static final long DAY = 86400;
    static final List<String> PERIODS = List.of("month_price", "quarter_price", "half_year_price",
            "year_price", "two_year_price", "three_year_price", "onetime_price");
    static final List<String> PERIOD_LABELS = List.of("月付", "季付", "半年付", "年付", "两年付", "三年付", "一次性");

    static final class User {
        int id, planId, deviceLimit, commissionRate = 10;
        String email, password, token, uuid;
        long transferEnable, u, d, balance, commissionBalance, createdAt, lastLoginAt;
        Long expiredAt;
        Integer inviteUserId;
    }

    static final class Plan {
        int id, deviceLimit;
        String name, content;
        long transferGb, createdAt;
        final Map<String, Long> prices = new LinkedHashMap<>();
    }

    static final class Coupon {
        int id, type, limitUse;
        String code, name;
        long value, startedAt, endedAt;
        List<Integer> planIds;
        List<String> periods;
    }

    static final class Owned {
        int userId;
        Coupon coupon;
        boolean seen;
    }

    static final class Order {
        int id, userId, planId, type, status;
        Integer couponId, paymentId;
        String period, tradeNo;
        long total, handling, discount, createdAt, updatedAt;
    }

    static final class Payment {
        int id;
        String name, payment, feePercent;
    }

    static final class GiftKind {
        String name, description;
        int type;
        Map<String, Object> rewards;
        List<Map<String, Object>> pool;
    }

    static final class GiftCard {
        int id;
        String code;
        GiftKind kind;
        Integer ownerId, usedBy;
        Long expiresAt;
        boolean seen;
    }

    static final class History {
        int id, userId;
        String code, templateName;
        Map<String, Object> rewards;
        long createdAt;
    }

    static final class Invite {
        int userId, pv;
        String code;
        long createdAt;
    }

    static final class Ticket {
        int id, userId, level, status, replyStatus;
        String subject;
        long createdAt, updatedAt;
        final List<Msg> messages = new ArrayList<>();
    }

    static final class Msg {
        int id, userId;
        String text;
        long createdAt;
    }

    final SecureRandom random = new SecureRandom();
    String baseUrl = "http://127.0.0.1:0/";
    String appVersion = "1.0.1";
    String appUrl;
    int emailVerify = 1, inviteForce = 0; // registration: e-mail code required, invite code optional
    private int seq = 1;

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String[]> emailCodes = new HashMap<>(); // email -> {code, expiresAt}
    final List<Plan> plans = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Owned> owned = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final Map<String, GiftKind> kinds = new LinkedHashMap<>();
    final List<GiftCard> cards = new ArrayList<>();
    final List<History> history = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final Map<String, Integer> kefuSessions = new HashMap<>();

    PanelState() {
        long now = now();
        plan("基础套餐", "每月 100 GB 流量，2 台设备同时在线", 100, 2,
                "month_price", 1500L, "quarter_price", 4200L, "year_price", 15000L);
        plan("高级套餐", "每月 300 GB 流量，5 台设备，全部节点", 300, 5,
                "month_price", 3000L, "half_year_price", 16800L, "year_price", 30000L, "two_year_price", 54000L);
        plan("流量包", "200 GB 流量，不限时间，用完为止", 200, 3, "onetime_price", 5000L);

        payment("支付宝", "AlipayF2F", "0.60");
        payment("微信支付", "WechatPay", "1.00");
        payment("USDT", "CoinPayments", "0.00");

        coupon("WELCOME10", "新人九折券", 2, 10, null, null, now - DAY, now + 365 * DAY, 1000);
        coupon("SAVE5", "立减 5 元", 1, 500, List.of(1), List.of("month_price", "quarter_price"), now - DAY, now + 90 * DAY, 100);
        coupon("YEAR20", "年付八折", 2, 20, null, List.of("year_price"), now - DAY, now + 90 * DAY, 100);
        coupon("OLD2023", "过期券", 1, 500, null, null, now - 400 * DAY, now - DAY, 100);
        coupon("SOON", "下周可用券", 1, 300, null, null, now + 7 * DAY, now + 30 * DAY, 100);

        kinds.put("balance", kind("余额卡 ¥10", "兑换后账户余额增加 10 元", 1, map("balance", 1000L), null));
        kinds.put("traffic", kind("流量卡 10GB", "兑换后套餐流量增加 10 GB", 2, map("transfer_enable", 10 * GB), null));
        kinds.put("lucky", kind("幸运盲盒卡", "随机抽取余额或流量奖励", 5, null, List.of(
                map("balance", 1000L, "weight", 5), map("transfer_enable", 5 * GB, "weight", 20),
                map("balance", 100L, "weight", 30), map("weight", 45))));
        card("GIFT-BALANCE-10", "balance", null, now + 365 * DAY);
        card("GIFT-TRAFFIC-10G", "traffic", null, now + 365 * DAY);
        card("GIFT-LUCKY-001", "lucky", null, now + 365 * DAY);
        card("GIFT-EXPIRED", "balance", null, now - DAY);

        User demo = createUser("demo@example.com", "demo123456", null);
        invite(demo.id, "DEMO8888");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String randomText(int n, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    private String key() {
        return randomText(32, "abcdefghijklmnopqrstuvwxyz0123456789");
    }

    // ---------- seeding ----------

    private void plan(String name, String content, long gb, int devices, Object... prices) {
        Plan p = new Plan();
        p.id = plans.size() + 1;
        p.name = name;
        p.content = content;
        p.transferGb = gb;
        p.deviceLimit = devices;
        p.createdAt = now();
        for (int i = 0; i < prices.length; i += 2) p.prices.put((String) prices[i], (Long) prices[i + 1]);
        plans.add(p);
    }

    private void payment(String name, String payment, String fee) {
        Payment p = new Payment();
        p.id = payments.size() + 1;
        p.name = name;
        p.payment = payment;
        p.feePercent = fee;
        payments.add(p);
    }

    private void coupon(String code, String name, int type, long value, List<Integer> planIds,
                        List<String> periods, long start, long end, int limit) {
        Coupon c = new Coupon();
        c.id = coupons.size() + 1;
        c.code = code;
        c.name = name;
        c.type = type;
        c.value = value;
        c.planIds = planIds;
        c.periods = periods;
        c.startedAt = start;
        c.endedAt = end;
        c.limitUse = limit;
        coupons.add(c);
    }

    private static GiftKind kind(String name, String description, int type, Map<String, Object> rewards,
                                 List<Map<String, Object>> pool) {
        GiftKind k = new GiftKind();
        k.name = name;
        k.description = description;
        k.type = type;
        k.rewards = rewards;
        k.pool = pool;
        return k;
    }

    GiftCard card(String code, String kind, Integer ownerId, long expiresAt) {
        GiftKind k = kinds.get(kind);
        if (k == null) throw new IllegalArgumentException("unknown gift card kind: " + kind + " " + kinds.keySet());
        if (findCard(code) != null) throw new IllegalArgumentException("gift card exists: " + code);
        GiftCard c = new GiftCard();
        c.id = seq++;
        c.code = code;
        c.kind = k;
        c.ownerId = ownerId;
        c.expiresAt = expiresAt;
        cards.add(c);
        return c;
    }

    private void invite(int userId, String code) {
        Invite i = new Invite();
        i.userId = userId;
        i.code = code;
        i.createdAt = now();
        invites.add(i);
    }

    User createUser(String email, String password, Integer inviterId) {
        User u = new User();
        u.id = users.size() + 1;
        u.email = email;
        u.password = password;
        u.token = key();
        u.uuid = UUID.randomUUID().toString();
        u.inviteUserId = inviterId;
        u.createdAt = now();
        users.add(u);
        // 新用户：一张新人券和一张盲盒卡，都标记为未读
        Owned o = new Owned();
        o.userId = u.id;
        o.coupon = couponByCode("WELCOME10");
        owned.add(o);
        card("WELCOME-" + randomText(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"), "lucky", u.id, now() + 30 * DAY);
        return u;
    }

    // ---------- lookups ----------

    User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByToken(String token) {
        for (User u : users) if (u.token.equals(token)) return u;
        return null;
    }

    User auth(String header) {
        String h = header == null ? "" : header.trim();
        if (h.startsWith("Bearer ")) h = h.substring(7).trim();
        Integer id = sessions.get(h);
        if (h.isEmpty() || id == null) throw new Fail(401, "未登录或登陆已过期");
        return users.get(id - 1);
    }

    Plan plan(int id) {
        return id >= 1 && id <= plans.size() ? plans.get(id - 1) : null;
    }

    Coupon couponByCode(String code) {
        for (Coupon c : coupons) if (c.code.equals(code)) return c;
        return null;
    }

    GiftCard findCard(String code) {
        for (GiftCard c : cards) if (c.code.equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    // ---------- passport ----------

    private static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式不正确");
    }

    private static void checkPassword(String password) {
        if (password.length() < 8) throw new Fail(400, "密码必须大于8个字符");
    }

    Object sendEmailVerify(String email) {
        checkEmail(email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        // The code is only stored, with an expiry 300 seconds ahead; unlike a panel that mails it,
        // it reaches the user only through PanelServer.emailCode or the printout in main.
        emailCodes.put(email.toLowerCase(), new String[]{code, String.valueOf(now() + 300)});
        return true;
    }

    private void useEmailCode(String email, String code) {
        String[] c = emailCodes.get(email.toLowerCase());
        if (c == null || Long.parseLong(c[1]) < now() || !c[0].equals(code)) throw new Fail(400, "邮箱验证码有误");
        emailCodes.remove(email.toLowerCase());
    }

    private Object session(User u) {
        String auth = key();
        sessions.put(auth, u.id);
        u.lastLoginAt = now();
        return map("token", u.token, "is_admin", false, "auth_data", auth);
    }

    Object register(String email, String password, String emailCode, String inviteCode) {
        checkEmail(email);
        checkPassword(password);
        if (userByEmail(email) != null) throw new Fail(400, "邮箱已在数据库中存在");
        Invite invite = null;
        if (!inviteCode.isEmpty()) {
            for (Invite i : invites) if (i.code.equals(inviteCode)) invite = i;
            if (invite == null) throw new Fail(400, "邀请码有误");
        }
        useEmailCode(email, emailCode);
        if (invite != null) invite.pv++;
        return session(createUser(email, password, invite == null ? null : invite.userId));
    }

    Object login(String email, String password) {
        if (email.isEmpty() || password.isEmpty()) throw new Fail(400, "邮箱和密码不能为空");
        User u = userByEmail(email);
        if (u == null || !u.password.equals(password)) throw new Fail(400, "邮箱或密码错误");
        return session(u);
    }

    Object forget(String email, String password, String emailCode) {
        User u = userByEmail(email);
        if (u == null) throw new Fail(400, "该邮箱不存在系统中");
        checkPassword(password);
        useEmailCode(email, emailCode);
        u.password = password;
        sessions.values().removeIf(id -> id == u.id);
        return true;
    }

    // ---------- user and subscription ----------

    Object userInfo(User u) {
        return map("email", u.email, "transfer_enable", u.transferEnable, "device_limit", u.deviceLimit,
                "last_login_at", u.lastLoginAt, "created_at", u.createdAt, "banned", 0, "remind_expire", 1,
                "remind_traffic", 1, "expired_at", u.expiredAt, "balance", u.balance,
                "commission_balance", u.commissionBalance, "plan_id", u.planId, "discount", null,
                "commission_rate", u.commissionRate, "telegram_id", null, "uuid", u.uuid, "avatar_url", null);
    }

    Object planMap(Plan p) {
        Map<String, Object> m = map("id", p.id, "group_id", 1, "name", p.name, "content", p.content,
                "transfer_enable", p.transferGb, "device_limit", p.deviceLimit);
        m.putAll(p.prices);
        m.put("created_at", p.createdAt);
        m.put("updated_at", p.createdAt);
        return m;
    }

    Object plans() {
        List<Object> list = new ArrayList<>();
        for (Plan p : plans) list.add(planMap(p));
        return list;
    }

    String subscribeUrl(User u) {
        return baseUrl + "api/v1/client/subscribe?token=" + u.token;
    }

    Object subscribe(User u) {
        Plan p = plan(u.planId);
        return map("plan_id", u.planId, "token", u.token, "expired_at", u.expiredAt, "u", u.u, "d", u.d,
                "transfer_enable", u.transferEnable, "device_limit", u.deviceLimit, "email", u.email,
                "uuid", u.uuid, "plan", p == null ? null : planMap(p), "subscribe_url", subscribeUrl(u),
                "reset_day", null);
    }

    private User subscriber(String token) {
        User u = token == null ? null : userByToken(token);
        if (u == null) throw new Fail(403, "token is error");
        boolean expired = u.expiredAt != null && u.expiredAt < now();
        boolean usedUp = u.transferEnable > 0 && u.u + u.d >= u.transferEnable;
        if (u.planId == 0 || expired || usedUp) throw new Fail(403, "订阅已过期或流量已用尽");
        return u;
    }

    String userInfoHeader(String token) {
        User u = subscriber(token);
        return "upload=" + u.u + "; download=" + u.d + "; total=" + u.transferEnable + "; expire="
                + (u.expiredAt == null ? "" : u.expiredAt);
    }

    String planFileName(String token) {
        return URLEncoder.encode(plan(subscriber(token).planId).name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private String proxy(String name, String type, User u, int port) {
        String common = "{name: \"" + name + "\", type: " + type + ", server: 127.0.0.1, port: " + port + ", udp: true, ";
        switch (type) {
            case "ss":
                return common + "cipher: aes-128-gcm, password: \"" + u.uuid + "\"}";
            case "trojan":
                return common + "password: \"" + u.uuid + "\", sni: localhost, skip-cert-verify: true}";
            default:
                return common + "uuid: " + u.uuid + ", alterId: 0, cipher: auto}";
        }
    }

    /** The Clash profile that subscribe_url serves: proxies on the stand-in's own port. */
    String clashProfile(String token, int port) {
        User u = subscriber(token);
        String[][] proxies = {{"香港 01", "ss"}, {"日本 01", "trojan"}, {"美国 01", "vmess"}};
        String probe = baseUrl + "generate_204";
        StringBuilder y = new StringBuilder();
        y.append("# ").append(plan(u.planId).name).append(" - panel stand-in profile for ").append(u.email).append('\n');
        y.append("mixed-port: 7890\nallow-lan: false\nmode: rule\nlog-level: info\n\nproxies:\n");
        for (String[] p : proxies) y.append("  - ").append(proxy(p[0], p[1], u, port)).append('\n');
        y.append("\nproxy-providers:\n  backup:\n    type: http\n    url: \"").append(baseUrl)
                .append("api/v1/client/provider?token=").append(u.token).append("\"\n    interval: 3600\n")
                .append("    path: ./providers/backup.yaml\n    health-check:\n      enable: true\n")
                .append("      url: ").append(probe).append("\n      interval: 600\n");
        y.append("\nproxy-groups:\n  - name: 节点选择\n    type: select\n    proxies:\n      - 自动选择\n");
        for (String[] p : proxies) y.append("      - ").append(p[0]).append('\n');
        y.append("      - DIRECT\n    use:\n      - backup\n");
        y.append("  - name: 自动选择\n    type: url-test\n    url: ").append(probe)
                .append("\n    interval: 300\n    proxies:\n");
        for (String[] p : proxies) y.append("      - ").append(p[0]).append('\n');
        y.append("\nrules:\n  - DOMAIN-SUFFIX,local,DIRECT\n  - IP-CIDR,127.0.0.0/8,DIRECT,no-resolve\n")
                .append("  - IP-CIDR,192.168.0.0/16,DIRECT,no-resolve\n  - GEOIP,CN,DIRECT\n  - MATCH,节点选择\n");
        return y.toString();
    }

    /** The proxy provider that the profile's "backup" provider points at. */
    String providerYaml(String token, int port) {
        User u = subscriber(token);
        return "proxies:\n  - " + proxy("新加坡 01", "ss", u, port) + "\n  - " + proxy("台湾 01", "trojan", u, port) + "\n";
    }

    // ---------- coupons ----------

    Coupon checkCoupon(String code, Integer planId, String period) {
        Coupon c = couponByCode(code);
        long now = now();
        if (c == null) throw new Fail(400, "优惠券无效");
        if (c.limitUse <= 0) throw new Fail(400, "优惠券已无可用次数");
        if (now < c.startedAt) throw new Fail(400, "优惠券还未到可用时间");
        if (now > c.endedAt) throw new Fail(400, "优惠券已过期");
        if (planId != null && c.planIds != null && !c.planIds.contains(planId)) throw new Fail(400, "该订阅无法使用此优惠码");
        if (!period.isEmpty() && c.periods != null && !c.periods.contains(period)) throw new Fail(400, "该订阅周期无法使用此优惠码");
        return c;
    }

    Object couponCheck(String code, Integer planId, String period) {
        if (code.isEmpty()) throw new Fail(400, "优惠券不能为空");
        Coupon c = checkCoupon(code, planId, period);
        return map("name", c.name, "code", c.code, "type", c.type, "value", c.value);
    }

    static long discount(Coupon c, long amount) {
        long d = c.type == 2 ? amount * c.value / 100 : c.value;
        return Math.max(0, Math.min(d, amount));
    }

    Object myCoupons(User u) {
        List<Object> items = new ArrayList<>();
        int unseen = 0;
        for (Owned o : owned) {
            if (o.userId != u.id) continue;
            Coupon c = o.coupon;
            if (!o.seen) unseen++;
            List<String> planNames = null, periodLabels = null;
            if (c.planIds != null) {
                planNames = new ArrayList<>();
                for (int id : c.planIds) planNames.add(plan(id).name);
            }
            if (c.periods != null) {
                periodLabels = new ArrayList<>();
                for (String p : c.periods) periodLabels.add(PERIOD_LABELS.get(PERIODS.indexOf(p)));
            }
            String label = c.type == 2 ? trim((100 - c.value) / 10.0) + "折" : "减¥" + trim(c.value / 100.0);
            items.add(map("id", c.id, "name", c.name, "code", c.code, "discount", label, "type", c.type,
                    "value", c.value, "plan_ids", c.planIds, "plans", planNames, "periods", periodLabels,
                    "not_started", now() < c.startedAt, "started_at", c.startedAt, "ended_at", c.endedAt,
                    "remaining", c.limitUse, "is_new", !o.seen));
        }
        return map("unseen", unseen, "items", items);
    }

    private static String trim(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---------- orders and payment ----------

    private Order myOrder(User u, String tradeNo) {
        for (Order o : orders) if (o.userId == u.id && o.tradeNo.equals(tradeNo)) return o;
        return null;
    }

    Object orderMap(Order o) {
        Plan p = plan(o.planId);
        return map("id", o.id, "user_id", o.userId, "plan_id", o.planId, "coupon_id", o.couponId,
                "payment_id", o.paymentId, "type", o.type, "period", o.period, "trade_no", o.tradeNo,
                "total_amount", o.total, "handling_amount", o.paymentId == null ? null : o.handling,
                "discount_amount", o.discount == 0 ? null : o.discount, "surplus_amount", null,
                "refund_amount", null, "balance_amount", null, "status", o.status, "commission_status", 0,
                "commission_balance", 0, "paid_at", null, "created_at", o.createdAt, "updated_at", o.updatedAt,
                "plan", planMap(p));
    }

    Object saveOrder(User u, String period, int planId, String couponCode) {
        for (Order o : orders) {
            if (o.userId == u.id && o.status == 0) throw new Fail(400, "您有未付款或开通中的订单，请稍后再试或将其取消");
        }
        Plan p = plan(planId);
        if (p == null) throw new Fail(400, "该订阅不存在");
        Long price = p.prices.get(period);
        if (price == null) throw new Fail(400, "该订阅周期无法进行购买");
        Coupon c = couponCode.isEmpty() ? null : checkCoupon(couponCode, planId, period);
        Order o = new Order();
        o.id = orders.size() + 1;
        o.userId = u.id;
        o.planId = planId;
        o.period = period;
        o.type = u.planId == 0 ? 1 : u.planId == planId ? 2 : 3;
        o.discount = c == null ? 0 : discount(c, price);
        o.total = price - o.discount;
        o.couponId = c == null ? null : c.id;
        o.createdAt = o.updatedAt = now();
        o.tradeNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%06d", random.nextInt(1_000_000));
        if (c != null) c.limitUse--;
        orders.add(o);
        return o.tradeNo;
    }

    Object cancelOrder(User u, String tradeNo) {
        Order o = myOrder(u, tradeNo);
        if (o == null) throw new Fail(400, "订单不存在");
        if (o.status != 0) throw new Fail(400, "只可以取消待支付订单");
        o.status = 2;
        o.updatedAt = now();
        if (o.couponId != null) coupons.get(o.couponId - 1).limitUse++;
        return true;
    }

    Object orderDetail(User u, String tradeNo) {
        Order o = myOrder(u, tradeNo);
        if (o == null) throw new Fail(400, "订单不存在");
        return orderMap(o);
    }

    Object orders(User u) {
        List<Object> list = new ArrayList<>();
        orders.stream().filter(o -> o.userId == u.id)
                .sorted(Comparator.comparingLong((Order o) -> o.createdAt).thenComparingInt(o -> o.id).reversed())
                .forEach(o -> list.add(orderMap(o)));
        return list;
    }

    Object paymentMethods() {
        List<Object> list = new ArrayList<>();
        for (Payment p : payments) {
            list.add(map("id", p.id, "name", p.name, "payment", p.payment, "icon", null,
                    "handling_fee_fixed", null, "handling_fee_percent", p.feePercent));
        }
        return list;
    }

    /** Returns the payment URL; the order stays unpaid (billing stand-in). */
    String checkout(User u, String tradeNo, int method) {
        Order o = myOrder(u, tradeNo);
        if (o == null || o.status != 0) throw new Fail(400, "订单不存在或已支付");
        if (method < 1 || method > payments.size()) throw new Fail(400, "支付方式不可用");
        Payment p = payments.get(method - 1);
        o.paymentId = p.id;
        o.handling = Math.round(o.total * Double.parseDouble(p.feePercent) / 100);
        o.updatedAt = now();
        return baseUrl + "pay?trade_no=" + o.tradeNo;
    }

    String payPage(String tradeNo) {
        Order o = null;
        for (Order x : orders) if (x.tradeNo.equals(tradeNo)) o = x;
        if (o == null) throw new Fail(404, "订单不存在");
        Payment p = o.paymentId == null ? null : payments.get(o.paymentId - 1);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body>"
                + "<h1>收银台（面板替身）</h1><p>订单号：" + o.tradeNo + "</p><p>套餐：" + plan(o.planId).name
                + "</p><p>金额：¥" + String.format("%.2f", (o.total + o.handling) / 100.0) + "</p><p>支付方式："
                + (p == null ? "未选择" : p.name) + "</p><p>状态：" + (o.status == 0 ? "待支付" : o.status == 2 ? "已取消" : "其他")
                + "</p><p>这是计费替身：不会收款，订单保持待支付。</p></body></html>";
    }

    // ---------- gift cards ----------

    private static Map<String, Object> rewardsOf(GiftKind k) {
        return k.pool == null ? new LinkedHashMap<>(k.rewards) : map("random_rewards", k.pool);
    }

    Object myCards(User u) {
        List<Object> items = new ArrayList<>();
        int unseen = 0;
        for (GiftCard c : cards) {
            if (c.ownerId == null || c.ownerId != u.id || c.usedBy != null || c.expiresAt < now()) continue;
            if (!c.seen) unseen++;
            items.add(map("id", c.id, "code", c.code, "name", c.kind.name, "description", c.kind.description,
                    "type", c.kind.type, "rewards", rewardsOf(c.kind), "plan_name", null,
                    "expires_at", c.expiresAt, "is_new", !c.seen));
        }
        return map("unseen", unseen, "items", items);
    }

    Object markSeen(User u) {
        for (GiftCard c : cards) if (c.ownerId != null && c.ownerId == u.id) c.seen = true;
        for (Owned o : owned) if (o.userId == u.id) o.seen = true;
        return true;
    }

    private GiftCard cardFor(String code) {
        GiftCard c = code.isEmpty() ? null : findCard(code);
        if (c == null) throw new Fail(400, "礼品卡不存在");
        return c;
    }

    private String refusal(User u, GiftCard c) {
        if (c.usedBy != null) return "该礼品卡已被使用";
        if (c.expiresAt < now()) return "该礼品卡已过期";
        if (c.ownerId != null && c.ownerId != u.id) return "该礼品卡不属于当前账号";
        return null;
    }

    Object checkCard(User u, String code) {
        GiftCard c = cardFor(code);
        String reason = refusal(u, c);
        Object template = map("name", c.kind.name, "description", c.kind.description, "type", c.kind.type);
        return map("code_info", map("template", template, "expires_at", c.expiresAt, "plan_info", null),
                "reward_preview", rewardsOf(c.kind), "can_redeem", reason == null, "reason", reason);
    }

    Object redeem(User u, String code) {
        GiftCard c = cardFor(code);
        String reason = refusal(u, c);
        if (reason != null) throw new Fail(400, reason);
        Map<String, Object> given;
        if (c.kind.pool == null) {
            given = new LinkedHashMap<>(c.kind.rewards);
        } else {
            int total = 0;
            for (Map<String, Object> e : c.kind.pool) total += (Integer) e.get("weight");
            int pick = random.nextInt(total);
            Map<String, Object> hit = c.kind.pool.get(0);
            for (Map<String, Object> e : c.kind.pool) {
                pick -= (Integer) e.get("weight");
                if (pick < 0) {
                    hit = e;
                    break;
                }
            }
            given = new LinkedHashMap<>(hit);
            given.remove("weight");
            given.put("random_rewards", c.kind.pool);
        }
        if (given.get("balance") instanceof Long) u.balance += (Long) given.get("balance");
        if (given.get("transfer_enable") instanceof Long) u.transferEnable += (Long) given.get("transfer_enable");
        c.usedBy = u.id;
        History h = new History();
        h.id = history.size() + 1;
        h.userId = u.id;
        h.code = c.code;
        h.templateName = c.kind.name;
        h.rewards = given;
        h.createdAt = now();
        history.add(h);
        return map("message", "兑换成功", "rewards", given, "template_name", c.kind.name);
    }

    Object history(User u, int page, int pageSize) {
        List<Object> mine = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            History h = history.get(i);
            if (h.userId != u.id) continue;
            mine.add(map("id", h.id, "code", h.code, "template_name", h.templateName,
                    "rewards_given", h.rewards, "created_at", h.createdAt));
        }
        int size = Math.max(1, pageSize), from = (Math.max(1, page) - 1) * size;
        return from >= mine.size() ? List.of() : mine.subList(from, Math.min(mine.size(), from + size));
    }

    // ---------- invitations ----------

    Object inviteFetch(User u) {
        List<Object> codes = new ArrayList<>();
        for (Invite i : invites) {
            if (i.userId != u.id) continue;
            codes.add(map("code", i.code, "created_at", i.createdAt, "pv", i.pv, "status", false,
                    "updated_at", i.createdAt, "user_id", i.userId));
        }
        long invited = 0, paid = 0, pending = 0;
        for (User x : users) {
            if (x.inviteUserId == null || x.inviteUserId != u.id) continue;
            invited++;
            for (Order o : orders) {
                if (o.userId != x.id) continue;
                // Nothing here moves an order to status 1 or 3: saveOrder creates it at 0 and only
                // cancelOrder changes it, to 2. So unlike a panel where payment completes orders,
                // the paid and pending commission both come out 0, and commissionBalance is never
                // raised.
                if (o.status == 3) paid += o.total * u.commissionRate / 100;
                if (o.status == 1) pending += o.total * u.commissionRate / 100;
            }
        }
        return map("codes", codes, "stat", Arrays.asList(invited, paid, pending, (long) u.commissionRate, u.commissionBalance));
    }

    Object inviteSave(User u) {
        int count = 0;
        for (Invite i : invites) if (i.userId == u.id) count++;
        if (count >= 5) throw new Fail(400, "已达到创建数量上限");
        invite(u.id, randomText(8, "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789"));
        return true;
    }

    // ---------- tickets ----------

    private Ticket myTicket(User u, int id) {
        for (Ticket t : tickets) if (t.id == id && t.userId == u.id) return t;
        throw new Fail(400, "工单不存在");
    }

    private Object ticketMap(Ticket t, User u, boolean withMessages) {
        Map<String, Object> m = map("id", t.id, "user_id", t.userId, "subject", t.subject, "level", t.level,
                "status", t.status, "reply_status", t.replyStatus, "created_at", t.createdAt, "updated_at", t.updatedAt);
        if (withMessages) {
            List<Object> list = new ArrayList<>();
            for (Msg x : t.messages) {
                list.add(map("id", x.id, "user_id", x.userId, "ticket_id", t.id, "message", x.text,
                        "created_at", x.createdAt, "updated_at", x.createdAt, "is_me", x.userId == u.id));
            }
            m.put("message", list);
        }
        return m;
    }

    Object tickets(User u) {
        List<Object> list = new ArrayList<>();
        tickets.stream().filter(t -> t.userId == u.id)
                .sorted(Comparator.comparingLong((Ticket t) -> t.updatedAt).thenComparingInt(t -> t.id).reversed())
                .forEach(t -> list.add(ticketMap(t, u, false)));
        return list;
    }

    Object ticket(User u, int id) {
        return ticketMap(myTicket(u, id), u, true);
    }

    private void addMessage(Ticket t, int userId, String text) {
        Msg m = new Msg();
        m.id = seq++;
        m.userId = userId;
        m.text = text;
        m.createdAt = t.updatedAt = now();
        t.messages.add(m);
    }

    Object saveTicket(User u, String subject, String level, String message) {
        if (subject.isEmpty()) throw new Fail(400, "工单主题不能为空");
        if (message.isEmpty()) throw new Fail(400, "工单内容不能为空");
        if (!level.matches("[0-2]?")) throw new Fail(400, "工单等级参数有误");
        Ticket t = new Ticket();
        t.id = tickets.size() + 1;
        t.userId = u.id;
        t.subject = subject;
        t.level = level.isEmpty() ? 0 : Integer.parseInt(level);
        t.createdAt = now();
        tickets.add(t);
        addMessage(t, u.id, message);
        addMessage(t, 0, "您好，工单「" + subject + "」已收到，客服会尽快回复。");
        return true;
    }

    Object replyTicket(User u, int id, String message) {
        Ticket t = myTicket(u, id);
        if (t.status == 1) throw new Fail(400, "工单已关闭，无法回复");
        if (message.isEmpty()) throw new Fail(400, "消息不能为空");
        addMessage(t, u.id, message);
        t.replyStatus = 1;
        return true;
    }

    // ---------- customer service, app version, config ----------

    Object kefuSession(User u) {
        String session = key();
        kefuSessions.put(session, u.id);
        return map("url", baseUrl + "kefu?session=" + session, "expires_in", 3600);
    }

    String kefuPage(String session) {
        Integer id = session == null ? null : kefuSessions.get(session);
        String who = id == null ? "访客" : users.get(id - 1).email;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body>"
                + "<h1>在线客服（面板替身）</h1><p>当前用户：" + who + "</p><p>客服工作时间 9:00-21:00，"
                + "也可以在工单里留言。</p></body></html>";
    }

    Object appVersion(String token) {
        if (token == null || userByToken(token) == null) throw new Fail(403, "token is error");
        return map("android_version", appVersion,
                "android_download_url", appUrl != null ? appUrl : baseUrl + "download/app.apk");
    }

    Object commConfig() {
        return map("is_email_verify", emailVerify, "is_invite_force", inviteForce);
    }

    Map<String, Object> config() {
        return map("baseURL", baseUrl, "baseDYURL", baseUrl, "mainregisterURL", baseUrl + "register",
                "paymentURL", baseUrl + "pay", "telegramurl", "", "kefuurl", baseUrl + "kefu",
                "websiteURL", baseUrl, "crisptoken", "", "banners", List.of(), "message", "success", "code", 200);
    }
}
