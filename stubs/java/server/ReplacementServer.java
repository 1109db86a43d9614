package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import server.charts.BaZhaiChart;
import server.charts.BaZiChart;
import server.charts.JiuGongNaJiaChart;
import server.charts.LiuYaoChart;
import server.charts.MeiHuaChart;
import server.charts.XuanKongFeiXingChart;
import server.charts.YinPanQiMenChart;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's server (every path under Dictionarys.HOST()), for the
 * SMS gateway (the code is written to the log and kept for lastCode), for WeChat's code exchange
 * (any non-empty code is taken as one WeChat account) and for Qiniu (qiniu/getToken, the form upload
 * the Qiniu SDK posts to its up host, and GET files/&lt;key&gt; for what was uploaded). Everything is
 * kept in memory. It also holds the newest published build for the Pgyer stand-in's update check
 * (pgyer/check, its file under files/). Replies are HTTP 200 with {"code":200,"msg":"ok","data":...}; another code with a
 * message in msg is an error the app shows; 499 sends the app back to login.
 */
public class ReplacementServer {
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;
    static final int TOKEN_EXPIRED = 499;
    static final int ERROR = 500;
    static final int PAGE_SIZE = 10;

    /**
     * The seven record kinds, named as in their paths (paiPan/create&lt;kind&gt;, get&lt;kind&gt;List,
     * delete&lt;kind&gt;, get&lt;kind&gt;), each with the chart its create computes.
     */
    static final Map<String, Function<JSONObject, JSONObject>> CHARTS = new LinkedHashMap<>();

    static {
        CHARTS.put("BaZi", BaZiChart::create);
        CHARTS.put("JiuGongNaJia", JiuGongNaJiaChart::create);
        CHARTS.put("YinPanQiMen", YinPanQiMenChart::create);
        CHARTS.put("XuanKongFeiXing", XuanKongFeiXingChart::create);
        CHARTS.put("BaZhai", BaZhaiChart::create);
        CHARTS.put("MeiHua", MeiHuaChart::create);
        CHARTS.put("LiuYao", LiuYaoChart::create);
    }

    /**
     * The shop's categories and, per category id, its types.
     */
    static final JSONArray CATEGORIES = new JSONArray();
    static final Map<Integer, JSONArray> TYPES = new HashMap<>();

    static {
        String[][] shop = {{"风水", "摆件", "罗盘", "手串"}, {"茶叶", "绿茶", "红茶", "普洱"}, {"字画", "书法", "国画", "篆刻"}};
        for (int i = 0; i < shop.length; i++) {
            CATEGORIES.add(new JSONObject().fluentPut("id", i + 1).fluentPut("name", shop[i][0]));
            JSONArray types = new JSONArray();
            for (int j = 1; j < shop[i].length; j++) {
                types.add(new JSONObject().fluentPut("id", (i + 1) * 10 + j).fluentPut("name", shop[i][j]));
            }
            TYPES.put(i + 1, types);
        }
    }

    static final Pattern PART_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    static class User {
        String token = UUID.randomUUID().toString().replace("-", "");
        String tel;
        String wx;
        String name;
        String sex = "";
        String headImg = "";
    }

    /**
     * A stored record or address. row is what its list shows; data is a record's chart.
     */
    static class Item {
        int id;
        User owner;
        String kind;
        JSONObject row;
        JSONObject data;
    }

    /**
     * An error answered as {"code":code,"msg":message}.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[20];
    private int lastId;
    /**
     * The newest published build (versionCode, versionName, description, force, downloadURL), or
     * null while nothing is published.
     */
    private JSONObject build;

