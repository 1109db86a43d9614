// Stand-in for the Pgyer SDK (PgyerSDKManager): only the members the app calls. The update service
// behind it is the replacement server (Dictionarys.SERVER), which holds the newest published build.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PgyerSDKManager {

    /**
     * Asks the server's pgyer/check on a thread of its own and answers on the main thread, where
     * the app shows its dialogs: onNewVersionExist when the published build's version code is above
     * the installed one, onNonentityVersionExist with the installed version name when it is not or
     * nothing is published, and onFail with the reason when no server is set or it can't be reached.
     */
    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        new Thread(() -> {
            Runnable answer;
            try {
                if (Dictionarys.SERVER == null) {
                    throw new IOException("no update server is set");
                }
                JSONObject build;
                try (InputStream in = new URL(Dictionarys.SERVER + "pgyer/check").openStream()) {
                    build = JSON.<JSONObject>parseObject(in, JSONObject.class).getJSONObject("data");
                }
                PackageInfo installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                if (build != null && build.getLongValue("versionCode") > PackageInfoCompat.getLongVersionCode(installed)) {
                    CheckSoftModel model = new CheckSoftModel(build.getString("versionCode"), build.getString("versionName"),
                            build.getString("description"), build.getBooleanValue("force"), build.getString("downloadURL"));
                    answer = () -> callBack.onNewVersionExist(model);
                } else {
                    answer = () -> callBack.onNonentityVersionExist(installed.versionName);
                }
            } catch (IOException | PackageManager.NameNotFoundException | RuntimeException e) {
                answer = () -> callBack.onFail(e.toString());
            }
            activity.runOnUiThread(answer);
        }).start();
    }

    /**
     * new Init().setContext(application).start(): nothing to start in this stand-in.
     */
    public static class Init {

        public Init setContext(Application application) {
            return this;
        }

        public void start() {
        }
    }
}
