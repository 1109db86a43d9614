/*
 * View callbacks for one request, with a JSON string on success or a message on error.
 */
package com.zalteno.yijing.iview;

public interface IBazhaiPaipanView {

    void onGetBzhppSuccess(String json);

    void onGetBzhppError(String message);

}
