/*
 * Application-wide setup and shared state. attachBaseContext starts the Pgyer SDK before onCreate
 * runs. onCreate sets two system properties, stores the application context, creates the HTTP
 * singleton and configures XLog. It also listens for local "TOKEN_EXPIRED" broadcasts; each one
 * shows a toast, opens LoginOptionActivity in a fresh task and clears the stored login. The
 * handler and thread pool are public statics.
 */
package com.zalteno.yijing;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.ui.login.LoginOptionActivity;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.CacheDataManager;
import com.zalteno.yijing.utils.MyDateFileNameGenerator;
import com.zalteno.yijing.utils.MyFlattener;
import com.zalteno.yijing.utils.UIUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Session extends Application {
    public static String Device_Id = null;
    public static final String LOG_FOLDER = "/log/";
    public static final String TAG = "Yijing";
    /**
     * This is null until onCreate runs, so getAppResources works only after that point.
     */
    public static Context mContext;
    /**
     * The handler binds to the looper of the thread that initializes the Session class.
     */
    public static final Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Extra threads start only once the 64-slot queue is full. With all threads busy, tasks 1–4
     * get core threads, 5–68 wait in the queue, 69–80 add threads up to 16, and the 81st is
     * rejected under the default policy. Keep-alive is 0, so extra threads end as soon as they go
     * idle.
     */
    public static ExecutorService executorService = new ThreadPoolExecutor(4, 16, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(64));

    @Override
    public void onCreate() {
        super.onCreate();
        System.setProperty("com.pandabus.http.ssl", "false");
        System.setProperty("com.pandabus.log", "true");
        mContext = getApplicationContext();
        HttpConnectRest_.getInstance_(this);
        initLog();
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Session.this.showLogin(context, "登陆已经过期，请重新登陆");
            }
        }, new IntentFilter("TOKEN_EXPIRED"));
        initChuanShanjia();
    }

    void initChuanShanjia() {
    }

    void showLogin(Context context, String msg) {
        UIUtil.toast(msg);
        Intent intent = new Intent(context, LoginOptionActivity.class);
        // Starting from an Application context needs a new task, and clearing drops the existing
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        BusSharePre.clearLogin();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the SDK is started before any of the onCreate
        // setup.
        initPgyerSDK();
    }

    private void initPgyerSDK() {
        new PgyerSDKManager.Init().setContext(this).start();
    }

    public static Resources getAppResources() {
        return mContext.getResources();
    }

    void initLog() {
        // Logs at INFO and above go both to logcat and to files in the cache folder's log
        // subfolder. Log files are never backed up, and any last modified more than 2592000000 ms
        // (30 days) ago are deleted.
        XLog.init(new LogConfiguration.Builder().logLevel(LogLevel.INFO).tag(TAG).build(), new Printer[]{new AndroidPrinter(true), new FilePrinter.Builder(CacheDataManager.getFolder(this) + LOG_FOLDER).fileNameGenerator(new MyDateFileNameGenerator()).backupStrategy(new NeverBackupStrategy()).cleanStrategy(new FileLastModifiedCleanStrategy(2592000000L)).flattener(new MyFlattener()).build()});
    }
}
