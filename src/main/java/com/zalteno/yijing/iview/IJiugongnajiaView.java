/*
 * View callbacks for one request, with a result string on success or a message on error.
 */
package com.zalteno.yijing.iview;

public interface IJiugongnajiaView {

    void onGetJgnjSuccess(String result);

    void onGetJgnjError(String message);

}
