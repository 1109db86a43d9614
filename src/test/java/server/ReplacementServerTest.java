/*
 * Runs a new ReplacementServer for each test and talks to it only over HTTP, the way the app does.
 * post() sends a UTF-8 JSON body, adds the token header when one is given, requires HTTP 200 and
 * returns the parsed reply, so outcomes are judged by the reply's own code field. login() chains
 * login/sendCode and login/verifyCode, taking the issued code straight from server.lastCode, and
 * returns the token that later calls pass in.
 */
package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The replacement server's own rules, called over HTTP as the app calls it: POST JSON with the
 * login token in the "token" header, replies judged by their "code".
 */
public class ReplacementServerTest {
    ReplacementServer server;

    @Before
    public void start() {
        // Port 0 is passed in, and every URL is then built from server.baseUrl(), so no port
        // number is written into the tests.
        server = ReplacementServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void callsNeedingUserAnswer499WithoutKnownToken() throws IOException {
        // Each path is tried with no token header and with a token the server never issued. Both
        // must come back as JSON code 499 inside an HTTP 200 reply, since post() asserts the 200.
        for (String path : new String[]{"user/updateUserInfo", "address/getList", "paiPan/getBaZiList", "paiPan/createLiuYao"}) {
            assertEquals(path, 499, post(path, null, body("pageNum", 1)).getIntValue("code"));
            assertEquals(path, 499, post(path, "unknown", body("pageNum", 1)).getIntValue("code"));
        }
        String token = login("13800000001");
        assertEquals(200, post("address/getList", token, body("pageNum", 1, "pageSize", 10)).getIntValue("code"));
        assertEquals(200, post("user/delete", token, body()).getIntValue("code"));
        // The token that just worked is refused with 499 after user/delete, so deleting the user
        // also ends its token.
        assertEquals(499, post("address/getList", token, body("pageNum", 1, "pageSize", 10)).getIntValue("code"));
    }

    @Test
    public void loginChecksTheSentCodeOnce() throws IOException {
        assertEquals(200, post("login/sendCode", null, body("tel", "13800000002")).getIntValue("code"));
        String code = server.lastCode("13800000002");
        // Appending a digit makes the code wrong whatever value was issued; the refusal must still
        // carry a msg.
        JSONObject wrong = post("login/verifyCode", null, body("tel", "13800000002", "code", code + "0"));
        assertNotEquals(200, wrong.getIntValue("code"));
        assertNotNull(wrong.getString("msg"));

        JSONObject user = post("login/verifyCode", null, body("tel", "13800000002", "code", code)).getJSONObject("data");
        assertFalse(user.getString("token").isEmpty());
        assertEquals("13800000002", user.getString("tel"));
        assertNotNull(user.getString("name"));
        // Sending the same correct code again is refused, so a code is used up by its first
        // successful check; login() below therefore always asks for a fresh one.
        assertNotEquals(200, post("login/verifyCode", null, body("tel", "13800000002", "code", code)).getIntValue("code"));
        // Logging in again finds the same user.
        assertEquals(user.getString("token"), login("13800000002"));
    }

    @Test
    public void listsArePagedFromOne() throws IOException {
        String token = login("13800000003");
        // Twelve addresses with pageSize 10 give pages of 10, 2 and 0 rows, and total stays 12 on
        // every page, including the empty third one.
        for (int i = 0; i < 12; i++) {
            post("address/create", token, body("name", "收货人" + i, "tel", "13800000003", "province", "省", "city", "市", "district", "区", "detail", "路"));
        }
        int[] sizes = {10, 2, 0};
        for (int page = 1; page <= 3; page++) {
            JSONObject data = post("address/getList", token, body("pageNum", page, "pageSize", 10)).getJSONObject("data");
            assertEquals(12, data.getIntValue("total"));
            assertEquals(sizes[page - 1], data.getJSONArray("datas").size());
        }
        // pageNum 0 is refused rather than read as the first page, so paging counts from 1.
        assertNotEquals(200, post("address/getList", token, body("pageNum", 0, "pageSize", 10)).getIntValue("code"));
    }

    @Test
    public void usersSeeOnlyTheirOwnRecords() throws IOException {
        String a = login("13800000004");
        String b = login("13800000005");
        JSONObject chart = body("date", "1990-05-01 10:30", "leapMonth", false, "lunarDate", false, "name", "张三", "sex", "男");
        // fluentPut changes chart itself and returns it, so the second post sends the same chart
        // with save false. The list total of 1 below shows that only the save true call stores a
        // row.
        JSONObject created = post("paiPan/createBaZi", a, chart.fluentPut("save", true));
        assertEquals(created.getString("msg"), 200, created.getIntValue("code"));
        post("paiPan/createBaZi", a, chart.fluentPut("save", false));

        JSONObject list = post("paiPan/getBaZiList", a, body("pageNum", 1, "pageSize", 10)).getJSONObject("data");
        assertEquals(1, list.getIntValue("total"));
        JSONObject row = list.getJSONArray("datas").getJSONObject(0);
        assertEquals("张三", row.getString("name"));
        int id = row.getIntValue("id");
        // Reading the stored row by its id must give back exactly the data the create call
        // returned.
        assertEquals(created.getJSONObject("data"), post("paiPan/getBaZi", a, body("id", id)).getJSONObject("data"));

        // User b sees an empty list and is refused both reading and deleting a's record; a can
        // then delete it, which empties a's list.
        assertEquals(0, post("paiPan/getBaZiList", b, body("pageNum", 1, "pageSize", 10)).getJSONObject("data").getIntValue("total"));
        assertNotEquals(200, post("paiPan/getBaZi", b, body("id", id)).getIntValue("code"));
        assertNotEquals(200, post("paiPan/deleteBaZi", b, body("id", id)).getIntValue("code"));

        assertEquals(200, post("paiPan/deleteBaZi", a, body("id", id)).getIntValue("code"));
        assertEquals(0, post("paiPan/getBaZiList", a, body("pageNum", 1, "pageSize", 10)).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void qiniuUploadIsServedBack() throws IOException {
        String key = "headImg/1_13800000006.png";
        // getToken is a GET with the key in the query string. It answers code 1, not 200, with a
        // token of three colon-separated parts.
        JSONObject reply = JSON.parseObject(read(open("qiniu/getToken?key=" + key)));
        assertEquals(1, reply.getIntValue("code"));
        String token = reply.getString("data");
        assertEquals(3, token.split(":").length);

        // The file bytes include CR LF, a zero byte and two dashes; assertArrayEquals at the end
        // checks that they come back byte for byte.
        byte[] file = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, '-', '-'};
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        form.write(("--b\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key + "\r\n"
                + "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        form.write(file);
        form.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        // The upload is posted to the server root and must answer HTTP 200 with an X-Reqid header
        // and a JSON reply naming the stored key, which is then served under files/.
        HttpURLConnection c = open("");
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        c.getOutputStream().write(form.toByteArray());
        assertEquals(200, c.getResponseCode());
        assertNotNull(c.getHeaderField("X-Reqid"));
        assertEquals(key, JSON.parseObject(read(c)).getString("key"));

        HttpURLConnection get = open("files/" + key);
        assertArrayEquals(file, get.getInputStream().readAllBytes());
    }

    /**
     * If verifyCode refuses, the reply has no data object, so getString fails here with a
     * NullPointerException rather than a clear assertion.
     */
    String login(String tel) throws IOException {
        post("login/sendCode", null, body("tel", tel));
        JSONObject reply = post("login/verifyCode", null, body("tel", tel, "code", server.lastCode(tel)));
        return reply.getJSONObject("data").getString("token");
    }

    /**
     * A null token leaves the header off. The HTTP status must be 200 for every call, refusals
     * included; callers read the outcome from the JSON code.
     */
    JSONObject post(String path, String token, JSONObject body) throws IOException {
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return JSON.parseObject(read(c));
    }

    HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    }

    static String read(HttpURLConnection c) throws IOException {
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Takes alternating keys and values. Each key must be a String, an odd count throws
     * ArrayIndexOutOfBoundsException, and no arguments give an empty object.
     */
    static JSONObject body(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }
}
