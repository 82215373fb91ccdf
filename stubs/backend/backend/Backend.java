// Stand-in for the app's HTTP JSON backend (the shop server the app was written against, which can't be had
// here). It serves every path of httpconfig/ApiService that the app calls, from state kept in memory and seeded
// from seed.json beside this file, with the envelope the app parses: {"status","message","data"}; status 1 ok,
// 2 when the token is unknown or logged out, 0 with a message for a refused request. It never marks an order
// paid: a pay request only returns the parameters that the app hands to the payment stand-ins.
// Run on its own:  java -cp <gson-2.8.5.jar> stubs/backend/backend/Backend.java 8080
// In tests:        Backend.start(0) (seed.json read from the class path).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {

    static final int PAGE_SIZE = 10;
    static final Gson GSON = new Gson();

    final HttpServer server;
    final JsonObject seed;
    final Random random = new Random();
    int nextId = 1000;

    final List<Map<String, String>> users = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user_id
    final Map<String, String> smsCodes = new HashMap<>();        // mobile -> code
    final Map<String, Map<String, String>> goods = new LinkedHashMap<>();
    final List<Map<String, String>> acts = new ArrayList<>();    // flash-sale and group-buy items
    final List<Map<String, String>> cart = new ArrayList<>();
    final List<Map<String, String>> addresses = new ArrayList<>();
    final List<Map<String, String>> coupons = new ArrayList<>();
    final List<Map<String, String>> points = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, String>> refunds = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Map<String, Map<String, Object>> checkouts = new HashMap<>(); // user_id -> last order preview
    final Map<String, byte[]> uploads = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = new Backend(port, true);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    /** Starts a server on the given port (0: a free one), seeded from seed.json on the class path. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, false);
    }

    Backend(int port, boolean log) throws IOException {
        seed = GSON.fromJson(readSeed(), JsonObject.class);
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", exchange -> {
            try {
                if (log) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to a mobile number (the server also prints it, as a real one would text it). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** A read-only look at the state, for checks: "orders", "cart", "addresses", "refunds", "feedback", "users". */
    public synchronized String dump(String what) {
        switch (what) {
            case "orders": return GSON.toJson(orders);
            case "cart": return GSON.toJson(cart);
            case "addresses": return GSON.toJson(addresses);
            case "refunds": return GSON.toJson(refunds);
            case "feedback": return GSON.toJson(feedback);
            default: return GSON.toJson(users);
        }
    }

    static Reader readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get(System.getProperty("seed", "stubs/backend/backend/seed.json")));
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ seed

    void load() {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Map<String, String> g = strings(e.getAsJsonObject());
            g.put("img", "static/g" + g.get("id") + ".png");
            goods.put(g.get("id"), g);
        }
        for (String kind : new String[]{"seckill", "team"}) {
            for (JsonElement e : seed.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                Map<String, String> g = goods.get(o.get("goods_id").getAsString());
                Map<String, String> act = strings(o);
                act.put("kind", kind.equals("seckill") ? "seck" : "team");
                act.put("name", g.get("name"));
                act.put("img", g.get("img"));
                act.put("yprice", g.get("trueprice"));
                act.put("desc", g.get("desc"));
                act.put("strtime", String.valueOf(now + o.get("start_hours").getAsLong() * 3600));
                act.put("endtime", String.valueOf(now + o.get("end_hours").getAsLong() * 3600));
                act.remove("start_hours");
                act.remove("end_hours");
                acts.add(act);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> user = new HashMap<>();
            for (String key : new String[]{"user_id", "mobile", "password", "username", "ismember", "jifen", "headimgurl", "parent"}) {
                user.put(key, o.get(key).getAsString());
            }
            user.put("reqrcode", "R" + user.get("user_id"));
            user.put("addtime", "2026-10-0" + user.get("user_id") + " 09:00:00");
            users.add(user);
            String uid = user.get("user_id");
            if (o.has("addresses")) {
                for (JsonElement a : o.getAsJsonArray("addresses")) {
                    Map<String, String> address = strings(a.getAsJsonObject());
                    address.put("id", id());
                    address.put("user_id", uid);
                    addresses.add(address);
                }
            }
            if (o.has("coupons")) {
                for (JsonElement c : o.getAsJsonArray("coupons")) {
                    Map<String, String> coupon = strings(c.getAsJsonObject());
                    coupon.put("ubonus_id", id());
                    coupon.put("user_id", uid);
                    coupons.add(coupon);
                }
            }
            if (o.has("points")) {
                for (JsonElement p : o.getAsJsonArray("points")) {
                    Map<String, String> point = strings(p.getAsJsonObject());
                    point.put("user_id", uid);
                    points.add(point);
                }
            }
            if (o.has("orders")) {
                for (JsonElement element : o.getAsJsonArray("orders")) {
                    JsonObject seedOrder = element.getAsJsonObject();
                    List<Map<String, String>> items = new ArrayList<>();
                    for (JsonElement i : seedOrder.getAsJsonArray("items")) {
                        Map<String, String> g = goods.get(i.getAsJsonObject().get("goods_id").getAsString());
                        items.add(item(g.get("id"), g.get("name"), g.get("img"), price(user, g), i.getAsJsonObject().get("num").getAsString()));
                    }
                    Map<String, Object> order = newOrder(uid, items, firstAddress(uid), "0");
                    String state = seedOrder.get("orderstate").getAsString();
                    order.put("orderstate", state);
                    if (!state.equals("1")) {
                        order.put("paytime", time(0));
                        order.put("paymode", "alipay");
                    }
                    if (state.equals("3") || state.equals("4")) {
                        order.put("fhtime", time(0));
                        order.put("wuliu", seedOrder.get("wuliu").getAsString());
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ HTTP

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/static/")) {
            send(exchange, 200, "image/png", png(path));
            return;
        }
        if (path.startsWith("/uploads/")) {
            byte[] file;
            synchronized (this) {
                file = uploads.get(path.substring(1));
            }
            if (file == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, "image/jpeg", file);
            return;
        }
        if (path.equals("/index/tank/actseck") || path.equals("/index/tank/actteam")) {
            String title = path.endsWith("actseck") ? "秒杀规则" : "团购规则";
            String page = "<html><head><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>活动商品数量有限，售完即止；每单数量不超过活动库存。</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = new HashMap<>();
        byte[] file = null;
        if (type != null && type.startsWith("multipart/")) {
            file = multipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else if (body.length > 0) {
            Map<String, String> json = GSON.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
            if (json != null) params.putAll(json);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Object reply;
        synchronized (this) {
            base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            reply = route(path.substring(1), params, file);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    String base;

    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    Object route(String path, Map<String, String> p, byte[] file) {
        try {
            Object data = call(path, p, file);
            return envelope(1, "操作成功", data);
        } catch (Refused r) {
            return envelope(r.status, r.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", data == null ? new ArrayList<>() : data);
        return m;
    }

    Object call(String path, Map<String, String> p, byte[] file) {
        switch (path) {
            // ---- accounts
            case "index/send/index": {
                String mobile = need(p, "mobile", "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("SMS code for " + mobile + ": " + code);
                return null;
            }
            case "index/logs/register": {
                String mobile = need(p, "mobile", "请输入手机号");
                checkCode(mobile, p.get("code"));
                if (userByMobile(mobile) != null) throw new Refused(0, "该手机号已注册");
                Map<String, String> user = new HashMap<>();
                user.put("user_id", id());
                user.put("mobile", mobile);
                user.put("password", need(p, "password", "请输入密码"));
                user.put("username", need(p, "username", "请输入姓名"));
                user.put("ismember", "N");
                user.put("jifen", "0");
                user.put("headimgurl", "static/avatar.png");
                user.put("reqrcode", "R" + user.get("user_id"));
                user.put("addtime", time(0));
                Map<String, String> parent = p.get("marcode") == null ? null : userByCode(p.get("marcode"));
                user.put("parent", parent == null ? "" : parent.get("user_id"));
                users.add(user);
                return null;
            }
            case "index/logs/login": {
                Map<String, String> user = userByMobile(need(p, "mobile", "请输入手机号"));
                if (user == null || !user.get("password").equals(p.get("password"))) throw new Refused(0, "手机号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user.get("user_id"));
                Map<String, Object> bean = profile(user);
                bean.put("token", token);
                return list(bean);
            }
            case "index/logs/forget": {
                Map<String, String> user = userByMobile(need(p, "mobile", "请输入手机号"));
                if (user == null) throw new Refused(0, "该手机号未注册");
                checkCode(user.get("mobile"), p.get("code"));
                user.put("password", need(p, "password", "请输入密码"));
                smsCodes.remove(user.get("mobile"));
                return null;
            }
            case "index/index/logout":
                user(p);
                tokens.remove(p.get("token"));
                return null;
            case "index/index/userinfo":
                return list(profile(user(p)));
            case "index/index/edituser": {
                Map<String, String> user = user(p);
                if (notEmpty(p.get("headimgurl"))) user.put("headimgurl", p.get("headimgurl"));
                if (notEmpty(p.get("username"))) user.put("username", p.get("username"));
                return null;
            }
            case "index/tank/userimg":
            case "index/tank/unimg": {
                Map<String, String> user = user(p);
                if (file == null || file.length == 0) throw new Refused(0, "请选择图片");
                String src = "uploads/" + user.get("user_id") + "_" + id() + ".jpg";
                uploads.put(src, file);
                Map<String, Object> bean = new HashMap<>();
                bean.put("src", src);
                return list(bean);
            }
            case "index/index/reqrcode": {
                Map<String, Object> bean = new HashMap<>();
                bean.put("reqrurl", absoluteUrl("static/qr_" + user(p).get("reqrcode") + ".png"));
                return list(bean);
            }
            case "index/index/myteam": {
                String uid = user(p).get("user_id");
                List<Object> team = new ArrayList<>();
                for (Map<String, String> u : users) {
                    if (uid.equals(u.get("parent"))) {
                        team.add(pick(u, "username", "addtime", "headimgurl"));
                    }
                }
                return page(team, p);
            }
            case "index/index/intelist": {
                String uid = user(p).get("user_id");
                List<Object> list = new ArrayList<>();
                for (Map<String, String> point : points) {
                    if (uid.equals(point.get("user_id"))) list.add(pick(point, "infos", "addtime", "money", "addsub"));
                }
                return page(list, p);
            }
            case "index/index/addfeedback": {
                Map<String, String> user = user(p);
                Map<String, String> f = new HashMap<>();
                f.put("user_id", user.get("user_id"));
                f.put("content", need(p, "content", "请输入留言内容"));
                f.put("addtime", time(0));
                feedback.add(f);
                return null;
            }
            // ---- home, goods, content
            case "index/home/index": {
                Map<String, Object> home = new HashMap<>();
                List<Object> chart = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("chart")) {
                    Map<String, Object> c = new HashMap<>();
                    c.put("imgurl", absoluteUrl(e.getAsString()));
                    chart.add(c);
                }
                home.put("chart", chart);
                JsonObject c = seed.getAsJsonObject("config");
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> config = new HashMap<>();
                config.put("seck_strtime", String.valueOf(now + c.get("seck_start_hours").getAsLong() * 3600));
                config.put("seck_endtime", String.valueOf(now + c.get("seck_end_hours").getAsLong() * 3600));
                config.put("secktimg", absoluteUrl(c.get("secktimg").getAsString()));
                config.put("teamimg", absoluteUrl(c.get("teamimg").getAsString()));
                home.put("config", config);
                List<Object> datas = new ArrayList<>();
                for (Map<String, String> g : goods.values()) datas.add(pick(g, "id", "img", "name", "trueprice", "usprice"));
                home.put("datas", page(datas, p));
                return list(home);
            }
            case "index/home/catelist": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("categories")) list.add(strings(e.getAsJsonObject()));
                return list;
            }
            case "index/home/categoods": {
                List<Object> list = new ArrayList<>();
                for (Map<String, String> g : goods.values()) {
                    if (g.get("cate_id").equals(p.get("id"))) list.add(pick(g, "id", "name", "img"));
                }
                return list;
            }
            case "index/home/goodsdetail": {
                Map<String, String> g = goods.get(p.get("goods_id"));
                if (g == null) throw new Refused(0, "商品不存在");
                Map<String, Object> bean = pick(g, "name", "price", "trueprice", "usprice", "stock", "desc");
                bean.put("desc", g.get("desc").replace("src=\"static/", "src=\"" + base + "static/"));
                bean.put("imglist", images(g));
                return list(bean);
            }
            case "index/home/secklist":
            case "index/home/teamlist": {
                String kind = path.endsWith("secklist") ? "seck" : "team";
                List<Object> list = new ArrayList<>();
                for (Map<String, String> act : acts) {
                    if (act.get("kind").equals(kind)) {
                        list.add(pick(act, "id", "img", "name", "price", "yprice", "num", "snum", "strtime", "endtime"));
                    }
                }
                return page(list, p);
            }
            case "index/home/actdetail": {
                Map<String, String> act = act(p.get("act_id"));
                Map<String, Object> bean = pick(act, "name", "num", "desc", "strtime", "endtime");
                bean.put("trueprice", act.get("price"));
                bean.put("imglist", images(goods.get(act.get("goods_id"))));
                return list(bean);
            }
            case "index/home/infoslist": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("news")) list.add(pick(strings(e.getAsJsonObject()), "id", "title", "cate", "addtime"));
                return page(list, p);
            }
            case "index/home/infosdetail": {
                for (JsonElement e : seed.getAsJsonArray("news")) {
                    Map<String, String> n = strings(e.getAsJsonObject());
                    if (n.get("id").equals(p.get("id"))) return list(pick(n, "title", "addtime", "content"));
                }
                throw new Refused(0, "资讯不存在");
            }
            case "index/home/thinklist":
                return page(seedList("think"), p);
            case "index/home/expert": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("experts")) {
                    Map<String, String> x = strings(e.getAsJsonObject());
                    x.put("headimgurl", absoluteUrl(x.get("headimgurl")));
                    list.add(x);
                }
                return page(list, p);
            }
            case "index/home/exvideolist": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("videos")) {
                    Map<String, String> v = strings(e.getAsJsonObject());
                    if (v.get("ex_id").equals(p.get("ex_id"))) {
                        Map<String, Object> row = pick(v, "name", "url");
                        row.put("url", absoluteUrl(v.get("url")));
                        list.add(row);
                    }
                }
                return page(list, p);
            }
            case "index/index/getsystem": {
                user(p);
                Map<String, Object> bean = new HashMap<>();
                bean.put("system", seed.get("system").getAsString());
                return page(list(bean), p);
            }
            // ---- cart
            case "index/index/cartlist": {
                Map<String, String> user = user(p);
                List<Object> list = new ArrayList<>();
                for (Map<String, String> c : cart) {
                    if (c.get("user_id").equals(user.get("user_id"))) {
                        Map<String, String> g = goods.get(c.get("goods_id"));
                        Map<String, Object> row = pick(g, "name", "img");
                        row.put("id", c.get("id"));
                        row.put("num", c.get("num"));
                        row.put("price", price(user, g));
                        list.add(row);
                    }
                }
                return page(list, p);
            }
            case "index/index/addcart": {
                Map<String, String> user = user(p);
                Map<String, String> g = goods.get(p.get("goods_id"));
                if (g == null) throw new Refused(0, "商品不存在");
                int num = number(p.get("num"));
                for (Map<String, String> c : cart) {
                    if (c.get("user_id").equals(user.get("user_id")) && c.get("goods_id").equals(g.get("id"))) {
                        num += Integer.parseInt(c.get("num"));
                        if (num > Integer.parseInt(g.get("stock"))) throw new Refused(0, "库存不足");
                        c.put("num", String.valueOf(num));
                        return null;
                    }
                }
                if (num > Integer.parseInt(g.get("stock"))) throw new Refused(0, "库存不足");
                Map<String, String> c = new HashMap<>();
                c.put("id", id());
                c.put("user_id", user.get("user_id"));
                c.put("goods_id", g.get("id"));
                c.put("num", String.valueOf(num));
                cart.add(c);
                return null;
            }
            case "index/index/editcart": {
                Map<String, String> c = cartItem(user(p), p.get("cart_id"));
                int num = number(p.get("num"));
                if (num > Integer.parseInt(goods.get(c.get("goods_id")).get("stock"))) throw new Refused(0, "库存不足");
                c.put("num", String.valueOf(num));
                return null;
            }
            case "index/index/delcart":
                cart.remove(cartItem(user(p), p.get("cart_id")));
                return null;
            // ---- addresses
            case "index/index/addrelist": {
                String uid = user(p).get("user_id");
                List<Object> list = new ArrayList<>();
                for (Map<String, String> a : addresses) {
                    if (a.get("user_id").equals(uid)) list.add(pick(a, "id", "name", "mobile", "city", "addre", "is_user"));
                }
                return page(list, p);
            }
            case "index/index/addre": {
                String uid = user(p).get("user_id");
                Map<String, String> a = new HashMap<>();
                a.put("id", id());
                a.put("user_id", uid);
                a.put("is_user", firstAddress(uid) == null ? "1" : "0");
                addresses.add(fillAddress(a, p));
                return null;
            }
            case "index/index/editaddre":
                fillAddress(address(user(p), p.get("id")), p);
                return null;
            case "index/index/deladdre":
                addresses.remove(address(user(p), p.get("id")));
                return null;
            case "index/index/addreuser": {
                Map<String, String> user = user(p);
                Map<String, String> chosen = address(user, p.get("id"));
                for (Map<String, String> a : addresses) {
                    if (a.get("user_id").equals(user.get("user_id"))) a.put("is_user", a == chosen ? "1" : "0");
                }
                return null;
            }
            // ---- coupons
            case "index/index/mybonus": {
                String uid = user(p).get("user_id");
                List<Object> list = new ArrayList<>();
                for (Map<String, String> c : coupons) {
                    if (c.get("user_id").equals(uid) && c.get("state").equals(p.get("state"))) {
                        Map<String, Object> bean = pick(bonus(c), "money", "minmoney", "strtime", "endtime");
                        bean.put("ubonus_id", c.get("ubonus_id"));
                        list.add(bean);
                    }
                }
                return page(list, p);
            }
            case "index/index/buybonus": {
                String uid = user(p).get("user_id");
                double total = money(p.get("total"));
                List<Object> list = new ArrayList<>();
                for (Map<String, String> c : coupons) {
                    Map<String, String> b = bonus(c);
                    if (c.get("user_id").equals(uid) && c.get("state").equals("N") && money(b.get("minmoney")) <= total) {
                        Map<String, Object> bean = pick(b, "money", "minmoney");
                        bean.put("ubonus_id", c.get("ubonus_id"));
                        list.add(bean);
                    }
                }
                return list;
            }
            // ---- orders
            case "index/index/buy": {
                Map<String, String> user = user(p);
                List<Map<String, String>> items = new ArrayList<>();
                List<String> cartIds = new ArrayList<>();
                if ("cart".equals(p.get("type"))) {
                    for (String id : p.get("carts").split(",")) {
                        Map<String, String> c = cartItem(user, id.trim());
                        Map<String, String> g = goods.get(c.get("goods_id"));
                        items.add(item(g.get("id"), g.get("name"), g.get("img"), price(user, g), c.get("num")));
                        cartIds.add(c.get("id"));
                    }
                } else {
                    Map<String, String> g = goods.get(p.get("carts"));
                    if (g == null) throw new Refused(0, "商品不存在");
                    int num = number(p.get("num"));
                    if (num > Integer.parseInt(g.get("stock"))) throw new Refused(0, "库存不足");
                    items.add(item(g.get("id"), g.get("name"), g.get("img"), price(user, g), String.valueOf(num)));
                }
                return preview(user, items, cartIds, null);
            }
            case "index/index/actbuy": {
                Map<String, String> user = user(p);
                Map<String, String> act = act(p.get("act_id"));
                long now = System.currentTimeMillis() / 1000;
                if (now < Long.parseLong(act.get("strtime"))) throw new Refused(0, "活动未开始");
                if (now >= Long.parseLong(act.get("endtime"))) throw new Refused(0, "活动已结束");
                int num = number(p.get("num"));
                if (num > Integer.parseInt(act.get("num")) - Integer.parseInt(act.get("snum"))) throw new Refused(0, "活动库存不足");
                List<Map<String, String>> items = new ArrayList<>();
                items.add(item(act.get("goods_id"), act.get("name"), act.get("img"), act.get("price"), String.valueOf(num)));
                return preview(user, items, new ArrayList<>(), act);
            }
            case "index/index/suborder": {
                Map<String, String> user = user(p);
                Map<String, Object> checkout = checkouts.remove(user.get("user_id"));
                if (checkout == null) throw new Refused(0, "请重新确认订单");
                Map<String, String> address = address(user, p.get("addre_id"));
                String coupon = "0";
                double total = money((String) checkout.get("total"));
                if (notEmpty(p.get("ubonus_id"))) {
                    for (Map<String, String> c : coupons) {
                        if (c.get("ubonus_id").equals(p.get("ubonus_id")) && c.get("user_id").equals(user.get("user_id"))
                                && c.get("state").equals("N") && money(bonus(c).get("minmoney")) <= total) {
                            c.put("state", "Y");
                            coupon = bonus(c).get("money");
                        }
                    }
                }
                List<Map<String, String>> items = (List<Map<String, String>>) checkout.get("items");
                Map<String, Object> order = newOrder(user.get("user_id"), items, address, coupon);
                for (Object id : (List<?>) checkout.get("carts")) cart.remove(cartItem(user, (String) id));
                Map<String, String> act = (Map<String, String>) checkout.get("act");
                if (act != null) {
                    act.put("snum", String.valueOf(Integer.parseInt(act.get("snum")) + Integer.parseInt(items.get(0).get("num"))));
                }
                Map<String, Object> bean = new HashMap<>();
                bean.put("order_sn", order.get("order_sn"));
                return list(bean);
            }
            case "index/index/pay": {
                Map<String, Object> order = orderBySn(user(p), p.get("order_sn"));
                if (!"1".equals(order.get("orderstate"))) throw new Refused(0, "订单状态不可支付");
                Map<String, Object> bean = new LinkedHashMap<>();
                if ("wxpay".equals(p.get("paymode"))) {
                    bean.put("appid", "wx-standin");
                    bean.put("partnerid", "1900000000");
                    bean.put("prepayid", "wx" + order.get("order_sn"));
                    bean.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    bean.put("package", "Sign=WXPay");
                    bean.put("sign", Integer.toHexString((order.get("order_sn") + "wxpay").hashCode()));
                } else {
                    bean.put("payurl", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + order.get("truemoney")
                            + "&subject=breed");
                }
                return list(bean);
            }
            case "index/index/orderlist": {
                String uid = user(p).get("user_id");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : orders) {
                    if (o.get("user_id").equals(uid) && o.get("orderstate").equals(p.get("orderstate"))) {
                        Map<String, Object> bean = new HashMap<>();
                        for (String key : new String[]{"order_id", "order_sn", "orderstate", "sum", "goods_amount"}) bean.put(key, o.get(key));
                        List<Object> info = new ArrayList<>();
                        for (Map<String, String> i : (List<Map<String, String>>) o.get("infos")) {
                            Map<String, Object> row = pick(i, "name", "truemoney", "num", "info_id", "goods_id");
                            row.put("img", absoluteUrl(i.get("img")));
                            info.add(row);
                        }
                        bean.put("info", info);
                        list.add(bean);
                    }
                }
                return page(list, p);
            }
            case "index/index/orderdetail": {
                Map<String, Object> o = order(user(p), p.get("order_id"));
                Map<String, Object> data = new HashMap<>();
                for (String key : new String[]{"orderstate", "goods_amount", "truemoney", "order_sn", "addtime", "paytime", "fhtime", "wuliu", "paymode"}) {
                    data.put(key, o.get(key));
                }
                List<Object> infos = new ArrayList<>();
                for (Map<String, String> i : (List<Map<String, String>>) o.get("infos")) {
                    Map<String, Object> row = pick(i, "goods_id", "name", "truemoney", "num");
                    row.put("img", absoluteUrl(i.get("img")));
                    infos.add(row);
                }
                Map<String, Object> bean = new HashMap<>();
                bean.put("data", data);
                bean.put("addre", o.get("addre"));
                bean.put("infos", infos);
                return list(bean);
            }
            case "index/index/unorder": {
                Map<String, Object> o = order(user(p), p.get("order_id"));
                if (!"1".equals(o.get("orderstate"))) throw new Refused(0, "只能取消待支付订单");
                orders.remove(o);
                return null;
            }
            case "index/index/succorder": {
                Map<String, Object> o = order(user(p), p.get("order_id"));
                if (!"3".equals(o.get("orderstate"))) throw new Refused(0, "订单尚未发货");
                o.put("orderstate", "4");
                return null;
            }
            // ---- after-sale
            case "index/index/orderun": {
                Map<String, String> user = user(p);
                Object[] found = info(user, p.get("info_id"));
                Map<String, String> i = (Map<String, String>) found[1];
                Map<String, Object> data = new HashMap<>();
                data.put("name", i.get("name"));
                data.put("img", absoluteUrl(i.get("img")));
                data.put("return_money", moneyText(money(i.get("truemoney")) * Integer.parseInt(i.get("num"))));
                Map<String, Object> bean = new HashMap<>();
                bean.put("data", data);
                bean.put("addre", ((Map<String, Object>) found[0]).get("addre"));
                return list(bean);
            }
            case "index/index/addorderun": {
                Map<String, String> user = user(p);
                Object[] found = info(user, p.get("info_id"));
                Map<String, String> i = (Map<String, String>) found[1];
                String types = p.get("types");
                if (!"2".equals(types) && !"3".equals(types)) throw new Refused(0, "售后类型错误");
                Map<String, String> r = new HashMap<>();
                r.put("user_id", user.get("user_id"));
                r.put("info_id", i.get("info_id"));
                r.put("types", types);
                r.put("cause", need(p, "cause", "请选择原因"));
                r.put("info", p.get("info") == null ? "" : p.get("info"));
                r.put("imgs", p.get("imgs") == null ? "" : p.get("imgs"));
                r.put("audtype", "N");
                r.put("name", i.get("name"));
                r.put("img", i.get("img"));
                r.put("return_money", moneyText(money(i.get("truemoney")) * Integer.parseInt(i.get("num"))));
                refunds.add(r);
                return null;
            }
            case "index/index/unlists": {
                String uid = user(p).get("user_id");
                List<Object> list = new ArrayList<>();
                for (Map<String, String> r : refunds) {
                    if (r.get("user_id").equals(uid)) {
                        Map<String, Object> bean = pick(r, "name", "return_money", "audtype", "types");
                        String first = r.get("imgs").isEmpty() ? r.get("img") : r.get("imgs").split(",")[0];
                        bean.put("imgs", absoluteUrl(first));
                        list.add(bean);
                    }
                }
                return page(list, p);
            }
            default:
                throw new Refused(0, "未知接口 " + path);
        }
    }

    // ------------------------------------------------------------------ helpers

    String id() {
        return String.valueOf(nextId++);
    }

    static String time(long offsetSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetSeconds * 1000));
    }

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    static String need(Map<String, String> p, String key, String message) {
        if (!notEmpty(p.get(key))) throw new Refused(0, message);
        return p.get(key);
    }

    static int number(String s) {
        try {
            int n = Integer.parseInt(s);
            if (n >= 1) return n;
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        throw new Refused(0, "数量错误");
    }

    static double money(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static String moneyText(double d) {
        return String.format("%.2f", d);
    }

    String absoluteUrl(String path) {
        return path == null || path.startsWith("http") ? path : base + path;
    }

    static List<Object> list(Object one) {
        List<Object> list = new ArrayList<>();
        list.add(one);
        return list;
    }

    static List<Object> page(List<Object> all, Map<String, String> p) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(p.get("page")));
        } catch (NumberFormatException | NullPointerException ignored) {
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static Map<String, String> strings(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
        }
        return m;
    }

    List<Object> seedList(String key) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(strings(e.getAsJsonObject()));
        return list;
    }

    Map<String, Object> pick(Map<String, String> from, String... keys) {
        Map<String, Object> m = new HashMap<>();
        for (String key : keys) {
            String v = from.get(key);
            m.put(key, key.equals("img") || key.equals("headimgurl") ? absoluteUrl(v) : v);
        }
        return m;
    }

    List<Object> images(Map<String, String> g) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("imgurl", absoluteUrl(i == 0 ? g.get("img") : "static/g" + g.get("id") + "_" + i + ".png"));
            list.add(m);
        }
        return list;
    }

    Map<String, String> user(Map<String, String> p) {
        String uid = p.get("token") == null ? null : tokens.get(p.get("token"));
        if (uid != null) {
            for (Map<String, String> u : users) {
                if (u.get("user_id").equals(uid)) return u;
            }
        }
        throw new Refused(2, "登录已失效，请重新登录");
    }

    Map<String, String> userByMobile(String mobile) {
        for (Map<String, String> u : users) {
            if (u.get("mobile").equals(mobile)) return u;
        }
        return null;
    }

    Map<String, String> userByCode(String code) {
        for (Map<String, String> u : users) {
            if (u.get("reqrcode").equals(code)) return u;
        }
        return null;
    }

    void checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Refused(0, "验证码错误");
    }

    Map<String, Object> profile(Map<String, String> user) {
        return pick(user, "jifen", "username", "mobile", "reqrcode", "headimgurl", "ismember", "user_id");
    }

    static String price(Map<String, String> user, Map<String, String> g) {
        return "Y".equals(user.get("ismember")) ? g.get("usprice") : g.get("trueprice");
    }

    static Map<String, String> item(String goodsId, String name, String img, String price, String num) {
        Map<String, String> i = new HashMap<>();
        i.put("goods_id", goodsId);
        i.put("name", name);
        i.put("img", img);
        i.put("price", price);
        i.put("num", num);
        return i;
    }

    Map<String, String> act(String id) {
        for (Map<String, String> act : acts) {
            if (act.get("id").equals(id)) return act;
        }
        throw new Refused(0, "活动不存在");
    }

    Map<String, String> cartItem(Map<String, String> user, String id) {
        for (Map<String, String> c : cart) {
            if (c.get("id").equals(id) && c.get("user_id").equals(user.get("user_id"))) return c;
        }
        throw new Refused(0, "购物车商品不存在");
    }

    Map<String, String> firstAddress(String uid) {
        Map<String, String> first = null;
        for (Map<String, String> a : addresses) {
            if (a.get("user_id").equals(uid)) {
                if ("1".equals(a.get("is_user"))) return a;
                if (first == null) first = a;
            }
        }
        return first;
    }

    Map<String, String> address(Map<String, String> user, String id) {
        for (Map<String, String> a : addresses) {
            if (a.get("id").equals(id) && a.get("user_id").equals(user.get("user_id"))) return a;
        }
        throw new Refused(0, "请选择收货地址");
    }

    static Map<String, String> fillAddress(Map<String, String> a, Map<String, String> p) {
        a.put("name", need(p, "name", "请输入收货人"));
        String mobile = need(p, "mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Refused(0, "手机号格式错误");
        a.put("mobile", mobile);
        a.put("city", need(p, "city", "请选择所在地区"));
        a.put("addre", need(p, "addre", "请输入详细地址"));
        return a;
    }

    Map<String, String> bonus(Map<String, String> coupon) {
        for (JsonElement e : seed.getAsJsonArray("bonus")) {
            Map<String, String> b = strings(e.getAsJsonObject());
            if (b.get("id").equals(coupon.get("bonus_id"))) return b;
        }
        throw new Refused(0, "优惠券不存在");
    }

    List<Object> preview(Map<String, String> user, List<Map<String, String>> items, List<String> cartIds, Map<String, String> act) {
        double total = 0;
        int sum = 0;
        List<Object> data = new ArrayList<>();
        for (Map<String, String> i : items) {
            total += money(i.get("price")) * Integer.parseInt(i.get("num"));
            sum += Integer.parseInt(i.get("num"));
            data.add(pick(i, "img", "name", "num", "price"));
        }
        Map<String, Object> checkout = new HashMap<>();
        checkout.put("items", items);
        checkout.put("carts", cartIds);
        checkout.put("act", act);
        checkout.put("total", moneyText(total));
        checkouts.put(user.get("user_id"), checkout);
        List<Object> addre = new ArrayList<>();
        Map<String, String> address = firstAddress(user.get("user_id"));
        if (address != null) addre.add(pick(address, "id", "name", "mobile", "city", "addre"));
        Map<String, Object> totals = new HashMap<>();
        totals.put("total", moneyText(total));
        totals.put("sum", String.valueOf(sum));
        Map<String, Object> bean = new HashMap<>();
        bean.put("addre", addre);
        bean.put("data", data);
        bean.put("total", totals);
        return list(bean);
    }

    Map<String, Object> newOrder(String uid, List<Map<String, String>> items, Map<String, String> address, String coupon) {
        double total = 0;
        int sum = 0;
        List<Map<String, String>> infos = new ArrayList<>();
        for (Map<String, String> i : items) {
            Map<String, String> info = new HashMap<>(i);
            info.put("info_id", id());
            info.put("truemoney", i.get("price"));
            total += money(i.get("price")) * Integer.parseInt(i.get("num"));
            sum += Integer.parseInt(i.get("num"));
            infos.add(info);
        }
        Map<String, Object> o = new HashMap<>();
        o.put("order_id", id());
        o.put("order_sn", "SN" + System.currentTimeMillis() + o.get("order_id"));
        o.put("user_id", uid);
        o.put("orderstate", "1");
        o.put("sum", String.valueOf(sum));
        o.put("goods_amount", moneyText(total));
        o.put("truemoney", moneyText(Math.max(0, total - money(coupon))));
        o.put("addtime", time(0));
        o.put("paytime", "");
        o.put("fhtime", "");
        o.put("wuliu", "");
        o.put("paymode", "");
        o.put("addre", address == null ? null : pick(address, "name", "mobile", "city", "addre"));
        o.put("infos", infos);
        orders.add(o);
        return o;
    }

    Map<String, Object> order(Map<String, String> user, String id) {
        for (Map<String, Object> o : orders) {
            if (o.get("order_id").equals(id) && o.get("user_id").equals(user.get("user_id"))) return o;
        }
        throw new Refused(0, "订单不存在");
    }

    Map<String, Object> orderBySn(Map<String, String> user, String sn) {
        for (Map<String, Object> o : orders) {
            if (o.get("order_sn").equals(sn) && o.get("user_id").equals(user.get("user_id"))) return o;
        }
        throw new Refused(0, "订单不存在");
    }

    Object[] info(Map<String, String> user, String infoId) {
        for (Map<String, Object> o : orders) {
            if (!o.get("user_id").equals(user.get("user_id"))) continue;
            for (Map<String, String> i : (List<Map<String, String>>) o.get("infos")) {
                if (i.get("info_id").equals(infoId)) {
                    if (!"3".equals(o.get("orderstate")) && !"4".equals(o.get("orderstate"))) throw new Refused(0, "订单尚未发货");
                    return new Object[]{o, i};
                }
            }
        }
        throw new Refused(0, "订单商品不存在");
    }

    // ------------------------------------------------------------------ wire

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads a multipart/form-data body: text parts into params, the file part's bytes returned. */
    static byte[] multipart(byte[] body, String boundary, Map<String, String> params) {
        byte[] file = null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf(delimiter, start);
            if (next < 0) break;
            String part = text.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    /** A 48x48 PNG of one colour taken from the path: the placeholder picture for every seeded image. */
    static byte[] png(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff | 0x404040;
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) zipped.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
