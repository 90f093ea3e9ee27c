// Stands in for the app's backend API, which cannot be had: a small real server on 127.0.0.1 that
// answers every path of loader/*.java as {"code","msg","data"} (code 200 = success) from
// resources/api-data.json and in-memory state. Seeded users (password 123456 for all):
// 13800000001 promoter (tg, no VIP, referral tree 1 -> 3,4; 3 -> 5; 5 -> 6, points), 13800000002 plain user.
// Paging: news id descending, id < lastNewsId (0 = newest); all other lists id ascending, id > lastId.
// Orders stay unpaid unless a test calls markPaid(prepayid); activation codes are always refused.
package com.velvovik.jiakao.api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velvovik.jiakao.bean.BaseResponse;
import com.velvovik.jiakao.bean.CodeInfo;
import com.velvovik.jiakao.bean.ItemInfo;
import com.velvovik.jiakao.bean.JfInfo;
import com.velvovik.jiakao.bean.LauncherInfo;
import com.velvovik.jiakao.bean.MessageInfo;
import com.velvovik.jiakao.bean.NewsInfo;
import com.velvovik.jiakao.bean.PayInfo;
import com.velvovik.jiakao.bean.PriceInfo;
import com.velvovik.jiakao.bean.QuestionInfo;
import com.velvovik.jiakao.bean.UserInfo;
import com.velvovik.jiakao.bean.VersionInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static class U { int id, parent, sex, viptype; String name, phone, pass, time, join, token; boolean tg, vip; }

    static class Order { String prepayid, code; int user, viptype; boolean paid; }

    static class Data {
        List<QuestionInfo> questions; Map<String, List<ItemInfo>> chapters; Map<String, List<NewsInfo.AdData>> ads;
        LauncherInfo launcher; List<ItemInfo> items; List<NewsInfo> news; List<MessageInfo> messages;
        VersionInfo version; PriceInfo prices; List<U> users; Map<String, List<JfInfo>> jf;
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQnPYZAAKGAau/g5UFAAAAAElFTkSuQmCC");
    private static final Set<String> AUTH = Set.of("settings", "jf", "getjf", "ujf", "team", "teamone", "teamtwo", "qr", "pay2", "orders");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Data d;
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final List<String> exceptions = new ArrayList<>();
    private final Random rnd = new Random();

    public ApiServer(int port) throws IOException {
        d = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("/api-data.json"), UTF_8), Data.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public synchronized String smsCode(String phone) { return sms.get(phone); }

    public synchronized List<String> log() { return new ArrayList<>(log); }

    public synchronized List<String> exceptions() { return new ArrayList<>(exceptions); }

    /** The payment provider's word: the order's user becomes VIP of the order's kind. */
    public synchronized boolean markPaid(String prepayid) {
        Order o = orders.get(prepayid);
        if (o == null) return false;
        o.paid = true;
        U u = byId(o.user);
        u.vip = true;
        u.viptype = o.viptype;
        u.time = LocalDate.now().plusYears(1).toString();
        return true;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        if (name.endsWith(".png")) {
            body = PNG;
            type = "image/png";
        } else if (name.endsWith(".apk")) {
            body = "stand-in apk".getBytes(UTF_8);
            type = "application/vnd.android.package-archive";
        } else if (name.endsWith(".html")) {
            body = ("<html><body><h3>" + name + "</h3></body></html>").getBytes(UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            BaseResponse<Object> r;
            try {
                Map<String, String> p = params(ex);
                log.add(ex.getRequestMethod() + " " + name + " " + p);
                r = api(name, p, ex);
            } catch (RuntimeException e) {
                r = res(400, "参数错误", null);
            }
            if (r == null) {
                status = 404;
                r = res(404, "无此接口", null);
            }
            body = gson.toJson(r).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (!type.startsWith("application/json")) ex.getResponseHeaders().set("Cache-Control", "max-age=600");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private BaseResponse<Object> api(String name, Map<String, String> p, HttpExchange ex) {
        U u = me(ex, p.get("token"));
        if (u == null && AUTH.contains(name)) return res(401, "请先登录", null);
        int km = i(p, "km"), size = i(p, "pageSize"), last = i(p, "lastId"), id = i(p, "id");
        switch (name) {
            case "questions": {
                String ids = p.get("ids");
                Set<String> set = ids == null || ids.isBlank() ? null : Set.of(ids.split("\\s*,\\s*"));
                int model = i(p, "model"), type = i(p, "type"), item = i(p, "item");
                List<QuestionInfo> l = d.questions.stream().filter(q -> (km <= 0 || q.getKm() == km)
                        && (model <= 0 || q.getModel() == model) && (type <= 0 || q.getType() == type)
                        && (set == null || set.contains("" + q.getId()))).collect(Collectors.toList());
                if (item > 0) {
                    Collections.shuffle(l, rnd);
                    l = l.subList(0, Math.min(item, l.size()));
                }
                return ok(l);
            }
            case "zjstj": return ok(chapters(km, 0));
            case "zjs": return ok(page(chapters(km, i(p, "type")), ItemInfo::getId, last, size, false));
            case "kad": {
                List<NewsInfo.AdData> l = d.ads.getOrDefault("" + i(p, "type"), List.of());
                l.forEach(a -> a.setImg(abs(ex, a.getImg())));
                return ok(l);
            }
            case "ad": return ok(d.launcher);
            case "items": return ok(d.items);
            case "newsList": {
                d.news.forEach(n -> {
                    n.setImg(abs(ex, n.getImg()));
                    if (n.getImages() != null) n.getImages().forEach(a -> a.setImg(abs(ex, a.getImg())));
                });
                return ok(page(d.news, NewsInfo::getId, i(p, "lastNewsId"), size, true));
            }
            case "info": return found(d.news.stream().filter(n -> n.getId() == id).findFirst().orElse(null));
            case "messages": return ok(page(d.messages, MessageInfo::getId, last, size, false));
            case "message": return found(d.messages.stream().filter(m -> m.getId() == id).findFirst().orElse(null));
            case "newmessage": {
                MessageInfo m = d.messages.stream().filter(x -> x.getId() > last).max(Comparator.comparingInt(MessageInfo::getId)).orElse(null);
                return m == null ? res(404, "没有新消息", null) : ok(m);
            }
            case "version": {
                VersionInfo r = d.version;
                if (i(p, "code") >= r.getCode()) return res(404, "已是最新版本", null);
                VersionInfo v = new VersionInfo();
                v.setCode(r.getCode());
                v.setContext(r.getContext());
                v.setUrl(abs(ex, r.getUrl()));
                v.setForceUpdate(r.isForceUpdate());
                return ok(v);
            }
            case "getprice": return ok(d.prices);
            case "code": {
                String phone = p.get("phone");
                if (phone == null || phone.isBlank()) return res(400, "请输入手机号", null);
                String c = String.valueOf(100000 + rnd.nextInt(900000));
                sms.put(phone, c);
                System.out.println("[ApiServer] SMS code for " + phone + ": " + c);
                return res(200, "验证码已发送", null);
            }
            case "register": {
                UserInfo b = gson.fromJson(p.get("body"), UserInfo.class);
                if (b == null || blank(b.getPhone()) || blank(b.getPass())) return res(400, "请填写手机号和密码", null);
                if (byPhone(b.getPhone()) != null) return res(400, "该手机号已注册", null);
                if (b.getCode() == null || !b.getCode().equals(sms.get(b.getPhone()))) return res(400, "验证码错误", null);
                sms.remove(b.getPhone());
                U n = new U();
                n.id = d.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                n.phone = b.getPhone();
                n.pass = b.getPass();
                n.name = blank(b.getName()) ? b.getPhone() : b.getName();
                n.sex = b.getSex();
                n.join = LocalDate.now().toString();
                d.users.add(n);
                return session(ex, n);
            }
            case "login": {
                U l = byPhone(p.get("phone"));
                return l == null || !l.pass.equals(p.get("pass")) ? res(400, "手机号或密码错误", null) : session(ex, l);
            }
            case "user": {
                U t = p.get("token") == null ? null : d.users.stream().filter(x -> p.get("token").equals(x.token)).findFirst().orElse(null);
                if (t == null) return res(401, "请先登录", null);
                ex.getResponseHeaders().add("Set-Cookie", "sid=" + t.token + "; Path=/");
                return ok(info(t));
            }
            case "settings": {
                UserInfo b = gson.fromJson(p.get("body"), UserInfo.class);
                if (b != null) {
                    if (!blank(b.getName())) u.name = b.getName();
                    u.sex = b.getSex();
                }
                return ok(info(u));
            }
            case "activationCode": return res(403, "激活码无效", null);
            case "exception": {
                exceptions.add(p.get("ex"));
                return ok(null);
            }
            case "jf": return ok(page(jf(u), JfInfo::getId, last, size, false));
            case "getjf": return ok(totals(u));
            case "ujf": {
                int jf = i(p, "jf");
                if (jf <= 0) return res(400, "请输入兑换积分", null);
                if (jf > totals(u).getTodayjf()) return res(400, "积分不足", null);
                JfInfo r = new JfInfo();
                r.setId(d.jf.values().stream().flatMap(List::stream).mapToInt(JfInfo::getId).max().orElse(0) + 1);
                r.setJf(-jf);
                r.setType(i(p, "type"));
                r.setTime(LocalDate.now().toString());
                r.setRemark("兑换 " + p.get("name") + " " + p.get("card"));
                jf(u).add(r);
                return res(200, "兑换申请已提交", totals(u));
            }
            case "team": return ok(team(u.id, last, size));
            case "teamone":
            case "teamtwo": {
                U t = byId(id);
                U up = t == null ? null : name.equals("teamone") ? byId(t.parent) : byId(t.parent) == null ? null : byId(byId(t.parent).parent);
                return up == null || up.id != u.id ? res(403, "无权查看", null) : ok(team(t.id, last, size));
            }
            case "qr": {
                if (!u.tg) return res(403, "您还不是推广员", null);
                CodeInfo c = new CodeInfo();
                c.setRequestCode("JK" + (10000 + u.id));
                c.setUrl(abs(ex, "reg.html?code=" + c.getRequestCode()));
                c.setRemark(abs(ex, "tg.html"));
                return ok(c);
            }
            case "pay2": {
                String price = d.prices.getPrice(id);
                if (price == null) return res(400, "请选择会员类型", null);
                Order o = new Order();
                o.prepayid = "wx" + UUID.randomUUID().toString().replace("-", "");
                o.user = u.id;
                o.viptype = id;
                o.code = p.get("code");
                orders.put(o.prepayid, o);
                PayInfo r = new PayInfo();
                r.setAppid("wx0000000000000000");
                r.setPartnerid("1900000000");
                r.setPrepayid(o.prepayid);
                r.setPackageValue("Sign=WXPay");
                r.setNoncestr(Long.toHexString(rnd.nextLong()));
                r.setTimestamp("" + System.currentTimeMillis() / 1000);
                r.setSign(Integer.toHexString((o.prepayid + r.getNoncestr() + price).hashCode()).toUpperCase());
                return ok(r);
            }
            case "orders": {
                Order o = orders.get(p.get("prepayid"));
                if (o == null || o.user != u.id) return res(404, "订单不存在", null);
                return res(200, o.paid ? "支付成功" : "订单未支付", info(u));
            }
            default: return null;
        }
    }

    private BaseResponse<Object> session(HttpExchange ex, U u) {
        u.token = UUID.randomUUID().toString();
        ex.getResponseHeaders().add("Set-Cookie", "sid=" + u.token + "; Path=/");
        return ok(info(u));
    }

    private U me(HttpExchange ex, String token) {
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : c.split(";"))
                if (kv.trim().startsWith("sid=")) token = kv.trim().substring(4);
        String t = token;
        return t == null ? null : d.users.stream().filter(x -> t.equals(x.token)).findFirst().orElse(null);
    }

    private UserInfo info(U u) {
        UserInfo r = new UserInfo();
        r.setName(u.name);
        r.setSex(u.sex);
        r.setPhone(u.phone);
        r.setTypeName(u.tg ? "推广员" : u.vip ? "VIP会员" : "普通会员");
        r.setViptype(u.viptype);
        r.setTime(u.time);
        r.setVip(u.vip);
        r.setTg(u.tg);
        r.setToken(u.token);
        return r;
    }

    private List<ItemInfo> chapters(int km, int type) {
        List<ItemInfo> r = new ArrayList<>();
        int total = (int) d.questions.stream().filter(q -> q.getKm() == km).count();
        for (ItemInfo c : d.chapters.getOrDefault("" + km, List.of())) {
            int n = (int) d.questions.stream().filter(q -> q.getModel() == c.getId() && (type <= 0 || q.getType() == type)).count();
            if (n > 0 || type <= 0) r.add(row(c.getId(), c.getTitle(), n, total, null, null));
        }
        return r;
    }

    private List<ItemInfo> team(int parent, int last, int size) {
        List<ItemInfo> r = new ArrayList<>();
        for (U x : d.users)
            if (x.parent == parent)
                r.add(row(x.id, x.name, (int) d.users.stream().filter(y -> y.parent == x.id).count(), 0,
                        x.phone.substring(0, 3) + "****" + x.phone.substring(7), x.join));
        return page(r, ItemInfo::getId, last, size, false);
    }

    private List<JfInfo> jf(U u) { return d.jf.computeIfAbsent("" + u.id, k -> new ArrayList<>()); }

    private JfInfo totals(U u) {
        JfInfo r = new JfInfo();
        r.setAlljf(jf(u).stream().mapToInt(JfInfo::getJf).filter(x -> x > 0).sum());
        r.setExchangejf(-jf(u).stream().mapToInt(JfInfo::getJf).filter(x -> x < 0).sum());
        r.setTodayjf(r.getAlljf() - r.getExchangejf());
        r.setJf(r.getTodayjf());
        return r;
    }

    private static ItemInfo row(int id, String title, int count, int total, String remark, String time) {
        ItemInfo r = new ItemInfo();
        r.setId(id);
        r.setTitle(title);
        r.setCount(count);
        r.setTotal(total);
        r.setRemark(remark);
        r.setTime(time);
        return r;
    }

    private static <T> List<T> page(List<T> all, ToIntFunction<T> id, int last, int size, boolean desc) {
        Comparator<T> c = Comparator.comparingInt(id);
        return all.stream().filter(x -> desc ? last <= 0 || id.applyAsInt(x) < last : id.applyAsInt(x) > last)
                .sorted(desc ? c.reversed() : c).limit(size > 0 ? size : 20).collect(Collectors.toList());
    }

    private U byId(int id) { return d.users.stream().filter(x -> x.id == id).findFirst().orElse(null); }

    private U byPhone(String phone) { return d.users.stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null); }

    private static String abs(HttpExchange ex, String name) {
        return name == null || name.startsWith("http") ? name : "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + name;
    }

    private static BaseResponse<Object> ok(Object data) { return res(200, "成功", data); }

    private static BaseResponse<Object> found(Object data) { return data == null ? res(404, "内容不存在", null) : ok(data); }

    private static BaseResponse<Object> res(int code, String msg, Object data) {
        BaseResponse<Object> r = new BaseResponse<>();
        r.setCode(code);
        r.setMsg(msg);
        r.setData(data);
        return r;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static int i(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.isBlank() ? 0 : Integer.parseInt(v.trim());
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery(), b = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String s : (q == null ? "" : q).split("&")) put(p, s);
        if ("POST".equals(ex.getRequestMethod())) for (String s : b.split("&")) put(p, s);
        return p;
    }

    private static void put(Map<String, String> p, String kv) {
        if (kv.isEmpty()) return;
        int e = kv.indexOf('=');
        p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
    }
}
