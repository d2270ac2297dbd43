// Backend stand-in of the shop's server: serves the app's API on 127.0.0.1 from in-memory data seeded from seed.json.
package mojingstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Backend stand-in of the shop's server. Envelope {"code":200,"data":...}; refusals {"code":4xx,"data":"message"}
 * (always HTTP 200). Any authorization token stands for the one seeded member. Files are read from
 * the directory in system property mojing.stubdir (default stubs/server), else from the class path.
 */
public class ShopServer {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final String DIR = System.getProperty("mojing.stubdir", "stubs/server");
    static final String WX_APPID = "YOUR_WECHAT_APP_ID", WX_PARTNER = "1900000109", ALI_APPID = "2021000000000000", KEY = "mojingstubkey";
    static final String[] ADDRESS_KEYS = {"receiverName", "receiverPhone", "addrProvince", "addrCity", "addrArea", "addrDetail", "isDefault"};
    static final Random RND = new SecureRandom();
    static HttpServer server;
    static String base;
    static Data d;

    /** Starts once on 127.0.0.1 (port 0 = any free port) and returns the base URL, e.g. "http://127.0.0.1:8080/". */
    public static synchronized String start(int port) {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
        server.createContext("/", ShopServer::handle);
        server.start();
        return base;
    }

    /** Reloads seed.json into memory. */
    public static synchronized void reset() {
        try {
            d = G.fromJson(new String(read("seed.json"), UTF_8).replace("{base}", base), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Data.Order o : d.orders) {
            o.items = o.items.stream().map(i -> item(i.skuId, i.num)).collect(Collectors.toList());
            fill(o);
        }
    }

    public static synchronized Data data() {
        return d;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    static byte[] read(String name) throws IOException {
        Path p = Paths.get(DIR, name);
        if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        try (InputStream in = ShopServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new FileNotFoundException(name);
            return in.readAllBytes();
        }
    }

    static synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (path.startsWith("img/")) {
                out = read(path);
                type = "image/png";
            } else if (path.equals("shop/xueyuan")) {
                out = d.xueyuan.getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = envelope(200, route(x.getRequestMethod(), path, params(x)));
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage());
        } catch (FileNotFoundException e) {
            out = envelope(404, "文件不存在");
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "服务器错误：" + e);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static byte[] envelope(int code, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.add("data", G.toJsonTree(data));
        return G.toJson(r).getBytes(UTF_8);
    }

    /** Query and form parameters; empty values count as absent. */
    static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = x.getRequestURI().getRawQuery();
        for (String s : ((q == null ? "" : q) + "&" + new String(x.getRequestBody().readAllBytes(), UTF_8)).split("&")) {
            int i = s.indexOf('=');
            if (i > 0 && i < s.length() - 1) p.put(URLDecoder.decode(s.substring(0, i), UTF_8), URLDecoder.decode(s.substring(i + 1), UTF_8));
        }
        return p;
    }