    private ReplacementServer(int port) throws IOException {
        random.nextBytes(secret);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free port.
     */
    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Arguments: [port [file versionCode versionName [description [force]]]]; a file publishes
     * that build.
     */
    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 3) {
            server.publish(Integer.parseInt(args[2]), args[3], args.length > 4 ? args[4] : "",
                    args.length > 5 && Boolean.parseBoolean(args[5]), Files.readAllBytes(Paths.get(args[1])));
        }
        System.out.println("[server] listening on " + server.baseUrl());
    }

    /**
     * Publishes a build: pgyer/check answers with it, and GET files/builds/&lt;versionCode&gt;.apk
     * serves its file.
     */
    public synchronized void publish(int versionCode, String versionName, String description, boolean force, byte[] file) {
        String key = "builds/" + versionCode + ".apk";
        files.put(key, file);
        build = new JSONObject().fluentPut("versionCode", versionCode).fluentPut("versionName", versionName)
                .fluentPut("description", description).fluentPut("force", force)
                .fluentPut("downloadURL", baseUrl() + "files/" + key);
        System.out.println("[server] published build " + versionCode + " (" + file.length + " bytes)");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The SMS code last sent to tel and not used yet, or null.
     */
    public synchronized String lastCode(String tel) {
        return codes.get(tel);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        System.out.println("[server] " + ex.getRequestMethod() + " /" + path);
        try {
            if (path.isEmpty() && "POST".equals(ex.getRequestMethod())) {
                upload(ex);
            } else if (path.startsWith("files/")) {
                byte[] file = files.get(path.substring(6));
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? NOT_FOUND : OK, type == null ? "application/octet-stream" : type,
                        file == null ? new byte[0] : file);
            } else if (path.equals("qiniu/getToken")) {
                String query = ex.getRequestURI().getQuery();
                String key = query != null && query.startsWith("key=") ? query.substring(4) : null;
                sendJson(ex, OK, new JSONObject().fluentPut("code", 1).fluentPut("data", uploadToken(key)));
            } else {
                JSONObject reply;
                try {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    JSONObject req = body.trim().isEmpty() ? null : JSON.parseObject(body);
                    reply = api(path, req == null ? new JSONObject() : req, ex.getRequestHeaders().getFirst("token"));
                } catch (Fail f) {
                    reply = envelope(f.code, f.getMessage(), null);
                } catch (IllegalArgumentException | JSONException e) {
                    reply = envelope(BAD_REQUEST, e.getMessage() == null ? "请求有误" : e.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = envelope(ERROR, "服务器错误：" + e, null);
                }
                sendJson(ex, OK, reply);
            }
        } finally {
            ex.close();
        }
    }

    private JSONObject api(String path, JSONObject req, String token) {
        switch (path) {
            case "login/sendCode":
                sendCode(req.getString("tel"));
                return ok(null);
            case "login/verifyCode": {
                String tel = req.getString("tel");
                checkCode(tel, req.getString("code"));
                User user = userByTel(tel);
                if (user == null) {
                    user = newUser();
                    user.tel = tel;
                    user.name = tel;
                }
                return ok(userJson(user));
            }
            case "login/wxCode": {
                String code = req.getString("code");
                if (code == null || code.isEmpty()) {
                    throw new Fail(BAD_REQUEST, "微信授权失败");
                }
                for (User u : users.values()) {
                    if (code.equals(u.wx)) {
                        return ok(userJson(u));
                    }
                }
                User user = newUser();
                user.wx = code;
                user.name = "微信用户";
                return ok(userJson(user));
            }
            case "mall/getGoodsCategoryList":
                return ok(CATEGORIES);
            case "mall/getGoodsCategoryTypeList": {
                JSONArray types = TYPES.get(req.getIntValue("categoryId"));
                if (types == null) {
                    throw new Fail(NOT_FOUND, "没有这个分类");
                }
                return ok(types);
            }
            case "upgrade/check":
                return ok(new JSONObject().fluentPut("pass", true));
            case "pgyer/check":
                return ok(build);
        }
        User user = token == null ? null : users.get(token);
        if (user == null) {
            return envelope(TOKEN_EXPIRED, "登录已过期，请重新登录", null);
        }
        switch (path) {
            case "user/sendCode":
                sendCode(req.getString("tel"));
                return ok(null);
            case "user/verifyCode": {
                String tel = req.getString("tel");
                User other = userByTel(tel);
                if (other != null && other != user) {
                    throw new Fail(BAD_REQUEST, "该手机号已绑定其他账号");
                }
                checkCode(tel, req.getString("code"));
                user.tel = tel;
                return ok(userJson(user));
            }
            case "user/updateUserInfo":
                if (req.getString("name") != null) user.name = req.getString("name");
                if (req.getString("sex") != null) user.sex = req.getString("sex");
                if (req.getString("headImg") != null) user.headImg = req.getString("headImg");
                return ok(userJson(user));
            case "user/delete":
                users.remove(user.token);
                items.removeIf(it -> it.owner == user);
                return ok(null);
            case "address/create":
            case "address/update": {
                JSONObject row = new JSONObject();
                row.put("name", req.getString("name"));
                row.put("tel", req.getString("tel") == null ? "" : req.getString("tel"));
                row.put("address", req.getString("province") + " " + req.getString("city") + " " + req.getString("district"));
                row.put("detail", req.getString("detail"));
                if (path.equals("address/create")) {
                    add(user, "address", row, null);
                } else {
                    Item it = own(user, "address", req.getIntValue("id"));
                    row.put("id", it.id);
                    it.row = row;
                }
                return ok(null);
            }
            case "address/getList":
                return ok(page(user, "address", req));
            case "address/delete":
                items.remove(own(user, "address", req.getIntValue("id")));
                return ok(null);
        }
        if (path.startsWith("paiPan/")) {
            String name = path.substring(7);
            if (name.startsWith("create") && CHARTS.containsKey(name.substring(6))) {
                return ok(create(user, name.substring(6), req));
            }
            if (name.startsWith("get") && name.endsWith("List") && CHARTS.containsKey(name.substring(3, name.length() - 4))) {
                return ok(page(user, name.substring(3, name.length() - 4), req));
            }
            if (name.startsWith("delete") && CHARTS.containsKey(name.substring(6))) {
                items.remove(own(user, name.substring(6), req.getIntValue("id")));
                return ok(null);
            }
            if (name.startsWith("get") && CHARTS.containsKey(name.substring(3))) {
                return ok(own(user, name.substring(3), req.getIntValue("id")).data);
            }
        }
        throw new Fail(NOT_FOUND, "没有这个接口：" + path);
    }

    /**
     * Computes the chart; stores it as a record unless the request carries save and it is false.
     * The list row takes its fields from the request: JiuGongNaJia shows the birthday, BaZhai
     * (whose request has no date) the time of creation.
     */
    private JSONObject create(User user, String kind, JSONObject req) {
        JSONObject data = CHARTS.get(kind).apply(req);
        if (!req.containsKey("save") || req.getBooleanValue("save")) {
            JSONObject row = new JSONObject();
            row.put("name", req.getString("name"));
            row.put("sex", req.getString("sex"));
            row.put("content", req.getString("content"));
            row.put("date", kind.equals("JiuGongNaJia") ? req.getString("xianTianDate")
                    : kind.equals("BaZhai") ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())
                    : req.getString("date"));
            add(user, kind, row, data);
        }
        return data;
    }

    private void add(User user, String kind, JSONObject row, JSONObject data) {
        Item it = new Item();
        it.id = ++lastId;
        it.owner = user;
        it.kind = kind;
        it.row = row;
        it.data = data;
        row.put("id", it.id);
        items.add(it);
    }

    private Item own(User user, String kind, int id) {
        for (Item it : items) {
            if (it.id == id && it.owner == user && it.kind.equals(kind)) {
                return it;
            }
        }
        throw new Fail(NOT_FOUND, "记录不存在");
    }

    /**
     * The user's items of a kind, newest first: page pageNum (from 1) of pageSize rows, and total.
     */
    private JSONObject page(User user, String kind, JSONObject req) {
        int num = req.getIntValue("pageNum");
        int size = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : PAGE_SIZE;
        if (num < 1) {
            throw new Fail(BAD_REQUEST, "pageNum 从 1 开始");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).owner == user && items.get(i).kind.equals(kind)) {
                rows.add(items.get(i).row);
            }
        }
        int from = (int) Math.min(rows.size(), (long) (num - 1) * size);
        return new JSONObject().fluentPut("total", rows.size())
                .fluentPut("datas", new JSONArray(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
    }

    private void sendCode(String tel) {
        if (tel == null || !tel.matches("\\d{11}")) {
            throw new Fail(BAD_REQUEST, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("[server] SMS code for " + tel + ": " + code);
    }

    private void checkCode(String tel, String code) {
        if (code == null || tel == null || !code.equals(codes.get(tel))) {
            throw new Fail(BAD_REQUEST, "验证码错误");
        }
        codes.remove(tel);
    }

    private User newUser() {
        User user = new User();
        users.put(user.token, user);
        return user;
    }

    private User userByTel(String tel) {
        for (User u : users.values()) {
            if (tel != null && tel.equals(u.tel)) {
                return u;
            }
        }
        return null;
    }

    static JSONObject userJson(User u) {
        return new JSONObject().fluentPut("token", u.token).fluentPut("tel", u.tel).fluentPut("name", u.name)
                .fluentPut("sex", u.sex).fluentPut("headImg", u.headImg);
    }

    static JSONObject ok(Object data) {
        return envelope(OK, "ok", data);
    }

    static JSONObject envelope(int code, String msg, Object data) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }

    /**
     * A Qiniu upload token: "&lt;accessKey&gt;:&lt;sign&gt;:&lt;url-safe base64 of the put policy&gt;", the shape
     * the SDK's UpToken.parse accepts. The scope names the key when one was asked for.
     */
    private String uploadToken(String key) {
        JSONObject policy = new JSONObject().fluentPut("scope", key == null ? "avatars" : "avatars:" + key)
                .fluentPut("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        return "replacement:" + sign(encoded) + ":" + encoded;
    }

    private String sign(String encoded) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return base64(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /**
     * The form upload the Qiniu SDK posts to its up host: multipart fields token, key, crc32 and
     * file. Answers as Qiniu does: JSON with key and hash and an X-Reqid header, or an error status
     * with {"error":...}.
     */
    private void upload(HttpExchange ex) throws IOException {
        Map<String, byte[]> form = multipart(ex);
        String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
        String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : null;
        String[] parts = token.split(":");
        JSONObject policy = parts.length == 3 && parts[1].equals(sign(parts[2]))
                ? JSON.parseObject(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)) : null;
        if (policy == null || policy.getLongValue("deadline") < System.currentTimeMillis() / 1000
                || policy.getString("scope").contains(":") && !policy.getString("scope").equals("avatars:" + key)) {
            sendJson(ex, 401, new JSONObject().fluentPut("error", "invalid token"));
            return;
        }
        // The crc32 field is not checked here, while Qiniu checks the file against a crc32 that is
        // sent and rejects the upload when they differ.
        byte[] file = form.get("file");
        if (file == null) {
            sendJson(ex, BAD_REQUEST, new JSONObject().fluentPut("error", "file is missing"));
            return;
        }
        String hash;
        try {
            // The hash is the URL-safe base64 of the plain SHA-1, unlike Qiniu's etag, which puts
            // a prefix byte before the SHA-1 for small files and hashes blocks for large ones; a
            // key-less upload is stored under this hash, as Qiniu stores one under its etag.
            hash = base64(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (key == null) {
            key = hash;
        }
        // An existing key is overwritten whatever the scope, while Qiniu, under a scope that names
        // only the bucket, refuses a key that already holds another file.
        files.put(key, file);
        System.out.println("[server] stored " + key + " (" + file.length + " bytes) at " + baseUrl() + "files/" + key);
        sendJson(ex, OK, new JSONObject().fluentPut("key", key).fluentPut("hash", hash));
    }

    static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> form = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type == null || !type.contains("boundary=")) {
            return form;
        }
        // ISO-8859-1 maps each byte to one char, so indexes in text are indexes in body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int at = text.indexOf(mark);
        while (at >= 0) {
            int start = at + mark.length();
            int next = text.indexOf(mark, start);
            if (next < 0) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", start);
            if (headEnd >= 0 && headEnd < next) {
                Matcher m = PART_NAME.matcher(text.substring(start, headEnd));
                if (m.find()) {
                    form.put(m.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2));
                }
            }
            at = next;
        }
        return form;
    }

    static void sendJson(HttpExchange ex, int status, JSONObject json) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(ex, status, "application/json; charset=utf-8", json.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
