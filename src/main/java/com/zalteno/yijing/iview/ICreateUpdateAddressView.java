/*
 * Address save callbacks, where isCreate tells whether the answered request was a create or an
 * update.
 */
package com.zalteno.yijing.iview;

public interface ICreateUpdateAddressView {

    void onUpdateAddressSuccess(boolean isCreate,String message);

    void onUpdateAddressError(boolean isCreate,String message);
}