    static Object route(String method, String path, Map<String, String> p) throws Exception {
        String last = path.substring(path.lastIndexOf('/') + 1);
        int id = last.matches("\\d+") ? Integer.parseInt(last) : -1;
        String key = method + " " + (id >= 0 ? path.substring(0, path.lastIndexOf('/')) + "/{id}" : path);
        Data.Member me = d.member;
        switch (key) {
            case "GET shop/members": {
                JsonObject o = G.toJsonTree(me).getAsJsonObject();
                o.remove("password");
                o.remove("tradePassword");
                o.addProperty("tradePasswordSet", empty(me.tradePassword) ? 0 : 1);
                return o;
            }
            case "POST shop/members/tradepassword":
                me.tradePassword = p.get("tradePassword");
                return "设置成功";
            case "POST shop/members/password":
                if (!me.password.equals(p.get("oldPassword"))) throw new Fail(400, "原密码错误");
                me.password = p.get("newPassword");
                return "修改成功";
            case "POST shop/sms": {
                if (!me.phone.equals(p.get("phone"))) throw new Fail(400, "该手机号未注册");
                String code = String.format("%06d", RND.nextInt(1000000));
                d.smsCodes.put(me.phone, code);
                // The code only goes to standard output and into data().smsCodes; no SMS is sent.
                System.out.println("[sms stand-in] code for " + me.phone + ": " + code);
                return "发送成功";
            }
            case "POST shop/members/resetpassword": {
                String phone = p.get("phone"), code = d.smsCodes.get(phone);
                if (code == null || !code.equals(p.get("code"))) throw new Fail(400, "验证码错误");
                d.smsCodes.remove(phone);
                me.password = p.get("password");
                return "重置成功";
            }
            case "GET shop/members/right": {
                List<Data.Child> l1 = children(List.of(me.id)), all = new ArrayList<>(l1);
                all.addAll(children(ids(l1)));
                return Map.of("level1", new int[]{l1.size(), d.rightMax[0]},
                        "level2", new int[]{(int) all.stream().filter(c -> c.agentId >= 1).count(), d.rightMax[1]});
            }
            case "GET shop/members/center": {
                List<Data.Child> l1 = children(List.of(me.id));
                return Map.of("self", counts(l1), "refer", counts(children(ids(l1))));
            }
            case "GET shop/members/child": {
                List<Data.Child> l1 = children(List.of(me.id));
                return Map.of("level1", l1, "level2", children(ids(l1)));
            }
            case "GET shop/members/interest": {
                List<Data.Record> l = byType(d.interest, p);
                return Map.of("total", l.size(), "list", page(l, p));
            }
            case "GET shop/members/account":
                return page(byType(d.account, p), p);
            case "GET shop/membersmessage": {
                List<Data.Message> l = d.messages.stream().filter(m -> !p.containsKey("isDiscounts")
                        || m.isDiscounts == num(p, "isDiscounts", 0)).collect(Collectors.toList());
                return Map.of("total", l.size(), "list", page(l, p));
            }
            case "PUT shop/membersmessage/{id}": {
                Data.Message m = find(d.messages, id, o -> o.id, "消息");
                m.read = num(p, "read", 1);
                return m;
            }
            case "GET shop/membersaddress":
                return page(d.addresses, p);
            case "POST shop/membersaddress": {
                Data.Address a = new Data.Address();
                a.id = ++d.seq;
                d.addresses.add(a);
                return saveAddress(a, p);
            }
            case "PUT shop/membersaddress/{id}":
                return saveAddress(find(d.addresses, id, a -> a.id, "地址"), p);
            case "DELETE shop/membersaddress/{id}":
                d.addresses.remove(find(d.addresses, id, a -> a.id, "地址"));
                return "删除成功";
            case "GET shop/goods/products":
                return page(products(p), p).stream().map(pr -> {
                    JsonObject o = G.toJsonTree(pr).getAsJsonObject();
                    for (String k : new String[]{"pictures", "detail", "skus", "parameters", "comments"}) o.remove(k);
                    return o;
                }).collect(Collectors.toList());
            case "GET shop/goods/products/{id}": {
                Data.Product pr = find(d.products, id, o -> o.id, "商品");
                JsonObject o = G.toJsonTree(pr).getAsJsonObject();
                o.addProperty("freight", d.shipping.fee);
                o.addProperty("collected", d.collections.contains(id) ? 1 : 0);
                o.addProperty("commentCount", pr.comments.size());
                return o;
            }
            case "POST shop/goods/collection": {
                Integer pid = find(d.products, num(p, "productId", -1), o -> o.id, "商品").id;
                if (!d.collections.remove(pid)) d.collections.add(pid);
                return Map.of("collected", d.collections.contains(pid) ? 1 : 0);
            }
            case "POST shop/cart": {
                Data.Item i = item(num(p, "skuId", -1), num(p, "num", 1));
                Data.Item old = d.cart.stream().filter(c -> c.skuId == i.skuId).findFirst().orElse(null);
                if (old != null) old.num += i.num;
                else d.cart.add(i);
                return "加入购物车成功";
            }
            case "POST shop/orders/express": {
                Data.Order o = draft(p);
                fill(o);
                return Map.of("shippingPrice", o.shippingPrice);
            }
            case "POST shop/orders": {
                Data.Order o = draft(p);
                o.id = d.seq + 1;
                o.createTime = now();
                o.voucher = money(dec(p.getOrDefault("voucher", "0")));
                fill(o);
                BigDecimal v = dec(o.voucher);
                if (v.compareTo(dec(me.voucher)) > 0) throw new Fail(400, "代金券余额不足");
                if (dec(o.payPrice).signum() < 0) throw new Fail(400, "代金券金额超过订单金额");
                d.seq = o.id;
                if (v.signum() > 0) {
                    me.voucher = money(dec(me.voucher).subtract(v));
                    record(8, v, "订单" + o.orderNo + "抵扣");
                }
                d.orders.add(o);
                return String.valueOf(o.id);
            }
            case "GET shop/orders": {
                Set<Integer> st = p.entrySet().stream().filter(e -> e.getKey().startsWith("status"))
                        .map(e -> Integer.parseInt(e.getValue())).collect(Collectors.toSet());
                return page(d.orders.stream().filter(o -> st.isEmpty() || st.contains(o.status))
                        .sorted(Comparator.comparingInt(o -> -o.id)).collect(Collectors.toList()), p);
            }
            case "GET shop/orders/{id}":
                return find(d.orders, id, o -> o.id, "订单");
            case "POST shop/orders/status/pay":
                return pay(order(p, 0, 1), p);
            case "POST shop/orders/status/cancel": {
                Data.Order o = order(p, 0, 1);
                o.status = 5;
                if (dec(o.voucher).signum() > 0) {
                    me.voucher = money(dec(me.voucher).add(dec(o.voucher)));
                    record(6, dec(o.voucher), "订单" + o.orderNo + "取消退回");
                }
                return "取消成功";
            }
            case "POST shop/orders/status/receive":
                order(p, 3).status = 4;
                return "确认收货成功";
            case "DELETE shop/orders/{id}": {
                Data.Order o = find(d.orders, id, x -> x.id, "订单");
                if (o.status != 4 && o.status != 5) throw new Fail(400, "订单状态错误");
                d.orders.remove(o);
                return "删除成功";
            }
            case "GET shop/complain":
                return d.complaints;
            case "POST shop/complain": {
                Data.Complaint c = new Data.Complaint();
                c.id = ++d.seq;
                c.content = p.get("content");
                c.reply = "";
                c.createTime = now();
                d.complaints.add(0, c);
                return c;
            }
            case "GET shop/config":
                return d.config;
            case "POST shop/comments": {
                Data.Comment c = new Data.Comment();
                c.id = ++d.seq;
                c.type = num(p, "type", 0);
                c.content = p.get("content");
                c.objectId = p.get("objectId");
                c.createTime = now();
                d.comments.add(c);
                return c;
            }
        }
        throw new Fail(404, "接口不存在");
    }

