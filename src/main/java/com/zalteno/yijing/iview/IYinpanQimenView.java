/*
 * View callbacks for one request, with a result string on success or a message on error.
 */
package com.zalteno.yijing.iview;

public interface IYinpanQimenView {

    void onGetYpqmSuccess(String result);

    void onGetYpqmError(String message);

}
