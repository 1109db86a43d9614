/*
 * A single callback that reports a find result with its success flag, call type and message.
 */
package com.zalteno.yijing.http.finder;

public interface FinderCallBack {

    void onFindDataCallBack(boolean success, String callType, String msg);

}