    static Object pay(Data.Order o, Map<String, String> p) throws Exception {
        Data.Member me = d.member;
        switch (p.getOrDefault("payType", "")) {
            case "1": {
                if (empty(me.tradePassword)) throw new Fail(400, "请先设置支付密码");
                if (!me.tradePassword.equals(p.get("tradePassword"))) throw new Fail(400, "支付密码错误");
                BigDecimal left = dec(me.balance).subtract(dec(o.payPrice));
                if (left.signum() < 0) throw new Fail(400, "余额不足");
                me.balance = money(left);
                o.status = 2;
                for (Data.Item i : o.items) find(d.products, i.productId, x -> x.id, "商品").sales += i.num;
                return "支付成功";
            }
            case "3": {
                o.status = 1;
                // WeChat app payment needs a prepay id issued by WeChat's unified order API; here
                // prepayid is made locally as "wx" plus the order number, so WeChat would not
                // recognise it.
                Map<String, Object> w = new TreeMap<>(Map.of("appid", WX_APPID, "partnerid", WX_PARTNER, "prepayid", "wx" + o.orderNo,
                        "noncestr", Long.toHexString(RND.nextLong()), "timestamp", System.currentTimeMillis() / 1000, "package", "Sign=WXPay"));
                w.put("sign", md5(join(w, false) + "&key=" + KEY).toUpperCase());
                w.remove("package");
                return w;
            }
            case "4": {
                o.status = 1;
                String biz = "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + o.payPrice
                        + "\",\"subject\":\"摩境商城订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                // Alipay's app payment takes RSA or RSA2 signatures made with the merchant's
                // private key, so this MD5 signing over a shared key would not pass Alipay; the
                // PayTask stub answers without reading the string at all.
                Map<String, Object> a = new TreeMap<>(Map.of("app_id", ALI_APPID, "biz_content", biz, "charset", "utf-8",
                        "method", "alipay.trade.app.pay", "sign_type", "MD5", "timestamp", now(), "version", "1.0"));
                return join(a, true) + "&sign=" + md5(join(a, false) + KEY);
            }
        }
        throw new Fail(400, "不支持的支付方式");
    }

