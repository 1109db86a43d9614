// Stand-in for the Pgyer SDK (PgyerSDKManager): only the members the app calls. There is no update
// service behind it: every check answers that no newer version exists.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

public class PgyerSDKManager {

    /**
     * Answers onNonentityVersionExist with the installed version name.
     */
    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        try {
            callBack.onNonentityVersionExist(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onFail(e.toString());
        }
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
