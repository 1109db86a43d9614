/*
 * Uploads files to Qiniu storage, or to the server named by Dictionarys.SERVER, after fetching an
 * upload token over HTTP. Each upload first sends a GET to TOKEN_URL and parses the reply with
 * fastjson, treating code 1 as success with the token in data. The upload then runs through a new
 * UploadManager with 20-second connect and response timeouts. One path reports the result only by
 * toast; the other passes it to a caller's UpCompletionHandler. Toasts are posted through
 * Session.mHandler.
 */
package com.zalteno.yijing.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvishew.xlog.XLog;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.http.HttpConnectRest_;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class QiniuUtils {
    /**
     * The token comes from the replacement server when Dictionarys.SERVER names one.
     */
    static final String TOKEN_URL = Dictionarys.SERVER == null ? "http://api.example:15800/qiniu/getToken" : Dictionarys.SERVER + "qiniu/getToken";

    /**
     * With a replacement server, uploads go to it over plain http instead of to Qiniu's hosts.
     */
    static Configuration.Builder configBuilder() {
        Configuration.Builder builder = new Configuration.Builder();
        if (Dictionarys.SERVER != null) {
            builder.zone(new FixedZone(new String[]{Uri.parse(Dictionarys.SERVER).getAuthority()})).useHttps(false);
        }
        return builder;
    }

    /**
     * Fire-and-forget form: success or failure shows only a toast, and nothing is returned to the
     * caller.
     */
    public static void upload(String filePath, String qiniuName){
        getToken(filePath,qiniuName);
    }

    /**
     * Callback form: the token request carries the key, and a token failure reaches the handler as
     * an invalid-token ResponseInfo carrying the message.
     */
    public static void upload(String filePath, String qiniuName, UpCompletionHandler handler){
        getToken(qiniuName, new OnGetTokenCallback() {
            @Override
            public void onGetToken(String token, String msg) {
                // A null or empty token both count as failure.
                if(!TextUtils.isEmpty(token)){
                    Configuration config = configBuilder()
                            .connectTimeout(20000)           // 链接超时
                            .responseTimeout(20000)           // 服务器响应超时
                            .build();
                    UploadManager uploadManager = new UploadManager(config);


                    // Positional UploadOptions: only the progress handler is set, and it just logs
                    // the percentage.
                    uploadManager.put(new File(filePath), qiniuName, token, handler, new UploadOptions(null, null, false,
                            new UpProgressHandler(){
                                public void progress(String key, double percent){
                                    XLog.i(key + ": " + percent);
                                }
                            }, null));
                }else {
                    Session.mHandler.post(()->{
                        UIUtil.toast("获取token失败");
                    });
                    handler.complete(qiniuName, ResponseInfo.invalidToken(msg), null);
                }
            }
        });
    }

    /**
     * Used by the fire-and-forget path; the result is toasted on Session.mHandler, and the key,
     * response info and body are logged.
     */
    static void uploadQiniu(String token, String filePath, String qiniuName){
        Configuration config = configBuilder()
                .connectTimeout(20000)           // 链接超时
                .responseTimeout(20000)           // 服务器响应超时
                .build();
        UploadManager uploadManager = new UploadManager(config);


        uploadManager.put(new File(filePath), qiniuName, token, new UpCompletionHandler(){
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response){
                        Session.mHandler.post(()->{
                            if(info.isOK()) {
                                UIUtil.toast("日志上传成功");
                                XLog.i("Upload Success");
                            } else {
                                XLog.i("Upload Fail");
                                UIUtil.toast("日志上传失败："+info.error);
                            }
                        });

                        XLog.i(key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler(){
                            public void progress(String key, double percent){
                                XLog.i(key + ": " + percent);
                            }
                        }, null));
    }


    /**
     * Token request without a key parameter; on code 1 it goes straight into uploadQiniu, while
     * any other code or a network failure only shows a toast.
     */
    static void getToken(String filePath, String qiniuName) {
        try {
            HttpConnectRest_.getInstance_().getAsyn(TOKEN_URL, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Session.mHandler.post(() -> {
                        UIUtil.toast("获取token失败");
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // fastjson's getIntValue gives 0 when code is missing, so such a body counts
                    // as failure.
                    com.alibaba.fastjson.JSONObject ret = JSON.parseObject(response.body().string());
                    int code = ret.getIntValue("code");
                    if(code == 1){
                        String token = ret.getString("data");
                        uploadQiniu(token,filePath,qiniuName);
                    } else {
                        Session.mHandler.post(() -> {
                            UIUtil.toast("获取token失败");
                        });
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures pass a null token with a message; success passes the token with a null message.
     */
    interface OnGetTokenCallback{
        void onGetToken(String token, String msg);
    }
    static void getToken(String qiniuName, OnGetTokenCallback callback) {
        try {
            // Appends the object key as the key query parameter of the token URL.
            HttpConnectRest_.getInstance_().getAsyn(TOKEN_URL + "?key=" + qiniuName, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The callback is called directly on the HTTP callback thread, so the caller
                    // decides where UI work runs.
                    callback.onGetToken(null,"获取token失败");

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    com.alibaba.fastjson.JSONObject ret = JSON.parseObject(response.body().string());
                    int code = ret.getIntValue("code");
                    if(code == 1){
                        String token = ret.getString("data");
                        callback.onGetToken(token,null);
                    } else {
                        callback.onGetToken(null,"获取token失败");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void delete(String qiniuName) {
        try {
            HttpConnectRest_.getInstance_().getAsyn(TOKEN_URL, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Session.mHandler.post(() -> {
                        UIUtil.toast("删除失败");
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    com.alibaba.fastjson.JSONObject ret = JSON.parseObject(response.body().string());
                    int code = ret.getIntValue("code");
                    // Only code 1 gives a success toast; other codes show nothing, while a network
                    // failure shows a failure toast.
                    if(code == 1){
                        Session.mHandler.post(() -> {
                            UIUtil.toast("删除成功");
                        });

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
