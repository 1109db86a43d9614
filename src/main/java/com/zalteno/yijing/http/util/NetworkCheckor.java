/*
 * Static helper, not meant to be instantiated, that asks ConnectivityManager whether the device
 * has a usable network right now.
 */
package com.zalteno.yijing.http.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkCheckor {

    private NetworkCheckor() {
    }

    /**
     * True when the system reports an active, connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing service and no default network (getActiveNetworkInfo gives null) lead to
        // false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