    /** The order named by orderId, refused unless its status is one of the given. */
    static Data.Order order(Map<String, String> p, Integer... statuses) {
        Data.Order o = find(d.orders, num(p, "orderId", -1), x -> x.id, "订单");
        if (!Arrays.asList(statuses).contains(o.status)) throw new Fail(400, "订单状态错误");
        return o;
    }

    /** An order with the request's addressId and items from skuAndNum ("[[skuId,num],...]"). */
    static Data.Order draft(Map<String, String> p) {
        Data.Order o = new Data.Order();
        o.addressId = num(p, "addressId", -1);
        o.items = new ArrayList<>();
        for (int[] sn : G.fromJson(p.getOrDefault("skuAndNum", "[]"), int[][].class)) o.items.add(item(sn[0], sn[1]));
        if (o.items.isEmpty()) throw new Fail(400, "请选择商品");
        o.voucher = "0.00";
        return o;
    }

    /** Totals from the items' prices, shipping by the province of the order's address, receiver from that address. */
    static void fill(Data.Order o) {
        Data.Address a = find(d.addresses, o.addressId, x -> x.id, "地址");
        BigDecimal goods = BigDecimal.ZERO;
        for (Data.Item i : o.items) goods = goods.add(dec(i.price).multiply(BigDecimal.valueOf(i.num)));
        BigDecimal ship = goods.compareTo(dec(d.shipping.freeOver)) >= 0 ? BigDecimal.ZERO
                : dec(d.shipping.provinces.getOrDefault(a.addrProvince, d.shipping.fee));
        o.goodsPrice = money(goods);
        o.shippingPrice = money(ship);
        o.payPrice = money(goods.add(ship).subtract(dec(o.voucher)));
        o.receiverName = a.receiverName;
        o.receiverPhone = a.receiverPhone;
        o.address = a.addrProvince + a.addrCity + a.addrArea + a.addrDetail;
        if (o.createTime != null) o.orderNo = "MJ" + o.createTime.replaceAll("\\D", "") + o.id;
    }

    static Data.Item item(int skuId, int num) {
        for (Data.Product pr : d.products)
            for (Data.Sku s : pr.skus)
                if (s.id == skuId) {
                    Data.Item i = new Data.Item();
                    i.skuId = skuId;
                    i.num = num;
                    i.productId = pr.id;
                    i.productName = pr.name;
                    i.skuName = s.name;
                    i.picture = s.picture;
                    i.price = s.price;
                    return i;
                }
        throw new Fail(404, "商品不存在");
    }

