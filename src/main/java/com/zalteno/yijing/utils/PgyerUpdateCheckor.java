/*
 * Runs an in-app update flow: the app's own backend first decides whether an update may go ahead,
 * then the Pgyer SDK is asked for a newer build. If one exists, a dialog offers it, with a single
 * button when the update is forced. The chosen APK is streamed to a cache directory on a
 * background thread and handed to the system installer. The activity passed to
 * checkUpdate(Activity) is kept in a field that every later step reads, so that method is the
 * entry point. The download thread shares fileSize, downLoadFileSize and apkFile with a Handler
 * that drives the progress dialog and starts the install.
 */
package com.zalteno.yijing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.model.BaseRequest;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PgyerUpdateCheckor {
    /**
     * Set by checkUpdate(Activity) and then read by the SDK callbacks, the download thread's error
     * path and install; it stays null until that call.
     */
    private Activity activity;


    /**
     * Stores the activity before anything else because every later step reads the field, then
     * shows the loading indicator and starts the backend check.
     */
    public void checkUpdate(Activity activity) {
        this.activity = activity;
        LoadingUtils.showLoading(activity);
        checkUpdate();
    }

    /**
     * Reached only when the backend reports pass as true; every callback hides the loading
     * indicator through runOnUiThread.
     */
    void checkPgyerUpdate() {
        PgyerSDKManager.checkVersionUpdate(activity, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                activity.runOnUiThread(()->{
                    LoadingUtils.closeLoading();
                });
                // The build number becomes the APK file name, e.g. 42 gives 42.apk.
                String buildVersionNo = checkSoftModel.getBuildVersionNo();
                boolean forceUpdate = checkSoftModel.isNeedForceUpdate();
                //生成版本更新提示信息
                String updateDescription = getUpdateDescription(checkSoftModel);
                XLog.i("forceUpdate=" + forceUpdate);

                // A forced update shows one button, which starts the download; otherwise the first
                // listener only dismisses the dialog and the second starts the download.
                if (forceUpdate) {
                    DialogUtil.showDialog(activity, updateDescription, "立即升级", (object) -> {
                        object.dismiss();
                        startDownload(activity, checkSoftModel.getDownloadURL(), buildVersionNo);
                    });
                } else {
                    DialogUtil.showDialog(activity, updateDescription, "取消", "升级", (object) -> {
                        object.dismiss();


                    }, (object) -> {
                        object.dismiss();
                        startDownload(activity, checkSoftModel.getDownloadURL(), buildVersionNo);
                    });
                }
            }

            @Override
            public void onNonentityVersionExist(String response) {
                activity.runOnUiThread(()->{
                    LoadingUtils.closeLoading();
                    UIUtil.toast("已经是最新版本");
                });
            }

            @Override
            public void onFail(String s) {
                activity.runOnUiThread(()->{
                    LoadingUtils.closeLoading();
                    UIUtil.toast("检查更新失败："+s);
                });
            }
        });
    }

    void checkUpdate() {
        try {
            // The response is expected to hold a data object with a boolean pass; only pass true
            // goes on to the Pgyer check.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.APP_UPDATE, new BaseRequest(), new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    if (success) {
                        XLog.i(data);
                        JSONObject retObj = JSON.parseObject(data);
                        JSONObject dataObj = retObj.getJSONObject("data");
                        boolean passApp = dataObj.getBoolean("pass");
                        if (passApp) {
                            checkPgyerUpdate();
                        } else {
                            // Pass false is reported to the user the same way as having no newer
                            // build.
                            activity.runOnUiThread(()->{
                                LoadingUtils.closeLoading();
                                UIUtil.toast("已经是最新版本");
                            });
                        }
                    } else {
                        activity.runOnUiThread(()->{
                            LoadingUtils.closeLoading();
                            UIUtil.toast("检查更新失败,请稍后再试");
                        });
                    }
                }
            });

        } catch (IOException e) {
            // An IOException from postAsyn gets the same cleanup and message as a failed response.
            activity.runOnUiThread(()->{
                LoadingUtils.closeLoading();
                UIUtil.toast("检查更新失败,请稍后再试");
            });
            e.printStackTrace();
        }
    }


    /**
     * Builds a two-line dialog text: one line with the build version, then one with the update
     * notes, e.g. 1.2.0 and "fixes".
     */
    String getUpdateDescription(CheckSoftModel checkSoftModel) {
        return "版本号：" + checkSoftModel.getBuildVersion() + "\n升级内容："
                + checkSoftModel.getBuildUpdateDescription();
    }

    /**
     * Created by startDownload and updated by the handler; the download thread reaches it only
     * through the handler or runOnUiThread.
     */
    SweetAlertDialog downloadDialog;

    void startDownload(Activity activity, String url, String buildVersionNo) {

        // The dialog must exist before the thread starts, because the thread's first message stops
        // its spinner.
        downloadDialog = DialogUtil.showLoading(activity, "下载中");

        String fileName = buildVersionNo + ".apk";
        // The file is saved under Session.mContext's cache rather than the activity's.
        download(url, getDiskCachePath(Session.mContext), fileName);
    }

    public String getDiskCachePath(Context context) {
        // Uses the app-specific external cache when external storage is mounted or not removable,
        // and the internal cache otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir().getPath();
        } else {
            return context.getCacheDir().getPath();
        }
    }


    /**
     * Written by the download thread and read by the handler when a message arrives.
     */
    private long fileSize;
    private long downLoadFileSize;
    /**
     * Last percentage computed, so a smaller result never moves the bar back.
     */
    private int progress=0;

    /**
     * Uses the looper of the thread that creates this object, so the object has to be created on a
     * thread that has a looper, normally the main thread, for these dialog calls to run there.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 means the stream has opened, so the dialog switches from spinning to a
            // determinate bar at 0.
            if (msg.what == 0) {
                downloadDialog.getProgressHelper().stopSpinning();
                downloadDialog.getProgressHelper().setProgress(0);
            } else if (msg.what == 1) {
                // Percentage of bytes received, e.g. 512000 of 2048000 gives 0.25 * 100 = 25; the
                // float multiply keeps long division from giving 0.
                int result = (int) (downLoadFileSize*1.0f / fileSize * 100);
                XLog.i("PROGRESS ="+progress);
                // Only a larger value is sent to the bar, though progress is updated either way.
                if (result > progress) {
                    downloadDialog.getProgressHelper().setProgress(result);
                }
                progress = result;

            } else if (msg.what == 2) {
                // Message 2 means the stream is finished; apkFile was set before this message was
                // sent, so install gets the full path.
                downloadDialog.getProgressHelper().setProgress(100);
                downloadDialog.dismiss();
                install(apkFile);

            }
        }
    };

    /**
     * Full path of the saved APK, set by the download thread and read when message 2 arrives.
     */
    String apkFile;

    /**
     * Streams the URL into savePath/downLoadFileName on a new thread. It sends message 0 before
     * the first read, message 1 when more than 200 ms have passed since the last one, and message
     * 2 after the last byte.
     */
    void download(final String urlDownload, final String savePath, final String downLoadFileName) {

        new Thread() {
            public void run() {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    XLog.i("~~~~~~~~~存储路径是" + savePath);
                    //建立一个URL对象
                    URL url = new URL(urlDownload);
                    //打开URL对于的资源
                    URLConnection urlConn = url.openConnection();
                    urlConn.connect();

                    inputStream = urlConn.getInputStream();

                    // getContentLength gives -1 when the server sends no length; a size is needed
                    // for percentages, so that case fails the download.
                    fileSize = urlConn.getContentLength();
                    XLog.i("FILESIZE=" + fileSize);


                    if (fileSize <= 0) {
                        throw new RuntimeException("无法获知文件大小 ");
                    }

                    if (inputStream == null) {
                        throw new RuntimeException("stream is null");
                    }


                    // E.g. cache path /c and file name 42.apk give /c/42.apk; an existing file
                    // with that name is overwritten.
                    apkFile = savePath+"/"+downLoadFileName;

                    fileOutputStream = new FileOutputStream(apkFile);

                    byte[] buf = new byte[1024];
                    int ch = -1;
                    downLoadFileSize = 0;

                    // Sent before the loop so the bar is reset before any progress message.
                    sendMsg(0);
                    long lastProgressTime = System.currentTimeMillis();
                    while (true) {
                        ch = inputStream.read(buf);

                        if (ch == -1) {
                            break;
                        }
                        fileOutputStream.write(buf, 0, ch);
                        downLoadFileSize += ch;
                        long now = System.currentTimeMillis();
                        // Throttles progress messages so the UI queue is not flooded with one
                        // message per 1024-byte read.
                        if (now - lastProgressTime > 200) {
                            sendMsg(1);
                            lastProgressTime = now;
                        }
                    }


                    // Sent inside the try, so a failure part-way never reaches install.
                    sendMsg(2);


                } catch (Exception e) {
                    // Any exception, including the two thrown above, dismisses the dialog on the
                    // UI thread and shows the exception message.
                    XLog.e("error: " + e.getMessage(), e);
                    activity.runOnUiThread(()->{
                        downloadDialog.dismiss();
                        UIUtil.toast("下载失败："+e.getMessage());
                    });

                } finally {
                    // Each stream is closed in its own try, so a failing close on one does not
                    // skip the other.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ce) {
                            XLog.e("error: " + ce.getMessage(), ce);
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }.start();
    }


    /**
     * All three flags go through the same handler queue, which delivers them in the order sent.
     */
    private void sendMsg(int flag) {
        Message msg = new Message();
        msg.what = flag;
        handler.sendMessage(msg);
    }


    private void install(String path) {
        XLog.i("开始执行安装: " + path);
        File file = new File(path);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            XLog.w( "版本大于 N ，开始使用 fileProvider 进行安装");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(
                    FileProvider.getUriForFile(activity, "com.zalteno.yijing.fileprovider", file),
                    "application/vnd.android.package-archive"
            );
        } else {
            XLog.w("正常进行安装");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }


}
