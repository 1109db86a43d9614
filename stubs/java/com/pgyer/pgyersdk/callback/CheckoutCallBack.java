// Stand-in for the Pgyer SDK (CheckoutCallBack): only the members the app calls.
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * The answer of PgyerSDKManager.checkVersionUpdate.
 */
public interface CheckoutCallBack {

    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String response);

    void onFail(String message);
}
