/*
 * Sends HTTP requests through one shared OkHttp client: JSON and form POSTs and GETs, each either
 * blocking or queued, with network failures turned into HttpPostException codes and user-facing
 * messages. The constructor reads two system properties into the static DEBUG and SSL flags. When
 * SSL is set, the client trusts only the bundled raw certificate and checks host names against
 * hostName_, and httpPostWithJSON routes to postSSL instead of post. mContext is not set here; the
 * subclass assigns it after construction, and the network check, the re-login intent and the
 * connection-based path all read it. Queued JSON posts read a "code" field and route the result to
 * a FinderCallBack.
 */
package com.zalteno.yijing.http;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.model.BaseRequest;
import com.zalteno.yijing.http.ex.HttpPostException;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.http.model.JsonBaseModel;
import com.zalteno.yijing.http.util.NetworkCheckor;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpConnectRest {
    /**
     * Content type of the body for every JSON post built below.
     */
    public static final MediaType JSON_MEDIA = MediaType.parse("application/json; charset=utf-8");
    private static final String APPLICATION_JSON = "application/json";
    /**
     * In milliseconds, used only by getSSLUrlConnection; the OkHttp client gets the same 20
     * seconds from the constructor.
     */
    private static final int CONNECTION_TIMEOUT = 20000;
    /**
     * Compared with the "code" field inside the response JSON in postAsyn, not with the HTTP
     * status.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Null until HttpConnectRest_.init_ runs, which happens after this class's constructor
     * returns.
     */
    Context mContext;

    /**
     * Initialised before the constructor body runs, so the constructor can configure it before
     * building client.
     */
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    OkHttpClient client;

    /**
     * SSL must be read before getSSLConfig, which branches on it. Any exception is caught here: if
     * certificate loading throws, the timeout line is skipped too, and the client is built with
     * OkHttp's default timeouts and default TLS.
     */
    HttpConnectRest(Context context) {

        try {
            // True only for the exact string "true"; an unset property gives false.
            DEBUG = "true".equals(System.getProperty("com.pandabus.log"));
            Log.e("Yijing", "DEBUG:" + DEBUG);
            SSL = "true".equals(System.getProperty("com.pandabus.http.ssl"));
            // Both getSSLConfig and getX509TrustManager build their own factory from the raw
            // certificate, so the resource is read twice when SSL is on.
            SSLContext sc = getSSLConfig(context);

            if (SSL) {
                // The socket factory and the trust manager passed alongside it both come from a
                // store holding only the bundled certificate, so servers must chain to it.
                builder.sslSocketFactory(sc.getSocketFactory(), new MyTrustManager(getX509TrustManager(context))).hostnameVerifier(new MyHostnameVerifier());
            }
            builder.connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so client is always built, even after a failure above; HTTP/2 is never
        // negotiated.
        client = builder.protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();
    }

    /**
     * Read at each TLS handshake by the hostname verifiers. When it is non-empty, only an exact
     * match with this name passes, and the certificate must still name it.
     */
    public void setHostName(String hostName_) {
        this.hostName_ = hostName_;
    }

    /**
     * Static and shared by every instance, so the most recently constructed instance decides them
     * for all.
     */
    public static boolean DEBUG;
    public static boolean SSL;
    /**
     * Null by default, which makes both hostname verifiers fall back to the platform check.
     */
    String hostName_;


    /**
     * The SSL path returns the body whatever the HTTP status; the plain path throws 1001 on any
     * non-2xx status.
     */
    public String httpPostWithJSON(String url, String body) throws HttpPostException {

        String result;
        if (DEBUG) XLog.i("PandaClient", "------>>>" + body);
        if (SSL) {
            result = postSSL(url, body);
        } else {
            result = post(url, body);
        }
        if (DEBUG) XLog.i("PandaClient", "<<<<<------" + result);
        return result;

    }

    /**
     * Fails with 1004 before serialising or sending anything when the network check says there is
     * no connection; needs mContext to be set.
     */
    public String httpPostWithJSON(String url, Object beans) throws HttpPostException {
        if (NetworkCheckor.isNetworkConnected(mContext)) {
            String param = JSON.toJSONString(beans);
            return httpPostWithJSON(url, param);
        } else {
            throw new HttpPostException(1004, "网络出现问题了，请检查后重试！");
        }
    }

    public String get(String url) throws Exception {
        return get(url, null);
    }

    /**
     * Headers go through addHeader, so a key repeated across calls is sent twice rather than
     * replaced. Returns the body for any HTTP status; only transport errors throw.
     */
    public String get(String url, Map<String, String> headers) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("request url can not be null");
        }
        Request.Builder requestBuilder = new Request.Builder();
        if (headers != null) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        return client.newCall(request).execute().body().string();
    }

    public void getAsyn(String url, Callback cb) throws Exception {
        getAsyn(url, null, cb);
    }

    /**
     * Same request as get, but enqueued: cb runs on an OkHttp worker thread, not the caller's.
     */
    public void getAsyn(String url, Map<String, String> headers, Callback cb) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("request url can not be null");
        }
        Request.Builder requestBuilder = new Request.Builder();

        if (headers != null) {
            for (String key : headers.keySet()) {
                requestBuilder.addHeader(key, headers.get(key));
            }
        }
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(cb);
    }

    public String postSSL(String url, String body) throws HttpPostException {
        return postSSL(url, body, null);
    }

    /**
     * Returns the raw body even when msgCode is 1012; in that case it also starts the activity
     * registered for the logout action. Timeouts map to 1003, unknown hosts to 1000, and anything
     * else, including a body that is not JSON, to 1001.
     */
    public String postSSL(String url, String param, Map<String, String> headers) throws HttpPostException {
        try {
            RequestBody body = RequestBody.create(JSON_MEDIA, param);

            Request.Builder reqBuilder = new Request.Builder()
                    .url(url)
                    .post(body)
                    .header("Content-Type:", "application/json");

            if (headers != null) {
                for (String header : headers.keySet()) {
                    reqBuilder.addHeader(header, headers.get(header));
                }
            }

            Request request = reqBuilder.build();
            Response response = client.newCall(request).execute();
            String content = response.body().string();
            if (response.body() != null) {
                // An empty body makes parseObject return null, so reading msgCode throws and the
                // caller gets 1001.
                JsonBaseModel json = JSON.parseObject(content, JsonBaseModel.class);
                if (json.msgCode == 1012) {

                    json.msg = "账号已在其他设备上登陆，请重新登录";
                    String msg = json.msg;
                    Intent reLoginIntent = new Intent();
                    reLoginIntent.setAction("com.pandabus.xiongmaohujia.loginOut");
                    reLoginIntent.putExtra("moreDevice", true);
                    reLoginIntent.putExtra("msg", msg);
                    // Needed because mContext may be an application context, and starting an
                    // activity from a non-activity context requires a new task.
                    reLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        mContext.startActivity(reLoginIntent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("PANDABUS", "Activity没配置");
                    }
                }
            }

            return content;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new HttpPostException(1003, "网络比蜗牛还慢，换个网络试试！");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new HttpPostException(1000, "网络又任性了，请检查后重试！");
        } catch (Exception e) {
            e.printStackTrace();
            throw new HttpPostException(1001, "出现错误了，请稍后再试");
        }
    }

    /**
     * Uses a fresh HttpsURLConnection per call instead of the shared client. Only HTTP 200 returns
     * a body; any other status is thrown with that status as the error code.
     */
    @Deprecated
    public String postSsl(String url, String body) throws HttpPostException {

        HttpsURLConnection conn = null;
        try {
            byte[] data;
            OutputStream output;
            data = body.getBytes();
            // Null here means one of the checked setup exceptions was caught in
            // getSSLUrlConnection.
            conn = getSSLUrlConnection(url, "POST");

            if (conn == null) {
                throw new HttpPostException(1001, "出现错误了，请稍后再试");
            }
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            output = conn.getOutputStream();
            output.write(data);
            output.flush();
            output.close();

            if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                InputStreamReader inputReader = new InputStreamReader(conn.getInputStream());
                BufferedReader reader = new BufferedReader(inputReader);
                StringBuffer strBuf = new StringBuffer();
                String tmp;
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                while ((tmp = reader.readLine()) != null) {
                    strBuf.append(tmp);
                }
                if (DEBUG) Log.i("PandaClient", "<<<<<------" + strBuf);
                reader.close();
                inputReader.close();
                return strBuf.toString();
            } else {
                throw new HttpPostException(conn.getResponseCode(), "熊猫君在偷懒，请刷新重试！");
            }
        } catch (HttpPostException e) {
            throw e;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new HttpPostException(1003, "网络比蜗牛还慢，换个网络试试！");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new HttpPostException(1000, "网络又任性了，请检查后重试！");
        } catch (Exception e) {
            e.printStackTrace();
            throw new HttpPostException(1001, "出现错误了，请稍后再试");
        } finally {
            // Runs on every exit, including the null-connection path, where the guard skips it.
            if (conn != null)
                conn.disconnect();
        }
    }

    public String post(String url, String body) throws HttpPostException {
        return post(url, body, null);
    }

    /**
     * Both a non-2xx status and any transport or body error end as HttpPostException 1001; the one
     * thrown inside the try is caught and rethrown with the same code.
     */
    public String post(String url, String param, Map<String, String> headers) throws HttpPostException {
        RequestBody body = RequestBody.create(JSON_MEDIA, param);

        Request.Builder reqBuilder = new Request.Builder()
                .url(url)
                .post(body);

        if (headers != null) {
            for (String header : headers.keySet()) {
                reqBuilder.addHeader(header, headers.get(header));
            }
        }

        Request request = reqBuilder.build();
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                return response.body().string();
            } else {
                throw new HttpPostException(1001, "出现错误了，请稍后再试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new HttpPostException(1001, "出现错误了，请稍后再试");
        }
    }

    public void postAsyn(String url, String params, final FinderCallBack callback) throws IOException {
        postAsyn(url, params, null, callback);
    }

    public void postAsyn(String url, BaseRequest request, final FinderCallBack callback) throws IOException {
        postAsyn(url, request.toJson(), request.getHeader(), callback);
    }

    /**
     * The body, headers and URL are logged on every call, whatever DEBUG is. Errors while building
     * the request surface as IOException; network and response results reach callback later on an
     * OkHttp thread.
     */
    public void postAsyn(String url, String param, Map<String, String> headers, final FinderCallBack callback) throws IOException {
        XLog.i("---->>>request url:%s", url);
        XLog.i("---->>>request header:%s", headers);
        XLog.i("---->>>request body:%s", param);
        try {
            RequestBody body = RequestBody.create(JSON_MEDIA, param);

            Request.Builder reqBuilder = new Request.Builder()
                    .url(url)
                    .post(body);

            if (headers != null) {
                for (String header : headers.keySet()) {
                    reqBuilder.addHeader(header, headers.get(header));
                }
            }
            Request request = reqBuilder.build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // Transport failures report only the exception message, with no data.
                    callback.onFindDataCallBack(false, null, e.getMessage());
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is read once here; the same string is handed to the callback on
                    // success.
                    String value = response.body().string();
                    XLog.i("<<<----response body:%s", value);
                    JSONObject json = null;
                    try {
                        // On a parse failure, or an empty body that parses to null, the callback
                        // gets the parse error and json stays null. The checks below are then
                        // skipped, so the callback fires only once.
                        json = JSONObject.parseObject(value);
                        if (json == null) callback.onFindDataCallBack(false, null, "数据解析异常");
                    } catch (Exception e) {
                        callback.onFindDataCallBack(false, null, "数据解析异常");
                    }
                    if (json != null) {
                        // getIntValue gives 0 when "code" is missing, so such a body falls into
                        // the last branch with its "msg" value.
                        int code = json.getIntValue("code");
                        if(code == SUCCESS_CODE){
                            callback.onFindDataCallBack(true, value, null);
                        }else if (code == Dictionarys.ERROR_CODE.TOKEN_EXPIRED) {
                            LocalBroadcastManager.getInstance(Session.mContext).sendBroadcast(new Intent("TOKEN_EXPIRED"));
                        } else {
                            callback.onFindDataCallBack(false, null, json.getString("msg"));
                        }
                    }
                }
            });

        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }

    }

    /**
     * Blocking form post; params must not be null, or keySet throws and the catch turns it into an
     * IOException. A non-2xx status throws with the response body in the message.
     */
    public String post(String url, ArrayMap<String, String> params, Map<String, String> headers) throws IOException {
        try {
            FormBody.Builder builder = new FormBody.Builder();
//可以添加多个键值对
            for (String key : params.keySet()) {
                builder.add(key, params.get(key));
            }
            FormBody formBody = builder.build();

            Request.Builder reqBuilder = new Request.Builder()
                    .url(url)
                    .post(formBody);
            if (headers != null) {
                for (String header : headers.keySet()) {
                    reqBuilder.addHeader(header, headers.get(header));
                }
            }
            Request request = reqBuilder.build();

            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                return response.body().string();
            } else {
                throw new IOException("error: " + response.body().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException("error: " + e.getMessage());
        }

    }

    /**
     * Queued form post; the given Callback gets the raw response, with no code checks like those
     * in postAsyn.
     */
    public void post(String url, ArrayMap<String, String> params, Map<String, String> headers, final Callback callback) throws IOException {
        try {
            FormBody.Builder builder = new FormBody.Builder();
//可以添加多个键值
            for (String key : params.keySet()) {
                builder.add(key, params.get(key));
            }
            FormBody formBody = builder.build();

            Request.Builder reqBuilder = new Request.Builder()
                    .url(url)
                    .post(formBody);
            if (headers != null) {
                for (String header : headers.keySet()) {
                    reqBuilder.addHeader(header, headers.get(header));
                }
            }
            Request request = reqBuilder.build();
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            throw new IOException("Unexpected code " + e.getMessage());
        }

    }


    /**
     * Builds a TLS context for each call: with SSL set it trusts only the bundled certificate,
     * otherwise the system store. Returns null when one of the listed checked exceptions occurs; a
     * non-https URL fails the cast and propagates to the caller instead.
     */
    HttpsURLConnection getSSLUrlConnection(String path, String method) {

        try {
            HttpsURLConnection conn;
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            if (SSL) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream cert = mContext.getResources().openRawResource(R.raw.shuttle);
                Certificate ca;
                try {
                    ca = cf.generateCertificate(cert);
                } finally {
                    cert.close();
                }
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null creates an empty store, so the "ca" entry is the only trusted
                // certificate.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", ca);
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                tmf.init(keyStore);
                sslcontext.init(null, tmf.getTrustManagers(), new SecureRandom());
            } else {
                // system default trust store
                sslcontext.init(null, null, new SecureRandom());
            }
            URL url = new URL(path);
            conn = (HttpsURLConnection) url.openConnection();


            // When hostName_ is empty the platform's default check applies. Otherwise only an
            // exact match with hostName_ that the certificate's names also cover passes.
            class HttpHostnameVerifier implements HostnameVerifier {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if (TextUtils.isEmpty(hostName_)) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                    return TextUtils.equals(hostname, hostName_) && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }
            // Set per connection, so the global HttpsURLConnection defaults stay untouched.
            conn.setSSLSocketFactory(sslcontext.getSocketFactory());
            conn.setHostnameVerifier(new HttpHostnameVerifier());
            conn.setRequestMethod(method);

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setReadTimeout(CONNECTION_TIMEOUT);
            conn.setConnectTimeout(CONNECTION_TIMEOUT);
            // Output must be enabled before postSsl calls getOutputStream to write the body.
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            return conn;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes every check straight to delegate, which holds only the bundled certificate.
     */
    private static class MyTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;

        MyTrustManager(X509TrustManager delegate) {
            this.delegate = delegate;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            delegate.checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    /**
     * Returns the first X509TrustManager from the factory and throws KeyStoreException when it
     * yields none.
     */
    private static X509TrustManager getX509TrustManager(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        for (TrustManager tm : getTrustManagerFactory(context).getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new KeyStoreException("no X509TrustManager available");
    }

    /**
     * Reads the bundled certificate on every call; load errors are printed and not rethrown here,
     * so a store is still built.
     */
    private static TrustManagerFactory getTrustManagerFactory(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException {
        CertificateFactory cfOld = CertificateFactory.getInstance("X.509");
        Certificate cerOld = null;
        try {
            cerOld = cfOld.generateCertificate(context.getResources().openRawResource(R.raw.shuttle));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String keyStoreType = KeyStore.getDefaultType();
        KeyStore tks = KeyStore.getInstance(keyStoreType);
        tks.load(null, null);
        tks.setCertificateEntry("ca", cerOld);
        String algorithmOld = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmfOld = TrustManagerFactory.getInstance(algorithmOld);
        tmfOld.init(tks);
        return tmfOld;
    }

    /**
     * Same rule as the local verifier in getSSLUrlConnection: without hostName_ the platform check
     * decides; with it, the host must equal hostName_ exactly and also pass the platform check.
     * E.g. with hostName_ "a.example", a certificate valid for "b.example" connecting to
     * "b.example" is rejected.
     */
    private class MyHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            if (TextUtils.isEmpty(hostName_)) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
            return TextUtils.equals(hostname, hostName_) && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Called from the constructor after SSL is set; the trust managers come from their own
     * getTrustManagerFactory call.
     */
    private static SSLContext getSSLConfig(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        SSLContext sc = SSLContext.getInstance("TLS");
        if (SSL) {
            sc.init(null, getTrustManagerFactory(context).getTrustManagers(), null);
        } else {
            // system default trust store
            sc.init(null, null, new SecureRandom());
        }
        return sc;
    }

    /**
     * Thin wrapper over fastjson; returns whatever parseObject gives for empty or malformed input.
     */
    public <T> T fromJson(String message, Class<T> tClass) {
        return JSON.parseObject(message, tClass);
    }
}