    static List<Data.Product> products(Map<String, String> p) {
        Stream<Data.Product> s = d.products.stream();
        if (p.containsKey("categoryId")) s = s.filter(x -> x.categoryId == num(p, "categoryId", 0));
        if (p.containsKey("keyword")) s = s.filter(x -> x.name.contains(p.get("keyword")));
        if (p.containsKey("minPrice")) s = s.filter(x -> dec(x.price).compareTo(dec(p.get("minPrice"))) >= 0);
        if (p.containsKey("maxPrice")) s = s.filter(x -> dec(x.price).compareTo(dec(p.get("maxPrice"))) <= 0);
        Comparator<Data.Product> byPrice = Comparator.comparing(x -> dec(x.price));
        switch (p.getOrDefault("sort", "")) {
            case "sales": return s.sorted(Comparator.comparingInt(x -> -x.sales)).collect(Collectors.toList());
            case "priceAsc": return s.sorted(byPrice).collect(Collectors.toList());
            case "priceDesc": return s.sorted(byPrice.reversed()).collect(Collectors.toList());
            default: return s.sorted(Comparator.comparingInt(x -> x.id)).collect(Collectors.toList());
        }
    }

    static Data.Address saveAddress(Data.Address a, Map<String, String> p) {
        JsonObject j = G.toJsonTree(a).getAsJsonObject();
        for (String k : ADDRESS_KEYS) if (p.containsKey(k)) j.addProperty(k, p.get(k));
        Data.Address n = G.fromJson(j, Data.Address.class);
        d.addresses.set(d.addresses.indexOf(a), n);
        if (n.isDefault == 1) for (Data.Address o : d.addresses) if (o != n) o.isDefault = 0;
        return n;
    }

    static List<Data.Child> children(List<Integer> parents) {
        return d.team.stream().filter(c -> parents.contains(c.parentId)).collect(Collectors.toList());
    }

    static List<Integer> ids(List<Data.Child> l) {
        return l.stream().map(c -> c.id).collect(Collectors.toList());
    }

    /** direct = members in the level, vip = agentId 1, speaker = agentId 2 or more. */
    static Map<String, Integer> counts(List<Data.Child> l) {
        return Map.of("direct", l.size(), "vip", (int) l.stream().filter(c -> c.agentId == 1).count(),
                "speaker", (int) l.stream().filter(c -> c.agentId >= 2).count());
    }

    static List<Data.Record> byType(List<Data.Record> l, Map<String, String> p) {
        return l.stream().filter(r -> !p.containsKey("type") || r.type == num(p, "type", 0)).collect(Collectors.toList());
    }

    static void record(int type, BigDecimal money, String remark) {
        Data.Record r = new Data.Record();
        r.id = ++d.seq;
        r.type = type;
        r.money = money(money);
        r.remark = remark;
        r.createTime = now();
        d.account.add(0, r);
    }

    /** page from 1; limit -1 or absent = all. */
    static <T> List<T> page(List<T> l, Map<String, String> p) {
        int limit = num(p, "limit", -1), from = Math.min(l.size(), Math.max(0, (num(p, "page", 1) - 1) * Math.max(limit, 0)));
        return limit < 0 ? l : new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    static <T> T find(List<T> l, int id, ToIntFunction<T> idOf, String what) {
        for (T t : l) if (idOf.applyAsInt(t) == id) return t;
        throw new Fail(404, what + "不存在");
    }

    static String join(Map<String, Object> m, boolean encode) {
        return m.entrySet().stream().map(e -> e.getKey() + "=" + (encode ? URLEncoder.encode("" + e.getValue(), UTF_8) : e.getValue()))
                .collect(Collectors.joining("&"));
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    static int num(Map<String, String> p, String k, int def) {
        return p.containsKey(k) ? Integer.parseInt(p.get(k).trim()) : def;
    }

    static BigDecimal dec(String s) {
        return new BigDecimal(s.trim());
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
