/*
 * Holds one FinderCallBack that callers set and read back; nothing here invokes it.
 */
package com.zalteno.yijing.http.finder;

public class BaseFinderImpl {

    private FinderCallBack callBack;

    public FinderCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(FinderCallBack callBack) {
        this.callBack = callBack;
    }
}
